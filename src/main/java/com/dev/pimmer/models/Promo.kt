package com.dev.pimmer.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Every field has a default, so a Promo builds with no arguments.
 */
@Parcelize
data class Promo(
    val promoId: String = "",
    val imageUrl: String = "",
    val name: String = "",
    val description: String = "",
    val promoUrl: String = "",
    val promocode: String = "",
    val sort: Int = 0,
) : Parcelable
