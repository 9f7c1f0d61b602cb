/*
 * Drives the screen for one pending monitoring event: it opens the event on the backend, then
 * loads client contacts, pages of repeated pending events with their notes and cameras, and
 * conclusion reason tables, publishing each reply through LiveData. Every backend call builds a
 * JSONObject from the model or the opened pendency, awaits the async API, and decodes the sized
 * string in the reply with EntityMarshaller. A single executing flag serialises the main
 * operations, and a call made while it is set is dropped, not queued. The change check and the
 * attendance timestamp update use their own flags, so they can overlap with it. load must run
 * first, because it clears all state and supplies the model that every parameter builder reads.
 */
package com.dorreto.monimobile.viewmodel.pendencies

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.pendencies.OpenedPanelPendency
import com.dorreto.monimobile.model.pendencies.Pendency
import com.dorreto.monimobile.model.pendencies.PendencyCameraData
import com.dorreto.monimobile.model.pendencies.PendencyCheckRepeatedPendingEventsChanges
import com.dorreto.monimobile.model.pendencies.PendencyCheckRepeatedPendingEventsChangesData
import com.dorreto.monimobile.model.pendencies.PendencyEvent
import com.dorreto.monimobile.model.pendencies.PendencyEventConclusions
import com.dorreto.monimobile.model.pendencies.PendencyEventReasons
import com.dorreto.monimobile.model.pendencies.PendencyKeepAliveResult
import com.dorreto.monimobile.model.pendencies.PendencyNotes
import com.dorreto.monimobile.model.pendencies.PendencyQueryClientContacts
import com.dorreto.monimobile.model.pendencies.PendencyQueryEventConclusionTables
import com.dorreto.monimobile.model.pendencies.PendencyRepeatedPendingEvents
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.utils.notifyObserver
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Date

/**
 * Extends the cadastre viewer for Pendency, so model and operation come from the base class, and
 * the only operations set here are Load.Success and the nested VMPendencyViewerOperations.
 */
class VMPendencyViewer : VMCadastreViewer<Pendency>() {
    private val api = FactoryApi.api

    /**
     * Tags the running operation so observers can tell a visible load from a background refresh,
     * even though both raise the same executing flag.
     */
    enum class Execution {
        Load, Background
    }

    /**
     * Must be assigned before isExecuting(true), because isLoading reads it at the moment
     * _executing changes.
     */
    private var execution = Execution.Load
    /**
     * Separate from _executing so that a change check can run while a load, postpone or conclude
     * is in progress.
     */
    private var executingCheckEventsChanges = false
    private var executingUpdateAttendanceDateTime = false

    /**
     * When true, the conclusion payloads are built with saveDataType 0 and repeated event queries
     * send updateProcessedField as false.
     */
    private val _readOnly = MutableLiveData( false )
    val readOnly: LiveData<Boolean> get() = _readOnly

    private val _autoAttendance = MutableLiveData( false )
    val autoAttendance: LiveData<Boolean> get() = _autoAttendance

    private val _canConclude = MutableLiveData( false )
    val canConclude: LiveData<Boolean> get() = _canConclude

    private val _needReasonToConclude = MutableLiveData( false )
    val needReasonToConclude: LiveData<Boolean> get() = _needReasonToConclude

    /**
     * These two flags feed canPostpone, so once a postpone or a conclusion has succeeded,
     * executePostponeEvent returns without calling the backend.
     */
    private var eventConcluded = false
    private var eventPostponed = false

    private val _postponeError = MutableLiveData(false)
    val postponeError: LiveData<Boolean> get() = _postponeError

    private val _concludeError = MutableLiveData(false)
    val concludeError: LiveData<Boolean> get() = _concludeError

    /**
     * Set by a change check that found new events, and left set until a background load of
     * repeated events replaces _events.
     */
    private val _requestUpdateEvents = MutableLiveData(false)
    val requestUpdateEvents: LiveData<Boolean> get() = _requestUpdateEvents

    private val _pendency = MutableLiveData<OpenedPanelPendency?>( null )
    val pendency: LiveData<OpenedPanelPendency?> get() = _pendency

    private val _mainEvent = MutableLiveData<PendencyEvent?>( null )
    val mainEvent: LiveData<PendencyEvent?> get() = _mainEvent

    private val _clientContacts = MutableLiveData<PendencyQueryClientContacts?>( null )
    val clientContacts: LiveData<PendencyQueryClientContacts?> get() = _clientContacts

    private val _events = MutableLiveData<PendencyRepeatedPendingEvents?>( null )
    val events: LiveData<PendencyRepeatedPendingEvents?> get() = _events

    private val _executing = MutableLiveData( false )
    val executing: LiveData<Boolean> get() = _executing
    private val _requestToDismissDialog = MutableLiveData( false )
    private val _notes = MutableLiveData<MutableList<PendencyNotes>>()
    private val _cameras = MutableLiveData<List<PendencyCameraData>>()
    private val _updatedCameras = MutableLiveData<List<Int>>()
    /**
     * Derived values recompute whenever the source list is published again, so an empty list or a
     * null value both read as false.
     */
    val hasNotes: LiveData<Boolean> = _notes.map { notes -> !notes.isNullOrEmpty() }
    val notes: LiveData<MutableList<PendencyNotes>> get() = _notes
    val cameras: LiveData<List<PendencyCameraData>> get() = _cameras
    val hasCameras: LiveData<Boolean> = _cameras.map { cameras -> !cameras.isNullOrEmpty() }
    val updatedCameras: LiveData<List<Int>> get() = _updatedCameras

