/*
 * Shows a dashboard widget with a horizontal list of main events for the selected customer, plus
 * warning buttons for GPS problems. It gets three activity-scoped view models and one adapter
 * lazily. When the widget becomes un-paused it checks GPS hardware and permissions and subscribes
 * its LiveData observers; when paused it removes them, and the `observing` flag keeps both steps
 * from repeating. A customer selected in VMCustomer is forwarded to VMEvents, whose
 * selectedCustomer triggers a load, and the resulting mainEvents list fills the adapter and
 * decides the empty-state text. `bind` only wires click and scroll listeners and subscribes
 * nothing.
 */
package com.dorreto.monimobile.viewholder.widget

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.EventAdapter
import com.dorreto.monimobile.holder.EventHolder
import com.dorreto.monimobile.model.selector.Customer
import com.dorreto.monimobile.model.widget.Widget
import com.dorreto.monimobile.utils.LocationUtils
import com.dorreto.monimobile.utils.PermissionUtils
import com.dorreto.monimobile.utils.isInnerScroll
import com.dorreto.monimobile.view.events.UIEventCountdownDialog
import com.dorreto.monimobile.view.events.UIEventScheduledArrivalDialog
import com.dorreto.monimobile.view.events.UIEvents
import com.dorreto.monimobile.holder.EventBeforeSendHolder
import com.dorreto.monimobile.view.events.UIEventOrganization
import com.dorreto.monimobile.viewmodel.customer.VMCustomer
import com.dorreto.monimobile.viewmodel.dialog.VMOrganizerList
import com.dorreto.monimobile.viewmodel.events.VMEventOrganization
import com.dorreto.monimobile.viewmodel.events.VMEvents

/**
 * Takes getter lambdas instead of the objects themselves, so the activity, fragment and navigation
 * controller are looked up each time they are used, not captured at construction.
 */
