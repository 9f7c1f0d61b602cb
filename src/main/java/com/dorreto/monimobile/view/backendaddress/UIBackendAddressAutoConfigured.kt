/*
 * Shows a confirmation dialog that plays a completion animation and closes itself four seconds
 * after its view is created, or sooner when the close button is tapped. On API 23 and above the
 * animated drawable replaces the static circle and check images. On older versions the animation
 * view is hidden and only the static images stay visible.
 */
package com.dorreto.monimobile.view.backendaddress

import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.dorreto.monimobile.R
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UIBackendAddressAutoConfigured : UICustomDialogBase() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.dialog_backend_address_auto_configured, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageButton>(R.id.ibClose).setOnClickListener { this.dismiss() }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requireView().findViewById<ImageView>(R.id.ivCircle).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.ivCheckDone).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.ivDoneAnimation).setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.done_animation, null)
            )
            val animation = requireView().findViewById<ImageView>(R.id.ivDoneAnimation).drawable
            // The drawable is started only if it resolved to an AnimatedVectorDrawable; any other
            // drawable is shown as a still image.
            if (animation is AnimatedVectorDrawable)
                animation.start()
        }
        else {
            requireView().findViewById<ImageView>(R.id.ivDoneAnimation).visibility = View.GONE
        }

        // Close the dialog automatically after a short delay
        lifecycleScope.launch {
            // The coroutine runs in the fragment's lifecycleScope, so it is cancelled if that
            // lifecycle is destroyed before the 4000 ms have passed.
            delay(4000)
            dismiss()
        }
    }
}
