/*
 * Supplies the widget-specific pieces that UIOrganizerList<VMWidgets, Widget> asks for: the dialog
 * layout, a WidgetsAdapter, the list, progress and close views, and the view model class. The
 * three view properties are getters that run requireView().findViewById on each access. They work
 * only while the fragment's view exists, and throw IllegalStateException before onCreateView
 * returns it or after it is destroyed.
 */
package com.dorreto.monimobile.view.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.OrganizerListAdapter
import com.dorreto.monimobile.adapter.WidgetsAdapter
import com.dorreto.monimobile.model.widget.Widget
import com.dorreto.monimobile.view.dialog.UIOrganizerList
import com.dorreto.monimobile.viewmodel.widgets.VMWidgets

class UIWidgets : UIOrganizerList<VMWidgets, Widget>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_dialog_widgets, container, false)
    }

    override fun createAdapter(): OrganizerListAdapter<Widget> {
        return WidgetsAdapter()
    }

    override val recyclerView: RecyclerView get() {
        return requireView().findViewById<RecyclerView>(R.id.rvWidgets)
    }

    override val progressBarView: ProgressBar get() {
        return requireView().findViewById<ProgressBar>(R.id.pbWidgets)
    }

    /**
     * The lookup is typed as ImageButton, but only the View type is exposed.
     */
    override val closeButtonView: View get() {
        return requireView().findViewById<ImageButton>(R.id.ibClose)
    }

    override fun getVMClass(): Class<VMWidgets> {
        return VMWidgets::class.java
    }
}
