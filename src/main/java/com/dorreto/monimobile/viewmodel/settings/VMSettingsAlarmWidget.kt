/*
 * Drives a settings screen where the user picks an alarm customer and one of its centrals for a
 * widget, then stores that choice in the local database for the current login. Selection state
 * lives in private MutableLiveData fields, and status, canSave, hasPassword and centrals are
 * derived from them through switchMap/map chains, so observers re-evaluate whenever customer,
 * central or specs change. Choosing a customer clears central, specs and password, and choosing a
 * central clears specs, so getAlarmSpecs must run afterwards to fetch specs from the backend
 * through api. loadData and loadCustomersFromDatabase restore an earlier choice from the database
 * and check it against the backend's customer list. save replaces any stored row for the login
 * with a new one, and backend progress and errors are reported through setOperation with the
 * Operations hierarchy.
 */
package com.dorreto.monimobile.viewmodel.settings

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.alarm.AlarmCentral
import com.dorreto.monimobile.model.alarm.AlarmWidgetModel
import com.dorreto.monimobile.model.base.ModelPrimaryKeyDescription
import com.dorreto.monimobile.model.selector.Customer
import com.dorreto.monimobile.serialization.AlarmCentralMarshaller
import com.dorreto.monimobile.serialization.AlarmsCustomersMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation

