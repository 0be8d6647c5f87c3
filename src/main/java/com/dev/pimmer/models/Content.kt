/*
 * Groups an optional Text with a list of Contact entries.
 */
package com.dev.pimmer.models

data class Content(
    val text: Text?,
    val contacts: List<Contact>,
)
