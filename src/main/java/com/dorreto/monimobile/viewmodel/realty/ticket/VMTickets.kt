/*
 * Lists and deletes tickets for the selected realty through the backend API and publishes the
 * decoded results as LiveData. Both operations launch in viewModelScope and stop quietly when the
 * session has no login id. Inside handleResultAsync they update the status and clear the busy
 * flag, and a successful delete reloads the list.
 */
package com.dorreto.monimobile.viewmodel.realty.ticket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.base.AnswerEntity
import com.dorreto.monimobile.model.virtualconcierge.realty.Ticket
import com.dorreto.monimobile.serialization.base.EntityExclusionResponseMarshaller
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.realty.VMRealty
import com.dorreto.monimobile.viewmodel.realty.base.VMListBase

import kotlinx.coroutines.launch

class VMTickets : VMListBase<Ticket>() {

    /**
     * Holds the decoded ticket list, exposed read-only through tickets.
     */
    internal val _tickets = MutableLiveData<List<Ticket>>()
    val tickets: LiveData<List<Ticket>>
        get() = _tickets

    /**
     * Holds the decoded reply of the last successful delete.
     */
    internal val result = MutableLiveData<AnswerEntity>()

    private val api = FactoryApi.getApi()

    override fun loadAll() {
        viewModelScope.launch {
            val idLogin = CurrentSession.getInstance().idLogin() ?: return@launch
            isExecuting(true)
            // customerCode and realty must already be set or the !! throws, and the realty key is
            // narrowed with toShort.
            api.getAllTicketAsync(idLogin, customerCode.value!!, realty.value!!.primaryKey.toShort()).await().also {
                handleResultAsync(it) {
                    if (it is BackendCommand.Result.Completed.Success) {
                        // The payload is read as a sized string using lengthDataSize, then parsed
                        // into tickets with the reply's read version.
                        _tickets.value = EntityMarshaller<Ticket>(Ticket.serializer())
                            .marshalList(MemoryStream(it.bytes).readSizedString(it.lengthDataSize), it.versionRead)

                        setOperation(VMRealty.VMRealtyOperations.Customer.Done())
                    }

                    // Runs for every result, not only success.
                    setStatusMessage(it)
                    isExecuting(false)
                }
            }
        }
    }

    /**
     * Launches a coroutine rather than suspending, so it returns before the delete finishes.
     */
    override suspend fun onDelete(model: Ticket) {
        viewModelScope.launch {
            val idLogin = CurrentSession.getInstance().idLogin() ?: return@launch
            isExecuting(true)
            // The ticket's customer and its code must be non-null.
            api.deleteTicketAsync(
                idLogin, model.customer!!.code!!, model.code
            ).await().also {
                handleResultAsync(it) {
                    if (it is BackendCommand.Result.Completed.Success) {
                        result.value =
                            EntityExclusionResponseMarshaller().marshalDataSize(it.bytes, it.versionRead, it.lengthDataSize)
                        result.value?.let {
                            // An empty message counts as success, and any text is passed to Fail.
                            if (it.message.isEmpty())
                                setOperation(VMCadastreViewer.ViewerOperation.Delete.Success())
                            else
                                setOperation(VMCadastreViewer.ViewerOperation.Delete.Fail(it.message))
                        }

                        // Reloads so the list drops the deleted ticket, in its own coroutine.
                        loadAll()
                    }
                    setStatusMessage(it)
                    isExecuting(false)
                }
            }
        }
    }
}
