/*
 * The alarm panel's state, shared by UIAlarms and its pages (UIPartitions, UISectors), the central
 * selector and the password and description dialogs: the alarm customers (BCGetAlarmsAllClients),
 * the selected customer and central, the central's specs and state (BCGetAlarmCentral), and the
 * arm, disarm and zone-isolation commands (BCSendArm, BCSendDisarm, BCZoneIsolation).
 */
package com.dorreto.monimobile.viewmodel.alarm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.alarm.AlarmCentral
import com.dorreto.monimobile.model.alarm.ArmParameters
import com.dorreto.monimobile.model.alarm.CentralPassword
import com.dorreto.monimobile.model.alarm.Customer
import com.dorreto.monimobile.model.alarm.DisarmParameters
import com.dorreto.monimobile.model.alarm.Partition
import com.dorreto.monimobile.model.alarm.PartitionState
import com.dorreto.monimobile.model.alarm.Sector
import com.dorreto.monimobile.model.alarm.Sectors
import com.dorreto.monimobile.model.base.ModelPrimaryKeyDescription
import com.dorreto.monimobile.model.gprs.GprsReturn
import com.dorreto.monimobile.model.permission.Permission
import com.dorreto.monimobile.serialization.AlarmCentralMarshaller
import com.dorreto.monimobile.serialization.AlarmsCustomersMarshaller
import com.dorreto.monimobile.serialization.gprs.GprsReturnMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.utils.toMemoryStream
import com.dorreto.monimobile.viewmodel.base.VMLoadable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The selected alarm customer is the model inherited from VMLoadable, exposed as selectedCustomer;
 * centrals, selected central and every state value below depend on it.
 */
class VMAlarm : VMLoadable<Customer>() {

    /**
     * The user action a command or a password request belongs to.
     */
    enum class Action { None, FirstLoad, Arm, Disarm, Isolation }

    /**
     * The central's overall state, worked out from its partitions.
     */
    enum class CentralArmDisarmState { Unknown, Armed, Disarmed, Partial }

    /**
     * The only validation, set by execute when the central needs a password and none was entered.
     */
    enum class Validation { PASSWORD_REQUIRED }

    /**
     * How the next status query shows itself: Load and User show the executing indicator,
     * Background shows nothing.
     */
    enum class Execution { None, Load, User, Background }

    /**
     * The outcome of the last command sent to the central.
     */
    class LastActionResult(val action: Action, val gprsReturn: GprsReturn?)

    /**
     * Customer results are set only by loadCustomers; Status results come from commands and from
     * foreground status queries.
     */
    sealed class VMAlarmOperations : BackendCommandOperation() {
        sealed class Customer : VMAlarmOperations() {
            object Done : Customer()
            class Error(val message: String) : Customer()
        }
        sealed class Status : VMAlarmOperations() {
            object Success : Status()
            sealed class Error : Status() {
                class Command(val message: String) : Error()
                object Permission : Error()
            }
        }
    }

    /**
     * FactoryApi.getApi() is called again on every access to _api.
     */
    private val _api get() = FactoryApi.getApi()

    /**
     * Null means not loaded yet, while an empty list means the backend returned no content.
     */
    private val _customers = MutableLiveData<List<Customer>?>(null)
    private val _centrals = MutableLiveData<List<ModelPrimaryKeyDescription>?>(null)
    private val _selectedCentral = MutableLiveData<ModelPrimaryKeyDescription?>(null)
    private val _centralSpecs = MutableLiveData<AlarmCentral?>(null)
    /**
     * Partition and sector lists are always replaced with new lists, never changed in place, so
     * each change reaches the observers.
     */
    private val _partitionsState = MutableLiveData<List<Partition>>(listOf())
    private val _sectorsState = MutableLiveData<List<Sector>>(listOf())
    private val _sectorsWaitingArm = MutableLiveData<List<Sector>>(listOf())
    /**
     * True while a command or a Load/User status query runs; execute and the background poll both
     * skip when it is set.
     */
    private val _executing = MutableLiveData(false)
    private val _refreshing = MutableLiveData(false)
    private val _valid = MutableLiveData<List<Validation>>(listOf())
    private val _currentAction = MutableLiveData(Action.None)
    private val _lastActionResult = MutableLiveData<LastActionResult?>(null)
    private val _partitionGridVisualization = MutableLiveData(true)
    /**
     * Read once by the next checkAlarmStatus and reset to None after it.
     */
    private var _execution = Execution.None

