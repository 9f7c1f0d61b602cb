/*
 * Binds the rows of a service-order filter list, with each row kind as a sealed subclass of one
 * RecyclerView.ViewHolder base. Selectable rows take a pair of a filter value and its checked
 * flag, show the value's text on the checkbox and set its checked state from the flag. A click
 * builds a new ServiceOrdersFilterHolder tagged with the matching TypeFilterLayout. It holds the
 * value paired with the checkbox's state at click time and is passed to the optional callback.
 * Title rows only show a heading string.
 */
package com.dorreto.monimobile.viewholder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.dorreto.monimobile.databinding.ServiceOrderFilterSelectorItemBinding
import com.dorreto.monimobile.databinding.ServiceOrderFilterSelectorItemTitleBinding
import com.dorreto.monimobile.holder.ServiceOrdersFilterHolder
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.model.serviceorder.ServiceOrderCustomer
import com.dorreto.monimobile.model.serviceorder.ServiceOrderCustomerCity
import com.dorreto.monimobile.model.serviceorder.ServiceOrderCustomerRegionCity
import com.dorreto.monimobile.utils.StringUtils

/**
 * Takes any generated ViewBinding and passes its root on as the item view, so selector rows and
 * title rows share one holder type.
 */
sealed class ServiceOrdersFilterAdapterViewHolder(binding: ViewBinding):
    RecyclerView.ViewHolder(binding.root) {
    class Cities(private val _binding: ServiceOrderFilterSelectorItemBinding) :
        ServiceOrdersFilterAdapterViewHolder(_binding) {
        fun bind(item:  Pair<ServiceOrderCustomerCity?, Boolean>, onClickListener: ((ServiceOrdersFilterHolder) -> Unit)?) {
            with(_binding) {
                cbServiceOrderFilter.text = item.first?.description.toString()
                cbServiceOrderFilter.isChecked = item.second
                // The pair sent is built from the checkbox's isChecked when the click is handled,
                // not from item.second, so it matches what the user now sees; only the city field
                // of the new holder is filled.
                cbServiceOrderFilter.setOnClickListener {
                    onClickListener?.invoke(ServiceOrdersFilterHolder().apply {
                        this.type = ServiceOrdersFilterHolder.TypeFilterLayout.City
                        this.city = item.first to cbServiceOrderFilter.isChecked
                    })
                }
            }
        }
    }
    /**
     * Same flow as Cities, but the holder is tagged Region and its region field is filled.
     */
    class Regions(private val _binding: ServiceOrderFilterSelectorItemBinding) :
        ServiceOrdersFilterAdapterViewHolder(_binding) {
        fun bind(item:  Pair<ServiceOrderCustomerRegionCity?, Boolean>, onClickListener: ((ServiceOrdersFilterHolder) -> Unit)?) {
            with(_binding) {
                cbServiceOrderFilter.text = item.first?.description.toString()
                cbServiceOrderFilter.isChecked = item.second
                cbServiceOrderFilter.setOnClickListener {
                    onClickListener?.invoke(ServiceOrdersFilterHolder().apply {
                        this.type = ServiceOrdersFilterHolder.TypeFilterLayout.Region
                        this.region = item.first to cbServiceOrderFilter.isChecked
                    })
                }
            }
        }
    }
    class Customer(private val _binding: ServiceOrderFilterSelectorItemBinding) :
        ServiceOrdersFilterAdapterViewHolder(_binding) {
        fun bind(item:  Pair<ServiceOrderCustomer?, Boolean>, onClickListener: ((ServiceOrdersFilterHolder) -> Unit)?) {
            with(_binding) {
                // When the customer is null the row is left as it is: no text, checked state or
                // listener is set.
                if(item.first != null) {
                    // The label comes from StringUtils.formatCustomer, given the customer's second
                    // code, partition and name in that order.
                    cbServiceOrderFilter.text = StringUtils.formatCustomer(
                        item.first?.secondCode!!,
                        item.first?.partition!!,
                        item.first?.name!!
                    )
                    cbServiceOrderFilter.isChecked = item.second
                    cbServiceOrderFilter.setOnClickListener {
                        onClickListener?.invoke(ServiceOrdersFilterHolder().apply {
                            this.type = ServiceOrdersFilterHolder.TypeFilterLayout.Customer
                            this.customer = item.first to cbServiceOrderFilter.isChecked
                        })
                    }
                }
            }
        }
    }
    /**
     * Like Customer, this binds only when a priority is present and reports it under the Priority
     * type.
     */
    class Priority(private val _binding: ServiceOrderFilterSelectorItemBinding) :
        ServiceOrdersFilterAdapterViewHolder(_binding) {
        fun bind(item: Pair<ServiceOrder.Priority?, Boolean>, onClickListener: ((ServiceOrdersFilterHolder) -> Unit)?) {
            with(_binding) {
                if(item.first != null) {
                    // description() supplies a string resource id, resolved through the row's own
                    // context so the label follows the current configuration.
                    cbServiceOrderFilter.text =
                        _binding.root.context.getString(item.first!!.description())
                    cbServiceOrderFilter.isChecked = item.second
                    cbServiceOrderFilter.setOnClickListener {
                        onClickListener?.invoke(ServiceOrdersFilterHolder().apply {
                            this.type = ServiceOrdersFilterHolder.TypeFilterLayout.Priority
                            this.priority = item.first to cbServiceOrderFilter.isChecked
                        })
                    }
                }
            }
        }
    }
    class Title(private val _binding: ServiceOrderFilterSelectorItemTitleBinding) :
        ServiceOrdersFilterAdapterViewHolder(_binding) {
        fun bind(item:  String?) {
            with(_binding) {
                // A null title leaves the text view unchanged.
                if(item != null) {
                    tvServiceOrderFilterTitle.text = item
                }
            }
        }
    }
}
