/*
 * Shows one service order in a dialog whose toolbar subtitle tracks the order's code and name.
 * newInstance packs the order into the fragment arguments, and onReceiveArguments unpacks it and
 * passes it to viewModel.load. The view pager gets a single page, UIServiceOrderDetailsMain. Two
 * observers on viewModelViewer rebuild the subtitle, so it is right whichever of code or name
 * arrives first.
 */
package com.dorreto.monimobile.view.serviceorder.details

import android.os.Bundle
import com.google.android.material.appbar.MaterialToolbar
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.view.serviceorder.base.UIServiceOrderDialogBase
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderDetails

class UIServiceOrderDetails: UIServiceOrderDialogBase<ServiceOrder, VMServiceOrderDetails>()
{
    /**
     * Set only in onReceiveArguments, so reading it earlier throws.
     */
    private lateinit var _serviceOrder: ServiceOrder

    companion object {
        private const val ARG_SERVICE_ORDER = "serviceOrder"

        fun newInstance(model: ServiceOrder): UIServiceOrderDetails {
            val fragment = UIServiceOrderDetails()

            val args = Bundle()
            // The key must match ARG_SERVICE_ORDER, which onReceiveArguments reads back.
            args.putParcelable("serviceOrder", model)
            fragment.arguments = args

            return fragment
        }
    }

    override fun getVMClass(): Class<VMServiceOrderDetails> {
        return VMServiceOrderDetails::class.java
    }

    override fun getTitleToolbar(): String {
        return getString(R.string.wd_so_details_title)
    }

    override fun onConfigureViewPager() {
        adapter.addCreator { UIServiceOrderDetailsMain() }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // With code 42 and name "Pump" already set, the subtitle becomes the short label, then " :
        // 42 - Pump". With no name yet, the " - name" part is left off.
        viewModelViewer.code.observe(viewLifecycleOwner) {
            it?.let {
                val soCode = it.toInt()
                view!!.findViewById<MaterialToolbar>(R.id.tbServiceOrder).subtitle = "${getString(R.string.wd_so_short)} : $soCode" + (viewModelViewer.name.value?.let { name -> " - $name" } ?: "")
            }
        }

        viewModelViewer.name.observe(viewLifecycleOwner) {
            it?.let {
                viewModelViewer.code.value?.let { code ->
                    // Rebuilds the whole subtitle from the current code and this name; the code
                    // observer adds the name itself when the code arrives later.
                    view!!.findViewById<MaterialToolbar>(R.id.tbServiceOrder).subtitle = "${getString(R.string.wd_so_short)} : ${code.toInt()} - $it"
                }
            }
        }
    }

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)

        // Throws if the fragment was built without the argument, as happens when newInstance is
        // bypassed.
        _serviceOrder = bundle.getParcelable(ARG_SERVICE_ORDER)!!

        viewModel.load(_serviceOrder)
    }
}
