/*
 * Fetches the events of a survey's customer from the backend and exposes them as LiveData, along
 * with loading, refreshing and connection-lost flags. load stores the survey and starts a fetch,
 * and refresh reruns it only when nothing is running. Both paths run loadSurveyEventsAsync in
 * viewModelScope and share the job and the _executing flag. Each result goes to _commandResult
 * first, and only a successful result with content replaces _events.
 */
package com.dorreto.monimobile.viewmodel.survey

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.survey.Survey
import com.dorreto.monimobile.model.survey.SurveyEvent
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.viewmodel.base.VMLoadable
import com.dorreto.monimobile.serialization.survey.SurveyEventsMarshaller

import java.util.Date

import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class VMSurveysEvents : VMLoadable<Survey>() {
    /**
     * The kind of fetch that is running; loading and refreshing each map from it, so the view can
     * show a different indicator for each.
     */
    enum class Executing {No, Load, Refresh}
    internal val _commandResult = MutableLiveData<BackendCommand.Result?>(null)
    private val _executing = MutableLiveData(Executing.No)
    internal val _events = MutableLiveData<List<SurveyEvent>>(listOf())

    private val api: Api = FactoryApi.getApi()

    private var job: Job? = null


    val events : LiveData<List<SurveyEvent>> get() = _events

    val loading get() = _executing.map { it == Executing.Load }

    val refreshing get() = _executing.map { it == Executing.Refresh }

    /**
     * Is true only after a connection failure; a null result or any other result maps to false.
     */
    val connectionLost get() = _commandResult.map { it is BackendCommand.Result.Completed.Fail.Connect }

    val commandResult : LiveData<BackendCommand.Result?>
        get() = _commandResult

    /**
     * The survey is stored and fetched only when the base load accepts it, and the return value
     * reports whether that happened.
     */
    override fun load(model: Survey) : Boolean {
        return if (super.load(model)) {
            this.model.value = model
            loadSurveyEvents()
            true
        } else false
    }

    val fullCustomerName get() = model.map {
        StringUtils.formatCustomer(it?.customerCode ?: "",
                                   it?.customerPartition ?: "",
                                   it?.customerName ?: "")
    }


    private suspend fun loadSurveyEventsAsync() {
        // With no logged-in session the fetch returns without publishing anything, and the
        // caller's finally still clears the flag.
        val idLogin = CurrentSession.instance.idLogin() ?: return

        // Model fields that are missing are sent as zero, and a missing date is sent as the
        // current time.
        val commandResult = api.getAllSurveyEventAsync(
                idLogin,
                model.value?.customerPrimaryKey ?: 0,
                model.value?.eventType ?: 0,
                model.value?.eventComplement ?: 0,
                model.value?.eventDateTime ?: Date()).await()

        handleResultAsync(commandResult) { r ->
            _commandResult.value = r

            if (r is BackendCommand.Result.Completed.Success) {
                // A success with no content keeps _events as it was: empty after a load, or the
                // previous list after a refresh.
                if (r.hasContent) {
                    _events.value = SurveyEventsMarshaller().marshalList(r.bytes, r.versionRead)
                }
            }
        }
    }

    private fun loadSurveyEvents() {
        // Only one fetch runs at a time: a load cancels any fetch in flight and starts its own,
        // while a refresh requested during a fetch is dropped, not queued.
        job?.cancel()
        _executing.value = Executing.Load
        // A load shows an empty list until new data arrives, while a refresh keeps the current
        // list on screen.
        _events.value = listOf<SurveyEvent>()

        job = viewModelScope.launch {
            try {
                loadSurveyEventsAsync()
            } finally {
                // Reset in finally so a thrown fetch still frees the flag; a fetch cancelled by a
                // newer load leaves it to that load. Otherwise later refreshes would be ignored.
                if (isActive) _executing.value = Executing.No
            }
        }
    }

    fun refresh () {
        if (_executing.value == Executing.No)
        {
            _executing.value = Executing.Refresh

            // This does not cancel an earlier job because the guard above already ensures no fetch
            // is running.
            job = viewModelScope.launch {
                try {
                    loadSurveyEventsAsync()
                } finally {
                    if (isActive) _executing.value = Executing.No
                }
            }
        }
    }
}
