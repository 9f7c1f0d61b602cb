/*
 * Shows a full-screen dialog with live camera players for the customer of the opened pendency. The
 * user can pick a DVR, switch between 1x1, 2x2 and 3x3 grids, and page through the players.
 * VMPendencyCameras holds the selected DVR, the layout, a current page for each layout and the
 * player list. The fragment observes these values and mirrors them into a ViewPager2 of three grid
 * pages and a SeekBar, and user input goes back through updateLayout and updateCurrentPage. A
 * MotionLayout controls panel slides in on touch and hides again after a five-second countdown
 * that each touch restarts.
 */
package com.dorreto.monimobile.view.pendencies

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.CreatorPageAdapter
import com.dorreto.monimobile.databinding.FragmentUipendencyCamerasBinding
import com.dorreto.monimobile.model.pendencies.PendencyCameraData
import com.dorreto.monimobile.selector.UIPendencyDvrSelector
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.utils.CamerasUtils
import com.dorreto.monimobile.utils.EzvizUtils
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.view.pendencies.camera.UIPendencyCameraPages1x1
import com.dorreto.monimobile.view.pendencies.camera.UIPendencyCameraPages2x2
import com.dorreto.monimobile.view.pendencies.camera.UIPendencyCameraPages3x3
import com.dorreto.monimobile.view.pendencies.camera.UIPendencyCamerasCaptcha
import com.dorreto.monimobile.viewmodel.main.VMMainActivity
import com.dorreto.monimobile.viewmodel.pendencies.VMPendencyCameras
import com.dorreto.monimobile.viewmodel.pendencies.VMPendencyViewer
import com.videogo.openapi.EZGlobalSDK

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Uses the transparent dialog theme with no dialog animation, and overrides the base class hooks
 * onConfigureAttributes, onConfigure and onConfigureViewModels, each of which calls super first.
 */
class UIPendencyCameras: UICustomDialogBase(theme = R.style.AppTheme_TransparentDialog) {

    /**
     * Non-null only between onCreateView and onDestroyView; every access goes through ?.let, so a
     * callback that arrives after the view is destroyed does nothing.
     */
    private var _binding: FragmentUipendencyCamerasBinding? = null

    /**
     * Scoped to the activity, so any fragment asking the same activity for this type gets the same
     * instance, and its values outlive this dialog's view.
     */
    private val viewModel: VMPendencyCameras by lazy {
        ViewModelProvider(requireActivity())[VMPendencyCameras::class.java]
    }
    private val vmPendency: VMPendencyViewer by lazy {
        ViewModelProvider(requireActivity())[VMPendencyViewer::class.java]
    }

    /**
     * Holds three page creators added in the order 1x1, 2x2, 3x3, and that order is the pager
     * position used by layoutChangeCallback and by the layout observer.
     */
    private var _pagerAdapter: CreatorPageAdapter? = null

    /**
     * True only while the controls MotionLayout rests at its end state; only the transition
     * listener sets it, and animateControls reads it to avoid replaying the reveal.
     */
    private var _controlsVisible = false
    /**
     * The running auto-hide countdown, or null when none runs; the null check in the transition
     * listener keeps to one countdown at a time.
     */
    private var _jobAutoClose: Job? = null
    /**
     * Guards _autoCloseReset, which animateControls sets and the countdown coroutine reads and
     * clears.
     */
    private val _criticalSection = ReentrantLock()

