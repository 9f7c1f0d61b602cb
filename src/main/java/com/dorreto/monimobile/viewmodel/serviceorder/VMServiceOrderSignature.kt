/*
 * Holds the state for showing, collecting and sending a service-order signature. load() calls
 * obtainInfo(), which decodes a local signature file when one is flagged and, for a saved order
 * with a signature id, fetches the order from the backend and turns its Base64 signature into a
 * bitmap. A collected bitmap goes through prepareSignatureCollected(), which encodes it, lets
 * prepareJson() add it to the request and posts it with postSignature(). The _resendSignature flag
 * decides whether isExecuting() drives executingResend or the base busy flag. The signature line
 * width is kept in Settings, and a preview bitmap can be drawn for it.
 */
package com.dorreto.monimobile.viewmodel.serviceorder

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.base.AnswerEntity
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.serialization.base.AnswerEntityMarshaller
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.utils.Base64Utils
import com.dorreto.monimobile.utils.BitmapUtils
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.serviceorder.base.VMServiceOrderBase

import kotlinx.coroutines.launch

/**
 * Extends the shared service-order base, whose model, json, api and status helpers the methods
 * below rely on.
 */
class VMServiceOrderSignature : VMServiceOrderBase<ServiceOrder>() {

    /**
     * Order decoded from the backend reply; prepareBitmapSignature reads its signatureBase64, and
     * updateModel replaces it.
     */
    private var _serviceOrder: ServiceOrder = ServiceOrder()

    /**
     * True while the current post is a resend (origin > 0). It routes isExecuting to
     * executingResend and is cleared by a successful post or by clean().
     */
    private var _resendSignature: Boolean = false

    /**
     * Bitmap decoded from the backend's Base64 signature.
     */
    private var _signature = MutableLiveData<Bitmap>()
    /**
     * Bitmap decoded from the file at localFileSignature.
     */
    private var _signatureLocal = MutableLiveData<Bitmap>()

    // Flag se existe assinatura local
    private var _hasLocalSignature = MutableLiveData(false)

    private var _chooseSignature = MutableLiveData(false)
    /**
     * Base64 of the last collected bitmap; prepareJson writes it into the request.
     */
    private var _signatureCollectedBase64: String = ""
    private val _startCollectingSignature = MutableLiveData(false)

    /**
     * Last answer from the signature post; an empty message means success.
     */
    private val _result = MutableLiveData<AnswerEntity>()

    private val _backButtonClick = MutableLiveData(false)

    /**
     * Busy flag for resends only; ordinary calls use the base class flag.
     */
    private val _executingResend = MutableLiveData(false)
    val executingResend: LiveData<Boolean> get() = _executingResend

    /**
     * Stored as an index rather than pixels; the preview turns index 1 into a stroke of 4.
     */
    private val _signatureLineWidth = MutableLiveData(1)

    // Local file
    var localFileSignature: String = ""

    val signature: MutableLiveData<Bitmap> get() = _signature
    val signatureLocal: MutableLiveData<Bitmap> get() = _signatureLocal
    val hasLocalSignature: MutableLiveData<Boolean> get() = _hasLocalSignature


    val chooseSignature get() = _chooseSignature
    val backButtonClick get() = _backButtonClick
    val startCollectingSignature get() = _startCollectingSignature

    val signatureLineWidth get() = _signatureLineWidth

    /**
     * model.value is set only when super.load succeeds, but obtainInfo and the Success operation
     * still run either way. Any exception becomes a Fail operation and a false result.
     */
    override fun load(model: ServiceOrder): Boolean {
        var result = false
        try {
            result = super.load(model)
            if (result)
                this.model.value = model
            obtainInfo(model)
            setOperation(VMCadastreViewer.ViewerOperation.Load.Success(model))
        }
        catch (e: Exception) {
            // An exception without a message is reported by its string form.
            setOperation(VMCadastreViewer.ViewerOperation.Load.Fail(e.message ?: e.toString()))
            result = false
        }
        return result
    }

    /**
     * Replaces the decoded order, clears a pending back click and marks the status as Done.
     */
    fun updateModel(model: ServiceOrder) {
        _serviceOrder = model
        _backButtonClick.value = false
        updateStatus(VMServiceOrder.Status.Done)
    }

