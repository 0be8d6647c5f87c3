/*
 * Backs a paginated RecyclerView of order rows and a loading row, all held in the inherited mList.
 * updateList appends each page and dispatches a DiffUtil result. getItemViewType returns layout
 * ids that onCreateViewHolder switches on, and onBindViewHolder writes status, number, date, time,
 * store and delivery label and sets a debounced click handler.
 */
package app.ui.history.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.api.setDebouncedClickListener
import app.databinding.MainLoadingBinding
import app.databinding.TwoTextBinding
import com.dev.pimmer.R
import com.dev.pimmer.models.MainPageLoading
import com.dev.pimmer.models.OrderModel
import com.dev.pimmer.ui.ordersHistory.DeliveryType
import com.dev.pimmer.ui.ordersHistory.OrderHistoryBindLambda
import com.dev.pimmer.ui.views.pagination.PaginationView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

class OrderHistoryAdapter(val listener: OrdersHistoryHolder) : PaginationView.PaginationAdapter() {
    override fun updateList(list: List<Any>, showLoading: Boolean) {
        // Copies the current rows so the old side of the diff stays fixed while mList changes
        // below.
        val old = ArrayList(mList)
        val newList = prepareMListToLoadingState(list = list, isEndReached = showLoading)
        val diffCallback = OrdersDiffCallback(old, mList + newList)
        // The diff is computed before mList changes, so it compares the rows now shown with
        // those rows followed by newList.
        val postsDiffResult = DiffUtil.calculateDiff(diffCallback)

        mList.addAll(newList)

        // The dispatch runs after addAll, so the adapter already holds the new rows when
        // RecyclerView asks about the notified positions. For example, with 20 rows shown and a
        // page of 10, matching the 20 existing rows leaves inserts at positions 20 to 29.
        postsDiffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }

    // Stable ids come from the order UUID; other rows share -1.
    override fun getItemId(position: Int): Long {
        // fromString throws on an orderId that is not UUID text, and only the upper 64 bits become
        // the id.
        return when (val item = mList[position]) {
            is OrderModel -> UUID.fromString(item.orderId).mostSignificantBits
            else -> -1
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Layout ids serve as view types and are matched again in onCreateViewHolder, and any
        // other row class throws.
        return when (currentList[position]) {
            is OrderModel -> R.layout.item_order_history
            is MainPageLoading -> R.layout.main_page_loading
            else -> throw java.lang.IllegalStateException("Unknown view")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = mList[position]
        when (holder) {
            is OrderItemViewHolder -> {
                val order = item as OrderModel
                holder.binding.apply {
                    // createDate holds epoch seconds
                    val date = SimpleDateFormat("yyyy-MM-dd").format(Date((order.createDate.toLong() * 1000L)))
                    // Both formatters use the device's default time zone and locale, so the shown
                    // date can differ between devices near midnight.
                    val time = SimpleDateFormat("HH:mm").format(Date((order.createDate.toLong() * 1000L)))

                    textViewOrderStatus.text = textViewOrderStatus.context.getString(R.string.pim_order_list_status_id_date, order.statusName, order.orderNumber, date, time)
                    // Enum valueOf throws unless the string form of shippingType exactly matches a
                    // DeliveryType constant name.
                    textViewOrderAdditionalInfo.text = textViewOrderAdditionalInfo.context.getString(R.string.pim_order_list_additional, order.storeName, DeliveryType.valueOf(order.shipping.shippingType.toString()).label)

                    // This is set on every bind and replaces the earlier handler, so a recycled
                    // row acts on the order it now shows.
                    container.setDebouncedClickListener(listener = OrderHistoryBindLambda(holder, order))
                }
            }
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_order_history ->
            {
                // attachToRoot is false because RecyclerView adds the item view itself, and the
                // parent only supplies layout params.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_order_history, parent, false)
                OrderItemViewHolder(
                    this, TwoTextBinding.bind(view)
                )
            }
            else -> SingleViewHolder(
                MainLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
