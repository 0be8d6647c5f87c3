/*
 * Carries an order's shipping type, address and address id and makes it Parcelable: writeToParcel
 * writes the three strings, and CREATOR rebuilds the object through the private constructor, which
 * reads them back in the same order.
 */
package com.dev.pimmer.models

import android.os.Parcel
import android.os.Parcelable

data class PostOrderResponseShipping(
    val shippingType: String,
    val shippingAddress: String,
    val shippingAddressId: String
) : Parcelable {
    /**
     * Reads must follow the write order in writeToParcel, and a null string fails the !! check
     * with a NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!

    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shippingType)
        parcel.writeString(shippingAddress)
        parcel.writeString(shippingAddressId)
    }

    companion object CREATOR : Parcelable.Creator<PostOrderResponseShipping> {
        override fun createFromParcel(parcel: Parcel): PostOrderResponseShipping {
            return PostOrderResponseShipping(parcel)
        }

        override fun newArray(size: Int): Array<PostOrderResponseShipping?> {
            return arrayOfNulls(size)
        }
    }
}
