package com.dorreto.monimobile.ui.manager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A vertical LinearLayoutManager whose scrolling can be switched off, so a list inside one of its
 * items (a home card) can take the gesture instead. Scrolling starts enabled.
 */
class LinearLayoutManagerWithScrollControl(context: Context?) : LinearLayoutManager(context) {

    var scrollEnabled = true

    override fun canScrollVertically(): Boolean = scrollEnabled && super.canScrollVertically()
}
