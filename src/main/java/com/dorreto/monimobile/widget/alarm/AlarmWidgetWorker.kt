/*
 * Toggles the arm state of one alarm partition: each doWork run loads the stored session, backend
 * addresses and widget settings from the database, asks the backend for the central's current
 * state, then sends an arm or disarm command chosen from that state. Each backend command is tried
 * up to five times with a short pause between tries, and any failure text ends up in errorMessage.
 * That message is cleared and written to the AlarmWidgetPrefs shared preferences when a run starts
 * and written again when it ends, so readers of those preferences see the latest outcome. While a
 * run is in progress, isWorking makes overlapping runs return without doing anything.
 */
package com.dorreto.monimobile.widget.alarm

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import com.dorreto.monimobile.R
import com.dorreto.monimobile.command.BCGetAlarmCentral
import com.dorreto.monimobile.command.BCSendArm
import com.dorreto.monimobile.command.BCSendDisarm
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.alarm.AlarmCentral
import com.dorreto.monimobile.model.alarm.AlarmWidgetModel
import com.dorreto.monimobile.model.alarm.ArmParameters
import com.dorreto.monimobile.model.alarm.PartitionState
import com.dorreto.monimobile.model.gprs.FailReason
import com.dorreto.monimobile.model.gprs.GprsReturn
import com.dorreto.monimobile.model.session.SessionAndPermissions
import com.dorreto.monimobile.serialization.AlarmCentralMarshaller
import com.dorreto.monimobile.serialization.gprs.GprsReturnMarshaller
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.utils.gprsError
import com.dorreto.monimobile.utils.toMemoryStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One instance is bound to a single partition, central and customer; the fields below are per-run
 * state that getAllData and the command steps overwrite on each doWork call.
 */
class AlarmWidgetWorker(private val appContext: Context, private val partition: Int, private val centralCode: Int, private val customerCode: Int) {

    /**
     * First widget row stored for the current login, or null when none exists; supplies the
     * command password and the password check.
     */
    private var alarmWidget: AlarmWidgetModel? = null
    private val appDataBase: AppDataBase by lazy {
        AppDataBase.createAnInstance(appContext)
    }
    private var sessionAndPermissions: SessionAndPermissions? = null
    /**
     * Zero means no stored session; doWork then skips sending any command.
     */
    private var idLogin: Long = 0
    /**
     * Rebuilt from the database on every run and passed to every backend command.
     */
    private var addressList = BackendCommunication.AddressList()
    /**
     * Last central description fetched by executeCheckCentralStatus, with partition descriptions
     * merged in; doArm reads it to pick the partition's state.
     */
    private var centralSpecs: AlarmCentral? = null
    /**
     * Guards against overlapping runs; it is set and cleared inside canWork only.
     */
    private var isWorking = false
    /**
     * Written by several steps in turn, so the last step that sets it decides what gets saved at
     * the end of the run.
     */
    private var errorMessage = ""
    /**
     * Same preferences file that getSharedInternalArm opens, so the error message and the
     * internal-arm flag live side by side.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        appContext.getSharedPreferences("AlarmWidgetPrefs", Context.MODE_PRIVATE)
    }

    /**
     * Runs workBlock on the IO dispatcher unless another run is active; a busy call returns at
     * once, and an exception from the block is logged, not rethrown. The finally step clears the
     * flag even after a failure, so later runs are not blocked.
     */
    private suspend fun canWork(workBlock: suspend () -> Unit) {
        withContext(Dispatchers.IO) {
            if (isWorking) return@withContext
            isWorking = true

            Log.d(TAG, "canWork: isWorking true")

            try {
                workBlock()
            } catch (exception: Exception) {
                Log.e("AlarmWorker", "Error executing work block: ${exception.message}")
            } finally {
                isWorking = false
                Log.d(TAG, "canWork: isWorking false")
            }
        }
    }

     /**
      * Starts a run on a new IO scope and returns its Job. onStart and onFinished are called only
      * when the run is not skipped as busy, and onFinished is called even when a step throws.
      */
     fun doWork(onStart: (() -> Unit)? = null, onFinished: (() -> Unit)? = null): Job {

        return CoroutineScope(Dispatchers.IO).launch {

            canWork {

                onStart?.invoke()
                try {
                    // Clearing and saving first stops a message left over from an earlier run from
                    // being shown while this one is in progress.
                    errorMessage = ""
                    saveErrorMessageInShared()
                    getAllData()

                    when {
                        hasPasswordConfigured() -> {
                            errorMessage = appContext.getString(R.string.ph_alarm_password_not_configurated)
                        }
                        else -> {
                            addressList.addresses.forEach {
                                Log.d(TAG, "doWork: $it")
                            }
                            // Commands need both a login and at least one backend address; without
                            // them the run ends with an empty error message.
                            if (idLogin > 0 && addressList.addresses.isNotEmpty()) {
                                Settings.initialize(appContext)
                                doArm()
                            }
                        }
                    }

                } catch(exception: Exception) {
                    Log.e(TAG, "doWork: Error to execute work: ${exception.message}")
                }
                finally {
                    // Persists whatever the steps left in errorMessage, empty on success.
                    saveErrorMessageInShared()
                    onFinished?.invoke()
                }
            }
        }
    }