    val customers: LiveData<List<Customer>?> get() = _customers
    val centrals: LiveData<List<ModelPrimaryKeyDescription>?> get() = _centrals
    val selectedCustomer: LiveData<Customer?> get() = model
    val selectedCentral: LiveData<ModelPrimaryKeyDescription?> get() = _selectedCentral
    val centralSpecs: LiveData<AlarmCentral?> get() = _centralSpecs
    val partitionsState: LiveData<List<Partition>> get() = _partitionsState
    val sectorsState: LiveData<List<Sector>> get() = _sectorsState
    val sectorsWaitingArm: LiveData<List<Sector>> get() = _sectorsWaitingArm
    val executing: LiveData<Boolean> get() = _executing
    val refreshing: LiveData<Boolean> get() = _refreshing
    val valid: LiveData<List<Validation>> get() = _valid
    val currentAction: LiveData<Action> get() = _currentAction
    val lastActionResult: LiveData<LastActionResult?> get() = _lastActionResult
    val partitionGridVisualization: LiveData<Boolean> get() = _partitionGridVisualization

    /** Values the screens and dialogs write before calling arm, disarm or isolationChange. */
    val partition = MutableLiveData(0)
    /**
     * Nullable; null counts as false when arming.
     */
    val internalArm = MutableLiveData<Boolean?>(false)
    val password = MutableLiveData("")
    val save = MutableLiveData(false)
    val sectors = MutableLiveData(Sectors())

    /**
     * The flags below are derived from their sources and recalculated on each change.
     */
    val withCustomer: LiveData<Boolean> = model.map { it != null }
    val withoutCentral: LiveData<Boolean> = _selectedCentral.map { it == null }
    val requirePassword: LiveData<Boolean> = _centralSpecs.map { it?.password == true }
    val supportMultipleZoneIsolation: LiveData<Boolean> = _centralSpecs.map { it?.multipleZoneIsolation == true }
    val centralArmDisarmState: LiveData<CentralArmDisarmState> = _partitionsState.map { checkCentralArmDisarmState(it) }

    /** More than one partition in use: the partitions page is shown. */
    val partitionsEnabled: LiveData<Boolean> = _partitionsState.map { partitions ->
        partitions.count { it.state != PartitionState.Unscheduled } > 1
    }

    /** Internal arming can be chosen only when the central supports it and is not fully armed. */
    val internalArmInteractable: LiveData<Boolean> = _partitionsState.map { partitions ->
        val state = checkCentralArmDisarmState(partitions)
        // Reads the specs as they are when the partitions change; fetchCentral stores the specs
        // before the partitions, so both come from the same query.
        _centralSpecs.value?.internalArming == true &&
                (state == CentralArmDisarmState.Disarmed || state == CentralArmDisarmState.Partial)
    }

    /** The running background status query, which the screen's polling loop waits on. */
    var jobBackground: Job? = null
        private set
    /**
     * The last command or foreground status job; a new launch replaces the reference without
     * cancelling the old job.
     */
    private var jobCommand: Job? = null

    /**
     * Counts only Armed and Unarmed partitions. Example: one Armed and one Unarmed gives Partial;
     * only Unscheduled, an empty list or null gives Unknown.
     */
    private fun checkCentralArmDisarmState(partitions: List<Partition>?): CentralArmDisarmState {
        var armed = 0
        var disarmed = 0
        partitions?.forEach {
            when (it.state) {
                PartitionState.Armed -> armed++
                PartitionState.Unarmed -> disarmed++
                else -> { }
            }
        }
        return when {
            armed > 0 && disarmed > 0 -> CentralArmDisarmState.Partial
            armed > 0 -> CentralArmDisarmState.Armed
            disarmed > 0 -> CentralArmDisarmState.Disarmed
            else -> CentralArmDisarmState.Unknown
        }
    }

