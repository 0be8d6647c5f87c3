package app.data.preferences

import com.dev.pimmer.repository.SharedPreferencesDataSource
import kotlinx.coroutines.flow.FlowCollector
import m.k.b.j.a

class PreferenceIntCollector(private val upstream: FlowCollector<Int>) :
    FlowCollector<a> {

    override suspend fun emit(value: a) {
        // A null lookup under CART_COUNT_KEY becomes 0, so upstream always receives an Int.
        val idData =
            value.c(SharedPreferencesDataSource.PreferenceKeys.CART_COUNT_KEY) ?: 0

        val location = idData

        upstream.emit(location)
    }
}
