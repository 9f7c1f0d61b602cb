/*
 * Defines a customer that also fills the base customer model and can be passed between Android
 * components as a Parcel. writeToParcel and CREATOR must keep the same field order: three strings,
 * then the company as an Int. Equality and hashing use only the four constructor fields.
 */
package com.dorreto.monimobile.model.message

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

/**
 * The base id is customerSecondCode parsed as an Int, or 0 when the text is not a number: "0042"
 * gives 42 and "A1" gives 0.
 */
data class Customer(
    var customerSecondCode: String = "",
    var customerName: String = "",
    val customerPartition: String = "",
    val customerCompany: Short = 0) :
    com.dorreto.monimobile.model.customer.Customer(customerSecondCode.toIntOrNull()
                                                            ?: 0, customerSecondCode, customerPartition,
                                                        customerCompany, customerName), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only these four fields decide equality, so two customers that differ in base-class state
     * still compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Customer) return false

        if (customerSecondCode != other.customerSecondCode) return false
        if (customerName != other.customerName) return false
        if (customerPartition != other.customerPartition) return false
        if (customerCompany != other.customerCompany) return false

        return true
    }

    override fun hashCode(): Int {
        var result = customerSecondCode.hashCode()
        result = 31 * result + customerName.hashCode()
        result = 31 * result + customerPartition.hashCode()
        // Adding the Short company to an Int gives an Int, so no cast is needed.
        result = 31 * result + customerCompany
        return result
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Customer> {
            // Fields are read back in the order writeToParcel writes them, and !! throws if a
            // string slot holds null.
            override fun createFromParcel(parcel: Parcel): Customer {
                return Customer(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt().toShort())
            }

            override fun newArray(size: Int): Array<Customer?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerSecondCode)
        parcel.writeString(customerName)
        parcel.writeString(customerPartition)
        // The company is written as an Int and narrowed back with toShort when read, so any Short
        // value comes back unchanged.
        parcel.writeInt(customerCompany.toInt())
    }

    override fun toString(): String {
        return "Customer(customerSecondCode=$customerSecondCode, customerName=$customerName, customerPartition=$customerPartition, customerCompany=$customerCompany)"
    }


}
