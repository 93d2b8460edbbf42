// Stand-in for ObjectBox's Cursor (in-memory replacement).
package io.objectbox;

import java.util.HashMap;
import java.util.Map;

/**
 * The digits of a collect method name count its value pairs of each kind, in this order: String,
 * byte[], long, int, float, double. A property id of 0 skips its pair. Values are gathered into
 * one row until a call with PUT_FLAG_COMPLETE, which returns the row's id: the given key, or the
 * next free id when the key is 0. Integral values are kept as Long, float values as Double.
 */
public abstract class Cursor<T> {
    protected static final int PUT_FLAG_FIRST = 1;
    protected static final int PUT_FLAG_COMPLETE = 2;

    protected final long cursor;
    private final Transaction tx;
    private final EntityInfo<T> entityInfo;
    private Map<Integer, Object> row = new HashMap<>();
    private Map<Integer, Object> completedRow;
    private long completedId;

    /**
     * The boxStore argument is ignored here; tables are reached through the transaction instead.
     */
    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.tx = tx;
        this.cursor = cursor;
        this.entityInfo = entityInfo;
    }

    public abstract long getId(T entity);

    public abstract long put(T entity);

    protected final long collect400000(long cursor, long keyIfComplete, int flags,
            int idStr1, String valueStr1, int idStr2, String valueStr2,
            int idStr3, String valueStr3, int idStr4, String valueStr4) {
        begin(flags);
        collect(idStr1, valueStr1);
        collect(idStr2, valueStr2);
        collect(idStr3, valueStr3);
        collect(idStr4, valueStr4);
        return end(keyIfComplete, flags);
    }

    protected final long collect004000(long cursor, long keyIfComplete, int flags,
            int idLong1, long valueLong1, int idLong2, long valueLong2,
            int idLong3, long valueLong3, int idLong4, long valueLong4) {
        begin(flags);
        collect(idLong1, valueLong1);
        collect(idLong2, valueLong2);
        collect(idLong3, valueLong3);
        collect(idLong4, valueLong4);
        return end(keyIfComplete, flags);
    }

    protected final long collect313311(long cursor, long keyIfComplete, int flags,
            int idStr1, String valueStr1, int idStr2, String valueStr2, int idStr3, String valueStr3,
            int idBytes1, byte[] valueBytes1,
            int idLong1, long valueLong1, int idLong2, long valueLong2, int idLong3, long valueLong3,
            int idInt1, int valueInt1, int idInt2, int valueInt2, int idInt3, int valueInt3,
            int idFloat1, float valueFloat1,
            int idDouble1, double valueDouble1) {
        begin(flags);
        collect(idStr1, valueStr1);
        collect(idStr2, valueStr2);
        collect(idStr3, valueStr3);
        collect(idBytes1, valueBytes1);
        collect(idLong1, valueLong1);
        collect(idLong2, valueLong2);
        collect(idLong3, valueLong3);
        collect(idInt1, (long) valueInt1);
        collect(idInt2, (long) valueInt2);
        collect(idInt3, (long) valueInt3);
        collect(idFloat1, (double) valueFloat1);
        collect(idDouble1, valueDouble1);
        return end(keyIfComplete, flags);
    }

    /**
     * The finished row goes straight into the shared in-memory table when put returns. The
     * Transaction only points at the store, so nothing is committed or rolled back as in
     * ObjectBox.
     */
    long putEntity(T entity) {
        completedRow = null;
        put(entity);
        if (completedRow == null) {
            throw new IllegalStateException("Put of " + entityInfo.getEntityName() + " did not complete its row");
        }
        tx.table(entityInfo.getEntityClass()).put(completedId, entity, completedRow);
        completedRow = null;
        return completedId;
    }

    private void begin(int flags) {
        if ((flags & PUT_FLAG_FIRST) != 0) {
            row = new HashMap<>();
        }
    }

    private void collect(int propertyId, Object value) {
        if (propertyId != 0) {
            row.put(propertyId, value);
        }
    }

    private long end(long keyIfComplete, int flags) {
        if ((flags & PUT_FLAG_COMPLETE) == 0) {
            return 0;
        }
        long id = keyIfComplete != 0 ? keyIfComplete : tx.table(entityInfo.getEntityClass()).nextId();
        row.put(entityInfo.getIdProperty().id, id);
        completedRow = row;
        completedId = id;
        row = new HashMap<>();
        return id;
    }
}
