/*
 * Holds catalog counts and flags, defaulting to zero counts and false flags.
 */
package com.dev.pimmer.models

data class StoreCatalogModel(
    val favorite : Int = 0,
    val sale : Int = 0,
    val isEmpty : Boolean = false,
    val hasCategories : Boolean = false
)