class WidgetEventsViewHolder(
    view : View,
    getterRecyclerView: () -> RecyclerView,
    getterActivity : () -> FragmentActivity,
    getterFragment : () -> Fragment,
    getterNavController : () -> NavController
) : WidgetViewHolder(view, getterRecyclerView, getterActivity, getterFragment, getterNavController) {
    /**
     * Scoped to the activity's ViewModelProvider, so the instance is shared with any other
     * component that asks the same activity for VMEvents, such as the events screen and its
     * dialogs.
     */
    private val viewModel by lazy {
        ViewModelProvider(getterActivity())[VMEvents::class.java]
    }
    private val vmEventOrganization by lazy {
        ViewModelProvider(getterActivity())[VMEventOrganization::class.java]
    }
    private val vmCustomer by lazy {
        ViewModelProvider(getterActivity())[VMCustomer::class.java]
    }
    /**
     * Built on first use with the fragment's viewLifecycleOwner, so the first access must happen
     * while the fragment has a view.
     */
    private val eventAdapter by lazy {
        EventAdapter(getterActivity, getterFragment().viewLifecycleOwner)
    }
    /**
     * This single instance is both attached to rvMainEvents and queried by
     * updateChevronsVisibility; the arrows are only correct if they are the same object.
     */
    private val layoutManagerMain by lazy {
        LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
    }
    /**
     * `observing` keeps addObserver and removeObserver idempotent; `userChangingList` carries the
     * "list was edited" fact from the Saving status to the following Idle status.
     */
    private var observing = false
    private var userChangingList = false

    /**
     * Only a `true` loading value registers Events as a requirement; `false` is ignored.
     */
    private val customerLoadingObserver = Observer<Boolean> {
        if (it) {
            vmCustomer.addRequire(Customer.Type.Events)
        }
    }
    /**
     * A null selection is ignored, so VMEvents keeps the last selected customer.
     */
    private val selectedObserver = Observer<Customer?> {
        if (it != null) {
            viewModel.setCustomerSelected(it)
        }
    }
    /**
     * Uses the fully qualified model type because the imported `Customer` is the selector type. It
     * loads only for a non-null customer, but always reconfigures so a null customer shows the
     * "select account" prompt.
     */
    private val selectedCustomerObserver = Observer<com.dorreto.monimobile.model.customer.Customer?> {
        if (it != null) {
            viewModel.load()
        }
        configureView()
    }
    /**
     * configureView runs even for a null list, so the empty-state views stay current. For a
     * non-null list, permissions are re-checked and the adapter, layout manager and scroll setup
     * are reapplied on every emission.
     */
    private val mainEventsObserver = Observer<List<EventHolder>?> {
        configureView()
        if (it != null) {
            checkLocationEnabled()

            eventAdapter.defineViewModel(viewModel)
            eventAdapter.submitList(it)
            val recyclerMain = itemView.findViewById<RecyclerView>(R.id.rvMainEvents)
            recyclerMain.layoutManager = layoutManagerMain
            recyclerMain.adapter = eventAdapter
            recyclerMain.isInnerScroll()
        }
    }
    /**
     * Reorganizes at most once per save cycle. Example: Saving arrives while `changed` is true, so
     * the flag becomes true; the next Idle or null calls reorganize and clears the flag. If
     * `changed` was false or null at Saving, the next Idle only clears the flag.
     */
    private val organizeListStatusObserver = Observer<VMOrganizerList.Status?> {
        if (it == null || it == VMOrganizerList.Status.Idle) {
            if (userChangingList) {
                viewModel.reorganize()
            }
            userChangingList = false
        } else if (it == VMOrganizerList.Status.Saving) {
            userChangingList = vmEventOrganization.changed.value == true
        }
    }
    /**
     * Missing hardware is the top-priority warning: it shows its own button and hides the three
     * lower ones. When hardware exists, only this button is hidden.
     */
    private val hasHardwareGpsObserver = Observer<Boolean> {
        itemView.findViewById<Button>(R.id.btGPSOffByHardware)
            .visibility = if (!it) {
            itemView.findViewById<Button>(R.id.btGPSOffByPermission).visibility = View.GONE
            itemView.findViewById<Button>(R.id.btGPSOffByDisabled).visibility = View.GONE
            itemView.findViewById<Button>(R.id.btGPSOffByBackground).visibility = View.GONE
            View.VISIBLE
        } else View.GONE
    }
    /**
     * `!= false` treats an unknown (null) hardware value as present. When this button is shown,
     * the lower-priority disabled and background buttons are hidden.
     */
    private val permissionLocationObserver = Observer<Boolean> {
        itemView.findViewById<Button>(R.id.btGPSOffByPermission).visibility =
            if (!it && viewModel.hasHardware.value != false) {
                itemView.findViewById<Button>(R.id.btGPSOffByDisabled).visibility = View.GONE
                itemView.findViewById<Button>(R.id.btGPSOffByBackground).visibility = View.GONE
                View.VISIBLE
            } else {
                View.GONE
            }
    }
    /**
     * Shown only when location is off and neither hardware nor permission is known to be missing.
     * Showing it hides the background button.
     */
    private val locationEnabledObserver = Observer<Boolean> {
        itemView.findViewById<Button>(R.id.btGPSOffByDisabled).visibility =
            if (!it
                && viewModel.hasHardware.value != false
                && viewModel.permissionLocation.value != false
            ) {
                itemView.findViewById<Button>(R.id.btGPSOffByBackground).visibility = View.GONE
                View.VISIBLE
            } else {
                View.GONE
            }
    }
    /**
     * The lowest-priority warning. Any true background value, any known higher-level problem, or a
     * requestUserLocation of zero or less hides it.
     */
    private val backgroundLocationObserver = Observer<Boolean> {
        itemView.findViewById<Button>(R.id.btGPSOffByBackground).visibility =
            if (it
                || viewModel.hasHardware.value == false
                || viewModel.permissionLocation.value == false
                || viewModel.locationEnabled.value == false
                || viewModel.requestUserLocation <= 0
            ) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }
    /**
     * Has no tag check, so every positive emission, including a re-delivered one, shows a new
     * countdown dialog.
     */
    private val countdownTimedPanic = Observer<Int?> {
        if (it != null && it > 0) {
            UIEventCountdownDialog().show(getterActivity().supportFragmentManager, "eventCountdown")
        }
    }
    /**
     * An event waiting for its arrival time opens the dialog that asks for it, once (as UIEvents).
     */
    private val requestTimeScheduledArrival = Observer<EventBeforeSendHolder?> {
        val manager = getterActivity().supportFragmentManager
        // The tag lookup matters because re-subscribing in addObserver delivers the latest value
        // again, which would otherwise stack dialogs.
        if (it != null && manager.findFragmentByTag(UIEvents.TAG_EVENT_SCHEDULED_ARRIVAL) == null) {
            UIEventScheduledArrivalDialog().show(manager, UIEvents.TAG_EVENT_SCHEDULED_ARRIVAL)
        }
    }
    /**
     * After the long toast is shown, reports back to the view model through
     * notifiedAboutNotSendingCoordinates. A `false` value does nothing.
     */
    private val notifyAboutNotSendingCoordinates = Observer<Boolean> {
        if (it) {
            Toast.makeText(
                getterFragment().requireContext(),
                R.string.ph_events_not_sending_coodinates,
                Toast.LENGTH_LONG
            ).show()
            viewModel.notifiedAboutNotSendingCoordinates()
        }
    }

    /**
     * Picks the empty state in priority order: no customer, then no events or an empty list, then
     * no main events, then the list itself. Example: a customer is selected and `events` has three
     * items but mainEvents is empty, so the third branch shows the "no main events" text with the
     * visibility-off icon. INVISIBLE keeps the views' layout space.
     */
    private fun configureView() {
        val holders = viewModel.mainEvents.value
        val events = viewModel.events.value

        if (viewModel.selectedCustomer.value == null) {
            itemView.findViewById<TextView>(R.id.tvEventsNotFound).apply {
                visibility = View.VISIBLE
                text = itemView.resources.getString(R.string.ph_customer_please_select_account)
            }

            itemView.findViewById<ImageButton>(R.id.ibEventsNotFound).apply {
                setImageDrawable(
                    ResourcesCompat.getDrawable(
                        itemView.resources, R.drawable.ic_central_account, null
                    )
                )
                visibility = View.VISIBLE
            }
        } else if (events == null || events.isEmpty()) {
            itemView.findViewById<TextView>(R.id.tvEventsNotFound).apply {
                visibility = View.VISIBLE
                text = itemView.resources.getString(R.string.ph_events_not_configured)
            }

            itemView.findViewById<ImageButton>(R.id.ibEventsNotFound).apply {
                setImageDrawable(
                    ResourcesCompat.getDrawable(
                        itemView.resources, R.drawable.ic_central_account, null
                    )
                )
                visibility = View.VISIBLE
            }
        } else if (holders == null || holders.isEmpty()) {
            itemView.findViewById<TextView>(R.id.tvEventsNotFound).apply {
                visibility = View.VISIBLE
                text = itemView.resources.getString(R.string.ph_events_not_mains_events)
            }

            itemView.findViewById<ImageButton>(R.id.ibEventsNotFound).apply {
                setImageDrawable(
                    ResourcesCompat.getDrawable(
                        itemView.resources, R.drawable.ic_circle_visibility_off, null
                    )
                )
                visibility = View.VISIBLE
            }
        } else {
            itemView.findViewById<TextView>(R.id.tvEventsNotFound).apply {
                visibility = View.INVISIBLE
            }
            itemView.findViewById<ImageButton>(R.id.ibEventsNotFound).apply {
                visibility = View.INVISIBLE
            }
        }
        updateChevronsVisibility()
    }

    /**
     * Does nothing unless hardware is known to be present. Fine location is always requested;
     * background location is added only on Android 10 (Q) and above. In the callback, fine
     * permission comes from the result map, and below Q background counts as granted. On Q and
     * above, background is true only when requestUserLocation is positive and the permission was
     * granted; locationEnabled is read from LocationUtils.
     */
    private fun checkLocationEnabled() {
        if (viewModel.hasHardware.value == true) {
            val permissions = mutableListOf(Manifest.permission.ACCESS_FINE_LOCATION)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
            PermissionUtils.checkPermissions(
                getterActivity(),
                permissions
            ) { result ->
                viewModel.permissionLocation.value =
                    result[Manifest.permission.ACCESS_FINE_LOCATION] == PermissionUtils.Result.Granted
                viewModel.backgroundLocation.value =
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) true else
                        viewModel.requestUserLocation > 0 &&
                        result[Manifest.permission.ACCESS_BACKGROUND_LOCATION] == PermissionUtils.Result.Granted
                viewModel.locationEnabled.value =
                    LocationUtils.getInstance().isLocationEnabled(getterActivity())
            }
        }
    }

    /**
     * A stored `true` hardware value is kept, while false or null is checked again on every
     * resume. Permission and location state is refreshed before subscribing, and each observer is
     * bound to the fragment's viewLifecycleOwner.
     */
    private fun addObserver() {
        if (viewModel.hasHardware.value != true) {
            viewModel.hasHardware.value = PermissionUtils.checkHardware(getterFragment().requireContext(), PackageManager.FEATURE_LOCATION_GPS)
        }
        if (viewModel.hasHardware.value == true) {
            checkLocationEnabled()
        }
        // Registered only once per resume; if a LiveData already holds a value, its observer
        // receives it while the owner is active.
        if (!observing) {
            vmCustomer.loading.observe(getterFragment().viewLifecycleOwner, customerLoadingObserver)
            vmCustomer.selected.observe(getterFragment().viewLifecycleOwner, selectedObserver)
            viewModel.selectedCustomer.observe(getterFragment().viewLifecycleOwner, selectedCustomerObserver)
            viewModel.mainEvents.observe(getterFragment().viewLifecycleOwner, mainEventsObserver)
            vmEventOrganization.status.observe(getterFragment().viewLifecycleOwner, organizeListStatusObserver)
            viewModel.hasHardware.observe(getterFragment().viewLifecycleOwner, hasHardwareGpsObserver)
            viewModel.permissionLocation.observe(getterFragment().viewLifecycleOwner, permissionLocationObserver)
            viewModel.locationEnabled.observe(getterFragment().viewLifecycleOwner, locationEnabledObserver)
            viewModel.backgroundLocation.observe(getterFragment().viewLifecycleOwner, backgroundLocationObserver)
            viewModel.countDownTimedPanic.observe(getterFragment().viewLifecycleOwner, countdownTimedPanic)
            viewModel.requestTimeScheduledArrival.observe(getterFragment().viewLifecycleOwner, requestTimeScheduledArrival)
            viewModel.notifyAboutNotSendingCoordinates.observe(getterFragment().viewLifecycleOwner, notifyAboutNotSendingCoordinates)
            observing = true
        }
    }

    /**
     * Detaches exactly the observers added in addObserver and resets the flag, so the next resume
     * registers them again.
     */
    private fun removeObserver() {
        if (observing) {
            vmCustomer.loading.removeObserver(customerLoadingObserver)
            vmCustomer.selected.removeObserver(selectedObserver)
            viewModel.selectedCustomer.removeObserver(selectedCustomerObserver)
            viewModel.mainEvents.removeObserver(mainEventsObserver)
            vmEventOrganization.status.removeObserver(organizeListStatusObserver)
            viewModel.hasHardware.removeObserver(hasHardwareGpsObserver)
            viewModel.permissionLocation.removeObserver(permissionLocationObserver)
            viewModel.locationEnabled.removeObserver(locationEnabledObserver)
            viewModel.backgroundLocation.removeObserver(backgroundLocationObserver)
            viewModel.countDownTimedPanic.removeObserver(countdownTimedPanic)
            viewModel.requestTimeScheduledArrival.removeObserver(requestTimeScheduledArrival)
            viewModel.notifyAboutNotSendingCoordinates.removeObserver(notifyAboutNotSendingCoordinates)
            observing = false
        }
    }

    /**
     * Left arrow is hidden when item 0 is fully visible, right arrow when the last item is.
     * Example: with 5 items and positions 0 to 2 fully visible, left is invisible and right is
     * visible. An empty or null list hides both.
     */
    private fun updateChevronsVisibility() {
        viewModel.mainEvents.value.let { list ->
            if (list == null || list.isEmpty()) {
                itemView.findViewById<ImageView>(R.id.ivArrowLeft).visibility = View.INVISIBLE
                itemView.findViewById<ImageView>(R.id.ivArrowRight).visibility = View.INVISIBLE
            } else {
                itemView.findViewById<ImageView>(R.id.ivArrowLeft).visibility =
                    if (layoutManagerMain.findFirstCompletelyVisibleItemPosition() == 0) View.INVISIBLE else View.VISIBLE
                itemView.findViewById<ImageView>(R.id.ivArrowRight).visibility =
                    if (layoutManagerMain.findLastCompletelyVisibleItemPosition() == list.size - 1) View.INVISIBLE else View.VISIBLE
            }
        }
    }

    /**
     * Attaches listeners only; data arrives through the observers that onPauseChange registers.
     */
    override fun bind(widget: Widget) {
        itemView.findViewById<View>(R.id.btOpen).setOnClickListener {
            getterNavController().navigate(R.id.UIEvents)
        }

        // The empty-state icon and text both ask VMCustomer to prompt the user, which resolves the
        // "select account" state.
        itemView.findViewById<ImageButton>(R.id.ibEventsNotFound).setOnClickListener {
            vmCustomer.requireToUser()
        }

        itemView.findViewById<TextView>(R.id.tvEventsNotFound).setOnClickListener {
            vmCustomer.requireToUser()
        }

        // Recomputes the arrows on every scroll step, because the fully visible positions change
        // as the list moves.
        itemView.findViewById<RecyclerView>(R.id.rvMainEvents).addOnScrollListener(object:
            RecyclerView.OnScrollListener() {
            override fun onScrolled(viewRecycler: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(viewRecycler, dx, dy)
                updateChevronsVisibility()
            }
        })

        itemView.findViewById<ImageButton>(R.id.ibSettings).setOnClickListener {
            UIEventOrganization().show(
                getterFragment().parentFragmentManager,
                "eventOrganization"
            )
        }

        // Acts only when hardware is present: refreshes the stored permission state, then lets the
        // adapter run its own permission check.
        itemView.findViewById<Button>(R.id.btGPSOffByPermission).setOnClickListener {
            if (viewModel.hasHardware.value == true) {
                checkLocationEnabled()
                eventAdapter.checkLocationPermissions()
            }
        }

        itemView.findViewById<Button>(R.id.btGPSOffByBackground).setOnClickListener {
            eventAdapter.checkLocationPermissions()
        }

        // If the view model reports location off, shows a dialog whose positive button opens the
        // system location-source settings; cancel only closes it.
        itemView.findViewById<Button>(R.id.btGPSOffByDisabled).setOnClickListener {
            if (viewModel.hasHardware.value == true) {
                checkLocationEnabled()
                if (viewModel.locationEnabled.value == false) {
                    val builder = AlertDialog.Builder(getterFragment().requireContext())
                    builder.setTitle(R.string.ph_digital_keys_configuration)
                        .setMessage(R.string.ph_events_need_activate_location)
                        .setPositiveButton(R.string.wd_yes) { _, _ ->
                            getterActivity().startActivity(
                                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                            )
                        }
                        .setNegativeButton(R.string.cancel) { _, _ -> }
                        .show()
                }
            }
        }
        // Sets the arrows once at bind time, before any scroll has happened.
        updateChevronsVisibility()
    }

    /**
     * Ties subscriptions to the paused state, so nothing updates this holder while it is paused.
     */
    override fun onPauseChange() {
        super.onPauseChange()
        if (isPaused()) {
            removeObserver()
        } else {
            addObserver()
        }
    }

}
