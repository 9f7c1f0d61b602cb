/*
 * Room DAO for the activation widget table, whose rows are keyed by login, customer code,
 * activation code and an idLogin that links each row to a module row. Reads filter by login,
 * customer or idLogin. The idLogin column is reset to -1 by cleanIdLogin or cleanAllStatus and
 * rewritten for one login by updateIdLogin. deleteOldActivations then drops rows whose idLogin no
 * longer names a module. Every UPDATE here touches all rows in the table, not just one login's.
 */
package com.dorreto.monimobile.database.dao.alarm

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.dorreto.monimobile.database.dao.base.BaseDao
import com.dorreto.monimobile.model.alarm.ActivationWidgetModel

@Dao
interface ActivationWidgetDao : BaseDao<ActivationWidgetModel> {
    /**
     * Uses Room's default conflict strategy, so a row that clashes with an existing primary key
     * makes the insert throw. On success it returns the new rowid.
     */
    @Insert
    override fun insert(model: ActivationWidgetModel): Long

    /**
     * Sorted by customer code, then by activation code. For example, pairs (2,5), (1,9), (1,3)
     * come back as (1,3), (1,9), (2,5).
     */
    @Query("SELECT * FROM ${TABLE_NAME_ACTIVATION_WIDGETS}" + " WHERE " + "${FIELD_LOGIN} = :login ORDER BY ${FIELD_CUSTOMER_CODE} ASC, ${FIELD_ACTIVATION_CODE} ASC")
    fun getAllByLogin(login: String): List<ActivationWidgetModel>

    @Query("SELECT * FROM ${TABLE_NAME_ACTIVATION_WIDGETS}")
    fun getAll(): List<ActivationWidgetModel>

    @Query("SELECT * FROM ${TABLE_NAME_ACTIVATION_WIDGETS}" + " WHERE " + "${FIELD_CUSTOMER_CODE} = :customerCode")
    fun getAllByCustomer(customerCode: Int): List<ActivationWidgetModel>

    /**
     * All three columns must match. If several rows match, Room returns the first one it reads.
     */
    @Query("SELECT * FROM ${TABLE_NAME_ACTIVATION_WIDGETS}" + " WHERE " + "${FIELD_LOGIN} = :login" + " AND " + "${FIELD_CUSTOMER_CODE} = :customerCode" + " AND " + "${FIELD_ACTIVATION_CODE} = :activationCode")
    fun getByCustomerAndActivation(
        login: String,
        customerCode: Int,
        activationCode: Int
    ): ActivationWidgetModel?

    @Query("SELECT * FROM ${TABLE_NAME_ACTIVATION_WIDGETS}" + " WHERE " + "${FIELD_ID_LOGIN} = :idLogin")
    fun getAllByIdLogin(idLogin: Long): List<ActivationWidgetModel>

    @Query("SELECT COUNT (*) FROM ${TABLE_NAME_ACTIVATION_WIDGETS}" + " WHERE " + "${FIELD_ID_LOGIN} = :idLogin")
    fun count(idLogin: Long): Int

    @Query("DELETE FROM ${TABLE_NAME_ACTIVATION_WIDGETS}" + " WHERE " + "${FIELD_LOGIN} = :login")
    fun deleteByLogin(login: String)

    @Query("DELETE FROM ${TABLE_NAME_ACTIVATION_WIDGETS}" + " WHERE " + "${FIELD_ID_LOGIN} = :idLogin")
    fun deleteByIdLogin(idLogin: Long)

    @Query("DELETE FROM ${TABLE_NAME_ACTIVATION_WIDGETS}")
    fun deleteAll()

    /**
     * Any row whose idLogin is not a module id is deleted. Rows set to -1 by cleanIdLogin are
     * therefore removed unless updateIdLogin has pointed them at an existing module first.
     */
    @Query("DELETE FROM ${TABLE_NAME_ACTIVATION_WIDGETS}" + " WHERE " + "$FIELD_ID_LOGIN NOT IN (" + "SELECT " + "${ModuleEntity.FIELD_ID}" + " FROM " + "${ModuleEntity.TABLE_NAME}" + " )")
    fun deleteOldActivations()

    @Query("UPDATE ${TABLE_NAME_ACTIVATION_WIDGETS}" + " SET " + "$FIELD_ID_LOGIN = :idLogin" + " WHERE " + "$FIELD_LOGIN = :login")
    fun updateIdLogin(login: String, idLogin: Long)

    @Query("UPDATE ${TABLE_NAME_ACTIVATION_WIDGETS}" + " SET " + "$FIELD_ID_LOGIN = -1")
    fun cleanIdLogin()

    @Query("UPDATE ${TABLE_NAME_ACTIVATION_WIDGETS}" + " SET " + "$FIELD_EXECUTION_STATUS = 0")
    fun setExecutionStatusNone()

    /**
     * Does the work of setExecutionStatusNone and cleanIdLogin together in one statement over
     * every row.
     */
    @Query("UPDATE ${TABLE_NAME_ACTIVATION_WIDGETS}" + " SET " + "$FIELD_EXECUTION_STATUS = 0, " + "$FIELD_ID_LOGIN = -1")
    fun cleanAllStatus()
}

// Names the queries above are written with, as the ACTIVATION_WIDGET table declares them.
private const val TABLE_NAME_ACTIVATION_WIDGETS = "ACTIVATION_WIDGET"
private const val FIELD_ID_LOGIN = "idLogin"
private const val FIELD_LOGIN = "login"
private const val FIELD_CUSTOMER_CODE = "customerCode"
private const val FIELD_ACTIVATION_CODE = "activationCode"
private const val FIELD_EXECUTION_STATUS = "executingStatus"
