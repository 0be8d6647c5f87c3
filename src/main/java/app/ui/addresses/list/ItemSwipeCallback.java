package app.ui.addresses.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.dev.pimmer.ui.addressesList.MoveAddressKt;

public final class ItemSwipeCallback extends ItemTouchHelper.SimpleCallback {
    public ItemSwipeCallback(int dragDirections, int swipeDirections) {
        super(dragDirections, swipeDirections);
    }

    /**
     * Restores the elevation saved under the touch-helper tag, then clears the tag so the next
     * drag saves a fresh value. Resetting translation and alpha returns the row to rest.
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        View view2 = viewHolder.itemView;
        if (view2 != null) {
            view2.setAlpha(1.0f);
        }
    }

    /**
     * Moves the dragged row over the target row; the new order is saved after the drag settles.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        MoveAddressKt.moveAddress((AddressesAdapter) recyclerView.getAdapter(), viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    /**
     * Rows are built with no swipe directions, so this is never called.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
