/*
 * Holds a region code and its description, mapped from the JSON keys REGIAO and DESCRICAO, and can
 * also be passed between Android components as a Parcel. The parcel layout is a 0/1 flag, the
 * region int only when the flag is 1, then the description string.
 */
package com.dorreto.monimobile.model.pendencies

import android.os.Parcel
import android.os.Parcelable
import com.dorreto.monimobile.model.base.Entity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Region(
    @SerialName("REGIAO")
    var region: Int? = null,
    @SerialName("DESCRICAO")
    var description: String? = null,
) : Entity(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0/1 flag marks whether the nullable region follows
        dest.writeInt(if (region == null) 0 else 1)
        region?.also {
            dest.writeInt(it)
        }
        // writeString accepts null, so a missing description needs no flag of its own.
        dest.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Region> = Creator()
    }

    class Creator : Parcelable.Creator<Region> {
        override fun createFromParcel(parcel: Parcel): Region {
            // Fields are read in write order, so a null region arrives as a single 0 followed
            // straight by the string, and no region int is read.
            return Region(if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Region?> {
            return arrayOfNulls(size)
        }
    }
}
