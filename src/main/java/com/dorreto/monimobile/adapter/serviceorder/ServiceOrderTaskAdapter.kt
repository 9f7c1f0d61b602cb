/*
 * Shows a service order's checklist tasks as rows of a label and a checkbox, and writes tick
 * changes straight into the task objects. submitTasks fills the adapter's list and redraws every
 * row. Each click updates that row's task, hands the whole list to onClickListener, then clears
 * focus from rootView's tieExecution field when rootView is given. With setCheckboxEnabled false,
 * rows only display state and clicks change nothing.
 */
package com.dorreto.monimobile.adapter.serviceorder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderExecutionEditorBinding
import com.dorreto.monimobile.databinding.ServiceOrderProblemListItemTaskBinding
import com.dorreto.monimobile.model.serviceorder.ServiceOrderChecklistTask

class ServiceOrderTaskAdapter(
    val setCheckboxEnabled: Boolean = true,
    val rootView: FragmentUiserviceOrderExecutionEditorBinding?,
    val onClickListener: (List<ServiceOrderChecklistTask>) -> Unit
) : RecyclerView.Adapter<ServiceOrderTaskAdapter.ViewHolder>() {

    /**
     * Holds the same task objects passed to submitTasks, so done flags set here are visible in the
     * caller's objects too.
     */
    private val tasks = mutableListOf<ServiceOrderChecklistTask>()

    inner class ViewHolder(private val binding: ServiceOrderProblemListItemTaskBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(task: ServiceOrderChecklistTask) {
            binding.tvTaskLabel.text = task.description
            binding.cbTaskDone.isChecked = task.done
            binding.cbTaskDone.isEnabled = setCheckboxEnabled
            if (!setCheckboxEnabled) {
                binding.cbTaskDone.alpha = .9f
                binding.cbTaskDone.isClickable = false
            } else {
                binding.cbTaskDone.alpha = 1f
                binding.cbTaskDone.isClickable = true
            }
            binding.cbTaskDone.setOnClickListener {
                onClick(task, false)
                rootView?.tieExecution?.clearFocus()
            }
            binding.tvTaskLabel.setOnClickListener {
                onClick(task, true)
                rootView?.tieExecution?.clearFocus()
            }
        }

        // invert is true for label taps, where the checkbox was not toggled, so it is flipped here
        // and the task takes its new state: with the box shown unchecked, a label tap checks it and
        // sets done to true, while a box tap has already flipped it to checked before this runs and
        // stores true as well.
        private fun onClick(task: ServiceOrderChecklistTask, invert: Boolean) {
            if (setCheckboxEnabled) {
                if (invert) binding.cbTaskDone.isChecked = !binding.cbTaskDone.isChecked
                val isChecked = binding.cbTaskDone.isChecked
                task.done = isChecked
                onClickListener(tasks)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ServiceOrderProblemListItemTaskBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position in tasks.indices) {
            holder.bind(tasks[position])
        }
    }

    override fun getItemCount(): Int = tasks.size

    fun submitTasks(tasks: List<ServiceOrderChecklistTask>) {
        this.tasks.clear()
        this.tasks.addAll(tasks)
        notifyDataSetChanged()
    }
}
