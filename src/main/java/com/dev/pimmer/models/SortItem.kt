/*
 * Pairs an address id with an integer sort value; neither has a default.
 */
package com.dev.pimmer.models

data class SortItem(
    val addressId: String,
    val sort : Int
)
