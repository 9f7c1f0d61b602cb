/*
 * Shows equipment selector entries in a RecyclerView, one row per item with its description and a
 * marker shown only on the selected one. submitList replaces the list and redraws every row.
 * defineOnClickListener stores the tap callback, which each ViewHolder receives when
 * onCreateViewHolder builds it, so the callback should be registered before rows are first
 * created.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorreto.monimobile.R
import com.dorreto.monimobile.holder.EquipamentSelectorHolder

class EquipmentAdapter : RecyclerView.Adapter<EquipmentAdapter.ViewHolder>() {

    private val _list: MutableList<EquipamentSelectorHolder> = mutableListOf()
    private var _onClickListener: ((EquipamentSelectorHolder) -> Unit)? = null


    inner class ViewHolder(view: View,
           private val onClickListener: ((EquipamentSelectorHolder) -> Unit)? = null) : RecyclerView.ViewHolder(view) {

        fun bind(item: EquipamentSelectorHolder) {
            itemView.apply{
                findViewById<TextView>(R.id.tvItemDescription).text = item.model.description
                // INVISIBLE rather than GONE keeps the marker's space, so rows keep the same
                // layout whether selected or not.
                findViewById<ImageView>(R.id.ivCurrent).visibility = if (item.selected) View.VISIBLE else View.INVISIBLE
                setOnClickListener {
                    onClickListener?.invoke(item)
                }
            }
        }
    }

    //region overrides
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.qrcode_equipment_recycler_item, parent, false)
        // Later calls to defineOnClickListener do not reach holders already built here.
        return ViewHolder(view, _onClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The lastIndex check skips binding for positions outside the current list.
        if (_list.isNotEmpty() && position <= _list.lastIndex) {
            holder.bind(_list[position])
        }
    }

    override fun getItemCount(): Int {
        return _list.size
    }
    //endregion

    fun submitList(list: List<EquipamentSelectorHolder>) {
        _list.clear()
        _list.addAll(list)
        notifyDataSetChanged()
    }

    fun defineOnClickListener( listener: ((EquipamentSelectorHolder) -> Unit))
    {
        _onClickListener = listener
    }
}
