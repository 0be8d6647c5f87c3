/*
 * Sends the given ReportRequest to the repository for the view model's selected store, emitting a
 * loading Resource first and then the repository result unchanged.
 */
package com.dev.pimmer.ui.report

import androidx.lifecycle.LiveDataScope
import app.network2.Resource
import app.ui.report.ReportRequestTransformation
import com.dev.pimmer.models.ReportRequest
import com.dev.pimmer.models.ReportResponse
import com.veldalin.nambabox.catalog.utils.Status

/**
 * Send report to the current selected store
 */
class ReportViewModelSendReportLambda(
    val request: ReportRequest,
    val liveData: ReportRequestTransformation<*, *>,
) {
    suspend fun invoke(collector: LiveDataScope<Resource<ReportResponse>>) {
        // With no store selected nothing is emitted, so observers never see loading or a response.
        liveData.viewModel.selectedStoreId?.let { storeId ->
            collector.emit(Resource(Status.LOADING, null, null))
            val result = liveData.viewModel.productsRepository.sendReport(storeId, request)
            collector.emit(result)
        }
    }
}
