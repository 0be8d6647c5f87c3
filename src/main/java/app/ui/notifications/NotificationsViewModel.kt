/*
 * Holds the paging state for the notifications list. queryInput and refreshTrigger each drive a
 * switchMap that builds a new notifications source through its own mapper. eventChannel carries
 * OpenOrder events out as a flow, and lastItemTime records the timestamp of the last submitted
 * notification until reset clears it.
 */
package app.ui.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.dev.pimmer.repository.OrdersRepository
import app.data.preferences.UserRepository
import app.network2.Resource
import app.pagination.PaginationViewModel
import app.recyclerview.SingleEventLiveData
import com.dev.pimmer.models.NotificationModel
import com.dev.pimmer.models.OuterModel
import com.dev.pimmer.repository.SharedPreferencesDataSource
import com.dev.pimmer.ui.views.pagination.PaginationView
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class NotificationsViewModel(
    val userRepository: UserRepository,
    ordersRepository: OrdersRepository,
    sharedPreferencesDataSource: SharedPreferencesDataSource
) : PaginationViewModel() {

    var lastQuery: String? = null
    var lastItemTime: Long? = null

    /**
     * With the default rendezvous capacity, a send suspends until a collector of events takes the
     * value.
     */
    val eventChannel = Channel<OpenOrder>()
    val events = eventChannel.receiveAsFlow()

    val queryInput = SingleEventLiveData<String>()

    var notifications: LiveData<Resource<NotificationModel>> =
        Transformations.switchMap(queryInput, NotificationsSwitchMap(this))

    val refreshTrigger = SingleEventLiveData<Any>()
    var outerNotifications: LiveData<Resource<OuterModel<NotificationModel>>> =
        Transformations.switchMap(refreshTrigger, NotificationsSwitchMapNamed(this))

    override fun submitItems(paginationView: PaginationView, newItems: List<Any>) {
        super.submitItems(paginationView, newItems)
        // last() throws NoSuchElementException on an empty list. A page that ends with a header or
        // loading row leaves lastItemTime at its earlier value.
        if (newItems.last() is NotificationItem) {
            val lastItem: NotificationItem = newItems.last() as NotificationItem
            lastItemTime = lastItem.timestamp
        }
    }

    override fun finishUpdate() {
        super.finishUpdate()
        refreshTrigger.value = null
    }

    override fun reset() {
        lastItemTime = null
        super.reset()
    }
}
