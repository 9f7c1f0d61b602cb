/*
 * Shows service providers as a clickable list, one row per provider with its name in the
 * realty_cadastre_item layout. submitList replaces the held list and redraws every row;
 * onBindViewHolder hands each row its provider, and tapping a row passes that provider to the
 * callback given to the constructor.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.ServiceProvider

class ServiceProviderAdapter(private val onItemSelected: (ServiceProvider) -> Unit) : RecyclerView.Adapter<ServiceProviderAdapter.ViewHolder>() {
    /**
     * Filled only by submitList, so adding to or removing from the caller's list afterwards does
     * not change the rows.
     */
    private val _serviceProviders: MutableList<ServiceProvider> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.realty_cadastre_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (_serviceProviders.isNotEmpty()) {
            val serviceProvider = _serviceProviders[position]
            holder.bind(serviceProvider)
        }
    }

    override fun getItemCount(): Int = _serviceProviders.size

    fun submitList(list: List<ServiceProvider>) {
        // Clearing first makes each call a full replace; an empty list leaves zero rows.
        _serviceProviders.clear()
        _serviceProviders.addAll(list)
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private lateinit var _serviceProvider: ServiceProvider
        /**
         * Reading this before the first bind throws, because the lateinit field stays unset until
         * then.
         */
        val serviceProvider get() = _serviceProvider

        fun bind(serviceProvider: ServiceProvider) {
            _serviceProvider = serviceProvider
            // Set on every bind because holders are recycled; the lambda captures this call's
            // provider, so a reused row reports the item it now shows.
            itemView.setOnClickListener {
                onItemSelected(serviceProvider)
            }
            itemView.findViewById<TextView>(R.id.tvItem).text = serviceProvider.name
        }
    }
}
