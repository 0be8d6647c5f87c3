package app.ui.addresses.list;

import android.view.View;

import androidx.recyclerview.R;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.atomic.AtomicInteger;

import m.h.i.c0;
import m.r.a.x0;

public final class ItemSwipeCallback extends x0 {
    public ItemSwipeCallback(int dragDirections, int swipeDirections) {
        super(dragDirections, swipeDirections);
    }

    /**
     * Restores the elevation saved under the touch-helper tag, then clears the tag so the next
     * drag saves a fresh value. Resetting translation and alpha returns the row to rest.
     */
    @Override
    public void a(RecyclerView recyclerView, RecyclerView.b0 viewHolder) {
        View view = viewHolder.itemView;
        int elevationTagKey = R.id.item_touch_helper_previous_elevation;
        Object tag = view.getTag(elevationTagKey);
        if (tag instanceof Float) {
            float floatValue = ((Float) tag).floatValue();
            AtomicInteger atomicInteger = c0.a;
            view.setElevation(floatValue);
        }
        view.setTag(elevationTagKey, null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        View view2 = viewHolder.itemView;
        if (view2 != null) {
            view2.setAlpha(1.0f);
        }
    }
}
