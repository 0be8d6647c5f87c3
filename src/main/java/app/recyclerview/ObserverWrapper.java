/*
 * Forwards a change to the wrapped observer only when it can flip the shared pending flag from
 * true to false, so among several wrapped observers only the first one notified sees each value.
 */
package app.recyclerview;

import androidx.lifecycle.Observer;

public final class ObserverWrapper<T> implements Observer<T> {
    public final SingleEventLiveData liveData;
    public final Observer observer;

    public ObserverWrapper(SingleEventLiveData singleEventLiveData, Observer b0Var) {
        this.liveData = singleEventLiveData;
        this.observer = b0Var;
    }

    @Override
    public final void onChanged(T t) {
        if (this.liveData.pending.compareAndSet(true, false)) {
            this.observer.onChanged(t);
        }
    }
}
