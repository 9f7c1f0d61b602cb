/*
 * Loads the customers that have bank slips from the backend, lets the UI select one, and then
 * queries that customer's bank-slip integration to list slips and build download data.
 * loadCustomers decodes the backend result into _integration and customers. Both
 * setCustomerSelected and loadCustomers update readForRequestService. requestService builds a
 * Retrofit service from the integration's apiAddress: Inside first requests a token, while
 * InsideEuGestor requests slips directly. Both slip requests finish in responseRequestBankSlips or
 * failureRequestBankSlips, which publish bankSlips and status, and _execution must be set before a
 * request because it picks the busy flag that request drives.
 */
package com.dorreto.monimobile.viewmodel.bankslips

import android.content.ContentValues
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.holder.BankSlipDataHolder
import com.dorreto.monimobile.model.bankslip.BankSlipData
import com.dorreto.monimobile.model.bankslip.DownloadData
import com.dorreto.monimobile.model.bankslip.Integration
import com.dorreto.monimobile.model.bankslip.IntegrationToken
import com.dorreto.monimobile.model.bankslip.ResponseInsideEuGestor
import com.dorreto.monimobile.model.customer.Customer
import com.dorreto.monimobile.retrofit.RetrofitConfig
import com.dorreto.monimobile.retrofit.service.BankSlipEuGestorService
import com.dorreto.monimobile.retrofit.service.BankSlipService
import com.dorreto.monimobile.serialization.bankslip.IntegrationMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * State lives in LiveData fields written through .value, which suits the callers here:
 * viewModelScope coroutines and Retrofit enqueue callbacks both run on the Android main thread by
 * default.
 */
class VMBankSlips: VMBackendOperation() {

    //CONSTS
    private val URI_COMPLEMENT = "/api/Boletos?"
    /**
     * Form fields that prepareParams sends in the token request; only the password changes, and it
     * is built from the selected customer.
     */
    private val PARAMS_USERNAME = "username"
    private val PARAMS_USERNAME_VALUE = "Moni"
    private val PARAMS_PASSWORD = "password"
    private val PARAMS_GRANT_TYPE = "grant_type"
    private val PARAMS_GRANT_TYPE_VALUE = "password"
    private val PREFIX_TOKEN = "Bearer "
    /**
     * These query fragments already carry their '=' and '&', so getDownloadData appends them
     * straight after URI_COMPLEMENT.
     */
    private val PARAMS_OUR_NUMBER = "nossoNumero="
    private val PARAMS_BANK_CODE = "&codBanco="
    private val PARAMS_CUSTOMER = "&codCliente="
    /**
     * Only an exact 200 counts as success; every other code, other 2xx included, takes the failure
     * branch.
     */
    private val STATUS_OK = 200

    /**
     * Outcome published on status: FailBankSlipService covers the integration's own service, while
     * the other Fail values mirror backend results in setStatusMessage.
     */
    enum class Status {
        FailCommand, FailCommunication, FailApp, FailConnect, FailBankSlipService, Done
    }

    /**
     * Stored for the UI across slip reloads; only the holder is matched again in
     * responseRequestBankSlips, the code is just kept.
     */
    private var _downloadingCode: Long? = null
    val downloadingCode: Long? get() = _downloadingCode
    private var _downloadingHolder: BankSlipDataHolder? = null
    val downloadingHolder: BankSlipDataHolder? get() = _downloadingHolder

    /**
     * Set by requestService for the integration type; while null, requestBankSlipsInside does
     * nothing and bankSlipInsideToken reports a delayed failure.
     */
    private var _retrofitInside: BankSlipService? = null
    private var _retrofitInsideEuGestor: BankSlipEuGestorService? = null
    /**
     * Cleared to null on a failed token request or a customer change; requestTokenSuccess is
     * derived from it.
     */
    private val _token = MutableLiveData<IntegrationToken>()
    /**
     * Guard used by checkExecuting so that customer loads never overlap.
     */
    private val _executing= MutableLiveData(false)
    val executing: LiveData<Boolean> get() = _executing
    enum class Execution {
        Load, Refresh
    }
    /**
     * Picks the flag that checkExecution and isExecutingRequest use: Load drives
     * executingRequestBankSlip, Refresh drives refreshingRequestBankSlip.
     */
    private var _execution = Execution.Load
    private val _refreshingRequestBankSlip = MutableLiveData(false)
    private val _executingRequestBankSlip = MutableLiveData(false)
    private val _status = MutableLiveData<Status>()
    val status: LiveData<Status> get() = _status
    /**
     * Decoded from the backend customer list; its type selects the slip service and its
     * apiAddress, user and password configure it.
     */
    private val _integration = MutableLiveData<Integration>()
    private val _customers = MutableLiveData<List<Customer>>(emptyList())
    val customers: LiveData<List<Customer>> get() = _customers

