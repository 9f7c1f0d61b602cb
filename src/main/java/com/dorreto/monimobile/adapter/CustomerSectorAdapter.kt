/*
 * Lists CustomerSector entries and passes the tapped entry to the constructor callback. Each row
 * shows the sector number and description joined through one format resource, with the equipment
 * description as detail. submitList replaces the data and redraws every row, and each ViewHolder
 * keeps the entry it last bound.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.RegisterItemBinding
import com.dorreto.monimobile.model.register.CustomerSector

class CustomerSectorAdapter(private val onItemSelected: (CustomerSector) -> Unit) :
    RecyclerView.Adapter<CustomerSectorAdapter.ViewHolder>() {

    private val _customerSectors = mutableListOf<CustomerSector>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: RegisterItemBinding =
            DataBindingUtil.inflate(inflater, R.layout.register_item, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (_customerSectors.isNotEmpty())
            holder.bind(_customerSectors[position])
    }

    override fun getItemCount(): Int = _customerSectors.size


    fun submitList(list: List<CustomerSector>) {
        _customerSectors.clear()
        _customerSectors.addAll(list)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: RegisterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private lateinit var _customerSector: CustomerSector

        val customerSector: CustomerSector
            get() = _customerSector

        fun bind(customerSector: CustomerSector) {
            _customerSector = customerSector

            // A new listener is set on every bind and captures this entry, so a recycled row
            // reports its current sector.
            binding.root.setOnClickListener {
                onItemSelected(customerSector)
            }

            // The sector is turned into a string by the template and fills the first placeholder
            // of the format resource, and the description fills the second.
            binding.tvItem.text = itemView.context.getString(
                R.string.ph_description_with_hyphen_separator,
                "${customerSector.sector}",
                customerSector.description
            )

            // When equipment is null, the detail text is set to null and the view shows no text.
            binding.tvDetail.text = customerSector.equipment?.description

        }

    }
}
