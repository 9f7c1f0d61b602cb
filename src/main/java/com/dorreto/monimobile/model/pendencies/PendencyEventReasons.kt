/*
 * Serializable pendency event reason carrying a pending event type; selectors show its
 * description.
 */
package com.dorreto.monimobile.model.pendencies

import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.ui.composable.SelectorItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PendencyEventReasons(
    @SerialName("CODIGO")
    var code: Int?=null,

    @SerialName("DESCRICAO")
    var description: String?=null,

    @SerialName("TIPEVEPEND")
    var pendingEventType: Int? = null
): Model(), SelectorItem {
    /**
     * Copied once when constructed; null yields empty text, and reassigning description later
     * leaves it unchanged.
     */
    override val selectorDescription: String = description.orEmpty()
}
