/*
 * Copies each row of the legacy EMPRESA table into the app database as CompanyData, deletes the
 * migrated legacy row and reports progress per row. It follows the same query, check and execute
 * pattern as the other table converters built on ConverterBase.
 */
package com.dorreto.monimobile.converter

import android.database.Cursor

import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.database.DirectAccess
import com.dorreto.monimobile.model.company.CompanyData
import com.dorreto.monimobile.utils.getIntByName
import com.dorreto.monimobile.utils.getStringByName

class CompanyConverter(access: DirectAccess, filesPath: String) : ConverterBase(access, filesPath) {

    /**
     * Exceptions from the query, including a missing table, yield false.
     */
    override val hasConversion: Boolean get() {
        return try {
            getAllCompany()?.use {
                it.count > 0
            } ?: false
        } catch (ex: Exception) {
            false
        }
    }

    override fun execute() {
        getAllCompany()?.use { cursor ->
            if (cursor.count > 0) {
                var current = 0

                while(cursor.moveToNext()) {
                    val company = CompanyData(
                        id = cursor.getIntByName("CODIGO"),
                        companyName = cursor.getStringByName("NOME") ?: ""
                    )

                    // A row with a null CODIGO is never inserted. An existing company with the
                    // same id is left unchanged, so running the conversion again does not
                    // duplicate data.
                    AppDataBase.getInstance().companyDao().let { dao ->
                        company.id?.let { id ->
                            if (dao.get(id) == null) {
                                dao.insert(company)
                            }
                        }

                        // The legacy row is removed once it has been migrated
                        getDb()?.delete("EMPRESA", "CODIGO = ?", arrayOf(company.id.toString()))
                    }

                    // Progress is reported after each row, with the cursor's row count as the
                    // total.
                    doOnProgressListener(++current, cursor.count)
                }
            }
        }
    }

    private fun getAllCompany(): Cursor? {
        return getDb()?.query("EMPRESA", arrayOf("CODIGO", "NOME"), null, null, null, null, null)
    }
}
