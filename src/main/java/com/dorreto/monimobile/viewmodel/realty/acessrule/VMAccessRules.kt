/*
 * Adds list-screen state on top of VMListBase: a has-items flag behind a read-only LiveData, an
 * execution flag forwarded from the base's executing, a result holder, and toolbar texts each
 * subclass must supply.
 */
package com.dorreto.monimobile.viewmodel.realty.acessrule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorreto.monimobile.model.base.AnswerEntity
import com.dorreto.monimobile.model.virtualconcierge.realty.Rules
import com.dorreto.monimobile.viewmodel.realty.base.VMListBase

abstract class VMAccessRules<T : Rules> : VMListBase<T>() {

    val hasItems: LiveData<Boolean> = MutableLiveData(false)
    val isExecuting: LiveData<Boolean> get() = executing
    val result = MutableLiveData<AnswerEntity>()

    /**
     * postValue works from any thread. Several posts before the main thread runs deliver only the
     * last value.
     */
    fun setHasItems(value: Boolean) {
        (hasItems as MutableLiveData<Boolean>).postValue(value)
    }

    abstract val titleToolbar: MutableLiveData<String>
    abstract val subtitleToolbar: MutableLiveData<String>
}
