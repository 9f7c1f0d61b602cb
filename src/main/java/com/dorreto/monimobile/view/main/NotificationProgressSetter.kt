/*
 * Snaps a MotionLayout to progress 1 for inner_notification_end and to 0 for any other id; a null
 * view is ignored.
 */
package com.dorreto.monimobile.view.main

import androidx.constraintlayout.motion.widget.MotionLayout
import com.dorreto.monimobile.R

internal object NotificationProgressSetter : (MotionLayout?, Int) -> Unit {
    override fun invoke(view: MotionLayout?, id: Int) {
        if (id == R.id.inner_notification_end) view?.progress = 1f else view?.progress = 0f
    }
}
