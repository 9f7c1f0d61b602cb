/*
 * Shows the live cameras of the selected customer in a 1x1, 2x2 or 3x3 layout, and moves through
 * pages of cameras with a seek bar. Each layout is a ViewPager2 page, so the layout can be changed
 * by swiping or by tapping a button. onConfigureViewModels builds the pages, then waits for the
 * alarm view model to report a finished customer operation before it attaches the camera
 * observers. Those observers pass customer, DVR, player and layout changes to an anonymous
 * CameraVisualController. Layout and page state live in VMCameras, and the fragment copies them
 * into the pager and seek bar with its own callbacks muted. A MotionLayout overlay holds the
 * controls and hides itself after about five seconds without touches.
 */
package com.dorreto.monimobile.view.camera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.CreatorPageAdapter
import com.dorreto.monimobile.databinding.FragmentUicamerasBinding
import com.dorreto.monimobile.model.selector.Customer
import com.dorreto.monimobile.view.base.UIBackendCommand
import com.dorreto.monimobile.viewmodel.alarm.VMAlarm
import com.dorreto.monimobile.viewmodel.camera.VMCameras
import com.dorreto.monimobile.viewmodel.customer.VMCustomer
import com.dorreto.monimobile.viewmodel.main.VMMainActivity
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("ConstantConditionIf")
class UICameras : UIBackendCommand<VMCameras>() {

    override fun getVMClass(): Class<VMCameras> = VMCameras::class.java

    override fun isVMShared(): Boolean
        = true

    /**
     * Uses the banner MotionLayout as a one-button dialog. The first button becomes OK and slides
     * the banner back to its start state, the second is hidden, and transitionToEnd shows the
     * banner.
     */
    override fun showErrorMessage(message: String) {
        banner.findViewById<TextView>(R.id.tvMessage).text = message
        banner.findViewById<Button>(R.id.btFirst).text =
            resources.getString(R.string.ok)
        banner.findViewById<Button>(R.id.btFirst).setOnClickListener {
            this.banner.transitionToStart()
        }
        banner.findViewById<Button>(R.id.btSecond).visibility = View.INVISIBLE

        this.banner.transitionToEnd()
    }

    override fun onDestroy() {
        // Players are stopped here only when the last navigation target was another destination.
        // fullScreen is then cleared in every case, so the landscape flag set by the orientation
        // observer does not outlast this fragment.
        if (this.leavingPage) {
            this.stopCameras()
        }
        vmMain.fullScreen.value = false
        super.onDestroy()
    }

    override fun onStop() {
        // Stops every live player whenever the fragment stops, whatever leavingPage holds.
        this.stopCameras()
        super.onStop()
    }

    private var _binding: FragmentUicamerasBinding? = null
    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    private val vmCustomer: VMCustomer by lazy {
        ViewModelProvider(requireActivity())[VMCustomer::class.java]
    }

    private lateinit var pagerAdapter: CreatorPageAdapter

    /**
     * The loading and refreshing observers share this observer. Whenever either flag turns true,
     * alarm data is added to what the customer view model must load; false values are ignored.
     */
    private var _observerCustomerState = Observer<Boolean> { loading ->
        if (loading) {
            vmCustomer.addRequire(Customer.Type.Alarms)
        }
    }

    protected val vmAlarm: VMAlarm by lazy {
        ViewModelProvider(requireActivity())[VMAlarm::class.java]
    }

    private val vmMain: VMMainActivity by lazy {
        ViewModelProvider(requireActivity())[VMMainActivity::class.java]
    }

    /**
     * Whether the camera controls are currently shown.
     */
    private var controlsVisible: Boolean = true

    /**
     * True when the most recent navigation destination is not this screen, including a null
     * destination; only onDestroy reads it.
     */
    private var leavingPage = false

