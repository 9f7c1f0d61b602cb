/*
 * Shows visitors as a clickable list, each row showing the visitor's name in the
 * realty_cadastre_item layout. submitList replaces the whole list and refreshes every row; tapping
 * a bound row passes its visitor to the onItemSelected callback given at construction.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.Visitor

class VisitorAdapter(private val onItemSelected: (Visitor) -> Unit) : RecyclerView.Adapter<VisitorAdapter.ViewHolder>() {
    private val _visitors: MutableList<Visitor> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.realty_cadastre_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (_visitors.isNotEmpty()) {
            val visitor = _visitors[position]
            holder.bind(visitor)
        }
    }

    override fun getItemCount(): Int = _visitors.size

    fun submitList(list: List<Visitor>) {
        // Clearing before addAll makes this a full replace; passing an empty list leaves no rows.
        _visitors.clear()
        _visitors.addAll(list)
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private lateinit var _visitor: Visitor
        /**
         * Throws if read before the first bind, because _visitor is lateinit.
         */
        val visitor get() = _visitor

        fun bind(visitor: Visitor) {
            _visitor = visitor
            // Replaced on every bind, so a recycled row reports the visitor it currently shows.
            itemView.setOnClickListener {
                onItemSelected(visitor)
            }
            itemView.findViewById<TextView>(R.id.tvItem).text = visitor.name
        }
    }
}
