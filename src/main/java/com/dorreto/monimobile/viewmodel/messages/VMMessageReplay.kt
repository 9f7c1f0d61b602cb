/*
 * Asks the backend for a replay URL for a message's event, using the message's customer code, its
 * dvr_code parameter and a time two minutes before the event. requestReplay collects these values
 * and prepareReplayParams builds the JSON body. getReplayURL then runs the call in viewModelScope,
 * and the executing flag lets only one request run at a time. The reply sets replayURL, and
 * replayError becomes true when no usable URL came back. clearReplayValues resets both values
 * before the next request.
 */
package com.dorreto.monimobile.viewmodel.messages

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.launch

import org.json.JSONObject

class VMMessageReplay : VMBackendOperation()  {
    val executing: LiveData<Boolean>
        get() = _executing

    val replayURL: LiveData<String?>
        get() = _replayURL

    val replayError: LiveData<Boolean>
        get() = _replayError

    fun clearReplayValues()
    {
        _replayURL.value = null
        _replayError.value = false
    }

    fun requestReplay(message: Message)
    {
        // If the customer code, event time or params is null, no request is made and no LiveData
        // changes.
        val customerCode = message.customerCode ?: return
        val eventDateTime = message.eventDateTime ?: return
        val params = message.params ?: return

        // getInt throws JSONException when dvr_code is missing, and toShort keeps only the low 16
        // bits of the value.
        getReplayURL(customerCode, params.getInt("dvr_code").toShort(), prepareReplayParams(eventDateTime))
    }

    private fun prepareReplayParams(eventDateTime: Date) : JSONObject
    {
        val params = JSONObject()
        val replayDateTime = calcReplayDateTime(eventDateTime)
        val replayDate = DateTimeUtils.fromValues(DateTimeUtils.parse(replayDateTime))
        val replayJson = DateTimeUtils.fromDate(replayDate, "dd-MM-yyyy HH:mm:ss.SSS")
        params.put("datetime", replayJson)

        return params
    }

    private fun calcReplayDateTime(eventDateTime: Date) : Date
    {
        val cal = Calendar.getInstance()
        cal.setTime(eventDateTime)
        // Calendar carries the subtraction across hour and day boundaries, so an event at 00:01:00
        // gives 23:59:00 on the previous day.
        cal.add(Calendar.MINUTE, -2)
        return cal.getTime()
    }

    private fun getReplayURL(customerCode: Int, dvrCode: Short, replayParams: JSONObject) {
        //region Local functions

        fun parseReplayURL(result: BackendCommand.Result) : String?
        {
            var replayURL: String? = null

            if (result is BackendCommand.Result.Completed.Success)
            {
                if (result.hasContent)
                {
                    try
                    {
                        val memory = MemoryStream(result.bytes)
                        // Any failure while reading the content is caught below and leaves
                        // replayURL null.
                        replayURL = memory.readSizedString(4)
                    }
                    catch (e: Exception)
                    {
                        Log.e("VMCameras", "getReplayURL: ${e.message}")
                    }
                }
            }

            return replayURL
        }

        //endregion

        if (_executing.value == true)
        {
            // A second request made while one is in flight is ignored rather than queued.
            return
        }
        // The flag is set before the coroutine starts, so a repeated call on the main thread
        // returns at the check above.
        _executing.value = true

        viewModelScope.launch {
            try
            {
                val idLogin = CurrentSession.getInstance().idLogin() ?: return@launch
                val result = api.getReplayURLAsync(
                    idLogin = idLogin,
                    customerCode = customerCode,
                    dvrCode = dvrCode,
                    messageParams = replayParams).await()

                handleResultAsync(result) {
                    commandResult ->
                        val replayURL: String? = parseReplayURL(commandResult)

                        _replayURL.value = replayURL
                        // A null or blank URL both count as an error, so an empty reply sets
                        // replayError to true.
                        _replayError.value = replayURL.isNullOrBlank()
                        // The executing flag is cleared here, after both results are published.
                        _executing.value = false
                }
            }
            finally
            {
                _executing.value = false
            }
        }
    }

    //region Private fields

    private val _executing: MutableLiveData<Boolean> = MutableLiveData(false)
    private val api: Api = FactoryApi.getApi()

    private val _replayURL: MutableLiveData<String?> = MutableLiveData(null)
    private val _replayError: MutableLiveData<Boolean> = MutableLiveData(false)

    //endregion
}
