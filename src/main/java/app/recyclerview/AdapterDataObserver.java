package app.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Registered on the adapter by HeaderDecoration. a() clears the cached header so the next draw
 * creates and binds it again.
 */
public final class AdapterDataObserver extends RecyclerView.g {
    public final HeaderDecoration decoration;

    public AdapterDataObserver(HeaderDecoration headerDecoration) {
        this.decoration = headerDecoration;
    }

    @Override
    public void a() {
        this.decoration.cachedHeader = null;
    }
}