    private var _autoCloseReset = false
    override val dialogAnimation: Int? = null
    /**
     * True only while the layout observer handles its first value, so the pager jumps to the
     * initial grid without smooth scrolling.
     */
    private var _firstLayoutChange = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_uipendency_cameras, container, false)
        return _binding?.root
    }

    override fun onPause() {
        super.onPause()

        // Records whether the activity is recreating for a configuration change; onDestroy reads
        // this to decide whether the view model values are kept.
        viewModel.isChangingUIConfigurations = activity?.isChangingConfigurations == true
    }

    /**
     * Detaches the touch, transition, page and seek bar listeners before removing the adapter and
     * dropping the binding, so removing the adapter cannot reach layoutChangeCallback.
     */
    override fun onDestroyView() {
        _binding?.let { binding ->
            binding.cvCameraControls?.apply {
                setTransitionListener(null)
                setOnTouchListener(null)
            }
        }

        _binding?.let { binding ->
            binding.vpLayouts?.apply {
                unregisterOnPageChangeCallback(layoutChangeCallback)
            }
        }

        _binding?.let { binding ->
            binding.sbPages?.apply {
                setOnSeekBarChangeListener(null)
            }
        }

        _binding?.let { binding ->
            binding.vpLayouts?.apply {
                adapter = null
            }
        }

        _binding?.let { binding ->
            binding.viewModel = null
        }

        _binding = null

        // Clears the adapter's creators before releasing it; createPages fills them again for the
        // next view.
        _pagerAdapter?.let { adapter ->
            adapter.clear()
        }
        _pagerAdapter = null

        // Cancels the countdown so it cannot call transitionToStart on a MotionLayout that belongs
        // to a destroyed view.
        _jobAutoClose?.let { job ->
            job.cancel()
        }

        _jobAutoClose = null

        super.onDestroyView()
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()

        // Binds the view model and lifecycle owner for the layout's data-binding expressions, then
        // builds the three pages before the adapter is attached to the pager.
        _binding?.let { binding ->
            binding.viewModel = viewModel
        }

        _binding?.let { binding ->
            binding.lifecycleOwner = this
        }

        _pagerAdapter = CreatorPageAdapter(this)
        createPages()

        _binding?.let { binding ->
            binding.vpLayouts?.apply {
                adapter = _pagerAdapter
            }
        }
    }

    override fun onConfigure() {
        super.onConfigure()

        // Each new view starts with the controls hidden, so the first animateControls call plays
        // the reveal transition.
        _controlsVisible = false
        _binding?.let { binding ->
            binding.cvCameraControls?.setTransitionListener(_showControlsTransitionListener)
        }
        _binding?.let { binding ->
            binding.cvCameraControls?.apply {
                // Returns false so the touch is not consumed. Every touch reveals the controls or
                // restarts the auto-hide countdown.
                setOnTouchListener { v, event ->
                    animateControls()
                    false
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.run {
            // Posted to the main looper so the first reveal runs on a later message, after this
            // configuration step has finished.
            Handler(Looper.getMainLooper()).post {
                animateControls()
            }
        }

        _binding?.let { binding ->
            binding.toolbar?.apply {
                setNavigationOnClickListener { dismiss() }
            }
        }

        _binding?.let { binding ->
            binding.ibDvrStatus?.apply {
                // The status icon and text share statusIndicatorAction: with a pending captcha
                // they open the captcha dialog, otherwise the DVR selector.
                setOnClickListener { statusIndicatorAction() }
            }
        }

        _binding?.let { binding ->
            binding.tvDvrStatus?.apply {
                setOnClickListener { statusIndicatorAction() }
            }
        }

        _binding?.let { binding ->
            binding.tvDvr?.apply {
                // The DVR label, its change button and its card all open the same DVR selector.
                setOnClickListener { showDvrSelector() }
            }
        }

        _binding?.let { binding ->
            binding.ibChangeDvr?.apply {
                setOnClickListener { showDvrSelector() }
            }
        }

        _binding?.let { binding ->
            binding.cvDvr?.apply {
                setOnClickListener { showDvrSelector() }
            }
        }

        _binding?.let { binding ->
            binding.ibLayout11?.apply {
                // The layout buttons only update the view model; the layout observer then moves
                // the pager and swaps the filled icons.
                setOnClickListener { viewModel.updateLayout(CamerasUtils.Layout.Layout1x1) }
            }
        }

        _binding?.let { binding ->
            binding.ibLayout22?.apply {
                setOnClickListener { viewModel.updateLayout(CamerasUtils.Layout.Layout2x2) }
            }
        }

        _binding?.let { binding ->
            binding.ibLayout33?.apply {
                setOnClickListener { viewModel.updateLayout(CamerasUtils.Layout.Layout3x3) }
            }
        }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // Landscape turns full screen on and portrait turns it off; onDestroy always resets it to
        // false.
        vmMain.orientation.observe(viewLifecycleOwner) { orientation ->
            vmMain.fullScreen.value = orientation == VMMainActivity.Orientation.Landscape
        }

        vmPendency.cameras.observe(viewLifecycleOwner) {
            // An empty camera list is ignored. Otherwise the DVRs are loaded from it and
            // vmPendency's updated-cameras value is reset.
            if (it.isNotEmpty()) {
                viewModel.loadDvrs(it)
                vmPendency.resetUpdatedCameras()
            }
        }

        vmPendency.updatedCameras.observe(viewLifecycleOwner) {
            // The reload toast appears only when a DVR is already selected, so a camera update
            // before any selection stays silent.
            if (it.isNotEmpty() && viewModel.selectedDvr.value != null) {
                MoniToast.show(requireContext(), R.string.ph_pendencies_cameras_reload,
                    Toast.LENGTH_LONG)
            }
        }

        viewModel.selectedDvr.observe(viewLifecycleOwner) { dvr ->
            _binding?.let { binding ->
                binding.tvDvr?.apply {
                    // Label rules: no DVR shows the select-a-DVR text, a null or blank description
                    // shows the no-description text, and any other description is shown as it is.
                    text = dvr?.let { data ->
                        (data.description?.takeIf { value -> value.isNotBlank() }?: run {
                            getString(R.string.ph_camera_dvr_with_out_description)
                        })
                    }?:run {
                        getString(R.string.ph_camera_select_a_dvr)
                    }
                }
            }

            // The SDK is started or shut down for the new DVR before players load. Players load
            // for the first customer's code of the pendency, parsed with toInt, and nothing loads
            // if any link in that chain is null.
            sdkOperation(dvr)
            vmPendency.pendency.value?.let { pendency ->
                pendency.clientData?.let { customers ->
                    customers.firstOrNull()?.let { customer ->
                        customer.code?.let { code ->
                            viewModel.loadPlayers(code.toInt())
                        }
                    }
                }
            }
        }

        viewModel.moniPlayers.observe(viewLifecycleOwner) { players ->
            players?.let {
                // Status and player visibility change only once a DVR is selected; an empty list
                // shows the no-cameras message in place of the players.
                if(viewModel.selectedDvr.value != null) {
                    visibleControllers(it.isEmpty())
                    if (it.isEmpty()) {
                        _binding?.let { binding ->
                            binding.tvDvrStatus?.apply {
                                text = getString(R.string.ph_camera_customer_without_cameras)
                            }
                        }
                    }
                }
                _binding?.let { binding ->
                    binding.sbPages?.apply {
                        // Uses calcPages for the active grid, as the layout observer does, and one
                        // page per player while no layout is set.
                        max = viewModel.layout.value?.let { layout ->
                            CamerasUtils.calcPages(layout, it.size) - 1
                        } ?: (it.size - 1)
                    }
                }
            }
        }

        viewModel.currentPage1x1.observe(viewLifecycleOwner) { page ->
            if((viewModel.layout.value == CamerasUtils.Layout.Layout1x1) && (page != null)) {
                _binding?.let { binding ->
                    binding.sbPages?.apply {
                        progress = page
                    }
                }
            }
        }

        viewModel.currentPage2x2.observe(viewLifecycleOwner) { page ->
            if((viewModel.layout.value == CamerasUtils.Layout.Layout2x2) && (page != null)) {
                _binding?.let { binding ->
                    binding.sbPages?.apply {
                        progress = page
                    }
                }
            }
        }

        viewModel.currentPage3x3.observe(viewLifecycleOwner) { page ->
            if((viewModel.layout.value == CamerasUtils.Layout.Layout3x3) && (page != null)) {
                _binding?.let { binding ->
                    binding.sbPages?.apply {
                        progress = page
                    }
                }
            }
        }

        // Set before observe, because the observer can run at once with the current layout value.
        _firstLayoutChange = true
        viewModel.layout.observe(viewLifecycleOwner) { layout ->
            layout?.let {
                // Detach listeners while the UI is synced to the new layout
                _binding?.let { binding ->
                    binding.vpLayouts?.apply {
                        unregisterOnPageChangeCallback(layoutChangeCallback)
                    }
                }

                _binding?.let { binding ->
                    binding.sbPages?.apply {
                        setOnSeekBarChangeListener(null)
                    }
                }

                // Pager positions 0, 1 and 2 match the creator order in createPages, and the
                // active grid's button gets the filled icon. Smooth scrolling is used on every
                // change except the first. LayoutWidget leaves the pager and icons unchanged.
                when (layout) {
                    CamerasUtils.Layout.Layout1x1 -> {
                        _binding?.let { binding ->
                            binding.vpLayouts?.apply {
                                setCurrentItem(0, !_firstLayoutChange)
                            }
                        }
                        _binding?.let { binding ->
                            binding.ibLayout11?.apply {
                                setImageResource(R.drawable.ic_camera_1x1_filled)
                            }
                        }
                        _binding?.let { binding ->
                            binding.ibLayout22?.apply {
                                setImageResource(R.drawable.ic_camera_2x2)
                            }
                        }
                        _binding?.let { binding ->
                            binding.ibLayout33?.apply {
                                setImageResource(R.drawable.ic_camera_3x3)
                            }
                        }
                    }
                    CamerasUtils.Layout.Layout2x2 -> {
                        _binding?.let { binding ->
                            binding.vpLayouts?.apply {
                                setCurrentItem(1, !_firstLayoutChange)
                            }
                        }
                        _binding?.let { binding ->
                            binding.ibLayout11?.apply {
                                setImageResource(R.drawable.ic_camera_1x1)
                            }
                        }
                        _binding?.let { binding ->
                            binding.ibLayout22?.apply {
                                setImageResource(R.drawable.ic_camera_2x2_filled)
                            }
                        }
                        _binding?.let { binding ->
                            binding.ibLayout33?.apply {
                                setImageResource(R.drawable.ic_camera_3x3)
                            }
                        }
                    }
                    CamerasUtils.Layout.Layout3x3 -> {
                        _binding?.let { binding ->
                            binding.vpLayouts?.apply {
                                setCurrentItem(2, !_firstLayoutChange)
                            }
                        }
                        _binding?.let { binding ->
                            binding.ibLayout11?.apply {
                                setImageResource(R.drawable.ic_camera_1x1)
                            }
                        }
                        _binding?.let { binding ->
                            binding.ibLayout22?.apply {
                                setImageResource(R.drawable.ic_camera_2x2)
                            }
                        }
                        _binding?.let { binding ->
                            binding.ibLayout33?.apply {
                                setImageResource(R.drawable.ic_camera_3x3_filled)
                            }
                        }
                    }
                    CamerasUtils.Layout.LayoutWidget -> {}
                }

                (viewModel.moniPlayers.value)?.let { players ->
                    _binding?.let { binding ->
                        binding.sbPages?.apply {
                            // The seek bar maximum becomes the last page index that calcPages
                            // gives for the new grid and player count.
                            max = CamerasUtils.calcPages(layout, players.size) - 1
                        }
                    }
                }

                // The listeners are attached again only after the pager and seek bar have been
                // synced, so the sync above does not feed back into updateLayout or
                // updateCurrentPage.
                _binding?.let { binding ->
                    binding.vpLayouts?.apply {
                        registerOnPageChangeCallback(layoutChangeCallback)
                    }
                }

                _binding?.let { binding ->
                    binding.sbPages?.apply {
                        setOnSeekBarChangeListener(pageChangeCallback)
                    }
                }
                if(_firstLayoutChange)
                    _firstLayoutChange = false
            }
        }

        viewModel.ezvizFailure.observe(viewLifecycleOwner) { failure ->
            if (failure != null) {
                // Any failure hides the players and shows the status row, where visibleControllers
                // picks the failure message.
                visibleControllers(true)
            }
        }

        viewModel.ezvizCaptcha.observe(viewLifecycleOwner) { captcha ->
            if(captcha != null){
                showCamerasCaptcha()
            }
        }
    }

    override fun onDestroy() {
        viewModel.let {
            // View model values are cleared only on a real dismissal, so a rotation keeps the DVR,
            // layout and pages.
            if(!it.isChangingUIConfigurations) {
                it.clearValues()
            }
        }
        vmMain.fullScreen.value = false

        super.onDestroy()
    }

    override fun onStop() {
        // Players are stopped whenever the dialog stops being visible, whether or not it is being
        // destroyed.
        viewModel.stopPlayers()
        super.onStop()
    }

    /**
     * An EzvizCloud DVR starts EZGlobalSDK with an app key derived from the DVR model; any other
     * camera type, or no DVR, shuts the library down.
     */
    private fun sdkOperation(dvr: PendencyCameraData?){
        dvr?.let {data ->
            when(data.cameraType) {
                CamerasUtils.MobileCameraType.EzvizCloud -> {
                    EZGlobalSDK.initLib(activity?.application, EzvizUtils.ezvizAppKey(data.model))
                }
                else -> {
                    EZGlobalSDK.finiLib()
                }
            }
        }?: run {
            EZGlobalSDK.finiLib()
        }
    }

    /**
     * A swipe to page 0, 1 or 2 becomes the matching layout update, and the observer then syncs
     * the icons; other positions are ignored.
     */
    private val layoutChangeCallback = object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when(position) {
                    0 -> {
                        viewModel.updateLayout(CamerasUtils.Layout.Layout1x1)
                    }
                    1 -> {
                        viewModel.updateLayout(CamerasUtils.Layout.Layout2x2)
                    }
                    2 -> {
                        viewModel.updateLayout(CamerasUtils.Layout.Layout3x3)
                    }
                }
                super.onPageSelected(position)
            }
        }

    private fun createPages(){
        // Clearing first means a repeat call does not add duplicate pages, and the three creators
        // are added in the order the pager positions rely on.
        _pagerAdapter?.let { adapter ->
            adapter.clear()
        }

        _pagerAdapter?.let { adapter -> adapter.addCreator { UIPendencyCameraPages1x1() } }
        _pagerAdapter?.let { adapter -> adapter.addCreator { UIPendencyCameraPages2x2() } }
        _pagerAdapter?.let { adapter -> adapter.addCreator { UIPendencyCameraPages3x3() } }

        _pagerAdapter?.let { adapter -> adapter.notifyDataSetChanged() }
    }

    /**
     * details true means there are no players to show: the pager and layout bar become INVISIBLE,
     * keeping their space, and the status row shows. false shows the players and sets the status
     * row GONE.
     */
    private fun visibleControllers(details: Boolean){
        val playerView = if (details) View.INVISIBLE else View.VISIBLE
        val statusVisibility = if (details) View.VISIBLE else View.GONE

        if(details) {
            // Without an Ezviz failure the status shows the videocam-off icon and the select-a-DVR
            // text; with a failure it shows the cloud icon and a message picked by failure type,
            // with a generic message for any other type.
            if(viewModel.ezvizFailure.value == null) {
                _binding?.let { binding ->
                    binding.ibDvrStatus?.apply {
                        setImageDrawable(AppCompatResources.getDrawable(requireContext(),
                            R.drawable.ic_videocam_off))
                    }
                }
                _binding?.let { binding ->
                    binding.tvDvrStatus?.apply {
                        text = resources.getString(R.string.ph_camera_select_a_dvr)
                    }
                }
            } else {
                @StringRes
                val message = when (viewModel.ezvizFailure.value) {
                    EzvizUtils.EzvizTokenFailure.InvalidCaptcha -> R.string.ph_camera_ezviz_token_captcha
                    EzvizUtils.EzvizTokenFailure.InvalidCredentials -> R.string.ph_camera_ezviz_token_error_credential
                    else -> R.string.ph_camera_ezviz_token_error
                }
                _binding?.let { binding ->
                    binding.ibDvrStatus?.apply{
                        setImageDrawable(AppCompatResources.getDrawable(requireContext(),
                            R.drawable.ic_cloud_queue))
                    }
                }
                _binding?.let { binding ->
                    binding.tvDvrStatus?.apply{
                        text = resources.getString(message)
                    }
                }
            }
            _binding?.let { binding ->
                binding.ibDvrStatus?.apply {
                    // The icon's content description copies the status text just set, so screen
                    // readers announce the same message.
                    contentDescription = _binding?.tvDvrStatus?.text
                }
            }
        }

        _binding?.let { binding ->
            binding.tvDvrStatus?.apply{
                visibility = statusVisibility
            }

        }

        _binding?.let { binding ->
            binding.ibDvrStatus?.apply{
                visibility = statusVisibility
            }

        }

        _binding?.let { binding ->
            binding.vpLayouts?.apply {
                visibility = playerView
            }
        }

        _binding?.let { binding ->
            binding.cvLayout?.apply {
                visibility = playerView
            }
        }
    }

    private fun showDvrSelector(){
        UIPendencyDvrSelector().show(parentFragmentManager, "dvr_selector")
    }

    /**
     * The captcha dialog opens only when the pendency has a first customer with a non-null code;
     * otherwise the call does nothing.
     */
    private fun showCamerasCaptcha(){
        vmPendency.pendency.value?.let { pendency ->
            pendency.clientData?.let { customers ->
                customers.firstOrNull()?.let { customer ->
                    customer.code?.let{ code ->
                        code.toInt()
                        UIPendencyCamerasCaptcha().show(parentFragmentManager,
                            "cameras_captcha")
                    }
                }
            }
        }

    }

    private fun statusIndicatorAction(){
        // A pending captcha takes precedence over changing the DVR.
        if (viewModel.ezvizCaptcha.value == null) {
            showDvrSelector()
        } else{
            showCamerasCaptcha()
        }
    }

    private val pageChangeCallback = object: SeekBar.OnSeekBarChangeListener{
        // Every progress change, from the user or from code, sends the page to the view model.
        override fun onProgressChanged(seekBar: SeekBar, posicao: Int, fromUser: Boolean) {
            viewModel.updateCurrentPage(posicao)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}

        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    private val _showControlsTransitionListener = object: MotionLayout.TransitionListener {
        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            // Progress 1 means the controls finished revealing; a completed hide leaves progress
            // at 0 and clears the flag.
            _controlsVisible = motionLayout?.progress == 1f
            if (_controlsVisible) {
                if (_jobAutoClose == null) {
                    // Hide the controls after 5 s without interaction; animateControls() restarts the countdown
                    _jobAutoClose = lifecycleScope.launch {
                        // The countdown drops 1000 ms after each one-second tick, and a touch puts
                        // it back to 5000. For example, a touch at 2.4 s is seen at the 3 s tick,
                        // so the controls hide at 8 s.
                        var delayMillis: Int = 5000

                        // Clears the reset flag left by the touch that opened the controls, so the
                        // first countdown runs its full five seconds.
                        _criticalSection.withLock {
                            _autoCloseReset = false
                        }

                        while (delayMillis > 0) {
                            delayMillis -= 1000
                            delay(1000)

                            _criticalSection.withLock {
                                if (_autoCloseReset) {
                                    _autoCloseReset = false
                                    delayMillis = 5000
                                }
                            }
                        }

                        // Cleared before hiding, so the next completed reveal can start a new
                        // countdown.
                        _jobAutoClose = null

                        motionLayout?.transitionToStart()
                    }
                }
            }
        }

        override fun onTransitionChange(
            motionLayout: MotionLayout?,
            startId: Int,
            endId: Int,
            progress: Float
        ) {}

        override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}

        override fun onTransitionTrigger(
            motionLayout: MotionLayout?,
            triggerId: Int,
            positive: Boolean,
            progress: Float
        ) {}
    }

    /**
     * Always flags a countdown reset, but runs the reveal transition only while the controls are
     * hidden; that reveal's completion then starts the countdown.
     */
    private fun animateControls() {
        _binding?.let { binding ->
            binding.cvCameraControls?.let { motionLayout ->
                _criticalSection.withLock {
                    _autoCloseReset = true
                }

                if (!_controlsVisible) {
                    motionLayout.transitionToEnd()
                }
            }
        }
    }
}
