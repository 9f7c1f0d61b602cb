/*
 * Hosts the service order test screen inside the shared service order pager screen. It reads the
 * customer from the navigation arguments and loads it into the ViewModel. The toolbar subtitle is
 * then built from the ViewModel's code and name LiveData, and a single test page is added to the
 * pager.
 */
package com.dorreto.monimobile.view.serviceorder.tests

import android.os.Bundle
import com.google.android.material.appbar.MaterialToolbar
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.serviceorder.ServiceOrderCustomerDetails
import com.dorreto.monimobile.view.serviceorder.base.UIServiceOrderBase
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderTests

class UIServiceOrderTests : UIServiceOrderBase<ServiceOrderCustomerDetails, VMServiceOrderTests>() {
  /**
   * Set only in onReceiveArguments; reading it before that throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var _customer: ServiceOrderCustomerDetails



  override fun getVMClass(): Class<VMServiceOrderTests> {
    return VMServiceOrderTests::class.java
  }

  override fun getTitleToolbar(): String {
    return getString(R.string.wd_so_tests)
  }

  override fun onConfigureViewModels() {
    super.onConfigureViewModels()

    // Replaces the whole subtitle with the short label and the code, for example "label : 123".
    viewModelViewer.code.observe(viewLifecycleOwner) {
        it?.let {value ->
          requireView().findViewById<MaterialToolbar>(R.id.tbServiceOrder).subtitle = getString(R.string.wd_so_short) + " : " + value
        }
    }

    // Appends to whatever subtitle is already shown, for example "label : 123" becomes "label :
    // 123 - Name", so the result depends on the code observer having run first.
    viewModelViewer.name.observe(viewLifecycleOwner) {
        it?.let {value ->
          requireView().findViewById<MaterialToolbar>(R.id.tbServiceOrder).subtitle = requireView().findViewById<MaterialToolbar>(R.id.tbServiceOrder).subtitle.toString() + " - " + value
        }
    }
  }

  override fun onConfigureViewPager() {

    // The pager gets exactly one page, the test-mode page.
    adapter.addCreator { UIServiceOrderTestsMain() }
  }

  override fun onReceiveArguments(bundle: Bundle) { super.onReceiveArguments(bundle)

    bundle.let {tmpArgs ->
      val args = UIServiceOrderTestsArgs.fromBundle(tmpArgs)

      _customer = args.customer

      viewModel.load(_customer)
    }
  }



}
