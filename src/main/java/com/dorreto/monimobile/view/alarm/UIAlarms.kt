/*
 * Displays the state of an alarm central and lets the user arm or disarm partitions, poll the
 * status, and see failures in a sliding banner. State comes from a shared VMAlarm and an
 * activity-scoped VMCustomer as LiveData. Observers pass that state to centralVisualController,
 * which draws the central card, password button and status text. A ViewPager2 holds creator-built
 * pages for partitions and sectors, and its tabs are hidden when partitions are disabled. While a
 * central is selected and the fragment is resumed, a coroutine polls the status in the background;
 * pause or deselecting the central stops it.
 */
package com.dorreto.monimobile.view.alarm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.CreatorPageAdapter
import com.dorreto.monimobile.adapter.PartitionsAdapter
import com.dorreto.monimobile.databinding.FragmentUialarmsBinding
import com.dorreto.monimobile.model.alarm.Partition
import com.dorreto.monimobile.model.alarm.PartitionState
import com.dorreto.monimobile.model.gprs.FailReason
import com.dorreto.monimobile.model.selector.Customer
import com.dorreto.monimobile.ui.rating.RatingController
import com.dorreto.monimobile.ui.touch.GestureDragDownController
import com.dorreto.monimobile.utils.gprsError
import com.dorreto.monimobile.view.alarm.utils.CentralUtils
import com.dorreto.monimobile.view.base.UIBackendCommand
import com.dorreto.monimobile.view.dialog.UIErrorDetails
import com.dorreto.monimobile.viewmodel.alarm.VMAlarm
import com.dorreto.monimobile.viewmodel.customer.VMCustomer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.min
import kotlin.properties.Delegates

/**
 * Fragment hosting the alarm screen. It keeps the binding, pager adapter and polling job alive
 * only between view creation and destruction, and drives all view updates from VMAlarm and
 * VMCustomer LiveData.
 */
open class UIAlarms : UIBackendCommand<VMAlarm>() {
    /**
     * Set in onCreateView and cleared in onDestroyView; the non-null getter below throws if it is
     * read outside that window.
     */
    private var _binding : FragmentUialarmsBinding? = null
    private var _pagerAdapter: CreatorPageAdapter? = null
    /**
     * Set by stopRealtimeStatus and read by the polling loop after each round, so a stop also ends
     * the loop at that point, in addition to the job being cancelled.
     */
    private var cancelRealtimeStatus = false
    /**
     * Last partitionsEnabled value seen, so the pages are rebuilt only when it turns from false to
     * true.
     */
    private var isPartitionEnabled = false
    /**
     * Set when a customer load or refresh starts. Customer.Done uses it to re-register the view
     * observers once per load.
     */
    private var loading = false

    private val pagerAdapter get() = _pagerAdapter!!
    private val binding get() = _binding!!
    override fun getVMClass(): Class<VMAlarm> = VMAlarm::class.java
    override fun isVMShared() = true

    /**
     * Both listeners read binding, so they are removed before the binding is nulled. Otherwise a
     * late offset or transition callback would throw.
     */
    override fun onDestroyView() {
        binding.abGeneralStatus.removeOnOffsetChangedListener(appBarOffSetChangedListener)
        binding.mlAlarms.removeTransitionListener(_alarmsTransitionListener)

        _binding = null
        _pagerAdapter = null

        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume so the status is polled only while the fragment is in the
        // foreground.
        stopRealtimeStatus()
    }

    override fun onResume() {
        super.onResume()
        // Does nothing if a polling job already exists; see startRealtimeStatus.
        startRealtimeStatus()
    }

