/*
 * Room DAO for the alarm widget table, with the same login, customer, activation-code and idLogin
 * columns as the activation widgets. It adds reads and deletes scoped to one login and customer.
 * getByCustomerAndCentral matches its centralCode argument against the activation-code column.
 * Stale rows are handled in two steps: cleanIdLogin sets every row's idLogin to -1, and
 * deleteOldAlarmsConfig removes rows whose idLogin matches no module id.
 */
package com.dorreto.monimobile.database.dao.alarm

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.dorreto.monimobile.database.dao.base.BaseDao
import com.dorreto.monimobile.model.alarm.AlarmWidgetModel

@Dao
interface AlarmWidgetDao : BaseDao<AlarmWidgetModel> {
    /**
     * Uses the default abort-on-conflict strategy, so a duplicate primary key throws instead of
     * replacing the row. Returns the new rowid.
     */
    @Insert
    override fun insert(model: AlarmWidgetModel): Long

    /**
     * Ordered by customer code, then activation code, so widgets of one customer come back
     * together.
     */
    @Query("SELECT * FROM ${TABLE_NAME_ALARM_WIDGETS}" + " WHERE " + "${FIELD_LOGIN} = :login ORDER BY ${FIELD_CUSTOMER_CODE} ASC, ${FIELD_ACTIVATION_CODE} ASC")
    fun getAllByLogin(login: String): List<AlarmWidgetModel>

    // Obtener todos los widgets de alarma
    @Query("SELECT * FROM ${TABLE_NAME_ALARM_WIDGETS}")
    fun getAll(): List<AlarmWidgetModel>

    @Query("SELECT * FROM ${TABLE_NAME_ALARM_WIDGETS}" + " WHERE " + "${FIELD_CUSTOMER_CODE} = :customerCode")
    fun getAllByCustomer(customerCode: Int): List<AlarmWidgetModel>

    // Obtener un widget de alarma específico por customerCode y centralCode
    @Query("SELECT * FROM ${TABLE_NAME_ALARM_WIDGETS}" + " WHERE " + "${FIELD_LOGIN} = :login" + " AND " + "${FIELD_CUSTOMER_CODE} = :customerCode" + " AND " + "${FIELD_ACTIVATION_CODE} = :centralCode")
    fun getByCustomerAndCentral(
        login: String,
        customerCode: Int,
        centralCode: Int
    ): AlarmWidgetModel?

    /**
     * Unlike getAllByLogin, this query sets no ORDER BY, so the row order is whatever SQLite
     * returns.
     */
    @Query("SELECT * FROM ${TABLE_NAME_ALARM_WIDGETS}" + " WHERE " + "${FIELD_LOGIN} = :login" + " AND " + "${FIELD_CUSTOMER_CODE} = :customerCode")
    fun getAllByLoginAndCustomer(login: String, customerCode: Int): List<AlarmWidgetModel>

    @Query("SELECT * FROM ${TABLE_NAME_ALARM_WIDGETS}" + " WHERE " + "${FIELD_ID_LOGIN} = :idLogin")
    fun getAllByIdLogin(idLogin: Long): List<AlarmWidgetModel>

    /**
     * Counts only rows linked to this idLogin. After cleanIdLogin, every row counts under -1
     * instead.
     */
    @Query("SELECT COUNT (*) FROM ${TABLE_NAME_ALARM_WIDGETS}" + " WHERE " + "${FIELD_ID_LOGIN} = :idLogin")
    fun count(idLogin: Long): Int

    @Query("DELETE FROM ${TABLE_NAME_ALARM_WIDGETS}" + " WHERE " + "${FIELD_LOGIN} = :login")
    fun deleteByLogin(login: String)

    // Eliminar los widgets de alarma de un login y customerCode
    @Query("DELETE FROM ${TABLE_NAME_ALARM_WIDGETS}" + " WHERE " + "${FIELD_LOGIN} = :login" + " AND " + "${FIELD_CUSTOMER_CODE} = :customerCode")
    fun deleteByLoginCustomer(login: String, customerCode: Int)

    @Query("DELETE FROM ${TABLE_NAME_ALARM_WIDGETS}" + " WHERE " + "${FIELD_ID_LOGIN} = :idLogin")
    fun deleteByIdLogin(idLogin: Long)

    // Eliminar TODOS los widgets de alarma
    @Query("DELETE FROM ${TABLE_NAME_ALARM_WIDGETS}")
    fun deleteAll()

    /**
     * Deletes every row whose idLogin is absent from the module table, including rows reset to -1
     * that were not reassigned by updateIdLogin.
     */
    @Query("DELETE FROM ${TABLE_NAME_ALARM_WIDGETS}" + " WHERE " + "$FIELD_ID_LOGIN NOT IN (" + "SELECT " + "${ModuleEntity.FIELD_ID}" + " FROM " + "${ModuleEntity.TABLE_NAME}" + " )")
    fun deleteOldAlarmsConfig()

    /**
     * Relinks all rows of one login to a module id in a single statement, whatever their customer.
     */
    @Query("UPDATE ${TABLE_NAME_ALARM_WIDGETS}" + " SET " + "$FIELD_ID_LOGIN = :idLogin" + " WHERE " + "$FIELD_LOGIN = :login")
    fun updateIdLogin(login: String, idLogin: Long)

    @Query("UPDATE ${TABLE_NAME_ALARM_WIDGETS}" + " SET " + "$FIELD_ID_LOGIN = -1")
    fun cleanIdLogin()
}

// Names the queries above are written with, as the ALARM_WIDGET table declares them; its
// activation code is the central code.
private const val TABLE_NAME_ALARM_WIDGETS = "ALARM_WIDGET"
private const val FIELD_ID_LOGIN = "idLogin"
private const val FIELD_LOGIN = "login"
private const val FIELD_CUSTOMER_CODE = "customerCode"
private const val FIELD_ACTIVATION_CODE = "centralCode"
