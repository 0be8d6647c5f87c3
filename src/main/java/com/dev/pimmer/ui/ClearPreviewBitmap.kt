/*
 * Resets the stored product preview bitmap by saving a newly constructed ProductPreviewBitmap.
 */
package com.dev.pimmer.ui

import com.dev.pimmer.models.ProductPreviewBitmap
import ui.store.MainViewModel

suspend fun MainViewModel.clearPreviewBitmap(){
    val gt = ProductPreviewBitmap()
    sharedPreferencesDataSource.setProductPreviewBitmap(gt)
}
