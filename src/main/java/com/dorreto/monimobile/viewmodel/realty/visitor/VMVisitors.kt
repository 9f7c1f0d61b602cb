/*
 * ViewModel that loads a customer's realty visitors from the backend and deletes single visitors.
 * Both operations launch in viewModelScope, need a session login id, raise the executing flag
 * around the awaited backend call, and hand the result to handleResultAsync. A successful delete
 * decodes an answer into result, reports Success or Fail, then calls loadAll, which decodes the
 * visitor list and records the protocol version. customerCode and realty must be set before
 * loadAll runs.
 */
package com.dorreto.monimobile.viewmodel.realty.visitor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.base.AnswerEntity
import com.dorreto.monimobile.model.virtualconcierge.realty.Visitor
import com.dorreto.monimobile.serialization.base.EntityExclusionResponseMarshaller
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.realty.VMRealty
import com.dorreto.monimobile.viewmodel.realty.base.VMListBase
import kotlinx.coroutines.launch

class VMVisitors : VMListBase<Visitor>() {
    /**
     * Written only by loadAll; the UI observes the read-only visitors view.
     */
    private val _visitors = MutableLiveData<List<Visitor>>()
    public val visitors: LiveData<List<Visitor>>
        get() = _visitors

    private val api: Api = FactoryApi.getApi()

    /**
     * Launches a separate coroutine and returns at once instead of suspending until the deletion
     * finishes; model.customer and its code must be non-null.
     */
    override suspend fun onDelete(model: Visitor) {
        viewModelScope.launch {
            // Without a login id nothing is sent and the executing flag is left untouched.
            val idLogin = CurrentSession.getInstance().idLogin() ?: return@launch

            isExecuting(true)

            val result: BackendCommand.Result = api.deleteVisitorAsync(
                idLogin,
                model.customer!!.code!!,
                model.code
            ).await()

            handleResultAsync(result) { commandResult ->
                if (commandResult is BackendCommand.Result.Completed.Success) {
                    // Qualified because the local result declared above shadows this property.
                    this@VMVisitors.result.value = EntityExclusionResponseMarshaller().marshalDataSize(
                        commandResult.bytes, commandResult.versionRead, commandResult.lengthDataSize
                    )

                    this@VMVisitors.result.value?.let {
                        // An empty message means success; any text is shown and reported as a
                        // Fail, yet the list is still reloaded either way.
                        if (it.message.isEmpty())
                            setOperation(VMCadastreViewer.ViewerOperation.Delete.Success())
                        else {
                            fillMessage(it.message)
                            setOperation(
                                VMCadastreViewer.ViewerOperation.Delete.Fail(
                                    it.message
                                )
                            )
                        }
                    }

                    // Refresh the list after the deletion
                    loadAll()
                }

                // Runs for every command result, so executing is cleared on failure too.
                setStatusMessage(commandResult)
                isExecuting(false)
            }
        }
    }

    var result = MutableLiveData<AnswerEntity>()

    override fun loadAll() {
        viewModelScope.launch {
            val idLogin = CurrentSession.getInstance().idLogin() ?: return@launch

            isExecuting(true)

            // The customer code is parsed to Int and the realty key narrowed to Short; a null
            // value for either throws.
            val result: BackendCommand.Result = api.getAllVisitorsAsync(
                idLogin,
                customerCode.value!!.toInt(),
                realty.value!!.primaryKey.toShort()
            ).await()

            handleResultAsync(result) { commandResult ->
                if (commandResult is BackendCommand.Result.Completed.Success) {
                    // Reads lengthDataSize worth of string from the raw bytes and parses it as a
                    // Visitor list for the version read.
                    _visitors.value = EntityMarshaller(Visitor.serializer(), true).marshalList(
                        MemoryStream(commandResult.bytes).readSizedString(commandResult.lengthDataSize),
                        commandResult.versionRead
                    )
                    setOperation(VMRealty.VMRealtyOperations.Customer.Done())
                    versionProtocolRead.value = commandResult.versionRead
                }

                setStatusMessage(commandResult)
                isExecuting(false)
            }
        }
    }
}
