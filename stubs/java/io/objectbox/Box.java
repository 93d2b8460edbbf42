// Stand-in for ObjectBox's Box (in-memory replacement).
package io.objectbox;

import io.objectbox.query.QueryBuilder;
import io.objectbox.query.QueryCondition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Records are kept in memory in the store's shared table, unlike ObjectBox's Box, which writes
 * them to database files. findMatching, removeMatching and the change-listener methods are public
 * here but are not part of ObjectBox's Box.
 */
public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> entityInfo;
    private final BoxStore.EntityTable table;
    private final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();

    Box(BoxStore store, EntityInfo<T> entityInfo) {
        this.store = store;
        this.entityInfo = entityInfo;
        this.table = store.table(entityInfo.getEntityClass());
    }

    public long put(T entity) {
        store.checkOpen();
        long id;
        synchronized (table) {
            id = newCursor().putEntity(entity);
        }
        notifyChange();
        return id;
    }

    public void put(Collection<T> entities) {
        store.checkOpen();
        synchronized (table) {
            Cursor<T> cursor = newCursor();
            for (T entity : entities) {
                cursor.putEntity(entity);
            }
        }
        notifyChange();
    }

    public T get(long id) {
        store.checkOpen();
        BoxStore.Record record = table.get(id);
        return record == null ? null : entityOf(record);
    }

    public List<T> getAll() {
        return findMatching(null, null);
    }

    public long count() {
        store.checkOpen();
        return table.count();
    }

    public boolean remove(long id) {
        store.checkOpen();
        boolean removed = table.remove(id);
        if (removed) {
            notifyChange();
        }
        return removed;
    }

    public boolean remove(T entity) {
        return remove(entityInfo.getIdGetter().getId(entity));
    }

    public void removeAll() {
        store.checkOpen();
        if (table.removeAll() > 0) {
            notifyChange();
        }
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this, null);
    }

    public QueryBuilder<T> query(QueryCondition<T> condition) {
        return new QueryBuilder<>(this, condition);
    }

    public List<T> findMatching(QueryCondition<T> condition, Comparator<Map<Integer, Object>> order) {
        store.checkOpen();
        List<BoxStore.Record> matches = new ArrayList<>();
        for (BoxStore.Record record : table.records()) {
            if (condition == null || condition.matches(record.row)) {
                matches.add(record);
            }
        }
        if (order != null) {
            matches.sort((first, second) -> order.compare(first.row, second.row));
        }
        List<T> entities = new ArrayList<>(matches.size());
        for (BoxStore.Record record : matches) {
            entities.add(entityOf(record));
        }
        return entities;
    }

    public long removeMatching(QueryCondition<T> condition) {
        store.checkOpen();
        long removed = 0;
        synchronized (table) {
            for (BoxStore.Record record : table.records()) {
                if ((condition == null || condition.matches(record.row)) && table.remove(record.id)) {
                    removed++;
                }
            }
        }
        if (removed > 0) {
            notifyChange();
        }
        return removed;
    }

    public void addChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    public void removeChangeListener(Runnable listener) {
        changeListeners.remove(listener);
    }

    private Cursor<T> newCursor() {
        return entityInfo.getCursorFactory().createCursor(new Transaction(store), 0, store);
    }

    private T entityOf(BoxStore.Record record) {
        return entityInfo.getEntityClass().cast(record.entity);
    }

    /**
     * Listeners run at once on the thread that changed the box, unlike ObjectBox, which hands
     * changes to its observers on its own threads after the transaction commits.
     */
    private void notifyChange() {
        for (Runnable listener : changeListeners) {
            listener.run();
        }
    }
}
