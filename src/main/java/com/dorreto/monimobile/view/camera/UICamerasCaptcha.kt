/*
 * Captcha dialog bound to the activity-shared VMCameras. It shows the captcha image that the view
 * model publishes, and on OK it passes the typed code to reloadFromCaptcha before closing.
 */
package com.dorreto.monimobile.view.camera

import android.os.Bundle
import android.view.View
import com.dorreto.monimobile.R
import com.dorreto.monimobile.viewmodel.camera.VMCameras

class UICamerasCaptcha : UICameraCaptchaBase<VMCameras>(theme = R.style.AppTheme_Dialog_Floating) {

    override val viewModelClass: Class<VMCameras>
        get() = VMCameras::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with the view lifecycle, so the observer goes away with the view; null
        // emissions leave the current image in place.
        viewModel.ezvizCaptcha.observe(viewLifecycleOwner) {
            if (it != null) {
                binding?.ivCaptcha?.setImageBitmap(it)
            }
        }

        binding?.btOk?.setOnClickListener {
            val verificationCode = binding?.tieCaptcha?.text

            // Empty or whitespace-only input is ignored and the dialog stays open.
            if (verificationCode.isNullOrBlank())
                return@setOnClickListener

            viewModel.reloadFromCaptcha(verificationCode.toString())
            hideKeyboard()
            dismiss()
        }
    }
}
