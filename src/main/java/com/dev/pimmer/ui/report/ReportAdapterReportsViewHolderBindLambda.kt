/*
 * Builds a ReportRequest from the view model's selected product id and this model's complainId,
 * then posts it to reportRequest.
 */
package com.dev.pimmer.ui.report

import app.ui.report.ReportAdapter
import com.dev.pimmer.models.ReportModel
import com.dev.pimmer.models.ReportRequest

class ReportAdapterReportsViewHolderBindLambda(
    val holder: ReportAdapter.ReportsViewHolder,
    val model: ReportModel,
) : () -> Unit {
    override fun invoke() {
        holder.adapter.listener.viewModel.apply {
            // Does nothing while no product is selected.
            selectedProductId?.let {
                reportRequest.value = ReportRequest(it, model.complainId)
            }
        }
    }
}
