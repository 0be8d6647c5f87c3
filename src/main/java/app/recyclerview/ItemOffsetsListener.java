/*
 * Callback that fills outRect with the spacing for one item; OffsetDecoration and HeaderDecoration
 * both call it.
 */
package app.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemOffsetsListener {
    void applyItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state);
}
