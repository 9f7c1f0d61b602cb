/*
 * Shows home-screen widgets from paged data in a RecyclerView, with one view holder class and
 * layout for each widget type. getItemViewType passes the widget type's ordinal as the view type,
 * and onCreateViewHolder maps it back to pick the holder. An unauthorized type gets the empty
 * holder instead. Every holder gets the same four getter lambdas, so it can fetch the recycler,
 * activity, fragment and nav controller when needed. Attach and detach callbacks forward to each
 * holder's resume and pause.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.widget.Widget
import com.dorreto.monimobile.utils.isAuthorized
import com.dorreto.monimobile.viewholder.widget.WidgetActivationsViewHolder
import com.dorreto.monimobile.viewholder.widget.WidgetArmDisarmViewHolder
import com.dorreto.monimobile.viewholder.widget.WidgetCamerasViewHolder
import com.dorreto.monimobile.viewholder.widget.WidgetEmptyViewHolder
import com.dorreto.monimobile.viewholder.widget.WidgetEventsViewHolder
import com.dorreto.monimobile.viewholder.widget.WidgetLastMessagesViewHolder
import com.dorreto.monimobile.viewholder.widget.WidgetViewHolder

class HomeWidgetAdapter(private val getterRecyclerView: () -> RecyclerView,
                        private val getterActivity: () -> FragmentActivity,
                        private val getterFragment: () -> Fragment,
                        private val getterNavController: () -> NavController) :
        PagingDataAdapter<Widget, WidgetViewHolder>(object : DiffUtil.ItemCallback<Widget>() {
            /**
             * Items are matched by type alone, so a new widget with the same type counts as an
             * update of the old one; the full equality below then decides whether it is rebound.
             */
            override fun areItemsTheSame(oldItem: Widget, newItem: Widget): Boolean = oldItem.type == newItem.type
            override fun areContentsTheSame(oldItem: Widget, newItem: Widget): Boolean = oldItem == newItem
        }) {

    // The view type is the ordinal of the widget type, resolved back in onCreateViewHolder
    override fun getItemViewType(position: Int): Int = getItem(position)?.type?.ordinal ?: 0

    override fun onBindViewHolder(holder: WidgetViewHolder, position: Int) {
        val widget = getItem(position)
        // getItem returns null for a placeholder that is not loaded yet; the holder then keeps
        // whatever it showed before.
        if (widget != null) {
            holder.bind(widget)
        }
    }

    private fun createViewHolderView(parent: ViewGroup, layout: Int): View =
            LayoutInflater.from(parent.context).inflate(layout, parent, false)

    // The holder is paused before the base detach handling runs; on attach it resumes only after
    // the base call.
    override fun onViewDetachedFromWindow(holder: WidgetViewHolder) {
        holder.pause()
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewAttachedToWindow(holder: WidgetViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.resume()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetViewHolder {
        // Indexes the enum by the ordinal from getItemViewType, so viewType 0, which is also given
        // for null items, yields the first declared constant.
        val widgetTpe = Widget.Type.values()[viewType]
        // Authorization is checked only when a holder is created. Holders are reused by view type,
        // so an existing holder keeps the kind chosen here.
        return when (!widgetTpe.isAuthorized()) {
            true -> WidgetEmptyViewHolder(createViewHolderView(parent, R.layout.widget_home_empty), getterRecyclerView, getterActivity, getterFragment, getterNavController)
            else -> when (widgetTpe) {
                Widget.Type.CAMERAS -> WidgetCamerasViewHolder(createViewHolderView(parent, R.layout.widget_home_cameras), getterRecyclerView, getterActivity, getterFragment, getterNavController)
                Widget.Type.ARM_DISARM -> WidgetArmDisarmViewHolder(createViewHolderView(parent, R.layout.widget_home_arm_disarm), getterRecyclerView, getterActivity, getterFragment, getterNavController)
                Widget.Type.LAST_MESSAGES -> WidgetLastMessagesViewHolder(createViewHolderView(parent, R.layout.widget_home_last_messages), getterRecyclerView, getterActivity, getterFragment, getterNavController)
                Widget.Type.ACTIVATIONS -> WidgetActivationsViewHolder(createViewHolderView(parent, R.layout.widget_home_activations), getterRecyclerView, getterActivity, getterFragment, getterNavController)
                Widget.Type.EVENTS -> WidgetEventsViewHolder(createViewHolderView(parent, R.layout.widget_home_events), getterRecyclerView, getterActivity, getterFragment, getterNavController)
            }
        }
    }
}
