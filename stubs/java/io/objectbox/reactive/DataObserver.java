// Stand-in for ObjectBox's DataObserver (in-memory replacement).
package io.objectbox.reactive;

public interface DataObserver<T> {
    void onData(T data);
}
