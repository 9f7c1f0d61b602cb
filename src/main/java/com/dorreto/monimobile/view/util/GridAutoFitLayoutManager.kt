package com.dorreto.monimobile.view.util

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Layout manager that allows the developer to set a specific column width,
 * and then fits as many as possible on each row.
 */
class GridAutoFitLayoutManager : GridLayoutManager {
    private var columnWidth: Int = 0
    private var columnWidthChanged = true
    private var lastWidth = 0
    private var lastHeight = 0

    constructor(context: Context, columnWidth: Int) : super(context, 1) {
        setColumnWidth(columnWidth)
    }

    /**
     * Values of zero or less and repeats of the current width are ignored, so the last valid width
     * stays and no span recount is forced.
     */
    private fun setColumnWidth(newColumnWidth: Int) {
        if (newColumnWidth > 0 && newColumnWidth != columnWidth) {
            columnWidth = newColumnWidth
            columnWidthChanged = true
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // The span count is recomputed only once per width or size change, before the base layout runs.
        if((columnWidthChanged || width != lastWidth || height != lastHeight) && columnWidth > 0){
            val totalSpace = if (getOrientation() == VERTICAL){
                width - paddingRight - paddingLeft
            }else{
                height - paddingTop - paddingBottom
            }
            // Integer division drops the remainder, and at least one column is kept even when the
            // space is narrower than a column. Example: 1000 px of space with 300 px columns gives
            // 3 columns.
            spanCount = Math.max(1, totalSpace / columnWidth)
            columnWidthChanged = false
            lastWidth = width
            lastHeight = height
        }

        super.onLayoutChildren(recycler, state)
    }
}
