package com.dorreto.monimobile.database.dao.event

import androidx.room.Dao
import androidx.room.Query
import com.dorreto.monimobile.database.dao.base.BaseDao
import com.dorreto.monimobile.model.event.EventOrdered

@Dao
interface EventOrderedDao : BaseDao<EventOrdered> {

    /**
     * With allNotMain this splits rows on visible 0 or 1; main events are the hidden ones, as
     * VMEvents.mainEvents shows them.
     */
    @Query("SELECT * FROM EVENT_ORDERED WHERE visible = 0 ORDER BY `order`")
    fun allMain(): List<EventOrdered>

    @Query("SELECT * FROM EVENT_ORDERED WHERE visible = 1 ORDER BY `order`")
    fun allNotMain(): List<EventOrdered>

    @Query("SELECT * FROM EVENT_ORDERED ORDER BY `order`")
    fun all(): List<EventOrdered>

    /**
     * In the saved order, so the events screen rebuilds its list the way the user arranged it.
     */
    @Query("SELECT * FROM EVENT_ORDERED ORDER BY `order`")
    fun getAll(): List<EventOrdered>

    /**
     * Visible rows first, each group in the saved order.
     */
    @Query("SELECT * FROM EVENT_ORDERED ORDER BY visible DESC, `order`")
    fun getAllSorted(): List<EventOrdered>

    @Query("DELETE FROM EVENT_ORDERED")
    fun deleteAll()
}
