/*
 * Drives a settings widget for digital keys: choosing a customer fills the key list, choosing a
 * key fetches that key's activations from the backend and maps them to widget models, and a chosen
 * list is stored per login in the local database. State moves from Idle to RequireDigitalKeys on
 * setCustomer, then to SelectingDigitalKeys on selectDigitalKey, or to NoActivationsFound when the
 * fetch yields nothing. loadFromDb reverses the save path: it reads the stored rows, re-fetches
 * the customers to find the one named by the first row, and rebuilds the selected key from that
 * row.
 */
package com.dorreto.monimobile.viewmodel.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.digitalkey.DigitalKey
import com.dorreto.monimobile.model.digitalkey.DigitalKeyActivationWidgetModel
import com.dorreto.monimobile.model.digitalkey.DigitalKeyCustomer
import com.dorreto.monimobile.model.selector.Customer
import com.dorreto.monimobile.serialization.digitalkey.DigitalKeyActivationsMarshaller
import com.dorreto.monimobile.serialization.digitalkey.DigitalKeyCustomersMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.toMemoryStream
import com.dorreto.monimobile.viewmodel.base.VMLoadable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VMSettingsDigitalKeysWidget :
    VMLoadable<DigitalKeyCustomer>() {
    /**
     * Public and reassignable; only reloadDigitalKeyCustomers calls through it, while
     * loadActivations uses the separate _api taken at construction.
     */
    var api: Api = FactoryApi.getApi()

    /**
     * Becomes true only after saveConfiguration has replaced the stored rows; observers reset it
     * through setListSaved.
     */
    private var _listSaved = MutableLiveData(false)

    val lastPrimaryKey: LiveData<Short>
        get() = _lastPrimaryKey

    val listSaved: LiveData<Boolean>
        get() = _listSaved

    private val _api = FactoryApi.getApi()
    private val _state: MutableLiveData<State> = MutableLiveData(State.Idle)
    private val _selectedCustomer: MutableLiveData<Customer?> = MutableLiveData(null)
    private val _digitalKeys = MutableLiveData<List<DigitalKey>?>(null)

    private val _activations = MutableLiveData<List<DigitalKeyActivationWidgetModel>?>(null)
    private val _selectedDigitalKey = MutableLiveData<DigitalKey?>(null)
    private val _errorMessage = MutableLiveData<String?>(null)
    private val _lastPrimaryKey =
        MutableLiveData<Short>(0)

    /**
     * Null and empty lists both count as "no keys", so a cleared selection and a customer without
     * keys show the same empty state.
     */
    val withoutDigitalKeys: LiveData<Boolean> =
        _digitalKeys.map { it == null || it.isEmpty() }

    private val withoutActivations: LiveData<Boolean> =
        _activations.map { it == null || it.isEmpty() }

    val state: LiveData<State> get() = _state

    val selectedCustomer: LiveData<Customer?> get() = _selectedCustomer

    val digitalKeys: LiveData<List<DigitalKey>?> get() = _digitalKeys

    // Java callers (the data bindings) read it through the property's getWithoutDigitalKeys().

    fun getWithoutActivations() = withoutActivations

    val selectedDigitalKey: LiveData<DigitalKey?> get() = _selectedDigitalKey

    val activations: LiveData<List<DigitalKeyActivationWidgetModel>?> get() = _activations

    val errorMessage: LiveData<String?> get() = _errorMessage

    /**
     * Only a customer that has a DigitalKeys source is accepted; anything else, null included,
     * resets everything through clearData. With reload true, only the customer is replaced and the
     * key list, selected key, activations and state stay as they are, which loadFromDb relies on.
     */
    fun setCustomer(customer: Customer?, reload: Boolean = false) {
        val customerSource = customer?.getSource(Customer.Type.DigitalKeys)
        if (customer != null && customerSource != null) {
            _selectedCustomer.value = customer
            if (!reload) {
                _selectedDigitalKey.value = null
                _activations.value = null
                // The source is taken as a DigitalKeyCustomer, and its key list becomes the list
                // the user picks from.
                _digitalKeys.value = (customerSource as DigitalKeyCustomer).digitalKeys
                _state.value = State.RequireDigitalKeys
            }
        } else {
            clearData()
        }
    }

    /**
     * The key is stored before the coroutine starts because loadActivations reads the selected
     * key's code when it builds the request.
     */
    fun selectDigitalKey(digitalKey: DigitalKey) {
        _selectedDigitalKey.value = digitalKey
        _state.value = State.SelectingDigitalKeys
        viewModelScope.launch {
            loadActivations()
        }
    }

    /**
     * The database read runs on the caller's dispatcher, and all LiveData writes happen after the
     * switch to Main. With no session login nothing is changed, and the return is whatever
     * activations are already held, or an empty list.
     */
    suspend fun loadFromDb(): List<DigitalKeyActivationWidgetModel> {
        CurrentSession.instance.session()?.login?.let { login ->
            val savedItems = AppDataBase.getInstance().digitalKeyWidgetDao().getAllByLogin(login)
            withContext(Dispatchers.Main) {
                _activations.value = savedItems
                // Restore the customer and digital key of the saved configuration
                savedItems.firstOrNull()?.customerCode?.let { customerRelated ->
                    reloadDigitalKeyCustomers()?.let { customers ->
                        val customerFromList = customers.firstOrNull { it.primaryKey == customerRelated }
                        // The first saved row's customerCode is matched against primaryKey; with
                        // no match, or a null customer list, the key list and selected customer
                        // stay as they were.
                        customerFromList?.let { customer ->
                            _digitalKeys.value = customer.digitalKeys
                            val selectorCustomer = Customer().apply {
                                this.addSource(Customer.Type.DigitalKeys, customer)
                            }
                            // The reload flag keeps setCustomer from clearing the activations and
                            // key list that were just restored.
                            setCustomer(selectorCustomer, true)
                        }
                    }
                }
                // The selected key is rebuilt only from the fields stored on the first saved row,
                // not fetched from the backend.
                savedItems.firstOrNull()?.let {
                    _selectedDigitalKey.value = DigitalKey().apply {
                        this.code = it.digitalKeyCode
                        this.customer = it.customerCode
                        this.description = it.digitalKeyDescription
                        this.validateLocation = it.validateLocation
                        this.latitude = it.latitude
                        this.longitude = it.longitude
                        this.radius = it.radius
                    }
                }
            }
        }
        return _activations.value ?: listOf()
    }

    /**
     * Returns null when there is no login id, when the awaited result is null, or when it is not a
     * Success with content.
     */
    private suspend fun reloadDigitalKeyCustomers(): List<DigitalKeyCustomer>? {
        var result: List<DigitalKeyCustomer>? = null
        CurrentSession.instance.idLogin()?.let { idLogin ->
            api.getDigitalKeyAllCustomersAsync(idLogin).await()?.apply {
                if (this is BackendCommand.Result.Completed.Success && this.hasContent) {
                    DigitalKeyCustomersMarshaller().marshalList(
                        this.bytes.toMemoryStream(), this.versionRead
                    ).apply {
                        result = this
                    }
                }
            }
        }
        return result
    }

    /**
     * An empty list does nothing: the stored rows stay and listSaved is not set.
     */
    fun saveConfiguration(list: List<DigitalKeyActivationWidgetModel>) {
        if (list.isNotEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                CurrentSession.instance.session()?.login?.let { login ->
                    AppDataBase.getInstance().digitalKeyWidgetDao().apply {
                        // Deleting before inserting makes the stored set exactly the given list
                        // for this login, with no rows left over from an earlier save.
                        deleteByLogin(login)
                        list.forEach { insert(it) }
                        withContext(Dispatchers.Main) {
                            _listSaved.value = true
                        }
                    }
                }
            }
        }
    }

    private suspend fun loadActivations() {
        val currentSession = CurrentSession.instance
        val idLogin = currentSession.idLogin() ?: return
        // A missing customer or key is sent as 0 rather than stopping the request.
        val pkCustomer = _selectedCustomer.value?.primaryKey ?: 0
        val pgmCodeDigitalKey = _selectedDigitalKey.value?.code ?: 0
        val cmd = _api.getDigitalKeyActivationsAsync(idLogin, pkCustomer, pgmCodeDigitalKey)
        val result = cmd.await()

        result?.run {
            handleResultAsync(this) { result ->
                if (result is BackendCommand.Result.Completed.Success && result.bytes.isNotEmpty()) {
                    // This cast holds when the customer came through setCustomer, which accepts
                    // only customers with a DigitalKeys source.
                    val customer =
                        _selectedCustomer.value?.getSource(Customer.Type.DigitalKeys) as DigitalKeyCustomer
                    // Each activation becomes a widget model. Key fields come from the selected
                    // key and fall back to 0, empty text, false or 0.0, so with no key selected a
                    // row has key code 0 and location checks turned off.
                    DigitalKeyActivationsMarshaller().marshalList(
                        result.bytes, result.versionRead
                    ).map { activation ->
                        DigitalKeyActivationWidgetModel(
                            currentSession.idLogin(),
                            currentSession.session()?.login ?: "",
                            activation.action,
                            currentSession.session()?.lastAccess,
                            customer.primaryKey,
                            customer.name,
                            activation.code,
                            _selectedDigitalKey.value?.code ?: 0,
                            activation.pgm,
                            _selectedDigitalKey.value?.description ?: "",
                            activation.description,
                            true,
                            false,
                            validateLocation = _selectedDigitalKey.value?.validateLocation ?: false,
                            latitude = _selectedDigitalKey.value?.latitude ?: 0.0,
                            longitude = _selectedDigitalKey.value?.longitude ?: 0.0,
                            radius = _selectedDigitalKey.value?.radius ?: 0,
                            keyType = _selectedDigitalKey.value?.keyType ?: 0
                        )
                    }.apply {
                        _activations.postValue(this)
                    }
                } else {
                    // A failure or an empty body leaves an empty list and sets NoActivationsFound.
                    // this@run is the outer awaited result, so a message is posted only when that
                    // result is FailWithMessage.
                    _activations.postValue(listOf())
                    _state.value = State.NoActivationsFound
                    (this@run as? BackendCommand.Result.Completed.Fail.FailWithMessage)?.let {
                        _errorMessage.postValue(it.message)
                    }
                }
            }
        }
    }

    /**
     * listSaved and errorMessage are not reset here, so a pending save flag or error outlives the
     * cleared selection.
     */
    fun clearData() {
        _selectedCustomer.value = null
        _selectedDigitalKey.value = null
        _digitalKeys.value = null
        _state.value = State.Idle
        _activations.value = null
    }

    fun setListSaved(value: Boolean) {
        _listSaved.value = value
    }

    /**
     * Lets the view go back to key selection without touching the selected key or its activations.
     */
    fun setStateToSelecting() {
        _state.value = State.SelectingDigitalKeys
    }


    /**
     * Idle means no customer, RequireDigitalKeys means a customer with no key chosen yet,
     * SelectingDigitalKeys means a key was picked, and NoActivationsFound is set when the
     * activation fetch fails or comes back empty.
     */
    enum class State {
        Idle,
        RequireDigitalKeys,
        SelectingDigitalKeys,
        NoActivationsFound
    }

    enum class Execution {
        Load,
        Refresh
    }
}
