/*
 * Runs the edit form for one model: insert prepares a new entry, edit hands a model to load, and
 * save validates and then persists through subclass hooks. Save uses the plain hooks or the
 * WithParams hooks depending on whether prepareSaveParams returns any values. The validating
 * LiveData stays true for the whole validate-and-save run. Results are reported as EditorOperation
 * states, starting from Idle.
 */
package com.dorreto.monimobile.viewmodel.cadastre

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import com.dorreto.monimobile.viewmodel.base.VMLoadable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class VMCadastreEditor<T : Model> : VMLoadable<T>() {

    protected abstract fun onInsert()
    protected abstract suspend fun onValidate(): Int
    /**
     * Defaults to null, which validate treats as failure, so a subclass that supplies save
     * parameters must override this for save to proceed.
     */
    protected open suspend fun onValidateWithParams(vararg params: Any?): Int? {
        return null
    }
    protected abstract suspend fun onSave()
    protected open suspend fun onSaveWithParams(vararg params: Any?) {}

    protected open fun prepareSaveParams(): Array<out Any?> {
        return emptyArray()
    }

    init {
        setOperation(EditorOperation.Idle())
    }

    sealed class EditorOperation : VMBackendOperation.BackendCommandOperation() {
        class Idle : EditorOperation()
        class Cancel : EditorOperation()
        class Insert : EditorOperation()

        sealed class Save : EditorOperation() {
            class Success<T : Model>(
                val model: T,
                val message: String = "",
                val id: Short = 0
            ) : Save()

            class Fail(val message: String) : Save()
        }
    }

    private val _validating = MutableLiveData(false)
    val validating: LiveData<Boolean> get() = _validating

    fun edit(model: T) {
        load(model)
    }

    fun insert() {
        onInsert()
        setOperation(EditorOperation.Insert())
    }

    /**
     * Returns true if validation returns 0.
     * False in otherwise.
     */
    private suspend fun validate(vararg parameters: Any?): Boolean {
        // An empty array uses onValidate; otherwise the WithParams hook gets the same values, e.g.
        // prepareSaveParams giving [id] calls onValidateWithParams(id) and later
        // onSaveWithParams(id).
        val result: Int? =
            if (parameters.isNullOrEmpty()) onValidate()
            else onValidateWithParams(*parameters)

        return result == 0
    }

    fun save() {
        _validating.value = true
        val saveParams = prepareSaveParams()

        viewModelScope.launch {
            // Validation runs on the viewModelScope dispatcher, and only the save hook moves to
            // Dispatchers.IO.
            if (validate(*saveParams)) {
                withContext(Dispatchers.IO) {
                    if (saveParams.isEmpty()) onSave()
                    else onSaveWithParams(*saveParams)
                }
            }

            // Cleared after both passing and failing validation.
            _validating.value = false
        }

    }

    open fun cancel() {
        setOperation(EditorOperation.Cancel())
    }

    fun idle() {
        setOperation(EditorOperation.Idle())
    }


}
