package com.dev.pimmer.models

/**
 * The kinds of row on the info tab: an `Info.code` of GAP, PIMMER, NOTIFICATIONS or ORDERS is a
 * row the app adds itself; the store's own pages are OTHER.
 */
enum class InfoCodes(val type: String) {
    GAP("GAP"),
    PIMMER("PIMMER"),
    NOTIFICATIONS("NOTIFICATIONS"),
    ORDERS("ORDERS"),
    OTHER("OTHER")
}
