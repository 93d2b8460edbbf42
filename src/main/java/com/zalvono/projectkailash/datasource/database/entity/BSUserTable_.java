/*
 * Describes the BSUserTable entity to ObjectBox: its names, its entity id, and the nine properties
 * with their ordinals and property ids. It also says which property is the id, how to read that id
 * from an object and how to create cursors. BSUserTableCursor reads its property ids and id getter
 * from here, so any change must stay consistent with its put method.
 */
package com.zalvono.projectkailash.datasource.database.entity;

import com.zalvono.projectkailash.datasource.database.entity.propertyconverter.BSRoleTypeConverter;
import com.zalvono.projectkailash.datasource.database.entity.propertyconverter.BSStateTypeConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class BSUserTable_ implements EntityInfo<BSUserTable> {

  public static final String __DB_NAME = "BSUserTable";

  public static final int __ENTITY_ID = 48;

  public static final String __ENTITY_NAME = "BSUserTable";

  public static final Class<BSUserTable> __ENTITY_CLASS = BSUserTable.class;

  public static final CursorFactory<BSUserTable> __CURSOR_FACTORY = new BSUserTableCursor.Factory();

  static final BSUserTableIdGetter __ID_GETTER = new BSUserTableIdGetter();

  /**
   * Declared before the Property fields because each of them takes __INSTANCE in its constructor;
   * static fields initialise in declaration order, so moving this line down would hand them null.
   */
  public static final BSUserTable_ __INSTANCE = new BSUserTable_();

  /**
   * The two numbers are the ordinal, which matches the position in __ALL_PROPERTIES, and the
   * property id the cursor uses; here they are 0 and 1.
   */
  public static final Property<BSUserTable> id = new Property<>(__INSTANCE, 0, 1, String.class, "id");

  public static final Property<BSUserTable> avatarUrl = new Property<>(__INSTANCE, 1, 2, String.class, "avatarUrl");

  public static final Property<BSUserTable> description = new Property<>(__INSTANCE, 2, 3, String.class, "description");

  public static final Property<BSUserTable> displayName = new Property<>(__INSTANCE, 3, 4, String.class, "displayName");

  public static final Property<BSUserTable> email = new Property<>(__INSTANCE, 4, 5, String.class, "email");

  public static final Property<BSUserTable> name = new Property<>(__INSTANCE, 5, 6, String.class, "name");

  /**
   * Stored as a String column; the trailing arguments name BSRoleTypeConverter and the Role type
   * it converts from, and status below does the same with State.
   */
  public static final Property<BSUserTable> role = new Property<>(__INSTANCE, 6, 7, String.class, "role", false, "role", BSRoleTypeConverter.class, Role.class);

  public static final Property<BSUserTable> status = new Property<>(__INSTANCE, 7, 8, String.class, "status", false, "status", BSStateTypeConverter.class, State.class);

  /**
   * The only long property and the only one passing true where role and status pass false; it is
   * also what __ID_PROPERTY points to.
   */
  public static final Property<BSUserTable> systemUserId = new Property<>(__INSTANCE, 8, 9, Long.TYPE, "systemUserId", true, "systemUserId");

  @SuppressWarnings("unchecked")
  public static final Property<BSUserTable>[] __ALL_PROPERTIES = new Property[]{
      id,
      avatarUrl,
      description,
      displayName,
      email,
      name,
      role,
      status,
      systemUserId
  };

  public static final Property<BSUserTable> __ID_PROPERTY = systemUserId;

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public Class<BSUserTable> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Property<BSUserTable>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<BSUserTable> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<BSUserTable> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<BSUserTable> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  /**
   * Reads the object's systemUserId, which is the value the cursor's put writes back after
   * storing.
   */
  static final class BSUserTableIdGetter implements IdGetter<BSUserTable> {
    @Override
    public long getId(BSUserTable object) {
      return object.getSystemUserId();
    }
  }
}