    /**
     * Loads the logged user's alarm customers; Customer.Done or Customer.Error tells the observers.
     */
    override fun loadCustomers() {
        viewModelScope.launch {
            // Without a login, the customer list fails with an empty message.
            val idLogin = CurrentSession.instance.idLogin()
            if (idLogin == null) {
                setOperation(VMAlarmOperations.Customer.Error(""))
                return@launch
            }
            handleResultAsync(_api.getAlarmsAllClientsAsync(idLogin).await()) { result ->
                when (result) {
                    is BackendCommand.Result.Completed.Success -> {
                        // A success without content gives an empty list.
                        val list = if (result.hasContent)
                            withContext(Dispatchers.Default) { AlarmsCustomersMarshaller().marshalList(result.bytes, result.versionRead) }
                        else listOf()
                        _customers.value = list
                        // The selected customer is refreshed from the new list, keeping its central.
                        model.value?.let { selected ->
                            list.firstOrNull { it.primaryKey == selected.primaryKey }?.let { fresh ->
                                model.value = fresh
                                // If the selected customer is not in the new list, the old model
                                // and centrals are kept.
                                _centrals.value = fresh.alarmsCentrals
                            }
                        }
                        // Done is sent even when the selected customer was not found again.
                        setOperation(VMAlarmOperations.Customer.Done)
                    }
                    is BackendCommand.Result.Completed.Fail.FailWithMessage ->
                        setOperation(VMAlarmOperations.Customer.Error(result.message))
                    else -> setOperation(VMAlarmOperations.Customer.Error(""))
                }
            }
        }
    }

    /**
     * Takes the customer whose centrals are shown. Another customer clears the selected central and
     * its state; the same customer keeps them.
     */
    override fun load(model: Customer): Boolean {
        // A new customer, or the first one, clears the selected central and its state; the same
        // primary key keeps them.
        if (this.model.value?.primaryKey != model.primaryKey) {
            _selectedCentral.value = null
            clearValues()
        }
        this.model.value = model
        _centrals.value = model.alarmsCentrals
        return true
    }

    override fun unload(): Boolean {
        // Running work is cancelled before the model and central are cleared.
        cancelCommand()
        super.unload()
        _centrals.value = null
        _selectedCentral.value = null
        clearValues()
        return true
    }

    fun reload() {
        loadCustomers()
        // The status is refreshed only when a central is selected, using the refreshing indicator.
        if (hasSelectedCentral())
            refreshStatus()
    }

    fun hasSelectedCentral() = _selectedCentral.value != null

    /**
     * Selects a central of the loaded customer and queries its state.
     */
    fun selectCentral(central: ModelPrimaryKeyDescription) {
        // The central is stored first because loadPassword and fetchCentral both read it.
        _selectedCentral.value = central
        loadPassword()
        // Load makes the next checkAlarmStatus show the executing indicator.
        defineExecution(Execution.Load)
        _currentAction.value = Action.FirstLoad
        checkAlarmStatus()
    }

    /**
     * The central the user picked in the selector: the state of the previous one is dropped first.
     */
    fun selectSpecificCentral(central: ModelPrimaryKeyDescription) {
        // Picking the same central keeps its state and running command, but selectCentral still
        // reloads the password and the status.
        if (_selectedCentral.value?.primaryKey != central.primaryKey) {
            cancelCommand()
            clearValues()
        }
        selectCentral(central)
    }

    fun clearValues() {
        _centralSpecs.value = null
        _partitionsState.value = listOf()
        _sectorsState.value = listOf()
        _sectorsWaitingArm.value = listOf()
        sectors.value = Sectors()
        _lastActionResult.value = null
        _valid.value = listOf()
        _currentAction.value = Action.None
    }