    /**
     * Gives CameraVisualController this fragment's view models and views. Every view getter looks
     * its view up again through requireView, so they must only be read while the view exists.
     */
    private var cameraVisualController = object :
        CameraVisualController() {

        override val viewModel: VMCameras
            get() = this@UICameras.viewModel

        override val vmCustomer: VMCustomer
            get() = this@UICameras.vmCustomer

        override val activity: FragmentActivity
            get() = this@UICameras.requireActivity()

        override val fragment: Fragment
            get() = this@UICameras

        override val dvrDetailsTextView: TextView
            get() = this@UICameras.requireView().findViewById<TextView>(R.id.tvDvrStatus)

        override val dvrStatusButtonView: ImageButton
            get() = this@UICameras.requireView().findViewById<ImageButton>(R.id.ibDvrStatus)

        override val dvrTextView: TextView
            get() = this@UICameras.requireView().findViewById<TextView>(R.id.tvDvr)

        override val cvLayout: View?
            get() = this@UICameras.requireView().findViewById<View>(R.id.cvLayout)

        override val vpLayouts: ViewPager2
            get() = this@UICameras.vpLayouts

        override val progress: ProgressBar?
            get() = this@UICameras.requireView().findViewById<ProgressBar>(R.id.progress)
    }

    private val banner: MotionLayout
        get() = this.requireView().findViewById(R.id.banner)

    /**
     * Non-null while a hide countdown runs, which stops onTransitionCompleted from starting a
     * second one.
     */
    var jobAutoClose: Job? = null

    /**
     * A touch on the controls sets this to ask the running countdown to restart; it is written and
     * read under criticalSection.
     */
    internal var autoCloseReset: Boolean = false

    private fun stopCameras() {
        // Does nothing while no player list has been published.
        viewModel.livePlayers.value?.forEach {
            it.stop()
        }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // The order in which createPages adds pages fixes the pager positions used by the layout
        // observer and layoutChangeCallback: 0 is 1x1, 1 is 2x2, 2 is 3x3.
        pagerAdapter = CreatorPageAdapter(this)
        createPages()

        val pager = requireView().findViewById<ViewPager2>(R.id.vpLayouts)
        pager.adapter = pagerAdapter

        vmMain.pageChangeDestination.observe(viewLifecycleOwner) {
            // Any destination other than this screen, or none, marks the page as being left. Going
            // to another destination sets it true, and coming back to UICameras sets it false.
            leavingPage = it == null || it != R.id.UICameras
        }

        vmMain.orientation.observe(viewLifecycleOwner) {
            // Full screen follows orientation: landscape turns it on and any other orientation
            // turns it off.
            vmMain.fullScreen.value = it == VMMainActivity.Orientation.Landscape
        }

        // Reset for each new view so that initializeObservers attaches a fresh set of observers
        // bound to this viewLifecycleOwner.
        observersInitialized = false
        vmCustomer.loading.observe(viewLifecycleOwner, _observerCustomerState)
        vmCustomer.refreshing.observe(viewLifecycleOwner, _observerCustomerState)

        vmAlarm.operation.observe(viewLifecycleOwner) {
            when (it) {
                is VMAlarm.VMAlarmOperations.Customer.Done -> {
                    // Repeated Done values add no duplicate observers, because initializeObservers
                    // returns early once they exist for this view.
                    this.initializeObservers()
                }
                else -> {}
            }
        }
    }

