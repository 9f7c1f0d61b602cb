/*
 * Shows one row per migration category with its status, held in an insertion-ordered map from
 * category to status. submitList replaces the whole map and redraws every row. updateConversion
 * then changes one category's status and the shared counters and redraws only that row.
 * ViewHolder.bind turns the category into a label and the status into which of a check icon, a
 * progress bar and a spinner are shown.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.dorreto.monimobile.R
import com.dorreto.monimobile.viewmodel.migration.VMMigration

class MigrationAdapter : RecyclerView.Adapter<MigrationAdapter.ViewHolder>() {

    /**
     * Insertion order is the row order, and writing a new status under a key that is already
     * present keeps its place, so row positions stay fixed across updateConversion calls.
     */
    private val _list: LinkedHashMap<VMMigration.Data, VMMigration.Status> = linkedMapOf()

    /**
     * These counters belong to the whole adapter, not to one row: every row bound as Running draws
     * from the same current and total.
     */
    var current = 0
    var total = 0

    /**
     * Copies the entries rather than keeping the passed map, so later changes to the caller's map
     * reach no row until it is submitted again.
     */
    fun submitList(list: Map<VMMigration.Data, VMMigration.Status>) {
        _list.clear()
        _list.putAll(list)
        notifyDataSetChanged()
    }

    /**
     * A null category is ignored entirely, counters included. The index is read before the write,
     * so the notified position is the row whose status changed; for example, with Companies second
     * in the map, position 1 is redrawn.
     */
    fun updateConversion(data: VMMigration.Data?, status: VMMigration.Status, current: Int, total: Int) {
        if (data != null) {
            val index = _list.keys.indexOf(data)
            _list[data] = status
            this.total = total
            this.current = current
            notifyItemChanged(index)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.migration_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The list is rebuilt on every bind in map order, and the guard below skips a position
        // past its end.
        val list = _list.toList()
        if (list.isNotEmpty() && position <= list.lastIndex)
            holder.bind(list[position])
    }

    override fun getItemCount(): Int =
            _list.size

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: Pair<VMMigration.Data, VMMigration.Status>) {
            itemView.findViewById<TextView>(R.id.tvItemDescription).text = when(item.first) {
                VMMigration.Data.CentralPassword -> itemView.context.getString(R.string.ph_migration_central_password)
                VMMigration.Data.Companies -> itemView.context.getString(R.string.ph_migration_companies)
                VMMigration.Data.Messages -> itemView.context.getString(R.string.ph_migration_messages)
                VMMigration.Data.Credentials -> itemView.context.getString(R.string.ph_migration_credentials)
                VMMigration.Data.Settings -> itemView.context.getString(R.string.ph_migration_settings)
                VMMigration.Data.Files -> itemView.context.getString(R.string.ph_migration_files)
            }

            // Pending hides all three indicators, Running shows the bar and the spinner, and
            // Finished shows the check icon and a full bar.
            when (item.second) {
                VMMigration.Status.Pending -> {
                    itemView.findViewById<ImageView>(R.id.ivFinished).visibility = View.INVISIBLE
                    itemView.findViewById<LinearProgressIndicator>(R.id.progress).visibility = View.INVISIBLE
                    itemView.findViewById<ProgressBar>(R.id.pbRunning).visibility = View.INVISIBLE
                }
                VMMigration.Status.Running -> {
                    itemView.findViewById<ImageView>(R.id.ivFinished).visibility = View.INVISIBLE
                    // A max of 0 is replaced by 1. For example, total 0 with current 0 draws an
                    // empty bar rather than an invalid range. The max is set first, as the progress
                    // is clamped to the max the bar has when it is set.
                    itemView.findViewById<LinearProgressIndicator>(R.id.progress).max = if(total > 0) total else 1
                    itemView.findViewById<LinearProgressIndicator>(R.id.progress).progress = current
                    itemView.findViewById<LinearProgressIndicator>(R.id.progress).visibility = View.VISIBLE
                    itemView.findViewById<ProgressBar>(R.id.pbRunning).visibility = View.VISIBLE
                }
                VMMigration.Status.Finished -> {
                    itemView.findViewById<ImageView>(R.id.ivFinished).visibility = View.VISIBLE
                    itemView.findViewById<LinearProgressIndicator>(R.id.progress).visibility = View.VISIBLE
                    itemView.findViewById<ProgressBar>(R.id.pbRunning).visibility = View.INVISIBLE

                    // Progress 1 of max 1 draws a full bar whatever the shared counters hold.
                    itemView.findViewById<LinearProgressIndicator>(R.id.progress).progress = 1
                    itemView.findViewById<LinearProgressIndicator>(R.id.progress).max = 1
                }
            }
        }
    }
}
