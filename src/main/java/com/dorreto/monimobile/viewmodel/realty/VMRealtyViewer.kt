/*
 * Holds the state of a realty viewer screen as LiveData: the customer list, the chosen customer
 * and its realties, the chosen realty, and that realty's permissions. loadCustomers fills the
 * customer list. insertCustomerSelected turns a selector customer into a concierge customer, then
 * returnRealty publishes its realties and picks the first one as a default. insertRealty can then
 * change the realty. Both paths go through loadInformation, which asks the backend for permissions
 * only once a customer code and a realty are both set. Each backend result goes through
 * handleResultAsync and setStatusMessage, which set status, message and the current operation.
 */
package com.dorreto.monimobile.viewmodel.realty

import android.content.ContentValues.TAG
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.selector.Customer.Type
import com.dorreto.monimobile.model.virtualconcierge.Customer
import com.dorreto.monimobile.model.virtualconcierge.realty.Permissions
import com.dorreto.monimobile.model.virtualconcierge.realty.Realty
import com.dorreto.monimobile.serialization.virtualconcierge.CustomersMarshaller
import com.dorreto.monimobile.serialization.virtualconcierge.PermissionsMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import kotlinx.coroutines.launch

class VMRealtyViewer : VMCadastre<Realty>() {
    /**
     * The Api instance is fetched once, when the view model is built, and every backend call
     * reuses it.
     */
    private val api: Api = FactoryApi.getApi()

    private val _customers = MutableLiveData<List<Customer>?>(null)
    val customers: LiveData<List<Customer>?> = _customers

    private val _realties= MutableLiveData<List<com.dorreto.monimobile.model.virtualconcierge.Realty>?>(null)
    val realties: LiveData<List<com.dorreto.monimobile.model.virtualconcierge.Realty>?> = _realties

    private val _permissions= MutableLiveData<List<VMRealty.PermissionsRealty>?>(null)
    val permissions: LiveData<List<VMRealty.PermissionsRealty>?> = _permissions

    /**
     * The realty selection feeds description and withoutRealtySelected, and its primary key is
     * sent with each permission request.
     */
    private val _selectedRealty = MutableLiveData<com.dorreto.monimobile.model.virtualconcierge.Realty?>(null)
    val selectedRealty: LiveData<com.dorreto.monimobile.model.virtualconcierge.Realty?> = _selectedRealty

    /**
     * Comes from the selector customer's primaryKey and is sent as the customer argument of the
     * permission request; it is stored apart from selectedCustomer.
     */
    private val _selectedCustomerCode = MutableLiveData<Int?>(null)
    val selectedCustomerCode: LiveData<Int?> = _selectedCustomerCode

    private val _selectedCustomer = MutableLiveData<Customer?>(null)
    val selectedCustomer: LiveData<Customer?> = _selectedCustomer

    private val _status = MutableLiveData<VMRealty.Status>()
    val status: LiveData<VMRealty.Status> = _status

    private val _message = MutableLiveData<String>("")
    val message: LiveData<String> = _message

    private val _loadPermissions = MutableLiveData<Boolean>(false)
    val loadPermissions: LiveData<Boolean> = _loadPermissions

    /**
     * Set true when a backend request starts and false when its handler ends, on success or
     * failure, using postValue.
     */
    private val _executing = MutableLiveData<Boolean>(false)

    val executing: LiveData<Boolean> = _executing

//<editor-fold desc="LiveData Transformations">
    val description: LiveData<String?> = selectedRealty.map { it?.description }
    val withoutCustomer: LiveData<Boolean> = selectedCustomer.map { it == null }
    val withoutRealtySelected: LiveData<Boolean> = selectedRealty.map { it == null }
    /**
     * The realties of the selected customer, as the realty selector lists them.
     */
    val realtiesSelectorHolders: LiveData<List<com.dorreto.monimobile.model.virtualconcierge.Realty>?> = realties
    /**
     * False both while realties is null (nothing loaded) and when the customer has an empty list.
     */
    val hasRealty: LiveData<Boolean> = realties.map { !it.isNullOrEmpty() }
//</editor-fold>

//<editor-fold desc="Realties">
    fun insertRealty(realty: com.dorreto.monimobile.model.virtualconcierge.Realty){
        // The realty must be stored before loadInformation, because loadPermissions reads
        // selectedRealty.value when it builds the request.
        _selectedRealty.value = realty
        loadInformation()
    }

    fun insertCustomerSelected(customer: com.dorreto.monimobile.model.selector.Customer) {
        // If getSource returns null, the selection is cleared and the method returns before
        // selectedCustomerCode is updated.
        val parsedCustomer = customer.getSource(Type.Realty) as Customer? ?: run{
            clear()
            return
        }
        // The code is stored before the comparison below, so picking the same customer again still
        // refreshes it.
        _selectedCustomerCode.value = customer.primaryKey

        // A customer equal to the current one leaves realties, selection and permissions as they
        // are and sends no new request.
        if(selectedCustomer.value != parsedCustomer) {
            returnRealty(parsedCustomer)
            loadInformation()
        }
    }

    /**
     * Only resets the operation to Idle; no request is made here.
     */
    fun reload() = setOperation(VMRealty.VMRealtyOperations.Idle())

    /**
     * The realty picked in the selector becomes the selected one.
     */
    fun selectSpecificRealty(realty: com.dorreto.monimobile.model.virtualconcierge.Realty) = insertRealty(realty)

