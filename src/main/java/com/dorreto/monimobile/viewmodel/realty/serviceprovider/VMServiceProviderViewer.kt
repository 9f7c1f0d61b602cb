/*
 * Holds one service provider fetched from the backend and exposes its fields as display values for
 * a viewer screen. load clears the current provider, hands the model to the base class, then calls
 * obtainInfo, whose successful response is unmarshalled into _serviceProvider. Every display
 * property is a map over that value, so all of them refresh together when the fetch completes.
 * obtainPhoto and onDelete read the customer code and provider code from the fetched provider, so
 * they send nothing until the info request has stored one. Each backend call sets isExecuting to
 * true before the request and back to false inside its result handler, and reports outcomes
 * through setOperation or setStatusMessage.
 */
package com.dorreto.monimobile.viewmodel.realty.serviceprovider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.command.base.BackendCommand.Result
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.base.AnswerEntity
import com.dorreto.monimobile.model.virtualconcierge.realty.EntityPhoto
import com.dorreto.monimobile.model.virtualconcierge.realty.ServiceProvider
import com.dorreto.monimobile.serialization.base.EntityExclusionResponseMarshaller
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.realty.base.VMViewerBaseWithPhoto

import kotlinx.coroutines.launch

class VMServiceProviderViewer: VMViewerBaseWithPhoto<ServiceProvider>() {

    /**
     * Starts null and is reset to null by load and unload; only a successful obtainInfo response
     * fills it, and every display property below derives from it.
     */
    private val _serviceProvider = MutableLiveData<ServiceProvider?>(null)
    /**
     * Filled only by a successful photo response and cleared on unload.
     */
    private val _entityPhoto = MutableLiveData<EntityPhoto?>()
    /**
     * Protocol version read with the last successful photo response.
     */
    private val _version = MutableLiveData<Int?>()
    /**
     * Last answer decoded from a delete request; an empty message is treated as success.
     */
    private val result = MutableLiveData<AnswerEntity?>()
    private val api = FactoryApi.getApi()

    /**
     * Each getter builds a new mapped LiveData on every access, so an observer should read the
     * property once and keep the result; a null provider maps to an empty name.
     */
    val name: LiveData<String>
        get() = serviceProvider.map { if (it == null) "" else StringUtils.formatString(it.name) }
    val cpf: LiveData<String>
        get() = serviceProvider.map {
            if (it == null) {
                ""
            } else {
                // For example, a ten-character result such as 1234567890 is padded to 01234567890,
                // while text of eleven or more characters is left unchanged by padStart.
                val formattedCpf = StringUtils.formatString(it.cpf.toString())
                // CPF has 11 digits; restore leading zeros lost in the numeric value
                if (formattedCpf.isNotBlank()) {
                    formattedCpf.padStart(11, '0')
                } else {
                    // A blank result is returned as is, so a missing number shows no padding
                    // zeros.
                    formattedCpf
                }
            }
        }

    val rg: LiveData<String>
        get() = serviceProvider.map { StringUtils.formatString(it?.rg.toString()) }
    val serviceType: LiveData<String>
        get() = serviceProvider.map { StringUtils.formatString(it?.serviceType) }
    val phone: LiveData<String>
        get() = serviceProvider.map { StringUtils.formatString(it?.phone.toString()) }
    val cellPhone: LiveData<String>
        get() = serviceProvider.map { StringUtils.formatString(it?.cellPhone.toString()) }
    /**
     * Start and end dates are rendered in day/month/year form.
     */
    val start: LiveData<String?>
        get() = serviceProvider.map { DateTimeUtils.fromDate(it?.start, "dd/MM/yyyy") }
    val end: LiveData<String?>
        get() = serviceProvider.map { DateTimeUtils.fromDate(it?.end, "dd/MM/yyyy") }
    val note: LiveData<String>
        get() = serviceProvider.map { StringUtils.formatString(it?.note) }
    val areaCodeCellPhone: LiveData<String>
        get() = serviceProvider.map { StringUtils.formatString(it?.areaCodeCellPhone.toString()) }
    val areaCode: LiveData<String>
        get() = serviceProvider.map { StringUtils.formatString(it?.areaCode.toString()) }
    val branchLine: LiveData<String>
        get() = serviceProvider.map { StringUtils.formatString(it?.branchLine) }
    /**
     * Code, photo file and photo are passed through unformatted and are null until a provider has
     * been fetched.
     */
    val code: LiveData<Int?>
        get() = serviceProvider.map { it?.code }
    val photoFile: LiveData<String?>
        get() = serviceProvider.map { it?.photoFile }
    val photo: LiveData<Long?>
        get() = serviceProvider.map { it?.photo }

    /**
     * Inserting access rules is allowed only when the backend protocol version is 14 or higher.
     */
    val canInsertAccessRules: Boolean
        get() = BackendCommand.protocolVersion >= 14

    val serviceProvider: LiveData<ServiceProvider?>
        get() = _serviceProvider

    val entityPhoto: LiveData<EntityPhoto?>
        get() = _entityPhoto

    val version: LiveData<Int?>
        get() = _version

