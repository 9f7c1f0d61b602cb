/*
 * Shows a service order's customer in a dialog with a single page, UIServiceOrderCustomerMain. The
 * customer details travel as a parcelable argument set by newInstance. onReceiveArguments reads
 * them and passes them to the view model's load. Two observers then store the code and name it
 * publishes, and each one rebuilds the toolbar subtitle from whatever values have arrived so far.
 */
package com.dorreto.monimobile.view.serviceorder.customer

import android.os.Bundle
import com.google.android.material.appbar.MaterialToolbar
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.serviceorder.ServiceOrderCustomerDetails
import com.dorreto.monimobile.view.serviceorder.base.UIServiceOrderDialogBase
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderCustomer

class UIServiceOrderCustomer : UIServiceOrderDialogBase<ServiceOrderCustomerDetails, VMServiceOrderCustomer>() {

    private lateinit var _customer: ServiceOrderCustomerDetails

    /**
     * Last code received; the subtitle stays untouched until this is set.
     */
    private var _codeText: String? = null

    /**
     * Last name received; while null the subtitle shows only the code.
     */
    private var _nameText: String? = null

    companion object {

        private const val ARG_CUSTOMER = "customer"

        fun newInstance(model: ServiceOrderCustomerDetails): UIServiceOrderCustomer {

            val fragment = UIServiceOrderCustomer()
            val bundle = Bundle()

            bundle.putParcelable(ARG_CUSTOMER, model)

            fragment.arguments = bundle

            return fragment

        }

    }

    override fun onConfigureViewPager() {

        // The pager holds just this one page, created lazily through the adapter's creator.
        adapter.addCreator { UIServiceOrderCustomerMain() }

    }

    override fun getTitleToolbar(): String = getString(R.string.ph_so_customer_title)

    override fun onReceiveArguments(bundle: Bundle) {

        super.onReceiveArguments(bundle)

        // The `!!` throws if the argument is missing, so instances must come from newInstance.
        _customer = bundle.getParcelable<ServiceOrderCustomerDetails>(ARG_CUSTOMER)!!
        viewModel.load(_customer)

    }

    override fun onConfigureViewModels() {

        super.onConfigureViewModels()

        viewModelViewer.code.observe(viewLifecycleOwner) { code ->

            if (code != null) {

                // Stored as text because code and name may arrive in either order and
                // updateSubtitle combines them.
                _codeText = "$code"
                updateSubtitle()

            }

        }

        viewModelViewer.name.observe(viewLifecycleOwner) { name ->

            if (name != null) {

                // Rebuilds the subtitle as "code - name" from the latest values.
                _nameText = "$name"
                updateSubtitle()

            }

        }

    }

    private fun updateSubtitle() {

        // If the name arrives first, nothing is written until a code exists. For example, name "X"
        // followed by code 7 gives "<short> : 7 - X".
        val code = _codeText ?: return
        val name = _nameText
        requireView().findViewById<MaterialToolbar>(R.id.tbServiceOrder).subtitle =
            if (name == null) "${getString(R.string.wd_so_short)} : $code"
            else "${getString(R.string.wd_so_short)} : $code - $name"

    }

    override fun getVMClass(): Class<VMServiceOrderCustomer> {

        return VMServiceOrderCustomer::class.java

    }

}
