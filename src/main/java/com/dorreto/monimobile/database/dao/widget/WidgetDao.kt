package com.dorreto.monimobile.database.dao.widget

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import com.dorreto.monimobile.database.dao.base.BaseDao
import com.dorreto.monimobile.model.widget.Widget

@Dao
interface WidgetDao : BaseDao<Widget> {

    /**
     * `order` is quoted because ORDER is an SQL keyword; widgets list in order, a visible one
     * before a hidden one of the same order.
     */
    @Query("SELECT * FROM WIDGET ORDER BY `order`, `visible` DESC")
    fun all(): List<Widget>

    @Query("SELECT * FROM WIDGET WHERE `visible` = 1 ORDER BY `order`")
    fun visiblePaged(): PagingSource<Int, Widget>
}
