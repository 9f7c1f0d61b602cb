/*
 * Decides whether a technician's device should and can send its coordinates, by combining device
 * state, a stored setting and session data into observable flags. The view reports hardware,
 * permission, GPS and window state through the setter methods. Mediator LiveData then recompute
 * canUseLocation, sendCoordinatesEnabled, canSendCoordinates and canShowNotification whenever one
 * of their sources changes. authenticated() loads the stored setting and the session range before
 * it settles the question status, and reset() clears the session-derived state. A MediatorLiveData
 * only tracks its sources while it is observed, so its value can be null or stale when nothing
 * observes it.
 */
package com.dorreto.monimobile.viewmodel.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.viewmodel.base.VMBase
import kotlinx.coroutines.sync.Mutex

class VMSettingsSendCoordinates : VMBase() {

    /**
     * None means not yet decided: authenticated() only replaces None, and reset() restores it.
     */
    enum class QuestionStatus { None, Disabled, Enabled }

    private val _sendCoordinatesSettingEnabled = MutableLiveData(true)
    val sendCoordinatesSettingEnabled: LiveData<Boolean> get() = _sendCoordinatesSettingEnabled

    private val _hasHardware = MutableLiveData(false)
    val hasHardware: LiveData<Boolean> get() = _hasHardware

    private val _hasPermission = MutableLiveData(false)
    val hasPermission: LiveData<Boolean> get() = _hasPermission

    private val _hasPermissionBackground = MutableLiveData(false)
    val hasPermissionBackground: LiveData<Boolean> get() = _hasPermissionBackground

    private val _gpsEnabled = MutableLiveData(false)
    val gpsEnabled: LiveData<Boolean> get() = _gpsEnabled