    private fun returnRealty(customer: Customer) {
        _selectedCustomer.value = customer
        _realties.value = customer.realties
        // Takes the first realty of the customer as the default selection; a customer with an
        // empty realties list leaves no realty selected.
        _selectedRealty.value = customer.realties.firstOrNull()
        // Permissions from the previous customer are dropped, so none are shown until
        // loadPermissions succeeds again.
        _permissions.value = null
        _loadPermissions.value = false
    }

    override suspend fun onDelete(model: Realty) {
    }

    private fun loadInformation(){
        // Both values must be set, because loadPermissions dereferences them with !! inside its
        // coroutine.
        if(selectedCustomerCode.value != null && selectedRealty.value != null){
            loadPermissions()
        }
    }

    private fun loadPermissions(){
        // Status and permissions are reset at once, before the coroutine starts, so observers do
        // not see old results during the request.
        _status.value = null
        _permissions.value = null
        viewModelScope.launch {
            // Without a login id the coroutine ends quietly: executing is never set and nothing is
            // requested.
            val idLogin = CurrentSession.getInstance().idLogin() ?: return@launch
            _executing.postValue(true)
            // The realty key is narrowed with toShort, which wraps values outside -32768..32767;
            // for example, 40000 becomes -25536.
            handleResultAsync(api.getRealtyPermissionsAsync(idLogin.toLong(),
                selectedCustomerCode.value!!,
                selectedRealty.value!!.primaryKey.toShort()).await()){
                if(it is BackendCommand.Result.Completed.Success) {
                    // The permissions payload is unmarshalled using the version and data-size
                    // length that the backend result reports.
                    val result =
                        PermissionsMarshaller().marshalDataSize(it.bytes, it.versionRead, it.lengthDataSize)
                    _permissions.value = fillPermissions(result)
                    _loadPermissions.postValue(true)
                    setOperation(VMRealty.VMRealtyOperations.Done())
                }
                else
                    setStatusMessage(it)
                // Runs after both branches, so executing goes back to false whether the request
                // succeeded or not.
                _executing.postValue(false)
            }
        }
    }

    /**
     * Turns the two permission flags into a list, GenerateQrCode first. If both flags are false
     * the list is empty, which differs from null (nothing loaded).
     */
    private fun fillPermissions(result: Permissions): List<VMRealty.PermissionsRealty>  {
        val permissions = mutableListOf<VMRealty.PermissionsRealty>()
        if(result.generateQrCode)
            permissions.add(VMRealty.PermissionsRealty.GenerateQrCode)
        if(result.registerRealty)
            permissions.add(VMRealty.PermissionsRealty.RegisterRealty)
        return permissions
    }

    override fun loadCustomers() {
        viewModelScope.launch {
            val idLogin = CurrentSession.getInstance().idLogin() ?: return@launch
            _executing.postValue(true)
            // Fetches the customers, with their realties, that belong to the current login.
            handleResultAsync(api.getRealtiesAllClientsAsync(idLogin.toLong()).await()) {
                if(it is BackendCommand.Result.Completed.Success) {
                    try {
                        _customers.value =
                            CustomersMarshaller().marshalList(MemoryStream(it.bytes), it.versionRead)
                        setOperation(VMRealty.VMRealtyOperations.Customer.Done())
                        // A successful load sets status to Done in addition to the Customer.Done
                        // operation above.
                        setStatusMessage(it)
                    }
                    catch(ex: Exception){
                        // A failure to unmarshal is reported like an app failure: the customers
                        // become null, the exception message is stored, status becomes FailApp and
                        // an error operation is set.
                        Log.e(TAG, ex.message, ex)
                        _customers.value = null
                        _message.value = ex.message ?: ""
                        _status.value = VMRealty.Status.FailApp
                        setOperation(VMRealty.VMRealtyOperations.Customer.Error.Command(ex.message ?: ""))
                    }
                }
                else
                    setStatusMessage(it)
                // Reset after both success and failure, just as in loadPermissions.
                _executing.postValue(false)
            }
        }
    }

    /**
     * selectedCustomerCode, realties and customers are not reset here.
     */
    private fun clear() {
        _permissions.value = null
        _selectedRealty.value = null
        _selectedCustomer.value = null
        _loadPermissions.value = false
    }
//</editor-fold>

//<editor-fold desc="CallBacks">
    private fun setStatusMessage(result: BackendCommand.Result) {
        // Maps a backend result to a status and an operation. A result that matches no branch
        // leaves both unchanged, and only App failures also set message.
        if (result is BackendCommand.Result.Completed.Success)
            _status.value = VMRealty.Status.Done
        else if(result is BackendCommand.Result.Completed.Fail.FailWithMessage.Command) {
            _status.value = VMRealty.Status.FailCommand
            setOperation(VMRealty.VMRealtyOperations.Customer.Error.Command(result.message))
        }
        else if(result is BackendCommand.Result.Completed.Fail.FailWithMessage.Communication) {
            _status.value = VMRealty.Status.FailCommunication
            setOperation(VMRealty.VMRealtyOperations.Customer.Error.Command(result.message))
        }
        else if(result is BackendCommand.Result.Completed.Fail.FailWithMessage.App) {
            _message.value = result.message
            _status.value = VMRealty.Status.FailApp
            setOperation(VMRealty.VMRealtyOperations.Customer.Error.Command(result.message))
        }
        else if(result is BackendCommand.Result.Completed.Fail.Connect){
            // A connection failure sets a Connection operation that carries no message.
            _status.value = VMRealty.Status.FailConnect
            setOperation(VMRealty.VMRealtyOperations.Customer.Error.Connection())
        }
    }
//</editor-fold>
}
