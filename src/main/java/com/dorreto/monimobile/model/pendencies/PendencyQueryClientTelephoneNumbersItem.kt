/*
 * One telephone-number row, decoded from the uppercase serial keys below.
 */
package com.dorreto.monimobile.model.pendencies

import com.dorreto.monimobile.model.base.Model
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class PendencyQueryClientTelephoneNumbersItem(
    @SerialName("DDD") var areaCode: Int? = null,
    @SerialName("TELEFONE") var phoneNumber: Int? = null,
    @SerialName("RAMAL") var phoneExtension: Int? = null,
    @SerialName("IDRADIO") var idRadio: String? = null
): Model()