    /**
     * Fields from a previous provider are cleared before the new fetch starts. An exception
     * anywhere here becomes a Load.Fail operation and a false return.
     */
    override fun load(model: ServiceProvider): Boolean {
        var ret: Boolean
        try {
            _serviceProvider.value = null
            ret = super.load(model)
            if(ret) {
                // The model is posted only when the base load accepts it.
                this.model.postValue(model)
            }
            // The details fetch and the Load.Success operation run even when the base load
            // returned false.
            obtainInfo(model)
            setOperation(VMCadastreViewer.ViewerOperation.Load.Success(model))
        } catch (ex: Exception) {
            ret = false
            // Falls back to the exception text when the caught exception has no message.
            setOperation(VMCadastreViewer.ViewerOperation.Load.Fail(ex.message ?: ex.toString()))
        }

        return ret
    }

    /**
     * Clears the provider and the photo before the base unload, so every mapped property
     * recomputes from null.
     */
    override fun unload(): Boolean {
        _serviceProvider.value = null
        _entityPhoto.value = null
        return super.unload()
    }

    override fun onDelete() {
        viewModelScope.launch {
            val idLogin = CurrentSession.instance.idLogin()

            // Nothing is sent until the provider has been fetched.
            if (idLogin != null && serviceProvider.value != null) {
                // The executing flag is cleared only inside the result handler, after the answer
                // has been processed.
                isExecuting(true)
                // Requires the fetched provider's customer to have a code; if not, the assertions
                // throw inside the coroutine.
                api.deleteServiceProviderAsync(idLogin.toLong(), serviceProvider.value!!.customer!!.code!!.toInt(), serviceProvider.value!!.code).await().let { result: Result ->
                    handleResultAsync(result) { result ->
                        when (result) {
                            is Result.Completed.Success -> {
                                // Decodes the deletion answer from the raw bytes, using the
                                // version and data size read with them.
                                this@VMServiceProviderViewer.result.value = EntityExclusionResponseMarshaller().marshalDataSize(result.bytes, result.versionRead, result.lengthDataSize)

                                this@VMServiceProviderViewer.result.value?.let { answer ->
                                    if (answer.message.isEmpty()) {
                                        setOperation(VMCadastreViewer.ViewerOperation.Delete.Success())
                                        // Reports the deleted provider's code once the backend
                                        // returns no message.
                                        fillCodeDeleted(serviceProvider.value!!.code)
                                    } else {
                                        fillMessage(answer.message)
                                        setOperation(VMCadastreViewer.ViewerOperation.Delete.Fail(answer.message))
                                    }
                                }
                            }
                            else -> {
                                // Any result other than success is shown as a status message, and
                                // no Delete operation is emitted.
                                setStatusMessage(result)
                            }
                        }

                        isExecuting(false)
                    }
                }
            }
        }
    }

    /**
     * Runs only when the model carries a customer, and takes the customer and provider codes from
     * the passed model rather than from the stored provider.
     */
    override fun obtainInfo(model: ServiceProvider) {
        if (model.customer != null) {
            viewModelScope.launch {
                var idLogin = CurrentSession.instance.idLogin()

                if (idLogin != null) {
                    isExecuting(true)
                    // The response replaces the stored provider, which drives every display
                    // property.
                    api.getServiceProviderInfoAsync(idLogin.toLong(), model.customer!!.code!!.toInt(), model.code).await().let { result: Result ->
                        handleResultAsync(result) { result ->
                            when (result) {
                                is Result.Completed.Success -> {
                                    _serviceProvider.value = EntityMarshaller(ServiceProvider.serializer(), true)
                                        .marshal(MemoryStream(result.bytes).readSizedString(result.lengthDataSize), result.versionRead)

                                    serviceProvider.value?.let {
                                        // A provider returned with code 0 closes the viewer, just
                                        // as a failed request does.
                                        if(it.code == 0) {
                                            setOperation(VMCadastreViewer.ViewerOperation.Close())
                                        }
                                    }
                                }
                                else -> {
                                    setOperation(VMCadastreViewer.ViewerOperation.Close())
                                }
                            }

                            isExecuting(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Needs a fetched provider with a customer; the current hash is sent as text along with the
     * customer and provider codes.
     */
    override fun obtainPhoto() {
        if (serviceProvider.value?.customer != null) {
            viewModelScope.launch {
                var idLogin = CurrentSession.instance.idLogin()

                if (idLogin != null) {
                    isExecuting(true)
                    api.getServiceProviderPhotoAsync(idLogin.toLong(), this@VMServiceProviderViewer.serviceProvider.value!!.customer!!.code!!.toInt(), serviceProvider.value!!.code, hash.value.toString()).await().let { result: Result ->
                        handleResultAsync(result) { result ->
                            if (result is Result.Completed.Success) {
                                // Version and photo change only on success, whereas the status
                                // message is set for every result.
                                _version.value = result.versionRead
                                _entityPhoto.value = EntityMarshaller(EntityPhoto.serializer(), true)
                                    .marshal(MemoryStream(result.bytes).readSizedString(result.lengthDataSize), result.versionRead)
                            }

                            setStatusMessage(result)
                            isExecuting(false)
                        }
                    }
                }
            }
        }
    }
}
