/*
 * Error record with code, title, type, message and per-item details, all defaulting to empty.
 */
package com.dev.pimmer.models

data class Error(
    val code: String = "",
    val items: List<ErrorItem> = emptyList(),
    val message: String = "",
    val title: String = "",
    val type: String = ""
)
