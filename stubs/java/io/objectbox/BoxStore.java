// Stand-in for ObjectBox's BoxStore (in-memory replacement).
package io.objectbox;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class BoxStore {
    static final String DEFAULT_NAME = "objectbox";

    /**
     * Tables live in this static map, keyed by the store directory's absolute path. Stores built
     * again on the same directory in one process share records, and nothing is written to disk as
     * ObjectBox does.
     */
    private static final Map<String, Map<Class<?>, EntityTable>> STORES = new HashMap<>();

    private final Map<Class<?>, EntityInfo<?>> entities = new HashMap<>();
    private final Map<Class<?>, EntityTable> tables;
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();
    private volatile boolean closed;

    BoxStore(File directory, List<EntityInfo<?>> entityInfos) {
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IllegalStateException("Cannot create store directory " + directory);
        }
        for (EntityInfo<?> info : entityInfos) {
            entities.put(info.getEntityClass(), info);
        }
        synchronized (STORES) {
            tables = STORES.computeIfAbsent(directory.getAbsolutePath(), path -> new HashMap<>());
        }
    }

    /**
     * The stub drops the directory's in-memory tables even while a store built on it is open, and
     * File.delete removes the directory only when it is empty. ObjectBox refuses with
     * IllegalStateException while a store is open there.
     */
    public static boolean deleteAllFiles(File directory) {
        synchronized (STORES) {
            STORES.remove(directory.getAbsolutePath());
        }
        return !directory.exists() || directory.delete();
    }

    public static boolean deleteAllFiles(Context context, String name) {
        return deleteAllFiles(directoryFor(context, name));
    }

    static File directoryFor(Context context, String name) {
        return new File(new File(context.getFilesDir(), DEFAULT_NAME), name);
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        closed = true;
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        checkOpen();
        synchronized (boxes) {
            Box<?> box = boxes.get(entityClass);
            if (box == null) {
                EntityInfo<?> info = entities.get(entityClass);
                if (info == null) {
                    throw new IllegalArgumentException(entityClass.getName() + " is not an entity of this store");
                }
                box = new Box<>(this, (EntityInfo<T>) info);
                boxes.put(entityClass, box);
            }
            return (Box<T>) box;
        }
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("Store is closed");
        }
    }

    EntityTable table(Class<?> entityClass) {
        synchronized (tables) {
            return tables.computeIfAbsent(entityClass, type -> new EntityTable());
        }
    }

    static final class Record {
        final long id;
        final Object entity;
        final Map<Integer, Object> row;

        Record(long id, Object entity, Map<Integer, Object> row) {
            this.id = id;
            this.entity = entity;
            this.row = row;
        }
    }

    static final class EntityTable {
        private final TreeMap<Long, Record> records = new TreeMap<>();

        synchronized long nextId() {
            return records.isEmpty() ? 1 : Math.max(records.lastKey(), 0) + 1;
        }

        synchronized void put(long id, Object entity, Map<Integer, Object> row) {
            records.put(id, new Record(id, entity, Collections.unmodifiableMap(row)));
        }

        synchronized Record get(long id) {
            return records.get(id);
        }

        synchronized List<Record> records() {
            return new ArrayList<>(records.values());
        }

        synchronized int count() {
            return records.size();
        }

        synchronized boolean remove(long id) {
            return records.remove(id) != null;
        }

        synchronized int removeAll() {
            int removed = records.size();
            records.clear();
            return removed;
        }
    }
}
