/*
 * Holds three optional strings for payment settings and writes them to a Parcel in a fixed order:
 * value, description, url.
 */
package com.dev.pimmer.models

import android.os.Parcel
import android.os.Parcelable

data class PostOrderResponseOrderPaymentSettings(
    val value: String?,
    val description: String?,
    val url: String?
): Parcelable {

    /**
     * The strings are read as nullable, so a null written by writeToParcel comes back as null and
     * nothing throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    companion object CREATOR : Parcelable.Creator<PostOrderResponseOrderPaymentSettings> {
        override fun createFromParcel(parcel: Parcel): PostOrderResponseOrderPaymentSettings {
            return PostOrderResponseOrderPaymentSettings(parcel)
        }

        override fun newArray(size: Int): Array<PostOrderResponseOrderPaymentSettings?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(description)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

}
