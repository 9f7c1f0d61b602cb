/*
 * Holds a serializable service order event sector, with Portuguese JSON keys, and copies its
 * sector and description onto another instance.
 */
package com.dorreto.monimobile.model.serviceorder

import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.model.base.Model
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ServiceOrderEventSector(
    @SerialName("cliente")
    var customer: ServiceOrderCustomer? = null,

    @SerialName("setor")
    var sector: Short? = null,

    @SerialName("descricao")
    var description: String? = null
): Entity() {
    override fun assignTo(dest: Model) {
        // The destination's customer is left unchanged; any other Model type falls through to the
        // base class copy.
        if (dest is ServiceOrderEventSector) {
            dest.sector = this.sector
            dest.description = this.description
            return
        }
        super.assignTo(dest)
    }
}
