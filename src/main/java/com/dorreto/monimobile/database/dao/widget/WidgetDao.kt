package com.dorreto.monimobile.database.dao.widget

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import com.dorreto.monimobile.database.dao.base.BaseDao
import com.dorreto.monimobile.model.widget.Widget

@Dao
interface WidgetDao : BaseDao<Widget> {

    /**
     * `index` is quoted because INDEX is an SQL keyword; widgets list in index order.
     */
    @Query("SELECT * FROM widgets ORDER BY `index`")
    fun all(): List<Widget>

    @Query("SELECT * FROM widgets WHERE visible = 1 ORDER BY `index`")
    fun visiblePaged(): PagingSource<Int, Widget>
}