    /**
     * Compose state rather than LiveData; every setter in this class except checkPendencyStatus
     * and clearValues also recomputes canConclude.
     */
    var eventResultText by mutableStateOf( "" )
        private set

    private val _conclusionTables = MutableLiveData<PendencyQueryEventConclusionTables?>( null )

    /**
     * Stays false during Execution.Background runs, so a background refresh keeps _executing set
     * without showing the loading state.
     */
    val isLoading: LiveData<Boolean> = _executing.map { it && execution == Execution.Load }

    private val _errorMessage = MutableLiveData("")
    val errorMessage: LiveData<String> get() = _errorMessage

    /**
     * Both start at 0, are overwritten from each repeated events reply, and are sent back in the
     * next query, so every page request repeats the last types the server returned.
     */
    private var queryNotesType: Short = 0
    private var queryCamerasType: Short = 0

    /**
     * True only for the connection and communication failure operations; command and app failures
     * go to showErrorStatus instead.
     */
    val showConnectionLostStatus: LiveData<Boolean> = operation.map {
        (it is VMPendencyViewerOperations.Error.FailCommunication ||
                it is VMPendencyViewerOperations.Error.FailConnect)
    }
    val showErrorStatus: LiveData<Boolean> = operation.map {
        (it is VMPendencyViewerOperations.Error.FailCommand ||
                it is VMPendencyViewerOperations.Error.FailApp)
    }

    val eventReasons: LiveData<List<PendencyEventReasons>?> = _conclusionTables.map {
        it?.eventReasonsData
    }

    val eventConclusions: LiveData<List<PendencyEventConclusions>?> = _conclusionTables.map {
        it?.eventConclusionsData
    }

    /**
     * Recomputed only when showErrorStatus emits, reading the conclusion tables at that moment, so
     * it is true when an error appears before any tables were decoded.
     */
    val showConclusionTablesError: LiveData<Boolean> = showErrorStatus.map {
        _conclusionTables.value == null
    }

    private val _reasonCode = MutableLiveData<Int?>( null )
    val reasonCode: LiveData<Int?> get() = _reasonCode

    /**
     * The lookup runs when the reason code changes, so it reflects whatever reason list
     * eventReasons holds at that moment; an unknown code gives null.
     */
    val selectedReason: LiveData<PendencyEventReasons?> = _reasonCode.map {
        eventReasons.value?.firstOrNull { reason -> reason.code == it }
    }

    var firstLoad = true

    val requestToDismissDialog: LiveData<Boolean> get() = _requestToDismissDialog

    /**
     * Postponing is allowed only while the event has neither been postponed nor concluded
     * successfully in this session.
     */
    private val canPostpone: Boolean
        get() = !eventPostponed && !eventConcluded

    companion object {
        /**
         * Used as the pendingEventType fallback in eventParams when the model's pendencyType is
         * null.
         */
        const val EVENT_TYPE_ALARM: Short = 1
        const val EVENT_TYPE_VIRTUAL_CONCIERGE: Short = 2
    }

    var isChangingUIConfigurations = false

    /**
     * Replaces the result text and re-evaluates whether the conclude action is allowed, since it
     * needs non-blank text.
     */
    fun updateEventResultText( input: String )
    {
        eventResultText = input
        checkCanConclude()
    }

    /**
     * Appends rather than replaces; for example "Gate open" followed by " - checked" gives "Gate
     * open - checked" before canConclude is recomputed.
     */
    fun appendEventResultText( text: String )
    {
        eventResultText = eventResultText + text
        checkCanConclude()
    }

    /**
     * Returns false without touching any state when the base load rejects the model.
     */
    override fun load( model: Pendency ) : Boolean
    {
        var result = false

        if ( super.load( model ))
        {
            // clearValues runs before the model is stored because it nulls _mainEvent and sets the
            // Idle operation; the Load.Success set afterwards therefore wins.
            clearValues()

            this.model.value = model
            // Until a change check replaces it, the main event is the loaded model itself.
            _mainEvent.value = model

            setOperation( VMCadastreViewer.ViewerOperation.Load.Success( model ))

            result = true
        }

        return result
    }

    override fun onDelete() {
    }

    /**
     * The ordinal is sent as closingType, so the order matters: PutOff is 0, PartialConclude 1,
     * Conclude 2 and Scheduled 3; reordering the entries changes the values sent.
     */
    enum class ClosingType {
        PutOff,
        PartialConclude,
        Conclude,
        Scheduled
    }

