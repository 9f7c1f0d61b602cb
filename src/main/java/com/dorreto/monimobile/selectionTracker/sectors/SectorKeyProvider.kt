/*
 * Lets the selection library translate in both directions between sector list positions and Long
 * keys taken from the adapter's item ids.
 */
package com.dorreto.monimobile.selectionTracker.sectors

import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.widget.RecyclerView

class SectorKeyProvider(val recyclerView: RecyclerView) :
    ItemKeyProvider<Long>(SCOPE_MAPPED) {
    override fun getKey(position: Int): Long? {
        val adapter = recyclerView.adapter ?: return -1
        return adapter.getItemId(position)
    }

    override fun getPosition(key: Long): Int {
        val adapter = recyclerView.adapter ?: return RecyclerView.NO_POSITION
        // This is a linear scan over every item. An id that is not found, or a missing adapter,
        // yields NO_POSITION.
        return (0 until adapter.itemCount).firstOrNull { adapter.getItemId(it) == key } ?: RecyclerView.NO_POSITION
    }
}
