/*
 * Shows a single alarm pendency in a full-screen Compose viewer that polls the backend while it is
 * open. The fragment's lifecycle callbacks drive a shared view model: onResume subscribes to the
 * pendency and triggers a load, and each non-null pendency it delivers restarts two TimerTasks
 * that ask the view model for repeated-event changes and attendance time updates. onPause stops
 * that work unless the screen is rotating or read-only. The view model's LiveData fields feed the
 * composables, which show the customer, events, contacts, inspection hints and action buttons, and
 * open detail dialogs through the activity's fragment manager. Errors arrive as operations or
 * flags that become dialogs or toasts.
 */
package com.dorreto.monimobile.view.pendencies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.pendencies.OpenedPanelPendency
import com.dorreto.monimobile.model.pendencies.Pendency
import com.dorreto.monimobile.model.pendencies.PendencyEvent
import com.dorreto.monimobile.model.pendencies.PendencyQueryClientContacts
import com.dorreto.monimobile.model.pendencies.PendencyRepeatedPendingEvents
import com.dorreto.monimobile.ui.composable.CircularProgressIndicatorDefaultBox
import com.dorreto.monimobile.ui.composable.ConnectionLostContent
import com.dorreto.monimobile.ui.composable.DefaultTheme
import com.dorreto.monimobile.ui.composable.ErrorContent
import com.dorreto.monimobile.ui.composable.HorizontalScroll
import com.dorreto.monimobile.ui.composable.InfoLine
import com.dorreto.monimobile.ui.composable.InnerHintCard
import com.dorreto.monimobile.ui.composable.InnerHintCardType
import com.dorreto.monimobile.ui.composable.TopBar
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.utils.MapsUtils
import com.dorreto.monimobile.utils.PhoneNumberUtils
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.view.cadastre.UICadastreViewer
import com.dorreto.monimobile.view.pendencies.composable.PendencyEventCard
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import com.dorreto.monimobile.viewmodel.pendencies.VMPendencyViewer
import java.util.Timer
import java.util.TimerTask

class UIPendencyViewer : UICadastreViewer<Pendency, VMPendencyViewer>() {
    /**
     * Registered on the process lifecycle in onCreate and removed in onDestroy, so it lives
     * exactly as long as the fragment instance rather than its view.
     */
    private var appLifecycleObserver: AppLifecycleObserver? = null

    /**
     * Runs on every pendency emission while observed between onResume and onPause. A null value
     * does nothing, and a non-null one restarts both timers. Each start method cancels the
     * previous task first, so repeated emissions never leave two tasks of the same kind running
     * from this fragment. The repeated-events poll is skipped for read-only pendencies, while the
     * attendance update always starts.
     */
    private val pendencyObserver = Observer<OpenedPanelPendency?>
    { pendency ->
        pendency?.let {
            viewModel.checkPendencyStatus(pendency)

            if (viewModel.readOnly.value != true) {
                startTaskRepeatedEvents()
            }
            startTaskDateTimeAttendance()
        }
    }
    /**
     * Current scheduled tasks, kept so they can be cancelled before rescheduling and in stopTasks.
     */
    private var timerEventsUpdate: TimerTask? = null
    private var timerAttendanceUpdate: TimerTask? = null
    private var timerEvents: Timer? = null
    private var timerAttendance: Timer? = null

    /**
     * Last value of viewModel.entity. ColorBadge, PendencyHints and PendencyEvents read it, so it
     * must be set before those composables run.
     */
    private var model: Pendency? = null

    /**
     * Created in onCreateView, filled in onConfigure and cleared in onDestroyView, so the fragment
     * keeps no reference to a destroyed view.
     */
    private var composeView : ComposeView? = null

    companion object {
        /**
         * Values are milliseconds, as java.util.Timer.schedule takes them: both tasks first run
         * after 5 s, then every 5 s (repeated events) or every 30 s (attendance).
         */
        const val NO_START_DELAY = 5000L
        const val CHECK_REPEATED_PENDING_EVENTS_CHANGE_INTERVAL = 5000L
        const val UPDATE_ATTENDANCE_DATE_TIME_EVENT_INTERVAL = 30000L
    }

    override fun getVMClass(): Class<VMPendencyViewer> {
        return VMPendencyViewer::class.java
    }

