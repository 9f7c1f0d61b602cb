/*
 * Shows a list of DVR selector entries in a RecyclerView, each row showing the model's description
 * (or a placeholder string when it is blank) and a marker on the selected entry. Callers push data
 * with submitList, which replaces the whole list and redraws every row. They register a tap
 * callback with defineOnClickListener. That callback is handed to each holder when it is created,
 * so it must be set before the list first lays out rows.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorreto.monimobile.R
import com.dorreto.monimobile.holder.DvrSelectorHolder

class DvrSelectorAdapter : RecyclerView.Adapter<DvrSelectorAdapter.ViewHolder>() {

    private val _list: MutableList<DvrSelectorHolder> = mutableListOf()
    private var _onClickListener: ((DvrSelectorHolder) -> Unit)? = null


    inner class ViewHolder(view: View,
           private var onClickListener: ((DvrSelectorHolder) -> Unit)? = null) : RecyclerView.ViewHolder(view) {

        fun bind(item: DvrSelectorHolder) {
            itemView.apply{
                findViewById<TextView>(R.id.tvItemText).text = if (item.model.description.isNotBlank()) item.model.description
                else  resources.getString(R.string.ph_camera_dvr_with_out_description )
                findViewById<ImageView>(R.id.ivCurrent).visibility = if  (item.selected)View.VISIBLE  else View.INVISIBLE
                setOnClickListener {
                    onClickListener?.invoke(item)
                }
            }
        }
    }

    //region overrides
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.dvr_selector_item, parent, false)
        // The listener is captured here, so holders built before defineOnClickListener keep the
        // earlier value, possibly null.
        return ViewHolder(view, _onClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions past the end of the list are skipped rather than throwing.
        if (_list.isNotEmpty() && position <= _list.lastIndex) {
            holder.bind(_list[position])
        }
    }

    override fun getItemCount(): Int {
        return _list.size
    }
    //endregion

    fun submitList(list: List<DvrSelectorHolder>) {
        _list.clear()
        _list.addAll(list)
        notifyDataSetChanged()
    }

    fun defineOnClickListener( listener: ((DvrSelectorHolder) -> Unit))
    {
        _onClickListener = listener
    }
}
