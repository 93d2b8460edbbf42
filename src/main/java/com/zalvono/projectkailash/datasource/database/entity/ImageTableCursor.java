/*
 * Turns one ImageTable object into a stored row for ObjectBox. put writes the properties through
 * five native collect calls on one cursor handle: two string-only calls of four slots each, then
 * three mixed calls with three strings, a byte array, three longs, three ints, a float and a
 * double. The first call opens the put with PUT_FLAG_FIRST, and the last passes the key with
 * PUT_FLAG_COMPLETE and returns the id the store used, which is written back to the object.
 * Property ids are read from ImageTable_, and ObjectBox builds instances through the nested
 * Factory.
 */
package com.zalvono.projectkailash.datasource.database.entity;

import com.zalvono.projectkailash.datasource.database.entity.propertyconverter.ImageTypeConverter;
import com.zalvono.projectkailash.datasource.database.entity.propertyconverter.NotSyncReasonConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes ImageTable rows through ObjectBox. The property ids used here are read from
 * ImageTable_, so both classes must change together.
 */
public final class ImageTableCursor extends Cursor<ImageTable> {
  /**
   * The same getter instance ImageTable_ exposes, so the key is read one way everywhere.
   */
  private static final ImageTable_.ImageTableIdGetter ID_GETTER = ImageTable_.__ID_GETTER;

  /**
   * Model ids cached once at class load from ImageTable_; none is 0, which leaves 0 free to mark
   * an unused slot.
   */
  private static final int __ID_itemId = ImageTable_.itemId.id;
  private static final int __ID_mediaStoreId = ImageTable_.mediaStoreId.id;
  private static final int __ID_ownerUserId = ImageTable_.ownerUserId.id;
  private static final int __ID_providerUserId = ImageTable_.providerUserId.id;
  private static final int __ID_fileName = ImageTable_.fileName.id;
  private static final int __ID_localUri = ImageTable_.localUri.id;
  private static final int __ID_duplicateHash = ImageTable_.duplicateHash.id;
  private static final int __ID_xlStatus = ImageTable_.xlStatus.id;
  private static final int __ID_inTeamLib = ImageTable_.inTeamLib.id;
  private static final int __ID_hasRemote = ImageTable_.hasRemote.id;
  private static final int __ID_backupCheckNeeded = ImageTable_.backupCheckNeeded.id;
  private static final int __ID_time = ImageTable_.time.id;
  private static final int __ID_mTime = ImageTable_.mTime.id;
  private static final int __ID_duration = ImageTable_.duration.id;
  private static final int __ID_type = ImageTable_.type.id;
  private static final int __ID_notSyncReason = ImageTable_.notSyncReason.id;
  private static final int __ID_latitude = ImageTable_.latitude.id;
  private static final int __ID_longitude = ImageTable_.longitude.id;
  private static final int __ID_iso = ImageTable_.iso.id;
  private static final int __ID_camera = ImageTable_.camera.id;
  private static final int __ID_exposureTime = ImageTable_.exposureTime.id;
  private static final int __ID_aperture = ImageTable_.aperture.id;
  private static final int __ID_focalLength = ImageTable_.focalLength.id;
  private static final int __ID_description = ImageTable_.description.id;
  private static final int __ID_screenShot = ImageTable_.screenShot.id;
  private static final int __ID_frontCamera = ImageTable_.frontCamera.id;

  /**
   * Per-instance converters, called only for non-null values: the type becomes a string slot and
   * notSyncReason becomes an int slot.
   */
  private final ImageTypeConverter typeConverter = new ImageTypeConverter();
  private final NotSyncReasonConverter notSyncReasonConverter = new NotSyncReasonConverter();

