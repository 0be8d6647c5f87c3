package com.dev.pimmer.models

/**
 * The loading row at the end of a paged list while more pages remain; the id tells rows apart.
 */
data class MainPageLoading(
    val id: Long
)
