/*
 * Fetches the logged-in user's pending surveys from the backend and exposes them, along with
 * progress flags and the last backend result, as LiveData for a screen. Both load and refresh go
 * through the same path: they mark the operation kind in _executing, clear the previous result,
 * and run loadPendingSurveys in viewModelScope. The survey list and the result are written from
 * the handleResultAsync callback. _executing acts as a single-flight lock that is released in
 * finally.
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
import com.dorreto.monimobile.serialization.survey.SurveyMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import kotlinx.coroutines.launch

class VMSurveys
    : VMCadastre<Survey>() {
    // No means idle; Load and Refresh run the same fetch and differ only in which of loading or
    // refreshing turns true.
    enum class Executing {
        No, Load, Refresh
    }

    private val _surveys = MutableLiveData<List<Survey>>(emptyList())
    private val _executing = MutableLiveData(Executing.No)
    // Kind of operation currently being executed, if any.

    private val _commandResult =
        MutableLiveData<BackendCommand.Result?>(null)
    // Object represents the result of the operation performed in the view model.

    private val api: Api = FactoryApi.api

    val surveys: LiveData<List<Survey>>
        get() = _surveys
    val executing: LiveData<Executing>
        get() = _executing
    // Each read of this getter builds a new mapped LiveData, so an observer must keep the instance
    // it received.
    val loading: LiveData<Boolean>
        get() = _executing.map {
            it == Executing.Load
        }
    val refreshing: LiveData<Boolean>
        get() = _executing.map {
            it == Executing.Refresh
        }
    // This becomes false again at the start of every load or refresh, because clearCommandResult
    // sets the source to null.
    val connectionLost: LiveData<Boolean>
        get() = _commandResult.map {
            it is BackendCommand.Result.Completed.Fail.Connect
        }
    val commandResult: LiveData<BackendCommand.Result?>
        get() = _commandResult

    protected override suspend fun onDelete(
        model: Survey
    ) {
    }

    private suspend fun loadPendingSurveys() {
        val idLogin = CurrentSession.instance.idLogin()
        // With no login, neither the result nor the list changes, and the caller's finally still
        // returns _executing to No.
        if (idLogin == null)
            return

        val result = api.getPendingSurveysAsync(idLogin).await()

        handleResultAsync(
            result,
            {
                // Update the command's result according to the result of the call to the backend.
                _commandResult.value = it

                // On any non-success result, _surveys keeps its previous list.
                if (it is BackendCommand.Result.Completed.Success) {
                    // Marshal the buffer of bytes into a list of surveys.
                    if (it.hasContent) {
                        _surveys.value =
                            SurveyMarshaller().marshalList(
                                it.bytes,
                                it.versionRead
                            )
                    } else {
                        _surveys.value = emptyList()
                    }
                }
            }
        )
    }

    // Clear the result of the last command executed.
    fun clearCommandResult() {
        _commandResult.value = null
    }

    fun load() {
        // A call made while a Load or Refresh is running is dropped, so only one fetch runs at a
        // time.
        if (_executing.value != Executing.No)
            return

        _executing.value = Executing.Load
        clearCommandResult()

        viewModelScope.launch {
            try {
                loadPendingSurveys()
            } finally {
                // This runs even if the fetch throws or is cancelled, so later calls are not
                // blocked forever.
                _executing.value = Executing.No
            }
        }
    }

    fun refresh() {
        if (_executing.value != Executing.No)
            return

        _executing.value = Executing.Refresh
        clearCommandResult()

        viewModelScope.launch {
            try {
                loadPendingSurveys()
            } finally {
                _executing.value = Executing.No
            }
        }
    }
}
