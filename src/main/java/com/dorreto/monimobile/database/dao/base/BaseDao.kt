/*
 * Declares the generic Room insert, update and delete methods that each DAO here inherits for its
 * own Model type.
 */
package com.dorreto.monimobile.database.dao.base

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update
import com.dorreto.monimobile.model.base.Model

@Dao
interface BaseDao<in T : Model> {

    /**
     * IGNORE turns a conflicting insert into a no-op, which Room reports as row id -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(model : T) : Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg model: T) : List<Long>

    @Update
    fun update(model : T)

    @Delete
    fun delete(model : T)

    @Delete
    fun delete(vararg model: T)
}
