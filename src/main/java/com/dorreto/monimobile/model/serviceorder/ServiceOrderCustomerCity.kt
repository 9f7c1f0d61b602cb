/*
 * Holds a serializable city record and copies its fields onto another instance through assignTo.
 */
package com.dorreto.monimobile.model.serviceorder

import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.model.base.Model
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ServiceOrderCustomerCity : Entity() {

    @SerialName("codigo")
    var code: Int? = null

    @SerialName("descricao")
    var description: String? = null

    /**
     * With no SerialName, JSON uses the key uf; being private, only assignTo and toString read it.
     */
    private var uf: String? = null

    /**
     * The base copy runs first; the three fields are copied only when dest is a
     * ServiceOrderCustomerCity.
     */
    override fun assignTo(dest: Model) {
        super.assignTo(dest)
        (dest as? ServiceOrderCustomerCity)?.let {
            it.uf = this.uf
            it.code = this.code
            it.description = this.description
        }
    }

    override fun toString(): String {
        return "ServiceOrderCustomerCity(code=$code, description=$description, uf=$uf)"
    }
}
