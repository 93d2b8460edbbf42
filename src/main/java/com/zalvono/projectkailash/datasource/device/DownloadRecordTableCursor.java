package com.zalvono.projectkailash.datasource.device;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes DownloadRecordTable rows through ObjectBox. The property ids used here are read from
 * DownloadRecordTable_, so both classes must change together.
 */
public final class DownloadRecordTableCursor extends Cursor<DownloadRecordTable> {
  private static final DownloadRecordTable_.DownloadRecordTableIdGetter ID_GETTER = DownloadRecordTable_.__ID_GETTER;

  private static final int __ID_itemId = DownloadRecordTable_.itemId.id;
  private static final int __ID_localUri = DownloadRecordTable_.localUri.id;
  private static final int __ID_time = DownloadRecordTable_.time.id;

  public DownloadRecordTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, DownloadRecordTable_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(DownloadRecordTable entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(DownloadRecordTable entity) {
    // A property id of 0 skips its slot, so a null uri is left unwritten. A key of 0 asks the
    // store for the next free id.
    String localUri = entity.getLocalUri();
    int __id0 = localUri != null ? __ID_localUri : 0;
    collect400000(cursor, 0, PUT_FLAG_FIRST,
            __id0, localUri,
            0, null,
            0, null,
            0, null);

    long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
            __ID_itemId, entity.getItemId(),
            __ID_time, entity.getTime(),
            0, 0,
            0, 0);
    // Writing the assigned id back makes a later put of the same object update its row.
    entity.setId(__assignedId);
    return __assignedId;
  }

  static final class Factory implements CursorFactory<DownloadRecordTable> {
    @Override
    public Cursor<DownloadRecordTable> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new DownloadRecordTableCursor(tx, cursor, boxStore);
    }
  }
}
