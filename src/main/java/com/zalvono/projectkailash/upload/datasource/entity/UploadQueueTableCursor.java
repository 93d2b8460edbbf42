/*
 * Writes an UploadQueueTable row through ObjectBox's native cursor. The property ids are read once
 * from UploadQueueTable_ into static fields. put then streams the row's values to the native
 * cursor in six collect calls. The first call carries PUT_FLAG_FIRST, and only the last carries
 * the entity's id and PUT_FLAG_COMPLETE and returns the stored key. The three enum fields are
 * turned into ints by the converters, and booleans become 1 or 0. Factory lets the store build one
 * cursor per transaction.
 */
package com.zalvono.projectkailash.upload.datasource.entity;

import com.zalvono.projectkailash.upload.datasource.entity.propertyconverter.ProviderTypeConverter;
import com.zalvono.projectkailash.upload.datasource.entity.propertyconverter.UploadStatusConverter;
import com.zalvono.projectkailash.upload.datasource.entity.propertyconverter.UploadTypeConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes UploadQueueTable rows through ObjectBox. The property ids used here are read from
 * UploadQueueTable_, so both classes must change together.
 */
public final class UploadQueueTableCursor extends Cursor<UploadQueueTable> {
  /**
   * Reads the id field of an UploadQueueTable for getId, so this class never touches the field
   * itself.
   */
  private static final UploadQueueTable_.UploadQueueTableIdGetter ID_GETTER = UploadQueueTable_.__ID_GETTER;

  /**
   * Each of these holds the schema id of one property. It is passed as the slot key in the collect
   * calls below, and a key of 0 in its place leaves that property out.
   */
  private static final int __ID_status = UploadQueueTable_.status.id;
  private static final int __ID_providerType = UploadQueueTable_.providerType.id;
  private static final int __ID_uploadType = UploadQueueTable_.uploadType.id;
  private static final int __ID_srcUri = UploadQueueTable_.srcUri.id;
  private static final int __ID_mediaStoreId = UploadQueueTable_.mediaStoreId.id;
  private static final int __ID_fileName = UploadQueueTable_.fileName.id;
  private static final int __ID_ext = UploadQueueTable_.ext.id;
  private static final int __ID_fileSize = UploadQueueTable_.fileSize.id;
  private static final int __ID_mTime = UploadQueueTable_.mTime.id;
  private static final int __ID_isVideo = UploadQueueTable_.isVideo.id;
  private static final int __ID_inTeamLib = UploadQueueTable_.inTeamLib.id;
  private static final int __ID_destFolderPath = UploadQueueTable_.destFolderPath.id;
  private static final int __ID_createDateFolders = UploadQueueTable_.createDateFolders.id;
  private static final int __ID_albumId = UploadQueueTable_.albumId.id;
  private static final int __ID_passphrase = UploadQueueTable_.passphrase.id;
  private static final int __ID_tempFileName = UploadQueueTable_.tempFileName.id;
  private static final int __ID_convertTempFilepath = UploadQueueTable_.convertTempFilepath.id;
  private static final int __ID_isConvertFileSuccess = UploadQueueTable_.isConvertFileSuccess.id;
  private static final int __ID_duplicateHash = UploadQueueTable_.duplicateHash.id;
  private static final int __ID_itemId = UploadQueueTable_.itemId.id;
  private static final int __ID_failReason = UploadQueueTable_.failReason.id;
  private static final int __ID_errorCode = UploadQueueTable_.errorCode.id;
  private static final int __ID_createTime = UploadQueueTable_.createTime.id;

  /**
   * Instance fields, so each cursor holds its own converters. They turn the status, provider type
   * and upload type enums into the ints the store keeps.
   */
  private final UploadStatusConverter statusConverter = new UploadStatusConverter();
  private final ProviderTypeConverter providerTypeConverter = new ProviderTypeConverter();
  private final UploadTypeConverter uploadTypeConverter = new UploadTypeConverter();

