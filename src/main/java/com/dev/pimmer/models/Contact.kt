/*
 * Describes one contact entry; only typeContact lacks a default and must be given.
 */
package com.dev.pimmer.models

data class Contact(
    val nameContact: String = "",
    val valueContact: String = "",
    val linkContact: String = "",
    val imageUrl: String = "",
    val typeContact: TypeContact
)
