/*
 * A view model that shows one ticket. load hands the ticket to the base viewer and then fetches
 * the full ticket from the backend; the decoded answer fills the ticket LiveData, and the message,
 * date and time fields are derived from it. onDelete sends the ticket's customer code and code to
 * the backend and reports the answer through setOperation. Both requests read the login from the
 * current session and end quietly if there is none. Each sets isExecuting true before the request
 * and false inside its result handler.
 */
package com.dorreto.monimobile.viewmodel.realty.ticket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.base.AnswerEntity
import com.dorreto.monimobile.model.virtualconcierge.realty.Ticket
import com.dorreto.monimobile.serialization.base.EntityExclusionResponseMarshaller
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.realty.base.VMViewerBase

class VMTicketViewer: VMViewerBase<Ticket>() {

    val ticket: LiveData<Ticket?> get() = _ticket
    /**
     * Starts null and is cleared again by load; only a successful info fetch fills it, so until
     * then every derived field sees null.
     */
    private val _ticket = MutableLiveData<Ticket?>(null)

    val message: LiveData<String> get() = ticket.map {
        // A missing ticket yields an empty string rather than null.
        if (it == null) "" else StringUtils.formatString(it.message)
    }

    val start: LiveData<String?> get() = ticket.map {
        // A null ticket passes a null date to the formatter.
        DateTimeUtils.fromDate(it?.start, "dd/MM/yyyy")
    }
    val end: LiveData<String?> get() = ticket.map {
        DateTimeUtils.fromDate(it?.end, "dd/MM/yyyy")
    }

    val startTime: LiveData<String?> get() = ticket.map {
        DateTimeUtils.formatTimeBrazilian(it?.start, true)
    }
    val endTime: LiveData<String?> get() = ticket.map {
        DateTimeUtils.formatTimeBrazilian(it?.end, true)
    }

    /**
     * Holds the decoded delete answer; an empty message in it means the delete succeeded.
     */
    var result = MutableLiveData<AnswerEntity>()

    private val api = FactoryApi.getApi()

    override fun load(model: Ticket): Boolean {
        // Cleared first so the views do not keep showing the previous ticket while the new one is
        // fetched.
        _ticket.value = null
        return try {
            val ret = super.load(model)
            // The model is posted only when the base load accepts it, but the fetch and the
            // Success report below run either way.
            if (ret) this.model.postValue(model)

            obtainInfo(model)

            // obtainInfo only launches a coroutine, so Success is reported before the backend
            // answers.
            setOperation(VMCadastreViewer.ViewerOperation.Load.Success(model))
            ret
        } catch(e: Exception) {
            // An exception without a message is reported by its string form.
            setOperation(VMCadastreViewer.ViewerOperation.Load.Fail(e.message ?: e.toString()))
            false
        }
    }

    override fun onDelete() {
        viewModelScope.launch {

            // If the login, the loaded ticket or its customer code is missing, the coroutine ends
            // before isExecuting is set, and nothing is reported.
            val idLogin = CurrentSession.instance.idLogin() ?: return@launch
            val ticket = _ticket.value ?: return@launch
            val customerCode = ticket.customer?.code ?: return@launch

            isExecuting(true)

            val deferredRet = api.deleteTicketAsync(
                idLogin,
                customerCode,
                ticket.code
            )
            val commandRet = deferredRet.await()
            handleResultAsync(commandRet) {
                val r = it
                if (r is BackendCommand.Result.Completed.Success) {
                    val marshaller = EntityExclusionResponseMarshaller()
                    result.value = marshaller.marshalDataSize(
                        r.bytes,
                        r.versionRead,
                        r.lengthDataSize
                    )
                    result.value?.let {
                        // Any non-empty message from the backend becomes the failure reason.
                        if (it.message.isEmpty()) {
                            setOperation(VMCadastreViewer.ViewerOperation.Delete.Success())
                        } else {
                            setOperation(VMCadastreViewer.ViewerOperation.Delete.Fail(it.message))
                        }
                    }

                } else {
                    // Results other than Success are passed to setStatusMessage instead of
                    // setOperation.
                    setStatusMessage(r)
                }

                isExecuting(false)
            }
        }
    }

    override fun obtainInfo(model: Ticket) {

        // Without a customer no request is made, and the ticket stays null.
        if(model.customer == null) return

        viewModelScope.launch {

            val idLogin = CurrentSession.instance.idLogin() ?: return@launch

            isExecuting(true)

            val deferredRet = api.getTicketInfoAsync(
                idLogin,
                model.customer!!.code!!, model.code )

            val commandRet = deferredRet.await()
            handleResultAsync(commandRet) {
                val r = it
                if (r is BackendCommand.Result.Completed.Success) {
                    val stream = MemoryStream(r.bytes)
                    val entityMarshaller = EntityMarshaller(Ticket.serializer())

                    // Reads lengthDataSize characters of JSON from the answer bytes, then decodes
                    // them for the version the backend reports.
                    val json = stream.readSizedString(r.lengthDataSize)
                    _ticket.value= entityMarshaller.marshal(json, r.versionRead)

                    // A decoded ticket with code 0 closes the viewer, and so does any failed
                    // request.
                    if (_ticket.value?.code == 0) {
                        setOperation(VMCadastreViewer.ViewerOperation.Close())
                    }
                } else {
                    setOperation(VMCadastreViewer.ViewerOperation.Close())
                }

                isExecuting(false)
            }
        }
    }


}
