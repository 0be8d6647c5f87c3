/*
 * Holds one promo's data and lets Android pass it through a Parcel: writeToParcel writes the seven
 * fields in order, and CREATOR rebuilds them through the private constructor.
 */
package com.dev.pimmer.models

import android.os.Parcel
import android.os.Parcelable

data class Promo(
    val promoId: String = "",
    val imageUrl: String = "",
    val name: String = "",
    val description: String = "",
    val promoUrl: String = "",
    val promocode: String = "",
    val sort: Int = 0,
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; if a string comes back
     * null, the !! check throws.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(promoId)
        parcel.writeString(imageUrl)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(promoUrl)
        parcel.writeString(promocode)
        parcel.writeInt(sort)
    }

    companion object CREATOR : Parcelable.Creator<Promo> {
        override fun createFromParcel(parcel: Parcel) = Promo(parcel)

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable array support
         * needs.
         */
        override fun newArray(size: Int): Array<Promo?> = arrayOfNulls(size)
    }
}
