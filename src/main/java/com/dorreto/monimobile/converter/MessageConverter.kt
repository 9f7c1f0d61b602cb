/*
 * Moves rows of the legacy MENSAGENS table, read through the database from ConverterBase, into the
 * message DAO of AppDataBase. execute walks the list of CODIGO values, and for each one
 * migrateMessage loads the full row and builds a Message. It converts the row's PARAMETROS JSON to
 * new key names with translateParam, inserts the message unless its id already exists, and then
 * deletes the legacy row. The first extended query that throws sets isOldDbVersion. After that,
 * every later row uses the shorter column list and leaves the event fields null. Date columns go
 * through handleReceivedDate, which falls back through simpler patterns.
 */
package com.dorreto.monimobile.converter

import android.database.Cursor
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.database.DirectAccess
import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.getIntByName
import com.dorreto.monimobile.utils.getShortByName
import com.dorreto.monimobile.utils.getStringByName
import org.json.JSONException
import org.json.JSONObject
import java.util.Date

class MessageConverter(access: DirectAccess, filesPath: String) : ConverterBase(access, filesPath) {

    /**
     * Starts false and becomes true the first time getMessage throws. Nothing resets it, so for
     * the rest of this converter's life migrateMessage queries only the fifteen base columns and
     * fills no Evt fields.
     */
    private var isOldDbVersion = false

    override val hasConversion: Boolean
        get() {
            // True only when the legacy table returns at least one code. A null cursor from a
            // missing database, or any exception from the query, counts as nothing to convert.
            return try {
                val cursor = this.getAllMessagesCodes() ?: return false
                cursor.use { it.count > 0 }
            } catch (e: Exception) {
                false
            }
        }

    /**
     * Selects only CODIGO from every row, ordered by CODIGO, so execute can migrate messages one
     * at a time. Returns null when getDb gives no database.
     */
    private fun getAllMessagesCodes(): Cursor? {
        val db = this.getDb()

        return db?.query(
            "MENSAGENS",
            arrayOf("CODIGO"),
            null,
            null,
            null,
            null,
            "CODIGO"
        )
    }

    /**
     * Queries one message by code with the extended column list, which includes the Evt event
     * columns. If that query throws, it marks isOldDbVersion and retries with
     * getMessageOldDbVersions. Exceptions thrown by the retry propagate to the caller.
     */
    private fun getMessage(whereArgs: Array<String>): Cursor? {
        return try {
            return this.getDb()?.query(
                "MENSAGENS",
                arrayOf(
                    "CODIGO",
                    "CODIGOBACKEND",
                    "DATAHORA",
                    "DATAHORARECEBIMENTO",
                    "DATAHORAVISUALIZACAO",
                    "TIPO",
                    "SEGUNDOCODIGO",
                    "PARTICAO",
                    "EMPRESA",
                    "NOME",
                    "MENSAGEM",
                    "STATUS",
                    "CODIGOMENSAGEMRECEBIDA",
                    "PERMITEINTERACAO",
                    "PARAMETROS",
                    "EvtDataHora",
                    "EvtCodigoCliente",
                    "EvtCodigoConjuntoOcorrencias",
                    "EvtCodigoOcorrencia",
                    "EvtIdentOcor"
                ),
                "CODIGO = ?",
                whereArgs,
                null,
                null,
                "CODIGO"
            )
        } catch (e: Exception) {
            isOldDbVersion = true
            getMessageOldDbVersions(whereArgs)
        }
    }

    private fun getMessageOldDbVersions(whereArgs: Array<String>): Cursor? {
        return this.getDb()?.query(
            "MENSAGENS",
            arrayOf(
                "CODIGO",
                "CODIGOBACKEND",
                "DATAHORA",
                "DATAHORARECEBIMENTO",
                "DATAHORAVISUALIZACAO",
                "TIPO",
                "SEGUNDOCODIGO",
                "PARTICAO",
                "EMPRESA",
                "NOME",
                "MENSAGEM",
                "STATUS",
                "CODIGOMENSAGEMRECEBIDA",
                "PERMITEINTERACAO",
                "PARAMETROS"
            ),
            "CODIGO = ?",
            whereArgs,
            null,
            null,
            "CODIGO"
        )
    }

