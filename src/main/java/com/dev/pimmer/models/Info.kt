/*
 * Data holder for an info entry; only badge can change after construction.
 */
package com.dev.pimmer.models

data class Info(
    val code: String = "",
    val infoId: String = "",
    val name: String = "",
    val sort: Int = 0,
    val type: String = "",
    var badge: String? = null,
)