    /**
     * Background permission is not a source, so it never affects this flag.
     */
    private val _canUseLocation: LiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            addSource(_hasHardware) { checkUseLocation(this) }
            addSource(_hasPermission) { checkUseLocation(this) }
            addSource(_gpsEnabled) { checkUseLocation(this) }
        }

    private val _hasSettingRangeToSendCoordinate = MutableLiveData(false)

    /**
     * For example, setting on but a range of 0 gives false, because both inputs must be true.
     */
    private val _sendCoordinatesEnabled: LiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            addSource(_sendCoordinatesSettingEnabled) { checkEnabled(this) }
            addSource(_hasSettingRangeToSendCoordinate) { checkEnabled(this) }
        }
    /**
     * Reads the last computed value, which is null until an observer activates the chain, and null
     * is treated as false.
     */
    val sendCoordinatesEnabled: Boolean get() = _sendCoordinatesEnabled.value ?: false

    private val _questionStatus = MutableLiveData(QuestionStatus.None)
    val questionStatus: LiveData<QuestionStatus> get() = _questionStatus

    private val _validateRequirements = MutableLiveData(false)
    val validateRequirements: LiveData<Boolean> get() = _validateRequirements

    private val _requestingPermissions = MutableLiveData(false)
    val requestingPermissions: LiveData<Boolean> get() = _requestingPermissions

    private val _isCommonUser = MutableLiveData(false)
    val isCommonUser: LiveData<Boolean> get() = _isCommonUser

    /**
     * Fed by the two private mediators, so observing this one also keeps them computing.
     */
    val canSendCoordinates: LiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            addSource(_canUseLocation) { checkSendCoordinates(this) }
            addSource(_sendCoordinatesEnabled) { checkSendCoordinates(this) }
        }

    private val _activeSettingWindow = MutableLiveData(false)

    private val _authenticated = MutableLiveData(false)

    val canShowNotification: LiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            addSource(_canUseLocation) { checkNotification(this) }
            addSource(_sendCoordinatesEnabled) { checkNotification(this) }
            addSource(_activeSettingWindow) { checkNotification(this) }
            addSource(_authenticated) { checkNotification(this) }
        }

    private fun checkSendCoordinates(result: MediatorLiveData<Boolean>) {
        val canUseLocationValue = _canUseLocation.value
        val sendCoordinatesEnabledValue = _sendCoordinatesEnabled.value
        result.value = (canUseLocationValue == true && sendCoordinatesEnabledValue == true)
    }

    fun authenticated() {
        loadSettings()
        CurrentSession.instance.sessionAndPermissions.value?.let { sessionAndPermissions ->
            if (sessionAndPermissions.session.settings.isNotBlank()) {
                // toLong() throws on a non-numeric value. "30" gives 30 > 0, so true, while "0"
                // gives false. A missing key leaves the previous flag unchanged.
                sessionAndPermissions.session.settingsMaps[MAP_RANGE_COORDINATE]?.let { range ->
                    val rangeInterval = range.toLong()
                    _hasSettingRangeToSendCoordinate.value = rangeInterval > DEFAULT_RANGE_INTERVAL
                }
            }
            _isCommonUser.value = sessionAndPermissions.isCommonUser()
        }
        // Runs only once per session. If canSendCoordinates is unobserved its value may be null,
        // which falls through to Disabled.
        if (questionStatus.value == QuestionStatus.None) {
            if (canSendCoordinates.value == true && _isCommonUser.value == true) {
                _questionStatus.value = QuestionStatus.Enabled
            } else {
                _questionStatus.value = QuestionStatus.Disabled
            }
        }
        // Set last so that canShowNotification only reports once the session values above are in
        // place.
        _authenticated.value = true
    }

    /**
     * Leaves the stored setting and the device flags untouched, so only session-derived state is
     * cleared before the next authenticated() call.
     */
    fun reset() {
        _authenticated.value = false
        _isCommonUser.value = false
        _hasSettingRangeToSendCoordinate.value = false
        _questionStatus.value = QuestionStatus.None
    }

    fun disabledQuestionStatus() {
        _questionStatus.value = QuestionStatus.Disabled
    }

    // Notify when coordinates should be sent but the location can't be used.
    private fun checkNotification(result: MediatorLiveData<Boolean>) {
        // A null source counts as not usable and not active, but a null enabled or authenticated
        // value suppresses the notification.
        result.value = _canUseLocation.value != true &&
                _sendCoordinatesEnabled.value == true &&
                _activeSettingWindow.value != true &&
                _authenticated.value == true
    }

    private fun loadSettings() {
        Settings.get {
            _sendCoordinatesSettingEnabled.value = it.techniciansSendCoordinates
        }
    }

    /**
     * Persists the value first, then updates the live flag. validateRequirements becomes true only
     * for a user-initiated enable on hardware that is present. For example, true, true and
     * hardware true gives true, while any false gives false.
     */
    fun onSettingChanged(value: Boolean, forUser: Boolean = false) {
        Settings.edit {
            it.techniciansSendCoordinates = value
            it.apply()
        }
        _sendCoordinatesSettingEnabled.value = value
        _validateRequirements.value = value && forUser && hasHardware.value == true
    }

    /**
     * Call this after the requirements check has been handled, so a later observer does not repeat
     * it.
     */
    fun disabledValidateRequirements() {
        _validateRequirements.value = false
    }

    fun hasHardware(value: Boolean) {
        _hasHardware.value = value
    }

    fun hasPermission(value: Boolean) {
        _hasPermission.value = value
    }

    fun hasPermissionBackground(value: Boolean) {
        _hasPermissionBackground.value = value
    }

    fun gpsEnabled(value: Boolean) {
        _gpsEnabled.value = value
    }

    fun requestingPermissions(value: Boolean) {
        _requestingPermissions.value = value
    }

    fun activeSettingWindow(value: Boolean) {
        _activeSettingWindow.value = value
    }

    val mutex = Mutex()

    private fun checkUseLocation(result: MediatorLiveData<Boolean>) {
        val hasHardwareValue = _hasHardware.value
        val hasPermissionValue = _hasPermission.value
        val gpsEnabledValue = _gpsEnabled.value
        // All three must be exactly true, so a null from an unset source yields false.
        result.value = hasHardwareValue == true &&
                gpsEnabledValue == true &&
                hasPermissionValue == true
    }

    private fun checkEnabled(result: MediatorLiveData<Boolean>) {
        val sendCoordinatesEnabledValue = _sendCoordinatesSettingEnabled.value
        val hasSettingRangeToSendCoordinateValue = _hasSettingRangeToSendCoordinate.value
        result.value = (sendCoordinatesEnabledValue == true &&
                hasSettingRangeToSendCoordinateValue == true)
    }

    companion object {
        /**
         * Key looked up in the session's settingsMaps, whose value is parsed as a Long interval.
         */
        const val MAP_RANGE_COORDINATE = "intervalocoordenadastecnico"
        const val DEFAULT_RANGE_INTERVAL = 0L
        const val TECHNICIAN_LISTENER_IDENTITY = "technicianListenerIdentity"
    }
}
