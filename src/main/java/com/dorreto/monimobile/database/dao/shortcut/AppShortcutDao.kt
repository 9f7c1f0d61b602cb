/*
 * Room DAO for app shortcuts, stored one row each with a shortcut type and an idLogin. Queries
 * filter by type or by idLogin. The count queries and deleteByType ignore the login, so they span
 * every login's shortcuts.
 */
package com.dorreto.monimobile.database.dao.shortcut

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.dorreto.monimobile.database.dao.base.BaseDao
import com.dorreto.monimobile.model.shortcut.AppShortcutModel
import com.dorreto.monimobile.model.shortcut.Shortcut

/**
 * Data access object for the table of shortcuts
 */
@Dao
interface AppShortcutDao : BaseDao<AppShortcutModel> {
    /**
     * Abort-on-conflict is Room's default, so inserting an existing primary key throws. Returns
     * the new rowid.
     */
    @Insert
    override fun insert(model: AppShortcutModel): Long

    @Query("SELECT * FROM $TABLE_NAME")
    fun getAll(): List<AppShortcutModel>

    @Query("SELECT * FROM $TABLE_NAME WHERE $FIELD_SHORTCUT_TYPE = :shortcutType")
    fun getAllByType(shortcutType: Shortcut.Type): List<AppShortcutModel>

    @Query("SELECT * FROM $TABLE_NAME WHERE $FIELD_ID_LOGIN = :idLogin")
    fun getAllByIdLogin(idLogin: Long): List<AppShortcutModel>

    /**
     * Counts the whole table. Use getAllByIdLogin(...).size for one login.
     */
    @Query("SELECT COUNT (*) FROM $TABLE_NAME")
    fun getCount(): Int

    @Query("SELECT COUNT (*) FROM $TABLE_NAME WHERE $FIELD_SHORTCUT_TYPE = :shortcutType")
    fun getCountByType(shortcutType: Shortcut.Type): Int

    /**
     * Removes this type for every login at once.
     */
    @Query("DELETE FROM $TABLE_NAME WHERE $FIELD_SHORTCUT_TYPE = :shortcutType")
    fun deleteByType(shortcutType: Shortcut.Type)

    @Query("DELETE FROM $TABLE_NAME WHERE $FIELD_ID_LOGIN = :idLogin")
    fun deleteByIdLogin(idLogin: Long)

    @Query("DELETE FROM $TABLE_NAME")
    fun deleteAll()
}

// Names the queries above are written with, as the APP_SHORTCUT table declares them.
private const val TABLE_NAME = "APP_SHORTCUT"
private const val FIELD_SHORTCUT_TYPE = "shortcutType"
private const val FIELD_ID_LOGIN = "idLogin"
