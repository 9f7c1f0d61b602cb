/*
 * Shows a customer's phone numbers as buttons, each formatted from area code, number, extension
 * and radio id. submitList replaces the whole list. The optional click listener is passed to each
 * holder when that holder is created. It must therefore be set with defineOnClickListener before
 * the RecyclerView creates its holders, because holders made earlier keep a null listener and
 * render non-clickable buttons.
 */
package com.dorreto.monimobile.adapter.serviceorder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.serviceorder.ServiceOrderCustomerPhone
import com.dorreto.monimobile.utils.PhoneNumberUtils

class ServiceOrderCustomerPhonesAdapter : RecyclerView.Adapter<ServiceOrderCustomerPhonesAdapter.ViewHolder>() {
    private val _list: MutableList<ServiceOrderCustomerPhone> = arrayListOf()
    /**
     * This is read only in onCreateViewHolder, so changing it later does not reach holders that
     * already exist.
     */
    private var _onClickListener: ((ViewHolder) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.service_order_customer_phone_item, parent, false)
        return ViewHolder(view, _onClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An out-of-range position returns without binding, leaving whatever the recycled holder
        // showed before.
        if (_list.isEmpty() || position > _list.lastIndex) return

        holder.bind(_list[position])
    }

    override fun getItemCount(): Int = _list.size

    fun submitList(list: List<ServiceOrderCustomerPhone>) {
        // Copies the caller's elements into the adapter's own list, so later changes to the
        // caller's list have no effect. notifyDataSetChanged then redraws every row without item
        // animations.
        _list.clear()
        _list.addAll(list)
        notifyDataSetChanged()
    }

    fun defineOnClickListener(listener: (ViewHolder) -> Unit) {
        _onClickListener = listener
    }

    inner class ViewHolder(
        itemView: View,
        private val _onClickListener: ((ViewHolder) -> Unit)? = null
    ) : RecyclerView.ViewHolder(itemView) {
        private lateinit var _data: ServiceOrderCustomerPhone
        /**
         * Lets the click listener read the bound phone through the holder. Reading it before the
         * first bind throws UninitializedPropertyAccessException.
         */
        val data get() = _data

        fun bind(item: ServiceOrderCustomerPhone) {
            _data = item

            with(itemView) {
                // The extension and radio labels come from string resources and are passed to
                // PhoneNumberUtils along with the raw fields.
                findViewById<MaterialButton>(R.id.mbPhone).text = PhoneNumberUtils.formatPhoneComplete(
                    item.areaCode,
                    item.phone,
                    itemView.resources.getString(R.string.wd_phone_branch_line),
                    item.phoneExtension,
                    itemView.resources.getString(R.string.wd_phone_radio),
                    item.idRadio,
                )

                // With a listener, a click passes this holder so the caller can read data. Without
                // one, the button is explicitly made non-clickable.
                _onClickListener?.let { listener ->
                    findViewById<MaterialButton>(R.id.mbPhone).setOnClickListener { listener(this@ViewHolder) }
                } ?: run {
                    findViewById<MaterialButton>(R.id.mbPhone).isClickable = false
                }
            }
        }
    }
}
