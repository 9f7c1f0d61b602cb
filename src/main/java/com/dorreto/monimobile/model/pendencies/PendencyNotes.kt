/*
 * Holds one pendency note record, serialized to and from JSON under the uppercase keys named in
 * its SerialName annotations.
 */
package com.dorreto.monimobile.model.pendencies

import com.dorreto.monimobile.model.base.Model
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so JSON missing any of these keys still
 * decodes, leaving that property null.
 */
@Serializable
data class PendencyNotes(
    @SerialName("CODIGO")
    var code: Int? = null,
    @SerialName("TIPOBILHETE")
    var noteType: Short? = null,
    @SerialName("ORDEM")
    var order: Short? = null,
    @SerialName("MENSAGEM")
    var message: String? = null,
    @SerialName("DESCRICAOTIPOBILHETE")
    var noteTypeDescription: String? = null
) : Model()
