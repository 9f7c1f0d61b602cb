/*
 * Sorts a view into fully shown, partly shown or hidden within a scroll view's hit rectangle.
 */
package com.dorreto.monimobile.utils

import android.graphics.Rect
import android.view.View
import android.widget.ScrollView

class CustomView {
    enum class Appears {
        PARTIAL,
        FULL,
        NONE
    }

    companion object {
        var teste : String  = "teste"
        const val ARG_PARAMETERS = "parameters"
        fun verifyVisibility(scrollView: ScrollView, view: View): Appears {
            var scrollBounds = Rect()
            scrollView.getHitRect(scrollBounds)
            return if (view.getLocalVisibleRect(scrollBounds)) {
                // FULL when the visible height reaches the view's full height, e.g. 200 of 200;
                // 120 of 200 gives PARTIAL.
                if (view.getLocalVisibleRect(scrollBounds) && scrollBounds.height() >= view.height)
                    Appears.FULL else
                    Appears.PARTIAL
            } else Appears.NONE
        }
    }
}