    // True when the widget requires a password but none is stored
    private fun hasPasswordConfigured() = alarmWidget?.hasPassword == true && alarmWidget?.password?.isEmpty() == true


    /**
     * Loads session, addresses and widget settings in that order, because the widget lookup is
     * keyed by the idLogin read first.
     */
    private suspend fun getAllData() {

        sessionAndPermissions = appDataBase.sessionDao().getFirstSessionAndPermissions()
        idLogin = sessionAndPermissions?.session?.idLogin ?: 0

        appDataBase.backendAddressDao().apply {
            // Cleared before refilling so repeated runs do not pile up duplicate addresses.
            addressList.clearAddress()
            withContext(Dispatchers.IO) {
                all().forEach {
                    addressList.addAddress(it)
                }
                alarmWidget = appDataBase.alarmWidgetDao().getAllByIdLogin(idLogin).firstOrNull()
            }
        }
    }

    /**
     * Reads the internal-arm flag from the preferences file; defaults to false when the key was
     * never written.
     */
    private fun getSharedInternalArm(context: Context): Boolean {
        val prefs = context.getSharedPreferences("AlarmWidgetPrefs", Context.MODE_PRIVATE)
        return prefs.getBoolean("InternalArm", false)
    }

    /**
     * doWork clears this at the start of a run, so a value set beforehand is replaced; it reaches
     * preferences only through saveErrorMessageInShared.
     */
    fun setErrorMessage(message: String) {
        this.errorMessage = message
    }

    /**
     * Sends the arm command for this partition and stores any failure text in errorMessage;
     * exceptions are logged and swallowed.
     */
    private suspend fun executeArm() {
        try {

            val params = ArmParameters().apply {
                this.internal = getSharedInternalArm(appContext)
                this.partition = this@AlarmWidgetWorker.partition
                this.password = alarmWidget?.password ?: ""
            }

            val sendCommand = BCSendArm(
                addressList,
                idLogin,
                centralCode,
                customerCode,
                armParameters = params,
                timeoutCommunication = 45000
            )

            // Retry loop: an exception is turned into a Fail result so it counts as a failed try.
            // With five tries and a 300 ms pause only between tries, a command that fails every
            // time is sent five times with 1200 ms of waiting in all.
            var result: BackendCommand.Result
            var attempt = 0

            do {
                result = try {
                    sendCommand.executeAsync().await()
                } catch (exception: Exception) {
                    val errorMsg = "Error executing arm command: ${exception.message}"
                    Log.d(TAG, errorMsg)
                    BackendCommand.Result.Completed.Fail.FailWithMessage.Command(errorMsg, emptyList())
                }

                attempt++
                if (result is BackendCommand.Result.Completed.Fail && attempt < COMMAND_TRIES_COUNT) {
                    kotlinx.coroutines.delay(COMMAND_RETRY_DELAY)
                }

            } while (result is BackendCommand.Result.Completed.Fail && attempt < COMMAND_TRIES_COUNT)

            // Only a Success result is decoded; a FailWithMessage, including the one made from an
            // exception, becomes the error message.
            handleCommandResult(result) { completed ->
                handleArmDisarmResult(completed)
            }

        } catch (exception: Exception) {
            Log.d(TAG, "Error on send armCommand: ${exception.message}")
        }
    }

    /**
     * Decodes the response bytes into a GprsReturn using the version the backend reported;
     * handleGprsReturn then sets or clears errorMessage from it.
     */
    private fun handleArmDisarmResult(result: BackendCommand.Result.Completed.Success) {
        Log.d(TAG, "Success send command. HasContent: ${result.hasContent}")
        val gprsReturn = GprsReturn()
        gprsReturn.assign(GprsReturnMarshaller().marshal(result.bytes.toMemoryStream(), result.versionRead))
        handleGprsReturn(gprsReturn)
        Log.d(TAG, "handleCommandResult: GPRSReturn: $gprsReturn")
    }

