/*
 * Home screen view model: it pages visible widgets from the database and, in a one-time check,
 * stores a widget for each type that has none and publishes the visible, authorized ones.
 * PendingCheckWidgets allows one check, CheckingWidgets drives asyncProcess, and
 * setPendingCheckState moves Idle back to pending.
 */
package com.dorreto.monimobile.viewmodel.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.widget.Widget
import com.dorreto.monimobile.utils.isAuthorized
import com.dorreto.monimobile.viewmodel.base.VMBase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class VMHome : VMBase() {

    companion object {
        /**
         * Missing types listed here are inserted visible; the others are inserted hidden.
         */
        val DEFAULT_WIDGETS = arrayOf(
            Widget.Type.LAST_MESSAGES,
            Widget.Type.ARM_DISARM,
            Widget.Type.ACTIVATIONS,
            Widget.Type.CAMERAS,
            Widget.Type.EVENTS,
        )
    }

    enum class State {
        PendingCheckWidgets,
        CheckingWidgets,
        Idle
    }

    private val _state = MutableLiveData(State.PendingCheckWidgets)
    private val _visibleWidgets = MutableLiveData(listOf<Widget>())
    /**
     * Each page holds a single widget from the DAO's visiblePaged source.
     */
    val widgets: Flow<PagingData<Widget>> = Pager(
        config = PagingConfig(pageSize = 1),
        pagingSourceFactory = { AppDataBase.instance.widgetDao().visiblePaged() }
    ).flow

    val state: LiveData<State> = _state
    val visibleWidgets: LiveData<List<Widget>> = _visibleWidgets
    val asyncProcess: LiveData<Boolean> = _state.map { it == State.CheckingWidgets }

    suspend fun checkWidgets() {
        // Returning unless pending blocks repeated or overlapping checks; setting LiveData value
        // needs the main thread, so callers run this there.
        if (_state.value != State.PendingCheckWidgets) return
        _state.value = State.CheckingWidgets

        val dao = AppDataBase.instance.widgetDao()
        val list = withContext(Dispatchers.IO) { dao.all() }

        // Widget types that have no stored widget yet
        val missingTypes = Widget.Type.values().toList().filter { type -> list.find { it.type == type } == null }
        // New widgets follow the last listed one's order: a last order of 4 gives 5, 6 and so on,
        // and an empty table starts at 1.
        var lastOrder = if (list.isNotEmpty()) list.last().order + 1 else 1
        withContext(Dispatchers.IO) {
            for (type in missingTypes) {
                dao.insert(Widget(type, lastOrder++, type in DEFAULT_WIDGETS))
            }
        }

        // This uses rows read before the inserts, so widgets added just now are left out until a
        // later check.
        list.filter { it.visible && it.isAuthorized() }.also { _visibleWidgets.value = it }

        _state.value = State.Idle
    }

    /**
     * Only Idle is reset, so a running check is not restarted.
     */
    fun setPendingCheckState() {
        if (_state.value == State.Idle)
            _state.value = State.PendingCheckWidgets
    }
}
