/*
 * Shows a paged notifications list that mixes notification rows, date headers and a loading row,
 * using each row's layout id as its view type. New pages arrive through updateList, which appends
 * them to mList and dispatches a DiffUtil result. onCreateViewHolder maps the layout id back to a
 * holder, and notification rows load the store logo with Glide, format the time and attach a
 * debounced click action.
 */
package app.ui.notifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.api.setDebouncedClickListener
import app.databinding.ItemNotificationBinding
import app.databinding.LabelBinding as ItemNotificationTitleBinding
import app.databinding.MainLoadingBinding as MainPageLoadingBinding
import com.bumptech.glide.Glide
import com.dev.pimmer.ui.notifications.NotificationItemClickAction
import com.dev.pimmer.R
import com.dev.pimmer.models.MainPageLoading
import com.dev.pimmer.ui.views.pagination.PaginationView
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.UUID

class NotificationsAdapter(val listener: NotificationsViewModelHolder) :
    PaginationView.PaginationAdapter() {

    override fun updateList(newList: List<Any>, isRefresh: Boolean) {
        // The snapshot is taken before the new rows are prepared, so it is the diff's old side.
        // addAll must run before dispatchUpdatesTo so the adapter's data matches the new side when
        // RecyclerView is notified.
        val old = mList.toList()
        val preparedList = prepareMListToLoadingState(newList, isRefresh)
        // The diff compares the rows shown before with mList plus preparedList, so the dispatched
        // updates describe that append.
        val result = DiffUtil.calculateDiff(NotificationsDiffCallback(old, mList + preparedList))
        mList.addAll(preparedList)
        result.dispatchUpdatesTo(this)
    }

    /**
     * A notification's stable id is the high 64 bits of its UUID, so a notificationId that is not
     * a UUID string makes fromString throw. A date header uses its timestamp, and any other row,
     * such as the loading row, gets NO_ID.
     */
    override fun getItemId(position: Int): Long {
        val item = mList[position]
        return when (item) {
            is NotificationItem -> UUID.fromString(item.notificationId).mostSignificantBits
            is DateHeaderItem -> item.timestamp
            else -> RecyclerView.NO_ID
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (val item = currentList[position]) {
            is NotificationItem -> {
                R.layout.item_notification
            }

            is DateHeaderItem -> {
                R.layout.item_notification_title
            }

            is MainPageLoading -> {
                R.layout.main_page_loading
            }

            else -> {
                throw IllegalStateException("Unknown view")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = currentList[position]
        when (holder) {
            is NotificationAdapterViewHolder -> {
                val p = item as NotificationItem
                with(holder.binding) {
                    Glide.with(imageViewNotificationIcon).load(p.storeLogoUrl).fitCenter()
                        .into(imageViewNotificationIcon)
                    textViewNotificationCompanysName.text = p.storeName
                    textViewNotificationSum.text = p.message
                    // Times are shown on a 24-hour clock in the device's zone, so an evening
                    // notification reads 21:30 rather than 9:30 PM.
                    val formatter = DateTimeFormatter.ofPattern("HH:mm")
                    val time = LocalDateTime.ofInstant(
                        Instant.ofEpochMilli(p.timestamp),
                        ZoneId.systemDefault()
                    )
                    val formattedTime = time.format(formatter)
                    textViewNotificationTime.text = formattedTime
                    textViewNotificationStatus.text = p.name
                    val listener = NotificationItemClickAction(this, holder, p)
                    constraintLayoutNotificationContainer.setDebouncedClickListener(
                        listener = listener
                    )
                    // Visibility is set both ways because holders are recycled; setting only
                    // VISIBLE would leave the badge showing on a reused row for an older
                    // notification.
                    isNewBadge.visibility = if (p.isNew) View.VISIBLE else View.GONE
                }
            }

            is NotificationViewHolder -> {
                val p = item as DateHeaderItem
                with(holder.binding.textViewNotificationTitle) {
                    text = p.date
                }
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than the two notification layouts, including main_page_loading,
        // inflates the loading row. onBindViewHolder has no branch for LoadingViewHolder, so that
        // row is never bound to data.
        val result = when (viewType) {
            R.layout.item_notification -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_notification, parent, false)
                val binding = ItemNotificationBinding.bind(itemView)
                NotificationAdapterViewHolder(this, binding)
            }

            R.layout.item_notification_title -> {
                val binding =
                    ItemNotificationTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                NotificationViewHolder(binding)
            }

            else -> {
                val binding =
                    MainPageLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LoadingViewHolder(binding)
            }
        }
        return result
    }

}
