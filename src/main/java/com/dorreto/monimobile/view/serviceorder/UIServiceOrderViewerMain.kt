/*
 * Shows one service order's detail screen: a situation header, customer phones with a map link, a
 * problem list, a note, and signature and photo cards, and lets the user move the order between
 * situations. View model LiveData reaches the observers in onConfigureViewModels, which turn it
 * into icons, texts and action tags, while onConfigure wires clicks, MotionLayout menus and a
 * scroll listener. A situation change rebuilds three action slots in updateActionsSituation, and
 * every slot button goes back to the view model through _onActionClickListener by its tag. Scroll
 * position decides whether the header menu or the floating action button is shown, tracked by
 * _controlActionsVisibility, _hideAction and _motionInProgress. onConfigureAttributes must run
 * before onConfigure, because it creates the adapter and sets the _serviceOrder that the signature
 * and photo file checks read.
 */
package com.dorreto.monimobile.view.serviceorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.serviceorder.ServiceOrderProblemsAdapter
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderMainBinding
import com.dorreto.monimobile.model.base.CodeDescription
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.model.serviceorder.ServiceOrderCustomerDetails
import com.dorreto.monimobile.utils.CustomView
import com.dorreto.monimobile.utils.FileUtils
import com.dorreto.monimobile.utils.MapsUtils
import com.dorreto.monimobile.utils.PhoneNumberUtils
import com.dorreto.monimobile.view.cadastre.UICadastreStepViewer
import com.dorreto.monimobile.view.serviceorder.customer.UIServiceOrderCustomer
import com.dorreto.monimobile.view.serviceorder.problem.UIServiceOrderProblem
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrder
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer

class UIServiceOrderViewerMain : UICadastreStepViewer<ServiceOrder, VMServiceOrderViewer>() {

    companion object {
        /**
         * Fragment-manager tags for the customer-details and problem dialogs, so each shown dialog
         * carries a fixed tag.
         */
        private const val TAG_CUSTOMER_DETAILS = "customerDetails"
        private const val TAG_PROBLEMS = "problems"
    }

    private var _binding: FragmentUiserviceOrderMainBinding? = null
    /**
     * Non-null view of _binding; valid only between onCreateView and onDestroyView, and the !!
     * throws if it is read outside that window.
     */
    private val binding get() = _binding!!

    /**
     * Kept so the same listener instance can be removed when the note becomes null; its nullness
     * also decides whether the note observer adds a new listener.
     */
    private var treeViewListener : ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun getVMClass() = VMServiceOrderViewer::class.java

    private lateinit var _serviceOrder: ServiceOrder
    private lateinit var _adapterProblems: ServiceOrderProblemsAdapter
    /**
     * Last situation received from the view model, Waiting until the first emission; both menu
     * buttons read it to choose a MotionLayout scene.
     */
    private var _currentSituation = VMServiceOrder.Situation.Waiting
    /**
     * True while mlSubDetails is animating, so the scroll listener does not start a second
     * transition on top of a running one.
     */
    private var _motionInProgress = false
    /**
     * True while the floating action control (mlAction) is shown because the header situation
     * button has scrolled away; the scroll listener flips it at each show or hide so each edge
     * acts only once.
     */
    private var _controlActionsVisibility = false
    /**
     * Set when scrolling hides the floating controls, so the mlActions listener also collapses
     * mlAction once the open menu has closed; cleared when mlAction reaches its end state again.
     */
    private var _hideAction = false
    /**
     * Result of the last signature-file check in configureStatusSignature; it selects the error
     * icon.
     */
    private var _signaturePending = false

    /**
     * Built once, on first use, from the order code, for example code 123 gives
     * <filesDir>/serviceorder/123/signature/; lazy caching means a later change to _serviceOrder
     * does not change the path, and _serviceOrder must already be set when it is first read.
     */
    private val _pathSignature: String by lazy {
        requireContext().filesDir?.path +
                "/serviceorder/" +
                "${_serviceOrder.code}/signature/"
    }

