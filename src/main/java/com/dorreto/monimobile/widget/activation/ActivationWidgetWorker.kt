/*
 * Runs one widget activation against the backend: callers set the model and action through the
 * chained setters, then call execute. execute clears and stores the error text, loads the first
 * session's login id and the backend address list from the local database, and then either sends
 * an execute command or queries the activation's current status. Both paths first reset the
 * executing status through the DAO, check the reply with the GPRS return marshaller and write the
 * changed model back. errorMessage is shared by every step and is also saved to private shared
 * preferences.
 */
package com.dorreto.monimobile.widget.activation

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.dorreto.monimobile.R
import com.dorreto.monimobile.command.BCActivationExecute
import com.dorreto.monimobile.command.BCActivationStatus
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.alarm.Activation
import com.dorreto.monimobile.model.alarm.ActivationExecution
import com.dorreto.monimobile.model.alarm.ActivationPgm
import com.dorreto.monimobile.model.alarm.ActivationWidgetModel
import com.dorreto.monimobile.model.gprs.FailReason
import com.dorreto.monimobile.model.session.SessionAndPermissions
import com.dorreto.monimobile.serialization.alarm.ActivationStatusMarshaller
import com.dorreto.monimobile.serialization.gprs.GprsReturnMarshaller
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.utils.gprsError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ActivationWidgetWorker(private val appContext: Context) {
    /**
     * Stays 0 when the database has no session, and 0 is then sent as the login id.
     */
    private var idLogin: Long = 0

    private val appDataBase: AppDataBase by lazy {
        AppDataBase.getInstance(appContext)
    }

    private var sessionAndPermissions: SessionAndPermissions? = null
    private val addressList = BackendCommunication.AddressList()

    private var activation: ActivationWidgetModel? = null

    /**
     * Value sent in ActivationExecution; executeCommand overwrites it for OnOff activations whose
     * status is known.
     */
    private var action = 0

    /**
     * Several steps clear or overwrite this field, so it holds only the message from the last step
     * that set it.
     */
    var errorMessage = ""

    fun setActivation(activation: ActivationWidgetModel): ActivationWidgetWorker {
        this.activation = activation
        return this
    }

    fun setAction(action: Int): ActivationWidgetWorker {
        this.action = action
        return this
    }

    private val sharedPreferences: SharedPreferences by lazy {
        appContext.getSharedPreferences(
            SHARED_ACTIVATION_WIDGET_PREFERENCES_KEY,
            Context.MODE_PRIVATE
        )
    }

    /**
     * True only when the activation reports a status, that status is still Unknown, and the action
     * is neither Execute nor Pulse. For example, an OnOff activation with Unknown status gets a
     * status query instead of an execution.
     */
    internal fun isCheckingStatus(activation: ActivationWidgetModel): Boolean =
        (activation.hasStatus &&
                activation.onOffStatus == ActivationWidgetModel.OnOffStatus.Unknown &&
                activation.action !in listOf(
            Activation.APgmAction.Execute,
            Activation.APgmAction.Pulse)
        )

    enum class ExecutionReturn {
        Execution, Status, None
    }

    /**
     * Runs on the IO dispatcher. onStart runs before any database work. If no activation was set,
     * onFinished gets None and null and nothing is sent.
     */
    suspend fun execute(
        onStart: suspend () -> Unit,
        onFinished: suspend (executionReturn: ExecutionReturn, success: Boolean?) -> Unit
    ) = withContext(Dispatchers.IO) {
        onStart()

        errorMessage = ""
        saveErrorMessageInShared()
        getAllData()
        Settings.initialize(appContext)

        val activation = activation ?: run {
            onFinished(ExecutionReturn.None, null)
            return@withContext
        }

        val executionReturn: ExecutionReturn
        val result: Boolean?
        when {
            !isCheckingStatus(activation) -> {
                executionReturn = ExecutionReturn.Execution
                result = executeCommand()
            }
            else -> {
                executionReturn = ExecutionReturn.Status
                result = checkStatus()
            }
        }
        // The callback runs before the error text from this run is written to preferences, so at
        // that moment only errorMessage itself holds the new text.
        onFinished(executionReturn, result)

        saveErrorMessageInShared()
        activation
    }

    internal suspend fun executeCommand(): Boolean {
        setExecutionStatusNone()

        val activation = activation ?: run {
            return false
        }

        // For an OnOff activation with a known status, the sent action comes from that status: On
        // sends 1 and Off sends 0, whatever setAction stored.
        if (activation.action == Activation.APgmAction.OnOff &&
            activation.hasStatus && activation.onOffStatus != ActivationWidgetModel.OnOffStatus.Unknown) {
            action = if (activation.onOffStatus == ActivationWidgetModel.OnOffStatus.On) {
                1
            } else {
                0
            }
        }

        val cmd = BCActivationExecute(
            addressList, BackendCommand.ACTIVATION_EXECUTION,
            idLogin,
            activation.customerCode,
            activation.activationCode,
            ActivationExecution(activation.pgm, action)
        ).executeAsync().await()
        // A null result returns false without changing the executing status or the error text.
        return if (cmd == null) {
            false
        } else if (commandResponse(cmd)) {
            // A successful execution flips the stored status locally, without asking the backend:
            // On becomes Off, and Off or Unknown becomes On.
            activation.onOffStatus =
                if (activation.onOffStatus == ActivationWidgetModel.OnOffStatus.On) {
                    ActivationWidgetModel.OnOffStatus.Off
                } else {
                    ActivationWidgetModel.OnOffStatus.On
                }
            activation.executingStatus = ActivationWidgetModel.ExecutingStatus.Success
            saveStatus()
            true
        } else {
            activation.executingStatus = ActivationWidgetModel.ExecutingStatus.Fail
            saveStatus()
            false
        }
    }

    internal suspend fun checkStatus(): Boolean {
        setExecutionStatusNone()

        // Clears the field but not the stored preference; execute saves the preference again after
        // the run.
        errorMessage = ""

        val cmd = activation?.let {
            BCActivationStatus(
                addressList, idLogin,
                it.customerCode, it.activationCode,
                ActivationPgm(it.pgm)
            ).executeAsync().await()
        }

        when {
            // Reached when no activation is set or no result came back; returns false with no
            // status saved.
            cmd == null -> {}
            cmd is BackendCommand.Result.Completed.Success -> {
                // The success path never sets executingStatus; it only updates onOffStatus, and
                // only when the reply parses.
                checkStatusResult(cmd)
                return true
            }
            cmd is BackendCommand.Result.Completed.Fail.FailWithMessage -> {
                errorMessage = cmd.message
                activation?.executingStatus = ActivationWidgetModel.ExecutingStatus.Fail
                saveStatus()
                return false
            }
            else -> {
                activation?.executingStatus = ActivationWidgetModel.ExecutingStatus.Fail
                saveStatus()
                return false
            }
        }
        return false
    }

    /**
     * validAndActivated[0] tells whether the reply was readable and the GPRS return succeeded,
     * and validAndActivated[1] is the activated flag. Nothing is saved unless validAndActivated[0]
     * is true.
     */
    private suspend fun checkStatusResult(commandResult: BackendCommand.Result.Completed.Success) {
        val validAndActivated = commandStatus(commandResult)

        if (validAndActivated[0]) {
            activation?.let {
                it.onOffStatus =
                    if (validAndActivated[1]) {
                        ActivationWidgetModel.OnOffStatus.On
                    } else {
                        ActivationWidgetModel.OnOffStatus.Off
                    }

                saveStatus()
            }
        }
    }

    /**
     * Writes the whole current model through the DAO; does nothing if no activation is set.
     */
    private suspend fun saveStatus() =
        withContext(Dispatchers.IO) {
            val activationWidgetModel = activation
            activationWidgetModel?.also {
                appDataBase.activationWidgetDao().update(it)
            }
    }

    private suspend fun setExecutionStatusNone() = withContext(Dispatchers.IO) {
            appDataBase.activationWidgetDao().setExecutionStatusNone()
    }

    /**
     * Returns the pair valid and activated. A failed result sets errorMessage from the result's
     * message, or to the status-fail string. Any exception yields false, false.
     */
    private fun commandStatus(cmd: BackendCommand.Result): Array<Boolean> {
        try {
            if (cmd !is BackendCommand.Result.Completed.Success) {
                when (cmd) {
                    is BackendCommand.Result.Completed.Fail.FailWithMessage -> errorMessage = cmd.message
                    else -> errorMessage =
                        appContext.getString(R.string.ph_activations_consult_status_fail)
                }

                return arrayOf(false, false)
            }

            val ms = MemoryStream(cmd.bytes)
            val canSerialize = ms.size > 0
            // Empty bytes count as failure without marshalling. checkGPRSReturnSuccess reads from
            // ms, while the activated flag is marshalled again from the raw bytes.
            if (!canSerialize || !checkGPRSReturnSuccess(ms, cmd.versionRead)) {
                return arrayOf(false, false)
            }

            return arrayOf(
                    true,
                    ActivationStatusMarshaller().
                        marshal(cmd.bytes, cmd.versionRead).activated)
        } catch (e: Exception) {
            return arrayOf(false, false)
        }
    }

    /**
     * True only for a Success result whose bytes are non-empty and whose GPRS return succeeds. A
     * fail result with a message copies that message. Any other result gets the generic
     * execute-fail string.
     */
    private fun commandResponse(cmd: BackendCommand.Result): Boolean {
        try {
            errorMessage = ""

            if (cmd is BackendCommand.Result.Completed.Success) {
                val ms = MemoryStream(cmd.bytes)
                val canSerialize = ms.size > 0
                if (!canSerialize || !checkGPRSReturnSuccess(ms, cmd.versionRead)) {
                    return false
                }
                return true
            } else if (cmd is BackendCommand.Result.Completed.Fail.FailWithMessage) {
                errorMessage = cmd.message
                return false
            }
            errorMessage = appContext.getString(R.string.ph_activations_execute_fail)
        } catch (e: Exception) {
            return false
        }
        return false
    }

    /**
     * Clears errorMessage first, so an earlier message is lost even when the reply fails without a
     * failReason.
     */
    private fun checkGPRSReturnSuccess(response: MemoryStream, versionRead: Int): Boolean {
        errorMessage = ""

        val gprsReturn = GprsReturnMarshaller().marshal(response, versionRead)
        if (!gprsReturn.success) {
            gprsReturn.failReason?.let {

                // A reason that is not user-friendly gets the generic string. A Code reason is
                // mapped by gprsError, a SpecifiedByDevice reason uses the device's own text, and
                // any other type leaves the message empty.
                errorMessage = if (!it.userFriendly) {
                    appContext.getString(R.string.ph_error_execute_command)
                } else {
                    when (it.type) {
                        FailReason.Type.Code -> {
                            appContext.resources.gprsError(appContext, it)
                        }

                        FailReason.Type.SpecifiedByDevice -> {
                            it.fail
                        }

                        else -> ""
                    }
                }
            }

            return false
        }

        return true
    }

    /**
     * Makes blocking DAO calls, so callers must stay off the main thread, as execute does.
     */
    internal fun getAllData() {
        val sessionDao = appDataBase.sessionDao()
        sessionAndPermissions = sessionDao.getFirstSessionAndPermissions()
        idLogin = sessionAndPermissions?.session?.idLogin ?: 0

        val backendAddressDao = appDataBase.backendAddressDao()
        // Clearing before refilling keeps repeated runs from adding the same addresses twice.
        addressList.clearAddress()
        backendAddressDao.all().
        forEach {
            addressList.addAddress(it)
        }
    }

    internal fun saveErrorMessageInShared() {
        // The androidx edit helper applies the change asynchronously by default.
        sharedPreferences.edit {
            putString("errorMessage", errorMessage)
        }
    }

    companion object {
        const val SHARED_ACTIVATION_WIDGET_PREFERENCES_KEY = "ActivationWidgetPrefs"
        const val TAG = "ActivationWidgetWorker"
    }
}
