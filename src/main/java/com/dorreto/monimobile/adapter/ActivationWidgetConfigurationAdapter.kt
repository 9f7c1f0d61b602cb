/*
 * Shows a list of activation models, each row with its description and a switch, so the user can
 * mark which ones appear on the widget. populateAdapter replaces the rows. Each switch writes
 * straight into its model's showOnWidget, so reading activationList afterwards gives the same
 * objects with the user's choices applied.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.ActivationsWidgetConfigurationItemBinding
import com.dorreto.monimobile.model.alarm.ActivationWidgetModel

class ActivationWidgetConfigurationAdapter :
    RecyclerView.Adapter<ActivationWidgetConfigurationAdapter.ViewHolder>() {

    private val _activationList = mutableListOf<ActivationWidgetModel>()

    /**
     * Read-only view of the backing list, not a copy, so it reflects later populateAdapter calls.
     */
    val activationList: List<ActivationWidgetModel> get() = _activationList

    fun populateAdapter(list: List<ActivationWidgetModel>) {
        _activationList.clear()
        _activationList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ActivationsWidgetConfigurationItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.activations_widget_configuration_item, parent, false
        )
        return ViewHolder(binding = binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position past lastIndex leaves the holder unbound instead of throwing.
        if (_activationList.isNotEmpty() && position <= _activationList.lastIndex) {
            holder.bind(item = _activationList[position])
        }
    }

    override fun getItemCount(): Int = _activationList.count()

    inner class ViewHolder(
        val binding: ActivationsWidgetConfigurationItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        lateinit var item: ActivationWidgetModel
            private set

        fun bind(item: ActivationWidgetModel) {

            this.item = item

            binding.tvItemDescription.text = this.item.description

            binding.swAction.isChecked = this.item.showOnWidget
            // The lambda reads the holder's item property rather than a captured value. So when
            // setting isChecked above fires a listener left from an earlier bind, it writes the
            // new item's own state back to that item.
            binding.swAction.setOnCheckedChangeListener { _, isChecked ->
                this.item.showOnWidget = isChecked
            }

        }

    }

}
