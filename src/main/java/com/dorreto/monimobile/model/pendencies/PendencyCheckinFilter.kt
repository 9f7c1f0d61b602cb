/*
 * Holds the criteria used to filter check-in pendencies and turns them into a JSONObject. Every
 * field has a default, so an empty constructor already gives a complete filter. Both dates start
 * from formatDate. toJson reads the current values each time it is called, so anything changed
 * through the var properties beforehand is included.
 */
package com.dorreto.monimobile.model.pendencies

import com.dorreto.monimobile.utils.DateTimeUtils
import java.util.Date
import org.json.JSONObject

data class PendencyCheckinFilter(
    var status: Short = 0,
    var prioridadeDe: Short = 0,
    var prioridadeAte: Short = 0,
    var cliente: Int = 0,
    var empresa: Short = 0,
    var cidade: Short = 0,
    var regiao: Short = 0,
    var dataInicial: Date = formatDate(1899, 12,30),
    var dataFinal: Date = formatDate(1899, 12,30),
    var agendamento: Boolean = false,
    var empresas: String = "",
    var statusVistoria: Short = 0,
    var grupoAtendimento: Int = 1,
    var ManterEventoEmAgendamento: Boolean = false
) {
    companion object {
        /**
         * Builds a Date from separate parts through DateTimeUtils.fromValues. Any part left out is
         * passed as zero, so formatDate(1899, 12, 30) gives that date with hour, minute, second
         * and millisecond all zero.
         */
        fun formatDate(
            year: Int = 0,
            month: Int = 0,
            day: Int = 0,
            hour: Int = 0,
            min: Int = 0,
            seconds: Int = 0,
            ms: Int = 0
        ): Date {
            return DateTimeUtils.fromValues(
                DateTimeUtils.DateTimeValues(
                    year = year,
                    month = month,
                    day = day,
                    hour = hour,
                    minute = min,
                    second = seconds,
                    millisecond = ms
                )
            )
        }
    }

    /**
     * Each key is spelled exactly like its property, including the capitalised
     * ManterEventoEmAgendamento, so renaming a property changes the JSON sent.
     */
    fun toJson(): JSONObject {
        return JSONObject().apply {
            put("status", status)
            put("prioridadeDe", prioridadeDe)
            put("prioridadeAte", prioridadeAte)
            put("cliente", cliente)
            put("empresa", empresa)
            put("cidade", cidade)
            put("regiao", regiao)
            // Both dates go out as text in day-month-year order with milliseconds, not as epoch
            // numbers.
            put("dataInicial", dataInicial.let { DateTimeUtils.fromDate(it, "dd-MM-yyyy HH:mm:ss.SSS") })
            put("dataFinal", dataFinal.let { DateTimeUtils.fromDate(it, "dd-MM-yyyy HH:mm:ss.SSS") })
            put("agendamento", agendamento)
            put("empresas", empresas)
            put("statusVistoria", statusVistoria)
            put("grupoAtendimento", grupoAtendimento)
            put("ManterEventoEmAgendamento", ManterEventoEmAgendamento)
        }
    }
}