    @Suppress("unchecked_cast")
    private fun initializeObservers() {

        // Observers are added on viewLifecycleOwner only once per view.
        if (observersInitialized) return
        observersInitialized = true
        vmCustomer.selected.observe(viewLifecycleOwner) { customer ->
            if (customer != null) {
                // A null selection is skipped. The alarm customers list is passed as it is and may
                // itself be null.
                cameraVisualController.updateCustomer(customer, vmAlarm.customers.value)
            }
        }

        viewModel.executing.observe(viewLifecycleOwner) {
            cameraVisualController.updateExecuting(it)
        }

        viewModel.selectedDvr.observe(viewLifecycleOwner) {
            cameraVisualController.updateSelectedDvr(it)
        }

        viewModel.selectedCustomer.observe(viewLifecycleOwner) {
            cameraVisualController.updateCameraLayout()
        }

        viewModel.livePlayers.observe(viewLifecycleOwner) {
            if (it != null) {
                // Tells the controller whether any players exist; a null list is ignored
                // altogether.
                cameraVisualController.updateLayoutController(it.isEmpty())
                // Sets the max to the last page index of the current layout, 1x1 until one is set.
                // The layout observer sets the max per layout when the layout changes.
                this@UICameras.requireView().findViewById<SeekBar>(R.id.sbPages).max =
                    viewModel.calcPages(viewModel.layout.value ?: VMCameras.Layout.Layout1x1, it.size) - 1
            }
        }

        viewModel.withoutDvr.observe(viewLifecycleOwner) {
            val dvrView = requireView().findViewById<View>(R.id.cvDvr)
            // GONE rather than INVISIBLE, so the DVR card takes no space when there is no DVR.
            if (it) {
                dvrView.visibility = View.GONE
            } else  {
                dvrView.visibility = View.VISIBLE
            }
        }

        // Pages
        firstLayoutChange = true
        // Both callbacks are removed before the pager and seek bar are moved, then registered
        // again at the end. Without this, setCurrentItem would call updateLayout again, and a
        // change of seek bar range would call updateCurrentPage. The first layout after attaching
        // jumps without animation; later ones scroll smoothly because firstLayoutChange is then
        // false.
        viewModel.layout.observe(viewLifecycleOwner) { layout ->
            if (layout != null) {
                vpLayouts.unregisterOnPageChangeCallback(layoutChangeCallback)
                pageSelector.setOnSeekBarChangeListener(null)

                // Each case selects the matching pager page and fills only that layout's button
                // icon. Any other layout value leaves the pager and icons unchanged.
                when (layout) {
                    VMCameras.Layout.Layout1x1 -> {
                        vpLayouts.setCurrentItem(
                            0,
                            !firstLayoutChange
                        )
                        requireView().findViewById<ImageButton>(R.id.ibLayout1_1)
                            .setImageResource(R.drawable.ic_camera_1x1_filled)
                        requireView().findViewById<ImageButton>(R.id.ibLayout2_2)
                            .setImageResource(R.drawable.ic_camera_2x2)
                        requireView().findViewById<ImageButton>(R.id.ibLayout3_3)
                            .setImageResource(R.drawable.ic_camera_3x3)
                    }
                    VMCameras.Layout.Layout2x2 -> {
                        vpLayouts.setCurrentItem(
                            1,
                            !firstLayoutChange
                        )
                        requireView().findViewById<ImageButton>(R.id.ibLayout1_1)
                            .setImageResource(R.drawable.ic_camera_1x1)
                        requireView().findViewById<ImageButton>(R.id.ibLayout2_2)
                            .setImageResource(R.drawable.ic_camera_2x2_filled)
                        requireView().findViewById<ImageButton>(R.id.ibLayout3_3)
                            .setImageResource(R.drawable.ic_camera_3x3)
                    }
                    VMCameras.Layout.Layout3x3 -> {
                        vpLayouts.setCurrentItem(
                            2,
                            !firstLayoutChange
                        )
                        requireView().findViewById<ImageButton>(R.id.ibLayout1_1)
                            .setImageResource(R.drawable.ic_camera_1x1)
                        requireView().findViewById<ImageButton>(R.id.ibLayout2_2)
                            .setImageResource(R.drawable.ic_camera_2x2)
                        requireView().findViewById<ImageButton>(R.id.ibLayout3_3)
                            .setImageResource(R.drawable.ic_camera_3x3_filled)
                    }
                    else -> {}
                }

                // The seek bar range follows the new layout. If calcPages reports 3 pages for this
                // layout and player count, max becomes 2, so progress 0 to 2 indexes the pages.
                // Nothing changes while no player list exists.
                viewModel.livePlayers.value?.let {
                    this@UICameras.requireView()
                        .findViewById<SeekBar>(R.id.sbPages).max =
                        viewModel
                            .calcPages(
                                layout,
                                it.size
                            ) - 1
                }

                vpLayouts.registerOnPageChangeCallback(layoutChangeCallback)
                pageSelector.setOnSeekBarChangeListener(pageChangeCallback)

                if (firstLayoutChange) {
                    firstLayoutChange = false
                }
            }
        }

        // Observe current page changes from VM
        viewModel.currentPage1x1.observe(viewLifecycleOwner) {
            // Each layout keeps its own current page, and only the active layout's page moves the
            // seek bar. Updates for the other two layouts are ignored here.
            if ((viewModel.layout.value
                        == VMCameras.Layout.Layout1x1)
                && it != null) {
                pageSelector.progress = it
            }
        }

        viewModel.currentPage2x2.observe(viewLifecycleOwner) {
            if ((viewModel.layout.value
                        == VMCameras.Layout.Layout2x2)
                && it != null) {
                pageSelector.progress = it
            }
        }

        viewModel.currentPage3x3.observe(viewLifecycleOwner) {
            if ((viewModel.layout.value
                        == VMCameras.Layout.Layout3x3)
                && it != null) {
                pageSelector.progress = it
            }
        }
    }

