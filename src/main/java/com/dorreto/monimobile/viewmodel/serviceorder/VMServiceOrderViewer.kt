/*
 * Shows one service order and lets the user change its execution situation or approve it. `load`
 * stores the order in the inherited `model`, and many mapped LiveData getters derive display
 * values from `model` or `customerDetails`. Backend requests (customer, problems, approval info,
 * pending-execution reasons, situation update, approval) run in `viewModelScope` and hand each
 * result to a handler object that receives this viewer. A situation change flows `updateSituation`
 * → `_newSituation` → `prepareJson` → `executeUpdateSituation`, unless moving to Pending first
 * needs the reasons list or a chosen reason. `_filter` decides whether `obtainInfo` reads the
 * execution situation locally or requests approval info.
 */
package com.dorreto.monimobile.viewmodel.serviceorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.base.AnswerEntity
import com.dorreto.monimobile.model.base.CodeDescription
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.model.serviceorder.ServiceOrderCustomerDetails
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.utils.notifyObserver
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.serviceorder.base.VMServiceOrderBase
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The internal fields below are exposed at module level so the handler objects, which get this
 * viewer, can write them; the public LiveData views are read-only.
 */
class VMServiceOrderViewer : VMServiceOrderBase<ServiceOrder>() {
    companion object {
        /**
         * `prepareJson` writes the ordinal of `_newSituation` under this key.
         */
        private const val JSON_PROPERTY_SITUATION: String = "situacaoexecucao"
        /**
         * Written only when `BackendCommand.protocolVersion` is at least 17.
         */
        private const val JSON_PROPERTY_EXECUTION_PENDING: String = "MotivoExecucaoPendente"
    }

    /**
     * An empty list means the last `validateAuthorization` check passed.
     */
    val validAuthorization: LiveData<List<Validation>> get() = _validAuthorization

    /**
     * Null until loaded and again after `clean`; `addressFull`, `phones`, `hasPhones`, `hasMapUrl`
     * and `mapUrl` all read it.
     */
    internal val _customerDetails = MutableLiveData<ServiceOrderCustomerDetails?>()
    val customerDetails: LiveData<ServiceOrderCustomerDetails?> get() = _customerDetails
    internal val _problems = MutableLiveData<List<CodeDescription>>()
    val problems: LiveData<List<CodeDescription>> get() = _problems

    private val _executingCustomer = MutableLiveData(false)
        /**
         * `obtainProblems` sets this true when its request starts; `clean` puts it back to false.
         */
        internal val _executingProblems = MutableLiveData(false)
    /**
     * Guards `obtainPendingExecutionReasons` against overlapping requests; both places that set it
     * reset it in a finally block.
     */
    private val _executingReasons = MutableLiveData(false)
    private val _expandNote = MutableLiveData(false)
    /**
     * Set by `obtainInfo` from the order's `situationExecution` while the filter is Execution.
     */
    internal val _currentSituation = MutableLiveData<VMServiceOrder.Situation>()

