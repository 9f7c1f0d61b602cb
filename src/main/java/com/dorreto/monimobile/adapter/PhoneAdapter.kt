/*
 * Shows phone numbers as buttons. Each label is built from the area code, number, extension and
 * radio id, with localized words for the extension and radio parts. Taps reach onPhoneClick only
 * when hasHardware is true; otherwise the button's listener is set to null. submitList replaces
 * the list and redraws every row.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.phone.IPhone
import com.dorreto.monimobile.utils.PhoneNumberUtils

class PhoneAdapter(
    val hasHardware: Boolean,
    val onPhoneClick: ((phone: IPhone) -> Unit)
) : RecyclerView.Adapter<PhoneAdapter.ViewHolder>() {
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(phone: IPhone) {
            // The label words come from string resources, so their language follows the device
            // locale. PhoneNumberUtils decides how the parts are joined.
            itemView.findViewById<MaterialButton>(R.id.btPhone).text = PhoneNumberUtils.formatPhoneComplete(
                phone.areaCode,
                phone.number,
                itemView.resources.getString(R.string.wd_phone_branch_line),
                phone.extension,
                itemView.resources.getString(R.string.wd_phone_radio),
                phone.radioId
            )

            if (hasHardware) {
                itemView.findViewById<MaterialButton>(R.id.btPhone).setOnClickListener {
                    onPhoneClick.invoke(phone)
                }
            } else {
                // Without hardware a null listener is set, so tapping the button does nothing.
                itemView.findViewById<MaterialButton>(R.id.btPhone).setOnClickListener(null)
            }
        }
    }

    private val phones: MutableList<IPhone> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.phone_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions outside 0..lastIndex are ignored instead of throwing.
        if (position in 0..phones.lastIndex) {
            holder.bind(phones[position])
        }
    }

    override fun getItemCount() = phones.size

    /**
     * The parameter shadows the property, so this.phones is needed to reach the backing list.
     */
    fun submitList(phones: List<IPhone>) {
        this.phones.clear()
        this.phones.addAll(phones)

        notifyDataSetChanged()
    }
}
