/*
 * Adapts a one-argument function to a LiveData Observer and forwards only non-null values, so null
 * emissions never reach the callback.
 */
package app.ui.actions;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class CallbackObserver<T> implements Observer<T> {
    public final Function1 callback;

    public CallbackObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T value) {
        T current = value;
        if (current != null) {
            this.callback.invoke(current);
        }
    }
}
