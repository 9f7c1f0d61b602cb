/*
 * Shows customers in a RecyclerView ordered by code, then partition, and marks the one the caller
 * reports as current. submitList sorts the input, diffs it with CustomerSelectorDiffer against the
 * held list, swaps in the new list, dispatches the changes, then hands the list to the optional
 * callback. Each row is drawn by ViewHolder.bind from the held list.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.differ.CustomerSelectorDiffer
import com.dorreto.monimobile.model.selector.Customer
import com.dorreto.monimobile.utils.StringUtils

class CustomerSelectorAdapter(
    private val checkCurrentCustomer:(context: Customer)-> Boolean,
    private val onSelectListener: (context: Customer) -> Unit,
    private val onListUpdateComplete: ((data: List<Customer>) -> Unit)? = null
): RecyclerView.Adapter<CustomerSelectorAdapter.ViewHolder>(){

    /**
     * Held rows. Only submitList changes them, and it replaces the whole content each time.
     */
    private val _customers = ArrayList<Customer>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(
            parent.context
        ).inflate(
            R.layout.customer_selector_item,
            parent,
            false
        )

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: CustomerSelectorAdapter.ViewHolder, position: Int) {
        if(_customers.isNotEmpty())
            holder.bind(_customers[position])
    }

    override fun getItemCount(): Int {
        return _customers.size
    }

    fun submitList(list: List<Customer>){
        // Ties on code are broken by partition, so two entries with the same code and partitions 2
        // then 1 end up in the order 1, 2.
        val sorted = list.sortedWith(compareBy({ it.code }, { it.partition }))
        // The differ is handed _customers itself as the old list, so this must run before the
        // clear below. Clearing first would make the old side empty.
        val result = DiffUtil.calculateDiff(CustomerSelectorDiffer(_customers, sorted))
        _customers.clear()
        _customers.addAll(sorted)
        // The diff is computed against the incoming list already sorted by code, then partition,
        // so dispatched positions match the final order.
        result.dispatchUpdatesTo(this)
        // The callback gets the adapter's own mutable list after the updates are dispatched.
        onListUpdateComplete?.invoke(_customers)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(customer: Customer){
            // The listener is set again on every bind, so a recycled view reports the customer it
            // now shows.
            itemView.setOnClickListener{ onSelectListener(customer) }
            itemView.findViewById<TextView>(R.id.tvCustomerName).text =
                StringUtils.formatCustomer(customer.code,customer.partition,customer.name)
            // The details line is collapsed only when address, number and neighborhood are all
            // empty.
            if(customer.address.isEmpty() &&
                customer.number.isEmpty() &&
                customer.neighborhood.isEmpty()
            ){
                itemView.findViewById<TextView>(R.id.tvCustomerDetails).visibility = View.GONE
            }else{
                itemView.findViewById<TextView>(R.id.tvCustomerDetails).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvCustomerDetails).text = StringUtils.formatCustomerAddress(
                    customer.address,
                    customer.number,
                    customer.neighborhood
                )
            }
            // This is checked on each bind, so a change of current customer shows only on rebound
            // rows. INVISIBLE keeps the icon's space.
            if(checkCurrentCustomer(customer)){
                itemView.findViewById<ImageView>(R.id.ivCurrent).visibility = View.VISIBLE
            }else{
                itemView.findViewById<ImageView>(R.id.ivCurrent).visibility = View.INVISIBLE
            }

        }
    }
}