  /**
   * The store passes in the transaction and the native cursor handle. UploadQueueTable_.__INSTANCE
   * gives the base class the entity's schema.
   */
  public UploadQueueTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, UploadQueueTable_.__INSTANCE, boxStore);
  }

  /**
   * The value is 0 for a row that has never been put, since the id defaults to 0 until put writes
   * the assigned key back.
   */
  @Override
  public long getId(UploadQueueTable entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(UploadQueueTable entity) {
    // A property id of 0 skips its slot, so null values are left unwritten. Booleans go into int
    // slots as 1 or 0. A key of 0 asks the store for the next free id.
    String srcUri = entity.getSrcUri();
    int __id0 = srcUri != null ? __ID_srcUri : 0;
    String fileName = entity.getFileName();
    int __id1 = fileName != null ? __ID_fileName : 0;
    String ext = entity.getExt();
    int __id2 = ext != null ? __ID_ext : 0;
    String destFolderPath = entity.getDestFolderPath();
    int __id3 = destFolderPath != null ? __ID_destFolderPath : 0;
    // Opens the record, which is why only this call passes PUT_FLAG_FIRST. Strings go four per
    // call, so the eight string properties need this call and the next.
    collect400000(cursor, 0, PUT_FLAG_FIRST,
            __id0, srcUri,
            __id1, fileName,
            __id2, ext,
            __id3, destFolderPath);

    String tempFileName = entity.getTempFileName();
    int __id4 = tempFileName != null ? __ID_tempFileName : 0;
    String convertTempFilepath = entity.getConvertTempFilepath();
    int __id5 = convertTempFilepath != null ? __ID_convertTempFilepath : 0;
    String duplicateHash = entity.getDuplicateHash();
    int __id6 = duplicateHash != null ? __ID_duplicateHash : 0;
    String passphrase = entity.getPassphrase();
    int __id7 = passphrase != null ? __ID_passphrase : 0;
    // Key 0 and flag 0 add these values to the record opened above. Only the final call names the
    // row.
    collect400000(cursor, 0, 0,
            __id4, tempFileName,
            __id5, convertTempFilepath,
            __id6, duplicateHash,
            __id7, passphrase);

    // These four long properties are written as they are, with no null check, because they are
    // primitives.
    collect004000(cursor, 0, 0,
            __ID_mediaStoreId, entity.getMediaStoreId(),
            __ID_fileSize, entity.getFileSize(),
            __ID_mTime, entity.getMTime(),
            __ID_albumId, entity.getAlbumId());

    // Only three long properties remain, so the fourth pair is an empty slot with id 0.
    collect004000(cursor, 0, 0,
            __ID_itemId, entity.getItemId(),
            __ID_failReason, entity.getFailReason(),
            __ID_createTime, entity.getCreateTime(),
            0, 0);

    // Each enum is written only when its property id is non-zero. The converter is called only
    // then, so it never receives a null.
    UploadQueueTable.UploadStatus status = entity.getStatus();
    int __id8 = status != null ? __ID_status : 0;
    UploadQueueTable.ProviderType providerType = entity.getProviderType();
    int __id9 = providerType != null ? __ID_providerType : 0;
    com.zalvono.projectkailash.upload.datasource.UploadType uploadType = entity.getUploadType();
    int __id10 = uploadType != null ? __ID_uploadType : 0;
    // Only the three int pairs after the three (0, 0) pairs carry data here, namely the converted
    // enums. Every other pair has id 0 and is skipped.
    collect313311(cursor, 0, 0,
            0, null,
            0, null,
            0, null,
            0, null,
            0, 0,
            0, 0,
            0, 0,
            __id8, __id8 != 0 ? statusConverter.convertToDatabaseValue(status) : 0,
            __id9, __id9 != 0 ? providerTypeConverter.convertToDatabaseValue(providerType) : 0,
            __id10, __id10 != 0 ? uploadTypeConverter.convertToDatabaseValue(uploadType) : 0,
            0, 0,
            0, 0);

    // Same layout as the call above. errorCode and the two destination flags fill the int slots,
    // and each boolean becomes 1 or 0.
    collect313311(cursor, 0, 0,
            0, null,
            0, null,
            0, null,
            0, null,
            0, 0,
            0, 0,
            0, 0,
            __ID_errorCode, entity.getErrorCode(),
            __ID_inTeamLib, entity.getInTeamLib() ? 1 : 0,
            __ID_createDateFolders, entity.getCreateDateFolders() ? 1 : 0,
            0, 0,
            0, 0);

    // The entity's id is the key. With 0, the store picks a new id, for example 7, which is
    // returned here.
    long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
            0, null,
            0, null,
            0, null,
            0, null,
            0, 0,
            0, 0,
            0, 0,
            __ID_isConvertFileSuccess, entity.isConvertFileSuccess() ? 1 : 0,
            __ID_isVideo, entity.isVideo() ? 1 : 0,
            0, 0,
            0, 0,
            0, 0);
    // Writing the assigned id back makes a later put of the same object update its row.
    entity.setId(__assignedId);
    return __assignedId;
  }

  /**
   * Lets the store build a cursor of this class for each transaction that reads or writes
   * UploadQueueTable rows.
   */
  static final class Factory implements CursorFactory<UploadQueueTable> {
    @Override
    public Cursor<UploadQueueTable> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new UploadQueueTableCursor(tx, cursor, boxStore);
    }
  }
}
