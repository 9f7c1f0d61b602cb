/*
 * Lists Party items by title and reports a tapped one through the constructor callback. submitList
 * replaces the whole list and redraws all rows. Each bind stores the item in its holder, where
 * party exposes it, and sets the row's click handler.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.Party

class PartyAdapter(private val onItemSelected: (Party) -> Unit) :
    RecyclerView.Adapter<PartyAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * Reading party before the first bind throws UninitializedPropertyAccessException, because
         * this is lateinit.
         */
        private lateinit var _party: Party
        val party: Party
            get() = _party

        fun bind(party: Party) {
            _party = party

            itemView.setOnClickListener {
                onItemSelected(party)
            }

            itemView.findViewById<TextView>(R.id.tvItem).text = party.title
        }
    }

    private val _parties: MutableList<Party> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.realty_cadastre_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the empty list is guarded here. A position outside a non-empty list would throw
        // IndexOutOfBoundsException.
        if (_parties.isNotEmpty()) {
            holder.bind(_parties[position])
        }
    }

    override fun getItemCount(): Int {
        return _parties.size
    }

    fun submitList(list: List<Party>) {
        _parties.clear()
        _parties.addAll(list)

        notifyDataSetChanged()
    }
}
