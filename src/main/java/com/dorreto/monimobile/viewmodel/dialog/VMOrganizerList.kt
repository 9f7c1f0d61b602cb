/*
 * Base for a list of IOrganizable items that the user reorders and then saves. Subclasses supply
 * loadingList and savingList. load and save each run in viewModelScope and start only while status
 * is Idle, so only one runs at a time, and save needs a pending change made by move.
 */
package com.dorreto.monimobile.viewmodel.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dorreto.monimobile.model.base.IOrganizable
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import com.dorreto.monimobile.viewmodel.base.VMBase

import kotlinx.coroutines.launch

abstract class VMOrganizerList<T: IOrganizable> : VMBackendOperation() {

    enum class Status {
        Idle, Loading, Saving
    }

    private val _list: MutableLiveData<List<T>> = MutableLiveData()
    private val _status: MutableLiveData<Status> = MutableLiveData(Status.Idle)
    private val _changed: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _saved: MutableLiveData<Boolean> = MutableLiveData(false)

    val list: LiveData<List<T>> get() = _list

    val status: LiveData<Status> get() = _status

    val changed: LiveData<Boolean> get() = _changed

    val saved: LiveData<Boolean> get() = _saved

    fun load () {
        if (_status.value == Status.Idle) {
            _saved.value = false
            _status.value = Status.Loading
            viewModelScope.launch {
                _list.value = loadingList()
                _status.value = Status.Idle
            }
        }
    }

    fun move (from: Int, to: Int) {
        // The held list is changed in place through a cast, so observers of list are not notified;
        // only changed and saved are.
        _list.value.let { list ->
            list as MutableList<T>?
        }?.let { newList ->
            val movedItem = newList.removeAt(from)
            // For example, in [a, b, c], move(0, 2) removes a, leaving [b, c]. Since 2 is not
            // below the size of 2, a is appended, and the orders become 1, 2, 3.
            if (to >= newList.size) {
                newList += movedItem
            } else {
                newList.add(to, movedItem)
            }
            var order = 1
            newList.forEach {
                it.order = order++
            }
        }
        _saved.value = false
        _changed.value = true
    }

    fun save () {
        if (_status.value == Status.Idle && _changed.value == true) {
            _status.value = Status.Saving
            _saved.value = false
            // changed is cleared before the coroutine runs, so a move made during the save sets it
            // again, and saved ends false.
            _changed.value = false
            viewModelScope.launch {
                val newSavedList = mutableListOf<T>()
                _list.value?.let {
                    // An empty list is not sent to savingList but is still published again.
                    if (it.isNotEmpty()) {
                        savingList(it.toList())
                    }
                    newSavedList += it
                }
                _list.value = newSavedList
                _saved.value = _changed.value != true
                _status.value = Status.Idle
            }
        }
    }

    protected abstract suspend fun loadingList(): List<T>

    protected abstract suspend fun savingList(list: List<T>)

}
