/*
 * Serializable pendency event conclusion whose description is the text selectors show.
 */
package com.dorreto.monimobile.model.pendencies

import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.ui.composable.SelectorItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PendencyEventConclusions(
    @SerialName("CODIGO")
    var code: Int? = null,

    @SerialName("DESCRICAO")
    var description: String? = null,

    @SerialName("SDESCRICAO")
    var sDescription: String? = null
) : Model(), SelectorItem {
    /**
     * Set once at construction, so null gives empty text and later description edits don't update
     * it.
     */
    override val selectorDescription: String = description.orEmpty()
}
