/*
 * Forwards a click on a store search row to the adapter's listener as onStoreItemClick, passing
 * the GeneralInfo payload.
 */
package unnamed

import app.catalog.adapter.StoreSearchAdapter
import com.dev.pimmer.models.GeneralInfo
import kotlin.jvm.internal.Lambda

class GeneralInfoCallback(val kind: Int, val holder: Any, val info: Any) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        // Kind selects the holder type to cast to: 0 for an item row and 1 for the search header.
        // Both make the same listener call, and any other kind throws.
        when (kind) {
            0 -> {
                val itemHolder = holder as StoreSearchAdapter.StoreItemViewHolder
                val storeInfo = info as GeneralInfo
                itemHolder.adapter.listener.onStoreItemClick(storeInfo)
            }
            1 -> {
                val headerHolder = holder as StoreSearchAdapter.SearchHeaderViewHolder
                val storeInfo = info as GeneralInfo
                headerHolder.adapter.listener.onStoreItemClick(storeInfo)
            }
            else -> throw NullPointerException()
        }
    }


}
