/*
 * Shows a shared VMAbout on an about screen: it loads the company logo from a file path and shows
 * backend failures in a banner. On view-model setup it binds the view model, sets logoPath, asks
 * for a version check and draws the logo. It also stores the view model's version in Settings when
 * a data update is required. Observers on logo and status redraw the logo or turn failure statuses
 * into banner text, and the update button calls updateData.
 */
package com.dorreto.monimobile.view.about

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUiaboutBinding
import com.dorreto.monimobile.model.company.CompanyData
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.utils.BitmapUtils
import com.dorreto.monimobile.view.base.UIBackendCommand
import com.dorreto.monimobile.viewmodel.about.VMAbout
import java.io.File
import kotlinx.coroutines.launch

open class UIAbout : UIBackendCommand<VMAbout>() {

    private var _binding: FragmentUiaboutBinding? = null
    /**
     * Throws if read outside the span between onCreateView and onDestroyView, when _binding is
     * null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_uiabout,
            container,
            false
        )

        return binding.root
    }

    override fun onDestroyView() {
        // Unbinds the view model before dropping the binding, so the layout no longer holds the
        // shared view model.
        binding.viewModel = null
        _binding = null
        super.onDestroyView()
    }

    override fun onConfigure() {
        super.onConfigure()

        binding.btUpdateData.setOnClickListener { loadCompany() }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Must come before loadLogo, which reads logoPath to find the file.
        viewModel.logoPath.value = CompanyData.getLogoPath(requireContext())

        viewModel.checkVersion()

        loadLogo()

        // Store the current version when the saved settings version requires a data update
        lifecycleScope.launch {
            var settingsVersion = ""
            Settings.get { settingsVersion = it.version ?: "" }
            // A null saved version is compared as an empty string; if the view model has no
            // version, "11.2" is stored.
            if (viewModel.checkUpdateDataIsRequired(settingsVersion)) {
                Settings.edit { it.version = viewModel.version.value ?: "11.2" }
            }
        }

        with(viewModel) {
            logo.observe(viewLifecycleOwner) {
                it?.also { loadLogo() }
            }

            status.observe(viewLifecycleOwner) {
                // Both connection failures share one text, and FailApp uses the view model's
                // message. A null message shows nothing, and other statuses give an empty string,
                // which showErrorMessage ignores as blank.
                when (viewModel.status.value) {
                    VMAbout.Status.FailConnect,
                    VMAbout.Status.FailCommunication,
                        -> getString(R.string.ph_error_connect_body)
                    VMAbout.Status.FailApp -> message.value
                    VMAbout.Status.FailCommand -> getString(R.string.ph_error_internal_body)
                    else -> ""
                }.also{
                    if (it != null) showErrorMessage(it)
                }
            }
        }
    }

    override fun isVMShared() = true
    override fun hideTopBar() = true
    override fun getVMClass() = VMAbout::class.java

    private fun loadCompany() {
        viewModel.updateData()
    }

    private fun loadLogo() = with(binding) {
        // The logo stays INVISIBLE, keeping its layout space, unless the path is non-blank and the
        // file exists.
        var visible = false
        val filePath = this@UIAbout.viewModel.logoPath.value ?: ""
        if (filePath.isNotBlank()) {
            val file = File(filePath)
            if (file.exists()) {
                val bitmap =
                    BitmapFactory.decodeFile(file.absolutePath)
                // Oversized bitmaps are swapped for a resized copy before drawing.
                if (BitmapUtils.isTooBigToDraw(bitmap)) {
                    ivLogo.setImageBitmap(BitmapUtils.resizeBitmap(bitmap))
                } else {
                    ivLogo.setImageBitmap(bitmap)
                }
                visible = true
            }
        }
        ivLogo.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    override fun showErrorMessage(message: String) = with(binding) {
        if (message.isNotBlank()) {
            bannerAbout.apply banner@{
                // Banner children are found through requireView, not the binding.
                requireView().findViewById<TextView>(R.id.tvMessage).text = message
                requireView().findViewById<Button>(R.id.btFirst).text =
                    resources.getString(R.string.gotit)
                requireView().findViewById<Button>(R.id.btFirst).apply {
                    visibility = View.VISIBLE
                    // "Got it" plays the banner transition back to its start state, reversing the
                    // transitionToEnd below.
                    setOnClickListener {
                        (this@banner as MotionLayout).transitionToStart()
                    }
                }
                // Only one button is offered, so the second is hidden.
                requireView().findViewById<Button>(R.id.btSecond).visibility = View.INVISIBLE
                (this as MotionLayout).transitionToEnd()
            }
        }

    }

    companion object {
        private const val TAG_REVIEW = "tag_review"
    }
}