    /**
     * Resets every field to its starting value so that one view model can be reused for another
     * pendency; notes and cameras get empty mutable lists so later merges have a list to add to.
     */
    fun clearValues()
    {
        _readOnly.value = false
        _autoAttendance.value = false
        _canConclude.value = false
        _needReasonToConclude.value = false
        _reasonCode.value = null
        _postponeError.value = false
        _concludeError.value = false
        _requestUpdateEvents.value = false
        _pendency.value = null
        _mainEvent.value = null
        _clientContacts.value = null
        _events.value = null
        execution = Execution.Load
        executingCheckEventsChanges = false
        executingUpdateAttendanceDateTime = false
        isChangingUIConfigurations = false
        _requestToDismissDialog.value = false
        queryNotesType = 0
        queryCamerasType = 0
        _notes.value = mutableListOf()
        _cameras.value = mutableListOf()
        _updatedCameras.value = emptyList()
        eventResultText = ""
        _conclusionTables.value = null
        _errorMessage.value = ""
        eventConcluded = false
        eventPostponed = false

        setOperation( VMPendencyViewerOperations.Idle )
    }

    /**
     * Keeps the list free of duplicates, so a camera that gained several URLs in one reply is
     * reported once.
     */
    private fun addIntList( list: MutableList<Int>, value: Int ) {
        if ( !list.contains( value )) {
            list.add( value )
        }
    }

    /**
     * Merges incoming cameras into a copy of the current list, keyed by code; entries without a
     * code are skipped. A new code is appended whole; for a known code, URLs with unseen codes are
     * added to the existing camera's URL list in place and then sorted. For example, a stored
     * camera 5 with URL codes [2] and an incoming camera 5 with [1, 2] ends with [1, 2], and
     * updatedCameras becomes [5].
     */
    private fun updateCameraList( values: List<PendencyCameraData>, notifyUpdate: Boolean )
    {
        val updatedCameras = mutableListOf<Int>()
        val cameras = mutableListOf<PendencyCameraData>()
        cameras.addAll( _cameras.value?.toList() ?: mutableListOf() )

        for ( cameraData in values )
        {
            val code = cameraData.code ?: continue

            val camera = cameras.firstOrNull { it.code == cameraData.code }
            if ( camera == null ) {
                cameras.add( cameraData )
                addIntList( updatedCameras, code )
            }
            else {
                // An existing camera with no URLs takes all incoming URLs as they arrive, without
                // sorting.
                if ( camera.urls.isEmpty() ) {
                    camera.urls.addAll( cameraData.urls.toList() )
                    addIntList( updatedCameras, code )
                }
                else {
                    for ( cameraUrl in cameraData.urls ) {
                        val url = camera.urls.firstOrNull { it.code == cameraUrl.code }
                        if ( url == null ) {
                            camera.urls.add(cameraUrl)
                            addIntList( updatedCameras, code )
                        }
                    }

                    if ( camera.urls.size > 1 )
                        camera.urls.sortBy { it.code }
                }
            }
        }

        _cameras.value = cameras
        // The list is always republished, but the changed codes are published only when the caller
        // asks for it, as the background load does.
        if ( notifyUpdate ) {
            _updatedCameras.value = updatedCameras
        }
    }

    /**
     * Translates a backend result into an operation; results that match no branch, such as
     * Canceled, leave the current operation as it is.
     */
    private fun setStatusMessage(
        result: BackendCommand.Result,
        closeOnSuccess: Boolean = false
    ) {
        when {
            result is BackendCommand.Result.Completed.Success -> {
                // With closeOnSuccess, a success calls close and no Done operation is set.
                if ( closeOnSuccess ) {
                    close()
                }
                else {
                    setOperation( VMPendencyViewerOperations.Done )
                }
            }
            result is BackendCommand.Result.Completed.Fail.FailWithMessage.Command -> {
                setOperation( VMPendencyViewerOperations.Error.FailCommand( result.message ))
            }
            result is BackendCommand.Result.Completed.Fail.FailWithMessage.Communication -> {
                setOperation( VMPendencyViewerOperations.Error.FailCommunication( result.message ))
            }
            result is BackendCommand.Result.Completed.Fail.FailWithMessage.App -> {
                setOperation( VMPendencyViewerOperations.Error.FailApp( result.message ))
            }
            result is BackendCommand.Result.Completed.Fail.Connect -> {
                setOperation( VMPendencyViewerOperations.Error.FailConnect )
            }
        }
    }

    fun setError( message: String )
    {
        _errorMessage.value = message
    }

    /**
     * Clears both the operation, by moving it to Done, and the stored message, so error indicators
     * driven by either of them are reset.
     */
    fun clearError()
    {
        setOperation( VMPendencyViewerOperations.Done )
        _errorMessage.value = ""
    }

    fun clearPostponeError() {
        _postponeError.value = false
    }

    fun clearConcludeError() {
        _concludeError.value = false
    }

    /**
     * Formats one fixed date with the pattern dd/MM/yyyy HH:mm:ss.SSS, used for
     * residentAuthorizationTime and scheduleTime in the conclusion payload.
     */
    private fun jsonDateNull() : String
    {
        val date = DateTimeUtils.date( 1899, 12, 30 )
        return DateTimeUtils.fromDate( date, "dd/MM/yyyy HH:mm:ss.SSS" ) ?: ""
    }

