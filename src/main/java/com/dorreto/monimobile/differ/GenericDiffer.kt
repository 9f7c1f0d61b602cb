/*
 * Compares two lists for DiffUtil. Two items count as the same entity when every named property,
 * read by reflection, holds equal values in both, and as the same content when the items are
 * equal.
 */
package com.dorreto.monimobile.differ

import androidx.recyclerview.widget.DiffUtil

import com.dorreto.monimobile.utils.ReflectionUtils

class GenericDiffer<T: Any?>(private val uniquePropertiesNames: List<String>, old: List<T>, new: List<T>): DiffUtil.Callback() {
    private val oldList: List<T> = old
    private val newList: List<T> = new
    init {
        // With an empty name list the loop below never runs and every pair would count as the same
        // item, so construction fails instead.
        if(uniquePropertiesNames.isEmpty())
            throw Exception("uniquePropertiesNames must have the properties what indicates the item are unique")
    }
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        var result = true
        var x = 0
        // The loop stops at the first property that differs. With names [id, type], equal ids and
        // different types give false, and a null list element throws at the !! below.
        while(result && x < uniquePropertiesNames.size) {
            val oldValue = ReflectionUtils.readInstanceProperty<Any?>(oldList[oldItemPosition]!!, uniquePropertiesNames[x])
            val newValue = ReflectionUtils.readInstanceProperty<Any?>(newList[newItemPosition]!!, uniquePropertiesNames[x])
            result = oldValue == newValue
            x++
        }
        return result
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

}
