// Stand-in for ObjectBox's SubscriptionBuilder (in-memory replacement).
package io.objectbox.reactive;

public interface SubscriptionBuilder<T> {
    DataSubscription observer(DataObserver<T> observer);
}
