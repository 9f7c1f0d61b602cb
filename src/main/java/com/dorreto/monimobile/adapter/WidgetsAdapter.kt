/*
 * Renders widget entries and active/inactive section headers for an organizer list on top of the
 * generic organizer list adapter and its shared row layout. Each holder first collapses or
 * restores its row height depending on whether the widget is authorized, then runs the base
 * binding. Its overrides supply the widget-specific header text and row icon for that binding.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.widget.Widget
import com.dorreto.monimobile.utils.isAuthorized

class WidgetsAdapter : OrganizerListAdapter<Widget>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.organizer_list_item, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : OrganizerListAdapter<Widget>.ViewHolder(itemView) {
        override fun bind(item: Item<Widget>) {
            // Unauthorized widgets are hidden by capping the row height at zero rather than
            // removed from the list, so positions stay unchanged. The else branch must reset the
            // height to Int.MAX_VALUE because holders are recycled and a collapsed view would
            // otherwise stay hidden for the next item. Headers and items without a source are
            // always shown.
            if (item.type == Item.Type.Item && item.source != null && !item.source.isAuthorized()) {
                (itemView as? ConstraintLayout)?.maxHeight = 0
            } else {
                (itemView as? ConstraintLayout)?.maxHeight = Int.MAX_VALUE
            }
            super.bind(item)
        }

        override fun onSetTextHeader(item: Item<Widget>) {
            when (item.type) {
                Item.Type.Item -> {
                    val widgetNames = itemView.resources.getStringArray(R.array.widget_names)
                    // The name is looked up by enum ordinal, so the widget_names array must list
                    // names in Widget.Type declaration order; ordinal 2 picks the third entry. A
                    // null source gives empty text.
                    itemView.findViewById<TextView>(R.id.tvItem).text = if (item.source != null) widgetNames[(item.source!!).type.ordinal] else ""
                }
                else -> itemView.findViewById<TextView>(R.id.tvHeader).text = when (item.type) {
                    Item.Type.HeaderVisible -> itemView.resources.getString(R.string.ph_widget_active)
                    else -> itemView.resources.getString(R.string.ph_widget_inactive)
                }
            }
        }

        override fun getIconResource(item: Item<Widget>) : Int? {
            return when (item.type) {
                // This `when` is an expression over a nullable enum, so it must cover every
                // Widget.Type plus null, and adding a new type fails to compile until an icon is
                // chosen here.
                Item.Type.Item -> when (item.source?.type) {
                    Widget.Type.LAST_MESSAGES -> R.drawable.ic_chat_white
                    Widget.Type.ARM_DISARM -> R.drawable.ic_bell_ring_white
                    Widget.Type.ACTIVATIONS -> R.drawable.ic_activation_white
                    Widget.Type.CAMERAS -> R.drawable.ic_video_white
                    Widget.Type.EVENTS -> R.drawable.ic_events
                    null -> null
                }
                else -> null
            }
        }
    }
}