    /**
     * Returns null when there is no opened pendency, no first pending event or no
     * distributionCode, and the postpone and conclude calls then do nothing. The top level holds
     * the event keys and "data" holds the closing details; saveDataType 0 means readOnly.
     */
    private fun conclusionEventParams( saveDataType: Int, textResult: String, closingType: ClosingType ): JSONObject?
    {
        val pendency = _pendency.value ?: return null
        val customer = pendency.clientData.firstOrNull()
        val travelStart = customer?.travelStart
        val travelEnd = customer?.travelEnd
        // traveling is true only when the first client's travel window contains the current time;
        // a missing client or a missing bound gives null, which is sent as false.
        val traveling = if ( customer != null && travelStart != null && travelEnd != null )
        {
            travelStart < Date() && travelEnd > Date()
        }
        else
            null

        val pendingEvent = pendency.pendingEventData.firstOrNull() ?: return null
        val distributionCode = pendency.distributionCode ?: return null

        val params = JSONObject()
        params.put( "clientCode", pendingEvent.customerCode ?: 0 )
        params.put( "pendingEventType", pendingEvent.type ?: 0.toShort() )
        params.put( "distributionCode", distributionCode )
        params.put( "complement", pendingEvent.complement ?: 0 )

        val data = JSONObject()
        data.put( "eventResult", textResult )
        data.put( "operatorAbbreviation", "P1" )
        data.put( "dateAbbreviation", "Dt" )
        data.put( "userName", pendingEvent.attendanceUserName ?: "" )
        data.put( "attendanceCode", pendency.attendanceCode ?: 0L )
        data.put( "closingType", closingType.ordinal )
        data.put( "attendanceAmountSms", 0 )
        data.put( "attendanceAmountEmail", 0 )
        data.put( "attendanceAmountMessageMobile", 0 )
        data.put( "attendanceAmountCalls", 0 )
        data.put( "attendanceVehicle", false )

        // Conclude adds the authorization fields; every other closing type instead sends
        // attendanceOnly, which is true only for saveDataType 0.
        if ( closingType == ClosingType.Conclude ) {
            data.put( "concludedInAbbreviation", "Concluída em" )
            data.put( "residentAuthorizationTime", jsonDateNull() )
            data.put( "residentWhoAuthorizedCode", 0 )
            data.put( "residentWhoAuthorizedResponse", 0 )
            data.put( "approvalConcludeEvent", false )
        }
        else {
            data.put( "attendanceOnly", (saveDataType == 0) )
        }

        data.put( "scheduleTime", jsonDateNull() )

        // Trigger, reason and realty fields are sent only for saveDataType above 0, that is, when
        // the pendency is not read-only; triggerCause carries the reason selected by the user.
        if ( saveDataType > 0 )
        {
            data.put( "triggerType", pendingEvent.triggerType ?: 1 )
            data.put( "triggerCause", _reasonCode.value ?: 0 )
            data.put( "robbery", mainEvent.value?.theft ?: false )
            data.put( "inspector", pendingEvent.guardCode ?: 0 )
            data.put( "vehicle", pendingEvent.vehicle ?: 0 )
            data.put( "traveling", traveling ?: false )
            data.put( "realty", 0 )
            data.put( "residentRealty", 0 )
            data.put( "vehicleRealty", 0 )
            data.put( "freeAccessVisitorRealty", 0 )
            data.put( "serviceProviderRealty", 0 )
            data.put( "partyGuestName", "" )
            data.put( "people", 0 )
            data.put( "accessDescriptionRealty", "" )
            data.put( "accessTypeRealty", 0 )
            data.put( "accessDeviceRealty","" )
            data.put( "receivedMessageMobile", 0 )
            data.put( "eventDistributionCode", distributionCode )
            data.put( "mainEventRealtyGuest", 0 )
            data.put( "mainEventRequiresReasonOccurrence", pendingEvent.requireRegistrationReason ?: false )
        }

        params.put( "data", data )

        return params
    }

    /**
     * Builds the key of the event from the loaded model, not from the opened pendency, so it works
     * before the event has been opened; it returns null if no model is set.
     */
    private fun eventParams(): JSONObject?
    {
        val pendency = model.value ?: return null

        val params = JSONObject()
        params.put( "clientCode", pendency.customerCode )
        params.put( "pendingEventType", pendency.pendencyType ?: EVENT_TYPE_ALARM )
        params.put( "complement", pendency.complement )

        return params
    }

    /**
     * Sends the event key with an empty data object.
     */
    private fun checkRepeatedPendingEventsChangesParams(): JSONObject?
    {
        val params = eventParams() ?: return null

        val data = JSONObject()
        return params.put( "data", data )
    }

    /**
     * The conclude flag requires non-blank result text and, when trigger type is 4 or either the
     * main event or the first pending event requires a registration reason, also a reason code
     * above 0. For example, text "ok" with a required reason and no code gives canConclude false
     * and needReasonToConclude true; selecting code 3 makes them true and false.
     */
    fun checkCanConclude()
    {
        val pendingEvent = pendency.value?.pendingEventData?.firstOrNull()
        var canConclude = eventResultText.isNotBlank()

        val triggerType = pendingEvent?.triggerType ?: 0

        // The main event counts here only when it holds change check data, as it does after a
        // change check replaced it.
        val mainEvent = _mainEvent.value as? PendencyCheckRepeatedPendingEventsChangesData
        val mainEventRequireRegistrationReason: Boolean = mainEvent?.requireRegistrationReason ?: false
        val eventRequireRegistrationReason: Boolean = pendingEvent?.requireRegistrationReason ?: false
        val needRegistrationReason = mainEventRequireRegistrationReason || eventRequireRegistrationReason

        // Trigger type 4 always requires a reason before concluding
        _canConclude.value = if ( triggerType == 4 )
            canConclude && (reasonCode.value ?: 0) > 0
        else if (needRegistrationReason) {
            canConclude && (reasonCode.value ?: 0) > 0
        } else canConclude

        // Mirrors the reason rule above: a reason is reported as missing only when one is required
        // and the code is null or 0.
        _needReasonToConclude.value = if ( triggerType == 4 )
            (reasonCode.value ?: 0) == 0
        else if ( needRegistrationReason ) {
            (reasonCode.value ?: 0) == 0
        } else false
    }

