/*
 * Holds a service order checklist entry (problem code, description, tasks and a visibility flag)
 * and moves it between JSON, Android parcels and other model instances. The parcel format is
 * hand-written: CREATOR must read the fields in the same order, with the same encoding, that
 * writeToParcel writes them. assignTo copies values into an existing instance and builds new task
 * objects for it.
 */
package com.dorreto.monimobile.model.serviceorder

import android.os.Parcel
import android.os.Parcelable
import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.model.base.Model
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class ServiceOrderChecklist (
    @SerialName("problem")
    var problemCode: Int? = null,

    @SerialName("description")
    var problemDescription: String? = null,

    var tasks: MutableList<ServiceOrderChecklistTask> = ArrayList(),

    @Transient
    var isTaskVisible: Boolean = false
) : Entity(), Parcelable {

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<ServiceOrderChecklist> {
            override fun createFromParcel(parcel: Parcel): ServiceOrderChecklist {
                // Reads in writeToParcel order. A null code is one int 0, while code 7 is 1 then
                // 7; any misalignment shifts every later read.
                return ServiceOrderChecklist(
                    if (parcel.readInt() == 0) { null } else { parcel.readInt() },
                    parcel.readString(),
                    parcel.readInt().let { count ->
                        ArrayList<ServiceOrderChecklistTask>(count).also {
                            repeat(count) { _ ->
                                it.add(ServiceOrderChecklistTask.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ServiceOrderChecklist?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun assignTo(dest: Model) {
        if (dest is ServiceOrderChecklist) {
            dest.problemCode = this.problemCode
            dest.problemDescription = this.problemDescription
            // Appends fresh copies without clearing dest.tasks, so tasks already in dest stay, and
            // dest shares no task objects with this instance.
            this.tasks.forEach { task ->
                dest.tasks.add(ServiceOrderChecklistTask().also { task.assignTo(it) })
            }
            dest.isTaskVisible = this.isTaskVisible
        } else {
            // Destinations that are not checklists fall back to the Entity copy.
            super.assignTo(dest)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // A presence flag precedes the nullable problem code
        val problemCode = this.problemCode
        if (problemCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(problemCode)
        }

        dest.writeString(problemDescription)

        // The count comes before the tasks so CREATOR knows how many to read.
        dest.writeInt(this.tasks.size)
        this.tasks.forEach { task -> task.writeToParcel(dest, flags) }

        // Stored as 1 or 0; on reading, any nonzero int counts as true.
        dest.writeInt(if (this.isTaskVisible) 1 else 0)
    }
}
