/*
 * Holds one optional Bitmap, null by default, in a mutable field.
 */
package com.dev.pimmer.models

import android.graphics.Bitmap

data class ProductPreviewBitmap(
    var bitmap: Bitmap? = null
)