    private val _customerSelected: MutableLiveData<Customer?> = MutableLiveData(null)
    private val _api = FactoryApi.api

    init { setOperation(VMBankSlipsOperations.Idle()) }

    private val _messageError = MutableLiveData("")
    val messageError: LiveData<String> get() = _messageError

    private val _readForRequestService = MutableLiveData(false)
    /**
     * True only once an integration is loaded and a customer with a BankSlip source is selected;
     * both loadCustomers and setCustomerSelected set it, so either order of calls works.
     */
    val readForRequestService: MutableLiveData<Boolean> get() = _readForRequestService

    private val _bankSlips = MutableLiveData<List<BankSlipDataHolder>?>()
    val bankSlips: LiveData<List<BankSlipDataHolder>?>
        get() = _bankSlips

    /**
     * Emits true while a token is stored and false after it is cleared to null.
     */
    val requestTokenSuccess: LiveData<Boolean> = _token.map {
        it != null
    }

    val executingRequestBankSlip: LiveData<Boolean> get() = _executingRequestBankSlip
    val refreshingRequestBankSlip: LiveData<Boolean> get() = _refreshingRequestBankSlip

    /**
     * True for a null or empty list, which covers a failed request, because
     * failureRequestBankSlips sets an empty list.
     */
    val withoutBankSlips: LiveData<Boolean> = bankSlips.map {
        (it==null || it.size==0)
    }

    val withoutCustomer: LiveData<Boolean> = _customerSelected.map {
        it == null
    }

    val withCustomer: LiveData<Boolean> = _customerSelected.map {
        it != null
    }

    /**
     * Nothing happens without a login id or while a load is running. A successful result with
     * content is decoded into an Integration; any other result clears the customers and the
     * integration, and setStatusMessage runs in both cases.
     */
    override fun loadCustomers(){
        val idLogin = CurrentSession.getInstance().idLogin()
        if(idLogin != null){
            _execution = Execution.Load
            checkExecuting {
                // await suspends inside the coroutine that checkExecuting launched, so the main
                // thread is not blocked.
                _api.getBankSlipCustomersAsync(
                    idLogin
                ).await().let { result ->
                    handleResultAsync(result) {
                        if(result is BackendCommand.Result.Completed.Success && result.hasContent) {
                            _integration.value =
                                IntegrationMarshaller().marshal(result.bytes, result.versionRead)
                            _customers.value = _integration.value?.customers?.toList() ?: emptyList()
                            _readForRequestService.value = (_customerSelected.value != null)
                        }
                        else{
                            _customers.value = emptyList()
                            _integration.value = null
                            _readForRequestService.value = false
                        }
                        setStatusMessage(result)
                    }
                }
            }
        }
    }

    /**
     * Built from the current token on every read, so it follows token refreshes and resets.
     */
    private val bearerToken: String get() = "$PREFIX_TOKEN${_token.value?.token}"
    /**
     * Callers start work only when this returns false.
     */
    private fun checkExecution(): Boolean? {
        return when(_execution){
            VMBankSlips.Execution.Load -> _executingRequestBankSlip.value
            VMBankSlips.Execution.Refresh -> _refreshingRequestBankSlip.value
        }
    }

    private fun isExecutingRequest(isExecuting: Boolean){
        when(_execution){
            VMBankSlips.Execution.Load -> {
                _executingRequestBankSlip.value = isExecuting
            }
            VMBankSlips.Execution.Refresh -> {
                _refreshingRequestBankSlip.value = isExecuting
            }
        }
    }

    /**
     * Drops the call when a load is already running. The operation resets to Idle before the
     * launch, and the guard clears once the callback returns.
     */
    private fun checkExecuting(callback: suspend () -> Unit) {
        if (_executing.value == false) {
            _executing.value = true
            setOperation(VMBankSlipsOperations.Idle())
            viewModelScope.launch {
                callback()
                _executing.value = false
            }
        }
    }

