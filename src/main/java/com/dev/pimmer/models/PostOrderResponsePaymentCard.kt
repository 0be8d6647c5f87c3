/*
 * Describes a saved payment card and writes it to a Parcel as two strings and an int flag.
 */
package com.dev.pimmer.models

import android.os.Parcel
import android.os.Parcelable

data class PostOrderResponsePaymentCard(
    val cardId: String = "",
    val pan: String = "",
    val main: Boolean = false
): Parcelable {
    /**
     * Unlike the defaults, reading from a Parcel needs both strings to be present; a null string
     * throws at the !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardId)
        parcel.writeString(pan)
        parcel.writeInt(if (main) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostOrderResponsePaymentCard> {
        override fun createFromParcel(parcel: Parcel): PostOrderResponsePaymentCard {
            return PostOrderResponsePaymentCard(parcel)
        }

        override fun newArray(size: Int): Array<PostOrderResponsePaymentCard?> {
            return arrayOfNulls(size)
        }
    }
}
