/*
 * Loads a Realty into the viewer and then fetches fresh details for it from the backend under the
 * current login. load clears any earlier details, hands the model to the base load, reports a Load
 * operation and starts obtainInfo. obtainInfo runs in viewModelScope, and on success it decodes
 * the returned bytes into _realty, from which ddd, phone and branchLine are formatted. Any other
 * result requests a Close operation instead.
 */
package com.dorreto.monimobile.viewmodel.realty.maindata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.virtualconcierge.realty.Realty
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.realty.base.VMViewerBase

import kotlinx.coroutines.launch

class VMMainDataViewer : VMViewerBase<Realty>() {
    private val api = FactoryApi.api
    private val _realty = MutableLiveData<Realty?>(null)
    val realty : LiveData<Realty?> get() = _realty

    // Formatted views of the loaded realty; empty while nothing is loaded
    val ddd : LiveData<String> get() = realty.map {
        if (it == null) "" else StringUtils.formatString(it.ddd.toString())
    }
    val phone : LiveData<String> get() = realty.map {
        if (it == null) "" else StringUtils.formatString(it.phone.toString())
    }
    val branchLine : LiveData<String> get() = realty.map {
        if (it == null) "" else StringUtils.formatString(it.branchLine)
    }

    override fun load(model: Realty): Boolean {
        // Clearing first makes the formatted fields read empty until the new fetch finishes.
        _realty.value = null
        return try {
            val loaded = super.load(model)
            if (loaded) {
                // postValue hands the model to observers on a later main-thread pass, not at once.
                this.model.postValue(model)
            }
            // The fetch starts even when the base load returns false. It only launches a
            // coroutine, so Success is reported before any data arrives, and errors inside that
            // coroutine never reach this catch.
            obtainInfo(model)
            setOperation(VMCadastreViewer.ViewerOperation.Load.Success(model))
            loaded
        } catch (ex: Exception) {
            setOperation(VMCadastreViewer.ViewerOperation.Load.Fail(ex.message ?: ex.toString()))
            false
        }
    }

    override fun onDelete() {}

    override fun obtainInfo(model: Realty)
    {
        viewModelScope.launch {
            // Without a login id the coroutine ends here, before isExecuting is ever set.
            val idLogin = CurrentSession.instance.idLogin() ?: return@launch
            isExecuting(true)
            val customerCode = model.customer!!.code
            val checkCode = model.code.toShort()
            val asyncRealty =
                api.getRealtyInfoAsync(
                    idLogin,
                    customerCode!!,
                    checkCode)
            val result = asyncRealty.await()
            handleResultAsync(result) {
                if (it is BackendCommand.Result.Completed.Success) {
                    // Reads a length-prefixed string from the result bytes and decodes it with the
                    // Realty serializer for the version that was read.
                    _realty.value = EntityMarshaller(Realty.Companion.serializer()).marshal(
                        MemoryStream(it.bytes).readSizedString(it.lengthDataSize),
                        it.versionRead
                    )
                } else{
                    setOperation(VMCadastreViewer.ViewerOperation.Close())
                }
                // Status and the executing flag are updated on both branches.
                setStatusMessage(it)
                isExecuting(false)
            }
        }
    }
}
