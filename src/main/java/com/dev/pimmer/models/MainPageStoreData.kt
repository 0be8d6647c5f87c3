/*
 * A single-field record whose id defaults to 1, so it can be built with no arguments.
 */
package com.dev.pimmer.models

data class MainPageStoreData(
    val id:Int = 1
)
