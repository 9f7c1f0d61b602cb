/*
 * Drives the realty dashboard screen. It inflates a data-bound layout and wires tiles that open
 * realty sub-screens, passing the selected realty and customer. It also shows viewmodel failures
 * in a MotionLayout banner. Setup happens in the onConfigure and onConfigureViewModels overrides,
 * and the customer viewmodel is activity-scoped. Customer choices flow from VMCustomer.selected
 * into VMRealty.insertCustomerSelected, but only after VMRealty reports its customer operation
 * done. The binding is usable only between onCreateView and onDestroyView.
 */
package com.dorreto.monimobile.view.realty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUirealtyBinding
import com.dorreto.monimobile.model.selector.Customer
import com.dorreto.monimobile.model.virtualconcierge.realty.Realty
import com.dorreto.monimobile.view.cadastre.UICadastreWithViewer
import com.dorreto.monimobile.viewmodel.customer.VMCustomer
import com.dorreto.monimobile.viewmodel.realty.VMRealty
import com.dorreto.monimobile.viewmodel.realty.VMRealtyViewer
import com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode
import com.dorreto.monimobile.selector.UISelectorRealty

class UIRealty : UICadastreWithViewer<Realty, VMRealtyViewer, VMRealty>() {

    private var _binding: FragmentUirealtyBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    /**
     * Shared by the loading and refreshing observers. Each true emission registers a Realty
     * requirement with the customer viewmodel, and false emissions are ignored.
     */
    private val _observerCustomerState =
        Observer<Boolean> { state ->
            if (state) vmCustomer.addRequire(Customer.Type.Realty)
        }

     /**
      * Obtained from the activity's ViewModelProvider, so every fragment of the same activity gets
      * this same instance.
      */
     val vmCustomer : VMCustomer by lazy {
                 ViewModelProvider(requireActivity())[VMCustomer::class.java]  }


