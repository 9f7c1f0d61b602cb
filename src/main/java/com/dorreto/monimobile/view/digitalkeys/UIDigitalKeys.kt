/*
 * Fragment that lists digital key activations for the customer picked in an activity-wide customer
 * view model, and runs the location checks some keys need. Hooks called by the base class set it
 * up: onConfigureAttributes builds the drag-down refresh controller and the list adapter,
 * onConfigureViewModels wires the context supplier and base observers, and onConfigure loads
 * customers and attaches the adapter. Once the operation stream reports the customer step done,
 * initializeObservers links customer choice, key choice and activations to the list and to a
 * selector dialog. Location comes from a one-shot request or from a polling loop, and both write
 * coordinates and permission and enabled flags back into the view model.
 */
package com.dorreto.monimobile.view.digitalkeys

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.DigitalKeyActivationsAdapter
import com.dorreto.monimobile.databinding.FragmentUidigitalKeysBinding
import com.dorreto.monimobile.model.selector.Customer
import com.dorreto.monimobile.ui.rating.RatingController
import com.dorreto.monimobile.ui.touch.GestureDragDownController
import com.dorreto.monimobile.utils.LocationUtils
import com.dorreto.monimobile.utils.PermissionUtils
import com.dorreto.monimobile.view.base.UIBackendCommand
import com.dorreto.monimobile.selector.UISelectorDigitalKeys
import com.dorreto.monimobile.viewmodel.customer.VMCustomer
import com.dorreto.monimobile.viewmodel.digitalkeys.VMDigitalKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UIDigitalKeys: UIBackendCommand<VMDigitalKeys>() {

    /**
     * Throws once onDestroyView has nulled _binding, so most callbacks use _binding?. and quietly
     * skip when the view is gone.
     */
    private val binding get() = _binding!!
    private var  _binding: FragmentUidigitalKeysBinding? = null

    private var _adapter: DigitalKeyActivationsAdapter? = null

    /**
     * A swipe calls reload, which refreshes both view models; the refresh indicator follows
     * viewModel.refreshing, and swiping is enabled according to _vmCustomer.hasSelected.
     */
    private val _gestureDragDownController: GestureDragDownController = object: GestureDragDownController() {
        override val refreshing: LiveData<Boolean> get() = viewModel.refreshing
        override val swipeRefreshLayout: SwipeRefreshLayout get() = binding.swRefresh
        override val onSwipeRefreshListener: () -> Unit = {
            reload()
        }
        override fun isEnabledLiveDataSwipe(): LiveData<Boolean> = _vmCustomer.hasSelected
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uidigital_keys, container, false)
        return _binding?.root
    }

    @Override
    override fun onDestroyView() {
        // The adapter is detached before the references are dropped, and getContext is cleared so
        // the view model can no longer reach this fragment's context after its view is destroyed.
        _binding?.rvActivations?.adapter = null

        _adapter = null
        _binding = null
        viewModel.getContext = null
        viewModel.idleOperation()
        super.onDestroyView()
    }

    @Override
    override fun onConfigureAttributes() {
        super.onConfigureAttributes()
        _gestureDragDownController.initialize(viewLifecycleOwner)
        // The adapter's callback opens the same location settings dialog that checkRequirements
        // uses.
        _adapter = DigitalKeyActivationsAdapter(viewModel, this) {
            openConfiguration()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.lifecycleOwner = this
        _binding?.viewModel = viewModel
        _binding?.vmCustomer = _vmCustomer
    }

    /**
     * Slides the banner MotionLayout to its end state. Pressing OK clears the error, the
     * errorMessage observer then gets an empty value and slides the banner back. Blank messages
     * are ignored.
     */
    override fun showErrorMessage(message: String) {
        if (message.isBlank())
            return

        _binding?.apply {
            val banner = this.banner
            banner.findViewById<TextView>(R.id.tvMessage).text = message
            banner.findViewById<Button>(R.id.btFirst).text = banner.resources.getString(R.string.ok)
            // Inside apply, viewModel resolves to the binding's data-bound variable, which is
            // nullable, hence the safe call.
            banner.findViewById<Button>(R.id.btFirst).setOnClickListener {
                viewModel?.clearError()
            }
            // INVISIBLE rather than GONE, so the single OK button keeps its place in the layout.
            banner.findViewById<Button>(R.id.btSecond).visibility = View.INVISIBLE
            (banner as MotionLayout).transitionToEnd()
        }
    }

    @Override
    override fun onConfigure() {
        super.onConfigure()
        _vmCustomer.load()
        // The layout manager and adapter are attached here, after onConfigureAttributes has
        // created _adapter.
        _binding?.rvActivations?.layoutManager = LinearLayoutManager(requireContext())
        _binding?.rvActivations?.adapter = _adapter
    }

    override fun onPause() {
        super.onPause()
        // Cancels polling at once; the loop's own isResumed check would only stop it at the next
        // iteration.
        stopUpdateLocation()
    }

    @Override
    override fun onResume() {
        super.onResume()
        // Re-running the checks on resume picks up changes made while away, such as in the
        // settings screen opened by openConfiguration.
        if (viewModel.selectedDigitalKeyWithValidateLocation.value == true) {
            checkRequirements()
        }
        if (viewModel.processCoordinates.value == true) {
            startUpdateLocation()
        }
    }

    @Override
    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        viewModel.getContext = { requireContext() }

        // Only reports whether the device has GPS hardware; whether location is switched on is
        // read later by LocationUtils.
        val hasHardware = PermissionUtils.checkHardware(requireContext(), PackageManager.FEATURE_LOCATION_GPS)
        viewModel.defineHasHardware(hasHardware)

        viewModel.errorMessage.observe(viewLifecycleOwner){ message ->
            if (message.isNullOrEmpty()) {
                _binding?.apply {
                    val banner = this.banner as MotionLayout
                    // Collapses the banner only if it has moved away from its start state
                    // (progress above 0).
                    if (banner.progress > 0.toFloat())
                        banner.transitionToStart()
                }
            }
            else
                showErrorMessage(message)
        }

        // The same observer serves both flags: when either loading or refreshing becomes true, the
        // DigitalKeys requirement is added to the customer view model.
        _vmCustomer.loading.observe(viewLifecycleOwner, _observerCustomerState)
        _vmCustomer.refreshing.observe(viewLifecycleOwner, _observerCustomerState)

        // The remaining observers wait for the Customer.Done operation; a successful command
        // execution triggers the rating check.
        viewModel.operation.observe(viewLifecycleOwner){
            when (it) {
                is VMDigitalKeys.VMDigitalKeysOperations.Customer.Done -> {
                    initializeObservers()
                }
                is VMDigitalKeys.VMDigitalKeysOperations.Execution.Success -> {
                    _ratingController.checkRating(requireActivity(), RatingController.Companion.TypeCheck.AfterExecutionCommand)
                }
                else -> {}
            }
        }

        viewModel.requestLocation.observe(viewLifecycleOwner){ request ->
            if (request && viewModel.getLocationJob.value == null) {
                viewModel.getLocationJob.value = lifecycleScope.launch {
                    try {
                        LocationUtils.getInstance().getLastLocationAsync(requireActivity())?.let { result ->
                            when (result) {
                                is LocationUtils.LocationResult.Success -> {
                                    viewModel.setCoordinates(result.latitude, result.longitude)
                                    viewModel.defineLocationEnabled(true)
                                    viewModel.definePermissionLocation(true)
                                }

                                is LocationUtils.LocationResult.Error -> {
                                    // Each flag is false only for its own error: LocationDisabled
                                    // gives enabled=false and permission=true, PermissionDenied
                                    // gives enabled=true and permission=false, and any other error
                                    // type sets both to true.
                                    viewModel.defineLocationEnabled(result.type!= LocationUtils.LocationError.LocationDisabled)
                                    viewModel.definePermissionLocation(result.type!= LocationUtils.LocationError.PermissionDenied)
                                }
                            }
                        }
                    } finally {
                        viewModel.getLocationJob.value = null
                    }
                }
            }
        }
    }

    @Override
    override fun getVMClass(): Class<VMDigitalKeys> = VMDigitalKeys::class.java

    @Override
    override fun isVMShared(): Boolean = true

    private var _job: Job? = null
    /**
     * This scope is not tied to the fragment's lifecycle, so the loop ends only through
     * stopUpdateLocation or its own while condition.
     */
    private val _scope = CoroutineScope(Dispatchers.Default)

    // Polls the location every 5 seconds while resumed and coordinates are being processed
    private fun startUpdateLocation() {
        // Guards against a second loop; _job goes back to null only in stopUpdateLocation.
        if (_job == null) {
            _job = _scope.launch {
                while (isResumed && viewModel.isProcessCoordinates()) {
                    // Location calls and view model updates run on the main thread, while the
                    // delay between iterations runs on the Default dispatcher.
                    withContext(Dispatchers.Main) {
                        // While location is off, the loop only re-reads that setting and skips
                        // fetching; a fix is tried again on the next iteration, 5 seconds later.
                        if (false == viewModel.locationEnabled()) {
                            viewModel.defineLocationEnabled(LocationUtils.getInstance().isLocationEnabled(requireContext()))
                            return@withContext
                        }

                        LocationUtils.getInstance().getLastLocationAsync(requireActivity())?.let { result ->
                            when (result) {
                                is LocationUtils.LocationResult.Success -> {
                                    viewModel.setCoordinates(result.latitude, result.longitude)
                                    viewModel.definePermissionLocation(true)
                                    viewModel.defineLocationEnabled(true)
                                }

                                is LocationUtils.LocationResult.Error -> {
                                    viewModel.definePermissionLocation(result.type!= LocationUtils.LocationError.PermissionDenied)
                                    viewModel.defineLocationEnabled(result.type!= LocationUtils.LocationError.LocationDisabled)
                                }
                            }
                        }
                    }
                    delay(5000)
                }
            }
        }
    }

    private fun stopUpdateLocation() {
        _job?.cancel()
        _job = null
    }

    /**
     * Scoped to the activity, so this fragment and others in the same activity share one customer
     * view model.
     */
    private val _vmCustomer: VMCustomer by lazy { ViewModelProvider(requireActivity()).get(VMCustomer::class.java) }

    private fun initializeObservers() {
        // Null selections are ignored, so clearing the customer does not reset the keys through
        // this path.
        _vmCustomer.selected.observe(viewLifecycleOwner, Observer {
            customer ->
            if (customer != null) {
                viewModel.selectCustomer(customer)
            }
        })

        viewModel.withoutCustomer.observe(viewLifecycleOwner){
            if (it == true) {
                viewModel.clearDigitalKeys()
            }
        }

        viewModel.activations.observe(viewLifecycleOwner) {
            // A null activation list becomes an empty one, so the list is cleared rather than left
            // stale.
            _adapter?.submitList(it?.toMutableList() ?: mutableListOf())
        }

        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                // Each state is handled and then replaced, RequireAccount by idle and
                // RequireDigitalKeys by selectingDigitalKeys, so each request is acted on once.
                VMDigitalKeys.State.RequireAccount -> {
                    _vmCustomer.requireToUser()
                    viewModel.idle()
                }
                VMDigitalKeys.State.RequireDigitalKeys -> {
                    UISelectorDigitalKeys().show(requireActivity().supportFragmentManager, TAG_DIGITAL_SELECTOR)
                    viewModel.selectingDigitalKeys()
                }
                else -> {}
            }
        }

        viewModel.selectedDigitalKey.observe(viewLifecycleOwner) {
            // Activations load when a key is chosen while the selector is open, or when none are
            // loaded yet; other key changes do not reload.
            if (it != null && (viewModel.state.value == VMDigitalKeys.State.SelectingDigitalKeys ||
                    viewModel.activations.value.isNullOrEmpty())
            ) {
                viewModel.loadActivations()
            }
        }

        viewModel.processCoordinates.observe(viewLifecycleOwner) {
            if (it) {
                startUpdateLocation()
            } else {
                stopUpdateLocation()
            }
        }

        // When not resumed, the check is left to onResume, which reads the same flag.
        viewModel.selectedDigitalKeyWithValidateLocation.observe(viewLifecycleOwner) {
            if (it && isResumed) {
                checkRequirements()
            }
        }
    }

    private val _observerCustomerState = Observer<Boolean> {
        if (it) _vmCustomer.addRequire(Customer.Type.DigitalKeys)
    }

    private val _ratingController = object : RatingController() {

    }

    /**
     * Location services are checked first and permission only when they are on. The settings
     * dialog appears once, because the openedSettings flag stops it from showing again.
     */
    private fun checkRequirements() {
        viewModel.defineLocationEnabled(LocationUtils.getInstance().isLocationEnabled(requireContext()))
        if (!viewModel.locationEnabled()) {
            if (!viewModel.openedSettings()) {
                viewModel.defineOpenedSettings(true)
                openConfiguration()
            }
        } else if (!viewModel.permissionLocation()) {
            PermissionUtils.checkPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) { result ->
                viewModel.definePermissionLocation(result == PermissionUtils.Result.Granted)
            }
        }
    }

    /**
     * Yes opens the system location source settings; Cancel only closes the dialog.
     */
    private fun openConfiguration() {
        AlertDialog.Builder(requireContext()).apply {
            setPositiveButton(R.string.wd_yes) { _, _ ->
                startActivity(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            setNegativeButton(R.string.cancel) { _, _ ->
            }
            setTitle(R.string.ph_digital_keys_configuration)
            setMessage(R.string.ph_digital_keys_configuration_info)
            show()
        }
    }

    companion object {
        private const val TAG_DIGITAL_SELECTOR = "digitalKeysSelector"
    }

    /**
     * Refreshes the keys and reloads customers; called by the swipe-to-refresh listener.
     */
    fun reload() {
        viewModel.refresh()
        _vmCustomer.load()
    }

}
