package app.data.preferences

import com.dev.pimmer.models.FilterStateData
import com.dev.pimmer.repository.SharedPreferencesDataSource
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import m.k.b.j.a

class FilterStateCollector(val collector: FlowCollector<FilterStateData?>) : FlowCollector<a> {
    override suspend fun emit(value: a) {
        // Gson returns null for null JSON input, which is why the downstream collector takes
        // FilterStateData?.
        collector.emit(
            Gson().fromJson<FilterStateData>(
                value.c(SharedPreferencesDataSource.PreferenceKeys.FILTER_KEY),
                FilterStateData::class.java
            )
        )
    }
}
