/*
 * Lists CustomerProvidence entries, one name per row, and hands the tapped entry to the callback
 * passed in. submitList replaces the data and redraws all rows, and each ViewHolder keeps the
 * entry it last bound.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.RegisterItemBinding
import com.dorreto.monimobile.model.register.CustomerProvidence

class CustomerProvidenceAdapter(private val onItemSelected: (CustomerProvidence) -> Unit) :
    RecyclerView.Adapter<CustomerProvidenceAdapter.ViewHolder>() {

    private val customerProvidence = mutableListOf<CustomerProvidence>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: RegisterItemBinding =
            DataBindingUtil.inflate(inflater, R.layout.register_item, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = customerProvidence.size


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This guards the read: when the list is empty, getItemCount returns 0, so there is no
        // position to bind.
        if (customerProvidence.isNotEmpty())
            holder.bind(customerProvidence[position])

    }


    /**
     * The elements are copied rather than the reference kept, so later changes to the caller's
     * list show only after the next call.
     */
    fun submitList(list: List<CustomerProvidence>) {
        customerProvidence.clear()
        customerProvidence.addAll(list)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: RegisterItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * This field is unset until the first bind, so reading customerProvidence before then
         * throws.
         */
        private lateinit var _customerProvidence: CustomerProvidence

        val customerProvidence: CustomerProvidence
            get() = _customerProvidence

        fun bind(customerProvidence: CustomerProvidence) {
            _customerProvidence = customerProvidence
            // Each bind swaps in a new listener that captures this entry, so a recycled row
            // reports its current entry.
            binding.root.setOnClickListener {
                onItemSelected(customerProvidence)
            }
            binding.tvItem.text = customerProvidence.name
        }
    }
}
