/*
 * Holds one repeated pending event decoded from uppercase JSON keys, with custom serializers
 * turning the date and the numeric theft flag into typed values, and builds display text for the
 * event and its sector.
 */
package com.dorreto.monimobile.model.pendencies

import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.base.Serializers
import com.dorreto.monimobile.utils.removeLeadingLineBreaks
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so keys absent from the payload still decode.
 */
@Serializable
data class PendencyRepeatedPendingEventsData(
    @SerialName("DATAHORA")
    @Serializable(with = Serializers.DateSerializer::class)
    override var dateTime: Date? = null,

    @SerialName("CODIGOSETOR")
    var sectorCode: Int? = null,

    @SerialName("DESCRICAOOCORRENCIA")
    var occurrDescription: String? = null,

    @SerialName("SEGUNDOCODIGOOCORRENCIA")
    var occurrSecondCode: String? = null,

    @SerialName("DESCRICAOSETOR")
    var sectorDescription: String? = null,

    @SerialName("DESCRICAOMAQUINA")
    override var machineDescription: String? = null,

    @SerialName("ROUBO")
    @Serializable(with = Serializers.IntToBooleanSerializer::class)
    override var theft: Boolean? = null
) : Model(), PendencyEvent {

    /**
     * With no second code, or an empty one, the result is "". Otherwise a null description leaves
     * a trailing separator, as in "A1 - ".
     */
    override fun formattedEvent(): String = occurrSecondCode?.takeIf { it.isNotEmpty() }?.let { code ->
        "$code - ${occurrDescription.orEmpty()}"
    } ?: ""

    /**
     * Sector 5 with "Hall" gives "5 - Hall". A blank description gives "5", and a null sector
     * gives "". Leading line breaks are then stripped from the result.
     */
    override fun formattedSector(): String = sectorCode?.toString()?.let { code ->
        sectorDescription?.takeIf { it.isNotBlank() }?.let { description ->
            "$code - $description"
        } ?: code
    }.orEmpty().removeLeadingLineBreaks()
}
