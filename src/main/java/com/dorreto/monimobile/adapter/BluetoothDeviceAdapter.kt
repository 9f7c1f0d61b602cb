/*
 * Lists Bluetooth devices and highlights one selected row. A tap first hands the device to the
 * callback, then moves the selection, and the selection's observable delegate redraws the previous
 * and new rows. isInserting picks one of two looks: vendor descriptions without the swipe icon, or
 * device descriptions with it. submitList replaces all rows, and clearSelection resets the
 * selection index.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.BluetoothDeviceItemBinding
import com.dorreto.monimobile.model.bluetooth.BluetoothDevice
import kotlin.properties.Delegates

class BluetoothDeviceAdapter(
    private val isInserting: Boolean,
    private val onClickListener: (BluetoothDevice) -> Unit) :
    RecyclerView.Adapter<BluetoothDeviceAdapter.ViewHolder>() {

    private val _bluetoothDevices = mutableListOf<BluetoothDevice>()
    /**
     * Only a new value inside the current list range notifies rows. For example, moving from 2 to
     * 5 redraws rows 2 and 5, while setting -1 notifies nothing.
     */
    private var _selectedPosition: Int by Delegates.observable(-1) { prop, old, new ->
        if (new in 0 until _bluetoothDevices.size) {
            notifyItemChanged(old)
            notifyItemChanged(new)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val bindingItem = DataBindingUtil.inflate<BluetoothDeviceItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.bluetooth_device_item, parent, false)
        return ViewHolder(bindingItem, isInserting)
    }

    override fun onBindViewHolder(holder: BluetoothDeviceAdapter.ViewHolder, position: Int) {
        if(_bluetoothDevices.isNotEmpty()) {
            holder.bind(_bluetoothDevices[position], position == _selectedPosition)

            // The callback runs before the selection moves, so it fires even when the already
            // selected row is tapped again.
            holder.itemView.setOnClickListener {
                onClickListener(_bluetoothDevices[position])
                _selectedPosition = position
            }
        }
    }

    override fun getItemCount(): Int {
        return _bluetoothDevices.size
    }

    fun submitList(bluetoothDevices: List<BluetoothDevice>) {
        _bluetoothDevices.clear()
        // The selection index is kept as is, so afterwards it points at whatever device sits at
        // that position in the new list.
        _bluetoothDevices.addAll(bluetoothDevices)
        notifyDataSetChanged()
    }

    fun clearSelection() {
        // Because -1 is outside the list range, the observable notifies no rows, and the old
        // highlight goes away only when that row is next bound.
        _selectedPosition = -1
    }

    inner class ViewHolder(val binding: BluetoothDeviceItemBinding, private val isInserting: Boolean) : RecyclerView.ViewHolder(binding.root) {

        lateinit var bluetoothDevice: BluetoothDevice
            private set

        fun bind(bluetoothDevice: BluetoothDevice, selected: Boolean) {
            this.bluetoothDevice = bluetoothDevice

            if (selected) {
                binding.cvBluetoothDevice.setCardBackgroundColor(
                    ResourcesCompat.getColor(itemView.resources, R.color.informativeContainerColor, null)
                )
            } else {
                binding.cvBluetoothDevice.setCardBackgroundColor(
                    ResourcesCompat.getColor(itemView.resources, R.color.surfaceColor, null)
                )
            }

            // When inserting, the swipe icon is hidden and the row shows the vendor's description
            // instead of the device's own.
            binding.ivSwipeIcon.visibility = if (isInserting) View.GONE else View.VISIBLE

            binding.tvItem.text = if (isInserting) {
                bluetoothDevice.deviceVendor.description()
            } else {
                bluetoothDevice.deviceDescription
            }
        }
    }
}
