/*
 * Shows a list of checklists, each with a header card that expands to reveal a nested list of its
 * tasks. Callers pass the full list to submitChecklists, which copies it and opens every checklist
 * that still has an unfinished task. The expanded state is stored on each ServiceOrderChecklist's
 * isTaskVisible flag, so rebinding restores it. Header taps toggle that flag. Task changes from
 * the nested adapter are written back into the checklist, reported as the whole list through
 * onClickListener, and then visibility is re-applied across all checklists.
 */
package com.dorreto.monimobile.adapter.serviceorder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderExecutionEditorBinding
import com.dorreto.monimobile.databinding.ServiceOrderProblemListItemChecklistBinding
import com.dorreto.monimobile.model.serviceorder.ServiceOrderChecklist
import com.dorreto.monimobile.model.serviceorder.ServiceOrderChecklistTask

/**
 * Adapter to use with expandable checklist recycler view
 */
class ServiceOrderChecklistAdapter (
    val setCheckboxEnabled: Boolean = true,
    val rootView: FragmentUiserviceOrderExecutionEditorBinding? = null,
    val onClickListener: (List<ServiceOrderChecklist>) -> Unit
) : RecyclerView.Adapter<ServiceOrderChecklistAdapter.ViewHolder>(){

    /**
     * Holds the same ServiceOrderChecklist references the caller submitted, so changes made here
     * to isTaskVisible and tasks are visible through the caller's objects too.
     */
    private val checklists: MutableList<ServiceOrderChecklist> = mutableListOf()

    /**
     * Sets up binding for recycler
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ServiceOrderProblemListItemChecklistBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Binds the view holder Checklist with data.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position outside the list leaves the holder showing whatever it last bound.
        if (position in 0 until checklists.size) {
            val checklist = checklists[position]
            holder.bind(checklist)
        }
    }

    /**
     * Gets checklist size
     */
    override fun getItemCount(): Int {
        return checklists.size
    }

    /**
     * Submit problem list into adapter
     *
     * @param checklist list of checklist in problem
     */
    fun submitChecklists(checklist: List<ServiceOrderChecklist>) {
        checklists.clear()
        checklists.addAll(checklist)
        notifyDataSetChanged()
        // Sets the initial state: a checklist opens if any task is not done, so tasks [done, not
        // done] open, while all-done or empty task lists stay closed. expand notifies a second
        // time after updating the flags.
        expand(ChecklistType.AT_LEAST_ONE_UNCHECKED)
    }

    /**
     * Make all task item in each checklist visible through data object
     *
     * @param where task checked or unchecked
     */
    private fun expand(where: ChecklistType) {
        // Each branch only rewrites isTaskVisible on the data objects, and notifyDataSetChanged
        // below makes bind apply it to the views. With no tasks, ALL_CHECKED and ALL_UNCHECKED
        // give visible (0 == 0), while the AT_LEAST_ONE cases give hidden.
        when (where) {
            ChecklistType.ALL -> {
                checklists.forEach {
                    it.isTaskVisible = true
                }
            }
            ChecklistType.ALL_CHECKED -> {
                checklists.forEach {
                    it.isTaskVisible = it.tasks.filter { task ->
                        task.done
                    }.size == it.tasks.size
                }
            }
            ChecklistType.ALL_UNCHECKED -> {
                checklists.forEach {
                    it.isTaskVisible = it.tasks.filter { task ->
                        !task.done
                    }.size == it.tasks.size
                }
            }
            ChecklistType.AT_LEAST_ONE_CHECKED -> {
                checklists.forEach {
                    it.isTaskVisible = it.tasks.filter { task ->
                        task.done
                    }.isNotEmpty()
                }
            }
            ChecklistType.AT_LEAST_ONE_UNCHECKED -> {
                checklists.forEach {
                    it.isTaskVisible = it.tasks.filter { task ->
                        !task.done
                    }.isNotEmpty()
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Make all task item in each checklist invisible through data object
     *
     * @param where task checked or unchecked
     */
    private fun collapse(where: ChecklistType) {
        when (where) {
            ChecklistType.ALL -> {
                checklists.forEach {
                    it.isTaskVisible = false
                }
            }
            // A checklist with 3 of 3 tasks done gets false and closes, while one with 2 of 3 done
            // gets true and stays open.
            ChecklistType.ALL_CHECKED -> {
                checklists.forEach {
                    it.isTaskVisible = it.tasks.filter { task ->
                        task.done
                    }.size != it.tasks.size
                }
            }
            ChecklistType.ALL_UNCHECKED -> {
                checklists.forEach {
                    it.isTaskVisible = it.tasks.filter { task ->
                        !task.done
                    }.size != it.tasks.size
                }
            }
            ChecklistType.AT_LEAST_ONE_CHECKED -> {
                checklists.forEach {
                    it.isTaskVisible = it.tasks.filter { task ->
                        task.done
                    }.isEmpty()
                }
            }
            ChecklistType.AT_LEAST_ONE_UNCHECKED -> {
                checklists.forEach {
                    it.isTaskVisible = it.tasks.filter { task ->
                        !task.done
                    }.isEmpty()
                }
            }
        }
        notifyDataSetChanged()
    }


    inner class ViewHolder (private val binding: ServiceOrderProblemListItemChecklistBinding):
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Sets checklist task state to expand or collapse
         */
        init {
            // Only the header card toggles expansion; taps inside the nested task list are handled
            // by the task adapter.
            binding.cvChecklistName.setOnClickListener(this)
        }

        /**
         * Binds checklist items from the checklist list
         *
         * @param checklist current binded item
         */
        fun bind(checklist: ServiceOrderChecklist) {
            // A new task adapter is built on every bind, so its callback always captures the
            // checklist currently bound here. The callback stores the updated tasks and reports
            // the full list to the owner. It then closes every checklist whose tasks are all done
            // and recolors this header.
            val taskAdapter = ServiceOrderTaskAdapter(setCheckboxEnabled, rootView) { tasks ->
                checklist.tasks = tasks.toMutableList()
                onClickListener(checklists)
                this@ServiceOrderChecklistAdapter.collapse(ChecklistType.ALL_CHECKED)
                setBackgroundColor(checklist.tasks)
            }
            taskAdapter.submitTasks(checklist.tasks)
            binding.apply {
                tvChecklistName.text  = checklist.problemDescription
                rvChecklistTask.apply {
                    adapter = taskAdapter
                    layoutManager = LinearLayoutManager(binding.root.context)
                }
                // Visibility and chevron come from the stored flag, not from holder state, so a
                // recycled holder shows the state of its new checklist.
                setChecklistTaskVisibility(checklist.isTaskVisible)
                setChevronOrientation(checklist.isTaskVisible)
                setBackgroundColor(checklist.tasks)
            }

        }

        /**
         * Changes checklist visibility for checklist task list
         */
        override fun onClick(v: View) {
            // adapterPosition is NO_POSITION while the holder is not tied to an item, such as
            // during removal, and the tap is then ignored.
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                val checklist = checklists[position]
                // The flag is flipped on the data object and only this row's views are updated,
                // without notifying the adapter; later rebinds keep the new state.
                checklist.isTaskVisible = !checklist.isTaskVisible

                setChecklistTaskVisibility(checklist.isTaskVisible)
                setChevronOrientation(checklist.isTaskVisible)
            }
        }

        /**
         * Sets the associated view visibility
         *
         * @param visible view visibility
         */
        private fun setChecklistTaskVisibility(visible: Boolean) {
            binding.rvChecklistTask.visibility = if (visible) View.VISIBLE else View.GONE
        }

        /**
         * Sets the chevron orientation on expand/collapse
         *
         * @param isExpanded expandable flat from the data object
         */
        private fun setChevronOrientation(isExpanded: Boolean) {
            val rotationAngle = if (isExpanded) 180f else 0f
            binding.ivChevron.rotation = rotationAngle
        }

        private fun setBackgroundColor(tasks: List<ServiceOrderChecklistTask>) {
            val completedStepCount = tasks.count{it.done}
            // The success style applies when every task is done. For example, 3 of 3 matches and 2
            // of 3 does not; an empty list also matches, since 0 equals 0.
            if (completedStepCount == tasks.count()) {
                binding.apply {
                    cvChecklistName.background = ContextCompat.getDrawable(
                        root.context,
                        R.drawable.rounded_corner_background_success
                    )
                    tvChecklistName.setTextColor(ContextCompat.getColor(root.context, R.color.onSuccessColor))
                    ivChevron.setColorFilter(ContextCompat.getColor(root.context, R.color.onSuccessColor))
                }

            }else {
                // Both branches set background and colors explicitly because a recycled holder may
                // still carry the other style.
                binding.apply {
                    cvChecklistName.background = ContextCompat.getDrawable(
                        root.context,
                        R.drawable.rounded_corner_background
                    )
                    tvChecklistName.setTextColor(ContextCompat.getColor(root.context, R.color.onSurfaceVariantColor))
                    ivChevron.setColorFilter(ContextCompat.getColor(root.context, R.color.onSurfaceVariantColor))
                }
            }
        }

    }

    /**
     * Conditions on a checklist's tasks that expand and collapse use to set isTaskVisible; ALL
     * ignores the tasks.
     */
    enum class ChecklistType {
        ALL,
        ALL_CHECKED,
        ALL_UNCHECKED,
        AT_LEAST_ONE_CHECKED,
        AT_LEAST_ONE_UNCHECKED
    }
}
