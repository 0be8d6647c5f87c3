package app.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import q.j.b.h;

/**
 * Applies the listener's offsets to every item. HeaderDecoration, by contrast, zeroes them for
 * header rows and for views whose position is -1.
 */
public class OffsetDecoration extends RecyclerView.l_2 {
    public final ItemOffsetsListener listener;

    public OffsetDecoration(ItemOffsetsListener itemOffsetsListener) {
        h.e(itemOffsetsListener, "listener");
        this.listener = itemOffsetsListener;
    }

    @Override
    public void f(Rect rect, View view, RecyclerView recyclerView, RecyclerView.y state) {
        h.e(rect, "outRect");
        h.e(view, "view");
        h.e(recyclerView, "parent");
        h.e(state, "state");
        this.listener.applyItemOffsets(rect, view, recyclerView, state);
    }
}
