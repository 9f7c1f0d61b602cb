/*
 * Maps a touch point to the selection details of the message row under it, so the selection
 * tracker knows which item a gesture hit.
 */
package com.dorreto.monimobile.selectionTracker.messages

import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.adapter.MessagesAdapter

class MessageItemDetailsLookup(val recyclerView: RecyclerView): ItemDetailsLookup<Long>(){

    override fun getItemDetails(event: MotionEvent): ItemDetails<Long>? {
        val view = recyclerView.findChildViewUnder(event.x, event.y)
        if (view != null) {
            // Rows from other holder types give null and cannot be selected.
            return when (val viewHolder =
                recyclerView.getChildViewHolder(view)) {
                is MessagesAdapter.ViewHolder -> viewHolder.itemDetails
                else -> null
            }
        }
        return null
    }
}
