/*
 * Serializable Model pairing a Short code with a description, mapped to the CODIGO and DESCRICAO
 * keys; each stays null when absent.
 */
package com.dorreto.monimobile.model.pendencies

import com.dorreto.monimobile.model.base.Model
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PendencyNoteTypes (

    @SerialName("CODIGO")
    var code: Short? = null,

    @SerialName("DESCRICAO")
    var description: String? = null

) : Model()
