package com.dev.pimmer.models

/**
 * Header entry with name, id, a hasSub flag and an untyped innerObject.
 */
data class MainPageHeader(
    val name: String,
    val id: String,
    val hasSub: Boolean,
    val innerObject: Any?,
)
