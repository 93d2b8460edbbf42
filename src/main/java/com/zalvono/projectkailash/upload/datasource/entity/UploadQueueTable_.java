package com.zalvono.projectkailash.upload.datasource.entity;

import com.zalvono.projectkailash.upload.datasource.UploadType;
import com.zalvono.projectkailash.upload.datasource.entity.propertyconverter.ProviderTypeConverter;
import com.zalvono.projectkailash.upload.datasource.entity.propertyconverter.UploadStatusConverter;
import com.zalvono.projectkailash.upload.datasource.entity.propertyconverter.UploadTypeConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Model metadata ObjectBox uses for UploadQueueTable. UploadQueueTableCursor reads the property
 * ids declared here.
 */
public final class UploadQueueTable_ implements EntityInfo<UploadQueueTable> {

  public static final String __DB_NAME = "UploadQueueTable";

  /**
   * Identifies this entity in the store's model; distinct from every other entity id there.
   */
  public static final int __ENTITY_ID = 20;

  public static final String __ENTITY_NAME = "UploadQueueTable";

  public static final Class<UploadQueueTable> __ENTITY_CLASS = UploadQueueTable.class;

  public static final CursorFactory<UploadQueueTable> __CURSOR_FACTORY = new UploadQueueTableCursor.Factory();

  static final UploadQueueTableIdGetter __ID_GETTER = new UploadQueueTableIdGetter();

  /**
   * Must stay above the Property fields, which take it as their owner.
   */
  public static final UploadQueueTable_ __INSTANCE = new UploadQueueTable_();

  public static final Property<UploadQueueTable> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");

  public static final Property<UploadQueueTable> status = new Property<>(__INSTANCE, 1, 2, Integer.class, "status", false, "status", UploadStatusConverter.class, UploadQueueTable.UploadStatus.class);

  public static final Property<UploadQueueTable> providerType = new Property<>(__INSTANCE, 2, 3, Integer.class, "providerType", false, "providerType", ProviderTypeConverter.class, UploadQueueTable.ProviderType.class);

  public static final Property<UploadQueueTable> uploadType = new Property<>(__INSTANCE, 3, 4, Integer.class, "uploadType", false, "uploadType", UploadTypeConverter.class, UploadType.class);

  public static final Property<UploadQueueTable> srcUri = new Property<>(__INSTANCE, 4, 5, String.class, "srcUri");

  public static final Property<UploadQueueTable> mediaStoreId = new Property<>(__INSTANCE, 5, 6, Long.TYPE, "mediaStoreId");

  public static final Property<UploadQueueTable> fileName = new Property<>(__INSTANCE, 6, 7, String.class, "fileName");

  public static final Property<UploadQueueTable> ext = new Property<>(__INSTANCE, 7, 8, String.class, "ext");

  public static final Property<UploadQueueTable> fileSize = new Property<>(__INSTANCE, 8, 9, Long.TYPE, "fileSize");

  public static final Property<UploadQueueTable> mTime = new Property<>(__INSTANCE, 9, 10, Long.TYPE, "mTime");

  public static final Property<UploadQueueTable> isVideo = new Property<>(__INSTANCE, 10, 11, Boolean.TYPE, "isVideo");

  public static final Property<UploadQueueTable> inTeamLib = new Property<>(__INSTANCE, 11, 12, Boolean.TYPE, "inTeamLib");

  public static final Property<UploadQueueTable> destFolderPath = new Property<>(__INSTANCE, 12, 13, String.class, "destFolderPath");

  public static final Property<UploadQueueTable> createDateFolders = new Property<>(__INSTANCE, 13, 14, Boolean.TYPE, "createDateFolders");

  public static final Property<UploadQueueTable> albumId = new Property<>(__INSTANCE, 14, 15, Long.TYPE, "albumId");

  public static final Property<UploadQueueTable> passphrase = new Property<>(__INSTANCE, 15, 16, String.class, "passphrase");

  public static final Property<UploadQueueTable> tempFileName = new Property<>(__INSTANCE, 16, 17, String.class, "tempFileName");

  public static final Property<UploadQueueTable> convertTempFilepath = new Property<>(__INSTANCE, 17, 18, String.class, "convertTempFilepath");

  public static final Property<UploadQueueTable> isConvertFileSuccess = new Property<>(__INSTANCE, 18, 19, Boolean.TYPE, "isConvertFileSuccess");

  public static final Property<UploadQueueTable> duplicateHash = new Property<>(__INSTANCE, 19, 20, String.class, "duplicateHash");

  public static final Property<UploadQueueTable> itemId = new Property<>(__INSTANCE, 20, 21, Long.TYPE, "itemId");

  public static final Property<UploadQueueTable> failReason = new Property<>(__INSTANCE, 21, 22, Long.TYPE, "failReason");

  public static final Property<UploadQueueTable> errorCode = new Property<>(__INSTANCE, 22, 23, Integer.TYPE, "errorCode");

  public static final Property<UploadQueueTable> createTime = new Property<>(__INSTANCE, 23, 24, Long.TYPE, "createTime");

  @SuppressWarnings("unchecked")
  public static final Property<UploadQueueTable>[] __ALL_PROPERTIES = new Property[]{
      id,
      status,
      providerType,
      uploadType,
      srcUri,
      mediaStoreId,
      fileName,
      ext,
      fileSize,
      mTime,
      isVideo,
      inTeamLib,
      destFolderPath,
      createDateFolders,
      albumId,
      passphrase,
      tempFileName,
      convertTempFilepath,
      isConvertFileSuccess,
      duplicateHash,
      itemId,
      failReason,
      errorCode,
      createTime
  };

  public static final Property<UploadQueueTable> __ID_PROPERTY = id;

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public Class<UploadQueueTable> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Property<UploadQueueTable>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<UploadQueueTable> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<UploadQueueTable> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<UploadQueueTable> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  /**
   * Returns the key that UploadQueueTableCursor.put writes back after storing.
   */
  static final class UploadQueueTableIdGetter implements IdGetter<UploadQueueTable> {
    @Override
    public long getId(UploadQueueTable object) {
      return object.getId();
    }
  }
}
