/*
 * Shows the message settings screen and connects its buttons to VMSettingsMessages. The binding is
 * inflated in onCreateView, given the view lifecycle and view model in onViewCreated, and dropped
 * in onDestroyView. Saving copies the customer-code switch into the view model before calling
 * save. The status observer closes the screen once the view model reports SAVED. The info button
 * picks one of three toast texts from the view model's permission and day values.
 */
package com.dorreto.monimobile.view.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.google.android.material.button.MaterialButton
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUisettingsMessagesBinding
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.settings.VMSettingsMessages

open class UISettingsMessages :
        UIBase<VMSettingsMessages>() {

    private var _binding: FragmentUisettingsMessagesBinding? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView, because _binding is null there.
     */
    private val binding: FragmentUisettingsMessagesBinding
        get() = _binding!!

    // onCreateView: Inflate the UI and return the inflated View
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_uisettings_messages,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // set lifecycleOwner and viewModel in the Fragment's binding class.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = this.viewModel

        // This listener never copies the switch into the view model, so a switch change is not
        // passed to save by closing.
        this.view!!.findViewById<ImageButton>(R.id.ibClose).setOnClickListener {
            onBackButton()
        }

        // Boton aceptar
        this.view!!.findViewById<MaterialButton>(R.id.btSave).setOnClickListener {
            // Copy the switch state into the view model before saving
            this.viewModel.showCustomerCodeInMessages.value = binding.swShowCustomerCode.isChecked
            viewModel.save()
        }
        this.view!!.findViewById<MaterialButton>(R.id.btExcludeNow).setOnClickListener {
            // Runs the exclusion directly, independent of the switch and of save.
            viewModel.executeMessageExclusion()
        }
        // Tied to the view lifecycle, so the observer is removed along with the view; a successful
        // save returns through this status.
        viewModel.status.observe(viewLifecycleOwner) {
            if (it == VMSettingsMessages.Status.SAVED) onBackButton()
        }
        this.view!!.findViewById<ImageButton>(R.id.ibInfo).setOnClickListener {
            // A null canDeleteMessages counts as false. When it is true and daysToExclude is 30,
            // the hint text is formatted with 30. Otherwise blockMessageExclusion chooses the
            // no-permission text over the disabled one.
            val infoStr = if (this.viewModel.canDeleteMessages.value == true)
                String.format(
                    getString(R.string.ph_settings_messages_hint),
                    this.viewModel.daysToExclude.value
                )
            else {
                if (this.viewModel.blockMessageExclusion)
                    getString(R.string.ph_settings_messages_without_permission)
                else
                    getString(R.string.ph_settings_messages_hint_disabled)
            }
            MoniToast.show(requireContext(), infoStr, Toast.LENGTH_LONG)
        }
    }

    // Called when the view previously created by onCreateView() has been detached from the fragment.
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the binding does not outlive the destroyed view.
        _binding = null
    }

    override fun getVMClass(): Class<VMSettingsMessages> = VMSettingsMessages::class.java

    override fun hideTopBar(): Boolean = true

    override fun hideBottomBar(): Boolean = true

    override fun isVMShared(): Boolean = false

}
