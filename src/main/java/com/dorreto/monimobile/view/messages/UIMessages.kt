/*
 * Shows the message list screen: a paged RecyclerView fed from the view model's database flow,
 * with filter chips, swipe-to-delete, multi-select deletion, pull-to-refresh driven by
 * GetPendingMessagesTask, and a banner for failed fetches. LiveData observers set up in
 * onConfigureViewModels drive most behaviour: filter or empty-state changes call searchMessages,
 * which restarts collection of messagesFromDB into the adapter. Opening an item goes through
 * viewModel.view, whose Viewing operation is observed here and turned into navigation with the
 * shared-element extras prepared in onItemClick. The view model's shouldRefreshMessages flag is
 * shared between item clicks, the error banner and onStart, and decides whether the delayed fetch
 * in onStart runs.
 */
package com.dorreto.monimobile.view.messages

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewGroupCompat
import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.transition.Hold
import com.google.android.material.transition.MaterialFadeThrough
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.MessagesAdapter
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.databinding.FragmentUimessagesBinding
import com.dorreto.monimobile.helper.SwipeHelper
import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.model.message.MessageFilter
import com.dorreto.monimobile.model.permission.Permission
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.task.GetPendingMessagesTask
import com.dorreto.monimobile.ui.drawable.TextDrawable
import com.dorreto.monimobile.utils.getRelativeRect
import com.dorreto.monimobile.view.cadastre.UICadastreWithEditor
import com.dorreto.monimobile.view.dialog.UIErrorDetails
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import com.dorreto.monimobile.viewmodel.messages.VMMessages
import com.dorreto.monimobile.viewmodel.messages.VMMessagesEditor
import com.dorreto.monimobile.viewmodel.messages.VMMessagesViewer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UIMessages:
    UICadastreWithEditor<Message, VMMessages, VMMessagesViewer, VMMessagesEditor>() {

    /**
     * True when the session has the BlockMessageExclusion permission, and also true when the
     * session-and-permissions value is null. It is read once when the fragment is built. When
     * true, swipe-delete is not attached and long-click selection is refused, and the flag is
     * passed on to the adapter.
     */
    private val blockMessageExclusion = CurrentSession
        .instance.sessionAndPermissions.value
        ?.hasPermission(Permission.Type.BlockMessageExclusion) ?: true

    /**
     * Swipe helper that gives each row a single red delete button, unless selection mode is
     * active.
     */
    private val swipeToDeleteCallback = object : SwipeHelper() {

        // The swipe area is the row's clContent rectangle, relative to the row, with its bottom
        // raised by minor_vert_spacing. For example, a content bottom of 200 px with a 7.5 px
        // spacing gives a bottom of 193 px, because toInt truncates the margin to 7.
        override fun getItemViewRect(view: View): Rect {
            val clContent = view.findViewById<ConstraintLayout>(R.id.clContent)
            val rect = clContent.getRelativeRect(view)
            val margin = view.resources.getDimension(R.dimen.minor_vert_spacing)
            rect.bottom -= margin.toInt()
            return rect
        }

        override fun createHelperButtons(
            viewHolder: RecyclerView.ViewHolder, swipeButtons : MutableList<SwipeHelperButton>) {

            // While selecting, no buttons are added, so a swipe reveals nothing to tap.
            if(viewModel.isSelecting.value == true)
                return

            val size = resources.getDimension(R.dimen.tool_button_size)

            val topButton = SwipeHelperButton().apply {
                icon =
                    SwipeHelperButton.Icon(
                        drawable = ResourcesCompat.getDrawable(
                            resources, com.dorreto.monimobile.R.drawable.ic_delete_white, null),
                        width = size.toInt(),
                        height = size.toInt())
                backgroundColor = ResourcesCompat.getColor(
                    resources, android.R.color.holo_red_light, null)
                // The removal is announced to the adapter at the swiped position before the view
                // model deletes the row's data. The cast assumes every holder is a
                // MessagesAdapter.ViewHolder.
                setOnClickListener {position ->
                    adapter.notifyItemRemoved(position)
                    viewModel.delete((viewHolder as MessagesAdapter.ViewHolder).data) }
            }
            swipeButtons.add(topButton)
        }
    }

    /**
     * Assigned in onConfigureRecycler; dataObserver, searchMessages and onDestroyView all use it,
     * so they must not run before that.
     */
    lateinit var adapter : MessagesAdapter
    /**
     * Kept so searchMessages can cancel the previous collection before starting a new one, leaving
     * one collector feeding the adapter.
     */
    private var messagesCollector : Job? = null
    private var _binding: FragmentUimessagesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; callbacks that can fire late
     * check _binding instead.
     */
    private val binding get() = _binding!!
    /**
     * Saved so the operation observer can wait for this view's next pre-draw before starting the
     * postponed enter transition.
     */
    private lateinit var currentView: View
    private var savedInstanceState : Bundle? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate<FragmentUimessagesBinding>(
            inflater, R.layout.fragment_uimessages, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        this.savedInstanceState = savedInstanceState

        super.onViewCreated(view, savedInstanceState)
        // Makes the list animate as one unit in the Hold and fade transitions, rather than as
        // individual children.
        ViewGroupCompat.setTransitionGroup(binding.rvMessages, true)
        currentView = view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough().apply {
            duration = resources.getInteger(R.integer.screen_transition_duration).toLong()
        }
    }

    /**
     * Passed to navigate when a Viewing operation arrives. It starts empty and is replaced by
     * onItemClick with the card-to-transition-name pair.
     */
    private var extras: FragmentNavigator.Extras = FragmentNavigatorExtras()

    /**
     * A plain tap opens the message. viewModel.view emits the Viewing operation, and the observer
     * in onConfigureViewModels performs the navigation.
     */
    private fun onItemClick(holder : MessagesAdapter.ViewHolder){

        // The shared-element transition is set up only for a plain open, when isSelecting is null
        // or false.
        if (viewModel.isSelecting.value != true) {
            // Makes the next onStart skip its fetch and reset the flag, so returning from the
            // detail screen does not trigger a reload.
            viewModel.shouldRefreshMessages = false
            // Hold keeps this list in place behind the expanding card, both when leaving and when
            // coming back.
            exitTransition = Hold().apply {
                duration = resources.getInteger(R.integer.screen_transition_duration).toLong()
            }
            reenterTransition = Hold().apply {
                duration = resources.getInteger(R.integer.screen_transition_duration).toLong()
            }

            val messageDetailTN = getString(R.string.ph_message_detail_transition_name)
            val messageCardView = holder.itemView.findViewById<MaterialCardView>(R.id.cvContent)

            extras = FragmentNavigatorExtras(
                messageCardView to messageDetailTN
            )
        }

        viewModel.view(holder.data)
    }

    /**
     * Enters or stays in selection mode and toggles the tapped message's id. It is refused when
     * isSelecting is false, while a swipe is in progress, or when exclusion is blocked. The id!!
     * throws if the message has no id.
     */
    private fun onItemLongClick(holder : MessagesAdapter.ViewHolder){
        if((viewModel.isSelecting.value == null || viewModel.isSelecting.value == true) && !swipeToDeleteCallback.isSwiping && !blockMessageExclusion){
            viewModel.setIsSelecting(true)
            viewModel.addOrRemoveSelectedList(holder.data.id!!)

        }
    }


    /**
     * Any insert rebinds the whole list. If the first visible row is position 0, the list is
     * scrolled back to the top so new messages at the head stay in view. Removals also rebind
     * everything.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            adapter.notifyDataSetChanged()
            if ((binding.rvMessages.layoutManager as LinearLayoutManager)
                .findFirstVisibleItemPosition() == 0) {
                binding.rvMessages.scrollToPosition(0)
            }

        }
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // Gives the layout's data-binding expressions a lifecycle and this screen's view model.
        binding.apply {
            lifecycleOwner = this@UIMessages
            viewModel = this@UIMessages.viewModel
        }

        // MessageNotChecked asks the view model to re-evaluate whether the list is empty; other
        // states are ignored.
        viewModel.messagesState.observe(viewLifecycleOwner) { state ->
            when(state) {
                VMMessages.MessagesState.MessageNotChecked -> viewModel.checkWithoutMessages()
                else -> {}
            }
        }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            when(state) {
                // Idle and Stopped both end the refresh spinner; any other task state shows it.
                GetPendingMessagesTask.State.Idle,
                GetPendingMessagesTask.State.Stopped -> {
                    viewModel.checkWithoutMessages()
                    if(_binding?.srMessages != null)
                        binding.srMessages.isRefreshing = false
                }
                else -> {
                    binding.srMessages.isRefreshing = true
                }
            }
        }

        // A null or successful result collapses the banner. Connect failures and FailWithMessage
        // fill in and expand it. Any other result leaves the banner unchanged.
        GetPendingMessagesTask.instance.commandResult.observe(viewLifecycleOwner) { commandResult ->
                if(commandResult == null || commandResult is BackendCommand.Result.Completed.Success ) {
                    (binding.banner as MotionLayout).transitionToStart()
                }
                else {
                    val fail = commandResult is BackendCommand.Result.Completed.Fail.Connect
                    val failWithMessage = commandResult is
                            BackendCommand.Result.Completed.Fail.FailWithMessage
                    if(fail || failWithMessage) {
                        binding.banner.findViewById<TextView>(R.id.tvMessage).text =
                            if(fail)
                                resources.getString(R.string.ph_message_error_connection)
                            else
                                resources.getString(R.string.ph_message_error_command)

                        // Only FailWithMessage carries a message; every other case uses an empty
                        // string here.
                        val exMessage =
                            if (failWithMessage)
                                (commandResult as BackendCommand.Result.Completed.Fail
                                .FailWithMessage).message
                            else ""

                        // The safe cast gives any Fail subtype's stack list, and null for results
                        // that are not failures.
                        val list = (commandResult as? BackendCommand.Result
                            .Completed.Fail)?.stackList

                        binding.banner.findViewById<Button>(R.id.btSecond).text =
                            resources.getString(R.string.wd_details)
                        // The details button shows only when there is something to display.
                        // INVISIBLE keeps its layout space so the other button does not shift.
                        binding.banner.findViewById<Button>(R.id.btSecond).visibility =
                            if(exMessage.isNotBlank() || list != null)
                                View.VISIBLE else View.INVISIBLE

                        if(exMessage.isNotBlank() || list != null)
                            binding.banner.findViewById<Button>(R.id.btSecond)
                                .setOnClickListener {
                                    // The dialog shows the banner text plus the failure message.
                                    // When the message is blank it shows the stack lines joined by
                                    // newlines, so ["a","b"] becomes "a\nb".
                                    val errorDetails = UIErrorDetails.newInstance(
                                        binding.banner.findViewById<TextView>(R.id.tvMessage)
                                            .text as String,
                                        if (exMessage.isBlank())
                                            list?.joinToString( "\n" ) ?: ""
                                        else exMessage)
                                    errorDetails.show(parentFragmentManager, "error_details")
                                }

                        binding.banner.findViewById<Button>(R.id.btFirst).text =
                            resources.getString(R.string.gotit)
                        binding.banner.findViewById<Button>(R.id.btFirst)
                            .setOnClickListener {
                                // Dismissing the error re-enables the automatic refresh and clears
                                // the task's stored result.
                                viewModel.shouldRefreshMessages = true
                                GetPendingMessagesTask.instance.clearResult()
                            }

                        // While the banner is shown, the next onStart skips its fetch.
                        viewModel.shouldRefreshMessages = false
                        (binding.banner as MotionLayout).transitionToEnd()
                    }
                }
            }

        viewModel.operation.observe(viewLifecycleOwner) { operation ->
            when(operation) {
                is VMCadastre .CadastreOperation.View .Viewing<*> -> {
                    // Selection is cleared before navigating, so the list is not in selection mode
                    // on return.
                    unSelectAllItems()
                    findNavController().navigate(
                        UIMessagesDirections
                            .actionUIMessagesToUIMessageBase(operation.model as Message), extras)
                }
                is VMCadastre.CadastreOperation.Delete.Success -> {
                    viewModel.checkWithoutMessages()
                }
                else -> {}
            }
            // Reads the current operation value rather than the lambda argument. On View.Close the
            // enter transition is held until the next pre-draw, so the list is laid out before the
            // return animation runs.
            if (viewModel.operation.value is VMCadastre.CadastreOperation.View.Close) {
                postponeEnterTransition()
                currentView.doOnPreDraw { startPostponedEnterTransition() }
            }
        }



        // The query is restarted only when the view model reports that messages exist.
        viewModel.withOutMessages.observe(viewLifecycleOwner) { withoutMessages ->
            if(!withoutMessages)
                searchMessages()
        }

        viewModel.selectedList.observe(viewLifecycleOwner){
            when {
                it != null -> {
                    // Every change to the selection rebinds all rows so each one redraws its
                    // checked state.
                    adapter.submitListSelecting(it)
                    adapter.notifyDataSetChanged()
                }
            }
            // A null or empty selection sets isSelecting to null, which both click paths treat as
            // not selecting.
            if(it == null || it.size <= 0){
                viewModel.setIsSelecting(null)
            }
        }

        // The new-message badge is shown only under a customer filter. With no received messages,
        // the stored count is reused. Otherwise the count is computed once, until hintCalculated
        // is reset: the stored count plus the received messages from other customers. Example:
        // stored 2, five received, three matching the code gives 4. Once calculated, later
        // non-empty lists leave result at 0 and show nothing.
        viewModel.messageReceivedCount.observe(viewLifecycleOwner) { messages ->
            val filter = viewModel.selectedFilter.value
            if (filter?.source == MessageFilter.Source.Customer) {
                var result = 0
                if (messages.isEmpty())
                    result = viewModel.getMessageHintCount()
                else {
                    if(!viewModel.hintCalculated) {
                        val customerMessages = messages.filter {
                            it.customerSecondCode == filter.code
                        }
                        result = viewModel.getMessageHintCount() +
                                (messages.size - customerMessages.size)

                        viewModel.defineHintCalculated(true)
                        viewModel.defineMessageHintCount(result)
                    }
                }
                if (result > 0) {
                    requireView().findViewById<TextView>(R.id.tvMessageHintCount).text =
                        if (result > 9) "+9" else "$result"
                    viewModel.showNewMessageHint()
                }
            }
        }

        viewModel.filters.observe(viewLifecycleOwner) { filters ->
            if (filters.size > 1) {
                lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        drawFilters(filters)
                    }
                }
            }
            searchMessages()
        }
    }

    private fun onConfigureRecycler() {
        adapter = MessagesAdapter(showCustomerCode = shouldShowCustomerCode(), blockMessageExclusion = blockMessageExclusion)
        // Outside selection mode a tap opens the message; inside it, a tap toggles the item as a
        // long press would.
        adapter.onClickListener = {
            if (viewModel.isSelecting.value == null || viewModel.isSelecting.value == false) {
                onItemClick(it)
            } else {
                onItemLongClick(it)
            }
        }

        // The returned value marks the long press as consumed only when no swipe is in progress.
        adapter.onLongClickListener = { holder ->
            if (!swipeToDeleteCallback.isSwiping) {
                onItemLongClick(holder)
            }
            !swipeToDeleteCallback.isSwiping
        }

        // The default filter counts messages by timestamp alone; any other filter also passes its
        // code as a string. The !! throws if no filter is selected.
        adapter.countDayMessages = { timeStamp, result ->
           val filter = viewModel.selectedFilter.value!!
            if(viewModel.isDefaultFilter(filter)) {
                viewModel.getCountMessage(timeStamp, count = result)
            }
            else {
                viewModel.getCountMessage(timeStamp, filter.code.toString(), result)
            }
        }

        binding.rvMessages.layoutManager = LinearLayoutManager(this.requireContext())
        binding.rvMessages.adapter = adapter

        // Unregistered in onDestroyView, which must happen before the adapter is dropped.
        adapter.registerAdapterDataObserver(dataObserver)
     }

    /**
     * Returns false unless Settings.get has run the callback before the return statement.
     */
    private fun shouldShowCustomerCode(): Boolean {
        var shouldShowCustomerCode = false
        Settings.get { shouldShowCustomerCode = it.showCustomerCodeInMessages}
        return shouldShowCustomerCode
    }

    private fun unSelectAllItems() {
        // An empty list makes the selectedList observer set isSelecting back to null.
        viewModel.setSelectedList(arrayListOf())
    }

    private fun selectAll() {
        viewModel.getAllMessages()
    }

    private fun deleteMessages() {
        viewModel.deleteListSelecting()
    }

    override fun onConfigure() {
        super.onConfigure()
        binding.toolbar.inflateMenu(R.menu.messages_menu)
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when(menuItem.itemId) {

                R.id.mnSelectAll -> { selectAll() }
                R.id.mnUnSelectAll -> { unSelectAllItems() }
                R.id.mnDeleteSelected -> { deleteMessages() }
                else -> { throw Exception("Menu not implemented for messages.");
                }
            }
            // Returning true marks every handled menu click as consumed.
            true
        }

        onConfigureRecycler()

        requireView().findViewById<TextView>(R.id.tvFilterAdd).setOnClickListener {
           showFilterDrawer()
        }

       requireView().findViewById<ImageView>(R.id.ivFilterAdd).setOnClickListener {
            showFilterDrawer()
        }

        binding.fbNewMessage.setOnClickListener {
            // Clears any Hold set by an earlier item click, so opening the editor does not keep
            // the list held behind it.
            exitTransition = null
            new()
        }

        // A manual pull starts the backend fetch and reloads the paged data at the same time.
        binding.srMessages.setOnRefreshListener {
               GetPendingMessagesTask.instance.execute()
               adapter.refresh()
           }

        configureSwipeDelete()

        // Establishes the empty state once configuration finishes; the withOutMessages observer
        // starts the first query from that.
        viewModel.checkWithoutMessages()
    }

    private fun configureSwipeDelete() {
        if(!blockMessageExclusion)
            // Swipe-delete is attached only when exclusion is not blocked and the binding still
            // exists.
            _binding?.let { swipeToDeleteCallback.attachSwipe(binding.rvMessages) }
    }

    override fun onStart() {
        super.onStart()

        // After a 1.5 s delay, the fetch runs only if the flag is true; otherwise the flag is
        // reset. After opening a message the flag is false, so coming back skips one fetch and the
        // following start fetches again.
        lifecycleScope.launch{
            delay (1500L)
            if (viewModel.shouldRefreshMessages) {
                GetPendingMessagesTask.instance.execute()
            } else {
                viewModel.shouldRefreshMessages = true
            }
        }
    }

    private fun showFilterDrawer() {
        val filters = UIMessageDrawerFilters()
        filters.show(parentFragmentManager, DIALOG_CUSTOMER_SELECTOR)
    }

    /**
     * Replaces the running collector with a new one on the view lifecycle, so it stops when the
     * view is destroyed. collectLatest drops an unfinished submitData when newer paging data
     * arrives.
     */
    private fun searchMessages() {
        messagesCollector?.cancel()
        messagesCollector = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.messagesFromDB.collectLatest { items ->
                adapter.submitData(items)
            }
        }
        adapter.refresh()
        adapter.notifyDataSetChanged()
    }


    override fun onDestroyView() {
        // Detaches the adapter and observer and clears the binding's view model before dropping
        // the binding, so nothing keeps a destroyed view.
        binding.rvMessages.adapter = null
        adapter.unregisterAdapterDataObserver(dataObserver)
        binding.viewModel = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * Clears the selection so the editor is not opened while in selection mode.
     */
    override fun onInsertOperation(navController: NavController) {
        unSelectAllItems()
        navController.navigate(UIMessagesDirections.actionUIMessagesToUIMessageEditor())
    }
    /**
     * Resets the stored badge count, hides the badge and blanks its text; called after any filter
     * removal.
     */
    private fun clearMessageHint() {
        viewModel.defineMessageHintCount(0)
        viewModel.hideNewMessageHint()
        requireView().findViewById<TextView>(R.id.tvMessageHintCount).text = ""
    }
    /**
     * Rebuilds the chip group from scratch. Selected filters get the custom filter style,
     * non-default chips get a close icon that removes that filter, and the default chip clears all
     * filters.
     */
    fun drawFilters(filters: List<MessageFilter>) {
        val cgFilters = requireView().findViewById<ChipGroup>(R.id.cgFilters)

        cgFilters.removeAllViews()
        filters.forEach { filter ->
            val chip = if(viewModel.isSelected(filter)) {
                Chip(requireContext(), null,  R.attr.CustomChipFilterStyle)
            } else {
                Chip(requireContext())
            }

            chip.setOnCloseIconClickListener {
                viewModel.removeFilter(filter)
                cgFilters.removeView(it)
                clearMessageHint()
            }

            if(viewModel.isDefaultFilter(filter))
                chip.setOnClickListener {  viewModel.removeAllFilters(); clearMessageHint() }

            chip.isCheckable = false
            chip.text = filter.value
            chip.isCloseIconVisible = !viewModel.isDefaultFilter(filter)
            // Customer chips get a text icon coloured by whether they are selected; UnKnow chips
            // get horizontal padding; other sources keep the defaults.
            when(filter.source) {
                MessageFilter.Source.Customer -> {
                    val icon = resources.getString(R.string.ph_message_filter_customer)
                    chip.chipIcon = TextDrawable(
                        icon,
                        chip.textSize,
                        ResourcesCompat.getColor(
                            resources,
                            if(viewModel.isSelected(filter)) R.color.secondaryDarkColor
                                else R.color.solidGrayColor,
                            null))
                    chip.isChipIconVisible = true
                    chip.setTextStartPadding(resources
                        .getDimension(R.dimen.message_filter_chip_text_padding))
                    chip.setIconStartPadding(resources
                        .getDimension(R.dimen.message_filter_chip_icon_padding))
                }
                MessageFilter.Source.UnKnow -> {
                    chip.setChipStartPadding(resources.getDimension(R.dimen.horz_spacing))
                    chip.setChipEndPadding(resources.getDimension(R.dimen.horz_spacing))
                }
                else -> {}
            }

            cgFilters.addView(chip)
            // Runs once per chip, so drawing three filters restarts the collector three times.
            searchMessages()
        }
    }

    /**
     * In selection mode, back clears the selection instead of leaving the screen.
     */
    override fun onBackButton() {
        if(viewModel.isSelecting.value == true)
            unSelectAllItems()
        else
            super.onBackButton()
    }

    /**
     * Configuration hooks for the base class: hide its top bar, share the view model, and name the
     * list, viewer and editor view model classes.
     */
    override fun hideTopBar() = true
    override fun isVMShared() = true
    override fun getVMClass() = VMMessages::class.java
    override fun getVMVClass(): Class<VMMessagesViewer> = VMMessagesViewer::class.java
    override fun getVMEClass() = VMMessagesEditor::class.java
    companion object {
       /**
        * Tag under which the filter drawer dialog is shown.
        */
       const val DIALOG_CUSTOMER_SELECTOR = "dialog_message_customer_selector"
    }

}