  /**
   * Binds a transaction's native cursor handle to ImageTable_'s metadata; Factory creates the
   * instances.
   */
  public ImageTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, ImageTable_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(ImageTable entity) {
    // Reads the key through the shared getter without touching the store.
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(ImageTable entity) {
    // A property id of 0 skips its slot, so null values are left unwritten. Booleans go into int
    // slots as 1 or 0. A key of 0 asks the store for the next free id.
    String fileName = entity.getFileName();
    int __id0 = fileName != null ? __ID_fileName : 0;
    String localUri = entity.getLocalUri();
    int __id1 = localUri != null ? __ID_localUri : 0;
    String duplicateHash = entity.getDuplicateHash();
    int __id2 = duplicateHash != null ? __ID_duplicateHash : 0;
    String xlStatus = entity.getXlStatus();
    int __id3 = xlStatus != null ? __ID_xlStatus : 0;
    // First of five calls for this object; PUT_FLAG_FIRST opens the put, and the key stays 0 until
    // the last call.
    collect400000(cursor, 0, PUT_FLAG_FIRST,
            __id0, fileName,
            __id1, localUri,
            __id2, duplicateHash,
            __id3, xlStatus);

    ImageTable.ImageType type = entity.getType();
    int __id4 = type != null ? __ID_type : 0;
    // The type is stored as the converter's string; a null type leaves the slot unwritten.
    String typeStr = __id4 != 0 ? typeConverter.convertToDatabaseValue(type) : null;
    String iso = entity.getIso();
    int __id5 = iso != null ? __ID_iso : 0;
    String camera = entity.getCamera();
    int __id6 = camera != null ? __ID_camera : 0;
    String exposureTime = entity.getExposureTime();
    int __id7 = exposureTime != null ? __ID_exposureTime : 0;
    // Second string batch, with flags 0 to continue the same put.
    collect400000(cursor, 0, 0,
            __id4, typeStr,
            __id5, iso,
            __id6, camera,
            __id7, exposureTime);

    String aperture = entity.getAperture();
    int __id8 = aperture != null ? __ID_aperture : 0;
    String focalLength = entity.getFocalLength();
    int __id9 = focalLength != null ? __ID_focalLength : 0;
    String description = entity.getDescription();
    int __id10 = description != null ? __ID_description : 0;
    Double latitude = entity.getLatitude();
    // A boxed Double: when it is null, its id and value are both 0, and the ternary below unboxes
    // only a non-null value.
    int __id11 = latitude != null ? __ID_latitude : 0;
    // The three string slots carry aperture, focalLength and description, and the byte array is
    // unused. The longs carry itemId, mediaStoreId and ownerUserId, and the ints carry inTeamLib,
    // hasRemote and backupCheckNeeded as 1 or 0. The float slot is unused and latitude takes the
    // double slot.
    collect313311(cursor, 0, 0,
            __id8, aperture,
            __id9, focalLength,
            __id10, description,
            0, null,
            __ID_itemId, entity.getItemId(),
            __ID_mediaStoreId, entity.getMediaStoreId(),
            __ID_ownerUserId, entity.getOwnerUserId(),
            __ID_inTeamLib, entity.getInTeamLib() ? 1 : 0,
            __ID_hasRemote, entity.getHasRemote() ? 1 : 0,
            __ID_backupCheckNeeded, entity.getBackupCheckNeeded() ? 1 : 0,
            0, 0,
            __id11, __id11 != 0 ? latitude : 0);

    // mTime is nullable, so it follows the same 0-id skip as the other boxed values.
    Long mTime = entity.getMTime();
    int __id12 = mTime != null ? __ID_mTime : 0;
    ImageTable.NotSyncReason notSyncReason = entity.getNotSyncReason();
    int __id13 = notSyncReason != null ? __ID_notSyncReason : 0;
    // A null notSyncReason gives id 0 and value 0, so nothing is written; otherwise the
    // converter's int goes into the slot.
    int notSyncReasonInt = __id13 != 0 ? notSyncReasonConverter.convertToDatabaseValue(notSyncReason) : 0;
    Double longitude = entity.getLongitude();
    int __id14 = longitude != null ? __ID_longitude : 0;
    // The longs carry providerUserId, time and mTime, and the ints carry duration, notSyncReason
    // and screenShot. longitude takes the double slot, because the earlier call's only double slot
    // already holds latitude.
    collect313311(cursor, 0, 0,
            0, null,
            0, null,
            0, null,
            0, null,
            __ID_providerUserId, entity.getProviderUserId(),
            __ID_time, entity.getTime(),
            __id12, __id12 != 0 ? mTime : 0,
            __ID_duration, entity.getDuration(),
            __id13, notSyncReasonInt,
            __ID_screenShot, entity.getScreenShot() ? 1 : 0,
            0, 0,
            __id14, __id14 != 0 ? longitude : 0);

    // The last call passes the entity's id as the key with PUT_FLAG_COMPLETE and returns the id
    // the store used. Only frontCamera is left to write, as 1 or 0 in the first int slot.
    long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
            0, null,
            0, null,
            0, null,
            0, null,
            0, 0,
            0, 0,
            0, 0,
            __ID_frontCamera, entity.getFrontCamera() ? 1 : 0,
            0, 0,
            0, 0,
            0, 0,
            0, 0);
    // Writing the assigned id back makes a later put of the same object update its row.
    entity.setId(__assignedId);
    return __assignedId;
  }

  /**
   * Reached through the metadata's cursor factory; it creates one ImageTableCursor for each
   * transaction and handle it is given.
   */
  static final class Factory implements CursorFactory<ImageTable> {
    @Override
    public Cursor<ImageTable> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new ImageTableCursor(tx, cursor, boxStore);
    }
  }
}
