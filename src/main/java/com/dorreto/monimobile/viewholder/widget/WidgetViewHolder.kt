/*
 * Base for widget list holders that keeps a paused flag and calls a subclass hook each time pause
 * or resume sets it; subclasses fill the view from a Widget in bind.
 */
package com.dorreto.monimobile.viewholder.widget

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.model.widget.Widget

abstract class WidgetViewHolder(view: View, protected val getterRecyclerView: () -> RecyclerView, protected val getterActivity: () -> FragmentActivity, protected val getterFragment: () -> Fragment, protected val getterNavController: () -> NavController) :
    RecyclerView.ViewHolder(view) {

    protected open fun onPauseChange(){}
    fun isPaused() = _paused
    /**
     * Starts true, so pause-dependent work waits for the first resume.
     */
    private var _paused = true
    /**
     * The hook runs even if already paused, so repeated calls repeat the subclass work.
     */
    fun pause(){
        _paused = true
        onPauseChange()
    }
    fun resume(){
        _paused = false
        onPauseChange()
    }

    abstract fun bind(widget: Widget)
}
