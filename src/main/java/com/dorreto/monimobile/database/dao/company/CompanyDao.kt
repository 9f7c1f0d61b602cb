/*
 * Looks up stored company data by id, or just its name or its id.
 */
package com.dorreto.monimobile.database.dao.company

import androidx.room.Dao
import androidx.room.Query
import com.dorreto.monimobile.database.dao.base.BaseDao
import com.dorreto.monimobile.model.company.CompanyData

@Dao
interface CompanyDao : BaseDao<CompanyData> {

    /**
     * Returns null when no row has this id; getName and getId below also give null on an empty
     * table.
     */
    @Query("SELECT * FROM COMPANY_DATA WHERE id = :id")
    fun get(id: Int): CompanyData?

    @Query("SELECT companyName FROM COMPANY_DATA")
    fun getName(): String?

    @Query("SELECT id FROM COMPANY_DATA")
    fun getId(): Int?
}