    /**
     * Copies the server state of an opened pendency into the screen fields; status 2 on the first
     * pending event turns on autoAttendance, and status 2 on the pendency turns on readOnly.
     */
    fun checkPendencyStatus( pendency: OpenedPanelPendency )
    {
        eventResultText = pendency.resultText ?: ""

        val pendingEvent = pendency.pendingEventData.firstOrNull()
        _autoAttendance.value = (pendingEvent?.statusAutoAttendance?.toInt() == 2)
        _readOnly.value = (pendency.status?.toInt() == 2)

        // The stored reason code of the first pending event overwrites any reason selected before,
        // and it is left unchanged when there is no pending event.
        pendency.pendingEventData.firstOrNull()?.let { pe ->
            _reasonCode.value = pe.reasonCode
        }
    }

    /**
     * Queries contacts for the model's customer, with 0 when there is no model; the listener is
     * invoked from inside the handleResultAsync block.
     */
    private suspend fun executeClientContacts(
        idLogin: Long,
        listener: suspend (BackendCommand.Result) -> Unit
    )
    {
        val params = JSONObject()
        params.put( "clientCode", model.value?.customerCode ?: 0 )

        val asyncResult = api.queryClientContactsEventPanelAsync( idLogin, params )
        val result = asyncResult.await()
        handleResultAsync( result ) { contactsResult ->
            if ( contactsResult is BackendCommand.Result.Completed.Success && contactsResult.hasContent )
            {
                _clientContacts.value = EntityMarshaller(
                    PendencyQueryClientContacts.serializer(),
                    true
                ).marshal( MemoryStream( contactsResult.bytes ).readSizedString( contactsResult.lengthDataSize ), contactsResult.versionRead )
            }

            listener( contactsResult )
        }
    }

    /**
     * With checkIsInAttendance, the attendance timestamp is updated first, and the event is loaded
     * only when that call succeeds and the reply reports inAttendance as false; a true or missing
     * value loads nothing. A failure is shown through setStatusMessage.
     */
    fun loadAll( checkIsInAttendance: Boolean = false )
    {
        if ( checkIsInAttendance )
        {
            executeUpdateAttendanceDateTimeEvent( handleResult = true ) { result, inAttendance ->
                if ( isSuccess( result )) {
                    if ( inAttendance == false ) {
                        // With no arguments this resolves to the private overload, so it does not
                        // recurse into this method.
                        loadAll()
                    }
                }
                else
                    setStatusMessage( result )
            }
        }
        else
        {
            loadAll()
        }
    }

    /**
     * Opens the event and, only if that succeeds, loads client contacts; the status shown comes
     * from the last call made. For example, a failed open shows the open error and skips contacts,
     * while a successful open followed by a contacts failure shows the contacts error.
     */
    private fun loadAll()
    {
        val idLogin = CurrentSession.instance.idLogin() ?: return

        if ( notExecuting() )
        {
            execution = Execution.Load
            isExecuting( true )

            viewModelScope.launch {

                // Starts as Canceled so that, when no listener runs, setStatusMessage leaves the
                // operation unchanged.
                var synchResult: BackendCommand.Result = BackendCommand.Result.Canceled()

                executeOpenEvent( idLogin ) { openResult ->
                    synchResult = openResult

                    if ( isSuccess( openResult ))
                    {
                        executeClientContacts( idLogin ) { contactsResult ->
                            synchResult = contactsResult
                        }
                    }
                }

                setStatusMessage( synchResult )
                isExecuting( false )
            }
        }
    }

    /**
     * When no model is loaded, reports Canceled without calling the backend. The opened pendency's
     * notes and cameras are merged into the lists.
     */
    private suspend fun executeOpenEvent( idLogin: Long, listener: suspend (BackendCommand.Result) -> Unit )
    {
        val params = eventParams() ?: run {
            listener( BackendCommand.Result.Canceled() )
            return
        }

        val asyncResult = api.openEventPanelAsync( idLogin, params )
        val result = asyncResult.await()
        handleResultAsync( result ) { openResult ->
            if ( openResult is BackendCommand.Result.Completed.Success && openResult.hasContent )
            {
                val openedPendency = EntityMarshaller(
                    OpenedPanelPendency.serializer(),
                    true
                ).marshal( MemoryStream( openResult.bytes ).readSizedString( openResult.lengthDataSize ), openResult.versionRead )

                // The pendency is published before its status is applied, so checkPendencyStatus
                // reads result text, readOnly and reason from the same opened pendency.
                _pendency.value = openedPendency
                checkPendencyStatus( openedPendency )
                updateNotes( openedPendency.notesData )
                updateCameraList( openedPendency.camerasData, false )
            }

            // Any success, even an empty one, opens the event again: not concluded, not postponed.
            if ( openResult is BackendCommand.Result.Completed.Success )
            {
                eventConcluded = false
                eventPostponed = false
            }

            listener( openResult )
        }
    }

