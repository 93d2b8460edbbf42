/*
 * Describes the ImageTable entity to ObjectBox: its store name, entity id, cursor factory, key
 * reader, and one Property per column giving ordinal, property id, Java type and name. The
 * EntityInfo getters at the bottom hand back these static fields. Query code such as the type 1
 * and type 2 conditions builds its filters from the Property fields. The type and notSyncReason
 * columns go through converters, so the entity sees enum values while the store keeps a String and
 * an Integer.
 */
package com.zalvono.projectkailash.datasource.database.entity;

import com.zalvono.projectkailash.datasource.database.entity.propertyconverter.ImageTypeConverter;
import com.zalvono.projectkailash.datasource.database.entity.propertyconverter.NotSyncReasonConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Model metadata ObjectBox uses for ImageTable. ImageTableCursor reads the property ids declared
 * here.
 */
public final class ImageTable_ implements EntityInfo<ImageTable> {

  public static final String __DB_NAME = "ImageTable";

  /**
   * Identifies this entity in the store's model; distinct from every other entity id there.
   */
  public static final int __ENTITY_ID = 3;

  public static final String __ENTITY_NAME = "ImageTable";

  public static final Class<ImageTable> __ENTITY_CLASS = ImageTable.class;

  /**
   * getCursorFactory shares this one factory across calls; the factory, not this class, builds the
   * cursor objects.
   */
  public static final CursorFactory<ImageTable> __CURSOR_FACTORY = new ImageTableCursor.Factory();

  static final ImageTableIdGetter __ID_GETTER = new ImageTableIdGetter();

  /**
   * Must stay above the Property fields, which take it as their owner.
   */
  public static final ImageTable_ __INSTANCE = new ImageTable_();

  /**
   * A local row key; itemId and mediaStoreId are plain properties.
   */
  public static final Property<ImageTable> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");

  public static final Property<ImageTable> itemId = new Property<>(__INSTANCE, 1, 2, Long.TYPE, "itemId");

  /**
   * Zero means the row has no local media, since both the type 1 and type 2 conditions require a
   * non-zero value.
   */
  public static final Property<ImageTable> mediaStoreId = new Property<>(__INSTANCE, 2, 3, Long.TYPE, "mediaStoreId");

  public static final Property<ImageTable> ownerUserId = new Property<>(__INSTANCE, 3, 4, Long.TYPE, "ownerUserId");

  public static final Property<ImageTable> providerUserId = new Property<>(__INSTANCE, 4, 5, Long.TYPE, "providerUserId");

  public static final Property<ImageTable> fileName = new Property<>(__INSTANCE, 5, 6, String.class, "fileName");

  public static final Property<ImageTable> localUri = new Property<>(__INSTANCE, 6, 7, String.class, "localUri");

  /**
   * setToType2 copies the local row's hash onto a station row only when that row's hash is null or
   * empty.
   */
  public static final Property<ImageTable> duplicateHash = new Property<>(__INSTANCE, 7, 8, String.class, "duplicateHash");

  public static final Property<ImageTable> xlStatus = new Property<>(__INSTANCE, 8, 9, String.class, "xlStatus");

  /**
   * isBackedUp and setToType2 match on this flag, so one local item can be mapped to a separate
   * row for each space.
   */
  public static final Property<ImageTable> inTeamLib = new Property<>(__INSTANCE, 9, 10, Boolean.TYPE, "inTeamLib");

  /**
   * Splits rows that have a local mediaStoreId: false makes a type 1 row, true a type 2 row.
   */
  public static final Property<ImageTable> hasRemote = new Property<>(__INSTANCE, 10, 11, Boolean.TYPE, "hasRemote");

  /**
   * listBackupCandidates sets it, setToType2 clears it on mapped rows, and
   * listAllBackupCheckNeeded keeps only type 1 rows where it is true.
   */
  public static final Property<ImageTable> backupCheckNeeded = new Property<>(__INSTANCE, 11, 12, Boolean.TYPE, "backupCheckNeeded");