    /**
     * Rebuilds the stored parameter JSON under new key names; for example
     * {"quantidade_fotos":3,"foto":true} becomes {"photos_amount":3,"photo":true}. The two date
     * keys are read as doubles and passed in string form to
     * DateTimeUtils.toDateTimeFromDelphiFloat, then written back as text. A value of the wrong
     * type, or malformed text, throws JSONException, which migrateMessage catches.
     */
    private fun translateParam(param: String): JSONObject {

        /**
         * Abaixo esta sendo feito a leitura do parametro
         * no formato antigo e convertido no formato novo
         */
        val jsonParam = JSONObject()

        // An empty string yields an empty object instead of reaching the JSONObject constructor,
        // which throws on empty text.
        if (param.isEmpty()) {
            return jsonParam
        }

        val oldJsonParam = JSONObject(param)

        val paramsKeys = oldJsonParam.keys()

        while (paramsKeys.hasNext()) {
            val keyName: String = paramsKeys.next()

            when (keyName) {
                "datahora_alarme" -> {
                    val doubleValueDateTimeAlarm: Double =
                        oldJsonParam.getDouble("datahora_alarme")

                    val dateTimeAlarm: Date =
                        DateTimeUtils.toDateTimeFromDelphiFloat(doubleValueDateTimeAlarm.toString())

                    // The alarm time uses the compact yyyyMMddHHmmss pattern, while time_changed
                    // below uses dd-MM-yyyy HH:mm:ss.SSS, so readers of these two keys must expect
                    // different formats.
                    val strValueDateTimeAlarm = DateTimeUtils.fromDate(
                        dateTimeAlarm,
                        "yyyyMMddHHmmss"
                    )

                    jsonParam.put("datetime_alarm", strValueDateTimeAlarm)
                }

                "permite_solicitar" -> {
                    val boolCanRequest: Boolean =
                        oldJsonParam.getBoolean("permite_solicitar")
                    jsonParam.put("can_request", boolCanRequest)
                }

                "concluir" -> {
                    val boolConclude: Boolean = oldJsonParam.getBoolean("concluir")
                    jsonParam.put("conclude", boolConclude)
                }

                "datahora_alterada" -> {
                    val doubleValueDateTimeChanged: Double =
                        oldJsonParam.getDouble("datahora_alterada")

                    val dateTimeChanged: Date =
                        DateTimeUtils.toDateTimeFromDelphiFloat(doubleValueDateTimeChanged.toString())

                    val strValuedateTimeChanged =
                        DateTimeUtils.fromDate(
                            dateTimeChanged,
                            "dd-MM-yyyy HH:mm:ss.SSS"
                        )

                    jsonParam.put("time_changed", strValuedateTimeChanged)
                }

                "quantidade_fotos" -> {
                    val intPhotosAcount: Int = oldJsonParam.getInt("quantidade_fotos")
                    jsonParam.put("photos_amount", intPhotosAcount)
                }

                "foto" -> {
                    val boolHasPhotos: Boolean =
                        oldJsonParam.getBoolean("foto")
                    jsonParam.put("photo", boolHasPhotos)
                }

                "texto" -> {
                    val strText = oldJsonParam.getString("texto")
                    jsonParam.put("text", strText)
                }

                "cancelada" -> {
                    val boolIsCanceled = oldJsonParam.getBoolean("cancelada")
                    jsonParam.put("canceled", boolIsCanceled)
                }

                "solicitou_atendimento" -> {
                    val boolRequestedAttendance =
                        oldJsonParam.getBoolean("solicitou_atendimento")
                    jsonParam.put("requested_attendance", boolRequestedAttendance)
                }

                else -> {
                    // Unlisted keys keep their name and must be readable by getBoolean. Any other
                    // value throws JSONException, so a single such key replaces the whole params
                    // object with the error fallback in migrateMessage.
                    val parKeyValue = oldJsonParam.getBoolean(keyName)
                    jsonParam.put(keyName, parKeyValue)
                }
            }
        }

        return jsonParam
    }

    /**
     * Reports progress after every row, including rows skipped because CODIGO is null. The total
     * is the cursor's row count, so four rows report 1 of 4 through 4 of 4.
     */
    override fun execute() {
        val cursor = this.getAllMessagesCodes() ?: return

        cursor.use {
            if (it.count > 0) {
                var idx = 0

                while (it.moveToNext()) {
                    val code = it.getIntByName("CODIGO")
                    if (code != null) {
                        this.migrateMessage(code)
                    }
                    idx++
                    this.doOnProgressListener(idx, cursor.count)
                }
            }
        }
    }

    /**
     * Non-null variant used for DATAHORA. With canBeNull false, the fallback chain always ends in
     * a Date, at worst Date(0L), so the !! holds.
     */
    private fun handleReceivedDate(dateTimeStr: String?, type: String = "yyyy-MM-dd HH:mm:ss.SSS"): Date {
        return this.handleReceivedDate(dateTimeStr, type, false)!!
    }

    /**
     * Tries DateTimeUtils.toDate with the given pattern. When canBeNull is true, a null result is
     * returned as is and only an exception moves on to the next pattern. When canBeNull is false,
     * a null result also falls back to the next pattern.
     */
    private fun handleReceivedDate(dateTimeStr: String?, type: String = "yyyy-MM-dd HH:mm:ss.SSS", canBeNull: Boolean): Date? {
        return try {
            if (canBeNull) {
                DateTimeUtils.toDate(dateTimeStr, type)
            } else {
                DateTimeUtils.toDate(dateTimeStr, type) ?: tryOtherFormat(type, dateTimeStr, canBeNull)
            }
        } catch (e: Exception) {
            tryOtherFormat(type, dateTimeStr, canBeNull)
        }
    }

