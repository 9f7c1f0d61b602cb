/*
 * Shows a survey customer's details in a dialog. It reads the customer from the activity-scoped
 * VMSurveysViewer, loads it into its own fragment-scoped VMSurveysCustomer, and binds both view
 * models to the layout. Phones from the customer view model feed a PhoneAdapter. A tap on a phone
 * checks the CALL_PHONE permission and dials, or first runs one permission request at a time in a
 * coroutine. The address reference observer adds a global-layout listener that reports whether the
 * reference text reaches a guideline, and removes it when the reference becomes null. The binding,
 * adapter and listener exist only between onCreateView and onDestroyView.
 */
package com.dorreto.monimobile.view.survey

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.PhoneAdapter
import com.dorreto.monimobile.databinding.FragmentDialogSurveyCustomerBinding
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.utils.MapsUtils
import com.dorreto.monimobile.utils.PermissionUtils
import com.dorreto.monimobile.utils.PhoneNumberUtils
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.survey.VMSurveysCustomer
import com.dorreto.monimobile.viewmodel.survey.VMSurveysViewer
import kotlinx.coroutines.launch

class UISurveysViewerCustomer: UICustomDialogBase() {

    /********************************************************
     * Binding
     ********************************************************/

    // View Binding
    private var _binding: FragmentDialogSurveyCustomerBinding? = null
    /**
     * Non-null accessor: it throws if used before onCreateView sets _binding or after
     * onDestroyView clears it.
     */
    private val binding get() = _binding!!

    // Override - View Binding - On Create View
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_dialog_survey_customer, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        // This must run before _binding is cleared, because the binding getter throws afterwards.
        binding.rvPhones.adapter = null
        adapter = null
        // Clearing it lets the address reference observer register a fresh listener on the next
        // view, because it only adds a listener while this field is null.
        treeViewListener = null
        _binding = null
        super.onDestroyView()
    }


    /********************************************************
     * Dialog
     ********************************************************/

    // Override - Dialog Animation
    private var dialogAnimationValue: Int? = null
    override val dialogAnimation: Int? get() {
        return dialogAnimationValue
    }


    /********************************************************
     * View Model - Viewer
     * - Survey info from Caller
     ********************************************************/

    // View Model - Viewer - Info from Caller
    private val viewModelViewer: VMSurveysViewer by lazy {
        // Activity scope gives the same instance the caller filled with the survey info.
        ViewModelProvider(requireActivity())[VMSurveysViewer::class.java]
    }


    /********************************************************
     * View Model - Customer
     * - Expose UI logic: functionalities and state
     ********************************************************/

    // View Model
    private val viewModel: VMSurveysCustomer by lazy {
        // Fragment scope means the customer state lives and dies with this dialog.
        ViewModelProvider(this)[VMSurveysCustomer::class.java]
    }


    /********************************************************
     * Survey Phones Adapter
     ********************************************************/

    // RecyclerView - Adapter
    private var adapter: PhoneAdapter? = null


    /********************************************************
     * Attributes
     ********************************************************/

    // Override - Attributes
    override fun onConfigureAttributes() {
        super.onConfigureAttributes()

        // View Model - Load Customer Info
        viewModelViewer.info.value?.customer?.also {
            viewModel.load(it)
        }

        // View Binding - Variables
        binding.viewModel       = viewModel
        binding.viewModelViewer = viewModelViewer
        binding.lifecycleOwner  = this

        // Check Hardware
        val checkHardware = PermissionUtils.checkHardware(
            requireContext(), PackageManager.FEATURE_TELEPHONY)

        // Adapter
        adapter = PhoneAdapter(checkHardware) { phone ->
            // Call Listener
            PermissionUtils.checkPermission(
                requireActivity(), Manifest.permission.CALL_PHONE
            ) { permissionResult ->
                if(permissionResult == PermissionUtils.Result.Granted) {
                    // Already granted, so it dials at once without a request.
                    callPhone(phone.areaCode, phone.number, phone.extension, phone.radioId)
                }
                else if(!requestingPermissions) {
                    requestingPermissions = true
                    // The coroutine is tied to the fragment lifecycle, and the finally block also
                    // runs on cancellation, so the flag cannot stay stuck at true.
                    lifecycleScope.launch {
                        try {
                            // Request
                            PermissionUtils.requestPermissions(mutableListOf(Manifest.permission.CALL_PHONE))
                                .also {
                                    // Permission granted
                                    if(it[Manifest.permission.CALL_PHONE] == PermissionUtils.Result.Granted){
                                        callPhone(phone.areaCode, phone.number,
                                            phone.extension, phone.radioId)
                                    }
                                    // Permission denied
                                    else {
                                        // Any result other than Granted, including a missing key
                                        // in the result map, ends up here.
                                        MoniToast.show(requireContext(),
                                            R.string.ph_call_phone_without_permission,
                                            Toast.LENGTH_LONG)
                                    }
                                }
                        }
                        finally {
                            requestingPermissions = false
                        }
                    }
                }
            }
        }

        // Binding - Adapter
        binding.rvPhones.adapter       = adapter
        binding.rvPhones.layoutManager = LinearLayoutManager(requireContext())
    }


    // Listener - View Tree Observer
    private var treeViewListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    // Override - View Models
    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // Phones
        viewModel.phones.observe(viewLifecycleOwner) {

            // Set Adapter
            adapter?.submitList(it ?: emptyList())
        }

        // Address Reference
        viewModel.addressReference.observe(viewLifecycleOwner) {

            // Check Reference
            val tvReference = binding.tvReference
            // Only one listener is registered at a time, and later non-null values reuse it.
            if(it != null && treeViewListener == null) {
                // Listen to change in layout to get $tvReference height
                treeViewListener = ViewTreeObserver.OnGlobalLayoutListener {
                    // Set Value if Expanded or Not Expanded
                    binding.gdReferenceMinHeight.also {
                        // Address Reference Maximum Number of Lines to Expand
                        viewModel.setValueExpandAddressReference(
                            tvReference.height >= it.top)
                    }
                }
                tvReference.viewTreeObserver.addOnGlobalLayoutListener(treeViewListener)
            }
            // Remove Listener - View Tree Observer
            else if(it == null && treeViewListener != null) {
                // Once the reference becomes null, the listener is detached so it stops reporting
                // heights.
                tvReference.viewTreeObserver
                    .removeOnGlobalLayoutListener(treeViewListener)
                treeViewListener = null
            }
        }
    }


    // Override - Configure
    override fun onConfigure() {
        super.onConfigure()

        // Back Top Bar
        binding.tbSurveyCustomerDetails.ibTopBarBack.setOnClickListener {
            dismiss()
        }

        // Map
        binding.ivMap.setOnClickListener {
            // Tapping the map does nothing when mapUrl is null.
            viewModelViewer.mapUrl?.also { url ->
                MapsUtils.openMapView(
                    this@UISurveysViewerCustomer,
                    url, "${getString(R.string.customer)}: ${StringUtils.formatCustomer(
                        viewModel.code.value ?: "",
                        viewModel.partition.value ?: "",
                        viewModel.name.value ?: "")}")
            }
        }
    }


    // Call Phone
    private var requestingPermissions = false
    /**
     * Builds the dial string from the area code, number and extension, passing null for the other
     * formatter arguments, and hands it to PhoneNumberUtils.call with this fragment.
     */
    private fun callPhone(areaCode: Int, number: Int,
                          extension: Int, radioId: String?) {
        PhoneNumberUtils.call(this,
            PhoneNumberUtils.formatPhoneComplete(areaCode, number, null, extension, null, null))
    }
}
