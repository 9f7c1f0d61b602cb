/*
 * Holds which event kinds a customer may trigger, plus the timed-panic duration, which defaults to
 * 60. Parcelling writes five ints in constructor order and reads them back by position.
 */
package com.dorreto.monimobile.model.event

import android.os.Parcel
import android.os.Parcelable

import com.dorreto.monimobile.model.customer.Customer

/**
 * Event specified in customer entity.
 */
class EventCustomer(
    var panic: Boolean = false,
    var panicTemp: Boolean = false,
    var assistedEntry: Boolean = false,
    var custom: Boolean = false,
    var panicTempSeconds: Int = 60
) : Customer(), Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Each Boolean is written as 1 or 0 in the order panic, panicTemp, assistedEntry, custom,
     * followed by the seconds.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (panic) 1 else 0)
        parcel.writeInt(if (panicTemp) 1 else 0)
        parcel.writeInt(if (assistedEntry) 1 else 0)
        parcel.writeInt(if (custom) 1 else 0)
        parcel.writeInt(panicTempSeconds)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventCustomer> = object : Parcelable.Creator<EventCustomer> {
            override fun createFromParcel(parcel: Parcel): EventCustomer {
                // Arguments are evaluated left to right, so each readInt fills the constructor
                // parameter in the same position it was written.
                return EventCustomer(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<EventCustomer?> = arrayOfNulls(size)
        }
    }
}
