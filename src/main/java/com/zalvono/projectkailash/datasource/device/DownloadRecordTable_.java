/*
 * Describes DownloadRecordTable to ObjectBox: four properties in ordinal order with id as the key,
 * plus the store name, entity id, cursor factory and key reader that the EntityInfo getters
 * return. DownloadRecordHelper builds its itemId query from the itemId field here.
 */
package com.zalvono.projectkailash.datasource.device;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Model metadata ObjectBox uses for DownloadRecordTable. DownloadRecordTableCursor reads the
 * property ids declared here.
 */
public final class DownloadRecordTable_ implements EntityInfo<DownloadRecordTable> {

  public static final String __DB_NAME = "DownloadRecordTable";

  /**
   * Identifies this entity in the store's model; distinct from every other entity id there.
   */
  public static final int __ENTITY_ID = 21;

  public static final String __ENTITY_NAME = "DownloadRecordTable";

  public static final Class<DownloadRecordTable> __ENTITY_CLASS = DownloadRecordTable.class;

  public static final CursorFactory<DownloadRecordTable> __CURSOR_FACTORY = new DownloadRecordTableCursor.Factory();

  static final DownloadRecordTableIdGetter __ID_GETTER = new DownloadRecordTableIdGetter();

  /**
   * Must stay above the Property fields, which take it as their owner.
   */
  public static final DownloadRecordTable_ __INSTANCE = new DownloadRecordTable_();

  /**
   * A new record holds 0 here, which makes the store choose a key on put; the cursor then writes
   * that key back into the entity.
   */
  public static final Property<DownloadRecordTable> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");

  /**
   * insertDownloadRecord removes every row with the given itemId before putting the new one, so
   * records written through it keep one row per item.
   */
  public static final Property<DownloadRecordTable> itemId = new Property<>(__INSTANCE, 1, 2, Long.TYPE, "itemId");

  /**
   * A String.class column, so it may be null; the cursor leaves this slot unwritten when it is.
   */
  public static final Property<DownloadRecordTable> localUri = new Property<>(__INSTANCE, 2, 3, String.class, "localUri");

  /**
   * insertDownloadRecord fills this from System.currentTimeMillis when it stores the record.
   */
  public static final Property<DownloadRecordTable> time = new Property<>(__INSTANCE, 3, 4, Long.TYPE, "time");

  /**
   * Ordinals 0 to 3 match the positions in this array.
   */
  @SuppressWarnings("unchecked")
  public static final Property<DownloadRecordTable>[] __ALL_PROPERTIES = new Property[]{
      id,
      itemId,
      localUri,
      time
  };

  public static final Property<DownloadRecordTable> __ID_PROPERTY = id;

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public Class<DownloadRecordTable> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Property<DownloadRecordTable>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<DownloadRecordTable> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<DownloadRecordTable> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<DownloadRecordTable> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  /**
   * Returns the key that DownloadRecordTableCursor.put writes back after storing.
   */
  static final class DownloadRecordTableIdGetter implements IdGetter<DownloadRecordTable> {
    @Override
    public long getId(DownloadRecordTable object) {
      return object.getId();
    }
  }
}
