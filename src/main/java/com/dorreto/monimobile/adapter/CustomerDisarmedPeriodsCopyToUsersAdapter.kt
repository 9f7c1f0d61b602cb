/*
 * Shows customer users as selectable cards labelled with number and name. Selection lives in each
 * holder's selected flag, which the adapter only reads. A tap just passes the holder to
 * onClickListener, and the card's look changes only when rows are bound again, such as after
 * submitList. Selected cards get a primary-color stroke, a tinted background and a check icon.
 */
package com.dorreto.monimobile.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.CustomerDisarmedPeriodsCopyToUsersItemBinding
import com.dorreto.monimobile.holder.CustomerUserHolder

class CustomerDisarmedPeriodsCopyToUsersAdapter(private val onClickListener: (CustomerUserHolder) -> Unit) :
    RecyclerView.Adapter<CustomerDisarmedPeriodsCopyToUsersAdapter.ViewHolder>() {

    /**
     * Holds the same holder objects passed to submitList, and the list is replaced whole on each
     * call.
     */
    private val _customerUsers = mutableListOf<CustomerUserHolder>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val bindingItem = DataBindingUtil.inflate<CustomerDisarmedPeriodsCopyToUsersItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.customer_disarmed_periods_copy_to_users_item, parent, false
        )
        return ViewHolder(bindingItem)
    }

    override fun getItemCount(): Int = _customerUsers.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (_customerUsers.isNotEmpty()) {
            holder.bind(_customerUsers[position])
        }
    }

    fun submitList(list: List<CustomerUserHolder>) {
        _customerUsers.clear()
        _customerUsers.addAll(list)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: CustomerDisarmedPeriodsCopyToUsersItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(customerUser: CustomerUserHolder) {
            // The click listener is replaced on each bind, so it always refers to the holder now
            // shown in this row.
            binding.root.setOnClickListener {
                onClickListener(customerUser)
            }
            // Number and name are joined by the hyphen placeholder string, with the number
            // converted to text first.
            binding.tvItem.text = itemView.context.getString(
                R.string.ph_description_with_hyphen_separator,
                customerUser.model.number.toString(),
                customerUser.model.name
            )
            // Every property set for the selected look is reset in the other branch. Holders are
            // reused and would otherwise keep a previous row's stroke, tint or check icon.
            if (customerUser.selected) {
                binding.cvCustomerDisarmedPeriodsCopyToUsersItem.setStrokeColor(
                    ResourcesCompat.getColor(binding.root.resources, R.color.primaryColor, null)
                )
                binding.cvCustomerDisarmedPeriodsCopyToUsersItem.strokeWidth = binding.root.resources.getDimensionPixelSize(R.dimen.border_line_size)
                ViewCompat.setBackgroundTintList(
                    binding.cvCustomerDisarmedPeriodsCopyToUsersItem,
                    ColorStateList.valueOf(
                        ResourcesCompat.getColor(binding.root.resources, R.color.informativeContainerColor, null)
                    )
                )
                binding.ivCheck.visibility = View.VISIBLE
            } else {
                // The stroke width comes from the zero dimension and the tint is cleared to null,
                // so the card shows its background untinted.
                binding.cvCustomerDisarmedPeriodsCopyToUsersItem.setStrokeColor(0)
                binding.cvCustomerDisarmedPeriodsCopyToUsersItem.strokeWidth = binding.root.resources.getDimensionPixelSize(R.dimen.zero)
                ViewCompat.setBackgroundTintList(binding.cvCustomerDisarmedPeriodsCopyToUsersItem, null)
                binding.ivCheck.visibility = View.INVISIBLE
            }
        }
    }
}
