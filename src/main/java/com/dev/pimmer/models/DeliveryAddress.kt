/*
 * Models a delivery address whose fields default to empty strings, false or zero, and makes it
 * Parcelable by hand. writeToParcel writes each field in a fixed order, and
 * Creator.createFromParcel reads them back in that same order. CREATOR is the entry point Android
 * uses to rebuild instances. Adding, removing or reordering a field means changing both methods
 * the same way.
 */
package com.dev.pimmer.models

import android.os.Parcel
import android.os.Parcelable

data class DeliveryAddress(
    val addressId: String = "",
    val addressName: String = "",
    val apartment: String = "",
    val cityId: String = "",
    val cityName: String = "",
    val comment: String = "",
    val countryId: String = "",
    val countryName: String = "",
    val countryCode: String = "",
    val geoPoint: String = "",
    val house: String = "",
    val main: Boolean = false,
    val sort: Int = 0,
    val street: String = ""
) : Parcelable {
    /**
     * The write order must match the read order in createFromParcel exactly, because a parcel
     * stores values without names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(this.addressId)
        parcel.writeString(this.addressName)
        parcel.writeString(this.apartment)
        parcel.writeString(this.cityId)
        parcel.writeString(this.cityName)
        parcel.writeString(this.comment)
        parcel.writeString(this.countryId)
        parcel.writeString(this.countryName)
        parcel.writeString(this.countryCode)
        parcel.writeString(this.geoPoint)
        parcel.writeString(this.house)
        // The Boolean is stored as an Int, 1 for true and 0 for false, and is read back as
        // readInt() != 0.
        parcel.writeInt(if (this.main == true) {
            1
        } else {
            0
        })
        parcel.writeInt(this.sort)
        parcel.writeString(this.street)

    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DeliveryAddress> {
        /**
         * Reads the fields in write order. The !! throws NullPointerException if a string slot is
         * null. writeToParcel only writes non-null strings, so this happens only for parcels
         * written some other way.
         */
        override fun createFromParcel(parcel: Parcel) = DeliveryAddress(
            addressId = parcel.readString()!!,
            addressName = parcel.readString()!!,
            apartment = parcel.readString()!!,
            cityId = parcel.readString()!!,
            cityName = parcel.readString()!!,
            comment = parcel.readString()!!,
            countryId = parcel.readString()!!,
            countryName = parcel.readString()!!,
            countryCode = parcel.readString()!!,
            geoPoint = parcel.readString()!!,
            house = parcel.readString()!!,
            main = parcel.readInt() != 0,
            sort = parcel.readInt(),
            street = parcel.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<DeliveryAddress>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryAddress> = Creator()
    }
}
