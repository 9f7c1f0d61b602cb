/*
 * Runs one digital-key activation for a widget on the IO dispatcher and reports the outcome
 * through callbacks. Callers chain setActivation and setAction, then call execute. It loads the
 * login id and backend addresses from the local database, checks location settings and permission,
 * gets the coordinates and sends the activation command. The backend reply is decoded into a
 * success flag. Any failure text is kept in errorMessage and also written to private shared
 * preferences under the key errorMessage, so code outside this object can read it.
 */
package com.dorreto.monimobile.widget.digitalkey

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat

import com.dorreto.monimobile.R
import com.dorreto.monimobile.command.BCDigitalKeyActivationExecute
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.alarm.ActivationExecution
import com.dorreto.monimobile.model.digitalkey.DigitalKeyActivationWidgetModel
import com.dorreto.monimobile.model.gprs.FailReason
import com.dorreto.monimobile.model.session.SessionAndPermissions
import com.dorreto.monimobile.serialization.gprs.GprsReturnMarshaller
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.utils.LocationUtils
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.utils.gprsError

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DigitalKeyWidgetWorker(
    private val appContext: Context
) {

    companion object {
        const val TAG = "DigitalKeyWidgetWorker"
        const val SHARED_DIGITAL_KEY_WIDGET_PREFERENCES_KEY = "DigitalKeyWidgetPrefs"
    }

    // Properties of manager of data
    private val appDataBase: AppDataBase by lazy { AppDataBase.getInstance(appContext) }
    /**
     * Evaluated once on first use, so a later change to the setting is not seen by this instance;
     * hasLocationPermission below behaves the same way.
     */
    private val isLocationEnabled: Boolean by lazy {
        LocationUtils.getInstance().isLocationEnabled(appContext)
    }
    private val hasLocationPermission: Boolean by lazy {
        ActivityCompat.checkSelfPermission(
            appContext,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    // Parameters for the digital key
    private var addressList: BackendCommunication.AddressList = BackendCommunication.AddressList()
    private var sessionAndPermissions: SessionAndPermissions? = null
    /**
     * Stays 0 when no stored session exists; getAllData sets it again on each execute.
     */
    private var idLogin: Long = 0
    private var activation: DigitalKeyActivationWidgetModel? = null
    /**
     * Sent together with the activation's pgm inside ActivationExecution, and stays 0 if setAction
     * is never called.
     */
    private var action: Int = 0
    private val sharedPreferences: SharedPreferences by lazy {
        appContext.getSharedPreferences(
            SHARED_DIGITAL_KEY_WIDGET_PREFERENCES_KEY,
            Context.MODE_PRIVATE
        )
    }

    /**
     * execute reports None when no activation was set and Execution otherwise; it never reports
     * Status.
     */
    enum class ExecutionReturn { Execution, Status, None }


    // Output message of fails
    var errorMessage = ""

    fun setActivation(activation: DigitalKeyActivationWidgetModel): DigitalKeyWidgetWorker {
        this.activation = activation
        return this
    }

    fun setAction(action: Int): DigitalKeyWidgetWorker {
        this.action = action
        return this
    }

    /**
     * onStart runs before anything else. onFinished gets None with null when no activation was
     * set, or Execution with the command's success flag. Both callbacks run on the IO dispatcher.
     */
    suspend fun execute(
        onStart: suspend () -> Unit,
        onFinished: suspend (ExecutionReturn, Boolean?) -> Unit
    ) = withContext(Dispatchers.IO) {

        onStart()

        // Clearing and saving the message before any work means that, during this run, readers of
        // the preferences never see text left from an earlier run.
        errorMessage = ""
        saveErrorMessageInShared()

        getAllData()
        Settings.initialize(appContext)

        val model = activation
        if (model == null) {
            onFinished(
                ExecutionReturn.None,
                null
            )
            return@withContext Unit
        }

        onFinished(
            ExecutionReturn.Execution,
            executeCommand()
        )

        // This save happens after onFinished has returned, so the callback should read
        // errorMessage from the field, because the stored copy is not updated until then.
        saveErrorMessageInShared()
        model
    }

    private suspend fun executeCommand(): Boolean {
        val activation = activation ?: return false

        // Both checks apply only when the activation asks for location validation. The enabled
        // check comes first, so a device with location off and no permission shows the
        // configuration message.
        if (activation.validateLocation && !isLocationEnabled) {
            errorMessage = appContext.getString(R.string.ph_digital_keys_configuration_info)
            return false
        }
        if (activation.validateLocation && !hasLocationPermission) {
            errorMessage = appContext.getString(R.string.ph_digital_keys_widget_without_location_permission)
            return false
        }
        // Location is requested even when validation is off. If there is no fix, validateLocation
        // false sends latitude 0.0 and longitude 0.0, while validateLocation true gives null and
        // stops with an error.
        val locationResult = LocationUtils.getInstance().getCurrentLocationAsync(appContext)
        val gpsInfo: Pair<Double, Double>? = when (locationResult) {
            is LocationUtils.LocationResult.Success -> {
                Pair(locationResult.latitude, locationResult.longitude)
            }
            else -> {
                if (activation.validateLocation) {
                    null
                } else {
                    Pair(0.0, 0.0)
                }
            }
        }
        if (gpsInfo == null) {
            errorMessage = appContext.getString(R.string.ph_digital_keys_widget_fail_on_get_location_error)
            return false
        }
        val command = BCDigitalKeyActivationExecute(
            addressList,
            idLogin,
            activation.customerCode,
            activation.activationCode.toInt(),
            ActivationExecution(activation.pgm.toInt(), action),
            gpsInfo.first,
            gpsInfo.second,
            activation.digitalKeyCode
        ).executeAsync()
        val result = command.await()
        return commandResponse(result)
    }

    /**
     * Only a completed success whose non-empty body decodes to a successful GPRS return gives
     * true. An empty body gives false and leaves errorMessage blank. A failure that carries a
     * message passes that message through, and every other result uses a generic failure string.
     */
    private fun commandResponse(result: BackendCommand.Result): Boolean {
        var commandResult = false
        errorMessage = ""
        when (result) {
            is BackendCommand.Result.Completed.Success -> {
                val activationResponse = MemoryStream(result.bytes)
                if (activationResponse.size > 0) {
                    if (checkGPRSReturnSuccess(activationResponse, result.versionRead)) {
                        commandResult = true
                    }
                }
            }

            is BackendCommand.Result.Completed.Fail.FailWithMessage -> {
                errorMessage = result.message
            }

            else -> {
                errorMessage = appContext.getString(R.string.ph_activations_execute_fail)
            }
        }
        return commandResult
    }

    /**
     * The body is decoded with the protocol version that the command read. If a failure has no
     * failReason, errorMessage stays blank. A user-friendly Code failure is turned into text by
     * gprsError, and a device-specified one shows the device's own fail text. Anything else gets
     * the generic execute-command error.
     */
    private fun checkGPRSReturnSuccess(activationResponse: MemoryStream, versionRead: Int): Boolean {
        errorMessage = ""
        val gprsReturn = GprsReturnMarshaller().marshal(activationResponse, versionRead)
        if (gprsReturn.success) {
            return true
        }
        val error = gprsReturn.failReason

        if (error != null) {
            when (error.userFriendly) {
                true -> {
                    errorMessage =
                        when (error.type) {
                            FailReason.Type.Code -> {
                                appContext.resources.gprsError(
                                    appContext,
                                    error
                                )
                            }

                            FailReason.Type.SpecifiedByDevice -> {
                                error.fail
                            }

                            else -> {
                                appContext.getString(R.string.ph_error_execute_command)
                            }
                        }
                }

                else -> {
                    errorMessage = appContext.getString(R.string.ph_error_execute_command)
                }
            }
        }
        return false
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background.
     */
    private fun saveErrorMessageInShared() {
        val editor = sharedPreferences.edit()
        editor.putString("errorMessage", errorMessage)
        editor.apply()
    }

    /**
     * Takes the login id from the first stored session. The address list is cleared and rebuilt
     * each time, so addresses do not pile up when the same worker runs more than once.
     */
    private fun getAllData() {
        sessionAndPermissions = appDataBase
            .sessionDao()
            .getFirstSessionAndPermissions()

        idLogin = sessionAndPermissions?.session?.idLogin ?: 0

        addressList.clearAddress()
        appDataBase
            .backendAddressDao()
            .all()
            .forEach { backendAddress ->
                addressList.addAddress(backendAddress)
            }
    }
}
