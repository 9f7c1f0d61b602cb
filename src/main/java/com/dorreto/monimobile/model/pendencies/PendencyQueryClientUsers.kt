/*
 * Wraps a list of pendency client-user query items so it can be serialized with kotlinx and passed
 * in Android parcels, with both directions delegated to CustomParcelers.ObjectParcel.
 */
package com.dorreto.monimobile.model.pendencies

import android.os.Parcel
import android.os.Parcelable
import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.utils.CustomParcelers
import kotlinx.serialization.Serializable

@Serializable
data class PendencyQueryClientUsers(

    var queryResult: List<PendencyQueryClientUsersItem> = ArrayList()

) : Entity(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PendencyQueryClientUsers> = object :
            Parcelable.Creator<PendencyQueryClientUsers> {
            override fun createFromParcel(parcel: Parcel): PendencyQueryClientUsers {
                // The unchecked cast holds only because writeToParcel wrote queryResult through
                // the same ObjectParcel, so reading must mirror writing.
                return PendencyQueryClientUsers(CustomParcelers.Companion.ObjectParcel.create(parcel) as List<PendencyQueryClientUsersItem>)
            }

            override fun newArray(size: Int): Array<PendencyQueryClientUsers?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes queryResult alone, matching the single value createFromParcel reads back.
        CustomParcelers.Companion.ObjectParcel.write(queryResult, dest, flags)
    }
}