    /**
     * Same layout as the signature path but ending in photo/, for example
     * <filesDir>/serviceorder/123/photo/; also cached after the first read.
     */
    private val _pathPhoto: String by lazy {
        requireContext().filesDir?.path +
                "/serviceorder/" +
                "${_serviceOrder.code}/photo/"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates through data binding rather than plain inflate so the layout's binding
        // expressions can take the view model in onViewCreated.
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_uiservice_order_main, container, false
        )
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the lifecycle owner lets LiveData used in the layout expressions refresh the
        // views, and ties those updates to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The view-more button opens the customer dialog built from viewModel.customerDetails.
        requireView().findViewById<MaterialButton>(R.id.mbViewMore).setOnClickListener {
            onClickCustomerViewMore()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting the listener reference lets the note observer register a fresh listener on the
        // next view; otherwise the null check would skip it and the new note view would never
        // report its height.
        treeViewListener = null
        _binding = null
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()

        // The adapter must exist before onConfigureRecyclerView attaches it and before the
        // problems observer submits lists into it.
        _adapterProblems = ServiceOrderProblemsAdapter()
        // Each tapped row passes its CodeDescription data to the problem dialog.
        _adapterProblems.defineOnClickListener { selected ->
            onRecyclerViewProblemsItemClick(selected.data)
        }

        // A snapshot of the current order, or an empty ServiceOrder when the LiveData has no
        // value; later emissions do not update this field, while the navigation clicks read the
        // live value.
        _serviceOrder = viewModel.serviceOrder.value ?: ServiceOrder()
        // Asks the view model for the customer; the customerDetails it exposes is read later by
        // the map label, the view-more dialog and the test screen.
        viewModel.obtainCustomer()
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // Adds one layout listener when a note first arrives and removes it when the note becomes
        // null, so repeated non-null notes do not stack listeners.
        viewModel.note.observe(viewLifecycleOwner) { noteSelected ->
            binding.tvNote.let { tv ->
                if (noteSelected != null && treeViewListener == null) {
                    // This fires on every global layout of the note. The note is treated as
                    // expandable when its measured height reaches the guideline gdNoteMinHeight.
                    // The listener stays on the window after this view is gone; it then does nothing.
                    treeViewListener = ViewTreeObserver.OnGlobalLayoutListener {
                        // Reads _binding rather than binding, whose getter would throw once the
                        // view is destroyed.
                        val binding = _binding ?: return@OnGlobalLayoutListener
                        viewModel.setValueExpandNote(binding.tvNote.height >= binding.gdNoteMinHeight.top)
                    }
                    tv.viewTreeObserver.addOnGlobalLayoutListener(treeViewListener)
                } else if (noteSelected == null && treeViewListener != null) {
                    tv.viewTreeObserver.removeOnGlobalLayoutListener(treeViewListener)
                    treeViewListener = null
                }
            }

        }

        // Only an explicit false closes both the actions and the situation menus; true and null
        // leave them as they are.
        viewModel.executingEdit.observe(viewLifecycleOwner) { editing ->
            if (editing != null && !editing) {
                requireView().findViewById<MotionLayout>(R.id.mlActions).transitionToStart()
                requireView().findViewById<MotionLayout>(R.id.mlSituation).transitionToStart()
            }
        }

        // A null value is ignored; true shows the active map icon and a click that opens the map,
        // false shows the disabled icon.
        viewModel.hasMapUrl.observe(viewLifecycleOwner) { hasMap ->
            if(hasMap != null) {
                if (hasMap) {
                    requireView().findViewById<ImageView>(R.id.ivMap).setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_map_secondary_dark_color,
                            null
                        )
                    )

                    requireView().findViewById<ImageView>(R.id.ivMap).setOnClickListener {
                        // The map label joins the localized customer word and the customer's name,
                        // for example "Customer: Ana", so customerDetails must hold a customer
                        // with a name by the time the icon is tapped.
                        MapsUtils.openMapView(
                            this,
                            viewModel.mapUrl,
                            "${getString(R.string.customer)}: ${viewModel.customerDetails.value!!.customer!!.name}"
                        )
                    }
                } else {
                    // The disabled icon is set here, but the click listener from an earlier true
                    // value is not removed.
                    requireView().findViewById<ImageView>(R.id.ivMap).setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_map_off_light_gray,
                            null
                        )
                    )
                }
            }
        }

        // Stores the situation first, because the menu buttons choose scenes from
        // _currentSituation, then rebuilds the action slots, then redraws the header and the
        // floating-button icon.
        viewModel.currentSituation.observe(viewLifecycleOwner) { currentSituation ->
            if (currentSituation != null){
                _currentSituation = currentSituation
                updateActionsSituation(currentSituation)

                when (currentSituation) {
                    VMServiceOrder.Situation.Waiting ->
                        updateSituation(
                            R.drawable.ic_so_waiting, R.string.ph_so_waiting,
                            R.drawable.ic_clock_white
                        )
                    VMServiceOrder.Situation.Executing ->
                        updateSituation(
                            R.drawable.ic_circle_started, R.string.wd_started,
                            R.drawable.ic_play_arrow_white
                        )
                    VMServiceOrder.Situation.Pending -> {
                        // The reason text is appended only when a reason with a description
                        // exists, for example "<pending> - No access"; with no reason or no
                        // description the plain pending text is used.
                        val pendingExecutionReason = viewModel.pendingExecutionReason.value
                        var text = pendingExecutionReason?.description?.let {
                            getString(R.string.wd_so_pending).plus(" - $it")
                        }
                        if (text == null) {
                            text = getString(R.string.wd_so_pending)
                        }
                        updateSituation(
                            R.drawable.ic_so_pending, text,
                            R.drawable.ic_pause_white
                        )
                    }
                    VMServiceOrder.Situation.Completed ->
                        updateSituation(
                            R.drawable.ic_so_finalized, R.string.wd_so_finalized,
                            R.drawable.ic_check_white
                        )
                    else -> {}
                }
            }
        }

        // A null list is skipped, so the adapter keeps its previous rows.
        viewModel.problems.observe(viewLifecycleOwner){ problems ->
            problems?.let {matches ->
                _adapterProblems.submitList(matches)
            }
        }
        viewModel.phones.observe(viewLifecycleOwner){ phones ->

            binding.tvPhones.text = phones?.joinToString {
                return@joinToString PhoneNumberUtils.formatPhoneComplete(
                    it.areaCode,
                    it.phone,
                    resources.getString(R.string.wd_phone_branch_line),
                    it.phoneExtension,
                    resources.getString(R.string.wd_phone_radio),
                    it.idRadio
                )
            } ?: ""
        }
        // Every true emission creates and shows a new reason dialog; false and null do nothing.
        viewModel.requestPendingExecutionReason.observe(viewLifecycleOwner){
            if(it == true){
                val frag = UIServiceOrderRequestPendingExecutionReason()
                val fragmentManager = requireActivity().supportFragmentManager
                frag.show(fragmentManager, "so_request_pending_execution_reason")
            }
        }
    }

    override fun onConfigure() {
        super.onConfigure()
        // Depends on _adapterProblems and _serviceOrder from onConfigureAttributes; the signature
        // and photo checks read the file paths built from _serviceOrder.code.
        onConfigureRecyclerView()
        configurePhotoPending()
        configureStatusSignature()

        requireView().findViewById<ImageButton>(R.id.ibSituation).setOnClickListener { view ->
            view?.let {
                // A progress of 0 means the menu is closed, so this tap opens it; any other
                // progress, including mid-animation, closes it.
                if (requireView().findViewById<MotionLayout>(R.id.mlSituation).progress == 0f) {

                    // The alternate scene is loaded exactly when the undo slot is hidden: in every
                    // non-Waiting state updateActionsSituation sets slot 1 to GONE when situations
                    // is empty, and Waiting never shows undo.
                    if (viewModel.situations.size == 0 && _currentSituation != VMServiceOrder.Situation.Waiting) {
                        requireView().findViewById<MotionLayout>(R.id.mlSituation).loadLayoutDescription(R.xml.fragment_uiservice_order_main_xml_clsituation1_scene)
                    } else{
                        requireView().findViewById<MotionLayout>(R.id.mlSituation).loadLayoutDescription(R.xml.fragment_uiservice_order_main_xml_clsituation_scene)
                    }
                    requireView().findViewById<MotionLayout>(R.id.mlSituation).transitionToEnd()

                } else {
                    requireView().findViewById<MotionLayout>(R.id.mlSituation).transitionToStart()
                }
            }
        }

        binding.btChangePendingReason.setOnClickListener {
            // Passes true to the view model's reason lookup; the dialog itself opens only from the
            // requestPendingExecutionReason observer.
            viewModel.obtainPendingExecutionReasons(true)
        }


        requireView().findViewById<FloatingActionButton>(R.id.fbActions).setOnClickListener { view ->
            view?.let {
                // Same open/close toggle as the situation button, applied to the floating actions
                // menu and choosing between the same two scene variants.
                if (requireView().findViewById<MotionLayout>(R.id.mlActions).progress == 0f) {

                    if (viewModel.situations.size == 0 && _currentSituation != VMServiceOrder.Situation.Waiting) {
                        requireView().findViewById<MotionLayout>(R.id.mlActions).loadLayoutDescription(R.xml.fragment_uiservice_order_main_xml_clactions1_scene)
                    } else{
                        requireView().findViewById<MotionLayout>(R.id.mlActions).loadLayoutDescription(
                            R.xml.fragment_uiservice_order_main_xml_clactions_scene
                        )
                    }
                    requireView().findViewById<MotionLayout>(R.id.mlActions).transitionToEnd()

                } else {
                    requireView().findViewById<MotionLayout>(R.id.mlActions).transitionToStart()
                }
            }
        }

        // Each card opens its own screen and passes it the current service order.
        requireView().findViewById<CardView>(R.id.cvExecution).setOnClickListener { onClickExecution() }
        requireView().findViewById<CardView>(R.id.cvSignature).setOnClickListener { onClickSignature() }
        requireView().findViewById<CardView>(R.id.cvPhoto).setOnClickListener { onClickPhoto() }
        requireView().findViewById<Button>(R.id.btTestMode).setOnClickListener { onClickTestZone() }

        // Only the start and completion callbacks are used, to keep _motionInProgress true for the
        // whole run of a sub-details transition.
        requireView().findViewById<MotionLayout>(R.id.mlSubDetails).addTransitionListener(object :
            MotionLayout.TransitionListener {
            override fun onTransitionStarted(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int
            ) {
                _motionInProgress = true
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                _motionInProgress = false
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {
            }

        })

        // Second half of the scroll-driven hide: once an open actions menu has closed to progress
        // 0 while _hideAction is set, the floating action control is collapsed too, so the menu
        // always closes before its button hides.
        requireView().findViewById<MotionLayout>(R.id.mlActions).addTransitionListener(object : MotionLayout.TransitionListener{
            override fun onTransitionStarted(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int
            ) {
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                if((motionLayout?.progress ?: 0f) == 0F && _hideAction){
                    requireView().findViewById<MotionLayout>(R.id.mlAction).transitionToStart()
                }
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {
            }

        })

        // Reaching progress 1 means the floating control is shown again, so any pending hide
        // request is dropped.
        requireView().findViewById<MotionLayout>(R.id.mlAction).addTransitionListener(object : MotionLayout.TransitionListener{
            override fun onTransitionStarted(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int
            ) {
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                if((motionLayout?.progress ?: 0f) == 1F){
                    _hideAction = false
                }
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {
            }

        })

        // Runs on every scroll change of the page; it matches the sub-details bar to the customer
        // text's visibility and swaps the header menu for the floating control based on the
        // situation button.
        requireView().findViewById<ScrollView>(R.id.svServiceOrder).viewTreeObserver.addOnScrollChangedListener {
            requireView().findViewById<ScrollView>(R.id.svServiceOrder)?.let { scrollView ->
                requireView().findViewById<TextView>(R.id.tvCustomer).let { tvCustomer ->
                    when (CustomView.verifyVisibility(scrollView, tvCustomer)) {
                        // FULL collapses the sub-details back to start and NONE expands them to
                        // end; each check is skipped when the target is already reached or another
                        // transition is running, and other results leave them unchanged.
                        CustomView.Appears.FULL -> {
                            if (requireView().findViewById<MotionLayout>(R.id.mlSubDetails).progress != 0F && !_motionInProgress) {
                                requireView().findViewById<MotionLayout>(R.id.mlSubDetails).transitionToStart()
                            }
                        }
                        CustomView.Appears.NONE -> {
                            if (requireView().findViewById<MotionLayout>(R.id.mlSubDetails).progress != 1F && !_motionInProgress) {
                                requireView().findViewById<MotionLayout>(R.id.mlSubDetails).transitionToEnd()
                            }
                        }
                        else -> {}
                    }
                }
                requireView().findViewById<ImageButton>(R.id.ibSituation).let { ibSituation ->
                    when (CustomView.verifyVisibility(scrollView, ibSituation)) {
                        // When the header button is back in view and the floating control is
                        // showing: an open actions menu is closed first and the mlActions listener
                        // then hides mlAction; otherwise mlAction is hidden directly.
                        CustomView.Appears.FULL -> {
                            if (_controlActionsVisibility){
                                _hideAction = true

                                if(requireView().findViewById<MotionLayout>(R.id.mlActions)?.progress == 1f) {
                                    requireView().findViewById<MotionLayout>(R.id.mlActions)
                                        .transitionToStart()
                                } else{
                                    requireView().findViewById<MotionLayout>(R.id.mlAction)
                                        .transitionToStart()
                                }

                                // Flips the flag to false so the next FULL report does nothing
                                // until the control has been shown again.
                                _controlActionsVisibility = _controlActionsVisibility.not()
                            }
                        }
                        CustomView.Appears.NONE -> {
                            // When the header button has left the view, the floating control is
                            // shown and the header situation menu is closed, so only one of the
                            // two menus is reachable at a time.
                            if(!_controlActionsVisibility) {
                                requireView().findViewById<MotionLayout>(R.id.mlAction).transitionToEnd()
                                requireView().findViewById<MotionLayout>(R.id.mlSituation).transitionToStart()
                                _controlActionsVisibility = _controlActionsVisibility.not()
                            }
                        }
                        else -> {}
                    }
                }
            }
        }

        // All six action views share one listener; the tags written by updateViewActionSituation
        // tell it which action was picked.
        requireView().findViewById<FloatingActionButton>(R.id.fbAction1).setOnClickListener(_onActionClickListener)
        requireView().findViewById<FloatingActionButton>(R.id.fbAction2).setOnClickListener(_onActionClickListener)
        requireView().findViewById<FloatingActionButton>(R.id.fbAction3).setOnClickListener(_onActionClickListener)

        requireView().findViewById<ImageButton>(R.id.ibSituationAction1).setOnClickListener(_onActionClickListener)
        requireView().findViewById<ImageButton>(R.id.ibSituationAction2).setOnClickListener(_onActionClickListener)
        requireView().findViewById<ImageButton>(R.id.ibSituationAction3).setOnClickListener(_onActionClickListener)

        // The signature card appears only from backend protocol 14 and the photo card from 16, so
        // protocol 15 shows signature but not photo.
        binding.clSignature.visibility = if(BackendCommand.protocolVersion >= 14) View.VISIBLE else View.GONE
        binding.clPhoto.visibility = if(BackendCommand.protocolVersion < 16) View.GONE else View.VISIBLE
    }

    // Tag 4 marks the undo action; any other tag is the ordinal of the target situation
    private val _onActionClickListener = View.OnClickListener{ view: View? ->
        if (view?.tag == 4){
            // The undo path passes no target; the view model decides which situation to return to.
            viewModel.updateUndoSituation()
        } else{
            // The tag holds a Situation ordinal, so values()[tag] gives back the enum constant
            // that updateActionsSituation stored, for example Pending.ordinal maps back to
            // Pending.
            val situationClick = VMServiceOrder.Situation.values()[view?.tag as Int]
            viewModel.updateSituation(situationClick)
        }
    }

    /*region Configures*/
    private fun configureStatusSignature() {
        // Stores the file check so the icon and any later reader agree on the same result.
        _signaturePending = verifySignaturePending()

        requireView().findViewById<ImageView>(R.id.ivSignatureStatus).setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                if (_signaturePending) {
                    R.drawable.ic_signature_error
                } else {
                    // Checked in order: a pending signature file shows the error icon, otherwise a
                    // signature value above 0 shows success, and a null or 0 value shows the add
                    // icon.
                    if ((_serviceOrder.signature ?: 0L) > 0) R.drawable.ic_signature_success else R.drawable.ic_signature_add
                },
                null
            )
        )
    }

    private fun configurePhotoPending(){
        // The pending-photo marker shows when the photo directory lists at least one file; a null
        // listing counts as zero.
        requireView().findViewById<ImageView>(R.id.ivPhotoPending).visibility =
            if ((FileUtils.getDirectoryFiles(_pathPhoto)?.size ?: 0) > 0) {
                View.VISIBLE
            } else View.GONE
    }

    private fun onConfigureRecyclerView() {
        // Uses a vertical list tied to the hosting activity's context, fed by the adapter created
        // in onConfigureAttributes.
        requireView().findViewById<RecyclerView>(R.id.rvProblems).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rvProblems).adapter = _adapterProblems
    }
    /*endregion*/

    /*region Clicks*/
    private fun onClickCustomerViewMore() {
        // Opened on the activity's fragment manager, while the problem dialog below uses
        // parentFragmentManager.
        val frag = UIServiceOrderCustomer.newInstance(viewModel.customerDetails.value!!)
        val fragmentManager = requireActivity().supportFragmentManager
        frag.show(fragmentManager, TAG_CUSTOMER_DETAILS)
    }

    private fun onRecyclerViewProblemsItemClick(item: CodeDescription) {
        // Each tap opens a new problem dialog under the same tag.
        val problemsViewer = UIServiceOrderProblem.newInstance(item)
        problemsViewer.show(parentFragmentManager, TAG_PROBLEMS)
    }

    /**
     * Navigates with the live order from the view model, or an empty ServiceOrder when it has no
     * value, rather than the _serviceOrder snapshot.
     */
    private fun onClickExecution() = findNavController().navigate(
        UIServiceOrderViewerDirections.actionUIServiceOrderViewerToUIServiceOrderExecutionViewer(
            viewModel.serviceOrder.value ?: ServiceOrder()
        )
    )

    private fun onClickSignature() = findNavController().navigate(
        UIServiceOrderViewerDirections.actionUIServiceOrderViewerToUIServiceOrderSignatureViewer(
            viewModel.serviceOrder.value ?: ServiceOrder()
        )
    )

    private fun onClickPhoto() = findNavController().navigate(
        UIServiceOrderViewerDirections.actionUIServiceOrderViewerToUIServiceOrderPhoto(
            viewModel.serviceOrder.value ?: ServiceOrder()
        )
    )

    /**
     * The test screen gets customer details instead of the order, falling back to an empty
     * ServiceOrderCustomerDetails.
     */
    private fun onClickTestZone() = findNavController().navigate(
        UIServiceOrderViewerDirections.actionUIServiceOrderViewerToUIServiceOrderTests(
            viewModel.customerDetails.value ?: ServiceOrderCustomerDetails()
        )
    )
    /*endregion*/

    /*region Utils*/
    private fun verifySignaturePending(): Boolean = FileUtils.fileExists("$_pathSignature${_serviceOrder.code}.png")

    /**
     * Resolves the string resource and delegates, so both overloads set the same three views.
     */
    private fun updateSituation(iconId: Int, textId: Int, iconActionId: Int) {
        updateSituation(iconId, getString(textId), iconActionId)
    }

    /**
     * Sets the header icon and text and gives the floating actions button an icon for the same
     * situation, so the closed button shows the current state.
     */
    private fun updateSituation(iconId: Int, text: String, iconActionId: Int) {
        requireView().findViewById<ImageButton>(R.id.ibSituation).setImageDrawable(
            ResourcesCompat.getDrawable(resources, iconId, null)
        )

        requireView().findViewById<TextView>(R.id.tvSituation).text = text

        requireView().findViewById<FloatingActionButton>(R.id.fbActions).setImageDrawable(
            ResourcesCompat.getDrawable(resources, iconActionId, null)
        )
    }

    /**
     * The views must be a FloatingActionButton, an ImageButton and a TextView, or the casts throw;
     * the same tag goes on both buttons so either one triggers the same action, and visibility
     * changes only the row container.
     */
    private fun updateViewActionSituation(
        actionView: View,
        actionImageId: Int,
        constraint: View,
        visibility: Int,
        ibSituation: View,
        imageId: Int,
        tvSituation: View,
        textId: Int,
        tag: Int
    ) {
        (actionView as FloatingActionButton).let { iv ->
            iv.setImageDrawable(ResourcesCompat.getDrawable(resources, actionImageId, null))
            iv.tag = tag
        }
        constraint.visibility = visibility
        (ibSituation as ImageButton).let { ib ->
            ib.setImageDrawable(ResourcesCompat.getDrawable(resources, imageId, null))
            ib.tag = tag
        }
        (tvSituation as TextView).text = getString(textId)
    }

    /**
     * Builds the three slots so the current situation is never offered: Waiting gives start,
     * pending, finalize; Executing gives undo, pending, finalize; Pending gives undo, start,
     * finalize; Completed gives undo, start, pending.
     */
    private fun updateActionsSituation(situation: VMServiceOrder.Situation){
        when (situation) {
            VMServiceOrder.Situation.Waiting ->{
                updateViewActionSituation(
                    requireView().findViewById(R.id.fbAction1),
                    R.drawable.ic_play_arrow_secondary_color,
                    requireView().findViewById(R.id.clSituationAction1),
                    View.VISIBLE,
                    requireView().findViewById(R.id.ibSituationAction1),
                    R.drawable.ic_circle_started,
                    requireView().findViewById(R.id.tvSituationAction1),
                    R.string.wd_so_start,
                    VMServiceOrder.Situation.Executing.ordinal
                )

                updateViewActionSituation(
                    requireView().findViewById(R.id.fbAction2),
                    R.drawable.ic_pause_secondary_color,
                    requireView().findViewById(R.id.clSituationAction2),
                    View.VISIBLE,
                    requireView().findViewById(R.id.ibSituationAction2),
                    R.drawable.ic_so_pending,
                    requireView().findViewById(R.id.tvSituationAction2),
                    R.string.wd_so_pending,
                    VMServiceOrder.Situation.Pending.ordinal
                )

                updateViewActionSituation(
                    requireView().findViewById(R.id.fbAction3),
                    R.drawable.ic_check_secondary_color,
                    requireView().findViewById(R.id.clSituationAction3),
                    View.VISIBLE,
                    requireView().findViewById(R.id.ibSituationAction3),
                    R.drawable.ic_so_finalized,
                    requireView().findViewById(R.id.tvSituationAction3),
                    R.string.wd_so_finalize,
                    VMServiceOrder.Situation.Completed.ordinal
                )
            }
            VMServiceOrder.Situation.Executing ->{
                // Slot 1 becomes undo with tag 4 and is visible only while viewModel.situations
                // has entries; with an empty list the row is GONE and the menus load their
                // alternate scene.
                updateViewActionSituation(
                    requireView().findViewById(R.id.fbAction1),
                    R.drawable.ic_undo_secondary_color,
                    requireView().findViewById(R.id.clSituationAction1),
                    if(viewModel.situations.size > 0) View.VISIBLE else View.GONE,
                    requireView().findViewById(R.id.ibSituationAction1),
                    R.drawable.ic_so_undo,
                    requireView().findViewById(R.id.tvSituationAction1),
                    R.string.wd_action_undo,
                    4
                )

                updateViewActionSituation(
                    requireView().findViewById(R.id.fbAction2),
                    R.drawable.ic_pause_secondary_color,
                    requireView().findViewById(R.id.clSituationAction2),
                    View.VISIBLE,
                    requireView().findViewById(R.id.ibSituationAction2),
                    R.drawable.ic_so_pending,
                    requireView().findViewById(R.id.tvSituationAction2),
                    R.string.wd_so_pending,
                    VMServiceOrder.Situation.Pending.ordinal
                )

                updateViewActionSituation(
                    requireView().findViewById(R.id.fbAction3),
                    R.drawable.ic_check_secondary_color,
                    requireView().findViewById(R.id.clSituationAction3),
                    View.VISIBLE,
                    requireView().findViewById(R.id.ibSituationAction3),
                    R.drawable.ic_so_finalized,
                    requireView().findViewById(R.id.tvSituationAction3),
                    R.string.wd_so_finalize,
                    VMServiceOrder.Situation.Completed.ordinal
                )
            }
            // Pending keeps undo in slot 1 but swaps slot 2 to start, so the order can resume.
            VMServiceOrder.Situation.Pending ->{
                updateViewActionSituation(
                    requireView().findViewById(R.id.fbAction1),
                    R.drawable.ic_undo_secondary_color,
                    requireView().findViewById(R.id.clSituationAction1),
                    if(viewModel.situations.size > 0) View.VISIBLE else View.GONE,
                    requireView().findViewById(R.id.ibSituationAction1),
                    R.drawable.ic_so_undo,
                    requireView().findViewById(R.id.tvSituationAction1),
                    R.string.wd_action_undo,
                    4
                )

                updateViewActionSituation(
                    requireView().findViewById(R.id.fbAction2),
                    R.drawable.ic_play_arrow_secondary_color,
                    requireView().findViewById(R.id.clSituationAction2),
                    View.VISIBLE,
                    requireView().findViewById(R.id.ibSituationAction2),
                    R.drawable.ic_circle_started,
                    requireView().findViewById(R.id.tvSituationAction2),
                    R.string.wd_so_start,
                    VMServiceOrder.Situation.Executing.ordinal
                )

                updateViewActionSituation(
                    requireView().findViewById(R.id.fbAction3),
                    R.drawable.ic_check_secondary_color,
                    requireView().findViewById(R.id.clSituationAction3),
                    View.VISIBLE,
                    requireView().findViewById(R.id.ibSituationAction3),
                    R.drawable.ic_so_finalized,
                    requireView().findViewById(R.id.tvSituationAction3),
                    R.string.wd_so_finalize,
                    VMServiceOrder.Situation.Completed.ordinal
                )
            }
            // Completed offers undo, restart and pending; finalize is dropped because the order is
            // already finalized.
            VMServiceOrder.Situation.Completed ->{
                updateViewActionSituation(
                    requireView().findViewById(R.id.fbAction1),
                    R.drawable.ic_undo_secondary_color,
                    requireView().findViewById(R.id.clSituationAction1),
                    if(viewModel.situations.size > 0) View.VISIBLE else View.GONE,
                    requireView().findViewById(R.id.ibSituationAction1),
                    R.drawable.ic_so_undo,
                    requireView().findViewById(R.id.tvSituationAction1),
                    R.string.wd_action_undo,
                    4
                )

                updateViewActionSituation(
                    requireView().findViewById(R.id.fbAction2),
                    R.drawable.ic_play_arrow_secondary_color,
                    requireView().findViewById(R.id.clSituationAction2),
                    View.VISIBLE,
                    requireView().findViewById(R.id.ibSituationAction2),
                    R.drawable.ic_circle_started,
                    requireView().findViewById(R.id.tvSituationAction2),
                    R.string.wd_so_start,
                    VMServiceOrder.Situation.Executing.ordinal
                )

                updateViewActionSituation(
                    requireView().findViewById(R.id.fbAction3),
                    R.drawable.ic_pause_secondary_color,
                    requireView().findViewById(R.id.clSituationAction3),
                    View.VISIBLE,
                    requireView().findViewById(R.id.ibSituationAction3),
                    R.drawable.ic_so_pending,
                    requireView().findViewById(R.id.tvSituationAction3),
                    R.string.wd_so_pending,
                    VMServiceOrder.Situation.Pending.ordinal
                )
            }
            else ->{}
        }
    }
    /*endregion*/
}
