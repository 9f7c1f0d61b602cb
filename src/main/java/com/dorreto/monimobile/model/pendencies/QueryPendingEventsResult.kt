/*
 * Holds a query id and a list of pendencies, and can be turned into JSON by kotlinx serialization
 * or passed between Android components as a Parcel. writeToParcel writes a presence flag, then the
 * id only when it is present, then the list through ObjectParcel. Creator reads the same fields in
 * the same order, so the two methods must change together.
 */
package com.dorreto.monimobile.model.pendencies

import android.os.Parcel
import android.os.Parcelable
import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.utils.CustomParcelers
import kotlinx.serialization.Serializable

@Serializable
data class QueryPendingEventsResult(
    var lastQueryId: Int? = null,
    var queryResult: List<Pendency>? = null
) : Entity(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0/1 flag marks whether the nullable id follows
        dest.writeInt(if (lastQueryId == null) 0 else 1)
        lastQueryId?.also {
            dest.writeInt(it)
        }
        // The list comes after the id, so readers must consume the optional id int before handing
        // the parcel to ObjectParcel.create.
        CustomParcelers.Companion.ObjectParcel.write(queryResult, dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QueryPendingEventsResult> = Creator()
    }

    class Creator : Parcelable.Creator<QueryPendingEventsResult> {
        override fun createFromParcel(parcel: Parcel): QueryPendingEventsResult {
            // Kotlin evaluates arguments left to right, so the flag and optional id are read
            // before the list; flag 1 followed by 7 gives lastQueryId 7, and flag 0 reads no id
            // int.
            return QueryPendingEventsResult(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                CustomParcelers.Companion.ObjectParcel.create(parcel) as List<Pendency>?
            )
        }

        override fun newArray(size: Int): Array<QueryPendingEventsResult?> {
            return arrayOfNulls(size)
        }
    }

}