    /**
     * The fallback order is the full default pattern, then yyyy-MM-dd, then HH:mm:ss.SSS, then the
     * epoch Date(0L). Any other starting pattern continues with yyyy-MM-dd. The early return
     * leaves before newType is assigned.
     */
    private fun tryOtherFormat(type: String, dateTimeStr: String?, canBeNull: Boolean): Date? {
        val newType = if (type == "HH:mm:ss.SSS") {
            return Date(0L)
        } else if (type == "yyyy-MM-dd") {
            "HH:mm:ss.SSS"
        } else {
            "yyyy-MM-dd"
        }
        return this.handleReceivedDate(dateTimeStr, newType, canBeNull)
    }

    /**
     * Loads the row with whichever query the schema allows, maps it to a Message and removes it
     * from the legacy table. TIPO and MENSAGEM must be non-null because of the !!.
     * PERMITEINTERACAO is true only for 1. A code whose row no longer exists does nothing.
     */
    private fun migrateMessage(code: Int) {
        var cursor: Cursor? = null

        if (this.isOldDbVersion) {
            cursor = this.getMessageOldDbVersions(arrayOf(code.toString()))
        } else {
            cursor = this.getMessage(arrayOf(code.toString()))
        }

        cursor?.use {
            if (it.moveToFirst()) {
                val message = Message(
                    it.getIntByName("CODIGO"),
                    it.getIntByName("CODIGOBACKEND"),
                    this.handleReceivedDate(it.getStringByName("DATAHORA")),
                    this.handleReceivedDate(it.getStringByName("DATAHORARECEBIMENTO"), canBeNull = true),
                    this.handleReceivedDate(it.getStringByName("DATAHORAVISUALIZACAO"), canBeNull = true),
                    it.getIntByName("TIPO")!!,
                    it.getStringByName("SEGUNDOCODIGO"),
                    it.getStringByName("PARTICAO"),
                    it.getIntByName("EMPRESA"),
                    it.getStringByName("NOME"),
                    it.getStringByName("MENSAGEM")!!,
                    when (it.getIntByName("STATUS")) {
                        // Legacy STATUS 1 maps to Readed, 2 maps to Answered, and any other value
                        // or null maps to NotReaded.
                        1 -> Message.Status.Readed
                        2 -> Message.Status.Answered
                        else -> Message.Status.NotReaded
                    },
                    it.getIntByName("CODIGOMENSAGEMRECEBIDA"),
                    it.getIntByName("PERMITEINTERACAO")?.let { int -> int == 1 } ?: false,
                    eventDateTime = if (this.isOldDbVersion) null else handleReceivedDate(it.getStringByName("EvtDataHora"), canBeNull = true),
                    customerCode = if (this.isOldDbVersion) null else it.getIntByName("EvtCodigoCliente"),
                    setOfEventCode = if (this.isOldDbVersion) null else it.getShortByName("EvtCodigoConjuntoOcorrencias"),
                    eventCode = if (this.isOldDbVersion) null else it.getShortByName("EvtCodigoOcorrencia"),
                    eventIdentOcor = if (this.isOldDbVersion) null else it.getStringByName("EvtIdentOcor"),
                )

                val parameters = it.getStringByName("PARAMETROS")

                // A null or blank column becomes an empty object, so translateParam only ever
                // receives non-blank text.
                if (parameters.isNullOrBlank()) {
                    message.params = JSONObject("{}")

                } else try {
                    message.params = translateParam(it.getStringByName("PARAMETROS")!!)

                } catch (jsonError: JSONException) {
                    // On malformed JSON such as the truncated {"texto":"a", the double quotes are
                    // stripped, giving {texto:a. That text is logged to Crashlytics and stored
                    // under invalid_json_conversion, so the message is still migrated.
                    val param = it.getStringByName("PARAMETROS")!!

                    val errorJsonMessage = param.replace("\"", "")
                    FirebaseCrashlytics.getInstance().log("errorJsonMessage: $errorJsonMessage")

                    // Built through the JSON API so leftover backslashes are escaped
                    val errorJsonObject = JSONObject().put("invalid_json_conversion", errorJsonMessage)

                    message.params = errorJsonObject
                }

                val dao = AppDataBase.getInstance().messageDao()

                val id = message.id
                // An existing message with the same id is not overwritten, and a null id inserts
                // nothing. The legacy row is deleted in both cases.
                if (id != null && dao.get(id) == null) {
                    dao.insert(message)
                }

                // The delete runs only after the insert, so an exception thrown earlier leaves the
                // legacy row in MENSAGENS.
                this.getDb()?.delete(
                    "MENSAGENS",
                    "CODIGO = ?",
                    arrayOf("${it.getIntByName("CODIGO")}")
                )
            }
        }
    }

}
