/*
 * Builds an ItemTouchHelper around an ItemSwipeCallback that is given the combined UP and DOWN
 * flags, then zero.
 */
package com.dev.pimmer.ui.addressesList

import app.ui.addresses.list.ItemSwipeCallback
import androidx.recyclerview.widget.ItemTouchHelper

class ItemTouchHelperFactory : () -> Any {

    /**
     * The return type is Any, so callers must cast the result to use it as an ItemTouchHelper.
     */
    override fun invoke(): Any {
        val swipeCallback = ItemSwipeCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
        return ItemTouchHelper(swipeCallback)
    }
}