    /**
     * Same flow as executeArm, but sends the disarm command.
     */
    private suspend fun executeDisarm() {

        try {

            val params = ArmParameters().apply {
                this.internal = getSharedInternalArm(appContext)
                this.partition = this@AlarmWidgetWorker.partition
                this.password = alarmWidget?.password ?: ""
            }

            val sendCommand = BCSendDisarm(
                addressList,
                idLogin,
                centralCode,
                customerCode,
                disarmParameters = params,
                timeoutCommunication = 45000
            )

            var result: BackendCommand.Result
            var attempt = 0

            do {
                result = try {
                    sendCommand.executeAsync().await()
                } catch (exception: Exception) {
                    val errorMsg = "Error executing disarm command: ${exception.message}"
                    Log.d(TAG, errorMsg)
                    BackendCommand.Result.Completed.Fail.FailWithMessage.Command(errorMsg, emptyList())
                }

                attempt++
                if (result is BackendCommand.Result.Completed.Fail && attempt < COMMAND_TRIES_COUNT) {
                    delay(COMMAND_RETRY_DELAY)
                }
            } while (result is BackendCommand.Result.Completed.Fail && attempt < COMMAND_TRIES_COUNT)

            handleCommandResult(result) { completed ->
                handleArmDisarmResult(completed)
            }

        } catch (exception: Exception) {
            Log.d(TAG, "Error on send disarmCommand: ${exception.message}")
        }
    }


    /**
     * Fetches the central state first so the partition-zero check and the partition lookup below
     * use fresh specs from this run.
     */
    private suspend fun doArm() {

        val centralState = executeCheckCentralStatus()

        // Partition zero is allowed only when centralMultipleArmDisarm returns true; otherwise the
        // run ends with that message and no command is sent.
        if (partition == 0 && centralState != null && !centralMultipleArmDisarm(centralSpecs)) {
            errorMessage = appContext.getString(R.string.ph_alarm_central_not_allow_full_arm)
            return
        }

        // Shadows the partition constructor value with the matching partition entry from the
        // fetched specs, or null when no code matches.
        val partition = centralSpecs?.state?.partitions?.list?.firstOrNull {
            it.code == this.partition
        }

        // A fully disarmed central is armed and a fully armed one disarmed; in the Partial case
        // the selected partition's own state decides, and a missing, Unknown or null state sends
        // nothing.
        when (centralState) {
            AlarmWidget.CentralArmDisarmState.Disarmed -> executeArm()
            AlarmWidget.CentralArmDisarmState.Armed -> executeDisarm()
            AlarmWidget.CentralArmDisarmState.Partial -> {
                when {
                    partition?.state == PartitionState.Unarmed -> executeArm()
                    partition?.state == PartitionState.Armed -> executeDisarm()
                }
            }
            else -> Unit
        }
    }

    /**
     * True when exactly one partition is in a state other than Unscheduled, or else when the
     * central reports multipleArmDisarm; null specs give false.
     */
    private fun centralMultipleArmDisarm(centralSpecs: AlarmCentral?) = when {
        centralSpecs?.state?.partitions?.list?.filter { it.state != PartitionState.Unscheduled }?.size == 1 -> true
        else -> centralSpecs?.multipleArmDisarm == true
    }

    /**
     * Fetches the central with retries, stores it in centralSpecs with descriptions merged and
     * returns its overall state. Returns null when the command fails, the result has no content,
     * decoding yields null or any step throws.
     */
    private suspend fun executeCheckCentralStatus(): AlarmWidget.CentralArmDisarmState? {
        try {
            val command = BCGetAlarmCentral(addressList, idLogin, centralCode, customerCode)

            var result: BackendCommand.Result
            var attempt = 0

            do {
                result = try {
                    command.executeAsync().await()
                } catch (exception: Exception) {
                    val errorMsg = "Error executing getAlarmCentral command: ${exception.message}"
                    Log.d(TAG, errorMsg)
                    BackendCommand.Result.Completed.Fail.FailWithMessage.Command(errorMsg, emptyList())
                }

                attempt++

                if (result is BackendCommand.Result.Completed.Fail && attempt < COMMAND_TRIES_COUNT) {
                    delay(COMMAND_RETRY_DELAY)
                }

            } while (result is BackendCommand.Result.Completed.Fail && attempt < COMMAND_TRIES_COUNT)

            // No onSuccess handler here: this call only records a failure message, and the success
            // body is decoded below.
            handleCommandResult(result)

            if (result is BackendCommand.Result.Completed.Success && result.hasContent) {
                val alarmCentral = AlarmCentralMarshaller().marshal(result.bytes, result.versionRead)
                // Assigned before the null check, so a decode that yields null also clears the
                // specs kept from an earlier run.
                centralSpecs = alarmCentral

                if (alarmCentral != null) {
                    centralSpecs = getPartitionsDescription(alarmCentral)
                    return checkCentralStatus(alarmCentral)
                }
            }

        } catch (exception: Exception) {
            Log.d(TAG, "Error on execute check central status: ${exception.message}")
        }
        return null
    }

