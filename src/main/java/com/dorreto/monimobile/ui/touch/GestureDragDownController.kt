/*
 * Links a SwipeRefreshLayout to LiveData once initialize runs with a lifecycle owner. The spinner
 * follows refreshing, a pull calls onSwipeRefreshListener, and observers are dropped when that
 * owner is destroyed.
 */
package com.dorreto.monimobile.ui.touch

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

abstract class GestureDragDownController {

    abstract val swipeRefreshLayout: SwipeRefreshLayout
    abstract val onSwipeRefreshListener: (() -> Unit)
    abstract fun isEnabledLiveDataSwipe() : LiveData<Boolean>?
    abstract val refreshing: LiveData<Boolean>


    fun initialize(viewLifecycleOwner: LifecycleOwner) {
        refreshing.observe(viewLifecycleOwner) {
            swipeRefreshLayout.isRefreshing = it
        }
        swipeRefreshLayout.setOnRefreshListener {
            onSwipeRefreshListener()
        }
        // A null result leaves the layout's enabled state untouched, and the gesture is never
        // toggled.
        isEnabledLiveDataSwipe()?.observe(viewLifecycleOwner) {
           swipeRefreshLayout.isEnabled = it
        }
    }
}