    /**
     * Starts as Execution, so `obtainInfo` reads the situation locally until `loadFilter` picks
     * another filter.
     */
    private var _filter: VMServiceOrders.TypeFilter = VMServiceOrders.TypeFilter.Execution
    /**
     * Declared as a `MediatorLiveData` but given no sources here; only `validateAuthorization` and
     * `clean` set it.
     */
    private val _validAuthorization = MediatorLiveData<List<Validation>>()
        /**
         * Null means the reasons were never fetched; an empty list means they were fetched and
         * there are none. `updateSituation` and `prepareJson` treat the two cases differently.
         */
        internal val _pendingExecutionReasons = MutableLiveData<List<CodeDescription>?>(null)
        /**
         * True when moving to Pending is waiting for the user to choose a reason.
         */
        internal val _requestPendingExecutionReason = MutableLiveData(false)
        /**
         * Remembers the undo flag of the last `updateSituation` call, so
         * `continueUpdatePendingSituation` and `obtainPendingExecutionReasons` can pass the same
         * flag on.
         */
        internal val _actionUndo = MutableLiveData(false)
        /**
         * Cleared to null at the start of each reasons request, so an old failure is not shown
         * again.
         */
        internal val _pendingExecutionReasonsError = MutableLiveData<BackendCommand.Result.Completed.Fail?>(null)
    /**
     * The chosen reason, settable from outside; `prepareJson` sends it when the new situation is
     * Pending.
     */
    val pendingExecutionReason: MutableLiveData<CodeDescription?> = MutableLiveData(null)
        /**
         * Recomputed whenever either source changes. For example, a Pending situation with a
         * reason whose description is blank gives false, and the same reason with a non-blank
         * description gives true.
         */
        val shouldShowBtChangePendingReason: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
            fun updateValue() {
                this.value = _currentSituation.value == VMServiceOrder.Situation.Pending && !pendingExecutionReason.value?.description.isNullOrBlank()
            }
            addSource(_currentSituation) { updateValue() }
            addSource(pendingExecutionReason) { updateValue() }
        }
    /**
     * Assigned in `updateSituation` just before `prepareJson`. Calling `prepareJson` before any
     * assignment throws `UninitializedPropertyAccessException`.
     */
    internal lateinit var _newSituation: VMServiceOrder.Situation
    /**
     * `updateUndoSituation` reverts to the last element; `clean` empties the list.
     */
    var situations: MutableList<VMServiceOrder.Situation> = mutableListOf()
    /**
     * `load` resets this to "" when an order with a different code arrives, so edit text does not
     * carry over to another order.
     */
    var authorizationDescriptionEdit = MutableLiveData("")
    var executedTestsEventsRequestFirstTime: Boolean = false;

    /**
     * Holds the order's reason as it was at `load`; editing `pendingExecutionReason` does not
     * change it.
     */
    internal var _lastPendingExecutionReason: CodeDescription? = null
    val lastPendingExecutionReason: CodeDescription? get() = _lastPendingExecutionReason

    /**
     * Built from the numeric `authorizationSituation`: 0, 1 and 2 map to the three known states,
     * and null or any other number maps to Unknown.
     */
    enum class AuthorizationSituation {
        Unknown,
        Pending,
        Authorized,
        Unauthorized
    }

    enum class Validation {
        DESCRIPTION_REQUIRED_TO_NOT_AUTHORIZE
    }

    val executingCustomer: LiveData<Boolean> get() = _executingCustomer
    val executingProblems: LiveData<Boolean> get() = _executingProblems
    val executingReasons: LiveData<Boolean> get() = _executingReasons
    val expandNote: MutableLiveData<Boolean> get() = _expandNote
    val currentSituation: LiveData<VMServiceOrder.Situation> get() = _currentSituation
    val pendingExecutionReasons: LiveData<List<CodeDescription>?> get() = _pendingExecutionReasons
    val requestPendingExecutionReason: LiveData<Boolean> get() = _requestPendingExecutionReason

    /**
     * Each property of this kind is a getter, so every read builds a new mapped LiveData; observe
     * the instance you got rather than reading the property again. This one is "" when there is no
     * order or no schedule.
     */
    val scheduling: LiveData<String>
        get() = model.map {
            it?.dateTimerSchedule?.let { dtTimerSchedule ->
                DateTimeUtils.fromDeviceDateTime(dtTimerSchedule)
            } ?: ""
        }

    val hasScheduling: LiveData<Boolean>
        get() = model.map {
            it?.dateTimerSchedule != null
        }
    val pendingExecutionReasonsError: LiveData<BackendCommand.Result.Completed.Fail?> get() = _pendingExecutionReasonsError
    val code: LiveData<Int> get() = model.map { model -> model?.code ?: 0 }
    val name: LiveData<String> get() = model.map { model -> model?.customer?.name ?: "" }
    val note: LiveData<String> get() = model.map { model -> model?.note ?: "" }
    /**
     * Any non-empty note counts, including one made only of spaces.
     */
    val hasNote: LiveData<Boolean> get() = note.map { note -> note != "" }
    val signature: LiveData<Long> get() = model.map { model -> model?.signature ?: 0 }

    /**
     * Every missing part is passed as "" to the formatter; a null details value gives "" directly.
     */
    val addressFull: LiveData<String>
        get() = customerDetails.map { model ->
            if (model == null)
                ""
            else
                StringUtils.formatCustomerFullAddress(
                    model.customer?.address ?: "",
                    model.customer?.number ?: "",
                    model.customer?.neighborhood ?: "",
                    model.customer?.postalCode?.toString() ?: "",
                    model.customer?.regionCity?.description ?: ""
                )
        }

    val hasAddressFull: LiveData<Boolean> get() = addressFull.map { addressFull -> addressFull != "" }
    val phones get() = customerDetails.map { it?.customer?.phones.orEmpty() }
    /**
     * Elvis binds tighter than `>`, so null details or null phones give 0 and then false.
     */
    val hasPhones: LiveData<Boolean> get() = customerDetails.map { it?.customer?.phones?.size ?: 0 > 0 }

    /**
     * Both coordinates must be non-null and non-zero, so a stored 0.0 counts as no location.
     */
    val hasMapUrl: LiveData<Boolean> get() = customerDetails.map { it?.customer?.latitude != null && it.customer?.longitude != null && it.customer?.latitude != 0.0 && it.customer?.longitude != 0.0 }
    /**
     * A plain string read at call time, not LiveData: coordinates 1.5 and 2.5 give "1.5,2.5".
     */
    val mapUrl get() = "${customerDetails.value?.customer?.latitude},${customerDetails.value?.customer?.longitude}"

    val technician: LiveData<String> get() = model.map { model -> model?.technician?.name ?: "" }
    val hasTechnician: LiveData<Boolean> get() = technician.map { technician -> technician != "" }
    val authorizationSituation: LiveData<AuthorizationSituation>
        get() = model.map {
            when (it?.authorizationSituation) {
                0 -> AuthorizationSituation.Pending
                1 -> AuthorizationSituation.Authorized
                2 -> AuthorizationSituation.Unauthorized
                else -> AuthorizationSituation.Unknown
            }
        }
    val authorizationDescription: LiveData<String> get() = model.map { model -> model?.authorizationDescription ?: "" }
    val hasSectors: LiveData<Boolean> get() = sectors.map { sectors -> sectors != "" }
    val sectors: LiveData<String> get() = model.map { model -> model?.zones ?: "" }
    val hasUsers: LiveData<Boolean> get() = users.map { users -> users != "" }
    val users: LiveData<String> get() = model.map { model -> model?.users ?: "" }

    /**
     * Null order or null flag both give false.
     */
    val canAuthorizeServiceOrder: LiveData<Boolean> get() = model.map { model -> model?.canAuthorizeServiceOrder == true }

    /**
     * The code comparison runs before `model` is replaced, so edit text is cleared only when
     * switching orders. `model` is assigned only when `super.load` succeeds, yet `obtainInfo`, the
     * reason fields and the Success operation run either way. The return value follows
     * `super.load`. Any exception, including one from `obtainInfo`, is reported as Fail and
     * returns false.
     */
    override fun load(model: ServiceOrder): Boolean {
        var result = false
        try {
            val loaded = super.load(model)
            if (this.model.value?.code != model.code) {
                this.authorizationDescriptionEdit.value = ""
            }
            if (loaded) {
                this.model.value = model
            }
            obtainInfo(model)
            pendingExecutionReason.value = model.pendingExecutionReason
            _lastPendingExecutionReason = model.pendingExecutionReason
            setOperation(VMCadastreViewer.ViewerOperation.Load.Success(model))
            result = loaded
        } catch (e: Exception) {
            // An exception with no message is reported by its string form, which names its
            // class.
            setOperation(VMCadastreViewer.ViewerOperation.Load.Fail(e.message ?: e.toString()))
        }
        return result
    }

    /**
     * Resets the view state and then delegates to the base. `_actionUndo`,
     * `_requestPendingExecutionReason` and `_lastPendingExecutionReason` are left as they are.
     */
    override fun clean(): Boolean {
        _customerDetails.value = null
        _problems.value = null
        _executingCustomer.value = false
        _executingProblems.value = false
        _currentSituation.value = null
        _validAuthorization.value = listOf()
        _executingReasons.value = false
        _pendingExecutionReasons.value = null
        pendingExecutionReason.value = null
        situations.clear()
        return super.clean()
    }

    /**
     * In Execution mode `situationExecution` is used as an index into `Situation.values()`, so 2
     * selects the third constant. An index outside the enum throws, and `load` catches that as
     * Fail. A null value leaves the current situation unchanged.
     */
    override fun obtainInfo(model: ServiceOrder) {
        if (_filter == VMServiceOrders.TypeFilter.Execution) {
            model.situationExecution?.let {
                _currentSituation.value = VMServiceOrder.Situation.values()[it]
            }
        } else {
            obtainApprovalInfo(model)
        }
    }

    /**
     * Orders with code 0 or below are skipped. Without a login id nothing is sent and
     * `isExecuting` is not raised.
     */
    private fun obtainApprovalInfo(model: ServiceOrder) {
        if (model.code > 0) {
            viewModelScope.launch {
                CurrentSession.getInstance().idLogin()?.let { idLogin ->
                    isExecuting(true)
                    api
                        .getServiceOrderAuthorizeInfoAsync(idLogin, model.code)
                        .await()
                        .handleResultAsync { obtainApprovalInfoHandler(it) }
                }
            }
        }
    }

    /**
     * Reloads the current order, or an empty one when there is none, then fetches problems and
     * customer again; both fetches do nothing while the code is not positive.
     */
    override fun retryLoad() {
        load(model.value ?: ServiceOrder())
        obtainProblems()
        obtainCustomer()
    }

    /**
     * Uses `model.value` at the time of the call; nothing is sent without a login id.
     */
    fun obtainCustomer() {
        if ((model.value?.code ?: 0) > 0) {
            viewModelScope.launch {
                CurrentSession.getInstance().idLogin()?.let { idLogin ->
                    isExecutingCustomer(true)
                    api
                        .getServiceOrderCustomerAsync(idLogin, model.value?.code ?: 0)
                        .await()
                        .handleResultAsync { obtainCustomerHandler(it) }
                }
            }
        }
    }

    /**
     * Raises both the general executing flag and the problems-specific flag before the request.
     */
    fun obtainProblems() {
        if ((model.value?.code ?: 0) > 0) {
            viewModelScope.launch {
                CurrentSession.getInstance().idLogin()?.let { idLogin ->
                    isExecuting(true)
                    _executingProblems.value = true
                    api
                        .getServiceOrderProblemsAsync(idLogin, model.value?.code ?: 0)
                        .await()
                        .handleResultAsync { obtainProblemsHandler(it) }
                }
            }
        }
    }

    internal fun isExecutingCustomer(isExecuting: Boolean) {
        this._executingCustomer.value = isExecuting
    }

    fun updateSignature(signature: Long?) {
        // A null signature is ignored. Otherwise `model.value` must be non-null or `!!` throws.
        // The order is changed in place without notifying observers.
        signature?.let { model.value!!.signature = it }
    }

    fun setValueExpandNote(value: Boolean) {
        this._expandNote.value = value
    }

    /**
     * Base fields come first, then the situation ordinal. With protocol 17 or above: moving to
     * Pending with a non-empty reasons list adds the chosen reason, but the `return` leaves out
     * the key when none is chosen. Any other situation sends an empty `CodeDescription`. Pending
     * with a null or empty list adds no key.
     */
    override fun prepareJson() {
        super.prepareJson()
        json.put(JSON_PROPERTY_SITUATION, _newSituation.ordinal)

        if (BackendCommand.protocolVersion >= 17) {
            if (_pendingExecutionReasons.value?.isNotEmpty() == true && _newSituation == VMServiceOrder.Situation.Pending) {
                json.put(
                    JSON_PROPERTY_EXECUTION_PENDING,
                    EntityMarshaller(CodeDescription.serializer()).unmarshal(
                        pendingExecutionReason.value ?: return,
                        BackendCommand.protocolVersion
                    )
                )
            } else if (_newSituation != VMServiceOrder.Situation.Pending) {
                json.put(
                    JSON_PROPERTY_EXECUTION_PENDING,
                    EntityMarshaller(CodeDescription.serializer()).unmarshal(
                        CodeDescription(),
                        BackendCommand.protocolVersion
                    )
                )
            }
        }
    }

    /**
     * Runs only when there is history and no edit is in flight. Leaving Pending drops the chosen
     * reason before the undo update is sent with `actionUndo` set to true.
     */
    fun updateUndoSituation() {
        if (situations.size > 0 && checkExecutingEdit() == false) {
            if (currentSituation.value == VMServiceOrder.Situation.Pending) {
                pendingExecutionReason.value = null
            }
            updateSituation(situations.last(), true)
        }
    }

    private suspend fun obtainPendingExecutionReasonsAsync(idLogin: Long, actionUndo: Boolean, requestReason: Boolean) {
        _pendingExecutionReasonsError.value = null
        api
            .getAllReasonPendingExecutionAsync(idLogin)
            .await()
            .handleResultAsync { result -> result.obtainPendingExecutionReasonsHandler(this@VMServiceOrderViewer, idLogin, actionUndo, requestReason) }
    }

    /**
     * The flag is set before the coroutine starts, so a second call made before the first finishes
     * is ignored. The finally block clears the flag even when there is no login id or the request
     * throws.
     */
    fun obtainPendingExecutionReasons(requestReason: Boolean = false) {
        if (_executingReasons.value != true) {
            _executingReasons.value = true
            viewModelScope.launch {
                try {
                    val idLogin = CurrentSession.getInstance().idLogin()
                    if (idLogin != null)
                        obtainPendingExecutionReasonsAsync(
                            idLogin,
                            _actionUndo.value ?: false,
                            requestReason
                        )
                } finally {
                    _executingReasons.value = false
                }
            }
        }
    }

    /**
     * Sends the `json` built by the last `prepareJson`; `model.value` must be non-null.
     */
    internal suspend fun executeUpdateSituation(idLogin: Long, actionUndo: Boolean) {
        api
            .updateServiceOrderAsync(idLogin, model.value!!.code, json)
            .await()
            .handleResultAsync { result -> result.executeUpdateSituationHandler(this@VMServiceOrderViewer, actionUndo) }
    }

    /**
     * Called after a reason has been chosen: it repeats the Pending update with the remembered
     * undo flag. With `pendingExecutionReason` set, the update now goes straight to
     * `executeUpdateSituation`.
     */
    fun continueUpdatePendingSituation() {
        updateSituation(VMServiceOrder.Situation.Pending, _actionUndo.value ?: false)
    }

    /**
     * `actionUndo` is recorded even when the call is rejected. If no changes are found, the edit
     * flag is released at once. Moving to Pending under protocol 17 or above with no reasons
     * fetched starts the fetch. With reasons present but none chosen, it only raises the request
     * flag. An empty list, or any other situation, sends the update. The outer finally releases
     * the edit flag even when `return@launch` leaves early for lack of a login id.
     */
    fun updateSituation(value: VMServiceOrder.Situation, actionUndo: Boolean = false) {
        _actionUndo.value = actionUndo
        if (checkExecutingEdit() == false && (serviceOrder.value?.code ?: 0) > 0) {
            isExecutingEdit(true)
            _newSituation = value
            prepareJson()
            if (checkChanges()) {
                viewModelScope.launch {
                    try {
                        val idLogin = CurrentSession.getInstance().idLogin() ?: return@launch
                        if (_newSituation == VMServiceOrder.Situation.Pending && BackendCommand.protocolVersion >= 17 && (pendingExecutionReasons.value == null ||
                            (pendingExecutionReasons.value != null && pendingExecutionReasons.value!!.isNotEmpty() && pendingExecutionReason.value    == null))) {
                            // Começa a buscar os motivos de pendências
                            if (pendingExecutionReasons.value == null) {
                                _executingReasons.value = true
                                try {
                                    obtainPendingExecutionReasonsAsync(idLogin, actionUndo,false)
                                } finally {
                                    _executingReasons.value = false
                                }
                            } else {
                                _requestPendingExecutionReason.value = true
                            }
                        } else {
                            _requestPendingExecutionReason.value = false
                            executeUpdateSituation(idLogin, actionUndo)
                        }
                    } finally {
                        isExecutingEdit(false)
                    }
                }
            } else {
                isExecutingEdit(false)
            }
        }
    }

    /**
     * A new `answer` LiveData is created on each call and handed only to the approval handler.
     */
    fun executeApproval(code: Int, approved: Boolean, note: String) {
        if (validateAuthorization(approved, note)) {
            MutableLiveData<AnswerEntity?>().let { answer ->
                viewModelScope.launch {
                    CurrentSession.getInstance().idLogin()?.let { idLogin ->
                        isExecutingEdit(true)
                        api
                            .updateServiceOrderAuthorizeAsync(
                                idLogin,
                                code,
                                prepareJsonForApproval(approved, note)
                            )
                            .await()
                            .handleResultAsync { result ->
                                result.executeApprovalHandler(
                                    answer,
                                    this@VMServiceOrderViewer,
                                    approved,
                                    note
                                )
                            }
                    }
                }
            }
        }
    }

    /**
     * Rejecting needs a non-blank note, while approving accepts any note. For example, approved
     * false with note " " stores the DESCRIPTION_REQUIRED_TO_NOT_AUTHORIZE error, returns false
     * and sends nothing.
     */
    private fun validateAuthorization(approved: Boolean, note: String): Boolean {
        if (!approved && note.isBlank()) {
            _validAuthorization.value = listOf(Validation.DESCRIPTION_REQUIRED_TO_NOT_AUTHORIZE)
            return false
        }
        _validAuthorization.value = listOf()

        return true
    }

    /**
     * Uses the same codes that `authorizationSituation` reads: 1 for approved, 2 for not approved.
     */
    private fun prepareJsonForApproval(approved: Boolean, note: String) = JSONObject().apply {
        put("SituacaoAutorizacao", if (approved) 1 else 2)
        put("ObservacaoAutorizacao", note)
    }

    /**
     * Changes the order in place and then calls `notifyObserver`, so the mapped authorization
     * LiveData values recompute.
     */
    internal fun updateAuthorization(approved: Boolean, description: String) {
        model.value?.authorizationSituation = if (approved) 1 else 2
        model.value?.authorizationDescription = description
        model.notifyObserver()
    }

    /**
     * Runs only on an actual change; it re-runs `obtainInfo`, so switching away from Execution
     * sends an approval-info request for the loaded order.
     */
    fun loadFilter(value: VMServiceOrders.TypeFilter) {
        if (this._filter != value) {
            this._filter = value

            model.value?.let { obtainInfo(it) }
        }
    }

    fun clearMessageError() {
        fillMessage("")
    }

    // The command results are handed to the handler classes beside this file.
    private suspend fun obtainApprovalInfoHandler(result: BackendCommand.Result) =
        VMServiceOrderViewerObtainApprovalInfoHandler(this)(result)

    private suspend fun obtainCustomerHandler(result: BackendCommand.Result) =
        VMServiceOrderViewerObtainCustomerHandler(this)(result)

    /**
     * Unlike the other handlers, this one is not suspending and is called through `handle`.
     */
    private fun obtainProblemsHandler(result: BackendCommand.Result) =
        ObtainProblemsResultHandler(this).handle(result)

    /**
     * Declared as an extension on the result so the call sites can read
     * `result.obtainPendingExecutionReasonsHandler(...)`; the handler gets the login id and both
     * flags.
     */
    private suspend fun BackendCommand.Result.obtainPendingExecutionReasonsHandler(
        viewer: VMServiceOrderViewer, idLogin: Long, actionUndo: Boolean, requestReason: Boolean
    ) = VMServiceOrderViewerObtainPendingExecutionReasonsHandler(viewer, idLogin, actionUndo, requestReason)(this)

    private suspend fun BackendCommand.Result.executeUpdateSituationHandler(viewer: VMServiceOrderViewer, actionUndo: Boolean) =
        VMServiceOrderViewerExecuteUpdateSituationHandler(viewer, actionUndo)(this)

    private suspend fun BackendCommand.Result.executeApprovalHandler(
        answerEntity: MutableLiveData<AnswerEntity?>, viewer: VMServiceOrderViewer, approved: Boolean, note: String
    ) = VMServiceOrderViewerExecuteApprovalHandler(answerEntity, viewer, approved, note)(this)
}
