/*
 * Reuses the PartitionsAdapter behaviour with the widget's partition layout. The nested holder
 * only redirects the button and code lookups to ids in that layout. The same click callback goes
 * to the base adapter and to each holder.
 */
package com.dorreto.monimobile.adapter.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.PartitionsAdapter
import com.dorreto.monimobile.model.alarm.Partition

class WidgetArmDisarmPartitionsAdapter(onClickPartition: (Partition) -> Unit) : PartitionsAdapter(onClickPartition) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.widget_home_arm_disarm_partition, parent, false), onClickPartition)
    }

    class ViewHolder(itemView: View, onClickPartition: (Partition) -> Unit) : PartitionsAdapter.ViewHolder(itemView, onClickPartition) {
        /**
         * Both getters run findViewById on every access rather than caching the view.
         */
        override val partitionButtonView get() = itemView.findViewById<ImageButton>(R.id.ibPartition)
        override val partitionCodeView get() = itemView.findViewById<TextView>(R.id.tvCode)
    }
}
