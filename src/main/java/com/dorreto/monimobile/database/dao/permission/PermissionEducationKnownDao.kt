/*
 * Records which permission names are marked known, so callers can check one name or list them all.
 */
package com.dorreto.monimobile.database.dao.permission

import androidx.room.Dao
import androidx.room.Query
import com.dorreto.monimobile.database.dao.base.BaseDao
import com.dorreto.monimobile.model.permission.PermissionEducationKnown

@Dao
interface PermissionEducationKnownDao : BaseDao<PermissionEducationKnown> {

    /**
     * EXISTS yields 0 or 1, which Room maps to this Boolean.
     */
    @Query("SELECT EXISTS(SELECT * FROM PERMISSION_EDUCATION_KNOWN WHERE name = :permission)")
    fun isKnown(permission: String): Boolean

    @Query("SELECT * FROM PERMISSION_EDUCATION_KNOWN")
    fun all(): List<PermissionEducationKnown>
}
