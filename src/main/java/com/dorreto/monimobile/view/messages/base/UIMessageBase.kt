/*
 * Shows one message's detail screen: a MotionLayout header that expands or collapses, a row of tab
 * icons, and a ViewPager2 body whose pages depend on the message type. The message comes in
 * through onReceiveArguments and is loaded into the view model. onConfigure then builds the tab
 * list, wires the listeners and calls setSpecificContent. That call hides the icons that don't
 * apply and adds one page creator per remaining tab, so tab index and page index line up. The
 * currentTab LiveData holds the selection: tab clicks and page changes write it, and its observer
 * swaps icons using oldTab.
 */
package com.dorreto.monimobile.view.messages.base

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.transition.MaterialContainerTransform
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.CreatorPageAdapter
import com.dorreto.monimobile.databinding.FragmentUimessageBaseBinding
import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.view.cadastre.UICadastreViewer
import com.dorreto.monimobile.view.messages.UIMessageArmDisarm
import com.dorreto.monimobile.view.messages.UIMessageEvent
import com.dorreto.monimobile.view.messages.UIMessageMap
import com.dorreto.monimobile.view.messages.UIMessagePhotos
import com.dorreto.monimobile.view.messages.UIMessageServiceOrderAuthorization
import com.dorreto.monimobile.view.messages.UIMessageSurvey
import com.dorreto.monimobile.view.messages.UIMessageText
import com.dorreto.monimobile.view.messages.utils.MessageUtils
import com.dorreto.monimobile.viewmodel.messages.VMMessagesViewer
import kotlin.math.roundToInt

