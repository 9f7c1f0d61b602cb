/*
 * Loads a service order into the view model, reports load success or failure through operation,
 * and fetches the order's history from the backend into the observable historic. load stores the
 * model and then calls obtainInfo. refreshInfo runs the fetch again for the held model, and clean
 * clears the history before the base reset.
 */
package com.dorreto.monimobile.viewmodel.serviceorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.model.serviceorder.ServiceOrderHistory
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.serviceorder.base.VMServiceOrderBase
import kotlinx.coroutines.launch

class VMServiceOrderVisualizationDetails :
        VMServiceOrderBase<ServiceOrder>() {

    /**
     * Null until a fetch succeeds with content, and null again after clean.
     */
    private val _historic = MutableLiveData<List<ServiceOrderHistory>?>(null)
    val historic  : LiveData<List<ServiceOrderHistory>?> = _historic

    override fun load(model: ServiceOrder): Boolean {
        return try{
            val result = super.load(model)
            if(result)
                this.model.value = model
            // Idle is set before the fetch starts; Success is set as soon as obtainInfo has
            // launched the request, before the request finishes.
            setOperation(VMServiceOrder.Operations.Idle())
            obtainInfo(model)
            setOperation(VMCadastreViewer.ViewerOperation.Load.Success(model))
            result
        }
        catch (e: Exception)
        {
            setOperation(VMCadastreViewer.ViewerOperation.Load.Fail(e.message ?: e.toString()))
            false
        }
    }

    override fun obtainInfo(model: ServiceOrder) {
        // Codes of zero or below skip the request and leave historic unchanged.
        if(model.code <= 0) return
        viewModelScope.launch {
            // Without a login id the coroutine ends before isExecuting(true), so the busy flag is
            // never raised.
            val id = CurrentSession.instance.idLogin() ?: return@launch
            isExecuting(true)
            handleResultAsync(api.getAllServiceOrderHistoricAsync(id, model.code).await(),{ res->
                if(res is BackendCommand.Result.Completed.Success){
                    if(res.hasContent){
                        val list = res.bytes.let { MemoryStream(it) }.readSizedString(res.lengthDataSize).let { EntityMarshaller(
                ServiceOrderHistory.serializer(), true).marshalList(it, res.versionRead) }
                        _historic.value = list
                    }
                }
                isExecuting(false)
                setStatusMessage(res)
            })
        }
    }

    override fun clean(): Boolean {
        _historic.value = null
        return super.clean()
    }

    override fun retryLoad(){
        load(model.value ?: ServiceOrder())
    }

    fun refreshInfo(){
        model.value?.apply {
            execution = VMServiceOrderBase.Execution.Refresh
            obtainInfo(this)
        }
    }
}