    /**
     * Turns a backend result into Status and an operation. Command, Communication and App failures
     * all publish their message and use the Command error operation. A result that matches no
     * branch leaves status unchanged.
     */
    private fun setStatusMessage(result: BackendCommand.Result){
        if (result is BackendCommand.Result.Completed.Success) {
            _status.value = Status.Done
            setOperation(VMBankSlipsOperations.BankSlip.Done())
        } else if (result is BackendCommand.Result.Completed.Fail.FailWithMessage.Command) {
            _status.value = Status.FailCommand
            _messageError.value = result.message
            setOperation(VMBankSlipsOperations.BankSlip.Error.Command(result.message))
        }
        else if (result is BackendCommand.Result.Completed.Fail.FailWithMessage.Communication) {
            _status.value = Status.FailCommunication
            _messageError.value = result.message
            setOperation(VMBankSlipsOperations.BankSlip.Error.Command(result.message))
        }
        else if (result is BackendCommand.Result.Completed.Fail.FailWithMessage.App) {
            _status.value = Status.FailApp
            _messageError.value = result.message
            setOperation(VMBankSlipsOperations.BankSlip.Error.Command(result.message))
        }
        else if (result is BackendCommand.Result.Completed.Fail.Connect) {
            _status.value = Status.FailConnect
            setOperation(VMBankSlipsOperations.BankSlip.Error.Connection())
        }
    }

    /**
     * Joins companyCode, code and partition with single spaces, so 12, 345 and 1 give "12 345 1".
     * The result is empty when no customer is selected.
     */
    private fun preparePassword(slips: VMBankSlips): String {
        return if(slips._customerSelected.value != null){
            "${slips._customerSelected.value?.companyCode} ${slips._customerSelected.value?.code} ${slips._customerSelected.value?.partition}"
        } else ""
    }

    private fun prepareParams(slips: VMBankSlips):HashMap<String, String> {
        val params = HashMap<String, String>()
        params[PARAMS_USERNAME] = PARAMS_USERNAME_VALUE
        params[PARAMS_PASSWORD] = preparePassword(slips)
        params[PARAMS_GRANT_TYPE] = PARAMS_GRANT_TYPE_VALUE
        return params
    }

    /**
     * Runs only while the current mode's busy flag is off, then sets it. Without a service it
     * reports FailBankSlipService and clears the flag after 1.5 s.
     */
    private fun bankSlipInsideToken(){
        if(checkExecution() == false){
            isExecutingRequest(true)
            if(_retrofitInside == null) {
                _status.value = Status.FailBankSlipService
                _token.value = null
                viewModelScope.launch {
                    delay(1500)
                    isExecutingRequest(false)
                }
            }
            else{
                _retrofitInside?.requestToken(prepareParams(this))
                    ?.enqueue(object : Callback<IntegrationToken> {
                        override fun onResponse(
                            call: Call<IntegrationToken>,
                            response: Response<IntegrationToken>
                        ) {
                            // A 200 stores the body with creationTime set to DateTimeUtils.date(),
                            // so requestTokenSuccess turns true.
                            if(response.code() == STATUS_OK){
                                _status.value = Status.Done
                                _token.value = response.body().also { dataToken ->
                                    dataToken?.creationTime = DateTimeUtils.date()
                                }
                            }
                            else{
                                // Any other code still reports Done, but clears the token so
                                // requestTokenSuccess emits false.
                                _status.value = Status.Done
                                _token.value = null
                                isExecutingRequest(false)
                            }
                        }

                        override fun onFailure(call: Call<IntegrationToken>, t: Throwable) {
                            _status.value = Status.FailBankSlipService
                            _token.value = null
                            isExecutingRequest(false)
                        }

                    })
            }
        }
    }

    /**
     * Resets the operation, the Load busy flag and the customer-load guard, then returns to Load
     * mode.
     */
    fun unload(){
        setOperation(VMBankSlipsOperations.Idle())
        _executingRequestBankSlip.value = false
        _executing.value = false
        _execution = Execution.Load
    }

