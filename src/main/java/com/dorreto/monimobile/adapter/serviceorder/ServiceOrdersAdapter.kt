/*
 * Shows service orders as a mixed list of plain rows, approval headers and approval rows, each
 * drawn by its own ServiceOrdersAdapterViewHolder subtype. getItemViewType hands RecyclerView the
 * ordinal of each holder's TypeLayout, and onCreateViewHolder turns that number back into the enum
 * to pick which binding to inflate. The click callback and the view model are both read at bind
 * time, so setting them after rows exist affects every row bound from then on.
 */
package com.dorreto.monimobile.adapter.serviceorder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.databinding.ServiceOrderHeaderApprovalBinding
import com.dorreto.monimobile.databinding.ServiceOrderItemApprovalBinding
import com.dorreto.monimobile.databinding.ServiceOrderItemBinding
import com.dorreto.monimobile.holder.ServiceOrdersHolder
import com.dorreto.monimobile.viewholder.ServiceOrdersAdapterViewHolder
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrders

class ServiceOrdersAdapter: RecyclerView.Adapter<ServiceOrdersAdapterViewHolder>() {

    private var _viewModel: VMServiceOrders? = null
    private var _list: MutableList<ServiceOrdersHolder> = mutableListOf()

    var onClickListener: ((ServiceOrdersHolder) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceOrdersAdapterViewHolder {
        // viewType only ever comes from getItemViewType, so indexing values() with it gives back
        // the TypeLayout of the holder at that position.
        val root = when (ServiceOrdersHolder.TypeLayout.values()[viewType]) {
            ServiceOrdersHolder.TypeLayout.Basic -> {
                ServiceOrdersAdapterViewHolder.BasicItem(ServiceOrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            ServiceOrdersHolder.TypeLayout.ApprovalHeader -> {
                ServiceOrdersAdapterViewHolder.ApprovalHeader(ServiceOrderHeaderApprovalBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            ServiceOrdersHolder.TypeLayout.ApprovalItem -> {
                ServiceOrdersAdapterViewHolder.ApprovalItem(ServiceOrderItemApprovalBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }

        return root
    }

    override fun onBindViewHolder(holder: ServiceOrdersAdapterViewHolder, position: Int) {
        when (holder) {
            is ServiceOrdersAdapterViewHolder.BasicItem -> {
                // Header rows get no callback, plain rows get only the callback, and approval rows
                // get the callback and the view model.
                holder.bind(_list[position], onClickListener)
            }
            is ServiceOrdersAdapterViewHolder.ApprovalHeader -> {
                holder.bind(_list[position])
            }
            is ServiceOrdersAdapterViewHolder.ApprovalItem -> {
                // The view model stays null here until defineViewModel has been called.
                holder.bind(_list[position], _viewModel, onClickListener)
            }
        }
    }

    override fun getItemCount(): Int {
        return _list.size
    }

    override fun getItemViewType(position: Int): Int {
        // Rows of the same TypeLayout share one view type, so RecyclerView only recycles a holder
        // into a row of the same layout.
        return _list[position].type.ordinal
    }

    fun submitList(list: List<ServiceOrdersHolder>) {
        _list.clear()
        _list.addAll(list)

        // Because no diff is computed, every visible row is rebound after each list replacement.
        notifyDataSetChanged()
    }

    fun defineViewModel(viewModel: VMServiceOrders) {
        _viewModel = viewModel
    }

    fun defineOnClickListener(listener: (ServiceOrdersHolder) -> Unit) {
        onClickListener = listener
    }
}
