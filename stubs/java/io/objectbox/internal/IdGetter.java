// Stand-in for ObjectBox's IdGetter (in-memory replacement).
package io.objectbox.internal;

public interface IdGetter<T> {
    long getId(T entity);
}
