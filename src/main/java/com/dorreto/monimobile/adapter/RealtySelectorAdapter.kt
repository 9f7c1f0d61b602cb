/*
 * Lists Realty entries by their description and hands the tapped Realty object itself to a
 * listener. submitList replaces the whole list and redraws every row, with no diffing. Each holder
 * captures the callback when it is created, so the callback has to be defined before rows are
 * first created.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.Realty

class RealtySelectorAdapter : RecyclerView.Adapter<RealtySelectorAdapter.ViewHolder>() {

    private val items: MutableList<Realty> = mutableListOf()

    private var onClickListener: ((Realty) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.realty_selector_item, parent, false),
            onClickListener
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (items.isEmpty() || position > items.lastIndex) return
        holder.bind(items[position])
    }

    fun submitList(list: List<Realty>) {
        items.clear()
        items.addAll(list.toMutableList())
        // Every visible row is rebound even when only one entry changed, and individual changes
        // cannot be animated.
        notifyDataSetChanged()
    }

    fun defineOnClickListener(listener: (Realty) -> Unit) {
        onClickListener = listener
    }

    inner class ViewHolder(
        view: View,
        private val onClickListener: ((Realty) -> Unit)? = null
    ) : RecyclerView.ViewHolder(view) {

        fun bind(item: Realty) {
            itemView.run {
                findViewById<TextView>(
                    R.id.tvDescription
                ).text = item.description

                setOnClickListener {
                    // The item captured at bind time is passed, so a tap delivers the Realty shown
                    // rather than a position to look up.
                    onClickListener?.invoke(item)
                }
            }
        }
    }
}
