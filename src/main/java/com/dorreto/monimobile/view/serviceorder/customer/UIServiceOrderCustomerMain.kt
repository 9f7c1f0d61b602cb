/*
 * Shows the customer page through data binding, with a phone list, a map button and tap-to-call.
 * onCreateView inflates the binding, and onViewCreated attaches the view lifecycle and view model
 * to it. onConfigureAttributes builds the phone adapter, which is lateinit and so must exist
 * before the phones observer or onConfigureRecyclerView use it. Tapping a phone stores it and
 * checks the CALL_PHONE permission. call() then dials that stored phone, either at once or from
 * the permission launcher's callback.
 */
package com.dorreto.monimobile.view.serviceorder.customer

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.serviceorder.ServiceOrderCustomerPhonesAdapter
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderCustomerBinding
import com.dorreto.monimobile.model.serviceorder.ServiceOrderCustomerDetails
import com.dorreto.monimobile.model.serviceorder.ServiceOrderCustomerPhone
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.utils.MapsUtils
import com.dorreto.monimobile.utils.PermissionUtils
import com.dorreto.monimobile.utils.PhoneNumberUtils
import com.dorreto.monimobile.view.cadastre.UICadastreStepViewer
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderCustomer

class UIServiceOrderCustomerMain : UICadastreStepViewer<ServiceOrderCustomerDetails, VMServiceOrderCustomer>() {

    /**
     * Kept so the layout listener is added at most once per view and can be removed when the
     * reference turns null.
     */
    private var treeViewListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private lateinit var _binding: FragmentUiserviceOrderCustomerBinding
    private lateinit var _adapter: ServiceOrderCustomerPhonesAdapter
    /**
     * The permission callback has no phone parameter, so the phone to dial is kept here.
     */
    private lateinit var _callCustomerPhone: ServiceOrderCustomerPhone

    /**
     * Registered as a field initializer because AndroidX requires the launcher to be registered
     * before the fragment is created.
     */
    private val _requestPermission: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->

            if (isGranted) call()
            else {

                MoniToast.show(
                    requireContext(),
                    R.string.ph_permission_denied,
                    Toast.LENGTH_SHORT
                )

            }

        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // A new view has a new observer tree, so the old listener reference no longer applies.
        treeViewListener = null

        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_uiservice_order_customer,
            container,
            false
        )

        return _binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        _binding.lifecycleOwner = viewLifecycleOwner
        _binding.viewModel = viewModel

    }

    override fun onConfigureAttributes() {

        super.onConfigureAttributes()

        _adapter = ServiceOrderCustomerPhonesAdapter()

        // On devices without telephony no click listener is set, so tapping a phone row does
        // nothing.
        if (PermissionUtils.checkHardware(requireContext(), PackageManager.FEATURE_TELEPHONY)) {

            _adapter.defineOnClickListener { view ->

                onRecyclerViewItemClick(view.data)

            }

        }

    }

    override fun onConfigureViewModels() {

        super.onConfigureViewModels()

        viewModel.reference.observe(viewLifecycleOwner) {

            val tvReference = _binding.tvReference

            // The first non-null reference installs the listener, and later non-null values reuse
            // it. A null reference removes it, so the next non-null value installs a fresh one.
            if (it != null && treeViewListener == null) {

                // Expand the reference once its text reaches the guideline's height
                treeViewListener = ViewTreeObserver.OnGlobalLayoutListener {

                    val gdReferenceMinHeight = _binding.gdReferenceMinHeight

                    // This runs on every layout pass. For example, a text height of 120 with the
                    // guideline top at 100 sets expand to true.
                    viewModel.setExpandReference(
                        tvReference.height >= gdReferenceMinHeight.top
                    )

                }

                tvReference.viewTreeObserver
                    .addOnGlobalLayoutListener(treeViewListener)

            } else if (it == null && treeViewListener != null) {
                tvReference.viewTreeObserver.removeOnGlobalLayoutListener(treeViewListener)
                treeViewListener = null
            }

        }

        viewModel.phones.observe(viewLifecycleOwner) {

            // Null or empty lists are skipped, so the adapter keeps showing the previous phones.
            if (!it.isNullOrEmpty()) _adapter.submitList(it)

        }

    }

    override fun onConfigure() {

        super.onConfigure()

        onConfigureRecyclerView()

        requireView().findViewById<ImageView>(R.id.ivMap)
            .setOnClickListener {
                // Opens the view model's map URL with a label built as "<customer>: <name>".
                MapsUtils.openMapView(
                    this, viewModel.mapUrl,
                    "${getString(R.string.customer)}: ${viewModel.name}"
                )
            }

    }

    private fun onRecyclerViewItemClick(item: ServiceOrderCustomerPhone) {

        // A call permission is requested only when the device reports telephony hardware.
        if (PermissionUtils.checkHardware(
                requireContext(),
                PackageManager.FEATURE_TELEPHONY
            )
        ) requestCallPermission(item)

    }

    private fun onConfigureRecyclerView() {

        requireView().findViewById<RecyclerView>(R.id.rvPhones).layoutManager =
            LinearLayoutManager(activity)

        requireView().findViewById<RecyclerView>(R.id.rvPhones).adapter = _adapter

    }

    /**
     * Builds the dialable number from the stored area code, phone and extension, passing null for
     * the remaining parts.
     */
    private fun call() = PhoneNumberUtils.call(
        this, PhoneNumberUtils.formatPhoneComplete(
            _callCustomerPhone.areaCode,
            _callCustomerPhone.phone, null, _callCustomerPhone.phoneExtension, null, null
        )
    )

    private fun requestCallPermission(customerPhone: ServiceOrderCustomerPhone) {

        // Stored before the check because the result, including the asynchronous launcher
        // callback, reads it.
        _callCustomerPhone = customerPhone

        PermissionUtils.checkPermission(
            requireActivity(),
            Manifest.permission.CALL_PHONE
        ) {

            // Granted dials immediately, and Disabled asks the user through the launcher. Every
            // other result does nothing.
            when (it) {

                PermissionUtils.Result.Granted -> call()

                PermissionUtils.Result.Disabled ->
                    _requestPermission.launch(Manifest.permission.CALL_PHONE)

                else -> Unit

            }

        }

    }

    override fun getVMClass(): Class<VMServiceOrderCustomer> {

        return VMServiceOrderCustomer::class.java

    }

}
