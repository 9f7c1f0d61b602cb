/*
 * Data-binding adapters that turn view-model values into view state: a communication caption built
 * from a status and a date, an error on a text input layout, a customer-type label, and
 * MotionLayout animations driven by PlayTransition values. setPlay starts one transition once.
 * setRepeat installs a listener that restarts the bound transition each time one completes, so a
 * layout bound to both attributes loops. NoPlay on app:repeat resets progress and drops the
 * listener. The customer-type label indexes a string array by enum ordinal, so the array order
 * must match Customer.Type.
 */
package com.dorreto.monimobile.binding

import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.model.customer.Customer
import com.dorreto.monimobile.utils.DateTimeUtils
import java.util.Date

/**
 * Both attributes arrive in one call. A null or NotChecked status, or a missing date, shows the
 * not-communicated text. Otherwise the date is formatted as two-digit day and month, four-digit
 * year and 24-hour time to the second.
 */
@BindingAdapter("app:backendAddressStatus", "app:backendAddressLastConnection")
fun backendAddressStatus(
    textView: TextView,
    status: BackendAddress.Status?,
    date: Date?
) {
    if (status == null
        || status == BackendAddress.Status.NotChecked
        || date == null) {
        textView.text =
            textView.context.getString(R.string.ph_comm_not_communicated)
    } else {
        textView.text = textView.context.getString(
            R.string.ph_comm_last_communication,
            DateTimeUtils.fromDate(
                date,
                "dd/MM/yyyy HH:mm:ss"
            )
        )
    }
}

/**
 * Passing null clears any error shown on the layout.
 */
@BindingAdapter("app:errorText")
fun setErrorMessage(view: TextInputLayout, errorMessage: String?) {
    view.error = errorMessage
}

@BindingAdapter("app:play")
fun setPlay(view: MotionLayout, plays: PlayTransition?) {
    if (plays != null) {
        if (plays == PlayTransition.ToStart) {
            // Progress is pinned to the opposite end first, so the transition plays its full
            // length rather than from wherever it stopped.
            view.progress = 1f
            view.transitionToStart()
        } else if (plays == PlayTransition.ToEnd) {
            view.progress = 0f
            view.transitionToEnd()
        }
    }
}

@BindingAdapter("app:repeat")
fun setRepeat(view: MotionLayout, play: PlayTransition?) {
    if (play != null) {
        if (play == PlayTransition.NoPlay) {
            view.progress = 0f
            // Removing the listener ends the restart loop installed in the else branch.
            view.setTransitionListener(null)
        } else {
            view.setTransitionListener(object : MotionLayout.TransitionListener {
                override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                }

                override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
                }

                // Restarts the chosen transition from its far end on every completion. play is
                // captured when the adapter runs, so a new value only takes effect once the
                // adapter runs again and replaces this listener.
                override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                    motionLayout?.let {
                        if (play == PlayTransition.ToStart) {
                            it.progress = 1f
                            it.transitionToStart()
                        } else if (play == PlayTransition.ToEnd) {
                            it.progress = 0f
                            it.transitionToEnd()
                        }
                    }
                }

                override fun onTransitionTrigger(
                    motionLayout: MotionLayout?,
                    triggerId: Int,
                    positive: Boolean,
                    progress: Float
                ) {
                }
            })
        }
    }
}

@BindingAdapter("app:customerType")
fun setCustomerType(view: TextView, type: Customer.Type?) {
    val text = type?.let {
        // The first Type constant maps to the first array entry. An array shorter than the enum
        // throws an index exception.
        view.resources.getStringArray(R.array.customer_types)[type.ordinal]
    }
    // A null type sets an empty caption instead of leaving the previous text in place.
    view.text = text ?: ""
}
