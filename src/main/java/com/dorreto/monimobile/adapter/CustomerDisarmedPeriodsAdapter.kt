/*
 * Lists a customer's disarmed periods, showing each description, its date range when both dates
 * exist, and an active marker. Tapping a row passes its period to onItemSelected. submitList
 * replaces all rows. Binding stores the period on the holder first, and the two configure helpers
 * read that stored value to fill the date and active views.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.CustomerDisarmedPeriodsItemBinding
import com.dorreto.monimobile.model.register.CustomerDisarmedPeriods
import com.dorreto.monimobile.utils.DateTimeUtils

class CustomerDisarmedPeriodsAdapter(private val onItemSelected: (CustomerDisarmedPeriods) -> Unit) :
    RecyclerView.Adapter<CustomerDisarmedPeriodsAdapter.ViewHolder>() {

    private val customerDisarmedPeriodsList: MutableList<CustomerDisarmedPeriods> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val bindingItem = DataBindingUtil.inflate<CustomerDisarmedPeriodsItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.customer_disarmed_periods_item, parent, false
        )
        return ViewHolder(bindingItem)
    }

    override fun getItemCount(): Int = customerDisarmedPeriodsList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An empty list skips binding; otherwise the position is taken to be within range.
        if (customerDisarmedPeriodsList.isNotEmpty()) {
            holder.bind(customerDisarmedPeriodsList[position])
        }
    }

    fun submitList(list: List<CustomerDisarmedPeriods>) {
        customerDisarmedPeriodsList.clear()
        customerDisarmedPeriodsList.addAll(list)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: CustomerDisarmedPeriodsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Nullable so the helpers can read it safely before any bind; it is set only through bind.
         */
        var customerDisarmedPeriods: CustomerDisarmedPeriods? = null
            private set

        fun bind(customerDisarmedPeriods: CustomerDisarmedPeriods) {
            this.customerDisarmedPeriods = customerDisarmedPeriods
            binding.root.setOnClickListener {
                onItemSelected(customerDisarmedPeriods)
            }
            binding.tvItem.text = customerDisarmedPeriods.description
            // These calls must come after the period is stored above, because both helpers read
            // the holder's field.
            configureDateText()
            configureActiveText()
        }

        private fun configureDateText() {
            // Both dates are required, so a period with only initialDate set hides the date. Dates
            // are formatted as day/month/year and joined by the hyphen placeholder string.
            if (customerDisarmedPeriods?.initialDate != null && customerDisarmedPeriods?.finalDate != null) {
                binding.tvDate.visibility = View.VISIBLE
                binding.tvDate.text = binding.root.context.getString(
                    R.string.ph_description_with_hyphen_separator,
                    DateTimeUtils.fromDate(customerDisarmedPeriods?.initialDate, "dd/MM/yyyy"),
                    DateTimeUtils.fromDate(customerDisarmedPeriods?.finalDate, "dd/MM/yyyy")
                )
            } else {
                // INVISIBLE rather than GONE keeps the view's space in the layout.
                binding.tvDate.visibility = View.INVISIBLE
            }
        }

        private fun configureActiveText() {
            // Reads the outer adapter's list. The marker shows only for an activated period when
            // more than one period is listed, so a single activated period shows none.
            binding.tvActive.visibility = if (customerDisarmedPeriods?.activated == true && customerDisarmedPeriodsList.count() > 1) View.VISIBLE else View.INVISIBLE
        }

    }
}
