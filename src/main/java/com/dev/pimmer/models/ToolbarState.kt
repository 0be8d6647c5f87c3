/*
 * Holds toolbar display settings as one mutable value: title, back text, search hint, icon values,
 * button text, flags, an optional contact and a CustomToolbar.ToolbarListener.
 */
package com.dev.pimmer.models

import com.dev.pimmer.ui.views.CustomToolbar

/**
 * Every property is a var with a default, so ToolbarState() gives an empty title, back icon
 * visible, no listener, and no icons.
 */
data class ToolbarState(
    var title: String = "",
    var isConfirmed: Boolean = false,
    var rightButtonText: String? = null,
    var firstIcon: Int? = null,
    var secondIcon: Int? = null,
    var thirdIcon: Int? = null,
    var listener: CustomToolbar.ToolbarListener? = null,
    var backTitle: String = "",
    var isSearchSet: Boolean = false,
    var backPairTitle: Pair<String, String>? = null,
    var searchHint: String? = null,
    var isIcBackVisible: Boolean = true,
    var isFavStore: Boolean = false,
    var contact: Contact? = null,
    var infoId: String? = null,
    var icons: List<Int> = arrayListOf(),
    var backFinish: Boolean = false,
    var backPairTitleShimmer: Boolean = false,
)
