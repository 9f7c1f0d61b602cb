/*
 * One row of the pendency list (the pending events query): the customer and company it belongs
 * to, its city and region, priority, attendance and inspection state, and the main event, decoded
 * from a payload with uppercase keys like the other pending-event records. Status and
 * InspectionStatus travel as their ordinals (PendenciesStatusSerializer,
 * PendenciesInspectionStatusSerializer).
 */
package com.dorreto.monimobile.model.pendencies

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.base.Entity
import com.dorreto.monimobile.model.base.Serializers
import com.dorreto.monimobile.serialization.pendencies.PendenciesInspectionStatusSerializer
import com.dorreto.monimobile.serialization.pendencies.PendenciesStatusSerializer
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.utils.removeLeadingLineBreaks
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Date

/**
 * Every field is nullable with a null default, so keys missing from the payload decode as null.
 */
@Serializable
data class Pendency(
    @SerialName("CODIGOCLIENTE")
    var customerCode: Int? = null,

    @SerialName("SEGUNDOCODIGOCLIENTE")
    var customerSecondCode: String? = null,

    @SerialName("PARTICAO")
    var partition: String? = null,

    @SerialName("NOMECLIENTE")
    var customer: String? = null,

    @SerialName("EMPRESA")
    var company: Int? = null,

    @SerialName("NOMEEMPRESA")
    var companyName: String? = null,

    @SerialName("CIDADEREGIAO")
    var cityRegion: CityRegion? = null,

    @SerialName("PRIORIDADECAD")
    var priorityCad: Int? = null,

    @Serializable(with = PendenciesStatusSerializer::class)
    @SerialName("STATUS")
    var status: Status? = null,

    @Serializable(with = PendenciesInspectionStatusSerializer::class)
    @SerialName("STATUSVISTORIA")
    var inspectionStatus: InspectionStatus? = null,

    @SerialName("TIPO")
    var pendencyType: Short? = null,

    @SerialName("COMPLEMENTO")
    var complement: String? = null,

    @Serializable(with = Serializers.DateSerializer::class)
    @SerialName("DATAHORA")
    override var dateTime: Date? = null,

    @SerialName("SEGUNDOCODIGOOCORRENCIA")
    var occurrSecondCode: String? = null,

    @SerialName("DESCRICAOOCORRENCIA")
    var occurrDescription: String? = null,

    @SerialName("CODIGOSETOR")
    var sectorCode: Int? = null,

    @SerialName("DESCRICAOSETOR")
    var sectorDescription: String? = null,

    @SerialName("DESCRICAOMAQUINA")
    override var machineDescription: String? = null,

    @Serializable(with = Serializers.IntToBooleanSerializer::class)
    @SerialName("ROUBO")
    override var theft: Boolean? = null,

    @SerialName("COR")
    var cor: Int? = null,

    @SerialName("REPETICOES")
    var repeated: Int? = null,

    @SerialName("VEICULO")
    var vehicle: Int? = null,

    @Serializable(with = Serializers.IntToBooleanSerializer::class)
    @SerialName("ATENDIMENTO")
    var attendance: Boolean? = null,

    @SerialName("PLANTONISTA")
    var onCallDutyOfficer: Int? = null,

    @SerialName("NOMEPLANTONISTAATENDENDO")
    var nameOfThePersonOnDutyAttending: String? = null,
) : Entity(), PendencyEvent {

    /**
     * The backend sends these as ordinals, so the order of the constants is the wire format.
     */
    enum class Status {
        Awaiting {override fun description(): Int = R.string.ph_pendencies_status_awaiting},
        InAttendance {override fun description(): Int = R.string.ph_pendencies_status_in_attendance},
        Pendent {override fun description(): Int = R.string.ph_pendencies_status_pending},
        PendentNewEvent {override fun description(): Int = R.string.ph_pendencies_status_pending_new_event},
        Unknown {override fun description(): Int = R.string.ph_pendencies_status_unknown};

        @StringRes abstract fun description(): Int
    }

    /**
     * Where the surveyor sent to the pendency stands; None when no survey was asked for.
     */
    enum class InspectionStatus {
        None,
        Waiting,
        Aware,
        Moving,
        OnSite,
        Finish
    }

    val isTheft: Boolean get() = theft == true

    /**
     * "code / partition - name", as the other customer texts.
     */
    val formattedCustomer: String
        get() = StringUtils.formatCustomer(customerSecondCode ?: "", partition ?: "", customer ?: "")

    /**
     * The color the backend gives the pendency, a Delphi TColor (0x00BBGGRR); white when absent.
     */
    fun corToColor(): Color {
        val value = cor ?: return Color.White
        return Color(red = value and 0xFF, green = (value shr 8) and 0xFF, blue = (value shr 16) and 0xFF)
    }

    override fun formattedEvent(): String {
        // Same form as the repeated events: "code - description", or "" without a second code.
        occurrSecondCode?.let {
            return it.takeIf { it.isNotEmpty() }?.let {
                "$it - ${occurrDescription ?: ""}"
            } ?: ""
        } ?: return ""
    }

    override fun formattedSector() =
        (sectorCode?.toString()?.let { sectorId ->
            sectorDescription?.takeIf { it.isNotBlank() }?.let { "$sectorId - $it" } ?: sectorId
        } ?: "").removeLeadingLineBreaks()

    fun formattedDateTime(): String = DateTimeUtils.fromDeviceDateTime(dateTime) ?: ""

    /**
     * Time since the event as "hh:mm", or "" without a date.
     */
    fun formattedTimeElapsed(): String {
        val date = dateTime ?: return ""
        val minutes = DateTimeUtils.minutesBetween(date, Date()).coerceAtLeast(0)
        return String.format("%02d:%02d", minutes / 60, minutes % 60)
    }
}
