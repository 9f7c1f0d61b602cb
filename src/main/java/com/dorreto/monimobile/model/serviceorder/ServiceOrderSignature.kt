/*
 * Holds a service order's signature in two serialized fields and copies both onto another
 * ServiceOrderSignature, handing any other target to Entity's own assignTo.
 */
package com.dorreto.monimobile.model.serviceorder

import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.model.base.Model
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ServiceOrderSignature(
    @SerialName("assinatura") var signature: String? = null,
    @SerialName("assinaturabase64") var signatureBase64: String? = null,
) : Entity() {
    override fun assignTo(dest: Model) {
        if (dest is ServiceOrderSignature) {
            dest.signature = signature
            dest.signatureBase64 = signatureBase64
        } else {
            // For a target of another type, neither signature field is copied here.
            super.assignTo(dest)
        }
    }
}
