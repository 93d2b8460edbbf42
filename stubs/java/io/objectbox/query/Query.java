// Stand-in for ObjectBox's Query (in-memory replacement).
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.reactive.DataObserver;
import io.objectbox.reactive.DataSubscription;
import io.objectbox.reactive.SubscriptionBuilder;

import java.io.Closeable;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Query<T> implements Closeable {
    private final Box<T> box;
    private final QueryCondition<T> condition;
    private final Comparator<Map<Integer, Object>> order;

    Query(Box<T> box, QueryCondition<T> condition, Comparator<Map<Integer, Object>> order) {
        this.box = box;
        this.condition = condition;
        this.order = order;
    }

    public List<T> find() {
        return box.findMatching(condition, order);
    }

    public T findFirst() {
        List<T> results = find();
        return results.isEmpty() ? null : results.get(0);
    }

    public long count() {
        return box.findMatching(condition, null).size();
    }

    public long remove() {
        return box.removeMatching(condition);
    }

    @Override
    public void close() {
    }

    public SubscriptionBuilder<List<T>> subscribe() {
        return this::observe;
    }

    private DataSubscription observe(DataObserver<List<T>> observer) {
        Subscription subscription = new Subscription(observer);
        box.addChangeListener(subscription);
        try {
            // The first result reaches the observer on the calling thread before observer()
            // returns, unlike ObjectBox, which delivers it on its own thread.
            subscription.run();
        } catch (RuntimeException e) {
            subscription.cancel();
            throw e;
        }
        return subscription;
    }

    private final class Subscription implements DataSubscription, Runnable {
        private final DataObserver<List<T>> observer;
        private volatile boolean canceled;

        Subscription(DataObserver<List<T>> observer) {
            this.observer = observer;
        }

        @Override
        public synchronized void run() {
            if (!canceled) {
                observer.onData(find());
            }
        }

        @Override
        public void cancel() {
            canceled = true;
            box.removeChangeListener(this);
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }
    }
}
