/*
 * Shows the settings menu screen and sends the user on to one of four settings sub-screens. The
 * layout is inflated through data binding into a nullable binding that onDestroyView releases.
 * onConfigure, which overrides the UIBase hook and calls it first, attaches the binding to the
 * view lifecycle and the view model and wires the close and navigation buttons.
 */
package com.dorreto.monimobile.view.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUisettingsBinding
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.settings.VMSettings

class UISettings : UIBase<VMSettings>() {

    /**
     * Nullable so it can be dropped in onDestroyView; every use goes through a safe call, so any
     * use after that does nothing.
     */
    private var binding: FragmentUisettingsBinding? = null

    override fun getVMClass(): Class<VMSettings> {
        return VMSettings::class.java
    }

    override fun hideBottomBar(): Boolean {
        return true
    }

    override fun hideTopBar(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_uisettings,
            container,
            false,
        )

        return binding?.root
    }

    override fun onDestroyView() {
        // The view model is detached from the layout before the binding reference is dropped, so
        // the layout stops pointing at it.
        binding?.viewModel = null
        binding = null

        super.onDestroyView()
    }

    override fun isVMShared(): Boolean {
        return false
    }

    //Navigate to views
    private fun navigate(direction: NavDirections, options: NavOptions? = null) = findNavController().navigate(direction, options)

    /**
     * Needs the binding from onCreateView; if it is null, each safe call below is skipped.
     */
    override fun onConfigure() {
        super.onConfigure()

        //Binding
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel

        //Click
        binding?.ibClose?.setOnClickListener { onBackButton() }
        // Each button uses its generated navigation action with no NavOptions, since navigate
        // defaults options to null.
        binding?.btMessagesSettings?.setOnClickListener { navigate(UISettingsDirections.actionUISettingsToUISettingsMessages()) }
        binding?.btCommunicationSettings?.setOnClickListener { navigate(UISettingsDirections.actionUISettingsToUIBackendAddress()) }
        binding?.btCentralSettings?.setOnClickListener { navigate(UISettingsDirections.actionUISettingsToUISettingsCentralPickerColor()) }
        binding?.btSendCoordinatesSettings?.setOnClickListener { navigate(UISettingsDirections.actionUISettingsToUISettingsSendCoordinates()) }
    }
}
