/*
 * Holds one opened-panel pendency (four lists plus nullable status, attendance code, result text
 * and distribution code) and writes it to and from an Android Parcel. writeToParcel writes the
 * lists through CustomParcelers' ObjectParcel, then the scalar fields. Creator.createFromParcel
 * reads them back in exactly that order, so any change to one side must be mirrored in the other.
 */
package com.dorreto.monimobile.model.pendencies

import android.os.Parcel
import android.os.Parcelable

import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.utils.CustomParcelers

import kotlinx.serialization.Serializable

@Serializable
data class OpenedPanelPendency(

    var pendingEventData: MutableList<PendencyPendingEvent> = mutableListOf(),

    var clientData: MutableList<Customer> = mutableListOf(),

    var notesData: MutableList<PendencyNotes> = mutableListOf(),

    var camerasData: MutableList<PendencyCameraData> = mutableListOf(),

    var status: Short? = null,

    var attendanceCode: Long? = null,

    var resultText: String? = null,

    var distributionCode: Int? = null,

    var cloudState: Boolean? = null,

    ): Entity(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The with block brings ObjectParcel's write into scope on each list, and the lists go
        // first in the same order Creator reads them.
        with(CustomParcelers.Companion.ObjectParcel) {
            pendingEventData.write(dest, flags)
            clientData.write(dest, flags)
            notesData.write(dest, flags)
            camerasData.write(dest, flags)
        }

        // Nullable numbers are prefixed with a presence flag: 0 = null, 1 = value follows
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Short is widened to Int here and narrowed back with toShort on read. For
            // example, 7 travels as Int 7 and returns as Short 7.
            dest.writeInt(status!!.toInt())
        }

        if (attendanceCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(attendanceCode!!)
        }
        // resultText takes no presence flag because writeString and readString carry null
        // themselves.
        dest.writeString(resultText)

        if (distributionCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(distributionCode!!)
        }

        // 0 = null, 1 = false, 2 = true
        dest.writeInt(when (cloudState) { null -> 0; false -> 1; true -> 2 })
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenedPanelPendency> = Creator()
    }

    class Creator : Parcelable.Creator<OpenedPanelPendency> {
        override fun createFromParcel(parcel: Parcel): OpenedPanelPendency {
            // Arguments are read positionally. Each nullable number reads its flag first and reads
            // the value only when the flag is nonzero, so reading out of order would shift every
            // later field.
            return OpenedPanelPendency(
                CustomParcelers.Companion.ObjectParcel.create(parcel) as MutableList<PendencyPendingEvent>,
                CustomParcelers.Companion.ObjectParcel.create(parcel) as MutableList<Customer>,
                CustomParcelers.Companion.ObjectParcel.create(parcel) as MutableList<PendencyNotes>,
                CustomParcelers.Companion.ObjectParcel.create(parcel) as MutableList<PendencyCameraData>,
                if (parcel.readInt() == 0) null else parcel.readInt().toShort(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString() as String?,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                when (parcel.readInt()) { 0 -> null; 1 -> false; else -> true }
            )
        }

        /**
         * Slots start null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<OpenedPanelPendency?> {
            return arrayOfNulls(size)
        }
    }
}
