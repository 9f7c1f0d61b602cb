/*
 * Holds a digital key's settings, including an optional location check by latitude, longitude and
 * radius, and copies them into another object or through an Android Parcel. The Parcel constructor
 * must read fields in the same order and types that writeToParcel writes them.
 */
package com.dorreto.monimobile.model.digitalkey

import android.os.Parcel
import android.os.Parcelable
import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.model.base.Model

data class DigitalKey(var code: Short = 0,
                      var customer: Int = 0,
                      var description: String = "",
                      var validateLocation: Boolean = false,
                      var latitude: Double = 0.0,
                      var longitude: Double = 0.0,
                      var radius: Short = 0,
                      var keyType: Short = 0) : Entity(), Parcelable {
    /**
     * Short fields travel as Ints and are narrowed back with toShort, and a null description
     * string becomes "".
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().toShort(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt() != 0,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt().toShort(),
        parcel.readInt().toShort()) {
    }

    /**
     * Copies every field when dest is a DigitalKey; any other Model is handed to Entity's assignTo
     * instead.
     */
    override fun assignTo(dest: Model) {
        if (dest is DigitalKey) {
            dest.code = code
            dest.customer = customer
            dest.description = description
            dest.validateLocation = validateLocation
            dest.latitude = latitude
            dest.longitude = longitude
            dest.radius = radius
            dest.keyType = keyType
        }
        else super.assignTo(dest)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code.toInt())
        parcel.writeInt(customer)
        parcel.writeString(description)
        // The Boolean is written as 1 or 0; the reader treats any nonzero Int as true.
        parcel.writeInt(if (validateLocation) 1 else 0)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeInt(radius.toInt())
        parcel.writeInt(keyType.toInt())
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up CREATOR to rebuild DigitalKey objects; newArray returns null-filled slots.
     */
    companion object CREATOR : Parcelable.Creator<DigitalKey> {
        override fun createFromParcel(parcel: Parcel): DigitalKey {
            return DigitalKey(parcel)
        }

        override fun newArray(size: Int): Array<DigitalKey?> {
            return arrayOfNulls(size)
        }
    }
}
