/*
 * Holds one loaded model in LiveData for a view model that also handles backend results. unload
 * clears it, and the load and clean hooks return true unless overridden.
 */
package com.dorreto.monimobile.viewmodel.base

import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.model.base.Model

open class VMLoadable<T: Model>
    : VMBackendOperation()
{

    val model: MutableLiveData<T?> = MutableLiveData(null)

    @Suppress("unused")
    val entity : MutableLiveData<T?>
        get() = model

    open fun unload() : Boolean {
        model.value = null
        return true
    }

    open fun loadByKeys(vararg keys:Any) : Boolean { return true }
    open fun load(model: T) : Boolean { return true }
    open fun clean() : Boolean { return true }
}
