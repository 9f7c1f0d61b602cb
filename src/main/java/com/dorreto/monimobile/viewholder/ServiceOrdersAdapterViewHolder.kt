/*
 * Sealed ViewHolder family for the service order list, so an adapter can match all three row kinds
 * exhaustively. There is a group header, a plain order row and an approval row. Each bind reads
 * one ServiceOrdersHolder and falls back to empty strings or default codes when the order or its
 * fields are null. Bind also resets every view it can change, so a recycled holder shows nothing
 * left over from its previous item. The plain and approval rows replace the item click listener on
 * every bind, so a click reports the item bound most recently.
 */
package com.dorreto.monimobile.viewholder

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.ServiceOrderHeaderApprovalBinding
import com.dorreto.monimobile.databinding.ServiceOrderItemApprovalBinding
import com.dorreto.monimobile.databinding.ServiceOrderItemBinding
import com.dorreto.monimobile.holder.ServiceOrdersHolder
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrders

sealed class ServiceOrdersAdapterViewHolder(binding: ViewBinding): RecyclerView.ViewHolder(binding.root) {
    /**
     * Reads only item.situation, so a null situation matches neither 1 nor 2 and shows the waiting
     * text.
     */
    class ApprovalHeader(private val _binding: ServiceOrderHeaderApprovalBinding) : ServiceOrdersAdapterViewHolder(_binding){
        fun bind(item: ServiceOrdersHolder) {
            // Situation codes: 1 = authorized, 2 = not authorized, anything else = waiting
            _binding.tvHeader.text = when (item.situation){
                1 -> _binding.root.resources.getString(R.string.wd_so_authorized)
                2 -> _binding.root.resources.getString(R.string.ph_so_not_authorized)
                else -> _binding.root.resources.getString(R.string.ph_so_waiting_authorization)
            }
        }
    }

    class BasicItem(private val _binding: ServiceOrderItemBinding) : ServiceOrdersAdapterViewHolder(_binding){

        fun bind(item: ServiceOrdersHolder, onClickListener: ((ServiceOrdersHolder) -> Unit)?) {

            // Empty strings stand in for a missing order, customer or customer field, so
            // formatCustomer is called for every row.
            _binding.tvCustomer.text = StringUtils.formatCustomer(
                item.serviceOrder?.customer?.secondCode ?: "",
                item.serviceOrder?.customer?.partition ?: "",
                item.serviceOrder?.customer?.name ?: "")

            // Only the first problem is shown; an empty or null problem list, or a null order,
            // leaves the text null.
            _binding.tvProblems.text = item.serviceOrder?.problems?.firstOrNull()?.description
            _binding.tvCode.text = item.serviceOrder?.code.toString()
            // Execution codes: 1 = started, 2 = pending, anything else = waiting
            _binding.ivIcon.setImageDrawable(ResourcesCompat.getDrawable(
                _binding.root.resources, when(item.serviceOrder?.situationExecution ?: 0){
                    1 -> R.drawable.ic_service_order_started
                    2 -> R.drawable.ic_service_order_pending
                    else -> R.drawable.ic_service_order_waiting
                }, null))

            if(item.serviceOrder?.dateTimerSchedule != null){
                _binding.tvScheduling.visibility = View.VISIBLE
                _binding.tvScheduling.text = DateTimeUtils.fromDeviceDateTime(item.serviceOrder?.dateTimerSchedule)
                _binding.ivScheduling.visibility = View.VISIBLE
            }else{
                // The text is cleared because the holder is reused; otherwise an earlier row's
                // schedule would stay in the hidden view. INVISIBLE keeps the views' space, so
                // rows with and without a schedule keep the same layout.
                _binding.tvScheduling.text = ""
                _binding.tvScheduling.visibility = View.INVISIBLE
                _binding.ivScheduling.visibility = View.INVISIBLE
            }

            // A null callback leaves the row clickable but with no effect.
            itemView.setOnClickListener{
                onClickListener?.invoke(item)
            }
        }
    }
    class ApprovalItem(private val _binding: ServiceOrderItemApprovalBinding) : ServiceOrdersAdapterViewHolder(_binding){

        /**
         * Replaced on each bind with the view model passed in, which may be null.
         */
        private var _viewModel: VMServiceOrders? = null

        fun bind(item: ServiceOrdersHolder, vmServiceOrders: VMServiceOrders?, onClickListener: ((ServiceOrdersHolder) -> Unit)?) {

            _viewModel = vmServiceOrders

            _binding.tvCode.text = item.serviceOrder?.code.toString()
            _binding.tvCustomer.text = StringUtils.formatCustomer(
                item.serviceOrder?.customer?.secondCode ?: "",
                item.serviceOrder?.customer?.partition ?: "",
                item.serviceOrder?.customer?.name ?: "")
            _binding.tvProblems.text = item.serviceOrder?.problems?.firstOrNull()?.description

            // Authorization codes: 1 = approved, 2 = rejected, anything else = waiting
            if (item.serviceOrder?.authorizationDate == null){
                _binding.tvDate.visibility = View.GONE
            }else{
                when(item.serviceOrder?.authorizationSituation){
                    1 -> {
                        _binding.tvDate.visibility = View.VISIBLE
                        // Built as the label resource, one space, then the date converted by
                        // DateTimeUtils.fromDeviceDateTime.
                        _binding.tvDate.text = "${_binding.root.resources.getText(R.string.ph_so_authorized_date)} ${DateTimeUtils.fromDeviceDateTime(item.serviceOrder?.authorizationDate)}"
                    }
                    2 -> {
                        _binding.tvDate.visibility = View.VISIBLE
                        _binding.tvDate.text = "${_binding.root.resources.getText(R.string.ph_so_not_authorized_date)} ${DateTimeUtils.fromDeviceDateTime(item.serviceOrder?.authorizationDate)}"
                    }
                    else -> {
                        // GONE here, unlike the INVISIBLE used in BasicItem, collapses the date
                        // line's space when there is no approved or rejected date.
                        _binding.tvDate.visibility = View.GONE
                    }
                }
            }

            // The icon depends only on the authorization code, not on whether a date exists; null
            // maps to 0 and so to the waiting icon.
            _binding.ivIcon.setImageDrawable(ResourcesCompat.getDrawable(_binding.root.resources, when(item.serviceOrder?.authorizationSituation ?: 0){
                1 -> R.drawable.ic_so_approval_approved
                2 -> R.drawable.ic_so_approval_rejected
                else -> R.drawable.ic_so_approval_wait
            }, null))

            // Set again on every bind so a recycled row reports its current item.
            itemView.setOnClickListener{
                onClickListener?.invoke(item)
            }
        }
    }
}
