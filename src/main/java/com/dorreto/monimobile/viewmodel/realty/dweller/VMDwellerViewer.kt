/*
 * A view model that shows one dweller, fetches its full record, optional photo and deletion result
 * from the backend through Api, and publishes them as LiveData. load clears the held dweller, lets
 * the base class load the model, then launches obtainInfo, whose decoded Dweller feeds the mapped
 * display fields. obtainPhoto and onDelete read that fetched dweller, so they only have data once
 * obtainInfo has succeeded. Each request turns isExecuting on, runs its answer through
 * handleResultAsync, and turns it off again inside that handler.
 */
package com.dorreto.monimobile.viewmodel.realty.dweller

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.base.AnswerEntity
import com.dorreto.monimobile.model.virtualconcierge.realty.Dweller
import com.dorreto.monimobile.model.virtualconcierge.realty.EntityPhoto
import com.dorreto.monimobile.serialization.base.EntityExclusionResponseMarshaller
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer.ViewerOperation
import com.dorreto.monimobile.viewmodel.realty.base.VMViewerBaseWithPhoto
import kotlinx.coroutines.launch

class VMDwellerViewer : VMViewerBaseWithPhoto<Dweller>() {

    private val api: Api = FactoryApi.api

    /** Informações do Dweller */
    private val _dweller = MutableLiveData<Dweller?>(null)

    /** Informações da foto do Dweller */
    private val _entityPhoto = MutableLiveData<EntityPhoto?>()

    /** Versão carregada */
    private val _version = MutableLiveData<Int?>()

    /** Resposta da exclusão do morador */
    internal val result = MutableLiveData<AnswerEntity?>()

    /** Nome do Dweller sendo visualizado */
    val name: LiveData<String>
        get() = dweller.map { if (it == null) "" else StringUtils.formatString(it.name) }

    val email: LiveData<String>
        get() = dweller.map { if (it == null) "" else StringUtils.formatString(it.email) }

    /**
     * When the dweller or the field is null, toString produces the text "null", and that text is
     * what formatString receives.
     */
    val areaCodeCellPhone: LiveData<String>
        get() = dweller.map { StringUtils.formatString(it?.areaCodeCellPhone.toString()) }
    val cellPhone: LiveData<String>
        get() = dweller.map { StringUtils.formatString(it?.cellPhone.toString()) }
    val areaCodeWorkPhone: LiveData<String>
        get() = dweller.map { StringUtils.formatString(it?.areaCodeWorkPhone.toString()) }
    val workPhone: LiveData<String>
        get() = dweller.map { StringUtils.formatString(it?.workPhone.toString()) }
    val extensionWorkPhone: LiveData<String>
        get() = dweller.map { if (it == null) "" else StringUtils.formatString(it.extensionWorkPhone)}

    /**
     * A null dweller maps to an empty string instead of going through formatString.
     */
    val cpf: LiveData<String>
        get() = dweller.map {  if (it == null)  "" else {
        val formattedCpf = StringUtils.formatString(it.cpf.toString())
        // Non-blank values are left-padded with zeros to eleven characters, so "1234567890" shows
        // as "01234567890"; a blank result is kept as it is.
        if (formattedCpf.isNotBlank())
            formattedCpf.padStart(11, '0') else formattedCpf
    } }
    val rg: LiveData<String>
        get() = dweller.map {  StringUtils.formatString(it?.rg.toString()) }
    /**
     * The stored value is parsed with a time part and shown as day, month and year only; if
     * fromDate returns null, the raw text is shown, or an empty string when there is none.
     */
    val birth: LiveData<String>
        get() = dweller.map {  DateTimeUtils.fromDate(DateTimeUtils.toDate(it?.birth, "dd/MM/yyyy HH:mm:ss.SSS"),"dd/MM/yyyy") ?: (it?.birth ?: "") }

    /** Código do morador sendo visualizado */
    val code: LiveData<Short?>
        get() = dweller.map { it?.code }

    /** ID da imagem do Dweller */
    val photo: LiveData<Long?>
        get() = dweller.map { it?.photo }

    /** Informações do morador sendo carregado */
    val dweller: LiveData<Dweller?>
        get() = _dweller

    /** Informações da foto do morador carregado */
    val entityPhoto: LiveData<EntityPhoto?>
        get() = _entityPhoto

    /** Versão carregada */
    val version: LiveData<Int?>
        get() = _version

