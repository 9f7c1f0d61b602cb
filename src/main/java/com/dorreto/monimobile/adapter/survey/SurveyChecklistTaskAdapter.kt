/*
 * Shows checklist tasks as rows, each a checkbox and label bound to one SurveyChecklistTask.
 * submitTasks replaces the backing list and redraws every row, and onBindViewHolder hands the task
 * at each position to ViewHolder.bind, which wires both views to one shared toggle. The toggle
 * changes the task object itself, so the caller's list sees the new done flag, and then fires
 * onClickListenerTask with no arguments.
 */
package com.dorreto.monimobile.adapter.survey

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.databinding.SurveyChecklistTaskItemBinding
import com.dorreto.monimobile.model.survey.SurveyChecklistTask

class SurveyChecklistTaskAdapter(
    val onClickListenerTask: () -> Unit
) : RecyclerView.Adapter<SurveyChecklistTaskAdapter.ViewHolder>() {

    private val tasks: ArrayList<SurveyChecklistTask> = arrayListOf()

    inner class ViewHolder(
        private val binding: SurveyChecklistTaskItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        // Task bound to this row; a recycled row is rebound with a new task, so a click always
        // acts on the latest one.
        private lateinit var _task: SurveyChecklistTask
        fun bind(task: SurveyChecklistTask) {
            _task = task

            binding.tvTaskLabel.text = _task.description
            binding.cbTaskDone.isChecked = _task.done

            binding.cbTaskDone.setOnClickListener { onClick() }
            binding.tvTaskLabel.setOnClickListener { onClick() }
        }

        private fun onClick() {
            // On a checkbox click Android has already flipped isChecked, so after this flip the
            // check below is false and the box is not set twice.
            _task.done = !_task.done
            // A click on the label does not toggle the checkbox by itself
            if (binding.cbTaskDone.isChecked != _task.done)
                binding.cbTaskDone.isChecked = _task.done
            onClickListenerTask()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: SurveyChecklistTaskItemBinding = SurveyChecklistTaskItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = tasks.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions outside tasks leave the holder unbound instead of throwing.
        if (position in tasks.indices) {
            holder.bind(tasks[position])
        }
    }

    fun submitTasks(tasks: List<SurveyChecklistTask>) {
        this.tasks.clear()
        this.tasks.addAll(tasks)
        notifyDataSetChanged()
    }
}
