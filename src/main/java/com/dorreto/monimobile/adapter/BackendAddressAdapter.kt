/*
 * Lists stored backend addresses from paged data, one row per address. Each row shows the address
 * and port, whether it is the default, and the result of its last communication. Paging diffs rows
 * by id and by equality of the whole item. Each ViewHolder keeps a reference to the adapter, so
 * that choosing a new default with the radio button can rebind all rows. Tapping a row passes the
 * address to onClickListener, except for auto-configured addresses, which only show a hint toast.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.radiobutton.MaterialRadioButton
import com.dorreto.monimobile.R
import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.utils.DateTimeUtils

class BackendAddressAdapter(
    private val onClickListener: (BackendAddress) -> Unit
) : PagingDataAdapter<BackendAddress, BackendAddressAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<BackendAddress>() {

            /**
             * The same id means the same stored address, so DiffUtil updates or moves that row
             * instead of replacing it.
             */
            override fun areItemsTheSame(oldItem: BackendAddress, newItem: BackendAddress): Boolean {
                return oldItem.id == newItem.id
            }

            /**
             * Compared with equals; the row is rebound whenever this returns false.
             */
            override fun areContentsTheSame(oldItem: BackendAddress, newItem: BackendAddress): Boolean {
                return oldItem == newItem
            }
        }
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(this, LayoutInflater.from(parent.context).inflate(R.layout.backend_address_item, parent, false), onClickListener)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem may return null for a position whose data has not loaded yet, and such a row is
        // left unbound.
        val item = getItem(position)
        if (item != null) holder.bind(item)
    }

    // The adapter reference is used only so the radio button click can call notifyDataSetChanged.
    class ViewHolder(private val adapter: BackendAddressAdapter, view: View, private val onClickListener: (BackendAddress) -> Unit) :
        RecyclerView.ViewHolder(view) {

        fun bind(address: BackendAddress) {
            // Auto-configured addresses show placeholder strings instead of their stored address
            // and port.
            val addressText = if (address.autoConfigured) itemView.context.getString(R.string.ph_backend_address_auto_address)
                else address.address
            val portText = if (address.autoConfigured) itemView.context.getString(R.string.ph_backend_address_auto_port)
                else address.port.toString()
            with(itemView) {
                findViewById<TextView>(R.id.tvAddress).text = context.getString(R.string.ph_comm_ip_value, addressText)
                findViewById<TextView>(R.id.tvPort).text = context.getString(R.string.ph_comm_port_value, portText)

                // The radio state is set inside the callback given to Settings.get. It is checked
                // only when settings.defaultAddress equals this address's id.
                Settings.get { settings ->
                    findViewById<MaterialRadioButton>(R.id.rbDefaultAddress).isChecked = settings.defaultAddress == address.id
                }
                // After setSelectedAddress, notifyDataSetChanged makes every visible row run bind
                // again. Each radio button is then set again from settings instead of keeping the
                // state the tap left on it.
                findViewById<MaterialRadioButton>(R.id.rbDefaultAddress).setOnClickListener {
                    BackendCommunication.globalAddress.setSelectedAddress(address)
                    adapter.notifyDataSetChanged()
                    MoniToast.show(context, R.string.ph_backend_address_default_changed, Toast.LENGTH_LONG)
                }

                // Chooses the icon and its content description together. The else branch covers
                // any status not listed, null included, and gives it the NotChecked look.
                val cloudImg = when (address.status) {
                    BackendAddress.Status.NotChecked -> {
                        findViewById<ImageView>(R.id.ivCloud).contentDescription = context.getString(R.string.ph_comm_not_communicated)
                        R.drawable.ic_cloud_queue_white
                    }
                    BackendAddress.Status.Fail -> {
                        findViewById<ImageView>(R.id.ivCloud).contentDescription = context.getString(R.string.fail)
                        R.drawable.ic_cloud_off_white
                    }
                    BackendAddress.Status.Success -> {
                        findViewById<ImageView>(R.id.ivCloud).contentDescription = context.getString(R.string.wd_comm_communicated)
                        R.drawable.ic_cloud_done_white
                    }
                    else -> {
                        findViewById<ImageView>(R.id.ivCloud).contentDescription = context.getString(R.string.ph_comm_not_communicated)
                        R.drawable.ic_cloud_queue_white
                    }
                }
                val img = ResourcesCompat.getDrawable(resources, cloudImg, null)
                findViewById<ImageView>(R.id.ivCloud).setImageDrawable(img)

                // A null or NotChecked status shows the not-communicated text. Any other status,
                // Fail and Success included, shows lastConnection formatted as dd/MM/yyyy
                // HH:mm:ss.
                if (address.status != null && address.status != BackendAddress.Status.NotChecked)
                    findViewById<TextView>(R.id.tvStatus).text =
                        context.getString(R.string.ph_comm_last_communication, DateTimeUtils.fromDate(address.lastConnection, "dd/MM/yyyy HH:mm:ss"))
                else
                    findViewById<TextView>(R.id.tvStatus).text = context.getString(R.string.ph_comm_not_communicated)

                // Auto-configured addresses are never handed to onClickListener; tapping one only
                // shows a hint toast.
                setOnClickListener {
                    if (address.autoConfigured) {
                        MoniToast.show(context, R.string.ph_backend_address_auto_tap_hint, Toast.LENGTH_LONG)
                    } else {
                        onClickListener(address)
                    }
                }
            }
        }
    }
}