    /**
     * Fetches only unprocessed repeated events and replaces the whole list, discarding pages
     * loaded before; notes and cameras are merged, and the camera codes that changed are
     * published. Results go to no status message, so failures stay silent.
     */
    fun loadBackgroundRepeatedPendingEvents()
    {
        val idLogin = CurrentSession.instance.idLogin() ?: return

        if ( notExecuting() )
        {
            execution = Execution.Background
            isExecuting( true )

            viewModelScope.launch {
                executeRepeatedPendingEvents(
                    idLogin = idLogin,
                    onlyUnProcessedEvents = true,
                    handleResult = false,
                    notifyCameras = true,
                    listener = { _, repeatedEvents ->
                        if ( repeatedEvents != null )
                        {
                            _events.value = repeatedEvents
                            _requestUpdateEvents.value = false
                        }
                    }
                )

                isExecuting( false )
            }
        }
    }

    /**
     * Postpones the event with the current result text. With inBackground, the status messages are
     * suppressed and the loading state is not shown, but _postponeError still reports the final
     * outcome.
     */
    fun executePostponeEvent( inBackground: Boolean = false )
    {
        if ( !canPostpone )
            return

        val params = conclusionEventParams(
            if (_readOnly.value == true) 0 else 1,
            eventResultText,
            ClosingType.PutOff ) ?: return
        val idLogin = CurrentSession.instance.idLogin() ?: return

        if ( notExecuting() )
        {
            execution = if ( inBackground ) Execution.Background else Execution.Load
            isExecuting( true )

            viewModelScope.launch {

                // The loop stops on success or once numAttempts exceeds maxAttempts, so a failing
                // postpone sends up to four requests in a row with no delay between them.
                val maxAttempts = 3
                var numAttempts = 0
                var ok = false
                do
                {
                    val asyncResult = api.postponeEventPanelAsync( idLogin, params )
                    val result = asyncResult.await()
                    handleResultAsync( result ) { postponeResult ->
                        ok = isSuccess( postponeResult )

                        if ( !inBackground )
                            setStatusMessage( postponeResult )
                    }

                    numAttempts++
                }
                while ( !ok && numAttempts <= maxAttempts )

                _postponeError.value = !ok
                // Recording success here makes canPostpone false, so later postpone calls return
                // at once.
                eventPostponed = ok
                isExecuting( false )
            }
        }
    }

    /**
     * Concludes the event with the current result text; success sets eventConcluded, which also
     * blocks any later postpone, and closes the viewer.
     */
    fun executeConcludeEvent()
    {
        val params = conclusionEventParams(
            if (_readOnly.value == true) 0 else 1,
            eventResultText,
            ClosingType.Conclude ) ?: return

        val idLogin = CurrentSession.instance.idLogin() ?: return

        if ( notExecuting() )
        {
            execution = Execution.Load
            isExecuting( true )

            viewModelScope.launch {
                val asyncResult = api.concludeEventPanelAsync( idLogin, params )
                val result = asyncResult.await()
                handleResultAsync( result ) { concludeResult ->
                    eventConcluded = isSuccess( concludeResult )
                    _concludeError.value = !eventConcluded
                    setStatusMessage( concludeResult, closeOnSuccess = true )
                }

                isExecuting( false )
            }
        }
    }

    /**
     * Polls whether new repeated events appeared; the executingCheckEventsChanges flag keeps a
     * second poll from starting while one is in flight.
     */
    fun executeCheckRepeatedPendingEventsChanges()
    {
        if ( !executingCheckEventsChanges )
        {
            executingCheckEventsChanges = true

            val params = checkRepeatedPendingEventsChangesParams() ?: return

            viewModelScope.launch {
                val idLogin = CurrentSession.instance.idLogin() ?: run {
                    executingCheckEventsChanges = false
                    return@launch
                }

                val asyncResult = api.checkRepeatedPendingEventsChangesEventPanelAsync( idLogin, params )
                val result = asyncResult.await()

                if ( result is BackendCommand.Result.Completed.Success && result.hasContent )
                {
                    val data = EntityMarshaller(
                        PendencyCheckRepeatedPendingEventsChanges.serializer(),
                        true
                    ).marshal( MemoryStream( result.bytes ).readSizedString( result.lengthDataSize ), result.versionRead )

                    val requestUpdate = data.pendingEventData.firstOrNull()
                    // Once an update has been requested, every later poll replaces the main event
                    // even without new events, until a background load clears the request.
                    if ( data.newEvents == true || _requestUpdateEvents.value == true )
                    {
                        // May set null when the reply has no pending event; canConclude is
                        // recomputed because the new main event can change whether a reason is
                        // required.
                        _mainEvent.value = requestUpdate
                        _requestUpdateEvents.value = true
                        checkCanConclude()
                    }
                }

                executingCheckEventsChanges = false
            }
        }
    }

    private fun isSuccess( result: BackendCommand.Result ): Boolean
    {
        return result is BackendCommand.Result.Completed.Success
    }

