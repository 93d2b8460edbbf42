// Stand-in for ObjectBox's QueryBuilder (in-memory replacement).
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.Comparator;
import java.util.Map;

/**
 * Only orderDesc and build are offered here; ObjectBox's QueryBuilder also adds conditions itself,
 * such as equal and between, and orders through order with flags.
 */
public class QueryBuilder<T> {
    private final Box<T> box;
    private final QueryCondition<T> condition;
    private Comparator<Map<Integer, Object>> order;

    public QueryBuilder(Box<T> box, QueryCondition<T> condition) {
        this.box = box;
        this.condition = condition;
    }

    public QueryBuilder<T> orderDesc(Property<T> property) {
        Comparator<Map<Integer, Object>> descending =
                (first, second) -> compareValues(second.get(property.id), first.get(property.id));
        order = order == null ? descending : order.thenComparing(descending);
        return this;
    }

    public Query<T> build() {
        return new Query<>(box, condition, order);
    }

    private static int compareValues(Object first, Object second) {
        if (first == null || second == null) {
            return first == null ? (second == null ? 0 : -1) : 1;
        }
        if (first instanceof Long && second instanceof Long) {
            return Long.compare((Long) first, (Long) second);
        }
        if (first instanceof Number && second instanceof Number) {
            return Double.compare(((Number) first).doubleValue(), ((Number) second).doubleValue());
        }
        if (first instanceof String && second instanceof String) {
            return ((String) first).compareTo((String) second);
        }
        throw new IllegalArgumentException("Cannot order " + first.getClass() + " against " + second.getClass());
    }
}
