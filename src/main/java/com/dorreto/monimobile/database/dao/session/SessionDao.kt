/*
 * Reads sessions, alone or with their permissions, and deletes them all; the session with the
 * highest id is treated as the current one, both here and in getFirst.
 */
package com.dorreto.monimobile.database.dao.session

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.dorreto.monimobile.database.dao.base.BaseDao
import com.dorreto.monimobile.model.session.Session
import com.dorreto.monimobile.model.session.SessionAndPermissions

@Dao
interface SessionDao : BaseDao<Session> {

    /**
     * Transaction keeps the session row and its related permissions consistent, since Room loads
     * the relation in a second query.
     */
    @Transaction
    @Query("SELECT * FROM SESSION WHERE id = (SELECT MAX(id) FROM SESSION)")
    fun getFirstSessionAndPermissions(): SessionAndPermissions?

    @Transaction
    @Query("SELECT * FROM SESSION WHERE id = :id")
    fun getSessionAndPermissionsById(id: Int): SessionAndPermissions?

    @Query("SELECT * FROM SESSION WHERE id = :id")
    fun getById(id: Int): Session?

    @Query("SELECT * FROM SESSION ORDER BY id DESC LIMIT 1")
    fun getFirst(): Session?

    @Transaction
    @Query("SELECT * FROM SESSION")
    fun allSessionAndPermissions(): List<SessionAndPermissions>

    @Query("SELECT * FROM SESSION")
    fun all(): List<Session>

    @Query("DELETE FROM SESSION")
    fun deleteAll()
}
