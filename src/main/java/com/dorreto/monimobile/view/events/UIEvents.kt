/*
 * Shows the events of the selected customer in two lists: a horizontal carousel of main events
 * with left and right chevrons, and a grid of custom events. Both lists are fed by the VMEvents
 * view model through two EventAdapter instances. The selected customer comes from the
 * activity-scoped VMCustomer and is passed into the view model, which loads events once a customer
 * is set and none are loaded yet. Location state (GPS hardware, fine and background permission,
 * location enabled) is written into view model LiveData and decides which GPS buttons show.
 * onConfigure and onConfigureViewModels use the adapters built in onConfigureAttributes, so that
 * hook must run first.
 */
package com.dorreto.monimobile.view.events

import android.Manifest
import android.content.Intent
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.EventAdapter
import com.dorreto.monimobile.databinding.FragmentUieventsBinding
import com.dorreto.monimobile.model.selector.Customer
import com.dorreto.monimobile.ui.touch.GestureDragDownController
import com.dorreto.monimobile.utils.LocationUtils
import com.dorreto.monimobile.utils.PermissionUtils
import com.dorreto.monimobile.utils.isInnerScroll
import com.dorreto.monimobile.view.base.UIBackendCommand
import com.dorreto.monimobile.view.util.GridAutoFitLayoutManager
import com.dorreto.monimobile.viewmodel.customer.VMCustomer
import com.dorreto.monimobile.viewmodel.events.VMEventOrganization
import com.dorreto.monimobile.viewmodel.events.VMEvents
import com.dorreto.monimobile.viewmodel.events.VMEvents.Operations.Event.Error.FailApp
import com.dorreto.monimobile.viewmodel.events.VMEvents.Operations.Event.Error.FailCommand
import com.dorreto.monimobile.viewmodel.events.VMEvents.Operations.Event.Error.FailCommunication
import com.dorreto.monimobile.viewmodel.events.VMEvents.Operations.Event.Error.FailConnect

