/*
 * Shows one customer's arming/disarming time record, fetched from the backend. The caller first
 * stores the customer identity with fillCustomerData. Then load or reload requests the record for
 * that customer and the current login, and decodes the returned bytes into the model. The outcome
 * is reported through setOperation as Load.Success or as one of the typed Error operations.
 * viewState is derived from the model, and _executing blocks a new request while one is still
 * running.
 */
package com.dorreto.monimobile.viewmodel.monitoring.provisioning

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.monitoring.ArmingDisarmingTime
import com.dorreto.monimobile.serialization.ArmingDisarmingTimeMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import kotlinx.coroutines.launch

class VMProvisioningViewer : VMCadastreViewer<ArmingDisarmingTime>() {
    /**
     * Each Error subclass matches one backend fail result, and handleCommandFail converts between
     * them; Connect has no message.
     */
    sealed class VMProvisioningViewerOperation private constructor() : VMBackendOperation.BackendCommandOperation() {
        sealed class Error private constructor() : VMProvisioningViewerOperation() {
            class App(val message: String) : Error()
            class Command(val message: String) : Error()
            class Communication(val message: String) : Error()
            object Connect : Error()
        }
    }

    enum class ViewState {
        NORMAL,
        WITHOUT_INFO,
        CANNOT_CHANGE
    }

    private var _customerCode: Int? = null
    private var _customerCompanyCode: Short? = null
    private var _customerPartition: String? = null
    private var _customerSecondCode: String? = null


    private val api = FactoryApi.api
    private val _customerDescription = MutableLiveData("")
    private var _executing = MutableLiveData(false)

    val armingDisarmingTime get() = model
    /**
     * A null model or a null closingDate gives WITHOUT_INFO whatever canChange holds; otherwise
     * canChange true gives NORMAL and false gives CANNOT_CHANGE.
     */
    val viewState
        get() = model.map {
            if (it == null || it.closingDate == null)
                ViewState.WITHOUT_INFO
            else
                if (it.canChange)
                    ViewState.NORMAL
                else
                    ViewState.CANNOT_CHANGE
        }
    val customerCode get() = _customerCode
    val customerDescription get() = _customerDescription as LiveData<String>
    val customerSecondCode get() = _customerSecondCode
    val customerPartition get() = _customerPartition
    val customerCompanyCode get() = _customerCompanyCode
    val dateTime = MutableLiveData("")
    val executing: LiveData<Boolean> get() = _executing

    /**
     * Must run before load or reload, because the fetch quietly returns while the customer code is
     * still null.
     */
    fun fillCustomerData(
        customerCode: Int,
        customerDescription: String,
        customerSecondCode: String,
        customerPartition: String,
        customerCompanyCode: Short) {

        _customerCode = customerCode
        _customerDescription.value = customerDescription
        _customerSecondCode = customerSecondCode
        _customerPartition = customerPartition
        _customerCompanyCode = customerCompanyCode
    }

    /**
     * The given model is posted only when the base load accepts it, but the fetch runs either way,
     * so a backend result later replaces it. A thrown exception becomes Load.Fail, with an empty
     * message if the exception has none.
     */
    override fun load(model: ArmingDisarmingTime): Boolean {
        try {
            val retorno = super.load(model)
            if (retorno) {
                this.model.postValue(model)
            }
            fetchArmingDisarmingTime()
            return retorno
        } catch (e: Exception) {

            setOperation(ViewerOperation.Load.Fail(e.message ?: ""))
            return false
        }
    }

    fun reload() {
        fetchArmingDisarmingTime()
    }

    /**
     * Deleting is not supported here; any call throws.
     */
    override fun onDelete() {
        throw Exception("Function not implemented")
    }

    private fun fetchArmingDisarmingTime() {
        // A missing customer code or login ends the fetch without setting any operation.
        val customerCode = _customerCode ?: return
        val idLogin = CurrentSession.instance.idLogin() ?: return
        // Skip while a request is already running
        if (_executing.value == true)
            return
        viewModelScope.launch {
            _executing.value = true
            api.getArmingDisarmingTimeAsync(idLogin, customerCode).await().handleResultAsync {
                if (this is BackendCommand.Result.Completed.Success)
                    if (this.hasContent) {
                        // The bytes are decoded with the versionRead reported by the same result.
                        val loadedTime = ArmingDisarmingTimeMarshaller().marshal(bytes, versionRead)
                        model.value = loadedTime
                        setOperation(ViewerOperation.Load.Success(loadedTime))
                    } else
                        handleCommandFail()
                else
                    handleCommandFail()
            }
            // Cleared only after the result handler has run, so reload stays blocked until the
            // model and operation are updated.
            _executing.value = false
        }
    }

    /**
     * A Success without content also lands here, matches no branch and falls to else, so it ends
     * with no operation set.
     */
    private fun BackendCommand.Result.handleCommandFail() =

        when (this) {
            is BackendCommand.Result.Completed.Fail.FailWithMessage.App ->
                setOperation(VMProvisioningViewerOperation.Error.App(message))
            is BackendCommand.Result.Completed.Fail.FailWithMessage.Command -> setOperation(
                VMProvisioningViewerOperation.Error.Command(message)
            )

            is BackendCommand.Result.Completed.Fail.FailWithMessage.Communication -> setOperation(
                VMProvisioningViewerOperation.Error.Communication(message)
            )

            is BackendCommand.Result.Completed.Fail.Connect -> setOperation(VMProvisioningViewerOperation.Error.Connect)
            else -> Unit
        }

    /**
     * idle() runs before the base unload.
     */
    override fun unload(): Boolean {
        idle()
        return super.unload()
    }
}