    /**
     * Refreshes the attendance timestamp of the event and hands the listener the result and the
     * inAttendance flag of the reply, which is null when the reply had no content. With
     * handleResult, the listener runs inside handleResultAsync; otherwise it is called directly.
     */
    fun executeUpdateAttendanceDateTimeEvent(
        handleResult: Boolean = false,
        listener: ((BackendCommand.Result,Boolean?) -> Unit)? = null
    )
    {
        if ( !executingUpdateAttendanceDateTime )
        {
            executingUpdateAttendanceDateTime = true

            val params = eventParams() ?: return

            params.put( "distributionCode", _pendency.value?.distributionCode ?: 0 )
            // Both values are read when the call starts, not when the request is sent.
            params.put( "readOnly", _readOnly.value )

            viewModelScope.launch {

                val idLogin = CurrentSession.instance.idLogin() ?: run {
                    executingUpdateAttendanceDateTime = false
                    return@launch
                }

                var keepAlive: PendencyKeepAliveResult? = null
                var result: BackendCommand.Result = BackendCommand.Result.Canceled()
                var numAttempts = 0

                // Retries until the request succeeds or the attempts run out
                do
                {
                    val asyncResult = api.updateAttendanceDateTimeEventAsync( idLogin, params )
                    result = asyncResult.await()
                    if ( result is BackendCommand.Result.Completed.Success && result.hasContent )
                    {
                        keepAlive = EntityMarshaller(
                            PendencyKeepAliveResult.serializer(),
                            true
                        ).marshal( MemoryStream( result.bytes ).readSizedString( result.lengthDataSize ), result.versionRead )
                    }
                    else {
                        // Only failures count as attempts and wait 200 ms; the loop ends once
                        // numAttempts passes 3, so up to four failed requests are sent. A success
                        // without content also waits once, but the loop still ends because the
                        // result is a success.
                        numAttempts++
                        delay( 200L )
                    }
                }
                while ( !isSuccess( result ) && numAttempts <= 3 )

                if ( handleResult )
                {
                    handleResultAsync( result ) {
                        listener?.invoke( result, keepAlive?.inAttendance )
                    }
                }
                else
                {
                    listener?.invoke( result, keepAlive?.inAttendance )
                }

                executingUpdateAttendanceDateTime = false
            }
        }
    }

    /**
     * False when nothing has been loaded yet, so the first page can always be requested. A missing
     * total counts as 0: for example, 30 loaded of 45 gives false, 45 of 45 gives true.
     */
    private val noMoreEventsToLoad: Boolean
    get() {
        val events = _events.value

        return if ( events != null ) {
            val length = events.repeatedPendingEventsData.size
            val total = events.totalRecords ?: 0

            length >= total
        }
        else {
            false
        }
    }

    /**
     * Requests the next page of up to 30 records, skipping as many as are already held, and
     * appends them to the current list.
     */
    fun loadMoreRepeatedPendingEvents()
    {
        if ( noMoreEventsToLoad )
            return

        val events = _events.value
        val skipRecords = events?.repeatedPendingEventsData?.count() ?: 0
        val idLogin = CurrentSession.instance.idLogin() ?: return

        if ( notExecuting() )
        {
            execution = Execution.Load
            isExecuting( true )

            viewModelScope.launch {

                executeRepeatedPendingEvents(
                    idLogin = idLogin,
                    onlyUnProcessedEvents = false,
                    skipRecords = skipRecords,
                    handleResult = true,
                    listener = { _, repeatedEvents ->
                        if ( repeatedEvents != null )
                        {
                            val current = _events.value
                            if ( current == null )
                                _events.value = repeatedEvents
                            else
                            {
                                // The list is extended in place and then reassigned, so observers
                                // receive the same object with more entries.
                                current.repeatedPendingEventsData.addAll( repeatedEvents.repeatedPendingEventsData )
                                _events.value = current
                            }
                        }
                    }
                )

                isExecuting( false )
            }
        }
    }

    /**
     * Decodes one page of repeated events and merges the notes and cameras it carries before
     * calling the listener, so listeners see the merged notes and cameras. On a failure, or on a
     * success without content, the listener gets null data.
     */
    private suspend fun executeRepeatedPendingEvents(
        idLogin: Long,
        onlyUnProcessedEvents: Boolean,
        skipRecords: Int = 0,
        handleResult: Boolean,
        notifyCameras: Boolean = false,
        listener: suspend (BackendCommand.Result, PendencyRepeatedPendingEvents?) -> Unit
    )
    {
        // When no model is loaded, the listener gets Canceled and null, and no request is sent.
        val params = executeRepeatedPendingEventsParams( skipRecords, onlyUnProcessedEvents ) ?:
        run {
            listener( BackendCommand.Result.Canceled(), null )
            return
        }

        val asyncResult = api.queryRepeatedPendingEventsEventPanelAsync( idLogin, params )
        val result = asyncResult.await()
        var replyData: PendencyRepeatedPendingEvents? = null

        if ( result is BackendCommand.Result.Completed.Success && result.hasContent )
        {
            val data = EntityMarshaller(
                PendencyRepeatedPendingEvents.serializer(),
                true ).marshal( MemoryStream( result.bytes ).readSizedString( result.lengthDataSize ), result.versionRead )

            replyData = data

            this.queryNotesType = data.queryNotesType ?: 0
            this.queryCamerasType = data.queryCamerasType ?: 0

            updateNotes( data.notesData )
            updateCameraList( data.camerasData, notifyCameras )
        }

        if ( handleResult ) {
            handleResultAsync( result ) {
                listener( result, replyData )
            }
        }
        else {
            listener( result, replyData )
        }
    }

