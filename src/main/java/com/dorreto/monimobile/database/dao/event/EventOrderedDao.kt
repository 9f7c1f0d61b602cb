package com.dorreto.monimobile.database.dao.event

import androidx.room.Dao
import androidx.room.Query
import com.dorreto.monimobile.database.dao.base.BaseDao
import com.dorreto.monimobile.model.event.EventOrdered

@Dao
interface EventOrderedDao : BaseDao<EventOrdered> {

    /**
     * With allNotMain this splits rows on CurrentMain 1 or 0; any other value appears only in all.
     */
    @Query("SELECT * FROM EventOrdered WHERE CurrentMain = 1 ORDER BY ExtendedCode")
    fun allMain(): List<EventOrdered>

    @Query("SELECT * FROM EventOrdered WHERE CurrentMain = 0 ORDER BY ExtendedCode")
    fun allNotMain(): List<EventOrdered>

    @Query("SELECT * FROM EventOrdered ORDER BY ExtendedCode")
    fun all(): List<EventOrdered>

    @Query("DELETE FROM EventOrdered")
    fun deleteAll()
}
