// Stand-in for ObjectBox's DataSubscription (in-memory replacement).
package io.objectbox.reactive;

public interface DataSubscription {
    void cancel();

    boolean isCanceled();
}
