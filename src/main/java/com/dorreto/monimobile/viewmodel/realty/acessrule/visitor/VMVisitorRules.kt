/*
 * Loads and deletes the access rules of one selected visitor of a realty through the backend API,
 * and exposes the rules as LiveData. Selecting a visitor with fillVisitor starts loadAll. loadAll
 * needs customerCode and realty from the base view model to be set already, because it reads them
 * with !!. Each request turns the executing flag on. Its result handler then decodes the payload,
 * updates LiveData and the operation state, and turns the flag off. A successful delete reloads
 * the whole list.
 */
package com.dorreto.monimobile.viewmodel.realty.acessrule.visitor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.virtualconcierge.realty.Visitor
import com.dorreto.monimobile.model.virtualconcierge.realty.VisitorRule
import com.dorreto.monimobile.serialization.base.EntityExclusionResponseMarshaller
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.realty.VMRealty
import com.dorreto.monimobile.viewmodel.realty.acessrule.VMAccessRules
import kotlinx.coroutines.launch

class VMVisitorRules: VMAccessRules<VisitorRule>() {
    private val api = FactoryApi.getApi()
    private val _visitorRules = MutableLiveData<List<VisitorRule>>()
    val visitorRules: LiveData<List<VisitorRule>>
        get() {
            return _visitorRules
        }

    private var _visitor=MutableLiveData<Visitor>()
    /**
     * The visitor is stored before loading, because loadAll reads visitor.value!! to get the
     * visitor code for the request.
     */
    fun fillVisitor(visitorSelected: Visitor) {
        _visitor.value = visitorSelected
        loadAll()
    }
    val visitor:LiveData<Visitor>
        get() {
            return _visitor
        }



    override val titleToolbar: MutableLiveData<String> = MutableLiveData<String>()
    override val subtitleToolbar: MutableLiveData<String> = MutableLiveData<String>()
    fun setTitleToolbar(title:String){
        titleToolbar.value=title
    }
    override fun loadAll() {
        viewModelScope.launch {
            // With no logged-in session the load does nothing, and the executing flag is never
            // raised.
            val idLogin = CurrentSession.instance.idLogin() ?: return@launch
            isExecuting(true)
            api.getAllVisitorRulesAsync(
                idLogin, customerCode.value!!, realty.value!!.primaryKey.toShort(),
                visitor.value!!.code
            ).await()
                .apply {
                    handleResultAsync(this) {
                        when (it) {
                            is BackendCommand.Result.Completed.Success -> {
                                val memory = MemoryStream(it.bytes)
                                // The response carries the serialized list as a sized string, read
                                // using the response's lengthDataSize. It is then parsed for the
                                // response's versionRead.
                                val stringData = memory.readSizedString(it.lengthDataSize)
                                val marshaller = EntityMarshaller(VisitorRule.serializer())
                                _visitorRules.value = marshaller.marshalList(stringData, it.versionRead)
                                setOperation(VMRealty.VMRealtyOperations.Customer.Done())
                            }
                        }
                        // Status and executing flag are reset for every result, not only for
                        // success.
                        setStatusMessage(it)
                        isExecuting(false)
                        // hasItems changes only once a list has been loaded, so a failure before
                        // any load leaves it untouched; an empty list sets it false.
                        if (this@VMVisitorRules.visitorRules.value != null) setHasItems(this@VMVisitorRules.visitorRules.value!!.count() > 0)
                    }
                }
        }
    }

    override suspend fun onDelete(model: VisitorRule) {
        // A rule without a customer is ignored, because the delete call needs the customer code.
        if (model.customer == null) return
        // This launches a separate coroutine, so onDelete returns before the backend answers.
        viewModelScope.launch {
            val idLogin = CurrentSession.instance.idLogin() ?: return@launch
            isExecuting(true)
            api.deleteVisitorRuleAsync(
                idLogin,model.customer!!.code!!, model.code!!
            ).await()
                .apply {
                    handleResultAsync(this) {
                        when (it) {
                            is BackendCommand.Result.Completed.Success -> {
                                result.value = EntityExclusionResponseMarshaller().marshalDataSize(
                                    it.bytes,it.versionRead,it.lengthDataSize
                                )
                                // An empty message in the exclusion response means success; any
                                // text becomes the failure reason.
                                result.value?.let {
                                    if (it.message.isEmpty())
                                        setOperation(VMCadastreViewer.ViewerOperation.Delete.Success())
                                    else setOperation(VMCadastreViewer.ViewerOperation.Delete.Fail(it.message))
                                }
                                // The list reloads after every successful response, even when the
                                // exclusion reported a failure message.
                                loadAll()
                            }
                        }
                        setStatusMessage(it)
                        isExecuting(false)
                    }
                }
        }
    }
}
