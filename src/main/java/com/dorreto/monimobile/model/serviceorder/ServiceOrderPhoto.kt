/*
 * Holds one photo entry tied to a service order, with a date, a description, a Long photo value
 * and a string serialized under the key photobase64. The class serializes through kotlinx and also
 * flattens itself into an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle
 * the fields in one shared order: order, date, description, photo, photo64.
 */
package com.dorreto.monimobile.model.serviceorder

import android.os.Parcel
import android.os.Parcelable
import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.base.Serializers
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ServiceOrderPhoto(
    @SerialName("serviceorder")
    var serviceOrder: ServiceOrder? = null,
    @Serializable(with = Serializers.DateSerializer::class)
    var date: Date? = null,
    var description: String? = null,
    var photo: Long? = null,
    @SerialName("photobase64")
    var photo64: String? = null
) : Entity(), Parcelable {
    override fun assignTo(dest: Model) {
        // Fields are copied only into another ServiceOrderPhoto, and any other Model falls back to
        // the base Entity copy. The serviceOrder reference is shared between both objects, not
        // duplicated.
        if (dest is ServiceOrderPhoto) {
            dest.apply {
                serviceOrder = this@ServiceOrderPhoto.serviceOrder
                date = this@ServiceOrderPhoto.date
                description = this@ServiceOrderPhoto.description
                photo = this@ServiceOrderPhoto.photo
                photo64 = this@ServiceOrderPhoto.photo64
            }
        } else {
            super.assignTo(dest)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
            if (serviceOrder == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The nested order is written inline right after its flag, so createFromParcel
                // must read it through ServiceOrder.CREATOR at this exact position.
                serviceOrder!!.writeToParcel(parcel, flags)
            }

            // writeSerializable accepts null itself, so date needs no presence flag.
            writeSerializable(date)
            writeString(description)
            if (photo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(photo!!)
            }
            writeString(photo64)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceOrderPhoto> = object : Parcelable.Creator<ServiceOrderPhoto> {
            override fun createFromParcel(parcel: Parcel): ServiceOrderPhoto {
                // Named arguments are evaluated in the order written, which matches writeToParcel.
                // A flag of 0 yields null and skips the next read, while flag 1 followed by 42L
                // gives photo = 42.
                return ServiceOrderPhoto(
                        serviceOrder = parcel.readInt().takeIf { it != 0 }?.let{ServiceOrder.CREATOR.createFromParcel(parcel)},
                        date = parcel.readSerializable() as Date?,
                        description = parcel.readString(),
                        photo = parcel.readInt().takeIf { it != 0 }?.let{parcel.readLong()},
                        photo64 = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ServiceOrderPhoto?> {
                return arrayOfNulls(size)
            }
        }
    }

}