    override fun hideTopBar(): Boolean {
        return true
    }

    override fun hideBottomBar(): Boolean {
        return true
    }

    override fun isVMShared(): Boolean {
        return true
    }

    /**
     * firstLoad is reset only on a genuine creation. After a rotation the flag keeps its current
     * value, and onResume will not reload.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!viewModel.isChangingUIConfigurations) {
            viewModel.firstLoad = true
        }

        // Observe the app process lifecycle (foreground/background)
        appLifecycleObserver = AppLifecycleObserver(requireContext()) {
            viewModel.readOnly.value ?: false
        }
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver as AppLifecycleObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Create the view that hosts the composable content
        composeView = ComposeView(requireContext())

        return composeView
    }

    /**
     * The view reference is dropped before the postponed event is handled, and super is called
     * last.
     */
    override fun onDestroyView() {
        composeView = null
        if (!viewModel.isChangingUIConfigurations) {
            // Any pending event is not executed if the viewer has rotated
            viewModel.executePostponeEvent()
        }

        super.onDestroyView()
    }

    override fun onDestroy() {
        appLifecycleObserver?.run {
            ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        }
        stopTasks()
        super.onDestroy()
    }

    /**
     * observe() must run every resume because onPause removes the observer. The load runs only
     * when not rotating: the first resume calls loadAll(false), and later resumes call
     * loadAll(true) because firstLoad is cleared right after.
     */
    override fun onResume()
    {
        super.onResume()

        observe()
        if (!viewModel.isChangingUIConfigurations) {
            viewModel.loadAll(!viewModel.firstLoad)
            viewModel.firstLoad = false
        }
    }

    /**
     * isChangingUIConfigurations is recorded here so the following onDestroyView, onCreate and
     * onResume can tell a rotation from a real exit. The observer is removed first, so no timer is
     * restarted while pausing.
     */
    override fun onPause() {
        unObserve()

        // Cancel the timer tasks if the viewer is not rotating
        // and the pendency is not read only
        viewModel.isChangingUIConfigurations = activity?.isChangingConfigurations ?: false
        if (!viewModel.isChangingUIConfigurations && viewModel.readOnly.value != true) {
            stopTasks()
        }

        super.onPause()
    }

    /**
     * Compose content is attached only here. If onConfigure runs while composeView is null, the
     * safe call makes it a no-op.
     */
    override fun onConfigure() {
        super.onConfigure()

        composeView?.setContent {
            DefaultTheme {
                MainScreen()
            }
        }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // Caches the entity in model for the composables that read it directly instead of through
        // observeAsState.
        viewModel.entity.observe(viewLifecycleOwner) { model = it }
        viewModel.operation.observe(viewLifecycleOwner)
        { operation ->
            when (operation) {
                is VMBackendOperation.BackendCommandOperation.UserNotFound -> {
                    AlertDialog.Builder(requireContext()).apply {
                        setTitle(R.string.ph_error_usernotfound_title)
                        setMessage(R.string.ph_error_usernotfound_body)
                        setNeutralButton(R.string.gotit) { _, _ -> }

                        setOnDismissListener {
                            viewModel.dismissDialogs()
                            vmLogin.logoff()
                        }

                        show()
                    }
                }
                is VMBackendOperation.BackendCommandOperation.VersionOutdated -> {
                    AlertDialog.Builder(requireContext()).apply {
                        setTitle(R.string.ph_error_version_outdated_title)
                        setMessage(R.string.ph_error_version_outdated_body)
                        setNeutralButton(R.string.gotit) { _, _ -> }
                        show()
                    }
                }
                is VMPendencyViewer.VMPendencyViewerOperations.Error.FailCommand -> {
                    viewModel.setError(operation.message)
                }
                is VMPendencyViewer.VMPendencyViewerOperations.Error.FailApp -> {
                    viewModel.setError(operation.message)
                }
            }
        }

        // Any change of the chosen reason code re-evaluates whether the pendency can be concluded.
        viewModel.reasonCode.observe(viewLifecycleOwner) { viewModel.checkCanConclude() }
        // Only a true value triggers a background reload of repeated pending events. False is
        // ignored.
        viewModel.requestUpdateEvents.observe(viewLifecycleOwner)
        { updateEvents ->
            if (updateEvents)
            {
                viewModel.loadBackgroundRepeatedPendingEvents()
            }
        }
        // Each error flag is cleared right after its toast. LiveData would otherwise redeliver the
        // true value to a new observer, for example after rotation, and show the toast again.
        viewModel.postponeError.observe(viewLifecycleOwner) { error ->
            if (error) {
                MoniToast.show(requireContext(), R.string.ph_pendencies_postpone_error_message, Toast.LENGTH_LONG)
                viewModel.clearPostponeError()
            }
        }
        viewModel.concludeError.observe(viewLifecycleOwner) { error ->
            if (error) {
                MoniToast.show(requireContext(), R.string.ph_pendencies_conclude_error_message, Toast.LENGTH_LONG)
                viewModel.clearConcludeError()
            }
        }
    }

