/*
 * Lists the filter screen's rows, mixing title rows with selectable customer, city, region and
 * priority rows, each built from a ServiceOrdersFilterHolder. The holder's type decides the view
 * type and so which view holder subclass is created. onBindViewHolder then passes that subclass
 * the matching field of the holder plus the current click listener. submitList replaces all rows
 * at once, while defineOnClickListener and defineViewModel only store values for later use.
 */
package com.dorreto.monimobile.adapter.serviceorder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.databinding.ServiceOrderFilterSelectorItemBinding
import com.dorreto.monimobile.databinding.ServiceOrderFilterSelectorItemTitleBinding
import com.dorreto.monimobile.holder.ServiceOrdersFilterHolder
import com.dorreto.monimobile.viewholder.ServiceOrdersFilterAdapterViewHolder
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrders

class ServiceOrdersFilterAdapter :
    RecyclerView.Adapter<ServiceOrdersFilterAdapterViewHolder>() {

    private var _viewModel: VMServiceOrders? = null
    /**
     * Read at bind time, so rows bound before defineOnClickListener is called receive null until
     * they are bound again; it has to be set before submitList for the first rows to get it.
     */
    private var onClickListener: ((ServiceOrdersFilterHolder) -> Unit)? = null

    private val _list = mutableListOf<ServiceOrdersFilterHolder>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ServiceOrdersFilterAdapterViewHolder {
        // viewType is the ordinal returned by getItemViewType, so indexing values() maps it back
        // to the same layout type; a number outside the enum would throw.
        val typeFilterLayout = ServiceOrdersFilterHolder.TypeFilterLayout.values()[viewType]
        return when (typeFilterLayout) {
            ServiceOrdersFilterHolder.TypeFilterLayout.Customer -> {
                val binding =
                    ServiceOrderFilterSelectorItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ServiceOrdersFilterAdapterViewHolder.Customer(binding)
            }

            ServiceOrdersFilterHolder.TypeFilterLayout.City -> {
                val binding =
                    ServiceOrderFilterSelectorItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ServiceOrdersFilterAdapterViewHolder.Cities(binding)
            }

            ServiceOrdersFilterHolder.TypeFilterLayout.Region -> {
                val binding =
                    ServiceOrderFilterSelectorItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ServiceOrdersFilterAdapterViewHolder.Regions(binding)
            }

            ServiceOrdersFilterHolder.TypeFilterLayout.Priority -> {
                val binding =
                    ServiceOrderFilterSelectorItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ServiceOrdersFilterAdapterViewHolder.Priority(binding)
            }

            else -> {
                // Every other layout type, such as titles, uses the title binding and the Title
                // holder.
                val binding =
                    ServiceOrderFilterSelectorItemTitleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ServiceOrdersFilterAdapterViewHolder.Title(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: ServiceOrdersFilterAdapterViewHolder, position: Int) {
        // Each subclass reads only the field of the row that matches its type; titles get no click
        // listener.
        when (holder) {
            is ServiceOrdersFilterAdapterViewHolder.Title -> {
                holder.bind(_list[position].title)
            }

            is ServiceOrdersFilterAdapterViewHolder.Cities -> {
                holder.bind(_list[position].city, onClickListener)
            }

            is ServiceOrdersFilterAdapterViewHolder.Customer -> {
                holder.bind(_list[position].customer, onClickListener)
            }

            is ServiceOrdersFilterAdapterViewHolder.Priority -> {
                holder.bind(_list[position].priority, onClickListener)
            }

            is ServiceOrdersFilterAdapterViewHolder.Regions -> {
                holder.bind(_list[position].region, onClickListener)
            }
        }
    }

    override fun getItemCount(): Int {
        return _list.count()
    }

    /**
     * Must agree with onCreateViewHolder, which turns this ordinal back into a TypeFilterLayout.
     */
    override fun getItemViewType(position: Int): Int = _list[position].type.ordinal

    /**
     * Update data in recycle adapter
     */
    fun submitList(list: List<ServiceOrdersFilterHolder>) {
        // Copies the entries into the adapter's own list, so later changes to the caller's list do
        // not alter the rows shown.
        this._list.clear()
        this._list.addAll(list)
        // Redraws every row and asks getItemViewType again, since row types can change at any
        // position.
        notifyDataSetChanged()
    }

    /**
     * Method to define the viewModel to use
     */
    fun defineViewModel(viewModel: VMServiceOrders) {
        this._viewModel = viewModel
    }

    /**
     * Method to define a click listener to use in the RecyclerAdapter
     */
    fun defineOnClickListener(listener: (ServiceOrdersFilterHolder) -> Unit) {
        // Only rows bound after this call get the new listener; rows already on screen keep the
        // one they were bound with.
        this.onClickListener = listener
    }
}
