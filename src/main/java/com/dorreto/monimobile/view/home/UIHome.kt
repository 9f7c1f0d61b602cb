/*
 * Home screen fragment that shows a paged list of widgets and keeps the shared customer, event and
 * about view models in step with what is shown. onCreateView inflates the binding.
 * onConfigureViewModels then wires the adapter and the observers, which start widget paging,
 * auto-select a customer and request the customer data types that the visible widgets need.
 * onStart and onStop resume and pause the widget holders on screen, and onResume and onPause start
 * and cancel a delayed rating check. The binding and adapter live only between onCreateView and
 * onDestroyView, and every use goes through a safe call.
 */
package com.dorreto.monimobile.view.home

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.HomeWidgetAdapter
import com.dorreto.monimobile.databinding.FragmentUihomeBinding
import com.dorreto.monimobile.model.company.CompanyData
import com.dorreto.monimobile.model.selector.Customer
import com.dorreto.monimobile.model.widget.Widget
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.task.GetPendingMessagesTask
import com.dorreto.monimobile.ui.manager.LinearLayoutManagerWithScrollControl
import com.dorreto.monimobile.ui.rating.RatingController
import com.dorreto.monimobile.utils.PermissionUtils
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewholder.widget.WidgetViewHolder
import com.dorreto.monimobile.viewmodel.about.VMAbout
import com.dorreto.monimobile.viewmodel.customer.VMCustomer
import com.dorreto.monimobile.viewmodel.events.VMEvents
import com.dorreto.monimobile.viewmodel.home.VMHome
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class UIHome : UIBase<VMHome>() {
    /**
     * These are activity-scoped, so other fragments of the same activity share the instances; lazy
     * delays requireActivity until first use, after attachment.
     */
    private val vmEvents: VMEvents by lazy { ViewModelProvider(requireActivity())[VMEvents::class.java] }
    private val vmCustomer: VMCustomer by lazy { ViewModelProvider(requireActivity())[VMCustomer::class.java] }
    internal val vmAbout: VMAbout by lazy { ViewModelProvider(requireActivity())[VMAbout::class.java] }

    private var binding: FragmentUihomeBinding? = null
    var adapter: HomeWidgetAdapter? = null

    /**
     * Back on this screen closes the whole activity instead of navigating back.
     */
    override fun onBackButton() {
        requireActivity().finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_uihome,
            container, false
        )

        return binding?.root
    }

    /**
     * The view model and adapter are detached from the binding before it is dropped, so neither
     * keeps referencing the destroyed view tree.
     */
    override fun onDestroyView() {
        binding?.viewModel = null
        binding?.rvWidgets?.adapter = null

        adapter = null
        binding = null

        super.onDestroyView()
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        binding?.lifecycleOwner = this
        binding?.viewModel = viewModel

        val navController = findNavController()
        // The adapter receives lambdas rather than values, so it reads the RecyclerView, activity,
        // fragment and nav controller when it needs them; if the binding is null here, no adapter
        // is created and the list stays empty.
        binding?.let { binding ->
            adapter = HomeWidgetAdapter(
                { binding.rvWidgets },
                { requireActivity() },
                { this },
                { navController }
            )
        }

        binding?.rvWidgets?.layoutManager =
            LinearLayoutManagerWithScrollControl(activity)
        binding?.rvWidgets?.adapter = adapter

        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                VMHome.State.Idle -> {
                    // Collection is tied to the view's lifecycleScope, and any previous
                    // collector is cancelled each time the state returns to Idle.
                    _widgetsJob?.cancel()
                    _widgetsJob = viewLifecycleOwner.lifecycleScope.launch {
                        // collectLatest drops an unfinished submitData when newer paging data
                        // arrives.
                        viewModel.widgets.collectLatest { pagingData ->
                            adapter?.submitData(pagingData)
                        }
                    }
                }
                VMHome.State.PendingCheckWidgets -> {
                    // This uses the fragment's lifecycleScope, not the view's, so checkWidgets can
                    // outlive the view until the fragment itself is destroyed.
                    lifecycleScope.launch {
                        viewModel.checkWidgets()
                    }
                }
                else -> {}
            }
        }

        // customerType is used as an ordinal of Customer.Type; a value outside that range throws.
        CurrentSession.instance.session()?.customerType?.let { customerType ->
            vmCustomer.addRequire(Customer.Type.values()[customerType])
        }
        // A customer is picked automatically only when none is selected yet. With a stored primary
        // key, the matching customer is chosen, and nothing is chosen if there is no match.
        // Without a stored key, a customer is chosen only when exactly one exists; for example,
        // three customers and no key leave the selection empty.
        vmCustomer.customers.observe(viewLifecycleOwner) {
            if (vmCustomer.selected.value != null)
                return@observe

            if (it.isNotEmpty()) {
                val customerPrimaryKey = CurrentSession.instance.session()?.customerPrimaryKey
                if (customerPrimaryKey != null) {
                    it.firstOrNull { customer -> customer.primaryKey == customerPrimaryKey }?.let { customer ->
                        vmCustomer.selectCustomer(customer)
                    }
                } else {
                    if (it.size == 1) {
                        vmCustomer.selectCustomer(it.first())
                    }
                }
            }
        }

        vmEvents.hasHardware.value =
            PermissionUtils.checkHardware(requireContext(), PackageManager.FEATURE_LOCATION_GPS)

        vmEvents.locationEnabled.observe(viewLifecycleOwner) {
            // The settings prompt is suppressed only when the location permission is known to be
            // denied; a null permission value still shows it.
            if (!it && vmEvents.permissionLocation.value != false)
                openConfiguration()
        }

        // One observer serves both flags; it runs on every change but acts only when the value is
        // true.
        vmCustomer.loading.observe(viewLifecycleOwner, _observerCustomerState)
        vmCustomer.refreshing.observe(viewLifecycleOwner, _observerCustomerState)

        viewModel.visibleWidgets.observe(viewLifecycleOwner) { lst ->
            lst?.firstOrNull { widget -> widget.type == Widget.Type.EVENTS }?.let {
                /* fetch events customer data */
                vmCustomer.addRequire(Customer.Type.Events)
            }
        }
    }

    override fun onConfigure() {
        super.onConfigure()

        vmCustomer.load()
    }

    override fun onResume() {
        super.onResume()

        /* Remove all notifications on resume */
        val notificationManager =
            requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // cancelAll removes every notification this app has posted.
        notificationManager.cancelAll()

        // Earlier timers are cancelled first so that repeated resumes do not stack several rating
        // checks.
        _timer?.cancel()
        _ratingTimer?.cancel()

        _timer = object : TimerTask() {
            override fun run() {
                // This runs on the Timer's own thread after TIME_FOR_RATING; isAdded skips the
                // check if the fragment has been detached meanwhile.
                this@UIHome.takeIf { isAdded }?.let { _ratingController.checkRating(requireActivity(), RatingController.Companion.TypeCheck.AfterSearchCommand) }
            }

        }.apply {_ratingTimer = Timer().also { t -> t.schedule(this,TIME_FOR_RATING) }}


    }
    /**
     * Leaving the screen before the 15000 ms delay ends means the rating check never runs for that
     * visit.
     */
    override fun onPause() {
        _timer?.cancel()
        _timer=null
        _ratingTimer?.cancel()
        _ratingTimer = null
        super.onPause()
    }

    override fun onStart() {
        super.onStart()

        lifecycleScope.launch {
            GetPendingMessagesTask.instance.execute()
        }

        vmAbout.logoPath.value =
            CompanyData.getLogoPath(requireContext())

        lifecycleScope.launch {
            // version stays empty when no version is stored; when checkUpdateDataIsRequired
            // returns true, the version from vmAbout is saved, or the literal fallback if that is
            // null.
            var version = ""

            Settings.get {
                version = it.version ?:""
            }

            if (vmAbout.checkUpdateDataIsRequired(version)) {
                Settings.edit {
                    it.version = vmAbout.version.value ?: "11.2"
                }
            }
        }

        resumeVisibleWidgets()
    }

    override fun onStop() {
        pauseAllWidgets()

        super.onStop()
    }

    private fun pauseAllWidgets() {
        adapter?.let {
            // Every adapter position is tried, but findViewHolderForAdapterPosition finds holders
            // only for laid-out items, so only attached holders are paused.
            for (i in 0 until it.itemCount) {
                val holder = binding?.rvWidgets?.findViewHolderForAdapterPosition(i)
                if (holder is WidgetViewHolder) {
                    holder.pause()
                }
            }
        }
    }

    private fun resumeVisibleWidgets() {
        if (adapter != null) {
            (binding?.rvWidgets?.layoutManager as LinearLayoutManager?)?.let {
                val indexFirstItem =
                    it.findFirstVisibleItemPosition()
                val indexLastItem =
                    it.findLastVisibleItemPosition()
                // Only holders between the first and last visible layout positions are resumed;
                // off-screen holders stay paused.
                if (indexFirstItem <= indexLastItem) {
                    for (i in indexFirstItem..indexLastItem) {
                        val holder = binding?.rvWidgets?.findViewHolderForLayoutPosition(i)
                        if (holder is WidgetViewHolder) {
                            holder.resume()
                        }
                    }
                }
            }
        }
    }

    /**
     * Yes opens the system location source settings; Cancel only closes the dialog.
     */
    private fun openConfiguration() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.ph_digital_keys_configuration)
            .setMessage(R.string.ph_digital_keys_configuration_info)
            .setPositiveButton(
                R.string.wd_yes
            ) { _, _ ->
                val intent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivity(intent)
            }
            .setNegativeButton(
                R.string.cancel
            ) { _, _ -> }
            .show()
    }

    override
    fun getVMClass(): Class<VMHome> {
        return VMHome::class.java
    }

    /**
     * Declared as a property so that both observe calls share one instance. When either flag turns
     * true, Alarms data is required if there are no visible widgets, if the only one is
     * LAST_MESSAGES, or if any is ARM_DISARM or CAMERAS. Events data is required under the same
     * first two conditions or when an EVENTS widget is present, but only if the session has event
     * permission. For example, [LAST_MESSAGES] requires Alarms and, when permitted, Events.
     */
    private val _observerCustomerState: Observer<Boolean> = Observer {
        if (it) {
            /* fetch customer data if required */
            viewModel.visibleWidgets.value?.let {
                if (it.isEmpty() || (it.size == 1 && it.first().type == Widget.Type.LAST_MESSAGES))
                    vmCustomer.addRequire(Customer.Type.Alarms)
                else if (it.firstOrNull { widget -> widget.type == Widget.Type.ARM_DISARM || widget.type == Widget.Type.CAMERAS } != null)
                    vmCustomer.addRequire(Customer.Type.Alarms)
            }

            viewModel.visibleWidgets.value?.let {
                if (it.isEmpty() || (it.size == 1 && it.first().type == Widget.Type.LAST_MESSAGES) || it.firstOrNull { widget -> widget.type == Widget.Type.EVENTS } != null) {
                    CurrentSession.instance.sessionAndPermissions.value?.let { session ->
                        if (session.hasPermissionForEvent())
                            vmCustomer.addRequire(Customer.Type.Events)
                    }
                }
            }
        }
    }

    private
    val _ratingController = object : RatingController() {}
    /**
     * The task and its Timer are kept apart: cancelling the task stops the check, and cancelling
     * the Timer ends its thread; onPause and onResume clear both.
     */
    private var _timer: TimerTask? = null
    private var _ratingTimer: Timer? = null
    /**
     * This holds the current paging collector, so a return to Idle can cancel it before starting a
     * new one.
     */
    private var _widgetsJob: Job? = null


    companion object {
        /**
         * This is the delay in milliseconds, 15 seconds, before the rating check runs.
         */
        private const val TIME_FOR_RATING = 15000L
    }

}
