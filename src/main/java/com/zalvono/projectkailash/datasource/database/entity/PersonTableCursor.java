package com.zalvono.projectkailash.datasource.database.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes PersonTable rows through ObjectBox. The property ids used here are read from
 * PersonTable_, so both classes must change together.
 */
public final class PersonTableCursor extends Cursor<PersonTable> {
  private static final PersonTable_.PersonTableIdGetter ID_GETTER = PersonTable_.__ID_GETTER;

  private static final int __ID_inTeamLib = PersonTable_.inTeamLib.id;

  private static final int __ID_name = PersonTable_.name.id;

  public PersonTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, PersonTable_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(PersonTable entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(PersonTable entity) {
    // The key is the server's person id; inTeamLib goes into an int slot as 1 or 0.
    String name = entity.getName();
    long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
            name != null ? __ID_name : 0, name,
            0, null,
            0, null,
            0, null,
            0, 0,
            0, 0,
            0, 0,
            __ID_inTeamLib, entity.getInTeamLib() ? 1 : 0,
            0, 0,
            0, 0,
            0, 0,
            0, 0);
    // Writing the assigned id back makes a later put of the same object update its row.
    entity.setId(__assignedId);
    return __assignedId;
  }

  static final class Factory implements CursorFactory<PersonTable> {
    @Override
    public Cursor<PersonTable> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new PersonTableCursor(tx, cursor, boxStore);
    }
  }
}
