/*
 * Hand-written Parcelable country record: writeToParcel writes the three strings in field order,
 * and the CREATOR companion reads them back in that same order.
 */
package com.dev.pimmer.models

import android.os.Parcel
import android.os.Parcelable

data class CountryModel(
    val countryId: String = "",
    val countryName: String = "",
    val countryCode: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryId)
        parcel.writeString(countryName)
        parcel.writeString(countryCode)
    }

    companion object CREATOR : Parcelable.Creator<CountryModel> {
        override fun createFromParcel(parcel: Parcel): CountryModel {
            // Reads must follow the write order exactly or fields get swapped; each !! throws if a
            // string comes back null.
            return CountryModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CountryModel?> {
            return arrayOfNulls(size)
        }
    }
}
