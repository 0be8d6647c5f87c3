package app.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Registered on the adapter by HeaderDecoration. onChanged() clears the cached header so the next draw
 * creates and binds it again.
 */
public final class AdapterDataObserver extends RecyclerView.AdapterDataObserver {
    public final HeaderDecoration decoration;

    public AdapterDataObserver(HeaderDecoration headerDecoration) {
        this.decoration = headerDecoration;
    }

    @Override
    public void onChanged() {
        this.decoration.cachedHeader = null;
    }
}
