/*
 * Provides a widget view holder that only forwards its view and the four getter functions to
 * WidgetViewHolder, adding no state of its own.
 */
package com.dorreto.monimobile.viewholder.widget

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.model.widget.Widget

class WidgetEmptyViewHolder (
    view: View, getterRecyclerView: () -> RecyclerView,
    getterActivity: () -> FragmentActivity,
    getterFragment: () -> Fragment,
    getterNavController: () -> NavController
) : WidgetViewHolder(
    view, getterRecyclerView, getterActivity, getterFragment, getterNavController) {

    /**
     * Ignores the widget, so binding sets no listeners or values on the item view.
     */
    override fun bind(widget: Widget) {}
}
