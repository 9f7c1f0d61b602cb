/*
 * Shows service order history entries, each with a title, an optional description, a date and an
 * optional technician. submitList replaces the whole contents and redraws every row.
 * ViewHolder.bind chooses what to show from which fields are blank.
 */
package com.dorreto.monimobile.adapter.serviceorder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.ServiceOrderHistoryItemBinding
import com.dorreto.monimobile.model.serviceorder.ServiceOrderHistory
import com.dorreto.monimobile.utils.DateTimeUtils

/**
 * Adapter to use with history recycler view
 */
class ServiceOrderHistoryAdapter : RecyclerView.Adapter<ServiceOrderHistoryAdapter.ViewHolder>() {

    /**
     * Adapter-owned list refilled by submitList; its size is the item count, so bound positions
     * always fall inside it.
     */
    private val _serviceOrderHistory: MutableList<ServiceOrderHistory> = mutableListOf()

    /**
     * Returns adapter view holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ServiceOrderHistoryItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.service_order_history_item,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Returns number of items in view holder
     */
    override fun getItemCount(): Int { return _serviceOrderHistory.size }

    /**
     * Binds the view holder with data.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // ensure list is not empty
        if (_serviceOrderHistory.isNotEmpty()) {
            holder.bind(_serviceOrderHistory[position])
        }
    }

    /**
     * Submit new list
     */
    fun submitList(serviceOrderHistory: List<ServiceOrderHistory>) {
        // Clearing before adding leaves exactly the new entries, never a merge with earlier ones.
        _serviceOrderHistory.apply {
            clear()
            addAll(serviceOrderHistory)
        }

        // Every row is redrawn, since no per-item change information is computed.
        notifyDataSetChanged()
    }

    /**
     * Creates a view holder instance to bind view
     */
    inner class ViewHolder(val binding: ServiceOrderHistoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Binds item
         */
        fun bind(item: ServiceOrderHistory) {
            // Without a description, the bare title is shown and the description view is removed
            // from the layout. With one, the title is formatted through a string resource with an
            // empty second argument and the description is shown.
            if (item.description.isNullOrBlank()) {
                binding.apply {
                    tvTitle.text = item.title
                    tvDescription.visibility = View.GONE
                }
            } else {
                binding.apply {
                    tvTitle.text = binding.root.resources.getString(
                        R.string.ph_description_with_colon_separator,
                        item.title,
                        "")
                    tvDescription.text = item.description
                    tvDescription.visibility = View.VISIBLE
                }
            }
            binding.apply {
                tvDateTime.text = DateTimeUtils.fromDeviceDateTime(item.date)
                tvTechnician.text = item.technician
                // Each branch sets visibility explicitly because a recycled holder may still carry
                // the previous entry's state.
                if (!item.technician.isNullOrBlank()) {
                    tvTechnicianTitle.visibility = View.VISIBLE
                    tvTechnician.visibility = View.VISIBLE
                } else {
                    // INVISIBLE hides the technician views while keeping their space in the
                    // layout, unlike GONE.
                    tvTechnicianTitle.visibility = View.INVISIBLE
                    tvTechnician.visibility = View.INVISIBLE
                }
            }
        }
    }
}