    /**
     * Counts Armed and Unarmed partitions and ignores every other state. Examples: Armed, Armed,
     * Unscheduled gives 2 on and 0 off, so Armed; Armed, Unarmed gives Partial; only Unscheduled
     * partitions give 0 counted, so Unknown.
     */
    private fun checkCentralStatus(alarmCentral: AlarmCentral): AlarmWidget.CentralArmDisarmState {

        var partitionsOn = 0
        var partitionsOff = 0

        alarmCentral.state.partitions.list.forEach {
            when(it.state) {
                PartitionState.Armed -> partitionsOn++
                PartitionState.Unarmed -> partitionsOff++
                else -> { }
            }
        }

        return when {
            partitionsOn+partitionsOff == 0 -> AlarmWidget.CentralArmDisarmState.Unknown
            partitionsOn == partitionsOn+partitionsOff -> AlarmWidget.CentralArmDisarmState.Armed
            partitionsOff == partitionsOn+partitionsOff -> AlarmWidget.CentralArmDisarmState.Disarmed
            partitionsOn > 0 && partitionsOff > 0 -> AlarmWidget.CentralArmDisarmState.Partial
            else -> AlarmWidget.CentralArmDisarmState.Unknown
        }
    }


    /**
     * Routes Success to onSuccess and copies a FailWithMessage text into errorMessage; any other
     * result is only logged and leaves errorMessage unchanged.
     */
    private fun handleCommandResult(
        result: BackendCommand.Result,
        onSuccess: (BackendCommand.Result.Completed.Success) -> Unit = {}
    ) {
        when (result) {
            is BackendCommand.Result.Completed.Success -> onSuccess(result)
            is BackendCommand.Result.Completed.Fail.FailWithMessage -> {
                errorMessage = result.message
                Log.d(TAG, "Fail with message: ${result.message}")
            }
            else -> Log.d(TAG, "Unexpected result type: $result")
        }
    }

    /**
     * Fills each partition's centralCode and description from the stored descriptions for this
     * central, matched by partition code; an unmatched partition gets an empty description.
     * Changes alarmCentral in place and returns the same object.
     */
    private suspend fun getPartitionsDescription(
        alarmCentral: AlarmCentral
    ): AlarmCentral {
        val centralId = centralCode

        val partitionsDescriptionsDao = appDataBase.partitionsDescriptionDao()

        val partitionsDescriptions = withContext(Dispatchers.IO) {
            partitionsDescriptionsDao.getAllCentralPartitions(centralId)
        }

        alarmCentral.state.partitions.list.forEach { partition ->
            partition.centralCode = centralId
            val matchingPartition = partitionsDescriptions.find { it.code == partition.code }
            partition.description = matchingPartition?.description ?: ""
        }
        return alarmCentral
    }


    /**
     * Sets errorMessage only when the return reports failure with a non-empty fail text; in every
     * other case, including null, it clears the message.
     */
    private fun handleGprsReturn(gprsReturn: GprsReturn?) {
        errorMessage = if (gprsReturn != null && !gprsReturn.success && gprsReturn.failReason != null && gprsReturn.failReason?.fail?.isNotEmpty() == true) {
                showFailActionResult(gprsReturn.failReason!!)
            } else {
                ""
            }
    }

    /**
     * Device-specified reasons use their own text, and others go through gprsError; a reason not
     * marked userFriendly is always replaced by the generic cannot-execute string.
     */
    private fun showFailActionResult(failReason: FailReason): String {

        val message = if (failReason.type == FailReason.Type.SpecifiedByDevice) {
            failReason.fail
        } else {
            appContext.resources.gprsError(appContext, failReason)
        }

        val messageToShow = if (!failReason.userFriendly) {
            appContext.resources.getString(R.string.ph_alarm_equipment_cant_execute)
        } else {
            message
        }

        return messageToShow
    }

    /**
     * Asynchronous apply, so the write may land shortly after this call returns.
     */
    private fun saveErrorMessageInShared() {
        sharedPreferences.edit().putString("errorMessage", errorMessage).apply()
    }

    companion object {
        const val TAG = "AlarmWidgetWorker"
        /**
         * Pause in milliseconds between tries of one backend command; no pause follows the last
         * try.
         */
        const val COMMAND_RETRY_DELAY = 300L
        /**
         * Total tries per command, counting the first one.
         */
        const val COMMAND_TRIES_COUNT = 5
    }

}
