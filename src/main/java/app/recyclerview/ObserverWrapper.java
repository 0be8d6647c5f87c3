package app.recyclerview;

import m.o.b0;

/**
 * Clears the pending flag atomically before delivering. With several observers, only the first to
 * see a value gets it.
 */
public final class ObserverWrapper<T> implements b0<T> {
    public final SingleEventLiveData liveData;
    public final b0 observer;

    public ObserverWrapper(SingleEventLiveData singleEventLiveData, b0 b0Var) {
        this.liveData = singleEventLiveData;
        this.observer = b0Var;
    }

    @Override
    public final void a(T t) {
        if (this.liveData.pending.compareAndSet(true, false)) {
            this.observer.a(t);
        }
    }
}