    /**
     * The page size is fixed at 30, pendingEventType is always 1 whatever the model's type, and
     * processed marking is requested only when the pendency is not read-only.
     */
    private fun executeRepeatedPendingEventsParams(
        skipRecords: Int,
        onlyUnProcessedEvents: Boolean
    ): JSONObject?
    {
        val pendency = model.value ?: return null

        val params = JSONObject()
        params.put( "clientCode", pendency.customerCode )
        params.put( "pendingEventType", EVENT_TYPE_ALARM )
        params.put( "complement", pendency.complement )

        val data = JSONObject()
        data.put( "queryTotalRecords", true )
        data.put( "firstRecords", 30 )
        data.put( "skipRecords", skipRecords )
        data.put( "updateProcessedField", !( _readOnly.value ?: false ))
        data.put( "onlyUnProcessedEvents", onlyUnProcessedEvents )
        data.put( "queryNotesType", queryNotesType )
        data.put( "queryCamerasType", queryCamerasType )

        params.put( "data", data )

        return params
    }

    /**
     * Adds only notes not already held, compared with contains, which uses equals. Adding to the
     * list in place does not make the LiveData emit, so notifyObserver is called afterwards.
     */
    private fun updateNotes( notes: List<PendencyNotes>)
    {
        val list = mutableListOf<PendencyNotes>()

        for ( note in notes )
        {
            val exists = _notes.value?.contains( note ) ?: false
            if ( !exists )
                list.add( note )
        }

        // If _notes holds no list, nothing is added.
        _notes.value?.addAll( list )
        _notes.notifyObserver()
    }

    /**
     * Loads the conclusion reasons and conclusions for the model's pendency type; a success
     * without content keeps the tables held before.
     */
    fun loadEventConclusionTables()
    {
        val params = eventConclusionTablesParams()
        val idLogin = CurrentSession.instance.idLogin() ?: return

        if ( notExecuting() )
        {
            execution = Execution.Load
            isExecuting( true )

            viewModelScope.launch {
                val asyncResult = api.queryEventConclusionTablesEventPanelAsync( idLogin, params )
                val result = asyncResult.await()
                handleResultAsync( result ) { tablesResult ->
                    if ( tablesResult is BackendCommand.Result.Completed.Success && tablesResult.hasContent )
                    {
                        _conclusionTables.value = EntityMarshaller(
                            PendencyQueryEventConclusionTables.serializer(),
                            true
                        ).marshal( MemoryStream( tablesResult.bytes ).readSizedString( tablesResult.lengthDataSize ), tablesResult.versionRead )
                    }

                    setStatusMessage( tablesResult )
                }

                isExecuting( false )
            }
        }
    }

    /**
     * Uses the key pendencyType, unlike the other builders, which send pendingEventType; missing
     * values are sent as 0.
     */
    private fun eventConclusionTablesParams(): JSONObject {
        val options = JSONObject()
        options.put( "pendencyType", model.value?.pendencyType ?: 0 )
        options.put( "clientCode", model.value?.customerCode ?: 0 )

        return options
    }

    /**
     * Both execution kinds drive the same flag; they differ only in how isLoading reads it.
     */
    private fun isExecuting( isExecuting: Boolean )
    {
        when ( execution )
        {
            Execution.Load -> {
                _executing.value = isExecuting
            }
            Execution.Background -> {
                _executing.value = isExecuting
            }
        }
    }

    /**
     * Shared by every guarded operation, so a second call made while one is running returns
     * without doing anything.
     */
    private fun notExecuting(): Boolean
    {
        return !(_executing.value ?: false)
    }

    /**
     * Stays true until clearValues resets it.
     */
    fun dismissDialogs()
    {
        _requestToDismissDialog.value = true
    }

    /**
     * Passing null clears the reason. canConclude is not recomputed here; UIPendencyViewer's
     * reasonCode observer recomputes it.
     */
    fun selectReason( reason: PendencyEventReasons? )
    {
        _reasonCode.value = reason?.code
    }

    /**
     * Called once the changed cameras have been handled, so the same codes are not reported again;
     * background loads publish a fresh list.
     */
    fun resetUpdatedCameras()
    {
        _updatedCameras.value = mutableListOf()
    }

    /**
     * The private constructors allow only the nested types as subclasses; the error subclasses are
     * what showConnectionLostStatus and showErrorStatus test for.
     */
    abstract class VMPendencyViewerOperations private constructor() : VMBackendOperation.BackendCommandOperation() {
        object Idle : VMPendencyViewerOperations()

        abstract class Error private constructor() : VMPendencyViewerOperations() {
            class FailCommand(val message: String) : Error()
            class FailCommunication(val message: String) : Error()
            class FailApp(val message: String) : Error()
            object FailConnect : Error()
        }

        object Done : VMPendencyViewerOperations()
    }
}
