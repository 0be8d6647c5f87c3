package com.dev.pimmer.ui.notifications

import android.view.View
import androidx.lifecycle.viewModelScope
import app.databinding.ItemNotificationBinding
import app.ui.notifications.NotificationAdapterViewHolder
import app.ui.notifications.NotificationItem
import kotlinx.coroutines.launch

/**
 * Click handler for one notification row; it clears the "new" state in the view, on the row's item
 * and on the adapter's list entry.
 */
class NotificationItemClickAction(
    private val binding: ItemNotificationBinding,
    private val viewHolder: NotificationAdapterViewHolder,
    private val item: NotificationItem
) : () -> Unit {

    override fun invoke() {
        binding.isNewBadge.visibility = View.GONE
        viewHolder.adapter.listener.run {
            val notifiId = item.notificationId
            if (item.isNew) {
                // Only unread items set queryInput, so tapping an already-read notification sends
                // no request for it.
                viewModel.queryInput.value = notifiId
            }
            var url = item.url
            if (url.contains("/orders/")) {
                val orderStart = url.lastIndexOf("/orders/")
                if (orderStart != -1) {
                    // 8 is the length of "/orders/"; "/a/orders/42/" becomes "42/".
                    url = url.substring(orderStart + 8, url.length)
                }
                // Drops the final character whatever it is, so "42/" becomes "42".
                url = url.dropLast(1)
                // sendOpenOrder suspends and this click handler does not, so the send runs in
                // viewModelScope.
                viewModel.viewModelScope.launch {
                    sendOpenOrder(url)
                }
            }
            item.isNew = false
            // The adapter's list entry is also marked read, so a rebind of this row does not bring
            // the badge back.
            val viewHolderItem = viewHolder.adapter.mList[viewHolder.adapterPosition] as NotificationItem
            viewHolderItem.isNew = false
        }
    }
}
