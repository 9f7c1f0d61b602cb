/*
 * Holds one checklist task as an optional description, which is serialized under the key "task",
 * plus a done flag. Its values can be copied onto another task through assignTo, and the task can
 * be flattened to an Android Parcel and rebuilt from one. writeToParcel and CREATOR must use the
 * same field order: the description string, then done as an int.
 */
package com.dorreto.monimobile.model.serviceorder

import android.os.Parcel
import android.os.Parcelable
import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.model.base.Model
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ServiceOrderChecklistTask(
    @SerialName("task")
    var description: String? = null,
    var done: Boolean = false,
) : Entity(), Parcelable {
    override fun assignTo(dest: Model) {
        // Inside this local extension, unqualified names refer to dest and
        // this@ServiceOrderChecklistTask names the source, so values flow from this object into
        // dest.
        fun ServiceOrderChecklistTask.to() {
            description = this@ServiceOrderChecklistTask.description
            done = this@ServiceOrderChecklistTask.done
        }

        // Any other Model falls back to the Entity implementation.
        when (dest) {
            is ServiceOrderChecklistTask -> dest.to()
            else -> super.assignTo(dest)
        }
    }


    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        // Writes done as 1 or 0; the reader treats any non-zero int as true.
        dest.writeInt(if (done) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceOrderChecklistTask> =
            object : Parcelable.Creator<ServiceOrderChecklistTask> {

                // Reads fields in the order writeToParcel wrote them, so reordering either side
                // would misread the Parcel.
                override fun createFromParcel(parcel: Parcel): ServiceOrderChecklistTask {
                    return ServiceOrderChecklistTask(
                        description = parcel.readString(),
                        done = parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<ServiceOrderChecklistTask?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
