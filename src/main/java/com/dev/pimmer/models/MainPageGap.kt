package com.dev.pimmer.models

/**
 * A spacer row of the main page list; the diff callbacks match gaps by id.
 */
data class MainPageGap(
    val id: String,
    val type: GapType
)
