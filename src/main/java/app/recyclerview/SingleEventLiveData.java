package app.recyclerview;

import java.util.concurrent.atomic.AtomicBoolean;

import m.o.a0;
import m.o.b0;
import m.o.r_2;

import q.j.b.h;

/**
 * Observers added through f are wrapped. k and l mark a value pending before passing it on, so
 * each value reaches at most one wrapped observer, once.
 */
public final class SingleEventLiveData<T> extends a0<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void f(r_2 owner, b0<? super T> observer) {
        h.e(owner, "owner");
        h.e(observer, "observer");
        super.f(owner, new ObserverWrapper<>(this, observer));
    }

    @Override
    public void k(T t) {
        this.pending.set(true);
        super.k(t);
    }

    @Override
    public void l(T t) {
        this.pending.set(true);
        super.l(t);
    }
}