import java.util.Date

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VMSettingsAlarmWidget: VMBackendOperation() {

    companion object {
        private const val TAG = "VMSettingsAlarmWidget"
    }

    /**
     * Values produced by _status, whose checks run in a fixed order (customer, central list,
     * selected central, specs), so the first missing piece decides the state.
     */
    enum class Status {
        None,
        SelectCentral,
        SelectCustomer,
        HasNoCentrals,
        LoadCentralInformation
    }

    /**
     * States passed to setOperation: CentralSpecs tracks getAlarmSpecs, AlarmCustomers tracks
     * loadAlarmCustomers, and Error is set by handleErrorResult.
     */
    sealed class Operations: VMBackendOperation.BackendCommandOperation() {

        object Idle: Operations()

        sealed class CentralSpecs: Operations() {
            object Loading: CentralSpecs()
            object Success: CentralSpecs()
            object Fail: CentralSpecs()
        }

        sealed class AlarmCustomers: Operations() {
            object Loading: AlarmCustomers()
            object Success: AlarmCustomers()
            object Fail: AlarmCustomers()
        }

        sealed class Error: Operations() {
            class Command(val message: String): Error()
            object Connection: Error()
        }
    }

    /**
     * Declared var so another Api can be assigned before getAlarmSpecs or loadAlarmCustomers run.
     */
    var api: Api = FactoryApi.api

    /**
     * Two-way password field, reset to "" whenever customer or central changes and filled from
     * stored rows or getPasswordFromDb.
     */
    val password = MutableLiveData("")

    private val _selectedCustomer = MutableLiveData<Customer?>(null)
    val selectedCustomer: LiveData<Customer?> get() = _selectedCustomer

    private val _selectedCentral = MutableLiveData<ModelPrimaryKeyDescription?>(null)
    val selectedCentral: LiveData<ModelPrimaryKeyDescription?> get() = _selectedCentral

    private val _centralSpecs = MutableLiveData<AlarmCentral?>(null)
    val centralSpecs: LiveData<AlarmCentral?> get() = _centralSpecs

    /**
     * The outer switchMap re-subscribes to the selected central each time specs change, so the
     * value is true only when specs require a password and a central is selected. For example,
     * specs.password = true with no central gives false. When a password is required and both
     * customer and central are set, mapping also starts getPasswordFromDb, which posts the stored
     * password into password.
     */
    private val _hasPassword: LiveData<Boolean> = _centralSpecs.switchMap { specs ->
        _selectedCentral.map { central ->
            val isPasswordRequired = specs?.password == true

            if(isPasswordRequired)
                _selectedCustomer.value?.let { selectedCustomer ->
                    _selectedCentral.value?.let { selectedAlarmCentral ->
                        getPasswordFromDb(selectedCustomer.primaryKey, selectedAlarmCentral.primaryKey, login)
                    }
                }

            isPasswordRequired && central != null
        }
    }
    val hasPassword: LiveData<Boolean> get() = _hasPassword

    private val _customers = MutableLiveData<List<com.dorreto.monimobile.model.alarm.Customer>?>(null)
    val customers: LiveData<List<com.dorreto.monimobile.model.alarm.Customer>?> get() = _customers

    /**
     * Only refresh toggles this flag.
     */
    private val _executing = MutableLiveData(false)
    val executing: LiveData<Boolean> get() = _executing

    private val _saveSuccessful = MutableLiveData(false)
    val saveSuccessful: LiveData<Boolean> get() = _saveSuccessful
    fun setSuccessfulSave(value: Boolean){
        _saveSuccessful.value = value
    }

    /**
     * Holds the name of a stored central that the backend no longer lists for the customer. An
     * empty string means there is nothing to report, and the screen resets it through
     * setCentralWasDeleted.
     */
    private val _centralWasDeleted = MutableLiveData("")
    val centralWasDeleted: LiveData<String> get() = _centralWasDeleted
    fun setCentralWasDeleted(value: String){
        _centralWasDeleted.value = value
    }

    /**
     * Nested switchMaps make the status react to a change in any of customer, specs or central.
     * The central list is read from the customer's Alarms source. A customer whose alarmsCentrals
     * is empty gives HasNoCentrals even if a central is still selected.
     */
    private val _status: LiveData<Status> = _selectedCustomer.switchMap { customer ->
        _centralSpecs.switchMap { specs ->
            _selectedCentral.map { central ->
                val centrals = (customer?.getSource(Customer.Type.Alarms) as? com.dorreto.monimobile.model.alarm.Customer)?.alarmsCentrals

                Log.d(TAG, "alarmCentrals: $centrals")

                when {
                    customer == null -> Status.SelectCustomer
                    centrals.isNullOrEmpty() -> Status.HasNoCentrals
                    central == null -> Status.SelectCentral
                    specs == null -> Status.LoadCentralInformation
                    else -> Status.None
                }
            }
        }
    }
    val status: LiveData<Status> get() = _status

    /**
     * Status.None is reached only with customer, central and specs all present, so saving is
     * allowed only after specs have been loaded or restored.
     */
    private val _canSave: LiveData<Boolean> = _selectedCustomer.switchMap { customer ->
        _selectedCentral.switchMap { central ->
            _status.map { status ->
                (customer != null && central != null && status == Status.None)
            }
        }
    }
    val canSave: LiveData<Boolean> get() = _canSave

    // Transform selectedCustomer to affect selectedCentral
    val centrals: LiveData<List<ModelPrimaryKeyDescription>?> = _selectedCustomer.map { customer ->
        when (customer) {
            // Dropping the customer also clears the selected central, so no central stays selected
            // without its customer.
            null -> { // You don't have customer selected
                _selectedCentral.value = null
                null
            }
            else -> { // You changed the selected customer
                (customer.getSource(Customer.Type.Alarms) as? com.dorreto.monimobile.model.alarm.Customer)
                    ?.alarmsCentrals?.map {
                        // Each central is copied into a new ModelPrimaryKeyDescription through
                        // assign. The list is null when the customer has no Alarms source.
                        ModelPrimaryKeyDescription().apply { assign(it) }
                    }
            }
        }
    }

    /**
     * Clearing specs moves status to LoadCentralInformation until getAlarmSpecs posts the specs of
     * the new central.
     */
    fun selectSpecificCentral(central: ModelPrimaryKeyDescription?) {
        password.value = ""

        _selectedCentral.value = central
        _centralSpecs.value = null //Reset value
    }

    /**
     * Customer is set first so centrals and status recompute for it, then the dependent selections
     * are cleared.
     */
    fun setCustomer(customer: Customer?) {
        _selectedCustomer.value = customer
        _selectedCentral.value = null
        _centralSpecs.value = null
        password.value = ""
    }

    /**
     * Loading is set on the calling thread before the IO coroutine starts. If central, customer or
     * idLogin is missing, the coroutine returns and nothing further is posted.
     */
    fun getAlarmSpecs() {
        setOperation(Operations.CentralSpecs.Loading)
        val dispatcher = Dispatchers.IO
        viewModelScope.launch(dispatcher) {
            val centralCode = selectedCentral.value?.primaryKey ?: return@launch
            val customerCode = selectedCustomer.value?.primaryKey ?: return@launch
            val idLogin = CurrentSession.instance.idLogin() ?: return@launch

            val asyncCommand = api.getAlarmCentralAsync(idLogin, centralCode, customerCode)
            val result = asyncCommand.await()

            handleResultAsync(result) {
                when(it) {
                    is BackendCommand.Result.Completed.Success -> {
                        // Bytes are decoded with the version reported by the backend. The specs
                        // are posted because this runs on the IO dispatcher.
                        val marshaller = AlarmCentralMarshaller()
                        val specs = marshaller.marshal(it.bytes, it.versionRead)
                        _centralSpecs.postValue(specs)
                        setOperationOnMain(Operations.CentralSpecs.Success)
                    }
                    else -> {
                        // Fail is set first and handleErrorResult then runs on main, so a matching
                        // error operation replaces Fail.
                        setOperationOnMain(Operations.CentralSpecs.Fail)
                        withContext(Dispatchers.Main) {
                            handleErrorResult(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Lets coroutines on IO hand state changes to setOperation on the main thread.
     */
    internal suspend fun setOperationOnMain(operation: Operations) {
        withContext(Dispatchers.Main) {
            setOperation(operation)
        }
    }

    /**
     * Command, Communication and App failures all become Error.Command with the backend message,
     * and Connect becomes Error.Connection. Any other result leaves the operation unchanged.
     */
    internal fun handleErrorResult(result: BackendCommand.Result) {
        if(result is BackendCommand.Result.Completed.Fail.FailWithMessage.Command)
            setOperation(Operations.Error.Command(result.message))
        else if(result is BackendCommand.Result.Completed.Fail.FailWithMessage.Communication)
            setOperation(Operations.Error.Command(result.message))
        else if(result is BackendCommand.Result.Completed.Fail.FailWithMessage.App)
            setOperation(Operations.Error.Command(result.message))
        else if(result is BackendCommand.Result.Completed.Fail.Connect)
            setOperation(Operations.Error.Connection)
    }

    /**
     * Runs on viewModelScope's main dispatcher, so executing is set directly, true for 1000 ms and
     * then false.
     */
    fun refresh() = viewModelScope.launch {
        _executing.value = true
        delay(1000)
        _executing.value = false
    }

    /**
     * Posts false when saveOnDatabase finds a required piece missing, and true after the row is
     * written.
     */
    fun save() {
        viewModelScope.launch {
            val successful = saveOnDatabase().await()
            _saveSuccessful.postValue(successful)
        }
    }

    /**
     * LiveData values are read on the main dispatcher before switching to IO. Deleting by login
     * before inserting keeps at most one stored row per login.
     */
    private fun saveOnDatabase(): Deferred<Boolean> = viewModelScope.async {
        val customer =  _selectedCustomer.value ?: return@async false
        val central = _selectedCentral.value ?: return@async false
        val specs = _centralSpecs.value
        val currentPassword = password.value ?: ""
        // A mapped LiveData only holds a value while it is observed, so an unset value counts as
        // no password.
        val isSaveEnabled = hasPassword.value ?: false
        val session = CurrentSession.instance
        val idLogin = session.idLogin() ?: return@async false
        val login = session.session()?.login ?: return@async false

        // Si ya existe algún registro de central. eliminamos ese registro y agregamos el nuevo
        withContext(Dispatchers.IO) {
            val dao = AppDataBase.instance.alarmWidgetDao()
            dao.deleteByLogin(login)

            val lastUpdateAt = Date()
            val customerCode = customer.primaryKey
            val partition = customer.partition
            val customerName = customer.name
            val customerSecondCode = customer.code
            val centralCode = central.primaryKey
            val centralName = central.description
            val enablePassword = isSaveEnabled
            // For example, with hasPassword false the row stores "" even if the user typed a
            // password.
            val password = if(enablePassword) currentPassword else ""
            val multipleArmDisarm = specs?.multipleArmDisarm ?: false
            // Without loaded specs the row falls back to false and 45000.
            val mobileCommandTimeout = specs?.mobileCommandTimeout ?: 45000

            val model = AlarmWidgetModel(
                idLogin,
                lastUpdateAt,
                login,
                customerCode,
                customerSecondCode,
                partition,
                customerName,
                centralCode,
                centralName,
                enablePassword,
                password,
                multipleArmDisarm,
                mobileCommandTimeout
            )

            dao.insert(model)

            if(!isSaveEnabled)
                // The qualifier is needed because the local val password shadows the field.
                this@VMSettingsAlarmWidget.password.postValue("")
        }

        return@async true
    }

    /**
     * Returns null when there is no idLogin, when the call fails, or when a successful result has
     * no content. In that last case Success is still posted.
     */
    internal suspend fun loadAlarmCustomers(): List<com.dorreto.monimobile.model.alarm.Customer>? {
        var toReturn: List<com.dorreto.monimobile.model.alarm.Customer>? = null
        setOperationOnMain(Operations.AlarmCustomers.Loading)
        val idLogin = CurrentSession.instance.idLogin()
        if (idLogin != null) {
            val asyncCommand = api.getAlarmsAllClientsAsync(idLogin)
            val result = asyncCommand.await()

            if (result is BackendCommand.Result.Completed.Success) {
                setOperationOnMain(Operations.AlarmCustomers.Success)

                toReturn = if(result.hasContent) {
                    val marshaller = AlarmsCustomersMarshaller()
                    marshaller.marshalList(result.bytes, result.versionRead)
                } else {
                    null
                }
            }
            else
                setOperationOnMain(Operations.AlarmCustomers.Fail)
        } else
            setOperationOnMain(Operations.AlarmCustomers.Fail)

        return toReturn
    }

    /**
     * Compares the stored row for this login and customer with the backend's current centrals. If
     * the stored central no longer exists, the rows are deleted and the central is cleared.
     * Otherwise central, specs and password are restored from the row.
     */
    fun loadCustomersFromDatabase(customerCode: Int) = viewModelScope.launch {
        val dao = AppDataBase.instance.alarmWidgetDao()

        //Obteniendo los registros que hay en la base de datos
        val models = withContext(Dispatchers.IO) {
            dao.getAllByLoginAndCustomer(login, customerCode)
        }

        // Nothing is stored for this customer, so the current selection is kept.
        if(models.isEmpty()) return@launch

        //Usamos este customer en caso de que no haya conexión
        var currentCustomer = selectedCustomer.value?.getSource(Customer.Type.Alarms) as? com.dorreto.monimobile.model.alarm.Customer?

        //Obtenemos los clientes del backend
        val customers = loadAlarmCustomers()

        //Tratamos de obtener el cliente correspondiente del backend
        val customerInDB = customers?.firstOrNull { it.primaryKey == customerCode }

        //Si el cliente existe en el backend, actualizamos el valor de currentCustomer para validar la central
        if(customerInDB != null)
            currentCustomer = customerInDB

        val centrals = currentCustomer?.alarmsCentrals
        val currentModel = models.first()
        // Only the first stored row is checked.
        val centralExistsInDB = centrals?.firstOrNull { it.primaryKey == currentModel.centralCode } != null
        // Deletion needs a matching customer with a known central list. For example, if the
        // backend is unreachable and no customer is selected, currentCustomer is null and the
        // stored central is restored instead.
        val needsToDeleteRegisterFromDB = currentCustomer != null && currentCustomer.primaryKey == customerCode && centrals != null && !centralExistsInDB

        if(needsToDeleteRegisterFromDB) {
            withContext(Dispatchers.IO) {
                dao.deleteByLoginCustomer(login, customerCode)
            }

            if(currentCustomer != null) {
                // The selection is rebuilt around the customer found here, so centrals and status
                // use that customer's central list.
                val newCustomer = Customer()
                newCustomer.addSource(Customer.Type.Alarms, currentCustomer)
                _selectedCustomer.postValue(newCustomer)
            }
            _selectedCentral.postValue(null)
            _centralWasDeleted.postValue(currentModel.centralName)
        } else {
            val centralPrimaryKeyDescription = ModelPrimaryKeyDescription()
            centralPrimaryKeyDescription.primaryKey = currentModel.centralCode
            centralPrimaryKeyDescription.description = currentModel.centralName
            _selectedCentral.postValue(centralPrimaryKeyDescription)

            // Specs rebuilt from the row carry only the password flag, arm/disarm flag and timeout,
            // which is enough for status to reach None.
            val specs = AlarmCentral()
            specs.password = currentModel.hasPassword
            specs.mobileCommandTimeout = currentModel.mobileCommandTimeout
            specs.multipleArmDisarm = currentModel.multipleArmDisarm

            _centralSpecs.postValue(specs)
            password.postValue(currentModel.password)
        }
    }

    /**
     * Falls back to "" when there is no session, and that value is used in every DAO query.
     */
    private val login: String get() = CurrentSession.instance.session()?.login ?: ""

    /**
     * Restores the first stored row for the login. Customer fields come from the row, while the
     * central list comes from the backend.
     */
    fun loadData() = viewModelScope.launch {
        //If there's already a selected customer don't go for
        //the database information
        if(_selectedCustomer.value != null) return@launch

        val dao = AppDataBase.instance.alarmWidgetDao()
        withContext(Dispatchers.IO) {
            // Returns without posting anything when no row is stored for this login.
            val customerDto = dao.getAllByLogin(login).firstOrNull() ?: return@withContext
            val customers = loadAlarmCustomers()
            // If the backend call fails or the customer is absent, the list is empty and status
            // becomes HasNoCentrals.
            val centrals = customers?.firstOrNull { it.primaryKey == customerDto.customerCode }?.alarmsCentrals ?: emptyList()

            val customer = Customer()
            val alarmCustomer = com.dorreto.monimobile.model.alarm.Customer()
            alarmCustomer.primaryKey = customerDto.customerCode
            alarmCustomer.name = customerDto.customerName
            alarmCustomer.code = customerDto.customerSecondCode
            alarmCustomer.partition = customerDto.partition
            alarmCustomer.alarmsCentrals.addAll(centrals)
            customer.addSource(Customer.Type.Alarms, alarmCustomer)

            _selectedCustomer.postValue(customer)

            val centralPrimaryKeyDescription = ModelPrimaryKeyDescription()
            centralPrimaryKeyDescription.primaryKey = customerDto.centralCode
            centralPrimaryKeyDescription.description = customerDto.centralName
            _selectedCentral.postValue(centralPrimaryKeyDescription)

            val specs = AlarmCentral()
            specs.password = customerDto.hasPassword
            specs.mobileCommandTimeout = customerDto.mobileCommandTimeout
            specs.multipleArmDisarm = customerDto.multipleArmDisarm

            _centralSpecs.postValue(specs)
            password.postValue(customerDto.password)
        }
    }

    /**
     * A missing row, or any exception from the lookup, posts "" instead.
     */
    private fun getPasswordFromDb(customerCode: Int, centralCode: Int, login: String) {
        val dispatcher = Dispatchers.IO
        viewModelScope.launch(dispatcher) {
            try {
                val dao = AppDataBase.instance.alarmWidgetDao()
                val currentCustomer = dao.getByCustomerAndCentral(login, customerCode, centralCode)
                password.postValue(currentCustomer?.password ?: "")
            } catch (_: Exception) {
                password.postValue("")
            }
        }
    }

    /**
     * Resets selection, loaded data and flags, but leaves centralWasDeleted and the current
     * operation as they are.
     */
    fun clean() {
        _selectedCustomer.value = null
        _selectedCentral.value = null
        _centralSpecs.value = null
        _customers.value = null
        _executing.value = false
        _saveSuccessful.value = false
        password.value = ""
    }
}