    /**
     * Reuses the layout's banner as a one-button alert. The OK button only slides the banner back
     * to its start state, and the second button is hidden because a plain error has no further
     * action.
     */
    override fun showErrorMessage(message: String) {
        val banner = requireView().findViewById<MotionLayout>(R.id.banner)
        banner.findViewById<TextView>(R.id.tvMessage).text = message
        banner.findViewById<Button>(R.id.btFirst).let { firstButton ->
            firstButton.text = resources.getString(R.string.ok)
            firstButton.setOnClickListener {
                requireView().findViewById<MotionLayout>(R.id.banner).transitionToStart()
            }
        }
        banner.findViewById<Button>(R.id.btSecond).visibility = View.GONE
        banner.transitionToEnd()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uialarms, container, false)
        return binding.root
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()
        // The card starts hidden and internal arming starts disabled until the withoutCentral and
        // internalArmInteractable observers report the real state.
        centralVisualController.visibleCentralCardView(false)
        centralVisualController.updateInternalArmDisarm(false)
        _gestureDragDownController.initialize(viewLifecycleOwner)
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Polling interval from resources, passed to delay() as milliseconds. It is a
        // Delegates.notNull property, so startRealtimeStatus must not run before this line or
        // reading it throws IllegalStateException.
        intervalGetStatusBackground = resources.getInteger(R.integer.alarm_get_status_interval).toLong()

        // Every operation result first redraws the arm/disarm state, because a command can change
        // it whatever the outcome.
        viewModel.operation.observe(viewLifecycleOwner) { op ->
            centralVisualController.updateCentralArmDisarmState(viewModel.centralArmDisarmState.value)
            when(op) {
                is VMAlarm.VMAlarmOperations.Status.Error.Command -> {
                    // Command errors with an empty message show no banner.
                    if(op.message.isNotEmpty()) {
                        showErrorMessage(op.message)
                    }
                }
                is VMAlarm.VMAlarmOperations.Status.Error.Permission -> {
                    val message = resources.getString(R.string.ph_error_permission)
                    showErrorMessage(message)
                }
                is VMAlarm.VMAlarmOperations.Status.Success -> {
                    _ratingController.checkRating(requireActivity(), RatingController.Companion.TypeCheck.AfterExecutionCommand)
                }
                is VMAlarm.VMAlarmOperations.Customer.Done -> {
                    // After a customer load that this fragment started, every observer this owner
                    // has on the listed LiveData is removed and then registered again.
                    // Re-observing delivers each current value afresh, so the views catch up with
                    // the new customer's data. Removing first stops handlers such as the two
                    // selectedCentral observers from running twice.
                    if(loading) {
                        loading = false
                        listOf(viewModel.withoutCentral, viewModel.internalArmInteractable, viewModel.centralArmDisarmState,
                            viewModel.selectedCentral, viewModel.partitionsState, viewModel.valid, viewModel.partitionsEnabled,
                            viewModel.requirePassword, viewModel.lastActionResult, viewModel.selectedCustomer,
                            vmCustomer.selected, viewModel.internalArm).forEach { it.removeObservers(viewLifecycleOwner) }
                        initializeObservers()
                    }
                }
            }
        }
        viewModel.executing.observe(viewLifecycleOwner) { isExecuting ->
            centralVisualController.updateExecuting(isExecuting)
        }
        // Loading and refreshing share one observer; either one turning true marks a load in
        // progress.
        vmCustomer.loading.observe(viewLifecycleOwner, _observerCustomerState)
        vmCustomer.refreshing.observe(viewLifecycleOwner, _observerCustomerState)

