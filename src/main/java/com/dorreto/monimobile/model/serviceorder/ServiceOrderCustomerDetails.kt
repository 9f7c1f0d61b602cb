/*
 * Holds a customer's details, read from JSON and passed between Android components as a
 * Parcelable, and copies its fields onto another instance.
 */
package com.dorreto.monimobile.model.serviceorder

import android.os.Parcelable
import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.model.base.Model
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ServiceOrderCustomerDetails(

        @SerialName("codigo")
        var code: Int? = null,

        @SerialName("cliente")
        var customer: ServiceOrderCustomer? = null,

        @SerialName("periodomaximomodoteste")
        var maxTestPeriod: Int? = null

) : Entity(), Parcelable {

    /**
     * For a ServiceOrderCustomerDetails target only these three fields are set and super.assignTo
     * is skipped; any other target gets only the base copy. The customer object is shared by
     * reference, not duplicated.
     */
    public override fun assignTo(dest: Model) {
        (dest as? ServiceOrderCustomerDetails)?.let {
            it.code = this.code
            it.customer = this.customer
            it.maxTestPeriod = this.maxTestPeriod
        } ?: super.assignTo(dest)
    }
}
