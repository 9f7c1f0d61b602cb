/*
 * Room DAO for digital key widgets. Each row is identified by login, customer code, activation
 * code and digital key code, and is linked to a module through idLogin. It follows the same
 * idLogin lifecycle as the other widget tables: reset to -1, reassign per login, purge rows whose
 * module is gone. It also keeps an executing flag and a visible flag. cleanExecutingStatus resets
 * both flags on every row, and countVisible counts only the visible rows of one module link.
 */
package com.dorreto.monimobile.database.dao.digitalKey

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.dorreto.monimobile.database.dao.base.BaseDao
import com.dorreto.monimobile.model.digitalkey.DigitalKeyActivationWidgetModel

@Dao
interface DigitalKeyWidgetDao : BaseDao<DigitalKeyActivationWidgetModel> {
    /**
     * Default conflict strategy: a clashing primary key throws rather than overwriting. Returns
     * the new rowid.
     */
    @Insert
    override fun insert(model: DigitalKeyActivationWidgetModel): Long

    /**
     * Rows come back grouped by customer, then in ascending activation code order.
     */
    @Query("SELECT * FROM ${TABLE_NAME_DIGITAL_KEY_WIDGETS} " + "WHERE ${FIELD_LOGIN} = :login " + "ORDER BY ${FIELD_CUSTOMER_CODE} ASC, ${FIELD_ACTIVATION_CODE} ASC")
    fun getAllByLogin(login: String): List<DigitalKeyActivationWidgetModel>

    @Query("SELECT * FROM ${TABLE_NAME_DIGITAL_KEY_WIDGETS}")
    fun getAll(): List<DigitalKeyActivationWidgetModel>

    @Query("SELECT * FROM ${TABLE_NAME_DIGITAL_KEY_WIDGETS} " + "WHERE ${FIELD_CUSTOMER_CODE} = :customerCode")
    fun getAllByCustomer(customerCode: Int): List<DigitalKeyActivationWidgetModel>

    /**
     * Narrower than the activation DAO's lookup because the digital key code must also match. The
     * Short arguments are compared as integers in SQLite.
     */
    @Query("SELECT * FROM ${TABLE_NAME_DIGITAL_KEY_WIDGETS} " + "WHERE ${FIELD_LOGIN} = :login " + "AND ${FIELD_CUSTOMER_CODE} = :customerCode " + "AND ${FIELD_ACTIVATION_CODE} = :activationCode " + "AND ${FIELD_DIGITAL_KEY_CODE} = :digitalKeyCode")
    fun getByCustomerAndActivation(
        login: String,
        customerCode: Int,
        activationCode: Short,
        digitalKeyCode: Short
    ): DigitalKeyActivationWidgetModel?

    @Query("SELECT * FROM ${TABLE_NAME_DIGITAL_KEY_WIDGETS} " + "WHERE ${FIELD_ID_LOGIN} = :idLogin")
    fun getAllByIdLogin(idLogin: Long): List<DigitalKeyActivationWidgetModel>

    @Query("SELECT COUNT(*) FROM ${TABLE_NAME_DIGITAL_KEY_WIDGETS} " + "WHERE ${FIELD_ID_LOGIN} = :idLogin")
    fun count(idLogin: Long): Int

    @Query("DELETE FROM ${TABLE_NAME_DIGITAL_KEY_WIDGETS} " + "WHERE ${FIELD_LOGIN} = :login")
    fun deleteByLogin(login: String)

    @Query("DELETE FROM ${TABLE_NAME_DIGITAL_KEY_WIDGETS} " + "WHERE ${FIELD_ID_LOGIN} = :idLogin")
    fun deleteByIdLogin(idLogin: Long)

    @Query("DELETE FROM ${TABLE_NAME_DIGITAL_KEY_WIDGETS}")
    fun deleteAll()

    /**
     * Rows whose idLogin is -1 or points to a deleted module are removed in one pass.
     */
    @Query("DELETE FROM ${TABLE_NAME_DIGITAL_KEY_WIDGETS} " + "WHERE ${FIELD_ID_LOGIN} NOT IN (" + "SELECT ${ModuleEntity.FIELD_ID} FROM ${ModuleEntity.TABLE_NAME})")
    fun deleteOldActivations()

    @Query(
        "UPDATE ${TABLE_NAME_DIGITAL_KEY_WIDGETS} " + "SET ${FIELD_ID_LOGIN} = :idLogin " + "WHERE ${FIELD_LOGIN} = :login"
    )
    fun updateIdLogin(login: String, idLogin: Long)

    @Query(
        "UPDATE ${TABLE_NAME_DIGITAL_KEY_WIDGETS} " + "SET ${FIELD_ID_LOGIN} = -1"
    )
    fun cleanIdLogin()

    /**
     * Runs across all rows of all logins: it clears the executing flag and makes every widget
     * visible again. After this, countVisible equals count for any idLogin.
     */
    @Query(
        "UPDATE ${TABLE_NAME_DIGITAL_KEY_WIDGETS} " + "SET ${FIELD_IS_EXECUTING_ACTION} = 0, ${FIELD_IS_VISIBLE} = 1"
    )
    fun cleanExecutingStatus()

    /**
     * Only rows with the visible flag exactly 1 are counted. For example, 3 rows for a module with
     * 1 hidden gives 2.
     */
    @Query(
        "SELECT COUNT(*) FROM ${TABLE_NAME_DIGITAL_KEY_WIDGETS} " + "WHERE ${FIELD_ID_LOGIN} = :idLogin " + "AND ${FIELD_IS_VISIBLE} = 1"
    )
    fun countVisible(idLogin: Long): Int
}

// Names the queries above are written with, as the DIGITAL_KEY_WIDGET table declares them.
private const val TABLE_NAME_DIGITAL_KEY_WIDGETS = "DIGITAL_KEY_WIDGET"
private const val FIELD_ID_LOGIN = "idLogin"
private const val FIELD_LOGIN = "login"
private const val FIELD_CUSTOMER_CODE = "customerCode"
private const val FIELD_ACTIVATION_CODE = "activationCode"
private const val FIELD_DIGITAL_KEY_CODE = "digitalKeyCode"
private const val FIELD_IS_EXECUTING_ACTION = "executingCommand"
private const val FIELD_IS_VISIBLE = "showOnWidget"
