/*
 * Holds one payment option of an order and writes it to an Android Parcel. The Parcel constructor
 * reads the fields in the same order that writeToParcel writes them. The settings object and each
 * card read and write their own fields at their place in that sequence, so all three classes share
 * one layout. Booleans are stored as ints, and the card list is preceded by its count.
 */
package com.dev.pimmer.models

import android.os.Parcel
import android.os.Parcelable

data class PostOrderResponseOrderPayment(
    val paySystemId: String,
    val paySystemImage: String,
    val paySystemImageDark: String,
    val paySumFormated: String,
    val payed: Boolean,
    val paySum: Float,
    val paySystemName: String,
    val paySystemCode: String,
    val canByPayed: Boolean,
    var comment: String,
    val settings: PostOrderResponseOrderPaymentSettings,
    val params: MutableList<PostOrderResponsePaymentCard>
): Parcelable {

    /**
     * Every string field is non-null, so if a null string was written, the !! throws a
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        PostOrderResponseOrderPaymentSettings.CREATOR.createFromParcel(parcel),
        mutableListOf<PostOrderResponsePaymentCard>().apply {
            // The count tells the reader how many card records follow; a count of zero gives an
            // empty list.
            val itemsCount = parcel.readInt()
            for (i in 0 until itemsCount) {
                add(PostOrderResponsePaymentCard.CREATOR.createFromParcel(parcel))
            }
        }

    ) {
    }

    companion object CREATOR : Parcelable.Creator<PostOrderResponseOrderPayment> {
        override fun createFromParcel(parcel: Parcel): PostOrderResponseOrderPayment {
            return PostOrderResponseOrderPayment(parcel)
        }

        override fun newArray(size: Int): Array<PostOrderResponseOrderPayment?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paySystemId)
        parcel.writeString(paySystemImage)
        parcel.writeString(paySystemImageDark)
        parcel.writeString(paySumFormated)
        // True is stored as 1 and false as 0; on reading, any non-zero value counts as true.
        parcel.writeInt(if(payed) 1 else 0)
        parcel.writeFloat(paySum)
        parcel.writeString(paySystemName)
        parcel.writeString(paySystemCode)
        parcel.writeInt(if(canByPayed) 1 else 0)
        parcel.writeString(comment)
        // Settings are written directly with no marker, so the reader must call the settings
        // CREATOR at exactly this point.
        settings.writeToParcel(parcel, 0)
        parcel.writeInt(params.count())
        params.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


}
