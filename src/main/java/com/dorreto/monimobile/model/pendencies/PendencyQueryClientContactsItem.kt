/*
 * Holds one client contact row from a pendency query, decoded by kotlinx.serialization, which maps
 * each uppercase serialized key onto a nullable property.
 */
package com.dorreto.monimobile.model.pendencies

import com.dorreto.monimobile.model.base.Model
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a key missing from the input leaves that field null instead
 * of failing decoding.
 */
@Serializable
data class PendencyQueryClientContactsItem(
    @SerialName("DDD")
    var areaCode: Int? = null,
    @SerialName("TELEFONE")
    var phoneNumber: Int? = null,
    @SerialName("RAMAL")
    var phoneExtension: Int? = null,
    @SerialName("DDDCELULAR")
    var areaCodeCellPhone: Int? = null,
    @SerialName("CELULAR")
    var cellPhone: Int? = null,
    @SerialName("NOME")
    var name: String? = null,
    @SerialName("IDRADIO")
    var idRadio: String? = null,
    @SerialName("LOCAL")
    var local: String? = null,
    @SerialName("OBSERVACAO")
    var observation: String? = null
) : Model()
