/*
 * Extends a customer with a list of digital keys and a location-validation flag. assignTo copies
 * the base fields, the keys and the flag into another instance, and equals and hashCode cover the
 * same fields. Parcelling carries only the key list and the flag, so every other Customer field
 * comes back at whatever Customer() sets.
 */
package com.dorreto.monimobile.model.digitalkey

import android.os.Parcel
import android.os.Parcelable

import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.customer.Customer
import com.dorreto.monimobile.utils.deepEquals

data class DigitalKeyCustomer(
    var digitalKeys: MutableList<DigitalKey> = ArrayList(),
    var hasValidateLocation: Boolean = false
) : Customer(), Parcelable {

    /**
     * The field copies apply only when the target is also a DigitalKeyCustomer; any other Model
     * gets only what the base class copies.
     */
    override fun assignTo(dest: Model) {
        if (dest is DigitalKeyCustomer) {
            super.assignTo(dest)
            dest.primaryKey = primaryKey
            dest.code = code
            dest.partition = partition
            dest.companyCode = companyCode
            dest.name = name
            dest.address = address
            // Clearing and refilling keeps the target's own list object, but both customers then
            // share the same DigitalKey instances.
            dest.digitalKeys.clear()
            dest.digitalKeys.addAll(digitalKeys)
            dest.customerType = customerType
            dest.hasValidateLocation = hasValidateLocation
        } else {
            super.assignTo(dest)
        }
    }

    /**
     * Uses the same fields as equals, folded with the usual 31 multiplier; customerType adds its
     * ordinal, so reordering that enum changes hash values.
     */
    override fun hashCode(): Int {
        var result = primaryKey
        result = 31 * result + code.hashCode()
        result = 31 * result + partition.hashCode()
        result = 31 * result + companyCode
        result = 31 * result + name.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + digitalKeys.hashCode()
        result = 31 * result + customerType.ordinal
        result = 31 * result + hasValidateLocation.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DigitalKeyCustomer) return false

        if (primaryKey != other.primaryKey) return false
        if (code != other.code) return false
        if (partition != other.partition) return false
        if (companyCode != other.companyCode) return false
        if (name != other.name) return false
        if (address != other.address) return false
        // Compares the key lists with the project's deepEquals helper instead of plain List
        // equality.
        if (!digitalKeys.deepEquals(other.digitalKeys)) return false
        if (customerType != other.customerType) return false
        if (hasValidateLocation != other.hasValidateLocation) return false

        return true
    }

    override fun describeContents(): Int = 0

    /**
     * Writes the key count, then each key, then the flag as 1 or 0; createFromParcel must read in
     * exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        digitalKeys.let {
            parcel.writeInt(it.size)
            for (key in it)
                key.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (hasValidateLocation) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DigitalKeyCustomer> = object : Parcelable.Creator<DigitalKeyCustomer> {
            override fun createFromParcel(parcel: Parcel): DigitalKeyCustomer {
                // The count comes first; for example, two keys and a true flag arrive as 2, key,
                // key, then 1, and any nonzero final int reads back as true.
                val length = parcel.readInt()
                val digitalKeys = ArrayList<DigitalKey>(length)
                for (i in 0 until length)
                    digitalKeys.add(DigitalKey.CREATOR.createFromParcel(parcel))
                return DigitalKeyCustomer(
                    digitalKeys,
                    hasValidateLocation = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<DigitalKeyCustomer?> = arrayOfNulls(size)
        }
    }
}
