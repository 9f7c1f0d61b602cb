/*
 * Reads, lists and clears permission rows tied to a session id.
 */
package com.dorreto.monimobile.database.dao.permission

import androidx.room.Dao
import androidx.room.Query
import com.dorreto.monimobile.database.dao.base.BaseDao
import com.dorreto.monimobile.model.permission.Permission

@Dao
interface PermissionDao : BaseDao<Permission> {

    /**
     * Returns null if no permission has this id; allPermissionBySession below uses the session
     * with the highest id rather than a passed one.
     */
    @Query("SELECT * FROM permissions WHERE id = :id")
    fun get(id: Int): Permission?

    @Query("select * from permissions where sessionId = (select max(id) from SESSION)")
    fun allPermissionBySession(): List<Permission>

    @Query("delete from permissions where sessionId = :id")
    fun clearPermissionsBySession(id: Int)
}
