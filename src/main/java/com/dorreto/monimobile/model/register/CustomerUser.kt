/*
 * A customer's numbered user, serialized under the keys cliente, numero and nome, parcelable, and
 * copyable through assignTo.
 */
package com.dorreto.monimobile.model.register

import android.os.Parcelable
import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.model.base.Model
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CustomerUser(
        @SerialName("cliente")
        var customer: Customer? = null,

        @SerialName("numero")
        var number: Short? = null,

        @SerialName("nome")
        var name: String? = null
): Entity(), Parcelable {
    override fun assignTo(dest: Model) {

        // Other model types go to Entity's own copy.
        if (dest is CustomerUser) {
            // dest gets a new Customer filled by this customer's assignTo rather than a shared
            // reference; a null customer leaves dest's customer unchanged.
            customer?.let { dest.customer = Customer().also(customer!!::assignTo) }
            dest.number = number
            dest.name = name
        } else super.assignTo(dest)
    }

    override fun toString() =
            "CustomerUser(number=$number, name=$name, customer=${customer?.toString()})"

}
