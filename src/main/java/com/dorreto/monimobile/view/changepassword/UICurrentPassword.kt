/*
 * First page of the password change. It binds the shared VMChangePassword to its layout and, on
 * Next, moves the shared step forward by one. The parent's step observer then shows the next page.
 */
package com.dorreto.monimobile.view.changepassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUichangePasswordCurrentBinding
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.changepassword.VMChangePassword

class UICurrentPassword : UIBase<VMChangePassword>() {
    override fun getVMClass() = VMChangePassword::class.java
    override fun isVMShared() = true

    private var _binding: FragmentUichangePasswordCurrentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uichange_password_current, container, false)
        return binding.root
    }

    override fun onConfigureViewModels() {
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both calls need the binding, so they run here once the view has been inflated.
        onConfigureViewModels()
        onConfigure()
    }

    override fun onConfigure() {
        binding.btNext.setOnClickListener {
            // validate runs before and after the step change, so its result reflects the new step.
            // step must already hold a value or the !! throws. For example, step 0 becomes 1,
            // which shows the new-password page.
            viewModel.validate()
            val step = viewModel.step.value!! + 1
            viewModel.let {
                it.fillStep(step)
                it.validate()
            }

        }
    }

    override fun hideTopBar() = true

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the base class can still reach the view during its own teardown.
        _binding = null
    }
}
