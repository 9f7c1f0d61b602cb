/*
 * Holds a count of repeated pending events together with lists of event data, notes and camera
 * data, and can be serialized with kotlinx or passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must keep exactly the same field order: the total,
 * then the three lists through ObjectParcel, then the two short query types. Each nullable field
 * is written as a 0 or 1 presence flag, followed by its value only when the flag is 1.
 */
package com.dorreto.monimobile.model.pendencies

import android.os.Parcel
import android.os.Parcelable
import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.utils.CustomParcelers.Companion.ObjectParcel
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
data class PendencyRepeatedPendingEvents(
    var totalRecords: Int? = null,
    var repeatedPendingEventsData: MutableList<PendencyRepeatedPendingEventsData> = arrayListOf(),
    var notesData: MutableList<PendencyNotes> = arrayListOf(),
    var camerasData: MutableList<PendencyCameraData> = arrayListOf(),
    var queryNotesType: Short? = null,
    var queryCamerasType: Short? = null) : Entity(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, totalRecords = 7 writes 1 and then 7, while null writes only 0.
        if (this.totalRecords == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalRecords!!)
        }
        ObjectParcel.write(repeatedPendingEventsData, dest, flags)
        ObjectParcel.write(notesData, dest, flags)
        ObjectParcel.write(camerasData, dest, flags)
        if (this.queryNotesType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Short is widened to an Int for the parcel and narrowed back with toShort when
            // read.
            dest.writeInt(queryNotesType!!.toInt())
        }
        if (this.queryCamerasType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(queryCamerasType!!.toInt())
        }
    }

    companion object {
        
        @JvmField
        val CREATOR: Parcelable.Creator<PendencyRepeatedPendingEvents> = object : Parcelable.Creator<PendencyRepeatedPendingEvents> {

            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): PendencyRepeatedPendingEvents {
                // Arguments are evaluated left to right, so the reads follow the write order, and
                // reordering them would shift every later field. Each cast assumes
                // ObjectParcel.create returns the list type that was written in that slot.
                return PendencyRepeatedPendingEvents(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        ObjectParcel.create(parcel) as MutableList<PendencyRepeatedPendingEventsData>,
                        ObjectParcel.create(parcel) as MutableList<PendencyNotes>,
                        ObjectParcel.create(parcel) as MutableList<PendencyCameraData>,
                        if (parcel.readInt() == 0) null else parcel.readInt().toShort(),
                        if (parcel.readInt() == 0) null else parcel.readInt().toShort())
            }

            override fun newArray(i: Int): Array<PendencyRepeatedPendingEvents?> {
                return arrayOfNulls(i)
            }
        }
    }
}
