/*
 * Narrows the decoded recent stores to those matching the current store code, then publishes the
 * search as a success result.
 */
package app.search.filter

import com.dev.pimmer.models.GeneralInfo
import app.catalog2.utils.Resource
import com.veldalin.nambabox.catalog.ui.main.viewmodel.FetchStoresContinuation
import com.veldalin.nambabox.catalog.utils.Status
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

class RecentStoresFilter(val fetchContext: FetchStoresContinuation): FlowCollector<Array<GeneralInfo>> {

    override suspend fun emit(value: Array<GeneralInfo>) {
        // Case-insensitive substring test with root-locale lowercasing: current code "ab" keeps
        // "XAB1" and drops "AC2".
        fetchContext.storeSearch.recent = value.filter { it.storeCode.toLowerCase(Locale.ROOT).contains(
            fetchContext.viewModelRef.repository.currentStoreCode.toLowerCase(
                Locale.ROOT
            )
        ) }.toList()
        // Set after recent is assigned, so the published search already holds the filtered list.
        fetchContext.viewModelRef.repository.resultHolder.resultLiveData.value =
            Resource(Status.SUCCESS, fetchContext.storeSearch, null)
    }

}
