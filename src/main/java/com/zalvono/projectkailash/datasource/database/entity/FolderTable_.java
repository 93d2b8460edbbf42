/*
 * Describes the FolderTable entity to ObjectBox: its names, its model entity id, each property
 * with its ordinal, model id, stored type and optional converter, the key, the id getter and the
 * cursor factory. The EntityInfo overrides only return these statics. FolderTableCursor reads
 * every property id it writes from here, and ObjectBox reaches that cursor through
 * getCursorFactory. Adding, removing or renumbering a property here means updating the cursor's
 * collect calls too.
 */
package com.zalvono.projectkailash.datasource.database.entity;

import com.zalvono.projectkailash.datasource.database.entity.propertyconverter.AccessPermissionConverter;
import com.zalvono.projectkailash.datasource.database.entity.propertyconverter.PrivacyTypeConverter;
import com.zalvono.projectkailash.datasource.database.entity.propertyconverter.ShareRoleListConverter;
import com.zalvono.projectkailash.datasource.item.AccessPermission;
import com.zalvono.projectkailash.datasource.item.ShareRoleItem;
import com.zalvono.projectkailash.ui.publicshare.SharingManager;
import java.util.List;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Model metadata ObjectBox uses for FolderTable; the SharingInfoBaseTable fields come first.
 * FolderTableCursor reads the property ids declared here.
 */
public final class FolderTable_ implements EntityInfo<FolderTable> {

  /**
   * Stored entity name, returned by getDbName.
   */
  public static final String __DB_NAME = "FolderTable";

  /**
   * Identifies this entity in the store's model; distinct from every other entity id there.
   */
  public static final int __ENTITY_ID = 2;

  public static final String __ENTITY_NAME = "FolderTable";

  public static final Class<FolderTable> __ENTITY_CLASS = FolderTable.class;

  /**
   * Creating the factory builds no cursor; ObjectBox uses it per transaction.
   */
  public static final CursorFactory<FolderTable> __CURSOR_FACTORY = new FolderTableCursor.Factory();

  /**
   * Package-private so FolderTableCursor can reuse this instance as its ID_GETTER.
   */
  static final FolderTableIdGetter __ID_GETTER = new FolderTableIdGetter();

  /**
   * Must stay above the Property fields, which take it as their owner.
   */
  public static final FolderTable_ __INSTANCE = new FolderTable_();

  /**
   * The folder id from the server is the key, so a put replaces the stored folder.
   */
  public static final Property<FolderTable> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");

  /**
   * The arguments are owner, ordinal 1, model id 2, stored type String, name, not the key, db
   * name, converter and entity-side enum type; the converter decides the stored text.
   */
  public static final Property<FolderTable> privacyType = new Property<>(__INSTANCE, 1, 2, String.class, "privacyType", false, "privacyType", PrivacyTypeConverter.class, SharingManager.PrivacyType.class);

  /**
   * Primitive flag, written by the cursor as 1 or 0 on every put.
   */
  public static final Property<FolderTable> enablePassword = new Property<>(__INSTANCE, 2, 3, Boolean.TYPE, "enablePassword");

  /**
   * Stored as one JSON string.
   */
  public static final Property<FolderTable> shareRoles = new Property<>(__INSTANCE, 3, 4, String.class, "shareRoles", false, "shareRoles", ShareRoleListConverter.class, List.class);

  /**
   * Left unwritten when null, i.e. the share never expires.
   */
  public static final Property<FolderTable> expiration = new Property<>(__INSTANCE, 4, 5, Long.class, "expiration");

  /**
   * Plain strings with no converter; the cursor leaves null values unwritten.
   */
  public static final Property<FolderTable> sharingPassphrase = new Property<>(__INSTANCE, 5, 6, String.class, "sharingPassphrase");

  public static final Property<FolderTable> sharingLink = new Property<>(__INSTANCE, 6, 7, String.class, "sharingLink");

  public static final Property<FolderTable> shared = new Property<>(__INSTANCE, 7, 8, Boolean.TYPE, "shared");

  public static final Property<FolderTable> ownerName = new Property<>(__INSTANCE, 8, 9, String.class, "ownerName");

  public static final Property<FolderTable> folderName = new Property<>(__INSTANCE, 9, 10, String.class, "folderName");

  public static final Property<FolderTable> folderPath = new Property<>(__INSTANCE, 10, 11, String.class, "folderPath");

  /**
   * Primitive flags, written on every put.
   */
  public static final Property<FolderTable> canBeShared = new Property<>(__INSTANCE, 11, 12, Boolean.TYPE, "canBeShared");

  public static final Property<FolderTable> isFirstLayer = new Property<>(__INSTANCE, 12, 13, Boolean.TYPE, "isFirstLayer");

  /**
   * Boxed Boolean.class rather than Boolean.TYPE, so the property can be absent; the cursor writes
   * it only when it is non-null.
   */
  public static final Property<FolderTable> isParentShared = new Property<>(__INSTANCE, 13, 14, Boolean.class, "isParentShared");

  /**
   * Stored as one JSON string.
   */
  public static final Property<FolderTable> accessPermission = new Property<>(__INSTANCE, 14, 15, String.class, "accessPermission", false, "accessPermission", AccessPermissionConverter.class, AccessPermission.class);

  /**
   * Entries follow ordinals 0 through 14, so each index equals its ordinal; keep that match when
   * changing properties.
   */
  @SuppressWarnings("unchecked")
  public static final Property<FolderTable>[] __ALL_PROPERTIES = new Property[]{
      id,
      privacyType,
      enablePassword,
      shareRoles,
      expiration,
      sharingPassphrase,
      sharingLink,
      shared,
      ownerName,
      folderName,
      folderPath,
      canBeShared,
      isFirstLayer,
      isParentShared,
      accessPermission
  };

  /**
   * The key property getIdProperty returns; FolderTableIdGetter reads the same field.
   */
  public static final Property<FolderTable> __ID_PROPERTY = id;

  /**
   * The EntityInfo getters below return the statics above unchanged.
   */
  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public Class<FolderTable> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Property<FolderTable>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<FolderTable> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<FolderTable> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<FolderTable> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  /**
   * Returns the key that FolderTableCursor.put writes back after storing.
   */
  static final class FolderTableIdGetter implements IdGetter<FolderTable> {
    @Override
    public long getId(FolderTable object) {
      // Reads the key from the object directly, with no store access.
      return object.getId();
    }
  }
}