class UIEvents : UIBackendCommand<VMEvents>() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the fragment
     * has a view.
     */
    private var _binding: FragmentUieventsBinding? = null
    private var _adapter: EventAdapter? = null
    private var _adapterRelevant: EventAdapter? = null

    companion object {
        const val TAG_EVENT_COUNTDOWN = "eventCountdown"
        const val TAG_EVENT_ORGANIZATION = "eventOrganization"
        const val TAG_EVENT_SCHEDULED_ARRIVAL = "eventScheduledArrival"
    }

    /**
     * Scoped to the activity, so this instance is shared with any other fragment of the same
     * activity that asks for VMCustomer.
     */
    private val _vmCustomer by lazy {
        ViewModelProvider(this.requireActivity()).get(VMCustomer::class.java)
    }

    private val vmEventOrganization by lazy {
        ViewModelProvider(this.requireActivity()).get(VMEventOrganization::class.java)
    }

    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView; observers
     * bound to viewLifecycleOwner stop before that point.
     */
    private val binding get() = _binding!!
    private val adapter get() = _adapter!!
    private val adapterRelevant get() = _adapterRelevant!!

    /**
     * Used for both the loading and the refreshing LiveData, so each time either turns true the
     * Events requirement is registered again with the customer view model.
     */
    private val _observerCustomerState =
        Observer<Boolean> {
            if (it) {
                _vmCustomer.addRequire(Customer.Type.Events)
            }
        }

    /**
     * Swipe-to-refresh is enabled only while a customer is selected, and its spinner follows
     * viewModel.refreshing. A swipe calls reload. The getters read binding on each access, so they
     * need a live view.
     */
    private val _gestureDragDownController =
        object : GestureDragDownController() {
            override val swipeRefreshLayout: SwipeRefreshLayout get() {
                return binding.swRefresh
            }

            override fun isEnabledLiveDataSwipe(): LiveData<Boolean> {
                return _vmCustomer.hasSelected
            }

            override val refreshing: LiveData<Boolean> get() {
                return viewModel.refreshing
            }

            override val onSwipeRefreshListener: () -> Unit get() {
                return {
                    reload()
                }
            }
        }

    override fun getVMClass(): Class<VMEvents> {
        return VMEvents::class.java
    }

    override fun isVMShared(): Boolean {
        return true
    }

    /**
     * The lazy _layoutManager outlives the view and is reused by the next one. It must be detached
     * here because a RecyclerView rejects a LayoutManager that is still attached to another
     * RecyclerView.
     */
    override fun onDestroyView() {
        binding.rvRelevantEvents.adapter = null
        binding.rvRelevantEvents.layoutManager = null
        binding.rvEvents.adapter = null
        _adapter = null
        _adapterRelevant = null
        _binding = null
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uievents, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a lifecycle owner, data-binding expressions in the layout would not follow
        // LiveData changes.
        _binding?.lifecycleOwner = viewLifecycleOwner
        _binding?.viewModel = viewModel
        _binding?.vmCustomer = _vmCustomer

        // Does nothing until hasHardware is true.
        checkLocationEnabled()
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()

        _gestureDragDownController.initialize(viewLifecycleOwner)

        // The adapters get a lambda instead of the activity itself, so the activity is looked up
        // only when the adapter calls it.
        _adapter = EventAdapter({ requireActivity() }, viewLifecycleOwner)
        adapter.defineViewModel(viewModel)

        _adapterRelevant = EventAdapter({ requireActivity() }, viewLifecycleOwner)
        adapterRelevant.defineViewModel(viewModel)
    }

    /**
     * Built once per fragment and reused across views. onDestroyView detaches it so it can be
     * attached again.
     */
    private val _layoutManager by lazy {
        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    /**
     * Chevrons follow the fully visible range. With 5 events, first 0 and last 2 fully visible,
     * the left chevron is hidden and the right one shown. If no item is fully visible, the first
     * position is -1, so the left chevron shows.
     */
    private fun updateChevronsVisibility() {
        val relevantEvents = viewModel.mainEvents.value
        if (relevantEvents.isNullOrEmpty()) {
            binding.ivArrowLeft.visibility = View.INVISIBLE
            binding.ivArrowRight.visibility = View.INVISIBLE
        } else {
            val firstVisible = _layoutManager.findFirstCompletelyVisibleItemPosition()
            binding.ivArrowLeft.visibility = if (firstVisible == 0) View.INVISIBLE else View.VISIBLE

            val lastVisible = _layoutManager.findLastCompletelyVisibleItemPosition()
            binding.ivArrowRight.visibility =
                if (lastVisible < relevantEvents.size - 1) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
        }
    }

    override fun onConfigure() {
        super.onConfigure()

        // Loading the customer feeds the selected observer in onConfigureViewModels, which passes
        // the customer to this view model.
        _vmCustomer.load()

        binding.rvRelevantEvents.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Runs on every scroll step, so the chevrons stay in step while the carousel
                    // moves.
                    updateChevronsVisibility()
                }
            },
        )

        binding.ivArrowLeft.setOnClickListener {
            // Scrolls one item before the fully visible range. The right chevron scrolls one item
            // after it: with the last fully visible at 2, it scrolls to 3.
            binding.rvRelevantEvents.smoothScrollToPosition(_layoutManager.findFirstCompletelyVisibleItemPosition() - 1)
        }
        binding.ivArrowRight.setOnClickListener {
            binding.rvRelevantEvents.smoothScrollToPosition(_layoutManager.findLastCompletelyVisibleItemPosition() + 1)
        }
        binding.ibSettings.setOnClickListener {
            UIEventOrganization().show(requireActivity().supportFragmentManager, TAG_EVENT_ORGANIZATION)
        }
        binding.ivWithoutAccount.setOnClickListener {
            _vmCustomer.requireToUser()
        }
        binding.tvWithoutAccount.setOnClickListener {
            _vmCustomer.requireToUser()
        }

        binding.rvEvents.apply {
            layoutManager =
                GridAutoFitLayoutManager(
                    context,
                    resources.getInteger(R.integer.event_collum_size),
                )
            adapter = _adapter
            isInnerScroll()
        }

        binding.rvRelevantEvents.apply {
            layoutManager = _layoutManager
            adapter = _adapterRelevant
            isInnerScroll()
        }

        binding.btGPSOffByPermission.setOnClickListener {
            // Both permission buttons use the list adapter's permission check. The background
            // button below does the same.
            adapter.checkLocationPermissions()
        }
        binding.btGPSOffByDisabled.setOnClickListener {
            // Refreshes the location state first. The settings dialog opens only if the known
            // locationEnabled value is false when this line reads it.
            checkLocationEnabled()
            if (viewModel.locationEnabled.value == false) {
                openConfiguration()
            }
        }
        binding.btGPSOffByBackground.setOnClickListener {
            adapter.checkLocationPermissions()
        }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // hasHardware
        viewModel.hasHardware.value = PermissionUtils.checkHardware(requireContext(), PackageManager.FEATURE_LOCATION_GPS)
        _vmCustomer.loading.observe(viewLifecycleOwner, _observerCustomerState)
        _vmCustomer.refreshing.observe(viewLifecycleOwner, _observerCustomerState)
        if (viewModel.hasHardware.value == true) {
            checkLocationEnabled()
        }

        // A saved event organization reloads the events.
        vmEventOrganization.saved.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.load()
            }
        }

        _vmCustomer.selected.observe(viewLifecycleOwner) {
            if (it != null) {
                viewModel.setCustomerSelected(it)
            }
        }

        // Loads only when there are no events yet, so a repeated selection of a customer does not
        // trigger a new load.
        viewModel.selectedCustomer.observe(viewLifecycleOwner) {
            if (it != null && viewModel.events.value.isNullOrEmpty()) {
                viewModel.load()
            }
        }

        viewModel.customEvents.observe(viewLifecycleOwner) {
            if (it != null) {
                adapter.submitList(it)
            }
        }
        viewModel.mainEvents.observe(viewLifecycleOwner) {
            if (it != null) {
                adapterRelevant.submitList(it)
                updateChevronsVisibility()
            }
        }
        // Unmatched operations map to an empty string, which makes showErrorMessage collapse the
        // banner. FailApp shows its own message.
        viewModel.operation.observe(viewLifecycleOwner) {
            showErrorMessage(
                when (it) {
                    is FailCommand -> getString(R.string.ph_error_internal_body)
                    is FailApp -> it.message
                    is FailCommunication -> getString(R.string.ph_error_connect_body)
                    is FailConnect -> getString(R.string.ph_error_connect_title)
                    else -> ""
                },
            )
        }

        // Opens the countdown dialog only for a positive value, so null and 0 leave the screen as
        // it is.
        viewModel.countDownTimedPanic.observe(viewLifecycleOwner) {
            if (it != null && it > 0) {
                UIEventCountdownDialog().show(requireActivity().supportFragmentManager, TAG_EVENT_COUNTDOWN)
            }
        }

        // An event waiting for its arrival time opens the dialog that asks for it, once.
        viewModel.requestTimeScheduledArrival.observe(viewLifecycleOwner) {
            val manager = requireActivity().supportFragmentManager
            if (it != null && manager.findFragmentByTag(TAG_EVENT_SCHEDULED_ARRIVAL) == null) {
                UIEventScheduledArrivalDialog().show(manager, TAG_EVENT_SCHEDULED_ARRIVAL)
            }
        }

        viewModel.notifyAboutNotSendingCoordinates.observe(viewLifecycleOwner) {
            if (it) {
                // The view model is told the message was shown right after the toast, which lets
                // it reset the flag.
                Toast.makeText(requireContext(), R.string.ph_events_not_sending_coodinates, Toast.LENGTH_LONG).show()
                viewModel.notifiedAboutNotSendingCoordinates()
            }
        }

        // The background-location button shows only when background access is missing while
        // hardware, fine permission and location are all on and requestUserLocation is above 0. It
        // reacts only to backgroundLocation, and reads the other values as they stand then. In
        // checkLocationEnabled, locationEnabled is assigned after backgroundLocation.
        viewModel.backgroundLocation.observe(viewLifecycleOwner) {
            binding.btGPSOffByBackground.visibility =
                if (it || viewModel.hasHardware.value == false || viewModel.permissionLocation.value == false ||
                    viewModel.locationEnabled.value == false ||
                    viewModel.requestUserLocation <= 0
                ) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }
    }

    /**
     * A non-blank message fills the banner, sets a single OK button that clears the error in the
     * view model, and plays the MotionLayout to its end. A blank message plays it back to the
     * start.
     */
    override fun showErrorMessage(message: String) {
        if (message.isNotBlank()) {
            binding.banner.let { banner ->
                banner.findViewById<TextView>(R.id.tvMessage).text = message
                banner.findViewById<Button>(R.id.btFirst).text = banner.resources.getString(R.string.ok)
                banner.findViewById<Button>(R.id.btFirst).setOnClickListener {
                    viewModel.clearError()
                }
                // INVISIBLE keeps the second button's space in the layout, unlike GONE.
                banner.findViewById<Button>(R.id.btSecond).visibility = View.INVISIBLE
                (banner as MotionLayout).transitionToEnd()
            }
        } else {
            (binding.banner as MotionLayout).transitionToStart()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-checks on each resume, so changes made in the system settings screen show up when the
        // user returns.
        checkLocationEnabled()
    }

    /**
     * Called by the swipe-refresh listener.
     */
    fun reload() {
        viewModel.refresh()
    }

    private fun openConfiguration() {
        // Yes opens the system location source settings. Cancel only closes the dialog.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.ph_digital_keys_configuration)
            .setMessage(R.string.ph_events_need_activate_location)
            .setPositiveButton(R.string.wd_yes) { _, _ ->
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
            }
            .show()
    }

    /**
     * Fine location is always requested. Background location is added only when
     * requestUserLocation is above 0 on API 29 (Q) or later. The callback receives a map of
     * permission to result.
     */
    private fun checkLocationEnabled() {
        if (viewModel.hasHardware.value == true) {
            val permissions =
                mutableListOf<String>(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                )

            if (viewModel.requestUserLocation > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }

            PermissionUtils.checkPermissions(
                requireActivity(),
                permissions = permissions,
            ) {
                viewModel.permissionLocation.value = it[Manifest.permission.ACCESS_FINE_LOCATION] == PermissionUtils.Result.Granted
                viewModel.backgroundLocation.value =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        viewModel.requestUserLocation > 0 &&
                            it[Manifest.permission.ACCESS_BACKGROUND_LOCATION] == PermissionUtils.Result.Granted
                    } else {
                        true
                    }
                // Checked inside the callback, so the value is set only after the permission
                // results arrive.
                viewModel.locationEnabled.value = LocationUtils.getInstance().isLocationEnabled(requireContext())
            }
        }
    }
}
