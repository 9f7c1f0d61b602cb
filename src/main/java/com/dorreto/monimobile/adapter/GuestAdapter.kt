/*
 * Lists Guest entries by name in a RecyclerView, using the same row layout as the dweller list,
 * and passes a tapped guest to the callback supplied at construction. submitList swaps in a copy
 * of the given list and redraws every row.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.Guest

class GuestAdapter(
    private val onItemSelected: (Guest) -> Unit
) : RecyclerView.Adapter<GuestAdapter.ViewHolder>() {

    private val _guests: MutableList<Guest> = mutableListOf()

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // This is set on each bind, so guest throws if it is read from a holder that was never
        // bound.
        private lateinit var _guest: Guest
        val guest : Guest get() = _guest

        fun bind(guest: Guest){
            _guest = guest

            itemView.apply {
                setOnClickListener {onItemSelected(guest)}
                findViewById<TextView>(R.id.tvItem).text = guest.name
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.realty_cadastre_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only emptiness is checked, so the position must lie within _guests.
        if (_guests.isNotEmpty()) {
            holder.bind(_guests[position])
        }
    }

    override fun getItemCount() = _guests.size

    fun submitList(list: List<Guest>){
        _guests.apply {
            clear()
            addAll(list)
            notifyDataSetChanged()
        }
    }

}
