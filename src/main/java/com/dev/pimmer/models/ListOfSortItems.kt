/*
 * Wraps a list of SortItem under addresses, with no default value.
 */
package com.dev.pimmer.models

data class ListOfSortItems(
    val addresses: List<SortItem>
)