    /**
     * Proceeds only when the current mode is idle, then switches to Refresh so the request drives
     * refreshingRequestBankSlip; with no integration loaded nothing is requested.
     */
    fun refresh(){
        if(checkExecution()==false) {
            _execution = Execution.Refresh
            when (_integration.value?.type) {
                Integration.Type.Inside -> {
                    requestBankSlipsInside()
                }
                Integration.Type.InsideEuGestor -> {
                    requestBankSlipInsideEuGestor()
                }
                else -> {}
            }
        }
    }

    /**
     * When a holder was downloading, each equal holder in the new list is flagged, and the last
     * match becomes the downloading holder, so the download state survives a reload. A null list
     * is published as is, and withoutBankSlips treats it as empty.
     */
    private fun responseRequestBankSlips(holders: List<BankSlipDataHolder>?): Unit{
        _status.value = Status.Done

        (_downloadingHolder)?.also { holderDownloading ->
            holders?.forEach { holderItem ->
                if (holderItem == holderDownloading) {
                    holderItem.changeDownloading(true)
                    changeDownloadingHolder(holderItem)
                }
            }
        }

        _bankSlips.value = holders
        isExecutingRequest(false)
    }

    /**
     * Publishes an empty list rather than null so the slip list clears, then releases the current
     * mode's busy flag.
     */
    private fun failureRequestBankSlips(): Unit{
        _status.value = Status.FailBankSlipService
        _bankSlips.value = mutableListOf()
        isExecutingRequest(false)
    }

    /**
     * Does nothing until requestService has built the service; the busy flag is set only once a
     * request object exists.
     */
    private fun requestBankSlipInsideEuGestor(){
        _retrofitInsideEuGestor?.also { requestBankSlipEuGestorService ->
            requestBankSlipEuGestorService.requestBankSlips(
                _customerSelected.value?.primaryKey.toString()
            ).also { request ->
                isExecutingRequest(true)
                request.enqueue(object : Callback<ResponseInsideEuGestor> {
                    override fun onResponse(
                        call: Call<ResponseInsideEuGestor>,
                        response: Response<ResponseInsideEuGestor>
                    ) {
                        responseRequestBankSlips(
                            if (response.code() == STATUS_OK) {
                                // A slip offers a PDF when its link is non-empty and a typed line
                                // when its text is non-empty; a bankNumber that does not parse as
                                // an integer gives a null bankCode.
                                response.body()?.bankSlips?.map {
                                    BankSlipDataHolder(
                                        expiration = it.expiration,
                                        value = it.value,
                                        typedLine = it.typedLine,
                                        link = it.link,
                                        bankCode = it.bankNumber?.toIntOrNull(),
                                        ourNumber = it.ourNumber,
                                        isPDF = (it.link ?: "") != "",
                                        isTypedLine = (it.typedLine ?: "") != ""
                                    )
                                }?.toMutableList()
                            } else {
                                mutableListOf()
                            }
                        )
                    }

                    override fun onFailure(call: Call<ResponseInsideEuGestor>, t: Throwable) {
                        failureRequestBankSlips()
                    }

                })
            }
        }
    }

    /**
     * Sends the bearer token with the selected customer's primaryKey and companyCode as text;
     * nothing happens without a service.
     */
    fun requestBankSlipsInside(){
        _retrofitInside?.also { bankSlipService->
            bankSlipService.requestBankSlips(
                bearerToken,
                _customerSelected.value?.primaryKey.toString(),
                _customerSelected.value?.companyCode.toString()
            ).also { request->
                isExecutingRequest(true)
                request.enqueue(object : Callback<List<BankSlipData>> {
                    override fun onResponse(
                        call: Call<List<BankSlipData>>,
                        response: Response<List<BankSlipData>>
                    ) {
                        responseRequestBankSlips(
                            if (response.code() == STATUS_OK) {
                                response.body()?.map {
                                    // && binds tighter than ||, so a PDF is offered when bankCode
                                    // is non-zero and ourNumber is non-empty, or when a link
                                    // exists; bankCode 0 with a link still gives true.
                                    BankSlipDataHolder(
                                        expiration = it.bankSlip?.expiration,
                                        value = it.bankSlip?.value,
                                        typedLine = it.bankSlip?.typedLine,
                                        link = it.link,
                                        bankCode = it.bankCode,
                                        ourNumber = it.ourNumber,
                                        isPDF = (it.bankCode ?: 0) != 0 && (it.ourNumber ?: "") != "" || (it.link ?: "") != "",
                                        isTypedLine = (it.bankSlip?.typedLine ?: "") != ""
                                    )
                                }?.toMutableList()
                            } else {
                                mutableListOf()
                            }
                        )
                    }

                    override fun onFailure(call: Call<List<BankSlipData>>, t: Throwable) {
                        failureRequestBankSlips()
                    }

                })
            }
        }
    }

