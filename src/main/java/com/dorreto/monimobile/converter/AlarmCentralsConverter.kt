/*
 * Moves each row of the legacy CENTRAISALARMES table into the app database as a CentralPassword
 * tied to the first stored session, then deletes that legacy row. hasConversion and execute both
 * read through the same getAllAlarmCentrals query. execute reports progress after every row to the
 * listener held by ConverterBase.
 */
package com.dorreto.monimobile.converter

import android.database.Cursor

import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.database.DirectAccess
import com.dorreto.monimobile.model.alarm.CentralPassword
import com.dorreto.monimobile.utils.getIntByName
import com.dorreto.monimobile.utils.getStringByName

class AlarmCentralsConverter(access: DirectAccess, filesPath: String): ConverterBase(access, filesPath) {

    /**
     * Any failure while querying, such as the legacy table being absent, counts as nothing to
     * convert instead of propagating.
     */
    override val hasConversion: Boolean get() {
        return try {
            getAllAlarmCentrals()?.use {
                it.count > 0
            } ?: false
        } catch (ex: Exception) {
            false
        }
    }

    override fun execute() {
        getAllAlarmCentrals()?.use { cursor ->
            if (cursor.count > 0) {
                var current = 0

                while(cursor.moveToNext()) {
                    // The session id is looked up again for each row. When no session exists, the
                    // let block is skipped and nothing is inserted for that row.
                    AppDataBase.getInstance().sessionDao().getFirst()?.id?.let { id ->
                        val alarmCentral = CentralPassword (
                            session = id,
                            customer = cursor.getIntByName("CODIGOCLIENTE") ?: 0,
                            central = cursor.getIntByName("CODIGOCENTRAL") ?: 0,
                            password = cursor.getStringByName("SENHAEXECUCAOCOMANDOS") ?: ""
                        )

                        // Insertion happens only when no record with the same session, customer
                        // and central exists, so running the conversion again creates no
                        // duplicates. Missing column values default to 0 or an empty password.
                        AppDataBase.getInstance().centralPasswordDao().let { dao ->
                            if (dao.get(alarmCentral.session, alarmCentral.customer, alarmCentral.central) == null) {
                                dao.insert(alarmCentral)
                            }
                        }
                    }

                    // The legacy row is removed once it has been migrated
                    getDb()?.delete(
                        "CENTRAISALARMES",
                        "CODIGOCLIENTE = ? AND CODIGOCENTRAL = ?",
                        arrayOf(
                            (cursor.getIntByName("CODIGOCLIENTE") ?: 0).toString(),
                            (cursor.getIntByName("CODIGOCENTRAL") ?: 0).toString()
                        )
                    )

                    // The total is the cursor's row count, so three legacy rows report (1, 3), (2,
                    // 3) and (3, 3).
                    doOnProgressListener(++current, cursor.count)
                }
            }
        }
    }

    private fun getAllAlarmCentrals(): Cursor? {
        // Returns null when no database is available, and callers treat that as having no rows.
        return getDb()?.query(
            "CENTRAISALARMES",
            arrayOf("CODIGOCLIENTE", "CODIGOCENTRAL", "SENHAEXECUCAOCOMANDOS"),
            null, null, null, null, null
        )
    }
}
