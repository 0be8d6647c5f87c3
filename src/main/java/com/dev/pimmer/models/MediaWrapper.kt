/*
 * Groups media items under an id; isActivated's backing field is transient, so Java serialization
 * skips it.
 */
package com.dev.pimmer.models

data class MediaWrapper(
    val id: String = "",
    val items: List<Media> = emptyList(),
    val thumbnailMedia: String = "",
    @Transient val isActivated: Boolean = false)
