/*
 * Lets the user pick which DigitalKeyActivationWidgetModel entries appear on a widget: each row
 * shows an activation description and a switch tied to showOnWidget. Toggles write straight into
 * the listed model objects, so reading activationList afterwards gives the choices with no
 * separate save step. populateAdapter loads the entries and redraws all rows.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.ActivationsWidgetConfigurationItemBinding
import com.dorreto.monimobile.model.digitalkey.DigitalKeyActivationWidgetModel

class DigitalKeyActivationsWidgetConfigurationAdapter :
    RecyclerView.Adapter<DigitalKeyActivationsWidgetConfigurationAdapter.ViewHolder>() {

    private val _activationList = mutableListOf<DigitalKeyActivationWidgetModel>()

    /**
     * This is a read-only view of the same backing list, so it reflects later populateAdapter
     * calls.
     */
    val activationList: List<DigitalKeyActivationWidgetModel>
        get() = _activationList


    fun populateAdapter(list: List<DigitalKeyActivationWidgetModel>) {
        _activationList.clear()
        _activationList.addAll(list)
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ActivationsWidgetConfigurationItemBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.activations_widget_configuration_item,
                parent,
                false
            )

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = _activationList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binds only when position is a valid index; on an empty list, lastIndex is -1.
        if (_activationList.isNotEmpty() && position <= _activationList.lastIndex)
            holder.bind(_activationList[position])

    }

    inner class ViewHolder(val binding: ActivationsWidgetConfigurationItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private lateinit var _item: DigitalKeyActivationWidgetModel

        val item: DigitalKeyActivationWidgetModel
            get() = _item


        fun bind(item: DigitalKeyActivationWidgetModel) {
            _item = item

            binding.tvItemDescription.text = _item.activationDescription

            binding.swAction.isChecked = _item.showOnWidget

            // The listener writes through the holder's _item field, so a toggle changes the entry
            // this row currently shows. The list holds that same object, so activationList sees
            // the change.
            binding.swAction.setOnCheckedChangeListener { _, isChecked ->
                _item.showOnWidget = isChecked
            }

        }

    }
}