    /**
     * Bound to viewLifecycleOwner and paired with unObserve in onPause, so the observer is
     * attached at most once while the fragment is resumed.
     */
    private fun observe() {
        viewModel.pendency.observe(viewLifecycleOwner, pendencyObserver)
    }

    private fun unObserve() {
        viewModel.pendency.removeObserver(pendencyObserver)
    }

    /**
     * TimerTask.run executes on the Timer's background thread. The isAdded check skips the
     * view-model call once the fragment is detached from its activity.
     */
    private fun startTaskRepeatedEvents() {
        timerEventsUpdate?.cancel()
        timerEventsUpdate = object : TimerTask() {
            override fun run() {
                if (isAdded) {
                    viewModel.executeCheckRepeatedPendingEventsChanges()
                }
            }
        }
        timerEvents?.cancel()
        timerEvents = Timer().apply {
            schedule(timerEventsUpdate, NO_START_DELAY, CHECK_REPEATED_PENDING_EVENTS_CHANGE_INTERVAL)
        }
    }

    /**
     * Same pattern as startTaskRepeatedEvents, with a 30 s period for the attendance date/time
     * event.
     */
    private fun startTaskDateTimeAttendance() {
        timerAttendanceUpdate?.cancel()
        timerAttendanceUpdate = object : TimerTask() {
            override fun run() {
                if (isAdded) {
                    viewModel.executeUpdateAttendanceDateTimeEvent()
                }
            }
        }
        timerAttendance?.cancel()
        timerAttendance = Timer().apply {
            schedule(timerAttendanceUpdate, NO_START_DELAY, UPDATE_ATTENDANCE_DATE_TIME_EVENT_INTERVAL)
        }
    }

    /**
     * Cancelling stops future runs of each task. The fields are nulled so a later start does not
     * cancel a stale reference.
     */
    private fun stopTasks() {
        timerEventsUpdate?.cancel()
        timerEventsUpdate = null
        timerAttendanceUpdate?.cancel()
        timerAttendanceUpdate = null
        timerEvents?.cancel()
        timerEvents = null
        timerAttendance?.cancel()
        timerAttendance = null
    }

    /**
     * Body content is chosen by priority: loading spinner first, then connection-lost, then error,
     * and only then the pendency. For example, if both isLoading and showErrorStatus are true,
     * only the spinner is shown. isLeaving is saveable, so it survives rotation.
     */
    @Composable
    fun MainScreen() {
        val pendency = viewModel.pendency.observeAsState()
        val isLoading = viewModel.isLoading.observeAsState()
        val showConnectionLostStatus = viewModel.showConnectionLostStatus.observeAsState()
        val showErrorStatus = viewModel.showErrorStatus.observeAsState()
        val errorMessage by viewModel.errorMessage.observeAsState("")
        var isLeaving by rememberSaveable { mutableStateOf(false) }

        TopBar(
            titleRes = R.string.wd_pendencies,
            onBackButtonClick = { onBackButton() },
            actions = {
                // Close action, available once the pendency is loaded
                if (pendency.value != null && !isLeaving) {
                    IconButton(onClick = {
                        isLeaving = true
                        onBackButton()
                    }) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                }
            },
            content = {
                when {
                    isLoading.value == true -> CircularProgressIndicatorDefaultBox()
                    showConnectionLostStatus.value == true -> ConnectionLostContent(storeData = false)
                    showErrorStatus.value == true -> ErrorContent(errorMessage)
                    else -> pendency.value?.apply {
                        // Back presses are intercepted only while the pendency is shown and the
                        // user is not already leaving. Otherwise the default back handling
                        // applies.
                        BackHandler(!isLeaving) {
                            isLeaving = true
                            onBackButton()
                        }

                        PendencyViewer(this)
                    }
                }
            }
        )
    }

