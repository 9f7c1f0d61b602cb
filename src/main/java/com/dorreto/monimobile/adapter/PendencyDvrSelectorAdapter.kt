/*
 * Shows a selectable list of DVR entries, with each row showing the entry's description and a
 * marker when it is selected. submitList replaces the backing list and redraws every row. Row taps
 * go to the listener set through defineOnClickListener, but each ViewHolder copies that listener
 * when it is created, so it must be set before the list first creates rows.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.DvrSelectorItemBinding
import com.dorreto.monimobile.holder.PendencyDvrSelectorHolder

class PendencyDvrSelectorAdapter : RecyclerView.Adapter<PendencyDvrSelectorAdapter.ViewHolder>() {
    private var _onClickListener:((PendencyDvrSelectorHolder) -> Unit)? = null
    private val _list: MutableList<PendencyDvrSelectorHolder> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mBinding = DataBindingUtil.inflate<DvrSelectorItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.dvr_selector_item,
            parent,
            false
        )
        return ViewHolder(mBinding, _onClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position past the end of the list skips binding, so the row keeps whatever it showed
        // before.
        if (_list.isNotEmpty() && position <= _list.lastIndex)
            holder.bind(_list[position])
    }

    override fun getItemCount(): Int = _list.size

    fun submitList(list: List<PendencyDvrSelectorHolder>){
        _list.clear()
        _list.addAll(list)
        notifyDataSetChanged()
    }
    fun defineOnClickListener(listener: (PendencyDvrSelectorHolder) -> Unit){
        _onClickListener = listener
    }

    inner class ViewHolder(
        private val binding: DvrSelectorItemBinding,
        private var onClickListener: ((PendencyDvrSelectorHolder) -> Unit)? = null
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PendencyDvrSelectorHolder) {
            // The safe call yields null for a missing description, which falls to the else branch
            // along with blank text, so both show the placeholder string.
            val description = when (item.model.description?.isNotBlank()) {
                true -> item.model.description
                else -> binding.root.resources.getString(R.string.ph_camera_dvr_with_out_description)
            }
            binding.tvItemText.text = description
            binding.ivCurrent.visibility = when(item.selected){
                // INVISIBLE rather than GONE keeps the marker's space, so the text stays aligned
                // across selected and unselected rows.
                true -> View.VISIBLE
                false -> View.INVISIBLE
            }
            binding.root.setOnClickListener {
                onClickListener?.invoke(item)
            }
        }
    }
}
