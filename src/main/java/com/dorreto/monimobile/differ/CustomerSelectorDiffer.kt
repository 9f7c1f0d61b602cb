package com.dorreto.monimobile.differ

import androidx.recyclerview.widget.DiffUtil

import com.dorreto.monimobile.model.selector.Customer

/**
 * A customer is the same row when its primary key is the same, and unchanged while code,
 * partition, company and name stay the same.
 */
class CustomerSelectorDiffer(private val oldList: List<Customer>, private val newList: List<Customer>): DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].primaryKey == newList[newItemPosition].primaryKey

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        return old.code == new.code && old.partition == new.partition &&
                old.companyCode == new.companyCode && old.name == new.name
    }

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size
}
