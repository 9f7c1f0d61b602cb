/*
 * Renders the execution-details form as the single page in the execution editor's pager. It
 * inflates its layout through data binding and binds the layout to VMServiceOrderExecution. Once
 * the view exists, the binding gets the view lifecycle owner and the view model, so layout
 * expressions follow the LiveData values. The executingEdit flag decides whether the execution
 * text field can be edited.
 */
package com.dorreto.monimobile.view.serviceorder.execution

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.textfield.TextInputEditText
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderExecutionEditorBinding
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.view.cadastre.UICadastreStepViewer
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderExecution

class UIServiceOrderExecutionEditorMain : UICadastreStepViewer<ServiceOrder, VMServiceOrderExecution>() {

    override fun getVMClass(): Class<VMServiceOrderExecution> = VMServiceOrderExecution::class.java

    private lateinit var _binding : FragmentUiserviceOrderExecutionEditorBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        this._binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_uiservice_order_execution_editor,
            container,
            false
        )

        return this._binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a lifecycle owner, LiveData referenced in the layout would not refresh the bound
        // views.
        this._binding.lifecycleOwner = viewLifecycleOwner
        this._binding.viewModel = this.viewModel
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        this.viewModel.also { viewModel ->
            viewModel.executingEdit.observe(this.viewLifecycleOwner) {
                it?.also {
                    this.view!!.findViewById<TextInputEditText>(R.id.tieExecution).apply {
                        // The field is disabled while executingEdit is true. A null emission
                        // leaves the current enabled state unchanged.
                        this.isEnabled = !it
                    }
                }
            }
        }
    }
}
