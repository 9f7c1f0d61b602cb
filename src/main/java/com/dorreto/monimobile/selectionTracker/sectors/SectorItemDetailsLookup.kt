/*
 * Maps a touch on the sectors RecyclerView to the selection details of the row under the touch
 * point, so the selection library can react to gestures on sector rows.
 */
package com.dorreto.monimobile.selectionTracker.sectors

import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.adapter.SectorsAdapter

class SectorItemDetailsLookup(val recyclerView: RecyclerView) : ItemDetailsLookup<Long>() {
    override fun getItemDetails(e: MotionEvent): ItemDetails<Long>? {
        recyclerView.findChildViewUnder(e.x, e.y)?.let {
            val viewHolder = recyclerView.getChildViewHolder(it)
            // Only sector rows carry details, so a touch on empty space or on another holder type
            // returns null.
            if (viewHolder is SectorsAdapter.ViewHolder) {
                return viewHolder.getItemDetails()
            }
        }
        return null
    }
}
