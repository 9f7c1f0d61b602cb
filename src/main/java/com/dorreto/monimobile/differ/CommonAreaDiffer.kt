package com.dorreto.monimobile.differ

import androidx.recyclerview.widget.DiffUtil

import com.dorreto.monimobile.model.virtualconcierge.realty.CommonArea

/*
    Esta clase será el encargado de gestionar si los items de la nueva lista son los mismos que la que esta viniendo
 */
class CommonAreaDiffer(private val oldList: List<CommonArea>, private val newList: List<CommonArea>): DiffUtil.Callback() {
    /**
     * Rows match when their codes parse to the same Int; two null codes also match each other.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Identificador para identificar si dos elementos son de tipos que reciclan la view como por ejemplo: Mensajes (se reciclan los viewHolder)
        val old = oldList[oldItemPosition].code?.toInt()
        // toInt throws NumberFormatException on a non-numeric code, so every code must be digits
        // or null.
        val new = newList[newItemPosition].code?.toInt()
        return old == new
    }

    /**
     * Relies on CommonArea equality; without an equals override this is reference identity.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

}
