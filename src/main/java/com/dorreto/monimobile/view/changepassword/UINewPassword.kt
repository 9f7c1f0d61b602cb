/*
 * Fragment step where the user enters and confirms a new password, bound to a VMChangePassword
 * instance that the base class is told to share. The layout is inflated through data binding and
 * the view model is attached to it, so the layout reads and writes the view model's fields
 * directly. onViewCreated must run onConfigureViewModels before onConfigure so the binding already
 * has its view model and the validation observer before the buttons are wired. The validation list
 * drives error text on the two input layouts, while the buttons trigger validation, the password
 * change or a step back.
 */
package com.dorreto.monimobile.view.changepassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUichangePasswordNewBinding
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.changepassword.VMChangePassword

class UINewPassword : UIBase<VMChangePassword>() {

    private var _binding: FragmentUichangePasswordNewBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is only non-null
     * in between.
     */
    private val binding get() = _binding!!

    override fun isVMShared(): Boolean {
        return true
    }

    override fun getVMClass(): Class<VMChangePassword> {
        return VMChangePassword::class.java
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_uichange_password_new,
            container,
            false
        )
        return binding.root
    }

    override fun onConfigureViewModels() {
        // Without a lifecycle owner, LiveData used by binding expressions in the layout would not
        // refresh the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // A null list is ignored, so the errors already shown stay on screen.
        viewModel.valid.observe(viewLifecycleOwner) {
            if (it != null) onConfigureErrorText(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onConfigureViewModels()
        onConfigure()
    }

    override fun hideTopBar(): Boolean {
        return true
    }

    override fun onConfigure() {
        onConfigureView()
        binding.btChange.setOnClickListener {
            // Validation is requested first so the valid list, and with it the error text,
            // reflects the current input when the change is attempted.
            viewModel.validate()
            viewModel.changePassword()
        }
        binding.btPrevious.setOnClickListener {
            // Step goes back by one, e.g. 2 becomes 1; the !! throws if step holds no value.
            viewModel.fillStep(viewModel.step.value!! - 1)
            viewModel.validate()
        }
    }

    private fun onConfigureView() {
        // Previous is shown only when passwordLogin is null or empty; INVISIBLE keeps its layout
        // space so the other views do not shift.
        binding.btPrevious.visibility =
            if (viewModel.passwordLogin.value.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
    }

    private fun onConfigureErrorText(valid: List<VMChangePassword.Validation>) {
        // Both errors are cleared first so a fixed field loses its old message.
        binding.tilNewPassword.error = ""
        binding.tilConfirmNewPassword.error = ""

        // Only the first matching branch sets an error, so a list holding both
        // NEW_PASSWORD_REQUIRED and PASSWORD_NOT_EQUALS shows just the required message.
        if (valid.contains(VMChangePassword.Validation.NEW_PASSWORD_REQUIRED)) {
            binding.tilNewPassword.error = String.format(
                getString(R.string.ph_valid_field_required),
                getString(R.string.ph_change_password_new)
            )
        } else if (valid.contains(VMChangePassword.Validation.CURRENT_PASSWORD_EQUALS_NEW_PASSWORD)) {
            binding.tilNewPassword.error =
                getString(R.string.ph_valid_password_new_password_equals_current_password)
        } else if (valid.contains(VMChangePassword.Validation.NEW_PASSWORD_CONFIRM_REQUIRED)) {
            binding.tilConfirmNewPassword.error = String.format(
                getString(R.string.ph_valid_field_required),
                getString(R.string.ph_change_password_new_confirm)
            )
        } else if (valid.contains(VMChangePassword.Validation.CURRENT_PASSWORD_EQUALS_NEW_PASSWORD)) {
            binding.tilNewPassword.error = String.format(
                getString(R.string.ph_valid_field_required),
                getString(R.string.ph_change_password_new_confirm)
            )
        } else if (valid.contains(VMChangePassword.Validation.PASSWORD_NOT_EQUALS)) {
            binding.tilConfirmNewPassword.error =
                getString(R.string.ph_valid_password_not_equals)
        }

        // The error area is enabled only when a message was set, so an empty error reserves no
        // space under the field.
        binding.tilNewPassword.isErrorEnabled = !binding.tilNewPassword.error.isNullOrEmpty()
        binding.tilConfirmNewPassword.isErrorEnabled =
            !binding.tilConfirmNewPassword.error.isNullOrEmpty()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy while the fragment itself may
        // live on.
        _binding = null
    }
}
