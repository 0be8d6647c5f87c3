/*
 * Holds a caller-supplied RecyclerView. There is no inflate, bind or getRoot, so callers look the
 * view up themselves.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerOnlyBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerOnlyBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView
    ) {
        this.recyclerView = recyclerView;
    }
}