/** Message detail screen. It contains tabs to differents messages elements*/
class UIMessageBase :
    UICadastreViewer<Message, VMMessagesViewer>() {
    /**
     * setSpecificContent adds page creators to this adapter, so it has to be assigned before
     * onConfigure runs.
     */
    private lateinit var adapter: CreatorPageAdapter
    /**
     * Index into tabSet as it stands after removals, not into the original four icons. It starts
     * at 0, so the first remaining tab is selected at start.
     */
    private val currentTab = MutableLiveData<Int>(0)
    /**
     * -1 means no tab has been highlighted yet. The currentTab observer checks for this value
     * before it resets an old icon.
     */
    private val oldTab = MutableLiveData<Int>(-1)
    private var _binding: FragmentUimessageBaseBinding? = null
    private lateinit var onPageChangeCallback: ViewPager2.OnPageChangeCallback
    /**
     * Set in onReceiveArguments. onConfigure and the tab helpers read it, so arguments must be
     * received before configuration.
     */
    private lateinit var message : Message

    //region tabs
    private val tabSet = mutableListOf<TabItem>()

    /** Tab container with icons resources */
    inner class TabItem(var imageView: ImageView, var icons: MessageUtils.IconResources)

    /**
     * Rebuilds tabSet in a fixed order: action, photo, video, gps. Later removals keep that
     * relative order, which is why the pages added per type follow the same sequence.
     */
    private fun configureTabs() {
        tabSet.clear()
        binding.apply {
            tabSet.add(TabItem(ivTabAction, MessageUtils.getIconAction()))
            tabSet.add(TabItem(ivTabPhoto, MessageUtils.getIconPhoto()))
            tabSet.add(TabItem(ivTabVideo, MessageUtils.getIconVideo()))
            tabSet.add(TabItem(ivTabGps, MessageUtils.getIconGps()))
            //custom tool tip
            ViewCompat.setTooltipText(ivTabAction, resources.getString(R.string.ph_message_detail_tab_action))
            ViewCompat.setTooltipText(ivTabPhoto, resources.getString(R.string.ph_message_detail_tab_photos))
            ViewCompat.setTooltipText(ivTabVideo, resources.getString(R.string.ph_message_detail_tab_videos))
            ViewCompat.setTooltipText(ivTabGps, resources.getString(R.string.ph_message_detail_tab_gps))
        }
    }
    //endregion

    /** [binding] class getter */
    private val binding get() = _binding!!

    //region UICadastre lifecycle functions
    override fun onCreate(savedInstanceState: Bundle?) {
        // The container transform animates from the shared element into this screen. It is drawn
        // over nav_host_fragment, with a transparent scrim and white container colours.
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition = MaterialContainerTransform().apply {
            drawingViewId = R.id.nav_host_fragment

            duration = resources.getInteger(R.integer.screen_transition_duration).toLong()
            scrimColor = Color.TRANSPARENT
            setAllContainerColors(Color.WHITE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Held in _binding until onDestroyView clears it. Any use of binding outside that window
        // throws through the !! getter.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uimessage_base, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Created before the base call so it exists when anything reached from there adds page
        // creators.
        adapter = CreatorPageAdapter(this)
        super.onViewCreated(view, savedInstanceState)
        val transitionName = getString(R.string.ph_message_detail_transition_name)
        // Gives the root MotionLayout the shared transition name so the container transform set in
        // onCreate has a target.
        ViewCompat.setTransitionName(binding.mlMessageBase, transitionName)
    }

    override fun getVMClass(): Class<VMMessagesViewer> {
        return VMMessagesViewer::class.java
    }

    override fun isVMShared(): Boolean = true

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)
        // Reads the message from the navigation arguments and hands it to the view model.
        // viewModel.type, used later to pick the tabs, comes from there.
        message = UIMessageBaseArgs.fromBundle(bundle).message
        viewModel.load(this.message) //associate the message to the viewModel
    }

    override fun onConfigure() {
        super.onConfigure()
        // Must run before setSpecificContent and the click wiring below, because both iterate
        // tabSet.
        configureTabs()
        binding.apply {
            //set up view model
            lifecycleOwner = this@UIMessageBase
            viewmodel = this@UIMessageBase.viewModel

            btBack.setOnClickListener {
                onBackButton()
            }
            // Only completion is handled here; the other callbacks are left empty.
            mlMessageBase.addTransitionListener(object : MotionLayout.TransitionListener {
                override fun onTransitionStarted(
                    motionLayout: MotionLayout?,
                    startId: Int,
                    endId: Int
                ) { }

                override fun onTransitionChange(
                    motionLayout: MotionLayout?,
                    startId: Int,
                    endId: Int,
                    progress: Float
                ) { }

                // When the header collapses back to progress 0, the text is clipped again to three
                // lines with an ending ellipsis. The expand click clears the ellipsis, and it is
                // not restored otherwise.
                override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                    //if the current transition progress is 0(completed backward)
                    if (motionLayout?.progress ?: 0f == 0f) {
                        // revert text ellipsize and max lines(lost in transition)
                        binding.tvText.ellipsize = TextUtils.TruncateAt.END
                        binding.tvText.maxLines = 3
                    }
                }

                override fun onTransitionTrigger(
                    motionLayout: MotionLayout?,
                    triggerId: Int,
                    positive: Boolean,
                    progress: Float
                ) { }
            })
            // Toggles both the outer layout and the header layout together, by the outer layout's
            // progress. At 0 the text ellipsis is cleared and both run to their end state;
            // otherwise both return to start. setSpecificContent also calls performClick here to
            // open the header when a message has nothing to show in tabs.
            ivExpandHeader.setOnClickListener {
                if (mlMessageBase.progress == 0f) {
                    //header text settings
                    binding.tvText.ellipsize = null
                    //End all transitions
                    mlMessageBase.transitionToEnd()
                    mlHeader.transitionToEnd()
                } else {
                    //return to start all transitions
                    mlMessageBase.transitionToStart()
                    mlHeader.transitionToStart()
                }
            }
            onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                // Writes currentTab only when the page differs. When onClickTab has already set
                // the value and then moves the pager, this avoids a second emission.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (currentTab.value == null || position != currentTab.value){
                        currentTab.value = position
                    }
                }
            }
            // Registered before setSpecificContent gives the pager its adapter, so the first page
            // selection is also captured.
            vpBody.registerOnPageChangeCallback(onPageChangeCallback)
            setSpecificContent()
            //header icons
            binding.ivMessageIcon.setImageResource(
                MessageUtils.getMessageIconType(
                    viewModel.type
                )
            )
            // A null remoteId marks a message as sent (up arrow); any remoteId marks it as
            // received (down arrow). The content description is set to match inside the same
            // branch.
            binding.ivDirectionIcon.apply {
                setImageResource(
                    if (message.remoteId == null) {
                        contentDescription = getString(R.string.wd_message_sended)
                        R.drawable.ic_arrow_upward_white
                    } else {
                        contentDescription = getString(R.string.wd_message_received)
                        R.drawable.ic_arrow_downward_white
                    }
                )
            }
            //Set tab item listener
            tabSet.forEachIndexed { index, item ->
                item.imageView.setOnClickListener {
                    // index is the position after setSpecificContent has removed tabs, which
                    // matches the page index in the adapter.
                    onClickTab(index)
                }
            }
            // For example, with tabs [action, gps] and oldTab 0, clicking gps sets currentTab to
            // 1. Tab 0 gets its disabled icon, oldTab becomes 1 and tab 1 gets its enabled icon.
            // The first emission (0 with oldTab -1) only enables tab 0. When every tab was
            // removed, nothing runs.
            currentTab.observe(viewLifecycleOwner){
                if (tabSet.isNotEmpty() && (oldTab.value != currentTab.value || oldTab.value == -1)) {
                    if (oldTab.value!!  > -1) {
                        tabSet[oldTab.value!!].imageView.setImageResource(tabSet[oldTab.value!!].icons.iconDisabled)
                    }
                    oldTab.value = it
                    tabSet[currentTab.value!!].imageView.setImageResource(tabSet[currentTab.value!!].icons.iconEnabled)
                }
            }
        }
    }

    /**
     * Updates the selection first, then moves the pager. The resulting onPageSelected sees the
     * same value and does not write it again.
     */
    private fun onClickTab(tabValue: Int) {
        currentTab.value = tabValue
        binding.vpBody.setCurrentItem(currentTab.value!!)
    }

    /**
     * Set the header and the visible tabs of the detail message view and add the tabs fragments to the pager
     */
    private fun setSpecificContent() {
        // Sets the starting icons before any removal, so icon index 0 here is always the action
        // tab.
        tabSet.forEachIndexed { index, item ->
            if (index == 0) {
                item.imageView.setImageResource(item.icons.iconEnabled)
            } else {
                item.imageView.setImageResource(item.icons.iconDisabled)
            }
        }
        // Drops the photo tab unless checkPhoto finds a photo, so the per-type branches below can
        // test tabSet for ivTabPhoto.
        checkPhoto()
        //for each type of message, the tabs are added(or removed).
        when (viewModel.type) {
            // Each branch removes the icons that don't apply and adds page creators in the same
            // order as the remaining tabs. Any type not listed throws.
            Message.TYPE_OTHERS  -> {  //ForonevsOne
                removeTab(tabSet.map { it.imageView })
                if (message.parentMessageId == null)
                    adapter.addCreator { MessageUtils.setMessage(UIMessageText(), message) }
                //if is a child message, hide the tab and only show the parent.
                else binding.ivExpandHeader.performClick()
            }
            Message.TYPE_ARM_FAIL, Message.TYPE_DISARM_FAIL -> {  //ArmDisarm
                removeTab(tabSet.map { it.imageView })
                adapter.addCreator { MessageUtils.setMessage(UIMessageArmDisarm(), message) }
            }
            // Trace with canInteract true and a photo: gps is removed, leaving [action, photo,
            // video]. The creators added are event, photos and an empty Fragment, one page per
            // tab. Without interaction, action is removed as well, and the event page is not
            // added.
            Message.TYPE_EVENT_SHOW_WINDOW  -> {  // services messages
                removeTab(listOf(binding.ivTabGps))
                if (message.canInteract == true) {
                    adapter.addCreator { MessageUtils.setMessage(UIMessageEvent(), message) }
                }
                else removeTab(listOf(binding.ivTabAction))
                if (tabSet.any {
                        it.imageView == binding.ivTabPhoto }
                ) {
                    adapter.addCreator { MessageUtils.setMessage(UIMessagePhotos(), message) }
                }
                // Pairs with the video tab, which still counts as a tab here, so the page count
                // equals the tab count.
                adapter.addCreator { Fragment() } //null fragment, neccessary for the viewpager
            }
            Message.TYPE_EVENT_NOT_SHOW_WINDOW  -> {  //Habitat Message
                //these Message dont has action
                removeTab(tabSet.map { if (it.imageView != binding.ivTabPhoto) it.imageView else ImageView(requireContext())  })
                //if this message has no photos show the basic information header view
                if (tabSet.any {
                        it.imageView == binding.ivTabPhoto }
                ) {
                    adapter.addCreator { MessageUtils.setMessage(UIMessagePhotos(), message) }
                } else binding.ivExpandHeader.performClick()
            }
            Message.TYPE_EVENT_SURVEY  -> {  //Survey
                //if the Message was cancelled
                if (message.params?.getBoolean("canceled") == true) {
                    //remove tabs with content
                    removeTab(tabSet.map { it.imageView })
                    //show header without tabs
                    binding.ivExpandHeader.performClick()
                } else {
                    //remove undesired tabs
                    removeTab(listOf(binding.ivTabPhoto, binding.ivTabVideo))
                    // With photo and video removed, the remaining tabs are [action, gps]. These
                    // two pages fill those indices in that order.
                    adapter.addCreator { MessageUtils.setMessage(UIMessageSurvey(), message) }
                    adapter.addCreator { MessageUtils.setMessage(UIMessageMap(), message) }
                }
            }
            Message.TYPE_WARNING, Message.TYPE_TEST_MODE -> {  //ReqGlbOwn
                removeTab(tabSet.map { it.imageView })
                binding.ivExpandHeader.performClick()
            }
            Message.TYPE_SERVICE_ORDER -> {
                removeTab(tabSet.map { it.imageView })
                // The authorization page is the only possible page here. Without it, the header is
                // expanded and the pager stays empty.
                if (canShowServiceOrderAuthorization()) {
                    adapter.addCreator { MessageUtils.setMessage(UIMessageServiceOrderAuthorization(), message) }
                } else {
                    binding.ivExpandHeader.performClick()
                }
            }
            else -> throw Exception("Message type undefined ${viewModel.type}")
        }
        //If there is only one tab, configure the constraints so that this is visible
        if (tabSet.size <=1){
            // With at most one tab the tab row is not needed, so the pager's top is attached to
            // brAnchor with a small margin in the start constraint set. The last icon is then
            // hidden too; removing it empties tabSet, which stops the currentTab observer from
            // highlighting anything.
            binding.mlMessageBase.getConstraintSet(R.id.start).apply {
                connect(binding.vpBody.id,ConstraintSet.TOP,binding.brAnchor.id,ConstraintSet.BOTTOM,resources.getDimension(R.dimen.message_detail_body_margin_small).roundToInt())
            }.applyTo(binding.mlMessageBase)
            //remove the tab of the indicator
            if (tabSet.isNotEmpty()) removeTab(listOf(tabSet[0].imageView))
        }
        binding.vpBody.let {
            it.adapter = adapter
            // Swiping is disabled, so pages change only through onClickTab.
            it.isUserInputEnabled = false
        }
    }
    /**Its necessary just deleted the tab of the view*/
    private fun removeTab(tabs: List<ImageView>) {
        // Matches are collected and removed after the loop so that indices i-1 and i+1 still refer
        // to the full list while constraints are rebuilt.
        val toRemove = mutableListOf<TabItem>()
        tabSet.forEachIndexed { i, item ->
            if (tabs.contains(item.imageView)){
                item.imageView.visibility = View.GONE
                if (i < tabSet.lastIndex){
                    val idLeft : Int
                    val startAnchor: Int
                    val constraint = ConstraintSet()
                    // When a hidden tab is not last, the next tab's start is re-anchored. For
                    // example, hiding photo at index 1 of [action, photo, video, gps] connects
                    // video's START to action's END with the normal tab spacing. At index 0 the
                    // next tab is tied to the parent's start with the first-tab spacing instead.
                    val idRight = tabSet[i+1].imageView.id
                    var margin = resources.getDimension(R.dimen.message_detail_tab_spacing).roundToInt()
                    constraint.clone(binding.mlMessageBase)
                    if ( i == 0) {
                        idLeft = binding.mlMessageBase.id
                        startAnchor = ConstraintSet.START
                        margin = resources.getDimension(R.dimen.message_detail_first_tab_spacing).roundToInt()
                    } else {
                        idLeft = tabSet[i-1].imageView.id
                        startAnchor = ConstraintSet.END
                    }
                    constraint.connect(idRight, ConstraintSet.START, idLeft, startAnchor, margin)
                    constraint.applyTo(binding.mlMessageBase)
                }
                toRemove.add(item)
            }
        }
        tabSet.removeAll(toRemove)
    }

    /**Check if the message has photos */
    private fun checkPhoto(): Boolean {
        var hasPh = false
        // Only these two types can carry a photo tab, and only if params contains "photo"; the
        // value itself comes from MessageUtils.getParam. Any other type always loses the photo
        // tab.
        if (listOf(104, 103).contains(viewModel.type)) {
            if (message.params?.has("photo") == true) {
                hasPh = MessageUtils.getParam(message, "photo")
            }
        }
        if (!hasPh) removeTab(listOf(binding.ivTabPhoto))
        return hasPh
    }

    /**
     * Check if the service order authorization tab can be showed or not. This tab is showed just when the message
     * params have msgType 1 and an osId.
     */
    private fun canShowServiceOrderAuthorization(): Boolean {
        // The has checks come first, so getInt is reached only when msgType is present. Evaluation
        // stops at the first false condition.
        return message.params?.has("msgType") == true &&
                message.params?.getInt("msgType") == 1 &&
                message.params?.has("osId") == true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding when the view is destroyed, so the fragment keeps no reference to
        // it while it has no view.
        _binding = null
    }

    override fun isRestricted(): Boolean = false

    /**
     * Returns true to hide the top bar for this screen.
     */
    override fun hideTopBar(): Boolean = true
    //endregion
}
