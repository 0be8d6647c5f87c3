package com.dev.pimmer.ui.infoPages.pagesViewer

import androidx.lifecycle.LiveDataScope
import app.network2.Resource
import app.pages.ContentSwitchFunction
import app.pages.InfoTitleSwitchFunction
import com.dev.pimmer.models.Content
import com.dev.pimmer.models.InfoDetails
import com.veldalin.nambabox.catalog.utils.Status

/**
 * The page of the store (storeCode of the view model) with this id.
 */
suspend fun LiveDataScope<Resource<InfoDetails>>.loadInfoDetails(infoId: String, source: InfoTitleSwitchFunction<*, *>) {
    emit(Resource(Status.LOADING, null, null))
    emit(source.viewModel.infoRepository.getInfo(source.viewModel.storeCode ?: "", infoId))
}

/**
 * The help page of an order.
 */
suspend fun LiveDataScope<Resource<Content>>.loadOrderHelp(orderId: String, source: ContentSwitchFunction<*, *>) {
    emit(Resource(Status.LOADING, null, null))
    emit(source.viewModel.infoRepository.getOrdersHelp(orderId))
}