    /**
     * Método que preenche a ViewModel com as propriedades do morador selecionado
     * @param model Morador selecionado
     */
    override fun load(model: Dweller): Boolean {
        return try {
            // Clearing first makes every mapped field show its empty value, and makes onDelete
            // send nothing, until the new info arrives.
            _dweller.value = null

            val loaded = super.load(model)
            // The model is published only when the base class reports a successful load.
            if (loaded) this.model.value = model

            obtainInfo(model)
            // Success is reported as soon as the fetch is launched, not when it finishes; a failed
            // fetch later shows up as a Close operation.
            setOperation(ViewerOperation.Load.Success(model))
            loaded
        } catch (e: Exception) {
            // An exception without a message is reported by its string form.
            setOperation(ViewerOperation.Load.Fail(e.message ?: e.toString()))
            false
        }
    }

    override fun unload(): Boolean {
        // Both values are cleared so that a later load does not show the previous dweller or
        // photo.
        _dweller.value = null
        _entityPhoto.value = null
        return super.unload()
    }

    /** Método para obter a foto de modo assíncrono (assíncronamente do resto da leitura das informações) */
    override fun obtainPhoto() {

        // Verificar se há proprietário
        if (dweller.value?.customer != null) {
            viewModelScope.launch {
                // Without a login id the coroutine ends before the busy flag is set.
                val idLogin = CurrentSession.instance.idLogin() ?: return@launch

                isExecuting(true)

                // The customer code and the dweller code must be present; the non-null assertions
                // throw otherwise.
                val deferred = api.getDwellerPhotoAsync(
                    idLogin, dweller.value!!.customer!!.code!!,
                    dweller.value!!.code!!.toInt(), hash.value.toString()
                )
                handleResultAsync(deferred.await()) { it ->
                    when (it) {
                        is BackendCommand.Result.Completed.Success -> {
                            this@VMDwellerViewer._version.value = it.versionRead
                            // The payload is a length-prefixed string read from the answer bytes
                            // using lengthDataSize, then decoded against the version that was
                            // read.
                            this@VMDwellerViewer._entityPhoto.value = EntityMarshaller(EntityPhoto.serializer(), true)
                                .marshal(MemoryStream(it.bytes).readSizedString(it.lengthDataSize), it.versionRead)
                        }
                    }

                    // Atualizar estado da mensagem e indicação em execução concluída
                    setStatusMessage(it)
                    isExecuting(false)
                }
            }
        }
    }

    /** Método para obter informações do morador de modo assíncrono */
    override fun obtainInfo(model: Dweller) {

        viewModelScope.launch {
            val idLogin = CurrentSession.instance.idLogin() ?: return@launch

            isExecuting(true)

            // The model argument is used rather than the held dweller, because load has just
            // cleared that one.
            val deferred = api.getDwellerInfoAsync(
                idLogin, model.customer!!.code!!,
                model.code!!.toInt()
            )
            handleResultAsync(deferred.await()) { it ->
                when (it) {
                    is BackendCommand.Result.Completed.Success -> {

                        _dweller.value = EntityMarshaller(Dweller.serializer(), true)
                            .marshal(
                                MemoryStream(it.bytes).readSizedString(it.lengthDataSize),
                                it.versionRead
                            )

                        // A decoded dweller without a code is treated as not found, and the viewer
                        // is closed.
                        if (this@VMDwellerViewer.dweller.value?.code == null)
                            setOperation(ViewerOperation.Close())

                    }
                    else -> setOperation(ViewerOperation.Close())
                }
                isExecuting(false)
            }
        }
    }

    /** Método para apagar o morador e informar o resultado pela operação do ViewModel */
    override fun onDelete() {
        viewModelScope.launch {
            val idLogin = CurrentSession.instance.idLogin() ?: return@launch
            // Deletion uses the dweller already loaded; before obtainInfo has filled it nothing is
            // sent and the busy flag is not set.
            if (dweller.value == null) return@launch

            isExecuting(true)

            val deferred =
                api.deleteDwellerAsync(idLogin, dweller.value!!.customer!!.code!!, dweller.value!!.code!!.toInt())
            handleResultAsync(deferred.await()) {
                when (it) {
                    is BackendCommand.Result.Completed.Success -> {

                        // The exclusion response is exposed through result, and observers of
                        // result receive it before the operation is set.
                        result.value = EntityExclusionResponseMarshaller()
                            .marshalDataSize(it.bytes, it.versionRead, it.lengthDataSize)

                        result.value?.apply {
                            // An empty message means the backend accepted the deletion, and the
                            // deleted code is recorded; any text is shown and reported as the
                            // failure reason.
                            if (this@apply.message.isEmpty()) {
                                setOperation(ViewerOperation.Delete.Success())
                                fillCodeDeleted((dweller.value!!.code!!).toInt())
                            } else {
                                fillMessage(this@apply.message)
                                setOperation(ViewerOperation.Delete.Fail(this@apply.message))
                            }
                        }

                    }
                    else -> {
                        // A non-success result only updates the status message and leaves the
                        // operation unchanged.
                        setStatusMessage(it)
                    }
                }

                isExecuting(false)
            }
        }
    }

}
