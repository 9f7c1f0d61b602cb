package com.dorreto.monimobile.database.dao.permission

import androidx.room.Dao
import androidx.room.Query
import com.dorreto.monimobile.database.dao.base.BaseDao
import com.dorreto.monimobile.model.permission.PermissionEducationKnown

@Dao
interface PermissionEducationKnownDao : BaseDao<PermissionEducationKnown> {

    /**
     * EXISTS yields 0 or 1, so this is false, never null, when the permission was never recorded.
     */
    @Query("SELECT EXISTS(SELECT * FROM PermissionEducationKnown WHERE permission = :permission)")
    fun isKnown(permission: String): Boolean

    @Query("SELECT * FROM PermissionEducationKnown")
    fun all(): List<PermissionEducationKnown>
}
