/*
 * Shows alarm partitions in a RecyclerView and keeps only those whose state is Armed or Unarmed.
 * submitList replaces the backing list under the adapter's lock and redraws every row.
 * onCreateViewHolder picks a grid or a description layout from _showGrid and gives the same flag
 * to each holder. bind then sets the icon, its tint, the label and the click handlers. A tap on
 * the button or on the card goes to the constructor callback, while the optional edit button opens
 * a description dialog.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.alarm.Partition
import com.dorreto.monimobile.model.alarm.PartitionState
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.view.alarm.UIPartitionDescription
import com.dorreto.monimobile.view.alarm.utils.CentralUtils

open class PartitionsAdapter(protected val onClickPartition:  (Partition) -> Unit): RecyclerView.Adapter<PartitionsAdapter.ViewHolder>() {
    open class ViewHolder(itemView: View,
                     private val onClickPartition: (Partition) -> Unit,
                     private val showGrid: Boolean = true): RecyclerView.ViewHolder(itemView) {

        open val partitionButtonView: ImageButton
            get() = itemView.findViewById(R.id.ibPartition)
        open val partitionCodeView: TextView
            get() = itemView.findViewById(R.id.tvCode)
        /**
         * Every access to one of these getters calls findViewById again. These two are nullable
         * because findViewById returns null when the inflated layout lacks the id, and bind skips
         * their listeners in that case.
         */
        open val editButtonView: Button?
            get() = itemView.findViewById(R.id.ibEdit)
        open val cardViewPartitions: CardView?
            get() = itemView.findViewById(R.id.cvPartitions)

        /**
         * The colour is assigned inside the Settings.get callback and read after that call
         * returns, so only a value set synchronously by the callback is used. Otherwise, and for
         * any state other than Armed or Unarmed, the result stays 0.
         */
        private fun getColorFilter(partition: Partition): Int {
            var result = 0
            Settings.get { settings ->
                result = when (partition.state) {
                    PartitionState.Armed -> settings.armedCentralColor
                    PartitionState.Unarmed -> settings.disarmedCentralColor
                    else -> 0
                }
            }

            return result
        }

        fun bind(partition: Partition) {
            // A null icon marks a state this row cannot draw, and bind then hides the whole row
            // instead of filling it.
            var icon: Int? = when (partition.state) {
                PartitionState.Armed -> {
                    R.drawable.ic_central_armed
                }
                PartitionState.Unarmed -> {
                    R.drawable.ic_central_disarmed
                }
                else -> null
            }

            if (icon != null) {
                partitionButtonView.setImageDrawable(
                    ResourcesCompat.getDrawable(itemView.context.resources, icon, null)
                )

                CentralUtils.changeIconColor(partitionButtonView, when(partition.state) {
                    PartitionState.Armed -> {
                        CentralUtils.State.Armed
                    }
                    PartitionState.Unarmed -> {
                        CentralUtils.State.Disarmed
                    }
                    else -> null
                })

                // The description is added only in list mode and only when it is not blank. For
                // example, code 3 with "Garage" is formatted through
                // ph_description_with_hyphen_separator, while grid mode or a blank description
                // shows just "3".
                if (!partition.description.isBlank() && !showGrid) {
                    partitionCodeView.text = itemView.context.getString(R.string.ph_description_with_hyphen_separator, partition.code.toString(), partition.description)
                } else {
                    partitionCodeView.text = partition.code.toString()
                }

                partitionCodeView.setTextColor(getColorFilter(partition))

                // The button and the card forward the same partition to the same callback, and the
                // card listener is set only when the layout contains a card.
                partitionButtonView.setOnClickListener {
                    onClickPartition.invoke(partition)
                }

                cardViewPartitions?.setOnClickListener {
                    onClickPartition.invoke(partition)
                }

                editButtonView?.setOnClickListener {
                    showDescriptionDialog(partition)
                }

                // Holders are recycled, so visibility must be reset here. Otherwise a view hidden
                // for an earlier unsupported item would stay GONE.
                itemView.visibility = View.VISIBLE
            } else {
                itemView.visibility = View.GONE
            }
        }

        private fun showDescriptionDialog(partition: Partition) {
            val description = UIPartitionDescription.newInstance(partition.code, partition.centralCode, partition.description)
            // The view's context must be an AppCompatActivity, or this cast throws
            // ClassCastException before the dialog is shown.
            val manager = (itemView.context as AppCompatActivity).supportFragmentManager

            description.show(manager, "partition_description")
        }
    }

    private val _partitions: MutableList<Partition> = mutableListOf()
    private var _showGrid: Boolean = true

    /**
     * The layout is fixed when the holder is created. Passing _showGrid along keeps the label
     * format in step with the layout that was inflated.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = if (_showGrid) R.layout.partition_item else R.layout.partition_description_item

        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(layout, parent, false),
            onClickPartition, _showGrid)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binding takes the same lock as submitList. A position past the end of the current list
        // is skipped, and the holder keeps its previous content.
        synchronized(this) {
            if (_partitions.isNotEmpty()) {
                if (position <= _partitions.lastIndex) {
                    holder.bind(_partitions[position])
                }
            }
        }
    }

    override fun getItemCount() = _partitions.size

    @Synchronized
    fun submitList(list: List<Partition>) {
        _partitions.clear()
        _partitions.addAll(list.filter { it.state == PartitionState.Unarmed || it.state == PartitionState.Armed })
        notifyDataSetChanged()
    }

    /**
     * Only the flag changes and the RecyclerView is not notified, so the new layout is used only
     * by view holders created after this call.
     */
    fun changeVisualization(value: Boolean) {
        _showGrid = value
    }
}
