package app.ui.actions;

import android.view.View;

import com.dev.pimmer.utils.DebouncedOnClickListener;

import q.j.b.h;

public final class DebouncedClickAction extends DebouncedOnClickListener {
    public final q.j.a.a action;

    /**
     * debounceMillis goes to the superclass, which decides when onDebouncedClick runs.
     */
    public DebouncedClickAction(q.j.a.a action, long debounceMillis) {
        super(debounceMillis);
        this.action = action;
    }

    @Override // com.dev.pimmer.utils.DebouncedOnClickListener
    public void onDebouncedClick(View v) {
        h.e(v, "v");
        q.j.a.a currentAction = this.action;
        // A null action is allowed; the click then does nothing.
        if (currentAction != null) {
            currentAction.invoke();
        }
    }
}
