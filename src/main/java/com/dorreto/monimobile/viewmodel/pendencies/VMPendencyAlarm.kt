/*
 * Loads one customer's alarm information, zones and users from the backend, one after another, and
 * exposes each as LiveData for a pendency alarm screen. load or reload starts
 * loadAllAlarmInformation, which stops overlapping runs with _executing, builds the clientCode
 * parameter and launches a coroutine that runs executeAllLoads. Each load awaits its API call,
 * unmarshals a successful payload into its LiveData and passes the result through
 * handleResultAsync to its listener, which decides whether the next load runs. setStatusMessage
 * turns the last result reached into an operation state, and the status flags are derived from
 * that state.
 */
package com.dorreto.monimobile.viewmodel.pendencies

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.command.base.BackendCommand.Result.Completed
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.pendencies.PendencyQueryClientAlarmInformation
import com.dorreto.monimobile.model.pendencies.PendencyQueryClientUsers
import com.dorreto.monimobile.model.pendencies.PendencyQueryClientZones
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class VMPendencyAlarm: VMBackendOperation() {
    /**
     * Operation states published through getOperation. Errors fall into two groups:
     * FailCommunication and FailConnect drive showConnectionLostStatus, while FailCommand and
     * FailApp drive showErrorStatus.
     */
    sealed class VMPendencyAlarmOperations: BackendCommandOperation() {
        object Idle: VMPendencyAlarmOperations()
        object Done: VMPendencyAlarmOperations()
        sealed class Error: VMPendencyAlarmOperations() {
            class FailCommand(val message: String): Error()
            class FailCommunication(val message: String): Error()
            class FailApp(val message: String): Error()
            object FailConnect: Error()
        }
    }

    /**
     * Stays null until the first load, so loadAllAlarmInformationParams returns null and a reload
     * before any load does nothing.
     */
    private var _customerCode: Int? = null

    private val _api: Api = FactoryApi.api

    internal val _alarmInfo = MutableLiveData<PendencyQueryClientAlarmInformation?>(null)
    private val _errorMessage = MutableLiveData("")
    internal val _executing =  MutableLiveData(false)
    internal val _sectorsInfo = MutableLiveData<PendencyQueryClientZones?>(null)
    internal val _usersInfo = MutableLiveData<PendencyQueryClientUsers?>(null)

    val infoLoaded: LiveData<Boolean>
    val showConnectionLostStatus: LiveData<Boolean>
    val showErrorStatus: LiveData<Boolean>

    init {
        infoLoaded = MediatorLiveData<Boolean>().apply {
            // Recomputed whenever any of the three sources changes. For example, if alarm info and
            // zones are set but users is still null, the result is false. The shown code never
            // sets these values back to null, so after one full load this stays true across later
            // reloads.
            fun dataLoaded() {
                value = (_usersInfo.value != null && _sectorsInfo.value != null && _alarmInfo.value != null)
            }

            addSource(_usersInfo) { dataLoaded() }
            addSource(_sectorsInfo) { dataLoaded() }
            addSource(_alarmInfo) { dataLoaded() }
        }

        showConnectionLostStatus = operation.map { operation ->
            operation is VMPendencyAlarmOperations.Error.FailCommunication || operation is VMPendencyAlarmOperations.Error.FailConnect
        }

        showErrorStatus = operation.map { operation ->
            operation is VMPendencyAlarmOperations.Error.FailCommand || operation is VMPendencyAlarmOperations.Error.FailApp
        }
    }

    val alarmInfo: LiveData<PendencyQueryClientAlarmInformation?>
        get() = _alarmInfo

    val errorMessage: LiveData<String>
        get() = _errorMessage

    val executing: LiveData<Boolean>
        get() = _executing

    val sectorsInfo: LiveData<PendencyQueryClientZones?>
        get() = _sectorsInfo

    val usersInfo: LiveData<PendencyQueryClientUsers?>
        get() = _usersInfo

    fun load(customerCode: Int) {
        // A load only starts when the customer code changes. Calling load(5) twice fetches once,
        // so callers must use reload to refresh the same customer.
        if (_executing.value != true && (null == _customerCode || _customerCode != customerCode)) {
            _customerCode = customerCode

            loadAllAlarmInformation()
        }
    }

    fun reload() {
        loadAllAlarmInformation()
    }

    private fun loadAllAlarmInformation() {
        // Skips the call while a run is in progress; a reload during a run is dropped, not queued.
        if (_executing.value == true) {
            return
        }

        // Both early returns come before _executing is set, so a missing customer code or login
        // cannot leave the flag stuck at true.
        val params = loadAllAlarmInformationParams() ?: return

        val idLogin = CurrentSession.getInstance().idLogin() ?: return

        _executing.value = true

        viewModelScope.launch {
            // Any exception becomes an App failure, so the status is still published and
            // _executing is always reset.
            val result = try {
                executeAllLoads(idLogin, params)
            } catch (e: Exception) {
                BackendCommand.Result.Completed.Fail.FailWithMessage.App(e.localizedMessage ?: "", emptyList())
            }

            // Switches to the main thread because LiveData.value may only be set there.
            withContext(Dispatchers.Main) {
                setStatusMessage(result)

                _executing.value = false
            }
        }
    }

    /** Powers the customer's panel on. */
    fun energyOn() = executeCommand { idLogin, params -> _api.energyEventPanelAsync(idLogin, params.put("on", true)).await() }

    /** Powers the customer's panel off. */
    fun energyOff() = executeCommand { idLogin, params -> _api.energyEventPanelAsync(idLogin, params.put("on", false)).await() }

    /** Arms (true) or disarms (false) the customer's panel. */
    fun executeAlarmCommand(arm: Boolean) = executeCommand { idLogin, params -> _api.alarmCommandEventPanelAsync(idLogin, params.put("arm", arm)).await() }

    /**
     * Runs one command on the customer of the last load, like loadAllAlarmInformation: skipped
     * while a run is in progress; on success the alarm data is loaded again.
     */
    private fun executeCommand(command: suspend (Long, JSONObject) -> BackendCommand.Result) {
        if (_executing.value == true) {
            return
        }
        val params = loadAllAlarmInformationParams() ?: return
        val idLogin = CurrentSession.getInstance().idLogin() ?: return

        _executing.value = true

        viewModelScope.launch {
            val result = try {
                var commandResult: BackendCommand.Result = BackendCommand.Result.Canceled()
                handleResultAsync(command(idLogin, params)) { commandResult = it }
                if (isSuccess(commandResult)) executeAllLoads(idLogin, loadAllAlarmInformationParams()!!) else commandResult
            } catch (e: Exception) {
                BackendCommand.Result.Completed.Fail.FailWithMessage.App(e.localizedMessage ?: "", emptyList())
            }

            withContext(Dispatchers.Main) {
                setStatusMessage(result)

                _executing.value = false
            }
        }
    }

    private fun loadAllAlarmInformationParams(): JSONObject? {
        return _customerCode?.let { JSONObject().apply { put("clientCode", it) } }
    }

    private suspend fun executeAllLoads(idLogin: Long, params: JSONObject): BackendCommand.Result {
        // Canceled stays the result only if no listener is ever invoked. setStatusMessage has no
        // branch for it, so the operation state is left unchanged.
        var result: BackendCommand.Result = BackendCommand.Result.Canceled()

        // Each load runs only after the previous one succeeded; the last result reached is returned
        loadAlarmInfo(idLogin, params) { alarmResult ->
            result = alarmResult
            // Later loads are skipped after a failure. For example, alarm info succeeds and zones
            // fails with Communication: users is never queried, the returned result is that
            // Communication failure, and showConnectionLostStatus becomes true.
            if (isSuccess(alarmResult)) {
                loadSectorsInfo(idLogin, params) { sectorsResult ->
                    result = sectorsResult
                    if (isSuccess(sectorsResult)) {
                        loadUsersInfo(idLogin, params) { usersResult ->
                            result = usersResult
                        }
                    }
                }
            }
        }

        return result
    }

    internal fun isSuccess(result: BackendCommand.Result): Boolean {
        return result is Completed.Success
    }

    private suspend fun loadAlarmInfo(idLogin: Long, params: JSONObject, listener: suspend (BackendCommand.Result) -> Unit) {
        val result = _api.queryClientAlarmInformationEventPanelAsync(idLogin, params).await()

        handleResultAsync(result) {
            if (it is Completed.Success) {
                // A success with no content leaves the previous value in place, so infoLoaded may
                // stay false even though every call succeeded.
                if (it.hasContent) {
                    // The payload is a sized string read from the response bytes, using the
                    // response's lengthDataSize and then unmarshalled with the version the
                    // response reports.
                    _alarmInfo.value = EntityMarshaller(PendencyQueryClientAlarmInformation.serializer(), true)
                        .marshal(MemoryStream(it.bytes).readSizedString(it.lengthDataSize), it.versionRead)
                }
            }

            listener(it)
        }
    }

    internal suspend fun loadSectorsInfo(idLogin: Long, params: JSONObject, listener: suspend (BackendCommand.Result) -> Unit) {
        val result = _api.queryClientZonesEventPanelAsync(idLogin, params).await()

        handleResultAsync(result) {
            if (it is Completed.Success) {
                if (it.hasContent) {
                    _sectorsInfo.value = EntityMarshaller(PendencyQueryClientZones.serializer(), true)
                        .marshal(MemoryStream(it.bytes).readSizedString(it.lengthDataSize), it.versionRead)
                }
            }

            listener(it)
        }
    }

    internal suspend fun loadUsersInfo(idLogin: Long, params: JSONObject, listener: suspend (BackendCommand.Result) -> Unit) {
        val result = _api.queryClientUsersEventPanelAsync(idLogin, params).await()

        handleResultAsync(result) {
            if (it is Completed.Success) {
                if (it.hasContent) {
                    _usersInfo.value = EntityMarshaller(PendencyQueryClientUsers.serializer(), true)
                        .marshal(MemoryStream(it.bytes).readSizedString(it.lengthDataSize), it.versionRead)
                }
            }

            listener(it)
        }
    }

    /**
     * Results that match none of these branches, such as Canceled, leave the current operation
     * unchanged.
     */
    internal fun setStatusMessage(result: BackendCommand.Result) {
        if (result is Completed.Success) {
            setOperation(VMPendencyAlarmOperations.Done)
        } else if (result is Completed.Fail.FailWithMessage.Command) {
            setOperation(VMPendencyAlarmOperations.Error.FailCommand(result.message))
        } else if (result is Completed.Fail.FailWithMessage.Communication) {
            setOperation(VMPendencyAlarmOperations.Error.FailCommunication(result.message))
        } else if (result is Completed.Fail.FailWithMessage.App) {
            setOperation(VMPendencyAlarmOperations.Error.FailApp(result.message))
        } else if (result is Completed.Fail.Connect) {
            setOperation(VMPendencyAlarmOperations.Error.FailConnect)
        }
    }

    /**
     * Only sets the message; it does not change the operation state.
     */
    fun setError(message: String) {
        _errorMessage.value = message
    }

    /**
     * Clears the message and resets the operation to Idle, which makes both
     * showConnectionLostStatus and showErrorStatus false.
     */
    fun idle() {
        _errorMessage.value = ""

        setOperation(VMPendencyAlarmOperations.Idle)
    }
}
