/*
 * Holds a common area as a serializable Entity whose nullable code and description default to null
 * when their keys are absent.
 */
package com.dorreto.monimobile.model.virtualconcierge.realty

import com.dorreto.monimobile.model.base.Entity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommonArea(
    @SerialName("codigo")
    var code: Short? = null,

    @SerialName("descricao")
    var description: String? = null,
): Entity()
