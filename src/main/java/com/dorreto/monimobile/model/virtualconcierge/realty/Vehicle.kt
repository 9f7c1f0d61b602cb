/*
 * Holds a vehicle record that kotlinx.serialization reads from JSON under the @SerialName keys,
 * and that can be passed between Android components as a Parcelable. writeToParcel and CREATOR
 * must handle the same fields in the same order: code, plate, description and note, then customer
 * and realty through ObjectParcel.
 */
package com.dorreto.monimobile.model.virtualconcierge.realty

import android.os.Parcel
import android.os.Parcelable
import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.utils.CustomParcelers.Companion.ObjectParcel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Vehicle(
    @SerialName("codigo")
    var code: Int = 0,
    @SerialName("placa")
    var plate: String = "",
    @SerialName("descricao")
    var description: String? = null,
    @SerialName("observacao")
    var note: String? = null,
    @SerialName("cliente")
    var customer: Customer? = null,
    @SerialName("imovel")
    var realty: Realty? = null,
) : Entity(), Parcelable {
    override fun describeContents() = 0

    /**
     * Keep this order in step with createFromParcel, because a Parcel has no field names and any
     * mismatch shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(code)
        out.writeString(plate)
        out.writeString(description)
        out.writeString(note)
        with(ObjectParcel) {
            customer.write(out, flags)
            realty.write(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Vehicle> {
            override fun createFromParcel(parcel: Parcel) = Vehicle(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                ObjectParcel.create(parcel) as Customer?,
                ObjectParcel.create(parcel) as Realty?
            )

            override fun newArray(size: Int) = arrayOfNulls<Vehicle>(size)
        }
    }
}
