package com.dev.pimmer.ui.orderDetails

import com.dev.pimmer.models.SettingsViewPreviewTemplate
import com.dev.pimmer.ui.PimStoreActivity
import app.ui.orderdetails.OrderDetailsViewModel

/**
 * Always sets previewTemplate, so observers get a value even when no store is cached.
 */
fun OrderDetailsViewModel.loadStoreModel() {
    if (PimStoreActivity.storeTemp != null) {
        this.previewTemplate.value = PimStoreActivity.storeTemp!!.settings.viewPreviewTemplate
        return
    }

    // No cached store: fall back to the default preview template
    this.previewTemplate.value = SettingsViewPreviewTemplate.CONTAIN
}
