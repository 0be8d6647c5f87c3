/*
 * Click listener that runs a stored no-argument action, with the debounce interval handed to the
 * base listener.
 */
package app.ui.actions;

import android.view.View;

import com.dev.pimmer.utils.DebouncedOnClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class DebouncedClickAction extends DebouncedOnClickListener {
    public final kotlin.jvm.functions.Function0 action;

    public DebouncedClickAction(kotlin.jvm.functions.Function0 action, long debounceMillis) {
        super(debounceMillis);
        this.action = action;
    }

    @Override // com.dev.pimmer.utils.DebouncedOnClickListener
    public void onDebouncedClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        kotlin.jvm.functions.Function0 currentAction = this.action;
        // With a null action, a click that passes the debounce does nothing.
        if (currentAction != null) {
            currentAction.invoke();
        }
    }
}
