/*
 * Maps one client zone record from the serialized keys SETOR, DESCRICAO and DESCRICAOEQUIPAMENTO;
 * every field defaults to null, so a record missing any key still decodes.
 */
package com.dorreto.monimobile.model.pendencies

import com.dorreto.monimobile.model.base.Model
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PendencyQueryClientZonesItem(
    @SerialName("SETOR")
    var sector: Short? = null,
    @SerialName("DESCRICAO")
    var description: String? = null,
    @SerialName("DESCRICAOEQUIPAMENTO")
    var equipmentDescription: String? = null
) : Model()
