/*
 * Wraps a mutable list of ServiceOrderChecklist entries and can copy them into another
 * ServiceOrderChecklists. It flattens the list to a Parcel as a count followed by each checklist's
 * own fields written inline. When reading, that count tells CREATOR how many checklists to rebuild
 * through ServiceOrderChecklist.CREATOR.
 */
package com.dorreto.monimobile.model.serviceorder

import android.os.Parcel
import android.os.Parcelable
import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.model.base.Model
import kotlinx.serialization.Serializable

@Serializable
data class ServiceOrderChecklists(
    var checklists: MutableList<ServiceOrderChecklist> = mutableListOf(),
) : Entity(), Parcelable {
    override fun assignTo(dest: Model) {
        fun ServiceOrderChecklists.to() {
            // Appends a new ServiceOrderChecklist per source entry, filled by that entry's
            // assignTo. It does not clear dest's list first, so a dest holding 1 checklist copied
            // from a source of 2 ends with 3.
            this@ServiceOrderChecklists.checklists.forEach { checklist ->
                checklists.add(ServiceOrderChecklist().also(checklist::assignTo))
            }
        }

        when (dest) {
            is ServiceOrderChecklists -> dest.to()
            else -> super.assignTo(dest)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size prefix is the only boundary marker, because checklists follow back to back with
        // no separators.
        dest.writeInt(checklists.size)
        checklists.forEach { checklist -> checklist.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceOrderChecklists> =
            object : Parcelable.Creator<ServiceOrderChecklists> {

                override fun createFromParcel(parcel: Parcel): ServiceOrderChecklists {
                    // For example, a count of 2 means two consecutive createFromParcel calls, each
                    // consuming one checklist's fields in sequence.
                    val checklistsSize: Int = parcel.readInt()
                    val checklists: MutableList<ServiceOrderChecklist> =
                        ArrayList<ServiceOrderChecklist>(checklistsSize)
                    for (i in 0 until checklistsSize) {
                        checklists.add(ServiceOrderChecklist.CREATOR.createFromParcel(parcel))
                    }
                    return ServiceOrderChecklists(
                        checklists = checklists
                    )
                }

                override fun newArray(size: Int): Array<ServiceOrderChecklists?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
