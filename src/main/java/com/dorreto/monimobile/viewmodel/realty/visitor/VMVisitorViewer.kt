/*
 * Backs a screen that shows one visitor record and lets the user fetch its photo or delete it. The
 * load method resets the state, hands the model to the base viewer and then calls obtainInfo,
 * which fetches the full visitor from the backend into _visitor. Every display property is derived
 * from that one visitor LiveData, so they all refresh when the fetch completes. Photo and delete
 * requests reuse the loaded visitor's customer code and visitor code. Each request first needs a
 * session login id and quietly does nothing without one, sets the busy flag, and reports its
 * outcome through setOperation or setStatusMessage.
 */
package com.dorreto.monimobile.viewmodel.realty.visitor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.base.AnswerEntity
import com.dorreto.monimobile.model.virtualconcierge.realty.EntityPhoto
import com.dorreto.monimobile.model.virtualconcierge.realty.Visitor
import com.dorreto.monimobile.serialization.base.EntityExclusionResponseMarshaller
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.realty.base.VMViewerBaseWithPhoto

import kotlinx.coroutines.launch

class VMVisitorViewer : VMViewerBaseWithPhoto<Visitor>() {
    private val api = FactoryApi.api

    /**
     * Holds the visitor decoded from the info response. It stays null until obtainInfo succeeds,
     * and load and unload reset it.
     */
    private val _visitor = MutableLiveData<Visitor?>(null)
    private val _entityPhoto = MutableLiveData<EntityPhoto?>()

    /**
     * Holds the versionRead of the last successful photo response.
     */
    private val _version: MutableLiveData<Int?> = MutableLiveData()
    /**
     * Holds the last answer decoded from a delete response. Its message decides whether the delete
     * succeeded.
     */
    internal var result : MutableLiveData<AnswerEntity> = MutableLiveData()

    /**
     * Each display property builds a new mapped LiveData every time it is read, so an observer
     * should read it once and keep the result. A null visitor gives an empty or formatted-null
     * value instead of an error.
     */
    val name: LiveData<String>
        get() = visitor.map {
            if (it == null) "" else {
                StringUtils.formatString(it.name)
            }
        }
    val cpf: LiveData<String>
        get() = visitor.map {
            if (it == null) "" else {
                // Left-pads a non-blank CPF to 11 digits, so a formatted "1234567890" becomes
                // "01234567890". A blank value is passed through unpadded.
                StringUtils.formatString(it.cpf.toString()).let {
                    if (it.isNotBlank())
                        it.padStart(11, '0')
                    else
                        it
                }
            }
        }
    val responsibleRelationship : LiveData<String>
        get() = visitor.map { StringUtils.formatString(it?.responsibleRelationship) }
    val rg: LiveData<String> get() = visitor.map { StringUtils.formatString(it?.rg.toString()) }
    val phone: LiveData<String> get() = visitor.map { StringUtils.formatString(it?.phone.toString()) }
    val cellPhone: LiveData<String> get() = visitor.map { StringUtils.formatString(it?.cellPhone.toString()) }
    /**
     * Dates are rendered day first, so 5 March 2024 shows as "05/03/2024".
     */
    val start: LiveData<String?> get() = visitor.map { DateTimeUtils.fromDate(it?.start, "dd/MM/yyyy") }
    val end: LiveData<String?> get() = visitor.map { DateTimeUtils.fromDate(it?.end, "dd/MM/yyyy") }
    val note: LiveData<String> get() = visitor.map { StringUtils.formatString(it?.note) }
    val areaCodeCellPhone: LiveData<String> get() = visitor.map { StringUtils.formatString(it?.areaCodeCellPhone.toString()) }
    val areaCode: LiveData<String> get() = visitor.map { StringUtils.formatString(it?.areaCode.toString()) }
    val branchLine: LiveData<String> get() = visitor.map { StringUtils.formatString(it?.branchLine) }
    val code: LiveData<Int?> get() = visitor.map { it?.code }
    val photoFile: LiveData<String?> get() = visitor.map { it?.photoFile }
    val photo: LiveData<Long?> get() = visitor.map { it?.photo }

    val visitor: LiveData<Visitor?>
        get() = _visitor

    val entityPhoto: LiveData<EntityPhoto?>
        get() = _entityPhoto

    val version: LiveData<Int?>
        get() = _version

    /**
     * True only when the backend protocol version is 14 or higher.
     */
    val canInsertAccessRules: Boolean
        get() = BackendCommand.protocolVersion >= 14

