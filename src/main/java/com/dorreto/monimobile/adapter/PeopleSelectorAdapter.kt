/*
 * Lists people with their name, their RG and an optional formatted CPF, and sends a tapped person
 * to the listener given to defineOnClickListener. That listener is read in onCreateViewHolder and
 * handed to each holder at creation. Holders made before defineOnClickListener is called keep the
 * earlier value, possibly null, and then ignore taps. submitList replaces the list and redraws
 * every row.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.People
import com.dorreto.monimobile.utils.StringUtils

class PeopleSelectorAdapter: RecyclerView.Adapter<PeopleSelectorAdapter.ViewHolder>() {
    inner class ViewHolder(view: View, private val onClickListener: ((People) -> Unit)?): RecyclerView.ViewHolder(view) {

        fun bind(item: People) {
            // A missing CPF reaches formatCPF as null, and a null or blank result hides the CPF
            // row.
            val cpf = StringUtils.formatCPF(item.cpf?.toString())

            itemView.findViewById<TextView>(R.id.tvPeople).text = item.name

            if (cpf.isNullOrBlank()) {
                itemView.findViewById<TextView>(R.id.tvCPFTitle).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tvCPF).visibility = View.GONE
            } else {
                // Both CPF views are made visible again because a recycled holder may have hidden
                // them for a person without a CPF.
                itemView.findViewById<TextView>(R.id.tvCPFTitle).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvCPF).visibility = View.VISIBLE

                itemView.findViewById<TextView>(R.id.tvCPF).text = cpf
            }

            itemView.findViewById<TextView>(R.id.tvRG).text = item.rg

            itemView.setOnClickListener {
                onClickListener?.invoke(item)
            }
        }
    }

    private val _list: MutableList<People> = mutableListOf()
    private var _onClickListener: ((People) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.people_selector_item, parent, false), _onClickListener
        )
    }

    override fun onBindViewHolder(holder: PeopleSelectorAdapter.ViewHolder, position: Int) {
        if (_list.isNotEmpty()) {
            // A position past lastIndex is skipped, which leaves the holder showing its previous
            // person.
            if (position <= _list.lastIndex) {
                holder.bind(_list[position])
            }
        }
    }

    override fun getItemCount() = _list.size

    fun submitList(list: List<People>) {
        _list.clear()
        _list.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Only rows created after this call use the new listener, because existing holders captured
     * the old value when they were built.
     */
    fun defineOnClickListener(listener: ((People) -> Unit)) {
        this._onClickListener = listener
    }
}
