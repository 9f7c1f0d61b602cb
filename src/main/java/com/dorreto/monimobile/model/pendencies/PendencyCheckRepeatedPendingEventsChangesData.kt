/*
 * Holds one pending-event record decoded from a payload with uppercase keys, using custom
 * serializers for the date and the integer-coded flags, and turns its event and sector into
 * display text for PendencyEvent.
 */
package com.dorreto.monimobile.model.pendencies

import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.base.Serializers
import com.dorreto.monimobile.utils.removeLeadingLineBreaks
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Date

/**
 * Every field is nullable with a null default, so keys missing from the payload decode as null.
 */
@Serializable
data class PendencyCheckRepeatedPendingEventsChangesData(
    @SerialName("CODIGOCLIENTE")
    var customerCode: Int? = null,

    @Serializable(with = Serializers.DateSerializer::class)
    @SerialName("DATAHORA")
    override var dateTime: Date? = null,

    @SerialName("CODIGOCONJUNTOOCORRENCIAS")
    var occurrencesSetCode: Int? = null,

    @SerialName("CODIGOOCORRENCIA")
    var occurrenceCode: Int? = null,

    @SerialName("IDENTOCOR")
    var occurrenceIdent: String? = null,

    @SerialName("CODIGOSETOR")
    var sectorCode: Int? = null,

    @Serializable(with = Serializers.IntToBooleanSerializer::class)
    @SerialName("ROUBO")
    override var theft: Boolean? = null,

    @SerialName("DESCRICAOOCORRENCIA")
    var occurrDescription: String? = null,

    @SerialName("SEGUNDOCODIGOOCORRENCIA")
    var occurrSecondCode: String? = null,

    @SerialName("DESCRICAOSETOR")
    var sectorDescription: String? = null,

    @SerialName("DESCRICAOMAQUINA")
    override var machineDescription: String? = null,

    @Serializable(with = Serializers.IntToBooleanSerializer::class)
    @SerialName("OBRIGARREGISTROMOTIVOOCORRENCIA")
    var requireRegistrationReason: Boolean? = null
) : Model(), PendencyEvent {
    override fun formattedEvent(): String {
        // A null or empty second code gives ""; otherwise the result is "code - description", e.g.
        // "12 - Door open", or "12 - " when the description is null.
        occurrSecondCode?.let {
            return it.takeIf { it.isNotEmpty() }?.let {
                val occurrDescription = "$it - ${occurrDescription ?: ""}"
                occurrDescription
            } ?: ""
        } ?: return ""
    }

    /**
     * Sector 5 with description "Hall" gives "5 - Hall", a blank description gives "5", and a null
     * code gives ""; each result then passes through removeLeadingLineBreaks.
     */
    override fun formattedSector() =
        (sectorCode?.toString()?.let { sectorId ->
            val sectorDescription = sectorDescription?.takeIf { it.isNotBlank() }?.let {
                "$sectorId - $it"
            } ?: sectorId

            sectorDescription
        } ?: "").removeLeadingLineBreaks()
}
