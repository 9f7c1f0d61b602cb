/*
 * Holds the screen state for digital keys: it loads the logged-in user's customers from the
 * backend, tracks the chosen customer and key, loads that key's activations and runs one of them
 * after an optional location check. Backend calls go through check, which picks a busy flag by the
 * Load or Refresh mode, launches the call in viewModelScope and lowers the flag when it ends.
 * Replies are decoded by marshallers and reported through setOperation and the error message.
 * Derived LiveData combine the selected key with the permission, hardware, location-service and
 * last-fix values to drive the location warnings. getContext must be assigned before any path that
 * builds a message.
 */
package com.dorreto.monimobile.viewmodel.digitalkeys

import android.content.Context
import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.dorreto.monimobile.R
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.holder.DigitalKeyActivationHolder
import com.dorreto.monimobile.model.alarm.ActivationExecution
import com.dorreto.monimobile.model.digitalkey.DigitalKey
import com.dorreto.monimobile.model.digitalkey.DigitalKeyCustomer
import com.dorreto.monimobile.model.gprs.FailReason
import com.dorreto.monimobile.model.selector.Customer
import com.dorreto.monimobile.serialization.digitalkey.DigitalKeyActivationsMarshaller
import com.dorreto.monimobile.serialization.digitalkey.DigitalKeyCustomersMarshaller
import com.dorreto.monimobile.serialization.gprs.GprsReturnMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.utils.gprsError
import com.dorreto.monimobile.utils.notifyObserver
import com.dorreto.monimobile.utils.toMemoryStream
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import com.dorreto.monimobile.viewmodel.base.VMLoadable

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VMDigitalKeys : VMLoadable<DigitalKeyCustomer>() {
    /**
     * Decides which busy flag check and isExecuting use. Load uses the flag passed in, and Refresh
     * always uses _refreshing. refresh sets Refresh, while loadActivations, executeActivation and
     * unload set Load again.
     */
    private var _execution = Execution.Load

    private val _state = MutableLiveData(State.Idle)
    private val _refreshing = MutableLiveData(false)
    private val _executing = MutableLiveData(false)
    private val _loading = MutableLiveData(false)
    private val _api = FactoryApi.api

    private val _customers = MutableLiveData<List<DigitalKeyCustomer>?>(null)
    private val _digitalKeys = MutableLiveData<List<DigitalKey>?>(null)
    /**
     * Null means not loaded or just cleared. An empty list means the activations were loaded and
     * there are none, which is what selectedDigitalKeyWithoutActivations tests.
     */
    private val _activations = MutableLiveData<List<DigitalKeyActivationHolder>?>(null)
    private val _selectedCustomer = MutableLiveData<Customer?>(null)
    private val _selectedDigitalKey = MutableLiveData<DigitalKey?>(null)
    private val _errorMessage = MutableLiveData<String?>(null)
    /**
     * Code of the last activation run on the selected key. 0 means none, and selecting another key
     * resets it.
     */
    private val _lastPrimaryKey = MutableLiveData<Short>(0)
    /**
     * Last fix given through setCoordinates, and null until the first one arrives.
     */
    private val _lastLocation = MutableLiveData<Location?>(null)
    private val _permissionLocation = MutableLiveData(false)
    private val _locationEnabled = MutableLiveData(false)
    private val _hasHardware = MutableLiveData(false)
    private val _openedSettings = MutableLiveData(false)
    private val _requestLocation = MutableLiveData(false)

    val withoutCustomer = _selectedCustomer.map {
        return@map it == null
    }

    val withoutDigitalKeys = _digitalKeys.map {
        return@map it.isNullOrEmpty()
    }

    /**
     * True only for a loaded empty list. Null activations, whether not yet loaded or just cleared
     * by selectDigitalKey, give false.
     */
    val selectedDigitalKeyWithoutActivations = _selectedDigitalKey.switchMap { key ->
        _activations.map { activations ->
            return@map key != null && (activations?.isEmpty() ?: false)
        }
    }

    /**
     * Each switchMap re-subscribes its inner LiveData when the outer value changes. The result
     * therefore follows changes to the key, the permission or the hardware, but only while it is
     * observed.
     */
    val processCoordinates = _selectedDigitalKey.switchMap { key ->
        _permissionLocation.switchMap { permission ->
            _hasHardware.map { hasHardware ->
                return@map key != null && key.validateLocation && permission && hasHardware
            }
        }
    }

    val selectedDigitalKeyWithValidateLocation = _selectedDigitalKey.switchMap { key ->
        _hasHardware.map { hasHardware ->
            return@map key != null && key.validateLocation && hasHardware
        }
    }

    /**
     * With no fix yet, validateDigitalKeyLocation gets null and returns false. A key that checks
     * location, with permission granted, therefore counts as outside the perimeter until
     * setCoordinates runs.
     */
    val outsidePerimeter = _selectedDigitalKey.switchMap { key ->
        _lastLocation.switchMap { location ->
            _permissionLocation.map { permission ->
                return@map key != null && key.validateLocation && permission && !validateDigitalKeyLocation(key, location)
            }
        }
    }

    val withoutPermission = _selectedDigitalKey.switchMap { key ->
        _permissionLocation.map { permission ->
            return@map key != null && key.validateLocation && !permission
        }
    }

    val withoutHardware = _selectedDigitalKey.switchMap { key ->
        _hasHardware.map { hasHardware ->
            return@map key != null && key.validateLocation && !hasHardware
        }
    }

    val locationDisabled = _selectedDigitalKey.switchMap { key ->
        _locationEnabled.map { enabled ->
            return@map key != null && key.validateLocation && !enabled
        }
    }

    /**
     * Picks one message by priority: missing GPS hardware first, then a disabled location service,
     * then missing permission, then outside the perimeter. When none holds, the value is an empty
     * string. For example, a key with validateLocation, no permission and location off shows the
     * location-disabled text. Each text goes through context(), so getContext must be set before
     * any flag turns true.
     */
    val failMessage = withoutHardware.switchMap { withoutHardware ->
        locationDisabled.switchMap { locationDisabled ->
            withoutPermission.switchMap { withoutPermission ->
                outsidePerimeter.map { outsidePerimeter ->
                    return@map when {
                        withoutHardware -> context().getString(R.string.ph_digital_keys_without_gps)
                        locationDisabled -> context().getString(R.string.ph_digital_keys_location_disabled)
                        withoutPermission -> context().getString(R.string.ph_digital_keys_without_permission)
                        outsidePerimeter -> context().getString(R.string.ph_digital_keys_outside_perimeter)
                        else -> ""
                    }
                }
            }
        }
    }

    val executing: LiveData<Boolean>
        get() = _executing

    val loading: LiveData<Boolean>
        get() = _loading

    val refreshing: LiveData<Boolean>
        get() = _refreshing

    val customers: LiveData<List<DigitalKeyCustomer>?>
        get() = _customers

    val selectedCustomer: LiveData<Customer?>
        get() = _selectedCustomer

    val digitalKeys: LiveData<List<DigitalKey>?>
        get() = _digitalKeys

    val selectedDigitalKey: LiveData<DigitalKey?>
        get() = _selectedDigitalKey

    val activations: LiveData<List<DigitalKeyActivationHolder>?>
        get() = _activations

    val state: LiveData<State>
        get() = _state

    val errorMessage: LiveData<String?>
        get() = _errorMessage

    val lastPrimaryKey: LiveData<Short>
        get() = _lastPrimaryKey

    val requestLocation: LiveData<Boolean>
        get() = _requestLocation

    /**
     * Set by the view to the job that fetches a location. validateExecuteCommandActivation joins
     * it before checking the perimeter, and a null job means there is no wait.
     */
    val getLocationJob = MutableLiveData<Job?>(null)

    val requestingPermission = MutableLiveData(false)

    /**
     * Supplies the Context for string and resource lookups. context() uses !!, so reading it while
     * this is null throws a NullPointerException.
     */
    var getContext: (() -> Context)? = null

    override fun loadCustomers() {
        // Nothing loads without a logged-in session.
        val idLogin = CurrentSession.instance.idLogin() ?: return
        // The flag that check sets for this load, taken before the mode can change while it runs.
        val control = if (_execution == Execution.Refresh) _refreshing else _loading
        return check(_loading) {
            handleResultAsync(_api.getDigitalKeyAllCustomersAsync(idLogin).await()) { result ->
                when (result) {
                    is BackendCommand.Result.Completed.Success ->
                    {
                        // Empty reply bytes leave customers null instead of an empty list.
                        // Otherwise the list is decoded with the version the backend reported.
                        _customers.setValue(
                            if (result.bytes.isEmpty()) null
                            else
                                DigitalKeyCustomersMarshaller()
                                    .marshalList(result.bytes.toMemoryStream(), result.versionRead)
                        )

                        // Lowered here as well as in check's finally block, so the flag is already
                        // false when the Done operation is set.
                        control.value = false;
                        setOperation(VMDigitalKeysOperations.Customer.Done);
                    }
                }

                // Runs for every result. Success sets no operation here, and the failure kinds
                // become Customer.Error operations.
                setStatusMessage(result);
            };
        }
    }

    /**
     * Runs callback only when the chosen busy flag reads exactly false; a true or null flag skips
     * the call. For example, in Load mode with _loading true, a second loadCustomers returns at
     * once.
     */
    private fun check(liveControl: MutableLiveData<Boolean>, callback: suspend () -> Unit) {
        if (checkExecution(liveControl) != false) {
            // Intentionally ignored when there is already load in progress.
            return;
        }

        isExecuting(liveControl, true);
        // Captured before launch so the flag raised by isExecuting is the one lowered, even if
        // defineExecution changes the mode while the coroutine runs.
        val control = if (_execution == Execution.Refresh) _refreshing else liveControl
        viewModelScope.launch {
            try {
                callback();
            } finally {
                // The finally block also lowers the flag when the callback throws or the coroutine
                // is cancelled.
                control.value = false;
            }
        }
    }

    /**
     * Returns false when no key is selected and true when the key does not check location.
     * Otherwise it returns whether the last fix lies inside the key's radius; with no fix, the
     * point 0.0, 0.0 is tested.
     */
    private fun validateLocation(): Boolean {
        return selectedDigitalKey.value?.let {
            if (it.validateLocation) {
                val currentLocation = Location(TAG_PROVIDER_LOCATION).apply {
                    this.latitude = _lastLocation.value?.latitude ?: 0.0
                    this.longitude = _lastLocation.value?.longitude ?: 0.0
                }

                return validateDigitalKeyLocation(it, currentLocation)
            } else {
                // Not configured.
                return true
            }
        } ?: return false // Without digital key.
    }

    /**
     * Location.distanceTo returns metres, compared directly with radius, and the test is
     * inclusive. For example, with radius 100, a point 100 m from the key's centre passes and one
     * 100.5 m away fails. A null location always fails.
     */
    private fun validateDigitalKeyLocation(
        digitalKey: DigitalKey,
        currentLocation: Location?
    ): Boolean {
        currentLocation?.let {
            val perimeterLocation = Location(TAG_PROVIDER_LOCATION).apply {
                this.latitude = digitalKey.latitude
                this.longitude = digitalKey.longitude
            }

            return it.distanceTo(perimeterLocation) <= digitalKey.radius
        }

        return false
    }

    /**
     * The steps run in order. requestLocation goes true so an observer can start a fix and store
     * its job. The job is joined so _lastLocation holds the newest fix, and only then is the
     * perimeter checked. A failed check posts the radius message and reports false without
     * contacting the backend.
     */
    private suspend fun validateExecuteCommandActivation(
        commandActivation: DigitalKeyActivationHolder,
        handleSuccess: (success: Boolean) -> Unit
    ) {
        clearError()
        _requestLocation.value = true
        getLocationJob.value?.join()
        _requestLocation.value = false

        if (!validateLocation()) {
            _errorMessage.postValue(context().getString(R.string.ph_digital_keys_radius_fail))
            handleSuccess(false);
            return
        }

        // The holder shows loading only once the call will be made. The callback below turns
        // loading off and sets the border from the outcome.
        commandActivation.changeLoading(true)

        return executeCommandActivation(commandActivation) {
            commandActivation.changeBorder(commandActivation.feedbackBorder(it))
            // Recorded for both outcomes, so lastPrimaryKey marks the last attempted activation.
            _lastPrimaryKey.value = commandActivation.model.code
            commandActivation.changeLoading(false)
            handleSuccess(it)
        }
    }

    private suspend fun executeCommandActivation(
        commandActivation: DigitalKeyActivationHolder,
        handleSuccess: (success: Boolean) -> Unit
    ) {
        val selectedDigitalKey = _selectedDigitalKey.value ?: return
        val idLogin = CurrentSession.instance.idLogin() ?: return
        // A missing customer falls back to 0 in the request, and a missing fix to 0.0 for both
        // coordinates.
        return handleResultAsync(
            _api.digitalKeyActivationExecuteAsync(
                idLogin,
                selectedCustomer.value?.primaryKey ?: 0,
                commandActivation.model.code.toInt(),
                ActivationExecution(commandActivation.model.pgm.toInt(), 0),
                _lastLocation.value?.latitude ?: 0.0,
                _lastLocation.value?.longitude ?: 0.0,
                selectedDigitalKey.code
            ).await()
        ) { result ->
            handleSuccess(commandResponse(result))
        }
    }

    /**
     * Only a Success with non-empty bytes whose decoded GPRS report succeeds gives true. A
     * FailWithMessage posts its text and sets Fail. Other results, and any exception from decoding
     * or context(), give false without setting an operation.
     */
    internal fun commandResponse(it: BackendCommand.Result): Boolean {
        try {
            return when (it) {
                is BackendCommand.Result.Completed.Success -> {
                    val response = MemoryStream(it.bytes)
                    val hasResponse = response.size > 0
                    if (hasResponse && checkGPRSReturnSuccess(response, it.versionRead)) {
                        setOperation(VMDigitalKeysOperations.Execution.Success);
                        true
                    } else {
                        setOperation(VMDigitalKeysOperations.Execution.Fail);
                        false
                    }
                }
                is BackendCommand.Result.Completed.Fail.FailWithMessage -> {
                    _errorMessage.postValue(it.message);
                    setOperation(VMDigitalKeysOperations.Execution.Fail);
                    false
                }
                else -> false
            }
        } catch (exception: Exception) {
            return false
        }
    }

    private fun context(): Context {
        return this.getContext!!.invoke()
    }

    /**
     * On failure the message depends on the reason. A user-friendly reason uses the device's own
     * text for SpecifiedByDevice, the gprsError lookup for Code, and an empty string for any other
     * type. A reason not meant for users gets the generic execute error. A null failReason posts
     * nothing.
     */
    private fun checkGPRSReturnSuccess(response: MemoryStream, versionRead: Int): Boolean {
        val gprsReport = GprsReturnMarshaller().marshal(response, versionRead)
        return if (gprsReport.success) {
            true
        } else {
            gprsReport.failReason?.let {
                _errorMessage.postValue(when {
                    it.userFriendly -> when (it.type) {
                        FailReason.Type.SpecifiedByDevice -> it.fail
                        FailReason.Type.Code -> {
                            context().resources.gprsError(context(), it)
                        }
                        else -> ""
                    }

                    else -> context().getString(R.string.ph_error_execute_command)
                })
            }

            false
        }
    }

    private fun clearLastCode() {
        _lastPrimaryKey.value = 0
    }

    private fun clearActivations() {
        _activations.value = null;
    }

    /**
     * Communication and App failures are also reported as Customer.Error.Command, carrying their
     * message, and only Connect becomes Connection. Success and other results set no operation.
     */
    internal fun setStatusMessage(result: BackendCommand.Result) {
        when (result) {
            is BackendCommand.Result.Completed.Fail.FailWithMessage.Command ->
            {
                setOperation(VMDigitalKeysOperations.Customer.Error.Command(result.message));
            }

            is BackendCommand.Result.Completed.Fail.FailWithMessage.Communication ->
            {
                setOperation(VMDigitalKeysOperations.Customer.Error.Command(result.message));
            }

            is BackendCommand.Result.Completed.Fail.FailWithMessage.App ->
            {
                setOperation(VMDigitalKeysOperations.Customer.Error.Command(result.message));
            }

            is BackendCommand.Result.Completed.Fail.Connect ->
            {
                setOperation(VMDigitalKeysOperations.Customer.Error.Connection);
            }
        }
    }

    /**
     * The mode is read when check runs and again when a load decides which flag to lower, so it
     * must be set before the call.
     */
    fun defineExecution(value: VMDigitalKeys.Execution) {
        _execution = value;
    }

    fun loadActivations() {
        defineExecution(VMDigitalKeys.Execution.Load)
        prepareActivations()
    }

    /**
     * Always runs in Load mode with _executing as the busy flag, so a second activation is ignored
     * while one runs. Loads of customers or activations use _loading and do not block it.
     */
    fun executeActivation(
        holder: DigitalKeyActivationHolder,
        handleSuccess: (success: Boolean) -> Unit
    ) {
        defineExecution(VMDigitalKeys.Execution.Load)
        check(_executing) {
            validateExecuteCommandActivation(holder, handleSuccess);
        }
    }

    /**
     * Writes only on change, so repeated grants do not re-trigger the derived warnings.
     */
    fun definePermissionLocation(granted: Boolean) {
        if (_permissionLocation.value != granted) {
            _permissionLocation.value = granted
        }
    }

    /**
     * Sets RequireAccount when there is no customer or no keys, otherwise RequireDigitalKeys.
     * Comparing with true treats a not-yet-computed null as false.
     */
    fun requireToUser() {
        this._state.value =
            if (this.withoutCustomer.value == true || this.withoutDigitalKeys.value == true) VMDigitalKeys.State.RequireAccount
            else VMDigitalKeys.State.RequireDigitalKeys
    }

    fun idle() {
        this._state.value = VMDigitalKeys.State.Idle
    }

    fun selectingDigitalKeys() {
        this._state.value = VMDigitalKeys.State.SelectingDigitalKeys
    }

    /**
     * Clears the last code and the activations before setting the key, so observers of the new key
     * see no stale activations.
     */
    fun selectDigitalKey(selected: DigitalKey) {
        clearLastCode()
        clearActivations()
        _selectedDigitalKey.value = selected
    }

    /**
     * Takes the customer's digital-key source. If the current key is in the new list it is kept,
     * otherwise the first key is selected. With no source or an empty key list, clearValues runs,
     * which also nulls the customer just set.
     */
    fun selectCustomer(selected: Customer) {
        selected.getSource(Customer.Type.DigitalKeys)?.let {
            val digitalKeyCustomer = it as DigitalKeyCustomer
            this._selectedCustomer.value = selected;
            this._digitalKeys.value = digitalKeyCustomer.digitalKeys;

            // Uses DigitalKey equality, so an equal key from the new list keeps the current
            // selection.
            if (_digitalKeys.value?.firstOrNull { key -> key == _selectedDigitalKey.value } != null) {
                _selectedDigitalKey.notifyObserver();
                return;
            }

            _digitalKeys.value?.firstOrNull()?.let {
                selectDigitalKey(it);
                return;
            }
        }

        clearValues();
    }

    fun clearValues() {
        _selectedCustomer.value = null;
        clearDigitalKeys();
    }

    /**
     * Returns the mode, busy flags, operation and selection to their start values before the base
     * unload runs.
     */
    override fun unload(): Boolean {
        this._execution = VMDigitalKeys.Execution.Load;
        this._refreshing.value = false;
        this._executing.value = false;
        this._loading.value = false;
        setOperation(VMDigitalKeysOperations.Idle);
        clearValues();
        return super.unload();
    }

    fun clearError() {
        this._errorMessage.value = null;
    }

    fun idleOperation() {
        setOperation(VMDigitalKeysOperations.Idle);
    }

    fun clearDigitalKeys() {
        _digitalKeys.value = null
        _selectedDigitalKey.value = null;
        _activations.value = null;
        clearActivations();
    }

    /**
     * Stores a new Location carrying only the coordinates. This updates outsidePerimeter and the
     * fix that validateLocation reads.
     */
    fun setCoordinates(latitude: Double, longitude: Double) {
        this._lastLocation.value = Location(TAG_PROVIDER_LOCATION).apply {
            this.latitude = latitude
            this.longitude = longitude
        };
    }

    /**
     * Requests activations for the selected customer and key, using 0 for either when missing. It
     * runs under check with _loading, so in Load mode it is skipped while customers load.
     */
    private fun prepareActivations() {
        val idLogin = CurrentSession.instance.idLogin() ?: return
        return check(_loading) {
            handleResultAsync(
                _api.getDigitalKeyActivationsAsync(
                    idLogin,
                    selectedCustomer.value?.primaryKey ?: 0,
                    _selectedDigitalKey.value?.code ?: 0
                ).await()
            ) { result ->
                when (result) {
                    is BackendCommand.Result.Completed.Success ->
                        if (result.bytes.isNotEmpty()) {
                            val activations =
                                DigitalKeyActivationsMarshaller()
                                    .marshalList(
                                        result.bytes,
                                        result.versionRead
                                    );
                            // Each decoded activation is wrapped in a holder whose loading and
                            // border state change during execution.
                            val holders = activations.map { DigitalKeyActivationHolder(it) }
                            this._activations.postValue(holders);
                            setOperation(VMDigitalKeysOperations.DigitalKeys.Done);
                            return@handleResultAsync;
                        }
                }

                // Any other outcome, including a Success with empty bytes, publishes an empty list
                // so the no-activations state shows. Only a FailWithMessage also sets an error,
                // and no Done operation is set.
                this._activations.postValue(listOf<DigitalKeyActivationHolder>())
                when (result) {
                    is BackendCommand.Result.Completed.Fail.FailWithMessage -> _errorMessage.postValue(
                        result.message
                    )
                    else -> {}
                }
            };
        }
    }

    fun defineHasHardware(hasHardware: Boolean) {
        this._hasHardware.value = hasHardware
    }

    fun defineError(error: String) {
        this._errorMessage.value = error
    }

    /**
     * Refresh mode sets _refreshing whatever liveControl is passed.
     */
    internal fun isExecuting(liveControl: MutableLiveData<Boolean>, value: Boolean) {
        when (_execution) {
            Execution.Load -> liveControl.value = value
            Execution.Refresh -> _refreshing.value = value
        }
    }

    /**
     * Returns the flag that check tests. While the mode is Refresh, a refresh in progress blocks
     * any call made through check.
     */
    private fun checkExecution(liveControl: MutableLiveData<Boolean>): Boolean? {
        return when (_execution) {
            Execution.Load -> liveControl.value
            Execution.Refresh -> _refreshing.value
        }
    }

    /**
     * Only switches the mode and resets the operation. The next loadCustomers then uses
     * _refreshing as its busy flag.
     */
    fun refresh() {
        defineExecution(Execution.Refresh)
        setOperation(VMDigitalKeysOperations.Idle)
    }

    /**
     * Screen phases set by requireToUser, idle and selectingDigitalKeys.
     */
    enum class State {
        Idle,
        RequireAccount,
        RequireDigitalKeys,
        SelectingDigitalKeys
    }

    enum class Execution {
        Load,
        Refresh
    }

    fun defineLocationEnabled(enabled: Boolean) {
        this._locationEnabled.value = enabled
    }

    fun defineOpenedSettings(opened: Boolean) {
        this._openedSettings.value = opened
    }

    fun hasHardware(): Boolean {
        return _hasHardware.value == true
    }

    fun permissionLocation(): Boolean {
        return _permissionLocation.value == true
    }

    fun locationEnabled(): Boolean {
        return _locationEnabled.value == true
    }

    fun openedSettings(): Boolean {
        return _openedSettings.value == true
    }

    /**
     * Reads the derived value, where null counts as false.
     */
    fun isProcessCoordinates(): Boolean {
        return processCoordinates.value == true
    }

    /**
     * Outcomes reported through setOperation. The objects nested in Customer, DigitalKeys and
     * Execution, and Error itself, extend VMDigitalKeysOperations directly, so none of them is a
     * subtype of its enclosing sealed class; match on the nested types themselves.
     */
    sealed class VMDigitalKeysOperations : VMBackendOperation.BackendCommandOperation() {
        object Idle : VMDigitalKeysOperations()

        sealed class Customer : VMDigitalKeysOperations() {
            object Done : VMDigitalKeysOperations()

            sealed class Error : VMDigitalKeysOperations() {
                object Connection : Error()
                class Command(val message: String) : Error()
            }
        }

        sealed class DigitalKeys : VMDigitalKeysOperations() {
            object Done : VMDigitalKeysOperations()
        }

        sealed class Execution : VMDigitalKeysOperations() {
            object Success : VMDigitalKeysOperations()
            object Fail : VMDigitalKeysOperations()
        }
    }

    companion object {
        /**
         * Provider name given to every Location built here, each of which has only latitude and
         * longitude set.
         */
        private const val TAG_PROVIDER_LOCATION = "userLocation"
    }
}
