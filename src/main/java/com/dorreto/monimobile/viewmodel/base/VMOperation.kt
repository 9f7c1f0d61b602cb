/*
 * Publishes the current operation as read-only LiveData and keeps the one before it, so subclasses
 * can step back once.
 */
package com.dorreto.monimobile.viewmodel.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

open class VMOperation<O : VMOperation.Operation>
    : VMBase()
{

    private var _oldOperation: O? = null
    private val _operation = MutableLiveData<O>()
    val operation: LiveData<O>
        get() = _operation

    fun setOperation(operation: O) {
        _oldOperation = _operation.value
        _operation.value = operation
    }

    /**
     * Only one step is kept. After the first setOperation, this restores null.
     */
    protected fun undoLastOperation() {
        _operation.value = _oldOperation
    }

    open class Operation {}
}