    @Composable
    private fun PendencyProvidences(clientContacts: PendencyQueryClientContacts?) {
        val contact = clientContacts?.queryResult?.firstOrNull()

        contact?.apply {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.minor_vert_spacing)),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.ph_pendencies_providences),
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.titleMedium,
                )

                InfoLine(
                    icon = R.drawable.ic_person,
                    text = this@apply.name ?: ""
                )

                // The landline is formatted with the branch line and radio labels plus the
                // contact's extension and radio id. A blank result omits the row.
                var phone = PhoneNumberUtils.formatPhoneComplete(
                    areaCode = this@apply.areaCode,
                    number = this@apply.phoneNumber,
                    phoneExtensionLabel = stringResource(R.string.wd_phone_branch_line),
                    phoneExtension = this@apply.phoneExtension,
                    radioLabel = stringResource(R.string.wd_phone_radio),
                    radio = this@apply.idRadio
                )
                if (phone.isNotBlank()) {
                    InfoLine(
                        icon = R.drawable.ic_phone,
                        text = phone,
                        textColor = R.color.secondaryColor,
                        onClick = {
                            if (this@apply.phoneNumber != null) {
                                PhoneNumberUtils.call(
                                    fragment = requireParentFragment(),
                                    areaCode = this@apply.areaCode,
                                    phoneNumber = this@apply.phoneNumber!!
                                )
                            }
                        }
                    )
                }

                // The cell phone reuses the same variable but passes no line or radio parts, so
                // only the area code and number are formatted.
                phone = PhoneNumberUtils.formatPhoneComplete(
                    areaCode = this@apply.areaCodeCellPhone,
                    number = this@apply.cellPhone,
                    phoneExtensionLabel = null,
                    phoneExtension = null,
                    radioLabel = null,
                    radio = null
                )
                if (phone.isNotBlank()) {
                    InfoLine(
                        icon = R.drawable.ic_cell,
                        text = phone,
                        textColor = R.color.secondaryColor,
                        onClick = {
                            if (this@apply.cellPhone != null) {
                                PhoneNumberUtils.call(
                                    fragment = requireParentFragment(),
                                    areaCode = this@apply.areaCodeCellPhone,
                                    phoneNumber = this@apply.cellPhone!!
                                )
                            }
                        }
                    )
                }

                // The full contact list opens in a separate dialog. This section shows a single
                // contact.
                SeeMoreButton {
                    val providences = UIPendencyProvidence()
                    providences.show(requireActivity().supportFragmentManager, "pendency_providence_details")
                }
            }
        }
    }

    @Composable
    private fun PendencyButtons(
        enableNotes: Boolean,
        enableCameras: Boolean
    ) {
        HorizontalScroll {
            PendencyButtonsContent(
                showCameras = enableCameras,
                enableNotes = enableNotes,
                fragment = this@UIPendencyViewer
            )
        }
    }

    @Composable
    private fun ColorBadge(event: PendencyEvent?) {
        model?.corToColor()?.let {
            event?.theft.let { theft ->
                val color = if (theft == true) {
                    colorResource(R.color.fixedDarkColor)
                } else if (theft == false) {
                    it
                } else {
                    null
                }

                Spacer(
                    modifier = Modifier
                        .background(color = color ?: it)
                        .width(dimensionResource(R.dimen.horz_spacing))
                        .fillMaxHeight()
                        .border(
                            BorderStroke(
                                width = dimensionResource(R.dimen.border_line_size),
                                color = MaterialTheme.colorScheme.inverseSurface
                            )
                        )
                )
            }
        }
    }

    @Composable
    private fun PendencyMainInfo(pendency: OpenedPanelPendency?) {
        val customer = pendency?.clientData?.firstOrNull()
        customer?.apply {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.minor_vert_spacing)),
                horizontalAlignment = Alignment.Start,
            ) {
                // Missing customer parts become empty strings before formatting, so formatCustomer
                // always receives non-null text.
                InfoLine(
                    icon = R.drawable.ic_realty,
                    text = StringUtils.formatCustomer(
                        this@apply.secondCode ?: "",
                        this@apply.partition ?: "",
                        this@apply.name ?: ""
                    )
                )

                val address = StringUtils.formatCustomerFullAddress(
                    this@apply.address ?: "",
                    this@apply.number ?: "",
                    this@apply.neighborhood ?: "",
                    this@apply.postalCode?.toString() ?: "",
                    this@apply.regionDescription ?: "",
                    this@apply.cityDescription ?: "",
                    this@apply.cityUF ?: ""
                )

                // A missing coordinate is treated as 0.0, and a zero in either coordinate makes
                // the address non-clickable with the map-off icon. For example, lat -23.5 with lon
                // null gives lon 0.0, which selects the map-off branch.
                val latitude = this@apply.latitude ?: 0.0
                val longitude = this@apply.longitude ?: 0.0
                if ((latitude == 0.0) || (longitude == 0.0)) {
                    InfoLine(
                        icon = R.drawable.ic_map_off,
                        text = address
                    )
                } else {
                    InfoLine(
                        icon = R.drawable.ic_map,
                        text = address,
                        onClick = {
                            MapsUtils.openMapView(
                                fragment = requireParentFragment(),
                                url = "${latitude},${longitude}",
                                locationName = "${getString(R.string.customer)}: ${StringUtils.formatCustomer(
                                    this@apply.keyCode ?: "",
                                    this@apply.partition ?: "",
                                    this@apply.name ?: ""
                                )}"
                            )
                        })
                }

                // type is used as an index into the customer_types string array, and a blank entry
                // at that index shows no line.
                this@apply.type?.apply {
                    val types = stringArrayResource(R.array.customer_types)

                    types[this].let {
                        if (it.isNotBlank()) {
                            InfoLine(
                                icon = R.drawable.ic_home,
                                text = it
                            )
                        }
                    }
                }

                SeeMoreButton {
                    val customer = UIPendencyCustomer()
                    customer.show(requireActivity().supportFragmentManager, "pendency_customer_details")
                }
            }
        }
    }

    @Composable
    private fun PendencyHints(pendency: OpenedPanelPendency?, mainEvent: PendencyEvent?, isReadOnly: Boolean?) {
        val inspectionStatus = model?.inspectionStatus

        pendency?.let { pendency ->
            pendency.pendingEventData?.apply {
                if (isNotEmpty()) {
                    val event = first()
                    event.attendanceUserName?.apply {
                        // The in-attendance-by warning names the attending user and appears only
                        // when the pendency is read-only and that name is not blank.
                        if (isNotBlank() && isReadOnly == true) {
                            InnerHintCard(
                                hintType = InnerHintCardType.Attention,
                                imageResource = R.drawable.ic_warning,
                                text = stringResource(
                                    R.string.ph_pendencies_in_attendance_by,
                                    this
                                )
                            )
                        }
                    }

                    // Compared against a Short literal because statusAutoAttendance is a Short.
                    // Only the value 2 shows this hint.
                    if (event.statusAutoAttendance == 2.toShort()) {
                        InnerHintCard(
                            InnerHintCardType.Attention,
                            R.drawable.ic_warning,
                            R.string.ph_pendencies_attendance_require_by_customer
                        )
                    }
                }
            }
        }

        // Attention
        if (mainEvent?.theft == true) {
            InnerHintCard(
                InnerHintCardType.Attention,
                R.drawable.ic_warning,
                R.string.ph_pendencies_ocurr_requires_attention
            )
        }

        // Informative
        when (inspectionStatus) {
            null -> {}
            Pendency.InspectionStatus.None -> {}
            Pendency.InspectionStatus.Waiting -> {
                InnerHintCard(
                    InnerHintCardType.Attention,
                    R.drawable.ic_clock,
                    R.string.ph_pendencies_awaiting_surveyor
                )
            }
            Pendency.InspectionStatus.Aware -> {
                InnerHintCard(
                    InnerHintCardType.Informative,
                    R.drawable.ic_checked_shield,
                    R.string.ph_pendencies_aware_surveyor
                )
            }
            Pendency.InspectionStatus.Moving -> {
                InnerHintCard(
                    InnerHintCardType.Informative,
                    R.drawable.ic_car,
                    R.string.ph_pendencies_traveling_surveyor
                )
            }
            Pendency.InspectionStatus.OnSite -> {
                InnerHintCard(
                    InnerHintCardType.Informative,
                    R.drawable.ic_map,
                    R.string.ph_pendencies_on_site_surveyor
                )
            }
            Pendency.InspectionStatus.Finish -> {
                InnerHintCard(
                    InnerHintCardType.Success,
                    R.drawable.ic_check_circle,
                    R.string.ph_pendencies_concluded_survey
                )
            }
        }
    }

    @Composable
    fun PendencyViewer(pendency: OpenedPanelPendency?) {
        val isReadOnly = viewModel.readOnly.observeAsState()
        val mainEvent = viewModel.mainEvent.observeAsState()
        val clientContacts = viewModel.clientContacts.observeAsState()
        val events = viewModel.events.observeAsState()
        val isLoading = viewModel.isLoading.observeAsState()
        val hasNotes = viewModel.hasNotes.observeAsState(false)
        val hasCameras = viewModel.hasCameras.observeAsState(false)

        // isLoading is checked again here because this composable can recompose separately from
        // MainScreen.
        if (isLoading.value == true) {
            CircularProgressIndicatorDefaultBox()
        } else {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    ColorBadge(mainEvent.value)

                    Column(
                        modifier = Modifier
                            .weight(1.0f)
                            .padding(dimensionResource(R.dimen.all_spacing))
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.minor_vert_spacing)),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        PendencyHints(pendency, mainEvent.value, isReadOnly.value)
                        PendencyMainInfo(pendency)
                        // Without a main event, the cached entity is passed as the main event
                        // instead.
                        PendencyEvents(
                            mainEvent = mainEvent.value ?: model,
                            events = events.value
                        )
                        PendencyProvidences(clientContacts.value)
                        PendencyButtons(
                            enableNotes = hasNotes.value,
                            enableCameras = hasCameras.value
                        )

                        if (isReadOnly.value != true) {
                            PendencyConclusionButton()
                        }
                    }

                    ColorBadge(mainEvent.value)
                }
            }
        }
    }

    @Composable
    private fun PendencyEvents(mainEvent: PendencyEvent?, events: PendencyRepeatedPendingEvents?) {
        events?.apply {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                val eventsCount = totalRecords ?: 0

                Text(
                    text = stringResource(
                        R.string.ph_pendencies_events,
                        eventsCount + 1
                    ),
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.titleMedium,
                )

                mainEvent?.apply {
                    PendencyEventCard(
                        event = this,
                        showDivider = eventsCount > 0,
                        isHighlighted = true
                    )
                }

                // Dividers go on every shown card except the last. With two cards, index 0 gets
                // one and index 1 does not. With one card, lastIndex is 0 and no divider is drawn.
                val shownEvents = repeatedPendingEventsData.take(2)
                shownEvents.forEachIndexed { index, event ->
                    PendencyEventCard(
                        event = event,
                        showDivider = index < shownEvents.lastIndex
                    )
                }

                if (repeatedPendingEventsData.size > 2) {
                    SeeMoreButton {
                        val pendencyEvents = UIPendencyEvents()
                        pendencyEvents.show(requireActivity().supportFragmentManager, "pendency_events")
                    }
                }
            }
        }
    }

    @Composable
    private fun PendencyConclusionButton() {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            Button(
                modifier = Modifier
                    .weight(1.0f)
                    .padding(vertical = dimensionResource(R.dimen.vert_spacing)),
                onClick = {
                    val conclusion = UIPendencyConclusion()
                    conclusion.show(
                        requireActivity().supportFragmentManager,
                        "pendency_conclusion"
                    )
                },
                shape = MaterialTheme.shapes.extraSmall
            ) {
                PendencyConclusionButtonLabel()
            }
        }
    }

    @Composable
    private fun SeeMoreButton(action: () -> Unit) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Spacer(Modifier.weight(1.0f))

            Text(
                modifier = Modifier
                    .padding(dimensionResource(R.dimen.all_spacing))
                    .clickable { action() }
                ,
                text = stringResource(R.string.ph_so_view_more),
                color = MaterialTheme.colorScheme.secondary,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
