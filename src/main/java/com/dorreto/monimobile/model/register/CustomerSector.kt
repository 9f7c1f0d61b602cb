/*
 * A customer sector record that is serialized under Portuguese JSON keys, deep-copied through
 * assignTo and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the same sequence: a presence flag and the customer, a
 * presence flag and the sector, the description, then the equipment. A change to one side must be
 * mirrored on the other.
 */
package com.dorreto.monimobile.model.register

import android.os.Parcel
import android.os.Parcelable
import com.dorreto.monimobile.model.base.CodeDescription
import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.model.base.Model
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @property sector Numero do Setor
 * @property description descrição do Setor
 */
@Serializable
data class CustomerSector(
    @SerialName("cliente")
    var customer: Customer? = null,
    @SerialName("setor")
    var sector: Short? = null,
    @SerialName("descricao")
    var description: String? = null,
    @SerialName("equipamento")
    var equipment: CodeDescription? = null

) : Entity(), Parcelable {

    /**
     * When dest is a CustomerSector, customer and equipment are copied into new objects, so dest
     * shares no references with this. A null customer or equipment leaves dest's own value as it
     * was. Any other Model goes to the base copy.
     */
    override fun assignTo(dest: Model) {
        if (dest is CustomerSector) {
            this.customer?.let {
                dest.customer = Customer().apply {
                    this@CustomerSector.customer!!.assignTo(this)
                }
            }
            dest.sector = this.sector
            dest.description = this.description
            this.equipment?.let {
                dest.equipment = CodeDescription().apply {
                    it.assignTo(this)
                }
            }
        } else {
            super.assignTo(dest)
        }
    }

    override fun toString(): String {
        return "CustomerSector(sector=$sector, description=$description, , customer=${customer?.toString()}, equipment=${equipment?.toString()})"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A flag of 0 means absent and 1 means present, followed by the value. For example, sector
        // 5 is written as 1, 5, while a null sector is written as a single 0.
        if (customer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.customer?.writeToParcel(dest, flags)
        }
        if (sector == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The sector is widened to an int here and narrowed back with toShort when it is read.
            this.sector?.let { dest.writeInt(it.toInt()) }
        }
        dest.writeString(description)
        // The equipment is written as a parcelable, so reading it needs a class loader.
        dest.writeParcelable(equipment, flags)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerSector> = object : Parcelable.Creator<CustomerSector> {
            override fun createFromParcel(parcel: Parcel): CustomerSector {
                // Kotlin evaluates the arguments left to right, so the reads happen in the order
                // they were written.
                return CustomerSector(
                    parcel.readInt().let { byte ->
                        if (byte == 0) {
                            null
                        } else {
                            Customer.CREATOR.createFromParcel(parcel)
                        }
                    },
                    parcel.readInt().let {
                        if (it != 0) {
                            parcel.readInt().toShort()
                        } else {
                            null
                        }
                    },
                    parcel.readString(),
                    parcel.readParcelable(CustomerSector::class.java.classLoader)
                )
            }

            // Returns an empty array of the requested size.
            override fun newArray(size: Int): Array<CustomerSector?> {
                return arrayOfNulls(size)
            }
        }
    }

}