    /**
     * Resets every piece of signature state before delegating, and returns the base result.
     */
    override fun clean(): Boolean {
        _result.value = null
        _executingResend.value = false

        _signature.value = null
        _signatureLocal.value = null
        _hasLocalSignature.value = false
        _chooseSignature.value = false
        _resendSignature = false

        localFileSignature = ""

        _signatureCollectedBase64 = ""

        _backButtonClick.value = false

        return super.clean()
    }

    /**
     * The local and backend branches are independent, so both can run for the same model.
     */
    override fun obtainInfo(model: ServiceOrder) {

        // Local signature?
        if (_hasLocalSignature.value == true && localFileSignature != "") {
            prepareBitmapSignatureLocal()
            updateStatus(VMServiceOrder.Status.Done)
        }

        // Carrega info do backend
        if (model.code > 0 && (model.signature ?: 0L) > 0L) {

            viewModelScope.launch {
                // Without a login id nothing is launched, and the busy flag stays untouched.
                CurrentSession.getInstance().idLogin()?.let {

                    isExecuting(true)

                    api.getServiceOrderSignatureAsync(it, model.code).await().also { r ->
                        handleResultAsync(r) {
                            if (it is BackendCommand.Result.Completed.Success) {
                                _serviceOrder = EntityMarshaller(ServiceOrder.serializer(), true).run {
                                    // Reads a size-prefixed string of lengthDataSize from the
                                    // reply bytes, then unmarshals it with the reply's version.
                                    MemoryStream(it.bytes).readSizedString(it.lengthDataSize).let { s ->
                                        this.marshal(s, it.versionRead)
                                    }
                                }
                                // Processa a assinatura
                                if (_serviceOrder.signatureBase64 ?: "" ==  "")
                                    // A null or empty signature closes the viewer instead of
                                    // drawing a bitmap.
                                    setOperation(VMCadastreViewer.ViewerOperation.Close())
                                else
                                    prepareBitmapSignature()
                            }
                            // Runs for every result, successful or not, so the busy flag is always
                            // released here.
                            isExecuting(false)
                            setStatusMessage(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Carrega a imagem da assinatura para o bitmap
     */
    internal fun prepareBitmapSignature() {
        // Elvis binds tighter than !=, so both null and "" skip decoding, and the !! only runs on
        // a non-null value.
        if (_serviceOrder.signatureBase64 ?: "" != "")
            _signature.value = Base64Utils.toBitmap(_serviceOrder.signatureBase64!!)
    }

    private fun prepareBitmapSignatureLocal() {
        _signatureLocal.value = BitmapUtils.decodeFileToBitMap(localFileSignature)
    }

    /**
     * origin 0, the default, is an ordinary send. Any positive origin marks a resend. Encoding
     * happens first, so the post carries this bitmap.
     */
    fun prepareSignatureCollected(bitmap: Bitmap, origin: Int = 0) {
        _resendSignature = origin > 0
        _signatureCollectedBase64 = Base64Utils.encode(bitmap)

        postSignature()
    }

    override fun prepareJson() {
        super.prepareJson()
        json.put(JSON_PROPERTY_SIGNATURE, _signatureCollectedBase64)
    }

    /**
     * The block is launched only when executingEdit is exactly false, so a null value also blocks
     * it. This keeps one edit post running at a time.
     */
    private fun checkExecutingEdit(block: suspend () -> Unit) {
        if (executingEdit.value == false) {
            isExecutingEdit(true)
            viewModelScope.launch {
                block()
                isExecutingEdit(false)
            }
        }
    }

    private fun postSignature() {

        // ID inválido
        if (model.value!!.code <= 0)
            return

        prepareJson()

        // Posts only when checkChanges reports a difference.
        if (checkChanges())

            CurrentSession.getInstance().idLogin()?.let {
                checkExecutingEdit {
                    // Post
                    api.updateServiceOrderSignatureAsync(
                        it,
                        model.value!!.code,
                        json
                    ).await().also { r ->

                        handleResultAsync(r) {

                            // Unmarshals the answer using the reply's version and data length.
                            if (it is BackendCommand.Result.Completed.Success) {
                                // Testa bem sucedido
                                _result.value =
                                    AnswerEntityMarshaller().marshalDataSize(
                                        it.bytes, it.versionRead, it.lengthDataSize
                                    )

                                if (_result.value != null)
                                    // The else below binds to this inner if, so a non-empty
                                    // message gives Fail, while a null answer gives neither
                                    // operation.
                                    if (_result.value!!.message.isEmpty()) {
                                        setOperation(VMServiceOrder.EditorOperation.Save.Success(
                                            model.value!!
                                        ))
                                        // Clears resend state so later busy changes go back to the
                                        // base flag.
                                        _resendSignature = false
                                        _hasLocalSignature.value = false
                                        _executingResend.value = false
                                    }
                                else
                                        setOperation(VMServiceOrder.EditorOperation.Save.Fail(
                                            _result.value!!.message
                                        ))
                            }
                            // The status message is set for every result, not only success.
                            setStatusMessage(it)
                        }
                    }
                }
            }
    }

    /**
     * Checks if is executing resend or ordinary call
     */
    override fun isExecuting(isExecuting: Boolean) {
        // For example, after prepareSignatureCollected(bmp, 1), busy changes update
        // executingResend instead of the base flag.
        if (_resendSignature)
            _executingResend.value = isExecuting
        else
            super.isExecuting(isExecuting)
    }

    fun onBackButtonClick() {
        _backButtonClick.value = true
    }

    /**
     * Implementa retry load
     */
    override fun retryLoad() {
        // Falls back to an empty ServiceOrder when no model has been loaded.
        obtainInfo(model.value?: ServiceOrder())
    }

    fun retryPostSignature() {
        // Resends the previously built json and Base64 without re-encoding.
        postSignature()
    }
    fun selectSignatureLocal() {
        // Needs a decoded local bitmap and posts it with origin 0, so it counts as an ordinary
        // send.
        prepareSignatureCollected(_signatureLocal.value!!)
    }

    fun setCollectingSignature(value: Boolean) {
        _startCollectingSignature.value = value
    }

    fun selectSignature() {
        // Reports success with the current model without posting anything.
        setOperation(VMServiceOrder.EditorOperation.Save.Success(model.value!!))
    }

    fun loadSignatureLineWidth() {
        // The value arrives through the Settings callback rather than being returned.
        Settings.get { _signatureLineWidth.value = it.signatureLineWidth }
    }

    private fun saveSignatureLineWidth() {
        Settings.edit {
            // Requires a non-null width, which holds because the field starts at 1.
            it.signatureLineWidth = _signatureLineWidth.value!!
        }
    }

    fun setSignatureLineWidth(newSignatureLineWidth: Int) {
        // Every change is saved at once.
        _signatureLineWidth.value = newSignatureLineWidth

        // Save signature line width
        saveSignatureLineWidth()
    }

    /**
     * Returns a new bitmap each call; the caller owns it.
     */
    fun drawSignatureLineWidthPreview(width: Int, height: Int, stroke: Int): Bitmap {
        // Create a bitmap with the desired width and height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // Set up paint for drawing the line
        val paint = Paint().apply {
            isAntiAlias = true
            color = Color.BLACK
            strokeCap = Paint.Cap.ROUND
            // The index maps to pixels as (stroke + 1) * 2, so index 0 gives 2 and index 2 gives
            // 6.
            strokeWidth = ((stroke + 1) * 2).toFloat()  // Convert stroke from index to a float value
        }

        // Calculate starting and ending points to center the line
        val startX = width * 0.8f  // 80% of the width
        val startY = height * 0.2f // 20% of the height
        val endX = width * 0.2f    // 20% of the width
        val endY = height * 0.8f   // 80% of the height

        // Draw the diagonal line from top-right to bottom-left
        canvas.drawLine(startX, startY, endX, endY, paint)

        // Return the generated bitmap
        return bitmap
    }

    companion object {
        /**
         * Name of the property that prepareJson adds to the request.
         */
        private const val JSON_PROPERTY_SIGNATURE = "assinaturabase64"
    }



}
