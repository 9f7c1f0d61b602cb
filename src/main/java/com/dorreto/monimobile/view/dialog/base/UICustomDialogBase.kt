/*
 * Base dialog fragment that applies a style and theme, sets up its window when the view is
 * created, and keeps full-screen mode in line with an activity-scoped main view model. Subclasses
 * hook in through open callbacks that run in a fixed order after window setup.
 */
package com.dorreto.monimobile.view.dialog.base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.utils.enterFullScreen
import com.dorreto.monimobile.utils.leaveFullScreen
import com.dorreto.monimobile.viewmodel.main.VMMainActivity

abstract class UICustomDialogBase(
    style: Int = STYLE_NORMAL,
    theme: Int = R.style.AppTheme_Dialog
) : DialogFragment() {
    private val styleCode: Int = style
    private val themeCode: Int = theme


    /**
     * Obtained from the activity's provider, so all dialogs share the same full-screen flag.
     */
    protected val vmMain: VMMainActivity by lazy {
        ViewModelProvider(requireActivity()).get(VMMainActivity::class.java)
    }

    private fun checkFullScreen(fullScreen: Boolean) {
        if (fullScreen) {
            dialog?.window?.enterFullScreen()
        } else {
            dialog?.window?.leaveFullScreen()
        }
    }

    protected open val dialogAnimation: Int? = R.style.DialogAnimations
    protected open val dialogGravity: Int? = null
    protected open fun onConfigureAttributes() = Unit
    protected open fun onReceiveArguments(bundle: Bundle) = Unit
    protected open fun onConfigure() = Unit

    /**
     * setStyle must run before DialogFragment builds its dialog, which is why it is called here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(styleCode, themeCode)
    }

    /**
     * Applies the current flag on every resume; a null value counts as not full screen.
     */
    override fun onResume() {
        super.onResume()
        checkFullScreen(vmMain.fullScreen.value ?: false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        // The show listener is attached only when an animation is set, so a subclass with a null
        // dialogAnimation never gets onShow().
        dialogAnimation?.let {
            dialog?.window?.attributes?.windowAnimations = it
            dialog?.setOnShowListener { onShow() }

        }
        dialogGravity?.let {
            dialog?.window?.setGravity(it)
        }
        // The order is attributes, then view models, then arguments (only when present), then
        // general configuration.
        onConfigureAttributes()
        onConfigureViewModels()
        arguments?.let {
            onReceiveArguments(it)
        }
        onConfigure()
    }

    protected open fun onConfigureViewModels() {
        vmMain.fullScreen.observe(viewLifecycleOwner) { checkFullScreen(it) }
    }

    protected open fun onShow() = Unit

    /**
     * Skips showing when a fragment with this tag already exists, which prevents duplicate dialogs
     * from repeated calls.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.findFragmentByTag(tag) == null) {
            super.show(manager, tag)
        }
    }
}