        // Starts the customer load before the observers are attached. The resulting Customer.Done
        // re-runs initializeObservers only if a loading signal arrived in between.
        vmCustomer.load()
        initializeObservers()
    }

    private fun initializeObservers() {
        // With no central, both the central card and the selector group are hidden.
        viewModel.withoutCentral.observe(viewLifecycleOwner) { withoutCentral ->
            centralVisualController.visibleCentralCardView(!withoutCentral)
            requireView().findViewById<Group>(R.id.groupSelectCentral).visibility = if (withoutCentral) View.GONE else View.VISIBLE
        }
        viewModel.internalArmInteractable.observe(viewLifecycleOwner) { isInteractable ->
            centralVisualController.updateInternalArmDisarm(isInteractable)
        }
        viewModel.centralArmDisarmState.observe(viewLifecycleOwner) { state ->
            if (state == VMAlarm.CentralArmDisarmState.Unknown)
                // glHorzCenter is a nullable binding field, so it exists only in some layout
                // variants. An Unknown state pushes the guideline to the bottom (1.0); any known
                // state centres it (0.5).
                binding.glHorzCenter?.setGuidelinePercent(1.0f)
            else
                binding.glHorzCenter?.setGuidelinePercent(0.5f)

            centralVisualController.updateCentralArmDisarmState(state)
        }
        viewModel.selectedCentral.observe(viewLifecycleOwner) { selectedCentral ->
            centralVisualController.updateSelectedCentral(selectedCentral)
        }

        // Tapping a partition stores its code in the view model, then toggles it. Armed disarms.
        // Unarmed arms, first copying the internal-arm checkbox into the view model when the
        // central supports internal arming. Any other state only records the code.
        val adapter = PartitionsAdapter(onClickPartition = { partition: Partition ->
            viewModel.partition.value = partition.code
            if(partition.state == PartitionState.Armed)
                viewModel.disarm()
            else if(partition.state == PartitionState.Unarmed) {
                viewModel.centralSpecs.value?.let { specs ->
                    if(specs.internalArming) {
                        viewModel.internalArm.value = this@UIAlarms.requireView().findViewById<CheckBox>(R.id.cbInternalArm).isChecked
                    }
                }
                viewModel.arm()
            }
        })

        viewModel.partitionsState.observe(viewLifecycleOwner, { partitions ->
            adapter.submitList(partitions)
        })
        // When the view model reports a password is required, the password dialog opens for the
        // pending action, or for Action.None if none is set.
        viewModel.valid.observe(viewLifecycleOwner) { validations ->
            if(validations.isNotEmpty() && validations.contains(VMAlarm.Validation.PASSWORD_REQUIRED)) {
                val action = viewModel.currentAction.value ?: VMAlarm.Action.None
                centralVisualController.showPasswordDialog(action)
            }
        }
        // On true, pages are rebuilt only when the previous value was false. For example, false
        // then true calls createPages, while true then true just keeps the tabs visible. On false,
        // the partitions page is removed if it is present and the tabs are hidden. pagerAdapter is
        // dereferenced with !!, so onConfigure must have created it before this observer runs.
        viewModel.partitionsEnabled.observe(viewLifecycleOwner, { isEnabled ->
            if(isEnabled) {
                // isPartitionEnabled starts false, so the first true also rebuilds the pages that
                // onConfigure already created.
                if(isPartitionEnabled != isEnabled)
                    createPages()
                requireView().findViewById<TabLayout>(R.id.tlCentral).visibility = View.VISIBLE
            }
            else {
                pagerAdapter.indexOf(creatorPartitions).let { indexCreator ->
                    if(indexCreator > -1) {
                        pagerAdapter.removeCreator(indexCreator)
                    }
                }
                pagerAdapter.notifyDataSetChanged()
                requireView().findViewById<TabLayout>(R.id.tlCentral).visibility = View.GONE
            }
            isPartitionEnabled = isEnabled
        })
        viewModel.requirePassword.observe(viewLifecycleOwner) { requirePassword ->
            centralVisualController.updateRequirePassword(requirePassword)
        }
        viewModel.lastActionResult.observe(viewLifecycleOwner) { result ->
            centralVisualController.handleLastActionResult(result)
        }
        viewModel.selectedCustomer.observe(viewLifecycleOwner) { selectedCustomer ->
            centralVisualController.updateCentralArmDisarmState(viewModel.centralArmDisarmState.value)
        }
        vmCustomer.selected.observe(viewLifecycleOwner) { customer ->
            centralVisualController.updateCustomer(customer)
        }
        // A null internalArm value unchecks the box.
        viewModel.internalArm.observe(viewLifecycleOwner) { internalArm ->
            centralVisualController.internalArmView.isChecked = internalArm ?: false
        }
        // A second observer on selectedCentral ties polling to having a central: it starts when
        // one is selected and stops when it is cleared.
        viewModel.selectedCentral.observe(viewLifecycleOwner) { selectedCentral ->
            if(selectedCentral != null)
                startRealtimeStatus()
            else
                stopRealtimeStatus()
        }
    }

    // Polls the alarm status in the background until cancelled
    private fun startRealtimeStatus() {
        // realTimeStatus is non-null while a job is live, so repeated calls from onResume and the
        // selectedCentral observer do not start parallel loops.
        if(realTimeStatus == null) {
            cancelRealtimeStatus = false
            // The loop waits one interval, triggers a status check, and then joins the view
            // model's background job so checks never overlap. It stops if a stop was requested and
            // otherwise waits again. With a 5000 ms interval, checks start about 5 s after launch
            // and then 5 s after each previous check finishes.
            realTimeStatus = lifecycleScope.launch(Dispatchers.Default) {
                if(cancelRealtimeStatus) {
                    return@launch
                }
                delay(intervalGetStatusBackground)
                while (true) {
                    viewModel.checkAlarmStatusBackground()
                    viewModel.jobBackground?.join()
                    if(cancelRealtimeStatus) {
                        return@launch
                    }
                    delay(intervalGetStatusBackground)
                }
            }
        }
    }

    /**
     * Sets the flag before cancelling, then clears the reference so the next startRealtimeStatus
     * launches a fresh job.
     */
    protected fun stopRealtimeStatus() {
        cancelRealtimeStatus = true
        realTimeStatus?.cancel()
        realTimeStatus = null
    }

    /**
     * Copies the checkbox state into the view model, but only when the selected central's specs
     * allow internal arming; otherwise the click leaves the view model unchanged.
     */
    private fun updateInternalArmView() {
        viewModel.centralSpecs.value?.let { centralSpecs ->
            if(centralSpecs.internalArming) {
                viewModel.internalArm.value = centralVisualController.internalArmView.isChecked
            }
        }
    }

    /**
     * The polling coroutine; non-null only between startRealtimeStatus and stopRealtimeStatus.
     */
    private var realTimeStatus: Job? = null

    /**
     * Adds partitions first and sectors second, matching the tab labels given by position in
     * onConfigure, and returns the pager to the first page.
     */
    private fun createPages() {
        pagerAdapter.clear()
        pagerAdapter.addCreator(creatorPartitions)
        pagerAdapter.addCreator(creatorSectors)
        pagerAdapter.notifyDataSetChanged()
        requireView().findViewById<ViewPager2>(R.id.vpCentral).setCurrentItem(0)
    }

    override fun onConfigure()
    {
        super.onConfigure()
        // Registered here and removed in onDestroyView, so each view creation adds exactly one of
        // each listener.
        binding.abGeneralStatus.addOnOffsetChangedListener(appBarOffSetChangedListener)
        binding.mlAlarms.addTransitionListener(_alarmsTransitionListener)
        // The adapter must exist before createPages and before any partitionsEnabled callback,
        // because both use the !! getter.
        _pagerAdapter = CreatorPageAdapter(this)
        createPages()
        requireView().findViewById<ViewPager2>(R.id.vpCentral).adapter = pagerAdapter
        // The tab at position 0 is labelled partitions and any other position is labelled sectors.
        TabLayoutMediator(requireView().findViewById<TabLayout>(R.id.tlCentral), requireView().findViewById<ViewPager2>(R.id.vpCentral))
            { tab, position ->
                tab.text = if(position == 0) resources.getString(R.string.wd_alarm_partitions) else resources.getString(R.string.wd_alarm_sectors)
                tab.tabLabelVisibility
            }.attach()
        requireView().findViewById<ImageButton>(R.id.ibPassword).setOnClickListener {
            centralVisualController.showPasswordDialog()
        }
        requireView().findViewById<ImageButton>(R.id.ibCentralStatus).setOnClickListener {
            centralVisualController.activateGeneralStatus()
        }
        requireView().findViewById<ImageButton>(R.id.ibChangeCentralAlarm).setOnClickListener {
            centralVisualController.activateCentralSelector()
        }
        requireView().findViewById<TextView>(R.id.tvCentral).setOnClickListener {
            centralVisualController.activateCentralSelector()
        }
        // Keeps the view model's internalArm in step with the checkbox when the user changes it.
        centralVisualController.internalArmView.setOnClickListener {
            updateInternalArmView()
        }
        centralVisualController.centralCardView.setOnClickListener {
            centralVisualController.activateCentralSelector()
        }
        requireView().findViewById<ImageButton>(R.id.ibSelectAccount).setOnClickListener {
            centralVisualController.activateGeneralStatus()
        }
        requireView().findViewById<TextView>(R.id.tvStatusAccount).setOnClickListener {
            centralVisualController.activateGeneralStatus()
        }
    }

    /**
     * A pull-to-refresh with a central selected only refreshes its status. Without one, the alarm
     * data and the customer list are both reloaded.
     */
    internal fun updateSwipeRefreshListener() {
        if(viewModel.hasSelectedCentral()) {
            viewModel.refreshStatus()
        }
        else {
            viewModel.reload()
            vmCustomer.load()
        }
    }

    /**
     * Only a true value is acted on: it marks loading and registers the Alarms requirement with
     * VMCustomer. A false value leaves loading set until Customer.Done clears it.
     */
    private val _observerCustomerState = Observer<Boolean> { loading ->
        if(loading == true) {
            this.loading = loading
            vmCustomer.addRequire(Customer.Type.Alarms)
        }
    }
    /**
     * Connects the SwipeRefreshLayout to the view model's refreshing state. Swiping is enabled or
     * disabled according to withCustomer, and a swipe runs updateSwipeRefreshListener.
     */
    private val _gestureDragDownController = object:GestureDragDownController() {
        override val refreshing: LiveData<Boolean> get() = viewModel.refreshing
        override val swipeRefreshLayout: SwipeRefreshLayout get() = binding.swRefresh
        override val onSwipeRefreshListener: () -> Unit get() = {
            updateSwipeRefreshListener()
        }
        override fun isEnabledLiveDataSwipe(): LiveData<Boolean> = viewModel.withCustomer
    }
    private var intervalGetStatusBackground by Delegates.notNull<Long>()
    private val _ratingController = object: RatingController() {}
    /**
     * Scoped to the activity, so the same VMCustomer is shared with other fragments of that
     * activity. It is lazy so requireActivity is called only once the fragment is attached.
     */
    internal val vmCustomer : VMCustomer by lazy {
        ViewModelProvider(requireActivity()).get(VMCustomer::class.java)
    }

    /**
     * Pull-to-refresh is allowed only when the motion has settled at progress 0, the expanded
     * header. A collapsed or partly collapsed header disables it so the two gestures do not
     * compete.
     */
    private val _alarmsTransitionListener = object : MotionLayout.TransitionListener {
        override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) { }
        override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) { }
        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            binding.swRefresh.isEnabled = (motionLayout?.progress ?: 0.0f) == 0.0f
        }
        override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) { }
    }

    /**
     * Maps the app bar scroll to MotionLayout progress across the distance between the expanded
     * and collapsed header sizes. If those sizes are 200 px and 80 px, the range is 120 px. An
     * offset of -60 gives progress 0.5, and -150 gives 1.25, which is clamped to 1.0.
     */
    private val appBarOffSetChangedListener = object : AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            val totalScrollRange = resources.getDimension(R.dimen.arm_disarm_general_expanded_size) - resources.getDimension(R.dimen.arm_disarm_general_collapsed_size)
            val currentScroll = Math.abs(verticalOffset).toFloat() / totalScrollRange
            binding.mlAlarms.progress = min(currentScroll, 1.0f)
        }
    }

    /**
     * Adapter that gives the shared controller this fragment's view model and views. Each view
     * getter calls findViewById through requireView, so the controller may only be used while the
     * fragment's view exists.
     */
    private val centralVisualController = object: CentralVisualController() {
        override val viewModel: VMAlarm get() = this@UIAlarms.viewModel
        override val vmCustomer: VMCustomer get() = this@UIAlarms.vmCustomer
        override val getterActivity: () -> FragmentActivity get() = {this@UIAlarms.requireActivity()}
        override val getterFragment: () -> Fragment get() = {this@UIAlarms}
        override val centralStatusButtonView: ImageButton get() = this@UIAlarms.requireView().findViewById(R.id.ibCentralStatus)
        override val centralTextView:TextView get() = this@UIAlarms.requireView().findViewById(R.id.tvCentral)
        override val internalArmView: CheckBox get() = this@UIAlarms.requireView().findViewById(R.id.cbInternalArm)
        override val passwordButtonView: ImageButton get() = this@UIAlarms.requireView().findViewById(R.id.ibPassword)
        override val progressBarView: ProgressBar get() = this@UIAlarms.requireView().findViewById(R.id.pbAlarmGeneral)
        override val centralAccountButton: ImageButton get() = this@UIAlarms.requireView().findViewById(R.id.ibSelectAccount)
        override val centralAccountText: TextView get() = this@UIAlarms.requireView().findViewById(R.id.tvStatusAccount)
        override val centralCardView: CardView get() = this@UIAlarms.requireView().findViewById(R.id.cvCentral)
        // This layout has no details text view.
        override val centralDetailsTextView: TextView?  = null

        // After the base update, a coloured status label is shown for Armed, Disarmed and Partial.
        // Null or any other state hides it.
        override fun updateCentralArmDisarmState(state: VMAlarm.CentralArmDisarmState?) {
            super.updateCentralArmDisarmState(state)
            when(state) {
                VMAlarm.CentralArmDisarmState.Armed -> {
                    this@UIAlarms.requireView().findViewById<TextView>(R.id.tvCentralStatus).let { centralStateTextView ->
                        centralStateTextView.visibility = View.VISIBLE
                        centralStateTextView.text = this@UIAlarms.resources.getString(R.string.wd_alarm_status_armed)
                        CentralUtils.changeTextColor(requireView().findViewById<TextView>(R.id.tvCentralStatus), CentralUtils.State.Armed)
                    }
                }
                VMAlarm.CentralArmDisarmState.Disarmed -> {
                    (this@UIAlarms.requireView().findViewById<TextView>(R.id.tvCentralStatus)).let { centralStateTextView ->
                        centralStateTextView.visibility = View.VISIBLE
                        centralStateTextView.text = this@UIAlarms.resources.getString(R.string.wd_alarm_status_disarmed)
                        CentralUtils.changeTextColor(requireView().findViewById<TextView>(R.id.tvCentralStatus), CentralUtils.State.Disarmed)
                    }
                }
                VMAlarm.CentralArmDisarmState.Partial -> {
                    (this@UIAlarms.requireView().findViewById<TextView>(R.id.tvCentralStatus)).let { centralStateTextView ->
                        centralStateTextView.visibility = View.VISIBLE
                        centralStateTextView.text = this@UIAlarms.resources.getString(R.string.wd_alarm_status_partial)
                        CentralUtils.changeTextColor(requireView().findViewById<TextView>(R.id.tvCentralStatus), CentralUtils.State.Partial)
                    }
                }
                else -> this@UIAlarms.requireView().findViewById<TextView>(R.id.tvCentralStatus).visibility = View.GONE
            }
        }
        // Slides the failure banner back to its start state.
        override fun closeFailActionResult() {
            this@UIAlarms.requireView().findViewById<MotionLayout>(R.id.banner).transitionToStart()
        }
        // Fills and slides in the failure banner. The OK button clears the last action result in
        // the view model. The message is either the device's own text (SpecifiedByDevice) or the
        // text that gprsError maps from the fail reason.
        override fun showFailActionResult(failReason: FailReason) {
            this@UIAlarms.let { fragment ->
                fragment.requireView().findViewById<View>(R.id.banner).findViewById<Button>(R.id.btFirst).text = fragment.resources.getString(R.string.ok)
                fragment.requireView().findViewById<View>(R.id.banner).findViewById<Button>(R.id.btFirst).setOnClickListener { viewModel.clearLastActionResult() }
                fragment.requireView().findViewById<View>(R.id.banner).findViewById<Button>(R.id.btSecond).text = fragment.resources.getString(R.string.wd_details)
                val message: String = if(failReason.type == FailReason.Type.SpecifiedByDevice) failReason.fail else fragment.resources.gprsError(fragment.requireContext(), failReason)
                // User-friendly failures show the message directly. Other failures show a generic
                // title, and the second button opens a details dialog containing the real message.
                if (failReason.userFriendly) {
                    fragment.requireView().findViewById<View>(R.id.banner).findViewById<TextView>(R.id.tvMessage).text = message
                    // A wrong password is recognised by comparing the resolved message with this
                    // string. It then offers a change-password shortcut, but only for a real
                    // action, not None or FirstLoad.
                    val messageBadPassword = fragment.resources.getString(R.string.gprs_error_00000002)
                    val currentAction = viewModel.lastActionResult.value
                    if(message == messageBadPassword && currentAction != null && !listOf(VMAlarm.Action.None, VMAlarm.Action.FirstLoad).contains(currentAction.action)) {
                        fragment.requireView().findViewById<View>(R.id.banner).findViewById<Button>(R.id.btSecond).text = fragment.resources.getString(R.string.ph_alarm_change_password)
                        fragment.requireView().findViewById<View>(R.id.banner).findViewById<Button>(R.id.btSecond).visibility = View.VISIBLE
                        fragment.requireView().findViewById<View>(R.id.banner).findViewById<Button>(R.id.btSecond).setOnClickListener {
                            // Reopens the password dialog for the action that failed.
                            showPasswordDialog(currentAction.action)
                        }
                    }
                    else {
                        // The listener is also cleared, so a handler left from an earlier
                        // bad-password banner cannot fire.
                        fragment.requireView().findViewById<View>(R.id.banner).findViewById<Button>(R.id.btSecond).visibility = View.GONE
                        fragment.requireView().findViewById<View>(R.id.banner).findViewById<Button>(R.id.btSecond).setOnClickListener(null)
                    }
                } else {
                    val title = fragment.resources.getString(R.string.ph_alarm_equipment_cant_execute)
                    fragment.requireView().findViewById<View>(R.id.banner).findViewById<TextView>(R.id.tvMessage).text = title
                    fragment.requireView().findViewById<View>(R.id.banner).findViewById<Button>(R.id.btSecond).visibility = View.VISIBLE
                    fragment.requireView().findViewById<View>(R.id.banner).findViewById<Button>(R.id.btSecond).setOnClickListener {
                        val details = UIErrorDetails.newInstance(title, message)
                        details.show(fragment.parentFragmentManager, "error_details")
                    }
                }
                fragment.requireView().findViewById<MotionLayout>(R.id.banner).transitionToEnd()
            }
        }
    }

    /**
     * A new UIPartitions is built on each call. The lambda is held in a field so
     * pagerAdapter.indexOf can find this same reference when removing the page.
     */
    private val creatorPartitions: () -> Fragment = {
        UIPartitions()
    }

    /**
     * A new UISectors is built on each call; it is always added second, after partitions.
     */
    private val creatorSectors: () -> Fragment = {
        UISectors()
    }
}
