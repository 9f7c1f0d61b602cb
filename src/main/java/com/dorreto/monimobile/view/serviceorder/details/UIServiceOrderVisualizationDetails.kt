/*
 * Dialog that shows a service order's history. It reads the ServiceOrder placed in its arguments
 * by newInstance and passes it to the view model's load. It adds a single main page to the pager
 * and builds the toolbar subtitle from the view model's code and name. It must be created through
 * newInstance, because onReceiveArguments requires that argument.
 */
package com.dorreto.monimobile.view.serviceorder.details

import android.os.Bundle

import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.view.serviceorder.base.UIServiceOrderDialogBase
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderVisualizationDetails

class UIServiceOrderVisualizationDetails:
    UIServiceOrderDialogBase<ServiceOrder, VMServiceOrderVisualizationDetails>() {

    override fun getVMClass(): Class<VMServiceOrderVisualizationDetails> = VMServiceOrderVisualizationDetails::class.java

    override fun onConfigureViewPager() {
        adapter.addCreator { UIServiceOrderVisualizationDetailsMain() }
    }

    private lateinit var _serviceOrder: ServiceOrder

    override fun getTitleToolbar(): String = getString(R.string.wd_so_historic)

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // The code observer replaces the subtitle and the name observer appends to the current
        // one, so with code 42 and name X the subtitle reads "<short label> : 42 - X" when code
        // arrives first.
        viewModelViewer.code.observe(viewLifecycleOwner, { value ->
            value?.let {
                requireView().findViewById<com.google.android.material.appbar.MaterialToolbar>(R.id.tbServiceOrder).subtitle =
                    "${getString(R.string.wd_so_short)} : ${it.toInt()}"
            }
        })

        viewModelViewer.name.observe(viewLifecycleOwner, { name ->
            name?.let {
                requireView().findViewById<com.google.android.material.appbar.MaterialToolbar>(R.id.tbServiceOrder).subtitle = "${requireView().findViewById<com.google.android.material.appbar.MaterialToolbar>(R.id.tbServiceOrder).subtitle} - $it"
            }
        })
    }

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)
        // The !! throws NullPointerException when the argument is missing, for example when the
        // dialog is built without newInstance.
        _serviceOrder = bundle.getParcelable(ARG_SERVICE_ORDER)!!
        viewModel.load(_serviceOrder)
    }

    companion object {
        private const val ARG_SERVICE_ORDER = "serviceOrder"

        /**
         * putParcelable only compiles if ServiceOrder is Parcelable, and that keeps this in step
         * with the getParcelable read.
         */
        fun newInstance( model: ServiceOrder ) =
            UIServiceOrderVisualizationDetails().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_SERVICE_ORDER, model )
                }
            }
    }

}
