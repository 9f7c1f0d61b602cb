/*
 * Hosts the screen for a single service order, which shows one pager page chosen by the list's
 * filter and a toolbar titled with the order's code. When arguments arrive, it reads the filter
 * from the list view model and passes it to its own view model. The pager creator reads that
 * stored filter later, so onReceiveArguments must run before the pager builds a page. Observers
 * react to view model operations: a successful load fetches problems and customer, and a
 * successful save on a Completed order triggers a rating check. The Execution filter also adds a
 * details menu that opens a dialog.
 */
package com.dorreto.monimobile.view.serviceorder

import android.os.Bundle
import android.view.MenuItem
import com.google.android.material.appbar.MaterialToolbar
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.ui.rating.RatingController
import com.dorreto.monimobile.view.serviceorder.base.UIServiceOrderBase
import com.dorreto.monimobile.view.serviceorder.details.UIServiceOrderDetails
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrder
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrders

class UIServiceOrderViewer : UIServiceOrderBase<ServiceOrder, VMServiceOrderViewer>() {

    /**
     * Single controller held for the fragment's lifetime; it is used only after a save that leaves
     * the order Completed.
     */
    private val _ratingController = object : RatingController() {}

    override fun getVMClass() = VMServiceOrderViewer::class.java

    /**
     * Set in onReceiveArguments; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var _filter: VMServiceOrders.TypeFilter

    /**
     * Starts empty; the code observer fills in the real title once a code is available.
     */
    override fun getTitleToolbar(): String {
        return ""
    }

    override fun onCleanViewModelAttributeOnCreate(): Boolean {
        return false
    }

    override fun onConfigureViewPager() {
        // The Visualization filter gets the approval page; every other filter, including the
        // Execution fallback, gets the main page.
        adapter.addCreator {
            if (_filter == VMServiceOrders.TypeFilter.Visualization)
                UIServiceOrderViewApproval()
            else UIServiceOrderViewerMain()
        }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        viewModel.code.observe(viewLifecycleOwner) {
            // A null code leaves the empty title; otherwise the title is the short label, a space,
            // then the code as an integer.
            if (it != null) {
                requireView().findViewById<MaterialToolbar>(R.id.tbServiceOrder).title =
                    getString(R.string.wd_so_short) + ' ' + it.toInt()
            }
        }

        viewModel.operation.observe(viewLifecycleOwner) { operation ->
            if (operation != null) {
                // Problems and customer are fetched only after the order itself has loaded
                // successfully.
                if (operation is VMCadastreViewer.ViewerOperation.Load.Success<*>) {
                    viewModel.obtainProblems()
                    viewModel.obtainCustomer()
                }
                if (operation is VMServiceOrder.EditorOperation.Save.Success<*>) {
                    // A save that ends in any other situation skips the rating check.
                    if (viewModel.currentSituation.value == VMServiceOrder.Situation.Completed)
                        _ratingController.checkRating(
                            requireActivity(),
                            RatingController.Companion.TypeCheck.AfterExecutionCommand
                        )
                }
            }
        }
    }

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)
        // A missing list filter falls back to Execution, and the same value goes to the view model
        // so that the pager and view model agree.
        _filter = viewModelList.filter.value ?: VMServiceOrders.TypeFilter.Execution
        viewModel.loadFilter(_filter)
    }

    // ***************    ToolBar
    override fun onConfigureToolbar() {
        // Reads the list filter directly rather than _filter, so a null filter inflates no menu
        // even though _filter becomes Execution.
        if (viewModelList.filter.value == VMServiceOrders.TypeFilter.Execution)
            requireView().findViewById<MaterialToolbar>(R.id.tbServiceOrder)
                .inflateMenu(R.menu.service_order_detail_menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Only the details item is handled here; the super result is returned even when it was
            // handled.
            R.id.mnServiceOrderDetails -> onClickItemDetails()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun onClickItemDetails() {
        // The !! throws if the order has not been loaded yet.
        val details = UIServiceOrderDetails.newInstance(viewModel.serviceOrder.value!!)
        details.show(requireActivity().supportFragmentManager, TAG_DETAILS)
    }

    companion object {
        private const val TAG_DETAILS = "details"
        /**
         * Public path segments and signature file extension, exposed through the companion for
         * other code.
         */
        const val PATH_PHOTO = "photo"
        const val PATH_SERVICE_ORDER = "serviceorder"
        const val PATH_SIGNATURE = "signature"
        const val PATH_SIGNATURE_EXTENSION = ".png"
    }
}
