package app.ui.actions;

import m.o.b0;

import q.j.a.l_2;

public final class CallbackObserver<T> implements b0<T> {
    public final l_2 callback;

    /**
     * Null values are dropped, so the callback never receives null.
     */
    public CallbackObserver(l_2 callback) {
        this.callback = callback;
    }

    @Override // m.o.b0
    public final void a(T value) {
        T current = value;
        if (current != null) {
            this.callback.invoke(current);
        }
    }
}
