/*
 * Describes the AlbumTable entity to ObjectBox: its names, its model entity id, each property with
 * its ordinal, model id, stored type and optional converter, the key property, the id getter and
 * the cursor factory. The EntityInfo methods at the end only return these statics.
 * AlbumTableCursor reads its property ids from here when it builds each put, and ObjectBox gets
 * AlbumTableCursor instances through getCursorFactory. A property added, removed or renumbered
 * here must therefore be matched in the cursor's collect calls.
 */
package com.zalvono.projectkailash.datasource.database.entity;

import com.zalvono.projectkailash.datasource.AlbumRepository;
import com.zalvono.projectkailash.datasource.database.entity.propertyconverter.NormalAlbumTypeConverter;
import com.zalvono.projectkailash.datasource.database.entity.propertyconverter.PrivacyTypeConverter;
import com.zalvono.projectkailash.datasource.database.entity.propertyconverter.ShareRoleListConverter;
import com.zalvono.projectkailash.datasource.item.ShareRoleItem;
import com.zalvono.projectkailash.ui.publicshare.SharingManager;
import java.util.List;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Model metadata ObjectBox uses for AlbumTable; the SharingInfoBaseTable fields come first.
 * AlbumTableCursor reads the property ids declared here.
 */
public final class AlbumTable_ implements EntityInfo<AlbumTable> {

  /**
   * Stored name of the entity, returned by getDbName; it matches the entity name below.
   */
  public static final String __DB_NAME = "AlbumTable";

  /**
   * Identifies this entity in the store's model; distinct from every other entity id there.
   */
  public static final int __ENTITY_ID = 1;

  public static final String __ENTITY_NAME = "AlbumTable";

  public static final Class<AlbumTable> __ENTITY_CLASS = AlbumTable.class;

  /**
   * Building the factory here creates no cursor; ObjectBox calls it later, once per transaction.
   */
  public static final CursorFactory<AlbumTable> __CURSOR_FACTORY = new AlbumTableCursor.Factory();

  /**
   * Package-private so AlbumTableCursor can share this instance as its ID_GETTER.
   */
  static final AlbumTableIdGetter __ID_GETTER = new AlbumTableIdGetter();

  /**
   * Must stay above the Property fields, which take it as their owner.
   */
  public static final AlbumTable_ __INSTANCE = new AlbumTable_();

  /**
   * The album id from the server is the key, so a put replaces the stored album.
   */
  public static final Property<AlbumTable> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");

  /**
   * The arguments are owner, ordinal 1, model id 2, stored type, name, not the key, db name,
   * converter and entity-side type. The stored type is String because PrivacyTypeConverter writes
   * the enum as text.
   */
  public static final Property<AlbumTable> privacyType = new Property<>(__INSTANCE, 1, 2, String.class, "privacyType", false, "privacyType", PrivacyTypeConverter.class, SharingManager.PrivacyType.class);

  /**
   * Boolean.TYPE marks a primitive flag, which the cursor writes as 1 or 0 into an int slot on
   * every put.
   */
  public static final Property<AlbumTable> enablePassword = new Property<>(__INSTANCE, 2, 3, Boolean.TYPE, "enablePassword");

  /**
   * Stored as one JSON string.
   */
  public static final Property<AlbumTable> shareRoles = new Property<>(__INSTANCE, 3, 4, String.class, "shareRoles", false, "shareRoles", ShareRoleListConverter.class, List.class);

  /**
   * Left unwritten when null, i.e. the share never expires.
   */
  public static final Property<AlbumTable> expiration = new Property<>(__INSTANCE, 4, 5, Long.class, "expiration");

  /**
   * String properties with no converter; the cursor leaves a null value unwritten instead of
   * storing it.
   */
  public static final Property<AlbumTable> sharingPassphrase = new Property<>(__INSTANCE, 5, 6, String.class, "sharingPassphrase");

  public static final Property<AlbumTable> sharingLink = new Property<>(__INSTANCE, 6, 7, String.class, "sharingLink");

  public static final Property<AlbumTable> shared = new Property<>(__INSTANCE, 7, 8, Boolean.TYPE, "shared");

  public static final Property<AlbumTable> ownerName = new Property<>(__INSTANCE, 8, 9, String.class, "ownerName");

  public static final Property<AlbumTable> name = new Property<>(__INSTANCE, 9, 10, String.class, "name");

  /**
   * Primitive int, written on every put.
   */
  public static final Property<AlbumTable> itemCount = new Property<>(__INSTANCE, 10, 11, Integer.TYPE, "itemCount");

  public static final Property<AlbumTable> temporaryShared = new Property<>(__INSTANCE, 11, 12, Boolean.TYPE, "temporaryShared");

  /**
   * Stored as the server's type string.
   */
  public static final Property<AlbumTable> realType = new Property<>(__INSTANCE, 12, 13, String.class, "realType", false, "realType", NormalAlbumTypeConverter.class, AlbumRepository.NormalAlbumType.class);

  public static final Property<AlbumTable> passphrase = new Property<>(__INSTANCE, 13, 14, String.class, "passphrase");

  /**
   * Primitive longs, written on every put even when 0, unlike the boxed expiration.
   */
  public static final Property<AlbumTable> startTime = new Property<>(__INSTANCE, 14, 15, Long.TYPE, "startTime");

  public static final Property<AlbumTable> endTime = new Property<>(__INSTANCE, 15, 16, Long.TYPE, "endTime");

  public static final Property<AlbumTable> sharedWithMe = new Property<>(__INSTANCE, 16, 17, Boolean.TYPE, "sharedWithMe");

  /**
   * Entries follow ordinals 0 through 16, so each entry's index equals its ordinal; a new property
   * must keep that match.
   */
  @SuppressWarnings("unchecked")
  public static final Property<AlbumTable>[] __ALL_PROPERTIES = new Property[]{
      id,
      privacyType,
      enablePassword,
      shareRoles,
      expiration,
      sharingPassphrase,
      sharingLink,
      shared,
      ownerName,
      name,
      itemCount,
      temporaryShared,
      realType,
      passphrase,
      startTime,
      endTime,
      sharedWithMe
  };

  /**
   * The key property returned by getIdProperty; it is the same id field that AlbumTableIdGetter
   * reads.
   */
  public static final Property<AlbumTable> __ID_PROPERTY = id;

  /**
   * The EntityInfo getters below return the statics above unchanged.
   */
  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public Class<AlbumTable> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Property<AlbumTable>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<AlbumTable> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<AlbumTable> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<AlbumTable> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  /**
   * Returns the key that AlbumTableCursor.put writes back after storing.
   */
  static final class AlbumTableIdGetter implements IdGetter<AlbumTable> {
    @Override
    public long getId(AlbumTable object) {
      // Reads the key straight from the object, with no store lookup.
      return object.getId();
    }
  }
}
