/*
 * Item decoration that hands every child's offsets to an ItemOffsetsListener, including the header
 * and unpositioned rows that HeaderDecoration skips.
 */
package app.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public class OffsetDecoration extends RecyclerView.ItemDecoration {
    public final ItemOffsetsListener listener;

    public OffsetDecoration(ItemOffsetsListener itemOffsetsListener) {
        Intrinsics.checkNotNullParameter(itemOffsetsListener, "listener");
        this.listener = itemOffsetsListener;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // The listener writes straight into the given rect; no base-class offsets are applied
        // first.
        this.listener.applyItemOffsets(rect, view, recyclerView, state);
    }
}
