/*
 * Edits the arming/disarming time of an ArmingDisarmingTime model and sends the change to the
 * backend. load copies the model into LiveData: the time goes in as an "HH:mm" string and the
 * arming flag as the inverse of onOff. fillCustomerData must run before a save, because the
 * customer fields it stores are required arguments for the API call. onSave parses hour and minute
 * from the time string, calls the API once at a time under the executing flag, and turns the
 * result into either a save-success operation or one of the error operations below.
 */
package com.dorreto.monimobile.viewmodel.monitoring.provisioning

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.monitoring.ArmingDisarmingTime
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import kotlinx.coroutines.launch

class VMProvisioningEditor : VMCadastreEditor<ArmingDisarmingTime>() {

    /**
     * Error operations, one for each failure variant that handleCommandFail maps from
     * BackendCommand.Result.
     */
    sealed class VMProvisioningEditorOperation: VMBackendOperation.BackendCommandOperation() {
        sealed class Error : VMProvisioningEditorOperation() {
            class App(val message: String) : Error()
            class Communication(val message: String) : Error()
            class Command(val message: String) : Error()
            object Connect : Error()
        }
    }

    /**
     * This editor only edits an existing record, so any insert attempt throws.
     */
    override fun onInsert() {
        throw Exception("Function not implemented")
    }

    private val api = FactoryApi.api
    private val _isArming = MutableLiveData<Boolean>(false)
    val isArming: LiveData<Boolean> get() = _isArming
    private val _customerDescription = MutableLiveData<String>("")
    val customerDescription: LiveData<String> = _customerDescription

    private val _executing = MutableLiveData<Boolean>(false)
    val executing: LiveData<Boolean> = _executing

    private var _customerCode: Int? = null
    private var _customerSecondCode: String? = null
    private var _customerPartition: String? = null
    private var _customerCompanyCode: Short? = null

    var shouldNavigateToEdit = true


    override fun load(model: ArmingDisarmingTime): Boolean {
        val loaded = super.load(model)
        if(loaded) {
            this.model.value = model
            _time.value = DateTimeUtils.fromDate(model.closingDate, "HH:mm")
            // The arming flag is the inverse of onOff, so a model with onOff true loads as not
            // arming.
            _isArming.value = !model.onOff
        }
        // idle() runs whether or not super.load accepted the model.
        idle()
        return loaded
    }

    private val _time = MutableLiveData<String?>("")
    /**
     * The time is exposed as mutable so callers can write it. getHour and getMinute parse whatever
     * value it holds when a save starts.
     */
    val time: MutableLiveData<String?> = _time

    /**
     * This is the only place the flag is set, and load never resets it.
     */
    fun setVMAsLoaded() {
        _vmLoaded = true
    }
    private var _vmLoaded: Boolean = false
    val vmLoaded: Boolean
        get() = _vmLoaded

    fun fillCustomerData(
        customerCode: Int?,
        customerDescription: String?,
        customerSecondCode: String?,
        customerPartition: String?,
        customerCompanyCode: Short?
    ) {
        _customerCode = customerCode
        _customerDescription.value = customerDescription
        _customerSecondCode = customerSecondCode
        _customerPartition = customerPartition
        _customerCompanyCode = customerCompanyCode
    }

    /**
     * Validation checks nothing and always returns 0, so the required-field checks happen only in
     * changeArmingDisarmingTime.
     */
    override suspend fun onValidate(): Int {
        return 0
    }

    override suspend fun onSave() {
        changeArmingDisarmingTime()
    }

    /**
     * A missing value makes the save return without setting any operation. For example, a time of
     * "" fails to parse, so getHour gives null and no request is sent.
     */
    private fun changeArmingDisarmingTime() {
        val customerSecondCode = _customerSecondCode ?: return
        val partition = _customerPartition ?: return
        val companyCode = _customerCompanyCode ?: return
        val hour = getHour() ?: return
        val minute = getMinute() ?: return
        val idLogin = CurrentSession.instance.idLogin() ?: return
        val model = model.value ?: return

        // This check comes after the guards, so a second save while a request is running is simply
        // dropped.
        if (_executing.value == true)
            return

        viewModelScope.launch {
            _executing.value = true
            // seconds are always sent as 0
            val deferred = api.changeArmingDisarmingTimeAsync(
                idLogin,
                customerSecondCode,
                partition,
                companyCode,
                hour,
                minute,
                0
            )

            // On success the operation carries the model captured before the request, not one
            // updated with the new time.
            handleResultAsync(deferred.await()) {
                if (it is BackendCommand.Result.Completed.Success) {
                    setOperation(EditorOperation.Save.Success(model))
                } else {
                    handleCommandFail(it)
                }
            }
            _executing.value = false
        }
    }

    /**
     * A result that matches none of these branches sets no operation.
     */
    private fun handleCommandFail(value: BackendCommand.Result) {
        when (value) {
            is BackendCommand.Result.Completed.Fail.FailWithMessage.App -> {
                setOperation(VMProvisioningEditorOperation.Error.App(value.message))
            }
            is BackendCommand.Result.Completed.Fail.FailWithMessage.Command -> {
                setOperation(VMProvisioningEditorOperation.Error.Command(value.message))
            }
            is BackendCommand.Result.Completed.Fail.FailWithMessage.Communication -> {
                setOperation(VMProvisioningEditorOperation.Error.Communication(value.message))
            }
            is BackendCommand.Result.Completed.Fail.Connect -> {
                setOperation(VMProvisioningEditorOperation.Error.Connect)
            }
        }
    }

    /**
     * Both getters parse the string separately. For example, "07:45" gives 7 here and 45 from
     * getMinute.
     */
    private fun getHour(): Int? = DateTimeUtils.toDate(_time.value, "HH:mm")?.let { DateTimeUtils.parse(it).hour }

    private fun getMinute(): Int? = DateTimeUtils.toDate(_time.value, "HH:mm")?.let { DateTimeUtils.parse(it).minute }


}