    /**
     * Builds a new service for the integration's apiAddress on each call, then starts the first
     * request. An IllegalArgumentException raised on the way drops both services and reports
     * FailBankSlipService; other integration types do nothing.
     */
    fun requestService(){
        try{
            when(_integration.value?.type){
                Integration.Type.Inside -> {
                    _retrofitInside = RetrofitConfig().also { retrofitConfig ->
                        retrofitConfig.url = _integration.value?.apiAddress ?: ""
                    }.bankSlipService
                    bankSlipInsideToken()
                }
                Integration.Type.InsideEuGestor -> {
                    _retrofitInsideEuGestor = RetrofitConfig().also { retrofitConfig ->
                        retrofitConfig.url = _integration.value?.apiAddress ?: ""
                    }.getBankSlipInsideEuGestorService(
                        _integration.value?.user ?: "",
                        _integration.value?.password ?: ""
                    )
                    requestBankSlipInsideEuGestor()
                }
                else -> {}
            }
        }
        catch (ex: IllegalArgumentException){
            Log.e(ContentValues.TAG, ex.message, ex)
            _retrofitInside = null
            _retrofitInsideEuGestor = null
            _status.value = Status.FailBankSlipService
        }
    }

    /**
     * Clears the slips and the token and returns to Load mode. A customer without a BankSlip
     * source clears the selection. Otherwise the selection changes only when the source differs
     * from the current value, and readiness also needs a loaded integration.
     */
    fun setCustomerSelected(customer: com.dorreto.monimobile.model.selector.Customer) {
        _execution = Execution.Load
        _bankSlips.value = mutableListOf()
        _token.value = null
        customer.getSource(com.dorreto.monimobile.model.selector.Customer.Type.BankSlip).also { source ->
            if (source == null) {
                _customerSelected.value = null
                _readForRequestService.value = false
            } else {
                if(source != _customerSelected.value) _customerSelected.value = customer
                _readForRequestService.value = (_integration.value != null)
            }
        }
    }

    /**
     * For Inside, a stored link is used as is, with no token; otherwise a query URL is built and
     * paired with the bearer token. For example, ourNumber 77, bankCode 1 and primaryKey 5 give
     * apiAddress + "/api/Boletos?nossoNumero=77&codBanco=1&codCliente=5". InsideEuGestor uses the
     * link alone, and other types return both values as null.
     */
    fun getDownloadData(holder: BankSlipDataHolder): DownloadData {
        var link: String? = null
        var token: String? = null
        when (_integration.value?.type) {
            Integration.Type.Inside -> {
                if ((holder.link ?: "") != ""){
                    link = holder.link
                } else {
                    link = "${_integration.value?.apiAddress}$URI_COMPLEMENT$PARAMS_OUR_NUMBER${holder.ourNumber}$PARAMS_BANK_CODE${holder.bankCode}$PARAMS_CUSTOMER${_customerSelected.value?.primaryKey}"
                    token = "${bearerToken}"
                }
            }
            Integration.Type.InsideEuGestor -> {
                link = holder.link
            }
            else -> {}
        }

        return DownloadData(link = link, token = token)
    }

    fun changeDownloadingCode(value: Long?) {
        _downloadingCode = value
    }

    fun changeDownloadingHolder(value: BankSlipDataHolder?) {
        _downloadingHolder = value
    }

    /**
     * Operations passed to setOperation; observers can match on the nested sealed types to tell
     * completion from connection or command errors.
     */
    sealed class VMBankSlipsOperations: VMBackendOperation.BackendCommandOperation(){

        class Idle: VMBankSlipsOperations()

        sealed class BankSlip: VMBankSlipsOperations(){
            class Done: VMBankSlipsOperations()

            sealed class Error: VMBankSlipsOperations(){
                class Connection: Error()
                class Command(val message: String): Error()
            }
        }

        sealed class Status: VMBankSlipsOperations(){
            class Done: Status()

            sealed class Error: Status(){
                class Connection: Error()
                class Command(val message: String): Error()
                class Service: Error()
            }
        }
    }
}