    private val pageSelector: SeekBar

        get() {
            return this.requireView().findViewById(R.id.sbPages)
        }

    // Set while the first layout is applied, so the pager jumps without animation.
    private var firstLayoutChange: Boolean = false

    // Set once the observers are attached for the current view.
    private var observersInitialized: Boolean = false

    private val layoutChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            // Maps a swiped pager position to a layout in the order createPages added the pages;
            // any other position is ignored. Swiping changes the layout through this callback.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> { // 1x1
                        viewModel.updateLayout(
                            VMCameras.Layout.Layout1x1
                        )
                    }
                    1 -> { // 2x2
                        viewModel.updateLayout(
                            VMCameras.Layout.Layout2x2
                        )
                    }
                    2 -> { // 3x3
                        viewModel.updateLayout(
                            VMCameras.Layout.Layout3x3
                        )
                    }
                }

                super.onPageSelected(position)
            }

        }

    private val vpLayouts: ViewPager2
        get() {
            return this.requireView().findViewById(R.id.vpLayouts)
        }

    private val pageChangeCallback: SeekBar.OnSeekBarChangeListener
        = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(
            seekBar: SeekBar,
            progress: Int,
            fromUser: Boolean
        ) {
            // fromUser is not checked, so programmatic progress changes are forwarded too. That is
            // why the layout observer detaches this listener while it changes the seek bar's max.
            viewModel.updateCurrentPage(progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    /**
     * Guards autoCloseReset, which both the touch listener and the countdown coroutine read and
     * write.
     */
    private val criticalSection = ReentrantLock()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // A new view starts with the controls counted as visible.
        controlsVisible = true

        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_uicameras, container, false
        )

        return binding.root
    }

    override fun onConfigure() {
        super.onConfigure()

        vmCustomer.load()

        val controlLayout = this.requireView().findViewById<MotionLayout>(R.id.cvCameraControls)
        if (controlLayout != null) {
            controlLayout.setTransitionListener(showControlsTransitionListener)
            // Each touch asks the countdown to restart and, if the controls are hidden, slides
            // them in. Returning false leaves the event unconsumed, so the layout's normal touch
            // handling still runs.
            controlLayout.setOnTouchListener { view, event ->
                criticalSection.withLock {
                    autoCloseReset = true
                }
                if (!controlsVisible) {
                    controlLayout.transitionToEnd()
                }
                false
            }
        }

        // The DVR status icon and text both open the general status view. The DVR name, the change
        // button and the whole DVR card open the DVR selector.
        this.requireView().findViewById<ImageButton>(R.id.ibDvrStatus).setOnClickListener {
            cameraVisualController.activateGeneralStatus()
        }

        this.requireView().findViewById<TextView>(R.id.tvDvrStatus).setOnClickListener {
            cameraVisualController.activateGeneralStatus()
        }

        this.requireView().findViewById<TextView>(R.id.tvDvr).setOnClickListener {
            cameraVisualController.activateDvrSelector()
        }

        this.requireView().findViewById<ImageButton>(R.id.ibChangeDvr).setOnClickListener {
            cameraVisualController.activateDvrSelector()
        }

        this.requireView().findViewById<View>(R.id.cvDvr).setOnClickListener {
            cameraVisualController.activateDvrSelector()
        }

        // Layout buttons only update the view model; the layout observer moves the pager and
        // changes the icons.
        this.requireView().findViewById<ImageButton>(R.id.ibLayout1_1).setOnClickListener {
            this.viewModel.updateLayout(VMCameras.Layout.Layout1x1)
        }

        this.requireView().findViewById<ImageButton>(R.id.ibLayout2_2).setOnClickListener {
            this.viewModel.updateLayout(VMCameras.Layout.Layout2x2)
        }

        this.requireView().findViewById<ImageButton>(R.id.ibLayout3_3).setOnClickListener {
            this.viewModel.updateLayout(VMCameras.Layout.Layout3x3)
        }
    }

    private val showControlsTransitionListener = object : MotionLayout.TransitionListener {

        override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}
        override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}

        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            // Visibility is taken from where the transition ended. Progress 1 is the end state,
            // which shows the controls, and any other value counts as hidden.
            controlsVisible = motionLayout?.progress == 1f

            if (controlsVisible && jobAutoClose == null) {
                // Runs on lifecycleScope, so it is also cancelled when the fragment's lifecycle is
                // destroyed.
                jobAutoClose = lifecycleScope.launch {
                    /**
                     * Automatic close without further need of user
                     * interaction.
                     */
                    criticalSection.withLock {
                        autoCloseReset = false
                    }
                    // With no touches the loop runs five times (4000, 3000, 2000, 1000, 0), so the
                    // controls close about five seconds after they appear. A touch sets the count
                    // back to 5000 at the next one-second check, which gives another five seconds
                    // from that point.
                    var autoCloseCount = 5000
                    while (autoCloseCount > 0) {
                        // Counts down in one-second steps; a touch on the
                        // controls restarts the countdown.
                        autoCloseCount -= 1000
                        delay(1000)
                        criticalSection.withLock {
                            if (autoCloseReset) {
                                autoCloseReset = false
                                autoCloseCount = 5000
                            }
                        }
                    }
                    // Cleared before hiding, so the next completed show transition can start a new
                    // countdown.
                    jobAutoClose = null
                    motionLayout?.transitionToStart()
                }
            }
        }
        override fun onTransitionTrigger(
            motionLayout: MotionLayout?,
            triggerId: Int,
            positive: Boolean,
            progress: Float)
        {}
    }

    override fun onDestroyView() {
        // Unregister transition listener, avoiding leaks.
        val controlLayout = this.requireView()?.findViewById<MotionLayout>(R.id.cvCameraControls)
        if (controlLayout != null) {
            controlLayout.setTransitionListener(null)
            controlLayout.setOnTouchListener(null)
        }

        // Cancelling keeps the countdown from driving the MotionLayout of a view that is going
        // away.
        jobAutoClose?.cancel()
        jobAutoClose = null

        // Callbacks are detached and the adapter cleared while requireView still returns the view.
        // createPages fills the adapter again when the next view is configured.
        this.vpLayouts.unregisterOnPageChangeCallback(layoutChangeCallback)
        pageSelector.setOnSeekBarChangeListener(null)

        pagerAdapter.clear()

        _binding = null
        this.vpLayouts.adapter = null
        super.onDestroyView()
    }

    /**
     * Rebuilds the three layout pages in a fixed order. Clearing first means repeated calls add no
     * duplicate pages.
     */
    private fun createPages() {
        pagerAdapter.clear()

        pagerAdapter.addCreator {
            UICamerasPages1x1()
        }

        pagerAdapter.addCreator {
            UICamerasPages2x2()
        }

        pagerAdapter.addCreator {
            UICamerasPages3x3()
        }

        pagerAdapter.notifyDataSetChanged()
    }

}
