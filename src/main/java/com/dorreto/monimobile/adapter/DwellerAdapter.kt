/*
 * Lists Dweller entries by name in a RecyclerView and reports a tapped entry through the callback
 * given at construction. submitList copies the given list into the adapter's own storage and
 * redraws all rows. Each holder remembers the last Dweller bound to it, so callers can read it
 * back through dweller.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.Dweller

class DwellerAdapter(
    private val onItemSelected: (Dweller) -> Unit
) : RecyclerView.Adapter<DwellerAdapter.ViewHolder>() {

    private val _dwellers: MutableList<Dweller> = mutableListOf()

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private lateinit var _dweller: Dweller
        // Reading this before bind has run throws, since _dweller is lateinit.
        val dweller : Dweller get() = _dweller

        fun bind(dweller: Dweller){
            _dweller = dweller

            itemView.apply {
                setOnClickListener {onItemSelected(dweller)}
                findViewById<TextView>(R.id.tvItem).text = dweller.name
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.realty_cadastre_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (_dwellers.isNotEmpty()) {
            holder.bind(_dwellers[position])
        }
    }

    override fun getItemCount() = _dwellers.size

    fun submitList(list: List<Dweller>){
        _dwellers.apply {
            clear()
            addAll(list)
            // Inside apply this call resolves to the adapter, not the list, because MutableList
            // has no such method.
            notifyDataSetChanged()
        }
    }
}
