/*
 * Shows vehicles as a clickable list, each row showing the vehicle's plate in the
 * realty_cadastre_item layout. submitList replaces the whole list and refreshes every row; tapping
 * a bound row passes its vehicle to the onItemSelected callback given at construction.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.Vehicle

class VehicleAdapter(private val onItemSelected: (Vehicle) -> Unit) : RecyclerView.Adapter<VehicleAdapter.ViewHolder>() {
    private val _vehicles: MutableList<Vehicle> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.realty_cadastre_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (_vehicles.isNotEmpty()) {
            val _vehicle = _vehicles[position]
            holder.bind(_vehicle)
        }
    }

    override fun getItemCount(): Int = _vehicles.size

    fun submitList(list: List<Vehicle>) {
        // Clearing before addAll makes this a full replace; passing an empty list leaves no rows.
        _vehicles.clear()
        _vehicles.addAll(list)
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private lateinit var _vehicle: Vehicle
        /**
         * Throws if read before the first bind, because _vehicle is lateinit.
         */
        val vehicle get() = _vehicle

        fun bind(vehicle: Vehicle) {
            _vehicle = vehicle
            // Replaced on every bind, so a recycled row reports the vehicle it currently shows.
            itemView.setOnClickListener {
                onItemSelected(vehicle)
            }
            itemView.findViewById<TextView>(R.id.tvItem).text = vehicle.plate
        }
    }
}
