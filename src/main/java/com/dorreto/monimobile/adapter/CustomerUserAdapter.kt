/*
 * Lists CustomerUser entries and passes the tapped entry to the constructor callback. Each row
 * shows the user number and name through one format resource. submitList replaces the data and
 * redraws all rows, and each ViewHolder keeps the entry it last bound.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.RegisterItemBinding
import com.dorreto.monimobile.model.register.CustomerUser

class CustomerUserAdapter(private val onItemSelected: (CustomerUser) -> Unit) :
    RecyclerView.Adapter<CustomerUserAdapter.ViewHolder>() {

    private val _customerUsers = mutableListOf<CustomerUser>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: RegisterItemBinding =
            DataBindingUtil.inflate(inflater, R.layout.register_item, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (_customerUsers.isNotEmpty())
            holder.bind(_customerUsers[position])

    }

    override fun getItemCount(): Int = _customerUsers.size

    /**
     * The elements are copied instead of the reference kept, so edits to the caller's list appear
     * only after another call.
     */
    fun submitList(list: List<CustomerUser>) {
        _customerUsers.clear()
        _customerUsers.addAll(list)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: RegisterItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * This field is unset until bind runs, so reading customerUser before then throws.
         */
        private lateinit var _customerUser: CustomerUser

        val customerUser: CustomerUser
            get() = _customerUser

        fun bind(customerUser: CustomerUser) {
            _customerUser = customerUser
            binding.root.setOnClickListener {
                onItemSelected(customerUser)
            }
            // The number goes through a string template to fill the first placeholder, and the
            // name fills the second.
            binding.tvItem.text = itemView.context.getString(
                R.string.ph_description_with_hyphen_separator,
                "${customerUser.number}",
                customerUser.name
            )
        }

    }
}
