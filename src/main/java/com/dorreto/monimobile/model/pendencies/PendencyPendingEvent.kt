/*
 * Maps a pending-event record, whose fields arrive under uppercase keys, onto nullable properties
 * through kotlinx.serialization, with one flag decoded into a Boolean by a custom serializer.
 */
package com.dorreto.monimobile.model.pendencies

import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.base.Serializers
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys missing from the input decode as null instead of
 * failing, and OBRIGARREGISTROMOTIVOOCORRENCIA goes through Serializers.IntToBooleanSerializer
 * instead of standard Boolean decoding.
 */
@Serializable
data class PendencyPendingEvent(
    @SerialName("CODIGOCLIENTE")
    var customerCode: Int? = null,
    @SerialName("TIPO")
    var type: Short? = null,
    @SerialName("COMPLEMENTO")
    var complement: String? = null,
    @SerialName("VEICULO")
    var vehicle: Int? = null,
    @SerialName("TIPODISPARO")
    var triggerType: Int? = null,
    @SerialName("CODIGOMOTIVO")
    var reasonCode: Int? = null,
    @SerialName("CODIGOGUARDA")
    var guardCode: Int? = null,
    @SerialName("STATUSAUTOATENDIMENTO")
    var statusAutoAttendance: Short? = null,
    @SerialName("NOMEUSUARIOATENDENDO")
    var attendanceUserName: String? = null,
    @SerialName("OBRIGARREGISTROMOTIVOOCORRENCIA")
    @Serializable(Serializers.IntToBooleanSerializer::class)
    var requireRegistrationReason: Boolean? = null
) : Model()
