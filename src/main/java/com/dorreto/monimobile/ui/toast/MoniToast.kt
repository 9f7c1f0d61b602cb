/*
 * Shows Android toasts and records the latest one as a MoniToast with its text and duration,
 * readable through lastToast until clear resets it. Both show overloads and clear lock on the
 * MoniToast class object, so the display-and-record steps of a show never interleave with another
 * show or a clear.
 */
package com.dorreto.monimobile.ui.toast

import android.content.Context
import android.widget.Toast

class MoniToast(
        val text: String,
        val duration: Int
) {

    companion object {

        private var _lastToast: MoniToast? = null
        val lastToast: MoniToast?
            get() = _lastToast


        fun show(context: Context, text: String, duration: Int = Toast.LENGTH_SHORT) {
            synchronized(MoniToast::class) {
                MoniToast(text, duration).also {
                    Toast.makeText(context, text, duration).show()
                    _lastToast = it
                }
            }
        }

        fun show(context: Context, text: Int, duration: Int = Toast.LENGTH_SHORT) {
            synchronized(MoniToast::class) {
                // The resource id is resolved here so the recorded toast holds the text that was
                // shown.
                MoniToast(context.resources.getString(text), duration).also {
                    Toast.makeText(context, text, duration).show()
                    _lastToast = it
                }
            }
        }


        fun clear() = synchronized(MoniToast::class) {
            _lastToast = null
        }

    }
}
