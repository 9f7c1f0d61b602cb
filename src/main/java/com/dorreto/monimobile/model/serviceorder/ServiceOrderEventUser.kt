/*
 * Serializable holder for a customer, a short number and a name, read from the keys cliente,
 * numero and nome, that can copy its fields onto another instance.
 */
package com.dorreto.monimobile.model.serviceorder

import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.model.base.Model
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ServiceOrderEventUser(
    @SerialName("cliente")
    var customer : ServiceOrderCustomer? = null,
    @SerialName("numero")
    var code : Short? = null,
    @SerialName("nome")
    var name : String? = null
) : Entity(){
    override fun assignTo(dest: Model) {
        // Only code and name are copied, so the destination keeps its own customer; any other
        // Model type is handed to the inherited assignTo.
        if(dest is ServiceOrderEventUser){
            dest.code = code
            dest.name = name
        }else super.assignTo(dest)
    }
}
