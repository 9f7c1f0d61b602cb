package com.dorreto.monimobile.differ

import androidx.recyclerview.widget.DiffUtil

import com.dorreto.monimobile.model.alarm.Sector

/**
 * A sector is the same row when its code is the same; its contents change with any field
 * (isolation, status, problems).
 */
class SectorDiffer(private val oldItems: List<Sector>, private val newItems: List<Sector>): DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].code == newItems[newItemPosition].code

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size
}
