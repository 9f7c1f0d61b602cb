/*
 * Extends a primary-key and description model with the list of residents attached to a realty, and
 * makes it Parcelable. Only the residents list is written to the parcel and read back through
 * CustomParcelers.ObjectParcel, so a parcel round trip does not carry the inherited fields.
 */
package com.dorreto.monimobile.model.virtualconcierge

import android.os.Parcel
import android.os.Parcelable
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.base.ModelPrimaryKeyDescription
import com.dorreto.monimobile.utils.CustomParcelers
import com.dorreto.monimobile.utils.deepEquals

data class Realty(var residents: MutableList<ModelPrimaryKeyDescription> = mutableListOf()) :
    ModelPrimaryKeyDescription(), Parcelable {
    override fun assignTo(dest: Model) {
        // When dest is a Realty, only its residents list is replaced, and it receives the same
        // element references. super.assignTo is skipped in this case, so the inherited fields are
        // not copied.
        if (dest is Realty) {
            dest.residents.clear()
            residents.forEach { dest.residents.add(it) }
        } else
            super.assignTo(dest)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Realty) return false
        if (!super.equals(other)) return false
        // The residents lists are compared with deepEquals, and only after the inherited fields
        // match.
        return residents.deepEquals(other.residents)
    }

    override fun hashCode(): Int = super.hashCode() * 31 + residents.hashCode()

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        CustomParcelers.Companion.ObjectParcel.write(residents, parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Realty> {
            override fun createFromParcel(src: Parcel) =
                Realty(
                    @Suppress("UNCHECKED_CAST")
                    CustomParcelers.Companion.ObjectParcel.create(src) as MutableList<ModelPrimaryKeyDescription>
                )

            override fun newArray(size: Int) = arrayOfNulls<Realty>(size)
        }
    }
}