    fun clearValidation() {
        _valid.value = listOf()
    }

    fun clearLastActionResult() {
        _lastActionResult.value = null
    }

    fun defineExecution(execution: Execution) {
        _execution = execution
    }

    fun cancelCommand() {
        // Both the coroutine and the API's pending command are cancelled, and the indicators are
        // reset here because the cancelled job may never reach its own reset.
        jobCommand?.cancel()
        jobCommand = null
        _api.cancelCommand()
        _executing.value = false
        _refreshing.value = false
    }

    fun checkAlarmStatus() {
        // Load or User shows the indicator; Background or None does not.
        val showExecuting = _execution != Execution.Background && _execution != Execution.None
        jobCommand = viewModelScope.launch {
            if (showExecuting) _executing.value = true
            fetchCentral()
            if (showExecuting) _executing.value = false
            // The mode is used for a single query and then reset to None.
            _execution = Execution.None
        }
    }

    /**
     * The polling query: no indicator, and skipped while a command runs.
     */
    fun checkAlarmStatusBackground() {
        // Launched on Main so _executing and the selected central are read on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            if (_executing.value == true || !hasSelectedCentral()) return@launch
            // jobBackground is the child job doing the fetch, so the poller can wait for it.
            jobBackground = launch { fetchCentral(background = true) }
        }
    }

    fun refreshStatus() {
        // Not stored in jobCommand; cancelCommand only resets its indicator.
        viewModelScope.launch {
            _refreshing.value = true
            fetchCentral()
            _refreshing.value = false
        }
    }

    /**
     * Queries the selected central (BCGetAlarmCentral) and publishes its specs, partitions (with
     * the names kept in partitionsDescriptionDao) and sectors.
     */
    private suspend fun fetchCentral(background: Boolean = false) {
        // Without a login, a selected central or a customer the query is not sent.
        val idLogin = CurrentSession.instance.idLogin() ?: return
        val central = _selectedCentral.value ?: return
        val customer = model.value ?: return
        handleResultAsync(_api.getAlarmCentralAsync(idLogin, central.primaryKey, customer.primaryKey).await()) { result ->
            when (result) {
                is BackendCommand.Result.Completed.Success -> {
                    // A result for a central the user has since left is dropped, as is a success
                    // without content.
                    if (result.hasContent && _selectedCentral.value?.primaryKey == central.primaryKey) {
                        val specs = withContext(Dispatchers.Default) { AlarmCentralMarshaller().marshal(result.bytes, result.versionRead) }
                        val descriptions = withContext(Dispatchers.IO) {
                            AppDataBase.getInstance().partitionsDescriptionDao().getAllCentralPartitions(central.primaryKey)
                        }
                        specs.state.partitions.list.forEach { partition ->
                            partition.centralCode = central.primaryKey
                            // Partitions without a stored name get an empty description.
                            partition.description = descriptions.find { it.code == partition.code }?.description ?: ""
                        }
                        _centralSpecs.value = specs
                        _partitionsState.value = specs.state.partitions.list.toList()
                        _sectorsState.value = specs.state.sectors.list.toList()
                        // Once every counted partition is armed, the sectors waiting for arming
                        // are cleared.
                        if (checkCentralArmDisarmState(_partitionsState.value) == CentralArmDisarmState.Armed)
                            _sectorsWaitingArm.value = listOf()
                    }
                }
                is BackendCommand.Result.Completed.Fail.FailWithMessage -> {
                    // Background query failures are not reported; results other than success or a
                    // failure with a message are ignored.
                    if (!background)
                        setOperation(VMAlarmOperations.Status.Error.Command(result.message))
                }
                else -> { }
            }
        }
    }

    /**
     * Arms the partition in [partition] (0 is the whole central).
     */
    fun arm() {
        // Runs inside execute's checks and coroutine; returning null from this block means no arm
        // was sent.
        execute(Action.Arm) { idLogin, central, customer, specs ->
            // Zones staged for isolation on arming are sent first.
            if (specs.isolateZonesWhenArm && sectors.value?.list?.isNotEmpty() == true) {
                // The staged sectors go with the central's command timeout before arming.
                val isolation = _api.zoneIsolationAsync(idLogin, central, customer, sectors.value!!, specs.mobileCommandTimeout).await()
                // A failed isolation stops the arm, and the staged sectors stay in place.
                if (!commandSucceeded(Action.Isolation, isolation))
                    return@execute null
                sectors.value = Sectors()
            }
            val parameters = ArmParameters().apply {
                // A null partition becomes 0, the whole central.
                partition = this@VMAlarm.partition.value ?: 0
                password = this@VMAlarm.password.value ?: ""
                // Internal arming needs both the central's support and the user's choice; if the
                // central lacks it, this is false whatever internalArm holds.
                internal = specs.internalArming && (internalArm.value ?: false)
            }
            _api.sendArmAsync(idLogin, central, customer, parameters, specs.mobileCommandTimeout).await()
        }
    }

    fun disarm() {
        execute(Action.Disarm) { idLogin, central, customer, specs ->
            val parameters = DisarmParameters().apply {
                // A null partition becomes 0 and a null password becomes empty, as in arm.
                partition = this@VMAlarm.partition.value ?: 0
                password = this@VMAlarm.password.value ?: ""
            }
            _api.sendDisarmAsync(idLogin, central, customer, parameters, specs.mobileCommandTimeout).await()
        }
    }

    /**
     * Sends the sectors staged in [sectors] with their new isolation (BCZoneIsolation).
     */
    fun isolationChange() {
        // The staged sectors are read before execute; with none, nothing is sent.
        val staged = sectors.value ?: return
        execute(Action.Isolation) { idLogin, central, customer, specs ->
            if (specs.applyIsolationOnArm)
                // When the central applies isolation on arming, the staged sectors are listed as
                // waiting before the command is sent, whatever its result.
                _sectorsWaitingArm.value = staged.list.toList()
            _api.zoneIsolationAsync(idLogin, central, customer, staged, specs.mobileCommandTimeout).await()
        }
    }

    /**
     * Checks permission and password, runs the command and handles its GPRS return; a success
     * stores the password when asked and queries the new state.
     */
    private fun execute(
        action: Action,
        command: suspend (idLogin: Long, central: Int, customer: Int, specs: AlarmCentral) -> BackendCommand.Result?
    ) {
        // Returns quietly while another command runs or before specs, central and customer are
        // known.
        if (_executing.value == true) return
        val specs = _centralSpecs.value ?: return
        val central = _selectedCentral.value ?: return
        val customer = model.value ?: return
        // The action is recorded even when the permission or password check below stops the
        // command.
        _currentAction.value = action

        // Only an explicit false blocks; with no session permissions loaded yet the command goes
        // ahead.
        if (CurrentSession.instance.sessionAndPermissions.value?.hasPermission(Permission.Type.ArmDisarmAlarm) == false) {
            setOperation(VMAlarmOperations.Status.Error.Permission)
            return
        }
        // Example: a central that needs a password with an empty or null value gets
        // PASSWORD_REQUIRED and nothing is sent.
        if (specs.password && password.value.isNullOrEmpty()) {
            _valid.value = listOf(Validation.PASSWORD_REQUIRED)
            return
        }
        _valid.value = listOf()

        jobCommand = viewModelScope.launch {
            val idLogin = CurrentSession.instance.idLogin()
            // Without a login the job ends before the indicator is shown.
            if (idLogin == null) {
                return@launch
            }
            _executing.value = true
            val result = command(idLogin, central.primaryKey, customer.primaryKey, specs)
            // On success the password is stored if save is set, staged isolation sectors are
            // cleared, and the state is queried again while the indicator is still on.
            if (result != null && commandSucceeded(action, result)) {
                if (save.value == true) savePassword()
                if (action == Action.Isolation) sectors.value = Sectors()
                fetchCentral()
            }
            _executing.value = false
        }
    }

    private suspend fun commandSucceeded(action: Action, result: BackendCommand.Result): Boolean {
        // The callback sets success, and handleResultAsync is awaited before it is returned.
        var success = false
        handleResultAsync(result) {
            when (it) {
                is BackendCommand.Result.Completed.Success -> {
                    val gprsReturn = GprsReturn()
                    // A success without content counts as a successful command; with content, the
                    // marshalled GPRS return decides.
                    if (it.hasContent)
                        gprsReturn.assign(GprsReturnMarshaller().marshal(it.bytes.toMemoryStream(), it.versionRead))
                    else
                        gprsReturn.success = true
                    // The last result is published even when the GPRS return reports failure;
                    // Status.Success is sent only on success.
                    _lastActionResult.value = LastActionResult(action, gprsReturn)
                    success = gprsReturn.success
                    if (success) setOperation(VMAlarmOperations.Status.Success)
                }
                is BackendCommand.Result.Completed.Fail.FailWithMessage ->
                    setOperation(VMAlarmOperations.Status.Error.Command(it.message))
                is BackendCommand.Result.Completed.Fail ->
                    setOperation(VMAlarmOperations.Status.Error.Command(""))
                else -> { }
            }
        }
        return success
    }

    /**
     * Reads the password stored for the selected central in this session, if any.
     */
    private fun loadPassword() {
        val central = _selectedCentral.value ?: return
        val customer = model.value ?: return
        // Passwords are keyed by session, customer and central, so nothing is read without a
        // session.
        val session = CurrentSession.instance.session()?.id ?: return
        viewModelScope.launch {
            val stored = withContext(Dispatchers.IO) {
                AppDataBase.getInstance().centralPasswordDao().get(session, customer.primaryKey, central.primaryKey)
            }
            // With nothing stored the field is emptied and save is turned off.
            password.value = stored?.password ?: ""
            save.value = stored != null
        }
    }

    fun savePassword() {
        val central = _selectedCentral.value ?: return
        val customer = model.value ?: return
        val session = CurrentSession.instance.session()?.id ?: return
        // The password is read before moving to the IO dispatcher.
        val value = password.value ?: ""
        viewModelScope.launch(Dispatchers.IO) {
            // Any existing row for the same key is deleted before the insert, so one row remains
            // per key.
            AppDataBase.getInstance().centralPasswordDao().let { dao ->
                dao.get(session, customer.primaryKey, central.primaryKey)?.let { dao.delete(it) }
                dao.insert(CentralPassword(session, customer.primaryKey, central.primaryKey, value))
            }
        }
    }

    fun deletePassword() {
        val central = _selectedCentral.value ?: return
        val customer = model.value ?: return
        val session = CurrentSession.instance.session()?.id ?: return
        // Deletes only the row stored for this session, customer and central.
        viewModelScope.launch(Dispatchers.IO) {
            AppDataBase.getInstance().centralPasswordDao().let { dao ->
                dao.get(session, customer.primaryKey, central.primaryKey)?.let { dao.delete(it) }
            }
        }
    }

    /**
     * Stores a partition's name (partitionsDescriptionDao) and shows it at once.
     */
    fun saveDescription(partition: Partition) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The name is written to the database before the list shown on screen is updated.
                AppDataBase.getInstance().partitionsDescriptionDao().insert(partition)
            }
            _partitionsState.value = _partitionsState.value?.map {
                // A partition matches on both code and central code; only its description changes,
                // in a copy.
                if (it.code == partition.code && it.centralCode == partition.centralCode)
                    it.copy(description = partition.description)
                else it
            } ?: listOf()
        }
    }

    fun loadSettingPartitionGridVisualization() {
        // The stored setting is published when Settings.get delivers it.
        Settings.get { _partitionGridVisualization.value = it.partitionGridVisualization }
    }

    fun saveSettingPartitionGridVisualization(value: Boolean) {
        // The new value is shown at once, without waiting for Settings.edit.
        Settings.edit { it.partitionGridVisualization = value }
        _partitionGridVisualization.value = value
    }
}
