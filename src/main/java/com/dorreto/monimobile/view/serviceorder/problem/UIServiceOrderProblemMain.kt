/*
 * Single page of the problem dialog. It inflates a data-binding layout, binds the shared
 * VMServiceOrderProblem into it so the layout reads its values, and makes the problem text scroll.
 */
package com.dorreto.monimobile.view.serviceorder.problem

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderProblemBinding
import com.dorreto.monimobile.model.base.CodeDescription
import com.dorreto.monimobile.view.cadastre.UICadastreStepViewer
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderProblem

internal class UIServiceOrderProblemMain :
    UICadastreStepViewer<CodeDescription, VMServiceOrderProblem>() {

    private lateinit var _binding: FragmentUiserviceOrderProblemBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_uiservice_order_problem,
            container, false
        )
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a lifecycle owner, LiveData used in binding expressions would not update the
        // layout. viewLifecycleOwner ties those updates to the view rather than the fragment.
        _binding.lifecycleOwner = viewLifecycleOwner
        _binding.viewModel = viewModel
    }

    override fun onConfigure() {
        // Lets a long problem text scroll inside its TextView instead of being cut off at the
        // view's bounds.
        requireView().findViewById<TextView>(R.id.tvProblem).movementMethod = ScrollingMovementMethod()
    }

    override fun getVMClass(): Class<VMServiceOrderProblem> = VMServiceOrderProblem::class.java
}
