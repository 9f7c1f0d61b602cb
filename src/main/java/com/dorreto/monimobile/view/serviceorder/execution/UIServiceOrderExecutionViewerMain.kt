/*
 * Fragment that shows a service order's execution through data binding to a
 * VMServiceOrderExecution view model. onCreateView inflates the layout and keeps its binding.
 * onViewCreated attaches the lifecycle owner and view model to that binding. onConfigure lets the
 * tvExecution text scroll inside its bounds.
 */
package com.dorreto.monimobile.view.serviceorder.execution

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderExecutionBinding
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.view.cadastre.UICadastreStepViewer
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderExecution

class UIServiceOrderExecutionViewerMain : UICadastreStepViewer<ServiceOrder,
        VMServiceOrderExecution>() {

    /**
     * Stays null until onCreateView runs; later uses dereference it with !!, so they must run
     * after that.
     */
    private var _binding : FragmentUiserviceOrderExecutionBinding? = null

    override fun getVMClass(): Class<VMServiceOrderExecution> = VMServiceOrderExecution::class.java

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_uiservice_order_execution, container, false
        )
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With the view as lifecycle owner, LiveData bindings in the layout update while the
        // view is active.
        _binding!!.lifecycleOwner = viewLifecycleOwner
        // Assigning the view model lets expressions in the layout read its data.
        _binding!!.viewModel = viewModel
    }

    override fun onConfigure() {
        super.onConfigure()
        // view!! throws if this runs before onCreateView returns or after the view is destroyed.
        val tv = view!!.findViewById<TextView>(R.id.tvExecution)
        // Without a movement method, a TextView does not scroll its own text by touch.
        tv.movementMethod = ScrollingMovementMethod()
    }

}
