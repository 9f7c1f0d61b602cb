/*
 * Shows tickets as a clickable list, each row showing the ticket's message in the
 * realty_cadastre_item layout. submitList swaps in a new list and refreshes all rows; each bound
 * row passes its ticket to the constructor's onItemSelected when tapped.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.Ticket

class TicketAdapter(private val onItemSelected: (Ticket) -> Unit) : RecyclerView.Adapter<TicketAdapter.ViewHolder>() {
    private val _tickets: MutableList<Ticket> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.realty_cadastre_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (_tickets.isNotEmpty()) {
            val _ticket = _tickets[position]
            holder.bind(_ticket)
        }
    }

    override fun getItemCount(): Int = _tickets.size

    fun submitList(list: List<Ticket>) {
        // Clear then addAll replaces rather than appends; an empty list empties the view.
        _tickets.clear()
        _tickets.addAll(list)
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private lateinit var _ticket: Ticket
        /**
         * Throws if read before bind, because _ticket is lateinit.
         */
        val ticket get() = _ticket

        fun bind(ticket: Ticket) {
            _ticket = ticket
            // Rebinding replaces the listener, so a reused row reports the ticket it now shows.
            itemView.setOnClickListener {
                onItemSelected(ticket)
            }
            itemView.findViewById<TextView>(R.id.tvItem).text = ticket.message
        }
    }
}
