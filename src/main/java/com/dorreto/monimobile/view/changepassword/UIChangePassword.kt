/*
 * Closable screen that runs a three-step password change: current password, new password and
 * confirmation. The steps are pages in a ViewPager2 with swiping turned off, so only the step
 * LiveData of the shared VMChangePassword decides which page shows. On setup it marks the change
 * view as open in CurrentSession. It can prefill the login password and skip to step 1. On close
 * it sets the session state to Need or Idle depending on whether the password changed and whether
 * a change was required. Failure statuses are turned into error messages.
 */
package com.dorreto.monimobile.view.changepassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.CreatorPageAdapter
import com.dorreto.monimobile.databinding.FragmentUichangePasswordBaseBinding
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.view.changepassword.base.UIChangePasswordBase
import com.dorreto.monimobile.viewmodel.changepassword.VMChangePassword
import com.dorreto.monimobile.viewmodel.myprofile.VMMyProfile

open class UIChangePassword(private val needToChange: Boolean = false, password: String = "") : UIChangePasswordBase<VMChangePassword>() {
    override fun getVMClass() = VMChangePassword::class.java
    override fun isVMShared() = true
    /**
     * Nullable, so every use goes through safe calls.
     */
    private var binding: FragmentUichangePasswordBaseBinding? = null

    private val _vmProfile by lazy {
        ViewModelProvider(requireActivity()).get(VMMyProfile::class.java)
    }

    private val passwordLogin : String = password

    private var adapter: CreatorPageAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uichange_password_base, container, false)
        return binding?.root
    }

    override fun onConfigureViewModels() {
        // A lifecycle owner lets the data-bound layout observe the view model's LiveData.
        binding?.lifecycleOwner = this
        binding?.viewModel = viewModel

        onConfigureViewPager()

        // Order matters: the session is marked ViewIsOpen first, and variables are filled only
        // when a change is required. A non-empty login password then makes step 1 (the
        // new-password page) the start, skipping the current-password page.
        viewModel.validate()
        setNeedToChangePassword(CurrentSession.NeedToChangePassword.ViewIsOpen)
        if (needToChange) viewModel.fillVariables( needToChange, passwordLogin )
        if( passwordLogin.length > 0 ) viewModel.fillStep(1)
        viewModel.passwordLogin.observe(viewLifecycleOwner) {
            // A null or empty login password leaves currentPassword untouched.
            it?.let {
                if( it.isNotEmpty() ) viewModel.currentPassword.value = it
            }
        }

        viewModel.step.observe(viewLifecycleOwner) { step ->
            if (binding?.vpBody?.currentItem != step) {
                // A null step counts as 0. The message visibility is refreshed only when the page
                // actually changes.
                binding?.vpBody?.setCurrentItem(step ?: 0, false)
                changeVisibilityVP()
            }
        }

        viewModel.status.observe(viewLifecycleOwner) {
            // Statuses not listed leave the message empty, and it is still passed to
            // showErrorMessage.
            var message = ""
            when (it) {
                VMChangePassword.Status.FailApp -> {
                    message = viewModel.message.toString()
                }
                VMChangePassword.Status.FailConnect -> {
                    message = getString(R.string.ph_error_connect_title)
                }
                VMChangePassword.Status.FailCommunication -> {
                    message = getString(R.string.ph_error_connect_body)
                }
                VMChangePassword.Status.FailCommand -> {
                    message = getString(R.string.ph_error_internal_body)
                }
                else -> {}
            }
            showErrorMessage(message)
        }
    }

    private fun setNeedToChangePassword( status: CurrentSession.NeedToChangePassword ){
        CurrentSession.instance.setNeedToChangePassword(status)
    }

    override fun onConfigure() {
        binding?.ibClose?.setOnClickListener {
            viewModel.clearValues()
            // If passwordChanged is false and a change was required, the state becomes Need; in
            // every other case it becomes Idle. If passwordChanged has no value, the session keeps
            // ViewIsOpen.
            viewModel.passwordChanged.value?.let {
                setNeedToChangePassword( if( !it && needToChange ) CurrentSession.NeedToChangePassword.Need else CurrentSession.NeedToChangePassword.Idle )
            }
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the first visibility of the password message, before any step change.
        changeVisibilityVP()
    }

    private fun onConfigureViewPager() {
        // The creators are added in step order, so steps 0, 1 and 2 match the current, new and
        // changed pages.
        adapter = CreatorPageAdapter(this).apply {
            addCreator { UICurrentPassword() }
            addCreator { UINewPassword() }
            addCreator { UIChangedPassword() }
        }
        binding?.vpBody?.adapter = adapter
        // With user input off, a swipe can't move away from the step the view model holds.
        binding?.vpBody?.isUserInputEnabled = false
    }

    private fun changeVisibilityVP() {
        // On step 2 the message is always hidden. On the other steps it shows only when
        // needToChange is true; false or null hides it.
        if (viewModel.step.value == 2) {
            binding?.tvPasswordMessage?.visibility = View.GONE
        } else {
            if(viewModel.needToChange.value == true)
                binding?.tvPasswordMessage?.visibility = View.VISIBLE
            else binding?.tvPasswordMessage?.visibility = View.GONE
        }
    }

}
