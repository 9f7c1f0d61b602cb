/*
 * Manages a resident's QR codes for one customer, realty and chosen equipment: it fetches,
 * creates, lists and cancels codes through the Api and draws the current code as a bitmap. load
 * must run first, because every command reads the customer, realty and equipment LiveData with
 * non-null assertions. Each public action sets _status and launches a coroutine. That coroutine
 * records commandExecution, builds the request parameters and passes the reply to commandResponse,
 * which decides from commandExecution how to read it. The flags exposed to the view are maps over
 * _status, _qrCode, _customer and _showSettings, so most of them are recomputed only when their
 * source changes.
 */
package com.dorreto.monimobile.viewmodel.realty.qrcode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.dorreto.monimobile.R
import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.command.base.BackendCommand.Result
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.base.ModelPrimaryKeyDescription
import com.dorreto.monimobile.model.gprs.FailReason
import com.dorreto.monimobile.model.virtualconcierge.Customer
import com.dorreto.monimobile.model.virtualconcierge.QrCode
import com.dorreto.monimobile.model.virtualconcierge.QrCodeCreateParam
import com.dorreto.monimobile.model.virtualconcierge.QrCodeParam
import com.dorreto.monimobile.model.virtualconcierge.QrCodeParamPrimary
import com.dorreto.monimobile.model.virtualconcierge.Realty
import com.dorreto.monimobile.model.virtualconcierge.validityText
import com.dorreto.monimobile.serialization.gprs.GprsReturnMarshaller
import com.dorreto.monimobile.serialization.virtualconcierge.QrCodeMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.utils.gprsError
import com.dorreto.monimobile.utils.toMemoryStream
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import com.dorreto.monimobile.viewmodel.digitalkeys.VMDigitalKeys
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VMQrCode : VMCadastre<QrCode>() {

    /**
     * Each execute method sets this just before its Api call, and commandResponse reads it to
     * choose how to parse a successful reply.
     */
    private var commandExecution: CommandExecution? = null

    private val api: Api = FactoryApi.getApi()

    private val _errorMessage = MutableLiveData<String>()
    private val _qrCodeBitmap = MutableLiveData<Bitmap>()
    private val _qrCode = MutableLiveData<QrCode>()
    private val _qrCodes = MutableLiveData<List<QrCode>>()
    internal val _status = MutableLiveData<Status>()
    private val _realty = MutableLiveData<Realty>()
    private val _customer = MutableLiveData<Customer>()
    /**
     * Null means no equipment is chosen, which makes needSelectEquipment true.
     */
    private val _currentEquipment = MutableLiveData<ModelPrimaryKeyDescription?>(null)
    private val _canCancel = MutableLiveData(true)

    /**
     * Defaults to the device time at creation; a CREATE request converts it back with
     * DateTimeUtils.fromValues.
     */
    var startValidityValues = MutableLiveData<DateTimeUtils.DateTimeValues>(
        DateTimeUtils.parse(Date())
    )
    private val _showSettings = MutableLiveData(false)
    /**
     * Sent as the validity field of a CREATE request.
     */
    private val _durationSetting = MutableLiveData(24)
    val descriptionSetting = MutableLiveData("")

    /**
     * Re-evaluated only when _status changes, so _qrCodes must already be set when DONE arrives;
     * commandResponse stores the list before it posts DONE.
     */
    val withoutQrCodes = _status.map {
        it == Status.DONE && this._qrCodes.value.isNullOrEmpty()
    }

    /**
     * Like withoutQrCodes, this reads _qrCode only at the moment _status changes.
     */
    val canShowQrCode = _status.map {
        it == Status.DONE && this._qrCode.value != null
    }

    val needSelectEquipment get() = _currentEquipment.map { it == null }

    val realty: LiveData<Realty> get() = _realty

    val customer: LiveData<Customer> get() = _customer

    /**
     * A missing customer or missing equipment list counts as having no equipment.
     */
    val withoutEquipments = _customer.map { it?.equipments?.isEmpty() ?: true }

    val equipments = _customer.map { it?.equipments }

    val subtitle = _realty.map { it?.description }

    val qrCodeDescription = _qrCode.map { it?.description }

    val qrCodeValidity = _qrCode.map {
        // Gives an empty text when there is no context or no code.
        context?.let { ctx ->
            it?.validityText(ctx)
        } ?: ""
    }

    val refreshing = _status.map { it == Status.RELOADING }

    val currentEquipment: LiveData<ModelPrimaryKeyDescription?> = _currentEquipment

    val qrCodeCanceled = _qrCode.map { it?.isCanceled ?: false }

    /**
     * True once loading is done and the current code is either canceled or not yet valid.
     */
    val showLabel = _status.map {
        it == Status.DONE && (qrCodeCanceled.value == true || qrCode.value?.isFuture == true)
    }

    val canCancel: LiveData<Boolean> get() = _canCancel

    val startValiditySetting = startValidityValues.map {
        DateTimeUtils.fromDeviceDateTime(DateTimeUtils.fromValues(it))
    }

    val showSettings: LiveData<Boolean> get() = _showSettings

    fun changeSettings() {
        // A null value counts as hidden, so the first call shows the settings.
        _showSettings.value = _showSettings.value != true
    }

    val showEquipmentCard =
        _showSettings.map { this.checkNeedSelectEquipment() && it == false }

    val durationSetting: MutableLiveData<Int> = _durationSetting

    val status: LiveData<Status> get() = _status

    private var context: Context? = null

    fun getContext(): Context? {
        return this.context
    }

    val errorMessage: LiveData<String> get() = _errorMessage

    val qrCodeBitmap: LiveData<Bitmap> get() = _qrCodeBitmap

    val qrCode: LiveData<QrCode> get() = _qrCode

    val qrCodes: LiveData<List<QrCode>> get() = _qrCodes

    // True when a customer is loaded and has more than one equipment to choose from
    private fun checkNeedSelectEquipment(): Boolean {
        val size = _customer.value?.equipments?.size ?: 0
        return _customer.value != null && size > 1
    }

    /**
     * Setting the status to null lets every guard that tests for LOADING or RELOADING pass again.
     */
    private fun clearValues(){
        _qrCode.value = null
        _qrCodes.value = null
        _qrCodeBitmap.value = null
        _status.value = null
        _errorMessage.value = null
        _showSettings.value = false
    }

    private fun clearCustomer(){
        this._realty.value = null
        this._customer.value = null
    }

    fun changeCancelButtonAction(canCancel: Boolean){
        // Enabled only when the caller allows it and a non-canceled code is loaded.
        _canCancel.value = canCancel && currentQrCodeIsValid()
    }

    fun load(context: Context, customer: Customer, realty: Realty) {
        this.context = context

        // When a different customer arrives, the selected equipment is kept only if the new
        // customer's list contains it. For example, if E1 was selected and the new list is [E2,
        // E3], the selection becomes null and the code below then picks E2.
        if(this._customer.value != null && this._customer.value != customer) {
            clearCustomer()
            this._realty.value = realty
            this._customer.value = customer

            customer.equipments.find {
                it == (_currentEquipment.value ?: ModelPrimaryKeyDescription())
            } ?: run {
                _currentEquipment.value = null
            }
         clearValues()
        } else {
            this._realty.value = realty
            this._customer.value = customer
        }

        // Keeps the current selection, otherwise takes the first equipment; an empty or missing
        // list gives null.
        val firstEquipment = this.customer.value?.equipments?.let {
            if(it.isNotEmpty())
                _currentEquipment.value ?: it[0]
            else null
        }

        // changeCurrentEquipment calls clearValues, so each load resets codes and status, even for
        // the same customer.
        changeCurrentEquipment(firstEquipment)

        // Filled only when blank, so a description the user edited survives later loads.
        if(this.descriptionSetting.value.isNullOrBlank())
            this.descriptionSetting.value = String.format(
                context.resources.getString(R.string.ph_qr_code_settings_initial_description),
                CurrentSession.instance.session()?.name
            )
    }

    enum class CommandExecution {
        CREATE,
        GET_ALL,
        GET_VALID,
        DELETE
    }

    enum class Status {
        IDLE,
        LOADING,
        DONE,
        ERROR,
        RELOADING
    }

    private suspend fun executeCommandCreate() {
        // Without a login id, no request is sent.
        val accountId = CurrentSession.instance.idLogin() ?: return
        commandExecution = CommandExecution.CREATE

        delay(1000)

        // Requires a loaded customer, realty and equipment and at least one resident on the
        // realty; first() throws on an empty resident list.
        val qrCodeParam = QrCodeCreateParam(
            clientCode = this._customer.value!!.primaryKey,
            realtyCode = this._realty.value!!.primaryKey,
            equipmentCode = this.currentEquipment.value!!.primaryKey,
            residentCode = this._realty.value!!.residents.first().primaryKey,
            description = this.descriptionSetting.value!!,
            startValidity = DateTimeUtils.fromValues(this.startValidityValues.value!!),
            validity = this._durationSetting.value!!
        )

        // The equipment key is passed both as its own argument and inside qrCodeParam.
        handleResultAsync(api.createResidentQrCodeAsync(
            accountId,
            this._currentEquipment.value!!.primaryKey,
            qrCodeParam
        ).await()) { response ->
            commandResponse(response)
        }
    }

    private suspend fun executeCommandGetAllResidentQrCodes() {
        val accountId = CurrentSession.instance.idLogin() ?: return
        commandExecution = CommandExecution.GET_ALL

        delay(1000)

        // Query calls reuse the create parameter type, filling only the four identifying codes.
        val qrCodeParam: QrCodeParam = QrCodeCreateParam(
            clientCode = this.customer.value!!.primaryKey,
            realtyCode = this.realty.value!!.primaryKey,
            equipmentCode = this.currentEquipment.value!!.primaryKey,
            residentCode = this.realty.value!!.residents.first().primaryKey
        )

        handleResultAsync(api.getResidentAllQrCodesAsync(
            accountId, qrCodeParam
        ).await()) { response ->
            commandResponse(response)
        }
    }

    private suspend fun executeCommandGetResidentValidQrCode() {
        val accountId = CurrentSession.instance.idLogin() ?: return
        commandExecution = CommandExecution.GET_VALID

        delay(1000)

        val qrCodeParam: QrCodeParam = QrCodeCreateParam(
            clientCode = this.customer.value!!.primaryKey,
            realtyCode = this.realty.value!!.primaryKey,
            equipmentCode = this.currentEquipment.value!!.primaryKey,
            residentCode = this.realty.value!!.residents.first().primaryKey
        )

        handleResultAsync(api.getResidentValidQrCodeAsync(
            accountId,
            qrCodeParam
        ).await()) { response ->
            commandResponse(response)
        }
    }

    private suspend fun executeCommandCancelResidentQrCode() {
        val accountId = CurrentSession.instance.idLogin() ?: return
        commandExecution = CommandExecution.DELETE

        delay(1000)

        // Cancels the code currently in _qrCode, so one must be loaded.
        handleResultAsync(api.cancelResidentQrCodeAsync(
            accountId,
            this.currentEquipment.value!!.primaryKey,
            param =  QrCodeParamPrimary (
                clientCode = this.customer.value!!.primaryKey,
                primaryKey = this.qrCode.value!!.primaryKey
            )
        ).await()) { response ->
            commandResponse(response)
            // After a cancel, an ERROR status is turned back to DONE, so the screen keeps showing
            // the code while errorMessage carries the reason.
            executeOnContext {
                if(this._status.value == Status.ERROR)
                    this._status.value = Status.DONE
            }
        }
    }

    /**
     * LiveData values must be set on the main thread, so updates made after a background call go
     * through this helper.
     */
    private fun executeOnContext(
        unit: () -> Unit
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                unit()
            }
        }
    }

    /**
     * A success is parsed according to the last recorded command. A failure with a message shows
     * that message; any other result shows a generic error. In each failure case the status
     * becomes ERROR.
     */
    internal fun commandResponse(response: Result) {
        try {
            when (response) {
                is Result.Completed.Success -> {
                    when (commandExecution) {
                        CommandExecution.CREATE,
                        CommandExecution.GET_VALID -> {
                            val memoryStream = MemoryStream(response.bytes)
                            // A CREATE reply is accepted only if its GPRS return reports success.
                            // A GET_VALID reply counts as a code whenever it has any bytes, so a
                            // 0-byte reply leaves _qrCode unchanged.
                            val success = if (commandExecution == CommandExecution.CREATE)
                                checkGPRSReturnSuccess(memoryStream, response.versionRead)
                            else memoryStream.size > 0

                            if (success)
                                this._qrCode.value = QrCodeMarshaller().marshal(
                                    memoryStream, response.versionRead
                                )
                        }
                        CommandExecution.GET_ALL -> {
                            this._qrCodes.value = QrCodeMarshaller().marshalList(
                                MemoryStream(response.bytes), response.versionRead
                            )
                        }
                        CommandExecution.DELETE -> {
                            if (checkGPRSReturnSuccess(
                                    response.bytes.toMemoryStream(),
                                    response.versionRead
                            )){
                                // Marks the same instance as canceled now and assigns it back,
                                // because setting the value notifies observers even when the
                                // instance is unchanged.
                                val copyQrCode = this._qrCode.value
                                copyQrCode?.cancelDateTime = Date()
                                this._qrCode.value = copyQrCode
                            }
                        }
                        else -> {}
                    }
                    // DONE is posted even when the GPRS check failed; in that case the failure
                    // text stays in errorMessage.
                    executeOnContext { _status.value = Status.DONE }
                }
                is Result.Completed.Fail.FailWithMessage -> {
                    // Set directly, without executeOnContext, so this branch relies on being
                    // called on the main thread.
                    this._errorMessage.value = response.message
                    this._status.value = Status.ERROR
                }
                else -> {
                    executeOnContext {
                        this._errorMessage.value = this.context?.getString(R.string.ph_error_execute_command)
                        this._status.value = Status.ERROR
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception thrown while parsing becomes an ERROR that shows the exception's
            // message.
            executeOnContext {
                this._errorMessage.value = e.message
                this._status.value = Status.ERROR
            }
        }
    }

    /**
     * On failure, a user-friendly Code reason is turned into text by gprsError, a
     * SpecifiedByDevice reason uses the text sent by the device, and any other type gives an empty
     * string. A reason that is not user-friendly gives the generic error. If there is no reason,
     * errorMessage is left unchanged, and the result is still false.
     */
    private fun checkGPRSReturnSuccess(response: MemoryStream, versionRead: Int): Boolean {
        val result = GprsReturnMarshaller().marshal(response, versionRead)
        if(result.success)
            return true
        else {
            result.failReason?.let { failReason ->
                this._errorMessage.value = if(failReason.userFriendly){
                    when(failReason.type) {
                        FailReason.Type.Code -> context!!.resources.gprsError(context!!, failReason)
                        FailReason.Type.SpecifiedByDevice -> failReason.fail
                        else -> ""
                    }
                } else {
                    this.context?.getString(R.string.ph_error_execute_command) ?: ""
                }
            }
        }
        return false
    }

    fun createResidentQRCode(){
        // Requests are ignored while another command is LOADING; the settings panel is closed
        // before creating.
        if(this._status.value != Status.LOADING) {
            if(_showSettings.value == true)
                changeSettings()

            this._status.value = Status.LOADING
            viewModelScope.launch {
                executeCommandCreate()
            }
        }
    }

    fun getAllResidentQrCodes(){
        if(this._status.value != Status.LOADING) {
            this._status.value = Status.LOADING
            // Drops the old list so its entries are not shown while the new one loads.
            this._qrCodes.value = ArrayList()
            viewModelScope.launch {
                executeCommandGetAllResidentQrCodes()
            }
        }
    }

    fun refreshGetAllResidentQrCodes(){
        // Guarded against another refresh and against a LOADING command that is still running.
        if(this._status.value != Status.RELOADING && this._status.value != Status.LOADING) {
            this._status.value = Status.RELOADING
            viewModelScope.launch {
                executeCommandGetAllResidentQrCodes()
            }
        }
    }

    fun getResidentValidQrCode(){
        if(this._status.value != Status.LOADING) {
            this._status.value = Status.LOADING
            viewModelScope.launch {
                executeCommandGetResidentValidQrCode()
            }
        }
    }

    /**
     * A missing code counts as not valid: null makes isCanceled default to true, so the result is
     * false.
     */
    private fun currentQrCodeIsValid() = !(this._qrCode.value?.isCanceled ?: true)

    fun cancelResidentQrCode(){
        if(this._status.value != Status.LOADING) {
            this._status.value = Status.LOADING
            viewModelScope.launch {
                executeCommandCancelResidentQrCode()
            }
        }
    }

    fun generateQRCode(width: Int = 500, height: Int = 500) {

        // Defaults to 500 by 500 pixels. If encoding throws a WriterException, this bitmap is
        // still published, left unpainted.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val writer = MultiFormatWriter()

        // Canceled or not-yet-valid codes are drawn in light gray so they look unusable; opaque
        // white is the background. Requires a loaded QR code.
        val paintPixel = if (
            _qrCode.value!!.isCanceled
            || _qrCode.value!!.isFuture
        ) Color.LTGRAY else Color.BLACK

        try {
            val matrix = writer.encode(
                _qrCode.value!!.hash, BarcodeFormat.QR_CODE, width, height
            )

            // The matrix is encoded at the requested size, so each pixel gets either the code
            // color or white.
            for (x in 0 until width) {
                for (y in 0 until height) {
                    bitmap.setPixel(x, y, if (matrix[x, y]) paintPixel else Color.WHITE)
                }
            }
        } catch (e: WriterException) {
            Log.d("ERRO_WRITER", "generateQRCode: " + e.message)
            this._errorMessage.value = e.message
        }

        _qrCodeBitmap.value = bitmap
    }

    fun changeCurrentQrCode(index: Int) {
        // Passing through LOADING to DONE makes the status-based flags re-read the newly selected
        // code. An index out of range throws, and a null list gives a null code.
        this._status.value = Status.LOADING
        this._qrCode.value = this._qrCodes.value?.get(index)
        this._status.value = Status.DONE
    }

    fun changeCurrentEquipment( equipment: ModelPrimaryKeyDescription? ) {
        // Codes belong to one piece of equipment, so the old code state is cleared before the
        // switch.
        clearValues()
        this._currentEquipment.value = equipment
    }

    fun clearErrorMessage() {
        this._errorMessage.value = null
    }

    fun refresh() {
        setOperation(VMDigitalKeys.VMDigitalKeysOperations.Idle)
    }

    override suspend fun onDelete(model: QrCode) {
        TODO("Not yet implemented")
    }

}
