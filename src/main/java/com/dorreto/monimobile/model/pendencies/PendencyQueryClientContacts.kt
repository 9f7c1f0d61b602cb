/*
 * Wraps a list of contact items so it can be serialized and sent through Android Parcels.
 * writeToParcel writes the list with ObjectParcel, and the Creator reads it back with
 * ObjectParcel.create, so both sides must use the same parceler.
 */
package com.dorreto.monimobile.model.pendencies

import android.os.Parcel
import android.os.Parcelable
import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.utils.CustomParcelers
import kotlinx.serialization.Serializable

@Serializable
data class PendencyQueryClientContacts(
    var queryResult: List<PendencyQueryClientContactsItem> = ArrayList()
) : Entity(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(CustomParcelers.Companion.ObjectParcel) { queryResult.write(dest, flags) }
    }

    class Creator : Parcelable.Creator<PendencyQueryClientContacts> {
        /**
         * The unchecked cast relies on the parcel having been written by writeToParcel. Element
         * types are not checked here.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): PendencyQueryClientContacts =
            PendencyQueryClientContacts(CustomParcelers.Companion.ObjectParcel.create(parcel) as List<PendencyQueryClientContactsItem>)

        override fun newArray(size: Int): Array<PendencyQueryClientContacts?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PendencyQueryClientContacts> = Creator()
    }
}
