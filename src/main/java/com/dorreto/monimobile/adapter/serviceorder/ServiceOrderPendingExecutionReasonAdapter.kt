/*
 * Lists pending-execution reasons as radio rows whose checked state is not stored in the adapter.
 * Each bind asks checkSelected, and a row click only reports the reason through itemClick. The
 * caller must update its own selection and get rows rebound for the radio to change. submitList
 * diffs the new reasons against the current ones with GenericDiffer, given the field name "code",
 * and dispatches granular updates.
 */
package com.dorreto.monimobile.adapter.serviceorder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.differ.GenericDiffer
import com.dorreto.monimobile.model.base.CodeDescription

class ServiceOrderPendingExecutionReasonAdapter(
    private val itemClick: (codeDescription: CodeDescription) -> Unit,
    private val checkSelected: (codeDescription: CodeDescription) -> Boolean
) : RecyclerView.Adapter<ServiceOrderPendingExecutionReasonAdapter.ViewHolder>() {

    private val reasons: MutableList<CodeDescription> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.service_order_pending_execution_reason_item,
            parent,
            false,
        )

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (reasons.isEmpty()) return

        holder.bind(reasons[position])
    }

    override fun getItemCount(): Int = reasons.size

    fun submitList(reasons: List<CodeDescription>) {
        // calculateDiff runs while this.reasons still holds the old entries. The contents are
        // replaced before dispatchUpdatesTo so that getItemCount already matches the new list when
        // the notifications arrive.
        DiffUtil.calculateDiff(GenericDiffer<CodeDescription>(listOf("code"), this.reasons, reasons)).also {
            this.reasons.clear()
            this.reasons.addAll(reasons.toMutableList())

            it.dispatchUpdatesTo(this)
        }
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(codeDescription: CodeDescription) {
            with(itemView) {
                findViewById<TextView>(R.id.tvReason).text = codeDescription.description
                // The checked state is recomputed on every bind, so recycled rows do not keep a
                // previous reason's check.
                findViewById<RadioButton>(R.id.rbCurrentReason).isChecked = checkSelected(codeDescription)

                // The whole row is clickable, not only the radio button.
                setOnClickListener { itemClick(codeDescription) }
            }
        }
    }
}
