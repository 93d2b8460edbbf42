// Stand-in for ObjectBox's Transaction (in-memory replacement).
package io.objectbox;

public class Transaction {
    private final BoxStore store;

    Transaction(BoxStore store) {
        this.store = store;
    }

    BoxStore.EntityTable table(Class<?> entityClass) {
        return store.table(entityClass);
    }
}