    private val vmQrCode : VMQrCode by lazy {
        ViewModelProvider(requireActivity()).get(VMQrCode::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View?
    {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uirealty, container,false)
        return binding.root
    }

    /**
     * The realty selector only makes sense once a customer exists. Without one, the choice is
     * handed to vmCustomer.requireToUser instead of opening the dialog.
     */
    private fun selectRealty() {
        if(viewModel.selectedCustomer.value!= null )
            UISelectorRealty().show(requireActivity().supportFragmentManager, "realtySelector" )
        else
            vmCustomer.requireToUser()
    }

    override fun onConfigure() {
        super.onConfigure()
        // Starts loading customers before the tiles that depend on a selected customer are wired.
        vmCustomer.load()
        // Four separate views (change button, realty card, and both without-account views) all
        // lead to the same selection flow.
        binding.ibChangeRealty.setOnClickListener { selectRealty() }
        binding.cvRealty.setOnClickListener { selectRealty() }
        binding.tvWithoutAccount.setOnClickListener { selectRealty() }
        binding.ivWithoutAccount.setOnClickListener { selectRealty() }
        binding.cvMainData.setOnClickListener {
            safeNavigate(findNavController(), UIRealtyDirections.actionUIRealtyToUIMainDataViewer())
        }
        binding.cvServiceProvider.setOnClickListener {
            val navController = findNavController()
            // Both selections are read with !!, so this tile assumes a realty and a customer are
            // already chosen. The QR code tile passes the whole customer, while the other tiles
            // pass only its primaryKey.
            val realty = viewModel.selectedRealty.value!!
            val customer = viewModel.selectedCustomer.value!!
            safeNavigate(navController, UIRealtyDirections.actionUIRealtyToUIServiceProviders(realty, customer.primaryKey))
        }
        binding.cvVehicle.setOnClickListener {
            val navController = findNavController()
            val realty = viewModel.selectedRealty.value!!
            val customer = viewModel.selectedCustomer.value!!
            safeNavigate(navController, UIRealtyDirections.actionUIRealtyToUIVehicles(realty, customer.primaryKey))
        }

        binding.cvQrCode.setOnClickListener {
            val navController = findNavController()
            val realty = viewModel.selectedRealty.value!!
            val customer = viewModel.selectedCustomer.value!!
            safeNavigate(navController, UIRealtyDirections.actionUIRealtyToUIQrCode(realty, customer))
        }

        binding.cvTicket.setOnClickListener {
            val navController = findNavController()
            val realty = viewModel.selectedRealty.value!!
            val customer = viewModel.selectedCustomer.value!!
            safeNavigate(navController, UIRealtyDirections.actionUIRealtyToUITickets(realty, customer.primaryKey))
        }

        binding.cvParty.setOnClickListener {
            val navController = findNavController()
            val realty = viewModel.selectedRealty.value!!
            val customer = viewModel.selectedCustomer.value!!
            safeNavigate(navController, UIRealtyDirections.actionUIRealtyToUIParties(realty, customer.primaryKey))
        }

        binding.cvVisitor.setOnClickListener {
            val navController = findNavController()
            val realty = viewModel.selectedRealty.value!!
            val customer = viewModel.selectedCustomer.value!!
            safeNavigate(navController, UIRealtyDirections.actionUIRealtyToUIVisitors(realty, customer.primaryKey))
        }

        binding.cvDweller.setOnClickListener {
            val navController = findNavController()
            val realty = viewModel.selectedRealty.value!!
            val customer = viewModel.selectedCustomer.value!!
            safeNavigate(navController, UIRealtyDirections.actionUIRealtyToUIDwellers(realty, customer.primaryKey))
        }
    }

    // Navigates only when the current destination defines the requested action.
    private fun safeNavigate(navController: NavController, direction: NavDirections) {
        // After a first tap has navigated away, a second quick tap finds a destination without
        // this action. NavController.navigate would throw IllegalArgumentException there, so the
        // tap is dropped instead.
        if (navController.currentDestination?.getAction(direction.actionId) != null)
            navController.navigate(direction)
    }


    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // Lets LiveData expressions in the layout update with this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.vmCustomer = vmCustomer
        vmCustomer.loading.observe(viewLifecycleOwner, _observerCustomerState)
        vmCustomer.refreshing.observe(viewLifecycleOwner, _observerCustomerState)

        // Maps each failure status to a banner text. FailApp uses the viewmodel's own message, and
        // any other status yields "", which showErrorMessage ignores.
        viewModel.status.observe(viewLifecycleOwner)
        { status ->
            showErrorMessage( when(status){
                VMRealty.Status.FailCommand -> getString(R.string.ph_error_internal_body)
                VMRealty.Status.FailApp -> viewModel.message.value!!
                VMRealty.Status.FailCommunication -> getString(R.string.ph_error_connect_body)
                VMRealty.Status.FailConnect -> getString(R.string.ph_error_connect_title)
                else -> ""
            })
        }
        // The customer-selection observer is attached only once VMRealty signals that its customer
        // operation is done.
        viewModel.operation.observe(viewLifecycleOwner){
            if(it is VMRealty.VMRealtyOperations.Customer.Done)
                initializeObservers()
        }

    }

    private fun initializeObservers(){
        // Null selections are skipped, so only a real customer is inserted into VMRealty.
        vmCustomer.selected.observe(viewLifecycleOwner){
            if(it!=null)
                viewModel.insertCustomerSelected(it)
        }
    }

    /**
     * An empty message does nothing. Otherwise it fills the banner text, relabels the first button
     * as OK so it animates the banner back to start, hides the second button, and animates to the
     * end state. bannerRealty must be a MotionLayout for the casts to succeed.
     */
    override fun showErrorMessage(message: String) {
        if (message != "") {
            binding.bannerRealty.findViewById<TextView>(R.id.tvMessage).text = message
            binding.bannerRealty.findViewById<Button>(R.id.btFirst).text =
                binding.bannerRealty.resources.getString(R.string.ok)
            binding.bannerRealty.findViewById<Button>(R.id.btFirst)
                .setOnClickListener { (binding.bannerRealty as MotionLayout).transitionToStart() }
            binding.bannerRealty.findViewById<Button>(R.id.btSecond).visibility = View.INVISIBLE
            (binding.bannerRealty as MotionLayout).transitionToEnd()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    /**
     * These supply the viewer and realty viewmodel classes that match the generic parameters of
     * UICadastreWithViewer.
     */
    override fun getVMClass() = VMRealtyViewer::class.java

    override fun getVMVClass() = VMRealty::class.java

    override fun isVMShared() = true
}
