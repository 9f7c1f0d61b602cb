/*
 * Holds a guest record with Portuguese wire names for kotlinx serialization, and flattens it into
 * an Android Parcel that CREATOR rebuilds in the same field order.
 */
package com.dorreto.monimobile.model.virtualconcierge.realty

import android.os.Parcel
import android.os.Parcelable
import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.utils.CustomParcelers
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Guest(
    @SerialName(value = "codigo") var code: Int = 0,
    @SerialName(value = "nome") var name: String = "",
    @SerialName(value = "chegou") var checkIn: Boolean? = null,
    @SerialName(value = "cliente") var customer: Customer? = null,
    @SerialName(value = "imovel") var realty: Realty? = null,
    @SerialName(value = "festa") var party: Party? = null

) : Entity(), Parcelable {
    override fun describeContents() = 0

    /**
     * Fields are written in a fixed order that createFromParcel reads back exactly, so reordering
     * either side misaligns every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with (parcel) {
        writeInt(code)
        writeString(name)
        // Nullable Boolean: presence flag, then the value
        if (checkIn == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // For example, checkIn = false writes 1 then 0, which reads back as present and false.
            writeInt(if (checkIn == true) 1 else 0)
        }
        // Nested objects go through CustomParcelers.ObjectParcel, and the read side casts each
        // create result back to its expected type in this same order.
        CustomParcelers.Companion.ObjectParcel.write(customer, this, flags)
        CustomParcelers.Companion.ObjectParcel.write(realty, this, flags)
        CustomParcelers.Companion.ObjectParcel.write(party, this, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Guest> = object : Parcelable.Creator<Guest> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {

                // name is read with a non-null assertion, which matches the non-null String
                // written above.
                Guest(
                    code = readInt(),
                    name = readString()!!,
                    checkIn = if (readInt() == 0) null else readInt() != 0,
                    customer = CustomParcelers.Companion.ObjectParcel.create(this) as Customer?,
                    realty = CustomParcelers.Companion.ObjectParcel.create(this) as Realty?,
                    party = CustomParcelers.Companion.ObjectParcel.create(this) as Party?
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Guest>(size)
        }
    }
}
