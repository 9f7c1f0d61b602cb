/*
 * A view model that loads the dwellers of the selected realty for the logged-in user and deletes
 * single dwellers through the backend api. Both operations launch in viewModelScope, quit quietly
 * when there is no login id, raise the executing flag around the call and pass the result to
 * handleResultAsync. A successful load decodes the payload into the dwellers list. A successful
 * delete decodes an exclusion answer, reports Success or Fail, then reloads the list.
 */
package com.dorreto.monimobile.viewmodel.realty.dweller

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.base.AnswerEntity
import com.dorreto.monimobile.model.virtualconcierge.realty.Dweller
import com.dorreto.monimobile.serialization.base.EntityExclusionResponseMarshaller
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.realty.base.VMListBase
import kotlinx.coroutines.launch

class VMDwellers : VMListBase<Dweller>() {
    private val _dwellers: MutableLiveData<List<Dweller>> = MutableLiveData()
    private var result: MutableLiveData<AnswerEntity> = MutableLiveData()

    private val api = FactoryApi.api

    val dwellers: LiveData<List<Dweller>>
        get() = _dwellers


    override fun loadAll() {
        viewModelScope.launch {
            // Returning here, before isExecuting(true), keeps the executing flag from being left
            // raised when no one is logged in.
            val idLogin : Long = CurrentSession.instance.idLogin() ?: return@launch
            isExecuting(true)
            // customerCode and realty must already be set before loadAll runs, because the
            // non-null assertions throw if either is null.
            var response: BackendCommand.Result = api.getAllDwellerAsync(
                idLogin,
                customerCode.value!!,
                realty.value!!.primaryKey.toShort()
            ).await()

            handleResultAsync(response) { result ->

                when (result) {
                    is BackendCommand.Result.Completed.Success -> {
                        // The payload is a length-prefixed string; lengthDataSize tells
                        // readSizedString how wide the prefix is, and the protocol version read is
                        // used to parse the list.
                        _dwellers.value = EntityMarshaller(
                            Dweller.serializer(),
                            true
                        )
                            .marshalList(
                                MemoryStream(result.bytes)
                                    .readSizedString(result.lengthDataSize), result.versionRead
                            )
                        versionProtocolRead.value = result.versionRead
                    }

                    else -> {}
                }
                setStatusMessage(result)
                isExecuting(false)
            }
        }
    }

    /**
     * Returns as soon as the coroutine is launched, so callers do not wait for the server's
     * answer.
     */
    override suspend fun onDelete(model: Dweller) {
        // A dweller with no customer is skipped with no request and no message.
        if (model.customer != null) {
            viewModelScope.launch {
                val idLogin: Long =
                    CurrentSession.instance.idLogin() ?: return@launch
                isExecuting(true)
                var response: BackendCommand.Result =
                    api.deleteDwellerAsync(
                        idLogin,
                        (model.customer!!.code!!),
                        (model.code!!.toInt())
                    ).await()

                handleResultAsync(response) { result ->

                    when (result) {
                        is BackendCommand.Result.Completed.Success -> {
                            // Keeps the decoded answer in the result field so the message check
                            // below can read it.
                            this@VMDwellers.result.value = EntityExclusionResponseMarshaller()
                                .marshalDataSize(
                                    result.bytes,
                                    result.versionRead,
                                    result.lengthDataSize
                                )
                            // An empty answer message means the delete succeeded
                            this@VMDwellers.result.value?.let { answer ->
                                if (answer.message.isEmpty()) {
                                    setOperation(VMCadastreViewer.ViewerOperation.Delete.Success())
                                    fillCodeDeleted(model.code!!.toInt())
                                }
                                else {
                                    fillMessage(answer.message)
                                    setOperation(VMCadastreViewer.ViewerOperation.Delete.Fail(answer.message))
                                }
                            }
                            // Reloads after both success and failure so the list shows the
                            // server's current state.
                            loadAll()
                        }
                        else -> {}
                    }
                    setStatusMessage(result)
                    isExecuting(false)
                }
            }
        }
    }


}
