/*
 * Holds a service order event type read and written under the serial names below, and can copy its
 * values onto another instance of the same class.
 */
package com.dorreto.monimobile.model.serviceorder

import com.dorreto.monimobile.model.base.CodeDescription
import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.model.base.Model
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ServiceOrderEventType(
    @SerialName("codigo") var code: Int = 0,
    @SerialName("tipo") var eventType: Int? = 0,
    @SerialName("identificacao") var identity: String? = "",
    @SerialName("descricao") var description: String? = "",
    @SerialName("conjuntoocorrencias") var eventSet: CodeDescription = CodeDescription()
) : Entity() {

    /**
     * Any other destination is handed to the base Entity copy instead.
     */
    override fun assignTo(dest: Model) = if (dest is ServiceOrderEventType) {
        dest.code = this.code
        dest.eventType = this.eventType
        dest.identity = this.identity
        dest.description = this.description
        // The destination keeps its own eventSet object, which goes to eventSet's assignTo rather
        // than being replaced by this reference.
        this.eventSet.assignTo(dest.eventSet)

        Unit
    } else super.assignTo(dest)
}
