package com.zalvono.projectkailash.datasource.database.entity;


import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Model metadata ObjectBox uses for PersonTable. PersonTableCursor reads the property ids
 * declared here.
 */
public final class PersonTable_ implements EntityInfo<PersonTable> {

  public static final String __DB_NAME = "PersonTable";

  /**
   * Identifies this entity in the store's model; distinct from every other entity id there.
   */
  public static final int __ENTITY_ID = 4;

  public static final String __ENTITY_NAME = "PersonTable";

  public static final Class<PersonTable> __ENTITY_CLASS = PersonTable.class;

  public static final CursorFactory<PersonTable> __CURSOR_FACTORY = new PersonTableCursor.Factory();

  static final PersonTableIdGetter __ID_GETTER = new PersonTableIdGetter();

  /**
   * Must stay above the Property fields, which take it as their owner.
   */
  public static final PersonTable_ __INSTANCE = new PersonTable_();

  /**
   * The person id from the server is the key.
   */
  public static final Property<PersonTable> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");

  public static final Property<PersonTable> inTeamLib = new Property<>(__INSTANCE, 1, 2, Boolean.TYPE, "inTeamLib");

  public static final Property<PersonTable> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");

  @SuppressWarnings("unchecked")
  public static final Property<PersonTable>[] __ALL_PROPERTIES = new Property[]{
      id,
      inTeamLib,
      name
  };

  public static final Property<PersonTable> __ID_PROPERTY = id;

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public Class<PersonTable> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Property<PersonTable>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<PersonTable> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<PersonTable> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<PersonTable> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  /**
   * Returns the key that PersonTableCursor.put writes back after storing.
   */
  static final class PersonTableIdGetter implements IdGetter<PersonTable> {
    @Override
    public long getId(PersonTable object) {
      return object.getId();
    }
  }
}
