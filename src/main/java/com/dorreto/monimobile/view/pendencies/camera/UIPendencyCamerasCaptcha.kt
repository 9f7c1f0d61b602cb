/*
 * Floating dialog that shows a captcha image and, on OK, passes the typed text to
 * reloadFromCaptcha together with the first client code of the current pendency. The image comes
 * from VMPendencyCameras, and the client code comes from a VMPendencyViewer scoped to the
 * activity.
 */
package com.dorreto.monimobile.view.pendencies.camera

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.view.camera.UICameraCaptchaBase
import com.dorreto.monimobile.viewmodel.pendencies.VMPendencyCameras
import com.dorreto.monimobile.viewmodel.pendencies.VMPendencyViewer

class UIPendencyCamerasCaptcha :
    UICameraCaptchaBase<VMPendencyCameras>(style = R.style.AppTheme_Dialog_Floating) {
    override val viewModelClass = VMPendencyCameras::class.java

    /**
     * Scoped to the activity, so this is the same VMPendencyViewer instance that other fragments
     * in the activity get.
     */
    private val vmPendency by lazy {
        ViewModelProvider(requireActivity()).get(VMPendencyViewer::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.ezvizCaptcha.observe(viewLifecycleOwner) {
            // A null bitmap leaves the image already shown.
            if (it != null) binding?.ivCaptcha?.setImageBitmap(it)
        }

        binding?.btOk?.setOnClickListener {
            val captcha = binding?.tieCaptcha?.text
            // Blank input keeps the dialog open, while a missing client code still closes it
            // without a reload.
            if (!captcha.isNullOrBlank()) {
                val code =
                    vmPendency.pendency.value?.clientData?.firstOrNull()?.code
                code?.let { customerCode -> viewModel.reloadFromCaptcha(customerCode, captcha.toString()) }
                hideKeyboard()
                dismiss()
            }
        }
    }
}
