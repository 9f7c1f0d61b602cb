package com.dorreto.monimobile.database.dao.shortcut

import androidx.room.Dao
import androidx.room.Query
import com.dorreto.monimobile.database.dao.base.BaseDao
import com.dorreto.monimobile.model.shortcut.Shortcut

@Dao
interface ShortcutDao : BaseDao<Shortcut> {

    /**
     * `order` is quoted because ORDER is an SQL keyword; type breaks ties between equal
     * orders.
     */
    @Query("SELECT * FROM shortcuts WHERE visible = 1 ORDER BY `order`, type")
    fun allVisible(): List<Shortcut>

    @Query("SELECT * FROM shortcuts ORDER BY `order`, type")
    fun all(): List<Shortcut>
}
