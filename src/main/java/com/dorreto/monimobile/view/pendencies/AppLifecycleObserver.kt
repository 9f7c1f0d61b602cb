/*
 * Shows a long toast once each time the observed lifecycle stops while the readOnly callback
 * returns false, and onStart clears the flag so that the next stop can show it again.
 */
package com.dorreto.monimobile.view.pendencies

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dorreto.monimobile.R
import com.dorreto.monimobile.ui.toast.MoniToast

class AppLifecycleObserver(
    private val context: Context,
    private val readOnly: () -> Boolean
) : DefaultLifecycleObserver {

    private var hasShownToast = false

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        if (!readOnly() && !hasShownToast) {
            hasShownToast = true
            showToastInformation()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Reset the flag when the app is in the foreground again
        hasShownToast = false
    }

    private fun showToastInformation() {
        MoniToast.show(context, R.string.ph_pendencies_suspended_pendency, Toast.LENGTH_LONG)
    }
}
