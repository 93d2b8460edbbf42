// Stand-in for ObjectBox's Property (in-memory replacement).
package io.objectbox;

import io.objectbox.query.QueryCondition;

public class Property<ENTITY> {
    public final EntityInfo<ENTITY> entity;
    public final int id;
    public final Class<?> type;
    public final String name;

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name) {
        this.entity = entity;
        this.id = id;
        this.type = type;
        this.name = name;
    }

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name,
            boolean isId, String dbName) {
        this(entity, ordinal, id, type, name);
    }

    /**
     * The isId, dbName, converterClass and customType arguments are ignored, while ObjectBox keeps
     * them on the property.
     */
    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name,
            boolean isId, String dbName, Class<?> converterClass, Class<?> customType) {
        this(entity, ordinal, id, type, name);
    }

    public QueryCondition<ENTITY> equal(long value) {
        return row -> Long.valueOf(value).equals(row.get(id));
    }

    public QueryCondition<ENTITY> notEqual(long value) {
        return row -> !Long.valueOf(value).equals(row.get(id));
    }

    /** Booleans are stored as 1 or 0. */
    public QueryCondition<ENTITY> equal(boolean value) {
        return equal(value ? 1L : 0L);
    }

    public QueryCondition<ENTITY> equal(String value) {
        return row -> value != null && value.equals(row.get(id));
    }

    public QueryCondition<ENTITY> oneOf(long[] values) {
        long[] candidates = values.clone();
        return row -> {
            Object stored = row.get(id);
            if (!(stored instanceof Long)) {
                return false;
            }
            for (long candidate : candidates) {
                if (candidate == (Long) stored) {
                    return true;
                }
            }
            return false;
        };
    }
}
