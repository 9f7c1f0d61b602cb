package com.dorreto.monimobile.differ

import androidx.recyclerview.widget.DiffUtil

import com.dorreto.monimobile.model.virtualconcierge.QrCode

/**
 * A QR code is the same row when its primary key is the same; QrCode is a data class, so its
 * contents compare every field.
 */
class QrCodeDiffer(private val oldItems: List<QrCode>, private val newItems: List<QrCode>): DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].primaryKey == newItems[newItemPosition].primaryKey

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size
}
