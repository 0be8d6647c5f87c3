/*
 * Links a product identifier to a complaint identifier, both defaulting to empty strings.
 */
package com.dev.pimmer.models

data class ReportRequest(
    val productId: String = "",
    val complainId: String = ""
)
