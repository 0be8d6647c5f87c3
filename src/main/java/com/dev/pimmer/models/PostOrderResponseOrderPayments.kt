/*
 * Wraps an order's paid flag and an optional list of payment options. The list is written to the
 * Parcel behind a presence marker, so a null list and an empty list come back as different values.
 * paymentMethod returns the first option, or null when the list is null or empty.
 */
package com.dev.pimmer.models

import android.os.Parcel
import android.os.Parcelable

data class PostOrderResponseOrderPayments(
    val payed: Boolean,
    val items: MutableList<PostOrderResponseOrderPayment>?
):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        // a non-zero marker means the list was written, zero means it was null
        if (parcel.readInt() != 0) {
            mutableListOf<PostOrderResponseOrderPayment>().apply {
                val itemCount = parcel.readInt()
                repeat (itemCount){
                    add(PostOrderResponseOrderPayment.CREATOR.createFromParcel(parcel))
                }
            }
        } else {
            null
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if(payed)1 else 0)
        // For a null list, only a 0 is written, with no size. An empty list writes 1 and then 0,
        // and comes back as an empty list.
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size follows the marker so the reader knows how many records to read; for
            // example, two items write 1, 2 and then both records.
            parcel.writeInt(items.size)
            items.forEach { item ->
                item.writeToParcel(parcel, 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostOrderResponseOrderPayments> {
        override fun createFromParcel(parcel: Parcel): PostOrderResponseOrderPayments {
            return PostOrderResponseOrderPayments(parcel)
        }

        override fun newArray(size: Int): Array<PostOrderResponseOrderPayments?> {
            return arrayOfNulls(size)
        }
    }

    val paymentMethod: PostOrderResponseOrderPayment?
        get() = items?.firstOrNull()
}
