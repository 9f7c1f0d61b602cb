/*
 * Moves the legacy CONFIGURACOES rows, read through DirectAccess, into Settings and the Room
 * backend address table, deleting each row once it is copied. hasConversion reports whether any
 * rows are left. execute walks the cursor and, for each row, fills Settings, inserts up to three
 * backend addresses, deletes the source row and then reports progress.
 */
package com.dorreto.monimobile.converter

import android.database.Cursor

import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.database.DirectAccess
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.getIntByName
import com.dorreto.monimobile.utils.getStringByName

class SettingsConverter (
    access: DirectAccess,
    filesPath: String
) : ConverterBase(access, filesPath) {
    /**
     * True only when the query returns at least one row; a null database or any exception while
     * querying gives false.
     */
    override val hasConversion: Boolean
        get() = try {
            getAllSettings()?.use { cur -> cur.count > 0 } ?: false
        } catch (e: Exception) {
            false
        }

    override fun execute() {
        getAllSettings()?.use { cur ->
            if (cur.count > 0) {
                // The column names are read once so that the optional columns (BackendSettings,
                // SETTEDIP, USINGDEFAULTADDRESS) are read only when the legacy table has them.
                val columns = cur.columnNames
                var currentElement = 0
                while (cur.moveToNext()) {
                    Settings.edit {
                        // Missing values fall back to defaults: an empty version, 90 days and
                        // default address 0. A flag is true only when its stored int is exactly 1,
                        // so null counts as false.
                        it.version = cur.getStringByName("VERSAO") ?: ""
                        it.showClient = cur.getIntByName("EXIBIRCLIENTE") == 1
                        it.lastMessageDelete = DateTimeUtils.toDate(cur.getStringByName("ULTIMAEXCLUSAO"))
                        it.daysToDeleteMessages = cur.getIntByName("EXCLUIRMENSAGENS") ?: 90
                        it.defaultAddress = cur.getIntByName("ENDERECOPADRAO") ?: 0
                        it.stayConnected = cur.getIntByName("MANTERCONECTADO") == 1
                        it.backendSettings = mutableMapOf<String, String>().also { settings ->
                            (if (columns.contains("BackendSettings"))
                                cur.getStringByName("BackendSettings")?.split(*charArrayOf()) ?: ArrayList()
                                else ArrayList()).forEach { setting ->
                                val pair = setting.split(*charArrayOf())
                                settings[pair[0]] = pair[1]
                            }
                        }
                    }
                    AppDataBase.getInstance().backendAddressDao().let { dao ->
                        val settedIP = (columns.contains("SETTEDIP") && cur.getIntByName("SETTEDIP") == 1) || 
                                (columns.contains("USINGDEFAULTADDRESS") && cur.getIntByName("USINGDEFAULTADDRESS") == 1)
                        (1..3).forEach {
                            // The columns named "1", "2" and "3" hold addresses, and their ports
                            // come from PORTA1 to PORTA3, with 0 when missing.
                            cur.getStringByName("$it")?.let { address ->
                                BackendAddress(
                                    address = address,
                                    port = cur.getIntByName("PORTA$it") ?: 0,
                                    status = BackendAddress.Status.NotChecked,
                                    settedIP = settedIP
                                ).let { backendAddress ->
                                    if (backendAddress.address.isNotEmpty() && dao.getByAddressAndPort(backendAddress.address, backendAddress.port) == null) {
                                        // Reached only for a non-empty address whose address and
                                        // port pair is not stored yet, so running this again adds
                                        // no duplicates.
                                        dao.insert(backendAddress)
                                    }
                                }
                            }
                        }
                    }
                    // Removing the copied row by CODIGO (null becomes "0") is what lets
                    // hasConversion turn false once every row has moved.
                    getDb()?.delete("CONFIGURACOES", "CODIGO = ?", arrayOf("${cur.getIntByName("CODIGO") ?: 0}"))
                    // Progress counts from 1 against the total; for 2 rows it reports (1,2) and
                    // then (2,2).
                    doOnProgressListener(++currentElement, cur.count)
                }
            }
        }
    }

    private fun getAllSettings(): Cursor? =
        getDb()?.rawQuery("SELECT * FROM CONFIGURACOES", null, null)
}
