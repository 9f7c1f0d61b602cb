/*
 * Backs the screen that changes the arming or disarming time of an alarm message. A message passed
 * to load is posted to the model, and the observer in init fills the alarm time, the editable time
 * text and the done flag. Saving runs in this order: prepareSaveParams collects the message, the
 * chosen time and the text; onValidateWithParams checks the text; onSaveWithParams sets the
 * loading state and sends the command. The dateTimeChanged field is shared state. The observer and
 * the UI write it, and the hour and minute getters read it when the command is sent.
 */
package com.dorreto.monimobile.viewmodel.messages

import androidx.lifecycle.MutableLiveData

import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.messages.base.VMMessage

import java.util.ArrayList
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class VMMessageArmDisarm : VMMessage<VMMessageArmDisarm.Validation>() {
    enum class ActionType {
        ARM,
        DISARM,
    }

    enum class Validation {
        TIME_REQUIRED,
    }

    /**
     * Starts as ARM and becomes DISARM only in load, when the message type is TYPE_DISARM_FAIL.
     * Nothing here sets it back to ARM.
     */
    private var _type = ActionType.ARM
    private var dateTimeAlarm: Date? = null

    val type: ActionType
        get() {
            return _type
        }

    private val _canInteract = MutableLiveData<Boolean>(false)

    val canInteract: MutableLiveData<Boolean>
        get() {
            return _canInteract
        }

    private val _eventDone = MutableLiveData<Boolean>(false)

    val eventDone: MutableLiveData<Boolean>
        get() {
            return _eventDone
        }

    private val _dateTimeText = MutableLiveData<String>("")

    val dateTime: MutableLiveData<String>
        get() {
            return _dateTimeText
        }

    /**
     * Written by setTime, setDateTime, both clear methods, the model observer and the success
     * callback of sendCommand.
     */
    internal val _timeText = MutableLiveData<String>("")

    val time: MutableLiveData<String>
        get() {
            return _timeText
        }

    /**
     * The hour and minute getters below use !!, so this must be non-null when onSaveWithParams
     * runs.
     */
    var dateTimeChanged: DateTimeUtils.DateTimeValues? = null
    private val hour: Int
        get() {
            return dateTimeChanged!!.hour
        }

    private val minute: Int
        get() {
            return dateTimeChanged!!.minute
        }

    init {
        // Refresh the alarm and change times whenever the message model changes
        _valid.addSource(model) { message ->
            _canInteract.value = message?.canInteract ?: false
            // If the key is absent, dateTimeAlarm and the alarm text keep their previous values.
            if (message != null && message.params?.has("datetime_alarm") == true) {
                dateTimeAlarm = DateTimeUtils.toDate(message.params!!.getString("datetime_alarm"), "yyyyMMddHHmmss")!!
                _dateTimeText.value = DateTimeUtils.fromDeviceDateTime(dateTimeAlarm)
            }
            // A stored time_changed means the change already happened, so the full date-time is
            // shown. Otherwise the default is one hour from now: at 14:20 the text shows 15:20.
            if (message != null && message.params?.has("time_changed") == true) {
                _eventDone.value = true
                val date = DateTimeUtils.toDate(message.params!!.getString("time_changed"), "dd-MM-yyyy HH:mm:ss.SSS")!!
                dateTimeChanged = DateTimeUtils.parse(date)
                setDateTime(date)
            } else {
                _eventDone.value = false
                val values = DateTimeUtils.parse(Date())
                values.hour += 1
                dateTimeChanged = values
                setTime(DateTimeUtils.fromValues(dateTimeChanged!!))
            }
        }
    }

    fun setTime(time: Date) {
        val s = DateTimeUtils.fromDeviceTime(time)

        _timeText.value = s
    }

    /**
     * Writes to _timeText, not _dateTimeText, so the time field shows a full date-time once the
     * change is done.
     */
    private fun setDateTime(dateTime: Date) {
        val s = DateTimeUtils.fromDeviceDateTime(dateTime)

        _timeText.value = s
    }

    fun clearTime() {
        _timeText.value = ""
        dateTimeChanged = null
    }

    /**
     * Also resets _valid to null. Passing false keeps the done flag, for example so a finished
     * change stays marked.
     */
    fun clearValues(clearEventDone: Boolean = true) {
        _timeText.value = ""
        dateTimeChanged = null
        _valid.value = null
        if (clearEventDone) _eventDone.value = false
    }

    /**
     * postValue delivers the model later on the main thread, so the init observer runs after this
     * returns.
     */
    override fun load(model: Message): Boolean {
        val result = super.load(model)
        if (result) {
            this.model.postValue(model)
            if (model.type == Message.TYPE_DISARM_FAIL)
                _type = ActionType.DISARM
        }
        idle()
        return result
    }

    override suspend fun onValidate(): Int {
        return 0
    }
    /**
     * Params follow the order of prepareSaveParams, so index 2 is the time text. A blank text
     * yields TIME_REQUIRED, and the return value is the number of errors.
     */
    override suspend fun onValidateWithParams(vararg params: Any?): Int {
        val errorList = ArrayList<Validation>()
        val timeText = params[2] as String

        if (timeText.isBlank()) {
            errorList += Validation.TIME_REQUIRED
        }

        withContext(Dispatchers.Main) {
            _valid.value = errorList
        }

        return errorList.count()
    }

    override suspend fun onSave() {
    }
    /**
     * With no time chosen, this falls back to one hour from now. A null text becomes an empty
     * string, which validation then rejects.
     */
    override fun prepareSaveParams(): Array<Any?> {
        val message = model.value!!
        val dateTimeChanged = this.dateTimeChanged
            ?: DateTimeUtils
                    .parse(Date())
                    .apply {
                        hour += 1
                    }
        val timeText = _timeText.value ?: ""

        return arrayOf(
            message,
            dateTimeChanged,
            timeText,
        )
    }

    override suspend fun onSaveWithParams(vararg params: Any?) {
        super.onSaveWithParams(*params)
        val message = params[0] as Message
        val dateTimeChanged = params[1] as DateTimeUtils.DateTimeValues

        withContext(Dispatchers.Main) {
            setStateLoading()
        }

        // Hour and minute come from the dateTimeChanged field through the getters, not from
        // params[1]. Seconds are always sent as 0.
        sendCommand(
            hour, minute, 0,
            message,
            dateTimeChanged,
        )
    }

    private suspend fun sendCommand(
        hour: Int,
        minute: Int,
        second: Int,
        message: Message,
        dateTimeChanged: DateTimeUtils.DateTimeValues,
    ) {
        val idLogin = withContext(Dispatchers.Main) {
            CurrentSession
                .getInstance()
                .idLogin()
        }
        // Without a logged-in session the command is dropped and the loading state set by
        // onSaveWithParams is set back to normal.
        if (idLogin == null) {
            withContext(Dispatchers.Main) { setStateNormal() }
            return
        }
        delay(1_000)

        handleResultAsync(api.changeArmingDisarmingTimeAsync(
            idLogin,
            message.customerSecondCode!!,
            message.customerPartition!!,
            message.customerCompany!!.toShort(),
            hour, minute, second
        )
            .await()) { args ->
                commandResponse(message, args, { message, _ ->
                    val utcDateTime = Date()
                    // The confirmed time is rebuilt as today's date at the sent hour and minute.
                    // If the chosen time is already past, it is moved to the next day: at 22:00, a
                    // choice of 06:30 becomes 06:30 tomorrow.
                    val dateTimeDevice = DateTimeUtils.fromValues(dateTimeChanged)
                    val dateTimeChanged = DateTimeUtils.parse(utcDateTime)

                    dateTimeChanged.hour = hour
                    dateTimeChanged.minute = minute
                    if (dateTimeDevice.time < utcDateTime.time)
                        dateTimeChanged.day += 1

                    // time_changed is stored in the same format the init observer parses, so
                    // reloading this message sets eventDone.
                    message.status = Message.Status.Answered
                    message.params!!.apply {
                        val dateChanged = DateTimeUtils.fromValues(dateTimeChanged)
                        val dateChangedString = DateTimeUtils.fromDate(dateChanged, "dd-MM-yyyy HH:mm:ss.SSS")

                        put("time_changed", dateChangedString)
                    }

                    // Success and the done state are reported on the main thread after the message
                    // update. The time text is posted, so it may be set from any thread.
                    updateMessage(message) {
                        withContext(Dispatchers.Main) {
                            setOperation(VMCadastreEditor.EditorOperation.Save.Success(message))
                            setStateDone()
                        }
                        _timeText.postValue(DateTimeUtils.fromDeviceDateTime(DateTimeUtils.fromValues(dateTimeChanged)))
                    }
                })
            }
    }

    override fun onInsert() {
    }
}
