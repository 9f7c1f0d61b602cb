/*
 * ViewModel that holds the parties of one realty, fetching them from the backend API and deleting
 * them there. loadAll needs a login id, customerCode and realty to be set; it decodes the response
 * into a Party list and publishes it in parties and version. onDelete sends a delete call and
 * decodes the answer, whose message decides between a Success and a Fail operation. After any
 * successful delete reply it reloads the list through loadAll. Each call sets the busy flag with
 * isExecuting(true) and clears it once a result arrives.
 */
package com.dorreto.monimobile.viewmodel.realty.party

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.base.AnswerEntity
import com.dorreto.monimobile.model.virtualconcierge.realty.Party
import com.dorreto.monimobile.serialization.base.EntityExclusionResponseMarshaller
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.realty.VMRealty
import com.dorreto.monimobile.viewmodel.realty.base.VMListBase
import kotlinx.coroutines.launch

/**
 * Classe que define um conjunto de propriedades que serão vinculadas a view  e um conjunto de comandos
 */
class VMParties() : VMListBase<Party>() {

    /**
     * One API client from the factory, shared by the load and delete calls.
     */
    private val api = FactoryApi.getApi()
    private val _parties = MutableLiveData<List<Party>>()
    val parties: LiveData<List<Party>>
        get() = _parties

    /**
     * Holds versionRead of the last successful load; the same version is used to decode the list.
     */
    private val _version = MutableLiveData<Int>()
    val version: LiveData<Int>
        get() = _version

    /**
     * The work runs in its own viewModelScope coroutine, so this returns before the deletion ends;
     * model.customer and its code must be non-null or the !! throws.
     */
    override suspend fun onDelete(model: Party) {
        viewModelScope.launch {
            // With no login id the coroutine ends before isExecuting(true), so the busy flag is
            // never raised.
            val sessionId = CurrentSession.instance.idLogin() ?: return@launch

            isExecuting(true)

            api.deletePartyAsync(
                sessionId,
                model.customer!!.code!!.toInt(),
                model.code
            ).await().handleResultAsync { result ->
                if (result is BackendCommand.Result.Completed.Success) {
                    result.let {
                        val entity: AnswerEntity =
                            EntityExclusionResponseMarshaller().marshalDataSize(
                                it.bytes,
                                it.versionRead,
                                it.lengthDataSize
                            )
                        this@VMParties.result.value = entity

                        // An empty message counts as success; any text is shown through
                        // fillMessage and reported as a Fail carrying that text.
                        this@VMParties.result.value?.let { entity ->
                            if (entity.message.isEmpty()) {
                                setOperation(VMCadastreViewer.ViewerOperation.Delete.Success())
                            } else {
                                fillMessage(entity.message)
                                setOperation(VMCadastreViewer.ViewerOperation.Delete.Fail(entity.message))
                            }
                        }

                        // Reloads after every Success reply, even a failed deletion, so the list
                        // follows the server.
                        loadAll()
                    }
                }
                // Runs for every result, not only Success, so the busy flag is cleared even on
                // errors.
                setStatusMessage(result)
                isExecuting(false)
            }
        }
    }

    /**
     * Last decoded delete answer, read back at once to choose the operation.
     */
    private var result: MutableLiveData<AnswerEntity?> = MutableLiveData()

    override fun loadAll() {

        viewModelScope.launch {
            val sessionId = CurrentSession.instance.idLogin() ?: return@launch
            isExecuting(true)

            // customerCode and realty must already hold values; the realty key is sent as a Short.
            api.getAllRealtyPartyAsync(
                sessionId,
                customerCode.value!!,
                realty.value!!.primaryKey.toShort()
            ).await()
                .handleResultAsync { response ->
                    if (response is BackendCommand.Result.Completed.Success) {
                        // Reads lengthDataSize of string from the raw bytes, then parses it as a
                        // Party list for the given versionRead.
                        _parties.value = EntityMarshaller(Party.serializer(), true)
                            .marshalList(
                                MemoryStream(response.bytes).readSizedString(response.lengthDataSize),
                                response.versionRead
                            )
                        _version.value = response.versionRead
                        setOperation(VMRealty.VMRealtyOperations.Customer.Done())
                    }
                    setStatusMessage(response)
                    isExecuting(false)
                }
        }
    }

}
