/*
 * Stores selected ids grouped by selector Type, looked up per customer, and can clear all rows of
 * one type at once.
 */
package com.dorreto.monimobile.database.dao.selector

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorreto.monimobile.database.dao.base.BaseDao
import com.dorreto.monimobile.model.selector.SecondarySelector
import com.dorreto.monimobile.model.selector.SecondarySelector.Type

@Dao
interface SecondarySelectorDao : BaseDao<SecondarySelector> {

    /**
     * REPLACE overrides the IGNORE from BaseDao, so saving a selection whose key already exists
     * overwrites the old row instead of being dropped.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(model: SecondarySelector): Long

    @Query("DELETE FROM SECONDARY_SELECTOR WHERE type = :type")
    fun deleteAllByType(type: Type)

    /**
     * Returns an empty list when the type has no rows.
     */
    @Query("SELECT * FROM SECONDARY_SELECTOR WHERE type = :type")
    fun getAllByType(type: Type): List<SecondarySelector>

    /**
     * customerId holds the customer code here; the lookup needs both type and customer.
     */
    @Query("SELECT selectedId FROM SECONDARY_SELECTOR WHERE type = :type AND customerId = :customerId")
    fun getSelectedId(customerId: String, type: Type): Int
}
