/*
 * Edits a single BackendAddress inside the shared cadastre editor flow, with toolbar actions that
 * cancel or save through VMBackendAddressEditor. The navigation arguments decide whether a new
 * address is created or a given one is edited. Validation results from the view model drive a
 * MotionLayout banner: transitionToEnd slides it in and transitionToStart hides it. Its two
 * buttons are rewired for either a duplicate-address message or a failed-connection choice. The
 * data binding exists only while the view does, so every banner and toolbar access depends on
 * onCreateView having run.
 */
package com.dorreto.monimobile.view.backendaddress

import android.os.Bundle
import androidx.constraintlayout.motion.widget.MotionLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUibackendAddressEditorBinding
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.view.cadastre.UICadastreEditor
import com.dorreto.monimobile.viewmodel.backendaddress.VMBackendAddressEditor
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor

open class UIBackendAddressEditor : UICadastreEditor<BackendAddress, VMBackendAddressEditor>() {
    private var _binding: FragmentUibackendAddressEditorBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun getVMClass() = VMBackendAddressEditor::class.java

    override fun hideBottomBar() = true

    override fun hideTopBar() = true

    override fun isVMShared() = true

    override fun isRestricted() = false

    /**
     * A plain error uses only the first button, relabelled as an acknowledgement that just hides
     * the banner. The second button is made INVISIBLE, so it keeps its space but cannot be seen.
     */
    override fun showErrorMessage(message: String) {
        super.showErrorMessage(message)

        binding.banner.findViewById<Button>(R.id.btFirst).text = resources.getString(R.string.gotit)

        binding.banner.findViewById<TextView>(R.id.tvMessage).text = message
        binding.banner.findViewById<Button>(R.id.btFirst).visibility = View.VISIBLE
        binding.banner.findViewById<Button>(R.id.btFirst).setOnClickListener {
            (binding.banner as MotionLayout).transitionToStart()
        }

        binding.banner.findViewById<Button>(R.id.btSecond).visibility = View.INVISIBLE

        (binding.banner as MotionLayout).transitionToEnd()
    }

    override fun onBackButton() {
        viewModel.cancel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uibackend_address_editor, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        // Detaches the view model from the binding before the binding is dropped, so the binding
        // keeps no reference to it.
        binding.viewmodel = null
        _binding = null
        super.onDestroyView()
    }

    override fun onConfigure() {
        super.onConfigure()

        binding.banner.findViewById<Button>(R.id.btFirst).setOnClickListener {
            (binding.banner as MotionLayout).transitionToStart()
        }
        binding.toolbar.inflateMenu(R.menu.cadastre_editor_menu)
        binding.toolbar.setNavigationOnClickListener { onBackButton() }
        // Returning true marks every handled item as consumed; an id other than home or save
        // throws.
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                android.R.id.home -> viewModel.cancel()
                R.id.mnSave -> viewModel.save()
                else -> throw Exception("Menu not implemented for BackendAddressEditor.")
            }
            true
        }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        // Validation is cleared before observing because LiveData hands a new observer its current
        // value at once, which would otherwise replay an old result as a fresh banner.
        viewModel.cleanValidation()
        viewModel.valid.observe(viewLifecycleOwner, {
            // When both flags are present, the duplicate message wins and the connection dialog is
            // not shown.
            if (it.contains(VMBackendAddressEditor.Validation.ALREADY_EXISTS)) {
                val message = requireContext().resources.getString(R.string.ph_backend_address_already_exists)
                showErrorMessage(message)
            }
            else if (it.contains(VMBackendAddressEditor.Validation.CONNECTION_FAILED)) {
                showConnectionFailDialog()
            }
        })
    }

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)

        UIBackendAddressEditorArgs.fromBundle(bundle).let {
            // A missing address means a new entry. Insert is skipped when the view model is
            // already in Insert mode, so receiving the same arguments again does not restart it.
            if (it.address == null) {
                if (viewModel.operation.value !is VMCadastreEditor.EditorOperation.Insert) {
                    viewModel.insert()
                }
            } else {
                viewModel.edit(it.address!!)
            }
        }
    }

    private fun showConnectionFailDialog() {
        binding.banner.findViewById<TextView>(R.id.tvMessage).text =
            requireContext().resources.getString(R.string.ph_backend_address_connection_fail)
        binding.banner.findViewById<Button>(R.id.btFirst).text =
            resources.getString(R.string.ph_backend_address_exclude_address)
        binding.banner.findViewById<Button>(R.id.btFirst).visibility = View.VISIBLE
        // The first button clears the validation flags before hiding the banner, while the second
        // hands off to connectionDialogSave; both then slide the banner out.
        binding.banner.findViewById<Button>(R.id.btFirst).setOnClickListener {
            viewModel.cleanValidation()
            (binding.banner as MotionLayout).transitionToStart()
        }

        binding.banner.findViewById<Button>(R.id.btSecond).text =
            resources.getString(R.string.wd_action_save)
        binding.banner.findViewById<Button>(R.id.btSecond).visibility = View.VISIBLE
        binding.banner.findViewById<Button>(R.id.btSecond).setOnClickListener {
            viewModel.connectionDialogSave()

            (binding.banner as MotionLayout).transitionToStart()
        }

        (binding.banner as MotionLayout).transitionToEnd()
    }
}
