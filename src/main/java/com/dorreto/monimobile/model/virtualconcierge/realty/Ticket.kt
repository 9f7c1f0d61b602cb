/*
 * Holds a ticket that links a message and a code to a customer, a realty, and a start and end
 * date. It is serialized to JSON under the listed serial names and passed between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must write and read the
 * same six fields in the same order.
 */
package com.dorreto.monimobile.model.virtualconcierge.realty

import android.os.Parcel
import android.os.Parcelable
import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.model.base.Serializers
import com.dorreto.monimobile.utils.CustomParcelers
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Ticket(
    @SerialName(value = "mensagem")
    var message: String? = null,
    @SerialName(value = "codigo")
    var code: Int = 0,
    @SerialName(value = "cliente")
    var customer: Customer? = null,
    @SerialName(value = "imovel")
    var realty: Realty? = null,
    @SerialName(value = "inicio")
    @Serializable(with = Serializers.DateSerializer::class)
    var start: Date? = null,
    @SerialName(value = "fim")
    @Serializable(with = Serializers.DateSerializer::class)
    var end: Date? = null
) : Entity(), Parcelable {
    /**
     * The order of these writes must match the constructor arguments read in createFromParcel;
     * swapping any pair would misread every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(code)
        // Inside this scope, write resolves against ObjectParcel, which pairs it with the
        // ObjectParcel.create reads below.
        with(CustomParcelers.Companion.ObjectParcel) {
            customer.write(parcel, flags)
            realty.write(parcel, flags)
        }
        parcel.writeSerializable(start)
        parcel.writeSerializable(end)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when
         * unparceling.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Ticket> {
            override fun createFromParcel(parcel: Parcel): Ticket {
                return Ticket(
                    parcel.readString(),
                    parcel.readInt(),
                    CustomParcelers.Companion.ObjectParcel.create(parcel) as Customer?,
                    CustomParcelers.Companion.ObjectParcel.create(parcel) as Realty?,
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?
                )
            }

            override fun newArray(size: Int): Array<Ticket?> {
                return arrayOfNulls(size)
            }
        }
    }
}
