/*
 * Backs a message-settings screen: at construction it copies stored settings into observable
 * fields, which the screen edits directly. save runs validate first, writes the days and
 * customer-code flag back, and sets status to SAVED. executeMessageExclusion deletes old messages
 * off the main thread, records the run time and refreshes the last-run text.
 */
package com.dorreto.monimobile.viewmodel.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.permission.Permission
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.viewmodel.base.VMBase

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VMSettingsMessages: VMBase() {

    // Enums
    enum class Validation {
        PERIOD_REQUIRED
    }

    enum class Status {
        IDLE,
        SAVED
    }

    /**
     * Valid
     */
    private val _valid = MediatorLiveData<List<Validation>>()
    val valid: LiveData<List<Validation>>
        get() = _valid

    /**
     * Read once at construction; with no session value, deletion counts as not blocked.
     */
    val blockMessageExclusion = CurrentSession.instance.sessionAndPermissions.value
        ?.hasPermission(Permission.Type.BlockMessageExclusion) ?: false

    val daysToExclude = MutableLiveData("") // text box value, may contain invalid data
    val lastMessagesExclusion = MutableLiveData<String>(null) // formatted date and time, if any

    /**
     * True only when deletion is not blocked and the text parses to a positive integer: "7" gives
     * true, while "0", "-3", "abc" or "" give false.
     */
    val canDeleteMessages = daysToExclude.map { d ->
        var exclude = false
        if(blockMessageExclusion == false) {
            d.toIntOrNull()?.let { i ->
                if(i > 0)
                    exclude = true
            }
        }

        return@map exclude
    }

    val showDeleteMessagesHint = lastMessagesExclusion.map { text ->
        return@map text != null && text.isNotEmpty() && text.isNotBlank()
    }

    val status = MutableLiveData(Status.IDLE)
    val showCustomerCodeInMessages = MutableLiveData<Boolean>(false)

    // Init Section

    init {
        loadSettings()

    }

    // Methods Section

    private fun loadSettings() {
        Settings.get { s ->
            this.daysToExclude.value = s.daysToDeleteMessages.toString()
            this.lastMessagesExclusion.value = DateTimeUtils.fromDeviceDateTime(s.lastMessageDelete)
            this.showCustomerCodeInMessages.value = s.showCustomerCodeInMessages
        }

    }

    private fun validate(): Boolean {
        val invalids = mutableListOf<Validation>()

        // A null field adds no error; text that fails to parse counts as 0 and so flags
        // PERIOD_REQUIRED.
        daysToExclude.value?.let { d ->
            val int = d.toIntOrNull() ?: 0
            if(int <= 0)
                invalids.add(Validation.PERIOD_REQUIRED)
        }

        _valid.postValue(invalids)

        return (invalids.size == 0)
    }

    fun save() {
        // A passing validation means the text parses to a positive integer, so the toInt below
        // gets a parsable value.
        if(this.validate()) {
            Settings.edit { editor ->
                editor.daysToDeleteMessages = this.daysToExclude.value!!.toInt()
                editor.showCustomerCodeInMessages = (this.showCustomerCodeInMessages.value == true)
                editor.apply()
            }

            this.status.value = Status.SAVED
        }
    }

    fun executeMessageExclusion() {
        // Taken before the coroutine starts, so the stored time is when deletion was requested,
        // not when it finished.
        val now = Date()
        val dao = AppDataBase.getInstance().messageDao()

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                dao.deleteBeforePeriod(this@VMSettingsMessages.daysToExclude.value!!.toInt())

                // Save last execution
                Settings.edit {
                    it.lastMessageDelete = now
                    it.apply()
                }

                // postValue is needed because this runs on an IO thread.
                this@VMSettingsMessages.lastMessagesExclusion.postValue(DateTimeUtils.fromDeviceDateTime(now))
            }
        }
    }


}
