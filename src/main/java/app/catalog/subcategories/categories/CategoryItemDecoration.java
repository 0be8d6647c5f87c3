/*
 * Gives every item in a category list zero offsets on all four sides, so this decoration adds no
 * spacing between items. The checks only reject null arguments.
 */
package app.catalog.subcategories.categories;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.recyclerview.ItemOffsetsListener;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryItemDecoration implements ItemOffsetsListener {
    @Override
    public void applyItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        outRect.left = 0;
        outRect.right = 0;
        outRect.bottom = 0;
        outRect.top = 0;
    }
}