    override fun load(model: Visitor): Boolean {
        return try {
            // Clears the old visitor before the reload, so the display properties do not show the
            // previous record while the new fetch is in flight.
            _visitor.value = null
            val result = super.load(model)
            if (result) {
                this.model.postValue(model)
            }
            // The info fetch starts even when the base load returns false. Load.Success is
            // reported whenever no exception is thrown, and the base result is still returned to
            // the caller.
            obtainInfo(model)
            setOperation(VMCadastreViewer.ViewerOperation.Load.Success(model))
            return result
        } catch (ex: Exception) {
            // When the caught exception has no message, its string form is reported instead.
            setOperation(VMCadastreViewer.ViewerOperation.Load.Fail(ex.message ?: ex.toString()))
            false
        }
    }

    override fun unload(): Boolean {
        // Clears this class's own state before the base viewer unloads.
        _visitor.value = null
        _entityPhoto.value = null
        return super.unload()
    }

    override fun onDelete() {
        viewModelScope.launch {
            val idLogin = CurrentSession.getInstance().idLogin()
            if (idLogin == null) {
                return@launch
            }
            // The customer code and visitor code are taken from the loaded visitor; nothing is sent
            // until a visitor has been fetched, and these checks, like the null idLogin above,
            // return before isExecuting(true), so the busy flag is never left set.
            val current = visitor.value ?: return@launch
            val customerCode = current.customer?.code ?: return@launch
            isExecuting(true)
            val code = current.code
            val command = api.deleteVisitorAsync(idLogin, customerCode, code)
            val commandResult = command.await()
            // Every result path below ends with isExecuting(false), so the busy flag is cleared
            // once a request has been sent.
            handleResultAsync(commandResult) {
                when (it) {
                    is BackendCommand.Result.Completed.Success -> {
                        val entityMarshaller = EntityExclusionResponseMarshaller()
                        result.value = entityMarshaller.marshalDataSize(it.bytes,it.versionRead,it.lengthDataSize)
                        result.value?.let { answer ->
                            if (answer.message.isEmpty()) {
                                setOperation(VMCadastreViewer.ViewerOperation.Delete.Success())
                            } else {
                                fillMessage(answer.message)
                                setOperation(VMCadastreViewer.ViewerOperation.Delete.Fail(answer.message))
                            }
                        }
                    }
                    else -> setStatusMessage(it)
                }
                isExecuting(false)
            }
        }
    }

    override fun obtainPhoto() {
        // No request is made until a visitor with a customer has been loaded.
        if (visitor.value?.customer != null) {
            viewModelScope.launch {
                val idLogin = CurrentSession.getInstance().idLogin()
                if (idLogin == null) return@launch
                this@VMVisitorViewer.isExecuting(true)
                // Sends the current hash as a string along with the customer code and visitor
                // code.
                val command = api.getVisitorPhotoAsync(idLogin, visitor.value!!.customer!!.code!!, visitor.value!!.code, this@VMVisitorViewer.hash.value.toString())
                val commandResult = command.await()
                this@VMVisitorViewer.handleResultAsync(commandResult, listener = {
                    when (it) {
                        is BackendCommand.Result.Completed.Success -> {
                            this@VMVisitorViewer._version.value = it.versionRead
                            val entityMarshaller = EntityMarshaller(EntityPhoto.serializer(), true)
                            // Reads a length-prefixed string of lengthDataSize from the response
                            // bytes and decodes it as an EntityPhoto using the version the
                            // response reports.
                            this@VMVisitorViewer._entityPhoto.value = entityMarshaller.marshal(MemoryStream(it.bytes).readSizedString(it.lengthDataSize),it.versionRead)
                        }
                        else -> {}
                    }
                    this@VMVisitorViewer.setStatusMessage(it)
                    this@VMVisitorViewer.isExecuting(false)
                })
            }
        }
    }

    override fun obtainInfo(model: Visitor) {
        viewModelScope.launch {
            val idLogin = CurrentSession.getInstance().idLogin()
            if (idLogin == null) return@launch
            isExecuting(true)
            // Uses the model passed in rather than _visitor, because load has just cleared
            // _visitor.
            val command = api.getVisitorInfoAsync(idLogin, model.customer!!.code!!, model.code)
            val commandResult = command.await()
            handleResultAsync(commandResult) {
                when (it) {
                    is BackendCommand.Result.Completed.Success -> {
                        val entityMarshaller = EntityMarshaller(Visitor.serializer(), true)
                        _visitor.value = entityMarshaller.marshal(MemoryStream(it.bytes).readSizedString(it.lengthDataSize),it.versionRead)
                        // A decoded visitor whose code is 0 closes the viewer, the same as a
                        // failed request does.
                        if(_visitor.value?.code == 0){
                            setOperation(VMCadastreViewer.ViewerOperation.Close())
                        }
                    }
                    else -> {
                        setOperation(VMCadastreViewer.ViewerOperation.Close())
                    }
                }
                // The busy flag is cleared after both the success path and the close path.
                isExecuting(false)
            }
        }
    }
}
