/*
 * Backs a screen that shows one guest and lets the user delete it. load hands the guest to the
 * base viewer and starts obtainInfo, which fetches the guest's details from the backend into
 * _guest, from which the guest and getName views read. onDelete can only send its request once
 * that fetch has filled _guest, since it takes the customer code and guest code from there. Both
 * backend calls turn the busy flag on with isExecuting and turn it off when the answer has been
 * handled. Outcomes are reported as viewer operations: Load, Delete or Close.
 */
package com.dorreto.monimobile.viewmodel.realty.guest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.base.AnswerEntity
import com.dorreto.monimobile.model.virtualconcierge.realty.Guest
import com.dorreto.monimobile.serialization.base.EntityExclusionResponseMarshaller
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer.ViewerOperation
import com.dorreto.monimobile.viewmodel.realty.base.VMViewerBase
import kotlinx.coroutines.launch

class VMGuestViewer : VMViewerBase<Guest>() {
    /**
     * Stays null until obtainInfo gets a successful answer, and onDelete does nothing while it is
     * null.
     */
    private val _guest = MutableLiveData<Guest?>(null)
    val result = MutableLiveData<AnswerEntity>()
    private val api = FactoryApi.api

    /**
     * A null guest maps to an empty name, so observers never see null.
     */
    fun getName(): LiveData<String> = guest.map { guest -> if (guest == null) "" else StringUtils.formatString(guest.name) }
    val guest: LiveData<Guest?> get() = _guest

    override fun load(model: Guest): Boolean {
        return try {
            val load = super.load(model)
            if(load) this.model.postValue(model)
            // obtainInfo and the Success operation run whatever super.load returns. The fetch is
            // launched in the background, so Success is set before the guest details arrive.
            obtainInfo(model)
            setOperation(ViewerOperation.Load.Success(model))
            load
        } catch (e: Exception) {
            // Failures surface as a Fail operation instead of propagating; an exception without a
            // message is reported by its string form.
            setOperation(ViewerOperation.Load.Fail(e.message ?: e.toString()))
            false
        }
    }

    override fun onDelete() {
        viewModelScope.launch {
            val idLogin = CurrentSession.instance.idLogin() ?: return@launch
            // The customer code and guest code come from the guest loaded by obtainInfo; before
            // that load finishes nothing is sent.
            if (guest.value == null) return@launch
            isExecuting(true)
            // The loaded guest must have a customer with a non-null code, or this call throws.
            api.deleteGuestAsync(idLogin, guest.value!!.customer!!.code!!, guest.value!!.code).await().let { answer ->
                handleResultAsync(answer) { result ->
                    if (result is BackendCommand.Result.Completed.Success) {
                        // The answer body is parsed into an AnswerEntity and kept in result for
                        // observers.
                        result.run { this@VMGuestViewer.result.value = EntityExclusionResponseMarshaller().marshalDataSize(bytes, versionRead, lengthDataSize) }
                        this@VMGuestViewer.result.value?.let { deleteAnswer ->
                            when {
                                // An empty message means the deletion went through. Any other
                                // message is shown to the user and reported as a Fail with that
                                // text.
                                deleteAnswer.message.isEmpty() -> setOperation(ViewerOperation.Delete.Success())
                                else -> {
                                    fillMessage(deleteAnswer.message)
                                    setOperation(ViewerOperation.Delete.Fail(deleteAnswer.message))
                                }
                            }
                        }
                    }
                    // This runs for every answer, successful or not, so the status message is set
                    // and the busy flag is cleared on both paths.
                    setStatusMessage(result)
                    isExecuting(false)
                }
            }
        }
    }

    override fun obtainInfo(model : Guest) {
        viewModelScope.launch {
            val idLogin = CurrentSession.instance.idLogin() ?: return@launch
            isExecuting(true)
            // The model must have a customer with a non-null code, or this call throws.
            api.getGuestInfoAsync(idLogin, model.customer!!.code!!, model.code).await().let { answer ->
                handleResultAsync(answer) { result ->
                    if (result is BackendCommand.Result.Completed.Success) {
                        result.run {
                            // Reads a string of lengthDataSize from the answer bytes and turns it
                            // into a Guest, using the version the answer carries.
                            _guest.value =
                                EntityMarshaller(
                                    Guest.serializer()
                                ).marshal(MemoryStream(bytes).readSizedString(lengthDataSize), versionRead)
                            // A guest without a code was not found: close the viewer
                            guest.value?.run { if(code==0) setOperation(ViewerOperation.Close()) }
                        }
                    } else
                        setOperation(ViewerOperation.Close())
                    // The busy flag is cleared on both the success path and the close path.
                    isExecuting(false)
                }
            }
        }
    }
}