  /**
   * For a RESUME rule, listBackupCandidates keeps a type 1 row only if this exceeds the largest
   * time among type 2 rows of its folder, or 0 when there are none.
   */
  public static final Property<ImageTable> time = new Property<>(__INSTANCE, 12, 13, Long.TYPE, "time");

  /**
   * Boxed Long, unlike time, so this column can hold null.
   */
  public static final Property<ImageTable> mTime = new Property<>(__INSTANCE, 13, 14, Long.class, "mTime");

  public static final Property<ImageTable> duration = new Property<>(__INSTANCE, 14, 15, Integer.TYPE, "duration");

  /**
   * The trailing arguments name the converter and the enum the entity sees; the store holds the
   * converter's String.
   */
  public static final Property<ImageTable> type = new Property<>(__INSTANCE, 15, 16, String.class, "type", false, "type", ImageTypeConverter.class, ImageTable.ImageType.class);

  /**
   * Stored as the reason's int value.
   */
  public static final Property<ImageTable> notSyncReason = new Property<>(__INSTANCE, 16, 17, Integer.class, "notSyncReason", false, "notSyncReason", NotSyncReasonConverter.class, ImageTable.NotSyncReason.class);

  /**
   * Boxed Double, so latitude and longitude may each be null.
   */
  public static final Property<ImageTable> latitude = new Property<>(__INSTANCE, 17, 18, Double.class, "latitude");

  public static final Property<ImageTable> longitude = new Property<>(__INSTANCE, 18, 19, Double.class, "longitude");

  public static final Property<ImageTable> iso = new Property<>(__INSTANCE, 19, 20, String.class, "iso");

  public static final Property<ImageTable> camera = new Property<>(__INSTANCE, 20, 21, String.class, "camera");

  public static final Property<ImageTable> exposureTime = new Property<>(__INSTANCE, 21, 22, String.class, "exposureTime");

  public static final Property<ImageTable> aperture = new Property<>(__INSTANCE, 22, 23, String.class, "aperture");

  public static final Property<ImageTable> focalLength = new Property<>(__INSTANCE, 23, 24, String.class, "focalLength");

  public static final Property<ImageTable> description = new Property<>(__INSTANCE, 24, 25, String.class, "description");

  public static final Property<ImageTable> screenShot = new Property<>(__INSTANCE, 25, 26, Boolean.TYPE, "screenShot");

  public static final Property<ImageTable> frontCamera = new Property<>(__INSTANCE, 26, 27, Boolean.TYPE, "frontCamera");

  /**
   * Listed in ordinal order: each property's second constructor argument is its index here, 0
   * through 26.
   */
  @SuppressWarnings("unchecked")
  public static final Property<ImageTable>[] __ALL_PROPERTIES = new Property[]{
      id,
      itemId,
      mediaStoreId,
      ownerUserId,
      providerUserId,
      fileName,
      localUri,
      duplicateHash,
      xlStatus,
      inTeamLib,
      hasRemote,
      backupCheckNeeded,
      time,
      mTime,
      duration,
      type,
      notSyncReason,
      latitude,
      longitude,
      iso,
      camera,
      exposureTime,
      aperture,
      focalLength,
      description,
      screenShot,
      frontCamera
  };

  public static final Property<ImageTable> __ID_PROPERTY = id;

  /**
   * These getters return the static fields unchanged, so every call gives back the same instances.
   */
  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public Class<ImageTable> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Property<ImageTable>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<ImageTable> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<ImageTable> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<ImageTable> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  /**
   * Returns the key that ImageTableCursor.put writes back after storing.
   */
  static final class ImageTableIdGetter implements IdGetter<ImageTable> {
    /**
     * Reads the key straight from the entity, with no lookup in the store.
     */
    @Override
    public long getId(ImageTable object) {
      return object.getId();
    }
  }
}
