/*
 * Loads report reasons into a LiveData scope, first emitting a loading Resource with its other two
 * fields null, then emitting the repository's result unchanged, success or error.
 */
package com.dev.pimmer.ui.report

import androidx.lifecycle.LiveDataScope
import app.network2.Resource
import app.ui.report.ReportListTransformation
import com.dev.pimmer.models.ReportModel
import com.veldalin.nambabox.catalog.utils.Status

/**
 *  Get reasons list for report
 */
class ReportViewModelReasonsLambda(
    val transformation: ReportListTransformation<*, *>,
) {
    suspend fun invoke(collector: LiveDataScope<Resource<MutableList<ReportModel>>>) {
        collector.emit(Resource(Status.LOADING, null, null))
        val result = transformation.viewModel.productsRepository.getReportReasons()
        collector.emit(result)
    }
}
