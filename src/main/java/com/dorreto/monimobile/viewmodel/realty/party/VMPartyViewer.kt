/*
 * Shows one Party record and lets the user delete it. load clears the shown party, hands the model
 * to the base viewer, and starts obtainInfo, which fetches the party's details and decodes them
 * into _party. The display fields (title, message, dates, times, common area) are all mapped from
 * party, so they follow each decoded update. onDelete sends a removal request built from the
 * login, customer code and party code, and reports the answer through setOperation. Both network
 * paths set isExecuting to true before the call and back to false inside the result handler.
 */
package com.dorreto.monimobile.viewmodel.realty.party

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.base.AnswerEntity
import com.dorreto.monimobile.model.virtualconcierge.realty.CommonArea
import com.dorreto.monimobile.model.virtualconcierge.realty.Party
import com.dorreto.monimobile.serialization.base.EntityExclusionResponseMarshaller
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.realty.base.VMViewerBase

import kotlinx.coroutines.launch

class VMPartyViewer: VMViewerBase<Party>() {
    private val _party = MutableLiveData<Party?>(null)
    val party: LiveData<Party?>
        get() = _party

    private val _version = MutableLiveData<Int>()
    val version: LiveData<Int>
        get() = _version

    /**
     * Each read of this getter builds a new mapped LiveData, so observers should keep the instance
     * they receive.
     */
    val title: LiveData<String>
        get() = party.map {
            // A null party maps to an empty string, so the view stays blank until the details
            // arrive.
            if (it == null) "" else StringUtils.formatString(it.title)
        }

    val message: LiveData<String>
        get() = party.map {
            if (it == null) "" else StringUtils.formatString(it.message)
        }

    val start: LiveData<String?>
        get() = party.map {
            DateTimeUtils.fromDate(it?.start, "dd/MM/yyyy")
        }

    val end: LiveData<String?>
        get() = party.map {
            DateTimeUtils.fromDate(it?.end, "dd/MM/yyyy")
        }

    val startTime: LiveData<String?>
        get() = party.map {
            DateTimeUtils.formatTimeBrazilian(it?.start, true)
        }

    val endTime: LiveData<String?>
        get() = party.map {
            DateTimeUtils.formatTimeBrazilian(it?.end, true)
        }

    val commonArea: LiveData<CommonArea?>
        get() = party.map {
            it?.commonArea
        }

    /**
     * This one is built once at construction, from the commonArea instance read at that moment.
     */
    val descriptionCommonArea: LiveData<String?> = commonArea.map { it?.description }

    /**
     * Holds the last decoded deletion answer; onDelete reads its message to pick success or
     * failure.
     */
    private lateinit var result: MutableLiveData<AnswerEntity>
    init {
        result = MutableLiveData()
    }

    override fun load(model: Party): Boolean {
        // Clears the shown party first, so the derived fields go blank while the new details load.
        _party.value = null
        return try {
            val success = super.load(model)
            if (success) this.model.postValue(model)
            // The request is asynchronous, so load returns before the details arrive.
            obtainInfo(model)
            // The Success operation is set whenever no exception is thrown, whatever super.load
            // returned; the Boolean result carries the base outcome.
            setOperation(VMCadastreViewer.ViewerOperation.Load.Success(model))
            success
        } catch (ex: Exception) {
            // Falls back to toString when the exception has no message.
            setOperation(VMCadastreViewer.ViewerOperation.Load.Fail(ex.message ?: ex.toString()))
            false
        }
    }

    fun fillVersion(value: Int) {
        _version.value = value
    }

    override fun onDelete() {
        viewModelScope.launch {
            // A missing login, party or customer code ends the delete before isExecuting is set,
            // so no busy state is left on.
            val idLogin = CurrentSession.getInstance().idLogin() ?: return@launch
            val current = party.value ?: return@launch
            val customerCode = current.customer?.code ?: return@launch
            isExecuting(true)
            val result = api.deletePartyAsync(idLogin, customerCode, current.code).await()
            handleResultAsync(result) {result ->
                if (result is BackendCommand.Result.Completed.Success) {
                    // An empty message in the decoded answer means the deletion was accepted; any
                    // text is shown and reported as a failure.
                    this@VMPartyViewer.result.value = (EntityExclusionResponseMarshaller()).marshalDataSize(result.bytes, result.versionRead, result.lengthDataSize)
                    this@VMPartyViewer.result.value?.let { resultValue ->
                        if (resultValue.message.isEmpty())
                            setOperation(VMCadastreViewer.ViewerOperation.Delete.Success())
                        else {
                            fillMessage(resultValue.message)
                            setOperation(VMCadastreViewer.ViewerOperation.Delete.Fail(resultValue.message))
                        }
                    }
                } else setStatusMessage(result)
                // Runs for both success and non-success results, which ends the busy state either
                // way.
                isExecuting(false)
            }
        }
    }

    override fun obtainInfo(model: Party) {
        // Without a customer no request is made, so party stays null after load.
        if (model.customer == null) return
        viewModelScope.launch {
            val idLogin = CurrentSession.getInstance().idLogin() ?: return@launch
            isExecuting(true)
            val result = api.getPartyInfoAsync(idLogin, model.customer!!.code!!, model.code).await()
            handleResultAsync(result) {result ->
                if (result is BackendCommand.Result.Completed.Success) {
                    // Reads a sized string of lengthDataSize from the response bytes and decodes
                    // it using the version the server reported.
                    _party.value = EntityMarshaller(Party.serializer(), true)
                        .marshal(MemoryStream(result.bytes).readSizedString(result.lengthDataSize), result.versionRead)
                    // A decoded party with code 0 closes the viewer, as does any non-success
                    // result.
                    if (_party.value != null && _party.value!!.code == 0) setOperation(VMCadastreViewer.ViewerOperation.Close())
                } else setOperation(VMCadastreViewer.ViewerOperation.Close())
                isExecuting(false)
            }
        }
    }

    /**
     * Obtained once per view model and used by both the delete and the info requests.
     */
    private val api: Api = FactoryApi.getApi()
}
