/*
 * Shows the viewer's single main step page. It inflates a data-binding layout and binds it to the
 * viewer view model. It also shows swActivated only while the activity-scoped list of periods
 * holds more than one entry. The binding exists only between onCreateView and onDestroyView, so
 * every access to it is null-safe.
 */
package com.dorreto.monimobile.view.monitoring.customerdisarmedperiods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUicustomerDisarmedPeriodsViewerStepMainBinding
import com.dorreto.monimobile.model.register.CustomerDisarmedPeriods
import com.dorreto.monimobile.view.cadastre.UICadastreStepViewer
import com.dorreto.monimobile.viewmodel.monitoring.customerdisarmedperiods.VMCustomerDisarmedPeriods
import com.dorreto.monimobile.viewmodel.monitoring.customerdisarmedperiods.VMCustomerDisarmedPeriodsViewer

class UICustomerDisarmedPeriodsViewerStepMain :
    UICadastreStepViewer<CustomerDisarmedPeriods, VMCustomerDisarmedPeriodsViewer>() {

    private var binding: FragmentUicustomerDisarmedPeriodsViewerStepMainBinding? = null

    /**
     * This view model is scoped to the activity, so every fragment that requests it through
     * requireActivity() gets the same instance and the same periods list. It is created lazily on
     * first access.
     */
    private val vmCustomerDisarmedPeriods: VMCustomerDisarmedPeriods by lazy {
        ViewModelProvider(requireActivity())[VMCustomerDisarmedPeriods::class.java]
    }

    override fun getVMClass(): Class<VMCustomerDisarmedPeriodsViewer> {
        return VMCustomerDisarmedPeriodsViewer::class.java
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_uicustomer_disarmed_periods_viewer_step_main,
            container,
            false
        )
        return binding?.root
    }

    override fun onDestroyView() {
        // The view model is unhooked before the binding reference is dropped, so the binding no
        // longer points to it once the view is gone.
        binding?.viewModel = null
        binding = null
        super.onDestroyView()
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()
        // Setting a lifecycle owner lets LiveData expressions in the layout refresh while this
        // fragment's view is active.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // For example, a list of 2 periods shows the switch, while 1 or 0 periods hides it with
        // GONE.
        vmCustomerDisarmedPeriods.customerDisarmedPeriods.observe(viewLifecycleOwner,
            { customerDisarmedPeriods ->
                binding?.swActivated?.visibility = if (customerDisarmedPeriods.size > 1) View.VISIBLE else View.GONE
            })
    }
}
