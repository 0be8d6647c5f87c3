/*
 * Holds a RelativeLayout root and a RecyclerView supplied by the caller. There is no inflate, bind
 * or getRoot, and the constructor stores both without checks.
 */
package app.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerRelativeBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerRelativeBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull RecyclerView recyclerView
    ) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
}
