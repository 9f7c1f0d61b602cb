/*
 * Fills an OrganizerListAdapter with one header entry followed by every CustomerProvidence sorted
 * by its order value. Each entry is marked by whether it appears in the locked list. The base
 * class holds items and the Item type, and this subclass supplies the row layout and the text each
 * row shows.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.OrganizerListItemBinding
import com.dorreto.monimobile.model.register.CustomerProvidence

class CustomerProvidencesOrderOrganizerAdapter :
    OrganizerListAdapter<CustomerProvidence>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: OrganizerListItemBinding =
            DataBindingUtil.inflate(inflater, R.layout.organizer_list_item, parent, false)
        return ViewHolder(binding)
    }

    override fun submitList(
        list: MutableList<CustomerProvidence>,
        locked: List<CustomerProvidence>
    ) {
        items.clear()
        // This sorts the caller's list in place, so orders 3, 1, 2 become 1, 2, 3 for the caller
        // too.
        if (list.size > 1) list.sortBy { it.order }

        items.add(
            Item(
                Item.Type.HeaderVisible
            ))

        list.forEach {
            // The flag argument is false for entries found in locked, and contains matches them by
            // equality.
            items.add(
                Item(
                    Item.Type.Item,
                    !locked.contains(it),
                    it
                )
            )
        }
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: OrganizerListItemBinding) :
        OrganizerListAdapter<CustomerProvidence>.ViewHolder(binding.root) {

        override fun onSetTextHeader(item: Item<CustomerProvidence>) {
            // Item rows show the name, or empty text when source is null, and every other type
            // gets the fixed header string.
            if (item.type == Item.Type.Item)
                binding.tvItem.text = item.source?.name ?: ""
            else
                binding.tvHeader.text =
                    binding.root.resources.getString(R.string.ph_customer_providence_order)
        }

        override fun getIconResource(item: Item<CustomerProvidence>): Int? = null

    }
}
