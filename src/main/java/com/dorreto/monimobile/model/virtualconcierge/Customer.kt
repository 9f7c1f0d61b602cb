/*
 * Extends the base customer model with parcelable lists of realties and equipment keys, both
 * written through ObjectParcel. assignTo, equals and hashCode each combine the base class
 * behaviour with handling of the two lists.
 */
package com.dorreto.monimobile.model.virtualconcierge

import android.os.Parcelable
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.base.ModelPrimaryKeyDescription
import com.dorreto.monimobile.utils.CustomParcelers.Companion.ObjectParcel
import com.dorreto.monimobile.utils.deepEquals
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

@Parcelize
class Customer(

    var realties: @WriteWith<ObjectParcel> MutableList<Realty> = ArrayList(),

    var equipments: @WriteWith<ObjectParcel> MutableList<ModelPrimaryKeyDescription> = ArrayList()
): com.dorreto.monimobile.model.customer.Customer(), Parcelable {

    override fun assignTo(dest: Model) {
        // Other Model types get only the base class copy.
        if (dest is Customer) {
            val customer = dest as Customer
            super.assignTo(dest)
            // The destination's list objects are kept: they are cleared, then refilled with the
            // same element references, so both customers share the elements.
            customer.realties.clear()
            realties.map { realty ->
                customer.realties.add(realty)
            }
            customer.equipments.clear()
            equipments.map { equipment ->
                customer.equipments.add(equipment)
            }
        } else{
            super.assignTo(dest)
        }
    }

    /**
     * Only another instance of this Customer class can be equal; the base fields must match and
     * each list must satisfy deepEquals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Customer) return false
        if (!super.equals(other)) return false

        if (!realties.deepEquals(other.realties)) return false
        if (!equipments.deepEquals(other.equipments)) return false

        return true
    }

    /**
     * Folds the base hash and the two list hashes with 31: base 1, realties 2 and equipments 3
     * give 31*(31*1+2)+3 = 1026.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + realties.hashCode()
        result = 31 * result + equipments.hashCode()
        return result
    }

    override fun toString(): String {
        return "Customer(realties=$realties, equipments=$equipments) ${super.toString()}"
    }
}
