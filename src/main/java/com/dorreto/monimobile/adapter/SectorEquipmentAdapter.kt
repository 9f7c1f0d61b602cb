/*
 * Lists sector equipment entries for selection, with a marker on the selected one. submitList
 * swaps in the new entries and redraws every row. Taps call the listener given to
 * defineOnClickListener, which each ViewHolder captures when it is created, so set the listener
 * before the first rows appear.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.RegisterSelectorItemBinding
import com.dorreto.monimobile.holder.SectorEquipmentSelectorHolder

class SectorEquipmentAdapter : RecyclerView.Adapter<SectorEquipmentAdapter.ViewHolder>() {
    private var _onClickListener:((SectorEquipmentSelectorHolder) -> Unit)? = null
    private var _list: MutableList<SectorEquipmentSelectorHolder> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mBinding = DataBindingUtil.inflate<RegisterSelectorItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.register_selector_item,
            parent,
            false
        )
        // The listener is copied once per holder, so a later defineOnClickListener call does not
        // reach holders that already exist.
        return ViewHolder(mBinding, _onClickListener)
    }

    override fun getItemCount(): Int = _list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An out-of-range position skips binding and leaves the row's earlier content.
        if (_list.isNotEmpty() && position <= _list.lastIndex)
            holder.bind(_list[position])
    }

    fun submitList(list: List<SectorEquipmentSelectorHolder>){
        _list.clear()
        _list.addAll(list)
        notifyDataSetChanged()
    }
    fun defineOnClickListener(listener: (SectorEquipmentSelectorHolder) -> Unit){
        _onClickListener = listener
    }

    inner class ViewHolder(
        val binding: RegisterSelectorItemBinding,
        private val _onClickListener: ((SectorEquipmentSelectorHolder) -> Unit)? = null
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SectorEquipmentSelectorHolder) {
            binding.ivCurrent.visibility = when(item.selected){
                true -> View.VISIBLE
                false -> View.INVISIBLE
            }
            // No placeholder is applied, so a null or blank description leaves the label empty.
            binding.tvDescription.text = item.model.description

            // The listener receives the bound item itself, so the caller gets both its model and
            // its selected state.
            binding.root.setOnClickListener {
                _onClickListener?.invoke(item)
            }
        }
    }
}
