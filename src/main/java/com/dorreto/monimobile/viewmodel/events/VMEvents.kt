/*
 * Runs the event screen: it loads the customers that have events, fetches the selected customer's
 * events, orders them using the order and visibility saved in the local database, and sends panic,
 * timed panic, custom, assisted entry and scheduled arrival events to the backend. A customer is
 * chosen with setCustomerSelected, then load or refresh fetches events, and sendEvent dispatches a
 * tapped holder by its event type. Busy state is shared at two levels: the screen-wide _executing
 * or _refreshing flag, chosen by _execution, and each holder's own executing flag. Sends that need
 * a position raise requestLocationUpdate, wait on getLocationJob and then read lastLocation, which
 * setCoordinates fills. Several sends first join panicTimedCancelJob so that they run only after a
 * pending timed panic cancel.
 */
package com.dorreto.monimobile.viewmodel.events

import android.location.Location
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.database.dao.event.EventOrderedDao
import com.dorreto.monimobile.holder.EventBeforeSendHolder
import com.dorreto.monimobile.holder.EventHolder
import com.dorreto.monimobile.model.base.ModelPrimaryKey
import com.dorreto.monimobile.model.event.Event
import com.dorreto.monimobile.model.event.EventCustomer
import com.dorreto.monimobile.model.event.EventOrdered
import com.dorreto.monimobile.model.selector.Customer
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import com.dorreto.monimobile.viewmodel.base.VMLoadable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Holds the event screen's state as LiveData, with private mutable fields exposed through
 * read-only getters; unload and loadCustomers override members of VMLoadable.
 */
class VMEvents : VMLoadable<Event>() {
    companion object {
        private const val TAG_PROVIDER_LOCATION = "userLocation"

        const val EVENT_LISTENER_IDENTITY = "eventListenerIdentity"

        // Chave da configuração da sessão com o intervalo de envio das coordenadas do usuário
        const val MAP_RANGE_COORDINATE = "intervalocoordenadasusuario"
    }

    /**
     * Every backend call in this class goes through this object as an *Async call that is awaited
     * inside viewModelScope.
     */
    private val api = FactoryApi.getApi()
    /**
     * Its primary key is set by updateSendingCoordinates and read through
     * mobileReceivedMessagePrimaryKey; clearValues replaces it with a new ModelPrimaryKey.
     */
    internal var _mobileReceivedMessage = ModelPrimaryKey()

    /**
     * Null means no customer is selected, and then load and sendEvent do nothing;
     * filterEventsViewOnScreen also sets it to null when the customer allows no event type.
     */
    private val _selectedCustomer = MutableLiveData<EventCustomer?>(null)
    val selectedCustomer: LiveData<EventCustomer?>
        get() = _selectedCustomer

    /** The customer's name as the Bluetooth device editor's toolbar shows it (its binding reads it). */
    val formattedCustomerName = MutableLiveData<String>()

    /**
     * Holds the permitted events in display order; customEvents and mainEvents are mapped from it,
     * and it is null after unload or when no event survives ordering.
     */
    internal val _events = MutableLiveData<List<Event>?>(null)
    val events: LiveData<List<Event>?>
        get() = _events

    /**
     * Saved order rows as read back from the DAO; customEvents and mainEvents read it without
     * observing it, so it must be set before _events changes.
     */
    internal val _orderedEvents = MutableLiveData<List<EventOrdered>?>(null)

    /**
     * Equality is by identity, so two FailCommand("x") instances are not equal and each new
     * operation counts as a new value even when its message repeats.
     */
    sealed class Operations : VMBackendOperation.BackendCommandOperation() {
        override fun equals(other: Any?): Boolean = this === other

        override fun hashCode(): Int = System.identityHashCode(this)

        class Idle : Operations()

        sealed class Event : Operations() {
            class Done : Operations()

            sealed class Error : Operations() {
                class Connection : Error()
                class FailCommand(val message: String) : Error()
                class FailCommunication(val message: String) : Error()
                class FailApp(val message: String) : Error()
                class FailConnect : Error()
            }
        }

        sealed class Customer : Operations() {
            override fun equals(other: Any?): Boolean = this === other

            override fun hashCode(): Int = System.identityHashCode(this)

            class Done : Operations()

            sealed class Error : Operations() {
                class Connection : Error()
                class Command(val message: String) : Error()
            }
        }
    }

    /**
     * Chooses which busy flag checkExecution reads and isExecutingRequest writes: Load uses
     * _executing, Refresh uses _refreshing.
     */
    enum class Execution {
        Load,
        Refresh
    }

    /**
     * refresh switches this to Refresh, and it stays there until loadCustomers, unload or
     * clearValues set it back to Load.
     */
    private var _execution = Execution.Load

    /**
     * Non-null while reorganize runs, which blocks a second reorganize; getCustomerEvents cancels
     * it so an older reorder cannot write _events after a new fetch starts.
     */
    private var _reorganizing: Job? = null

    /**
     * Set only by sendEventTimedPanicCancel and cleared in its finally block; timed panic, custom
     * and assisted entry sends join it before doing anything else.
     */
    private var panicTimedCancelJob: Job? = null

    private val _executing = MutableLiveData(false)
    val executing: LiveData<Boolean> get() = _executing

    private val _refreshing = MutableLiveData(false)
    val refreshing: LiveData<Boolean> get() = _refreshing

    /**
     * The event whose coordinates are being sent, or null when none; sendCoordinatesForEvent
     * starts only when it is null, and cancelSendingUpdates clears it.
     */
    private val _sendingCoordinates = MutableLiveData<Event?>(null)
    val sendingCoordinates: LiveData<Event?> get() = _sendingCoordinates

    internal val _customers = MutableLiveData<List<EventCustomer>?>(null)
    val customers: LiveData<List<EventCustomer>?>
        get() = _customers

    internal val _status = MutableLiveData<EventHolder.HolderStatus?>(null)
    val status: LiveData<EventHolder.HolderStatus?> get() = _status

    // Contagem regressiva do pânico temporizado
    internal val _countDownTimedPanic = MutableLiveData<Int?>(null)
    val countDownTimedPanic: LiveData<Int?> get() = _countDownTimedPanic

    // Ação executada para iniciar o envio das coordenadas de um evento
    var sendingCoordinatesExecute: ((Event) -> Unit)? = null

    /**
     * Filled by setCoordinates; while it is null, every send that uses a position sends 0.0 for
     * both latitude and longitude.
     */
    private val lastLocation = MutableLiveData<Location?>(null)
    /**
     * Raised to true just before a send waits on getLocationJob and lowered once that wait ends.
     */
    private var _requestLocationUpdate = MutableLiveData(false)
    val requestLocationUpdate: LiveData<Boolean> get() = _requestLocationUpdate

    // Intervalo de envio das coordenadas do usuário, em milissegundos, lido das configurações da sessão
    val requestUserLocation: Long
        get() = (CurrentSession.getInstance().sessionAndPermissions.value?.session?.settingsMaps?.get(MAP_RANGE_COORDINATE)
            ?.toLong() ?: 0L) * 1000

    /**
     * Unlike _cancelTimedPanic, this flag goes back to false when the cancel request finishes.
     */
    private var _cancellingTimedPanic = MutableLiveData(false)
    val cancellingTimedPanic: LiveData<Boolean> get() = _cancellingTimedPanic
    /**
     * Stays true after a cancel finishes, so a timed panic can be cancelled only once until
     * sendEventTimedPanic or clearValues resets it.
     */
    internal var _cancelTimedPanic: Boolean = false

    val mobileReceivedMessagePrimaryKey: Int
        get() = _mobileReceivedMessage.primaryKey

    /**
     * Copied from the selected customer's panicTempSeconds, or set to 0 when the customer has no
     * event source.
     */
    internal var _panicTempSeconds = MutableLiveData(0)
    val panicTempSeconds: LiveData<Int> get() = _panicTempSeconds

    /**
     * Set to true when sendCoordinatesForEvent cannot start because of hardware, permission or
     * interval, and reset by notifiedAboutNotSendingCoordinates.
     */
    private var _notifyAboutNotSendingCoordinates = MutableLiveData(false)
    val notifyAboutNotSendingCoordinates: LiveData<Boolean> get() = _notifyAboutNotSendingCoordinates
    fun notifiedAboutNotSendingCoordinates() {
        _notifyAboutNotSendingCoordinates.value = false
    }

    // Propriedades referentes a permissao e hardware do user
    val hasHardware = MutableLiveData(false)
    /**
     * Together with hasHardware and permissionLocation, this must be true before
     * sendCoordinatesForEvent starts sending coordinates.
     */
    val locationEnabled = MutableLiveData(false)
    val permissionLocation = MutableLiveData(false)
    val backgroundLocation = MutableLiveData(false)
    /**
     * A job set from outside this class; each send joins it before reading lastLocation and then
     * sets it to null, so the next send does not wait on a finished job.
     */
    val getLocationJob = MutableLiveData<Job?>(null)
    val requestingPermissions = MutableLiveData(false)

    // Eventos visíveis na tela, conforme a ordenação e visibilidade salvas
    val customEvents: LiveData<List<EventHolder>> = _events.map { events ->
        val orderedEvents = _orderedEvents.value.orEmpty()
        // A saved row decides visibility; without one, only CUSTOM events show here. For example,
        // a CUSTOM event whose row says visible=false goes to mainEvents instead.
        events?.filter { event ->
            orderedEvents.find { o -> o.eventId == event.id }?.visible ?: (event.type == Event.Type.CUSTOM)
        }?.map { event ->
            EventHolder(event)
        }.orEmpty<EventHolder>()
    }

    // Eventos ocultos, conforme a ordenação e visibilidade salvas
    val mainEvents: LiveData<List<EventHolder>> = _events.map { events ->
        val orderedEvents = _orderedEvents.value.orEmpty()
        // Uses the opposite test from customEvents, so with the same rows every event lands in
        // exactly one of the two lists.
        events?.filter { event ->
            orderedEvents.find { o -> o.eventId == event.id }?.let { !it.visible } ?: (event.type != Event.Type.CUSTOM)
        }?.map { event ->
            EventHolder(event)
        }.orEmpty<EventHolder>()
    }

    /**
     * Resets the loading state and the selected customer before the base class unloads; the
     * operation goes back to Idle.
     */
    override fun unload(): Boolean {
        _execution = Execution.Load
        _refreshing.value = false
        _executing.value = false
        _selectedCustomer.value = null
        _events.value = null
        _orderedEvents.value = null
        setOperation(Operations.Idle())
        return super.unload()
    }

    private fun checkSelectedCustomer() = selectedCustomer.value != null

    /**
     * Runs only when the current mode's busy flag is clear; the finally block lowers that flag
     * even when the request fails, is cancelled, or no login id exists.
     */
    private fun getCustomerEvents() {
        if (!checkExecution()) {
            isExecutingRequest(true)

            _reorganizing?.cancel()
            _reorganizing = null

            viewModelScope.launch {

                try {
                    CurrentSession.getInstance().idLogin()?.let { idLogin ->
                        handleResultAsync(
                            api.getCustomerEventsAsync(idLogin, selectedCustomer.value!!.primaryKey).await()
                        ) { result ->
                            CustomerEventsResultHandler(this@VMEvents)(result)
                        }
                    }
                } finally {
                    isExecutingRequest(false)
                }
            }
        }
    }

    // Método de executar a ordenação dos eventos definida pelo usuário
    internal suspend fun organizeEvents(list: List<Event>) {
        // One DAO serves the read, the clear, the insert and the final sorted read below.
        val dao = AppDataBase.getInstance().eventOrderedDao()

        // Obtem a lista de eventos ordenados salvos no app
        var orderedEvents = withContext(Dispatchers.IO) {
            AllOrderedEventsFetcher(dao)()
        }

        // Lista de eventos referente a tela para realizar as manipulações e retornar para o _events
        val eventsOrganizing = filterEventsViewOnScreen(list).toMutableList()

        // Caso tenha uma lista de eventos ordenados salvos no app, irá ordenar a lista de eventos
        // baseado no eventsOrdered
        if (orderedEvents.isNotEmpty()) {
            // Copies the permitted events, and eventsOrganizing is then rebuilt in saved order.
            // Example: saved rows A visible, B hidden, C visible, with the backend returning A, B,
            // custom D and panic E; C is dropped, D joins the visible rows and E the hidden ones,
            // giving A, D, B, E.
            val validEvents = eventsOrganizing.toMutableList()
            eventsOrganizing.clear()
            // Verifica se o evento retornado do backend corresponde a um evento do eventsOrdered
            // Isso é necessário caso a lista do backend possui eventos que não estão no eventsOrdered
            // inserir no eventsOrdered sem ordem definida ou remover do eventsOrdered eventos que não estão no backend
            orderedEvents = orderedEvents.filter { event ->
                validEvents.find { ev -> ev.id == event.eventId } != null
            }.toMutableList()

            // cria as listas separadas pela visibilidade dos eventos
            val listOrganizeVisible = orderedEvents.filter { it.visible }.toMutableList()
            // Visible rows always come before hidden rows in the final order, whatever their saved
            // position.
            val listOrganizeNotVisible = orderedEvents.filter { !it.visible }.toMutableList()
            // Eventos novos entram como visíveis quando são custom e como ocultos nos demais casos
            validEvents.forEach { event ->
                if (orderedEvents.none { o -> o.eventId == event.id }) {
                    if (event.type == Event.Type.CUSTOM) {
                        // New rows use 0 for their other numeric fields; only eventId and visible
                        // are read by this class.
                        listOrganizeVisible.add(EventOrdered(0, event.id, 0, true))
                    } else {
                        listOrganizeNotVisible.add(EventOrdered(0, event.id, 0, false))
                    }
                }
            }

            // Rebuilds the row list visible-first; this same list is later passed to
            // updateSessionEvents.
            orderedEvents.clear()
            orderedEvents.addAll(listOrganizeVisible)
            orderedEvents.addAll(listOrganizeNotVisible)

            // Every permitted event now has a row, so this loop places each one once, in row
            // order, and skips any repeated row.
            orderedEvents.forEach { orEvent ->
                if (eventsOrganizing.none { o -> o.id == orEvent.eventId }) {
                    validEvents.find { e -> e.id == orEvent.eventId }?.let {
                        eventsOrganizing.add(it)
                    }
                }
            }
        } else {
            // Caso não possua eventos ordenado são criados duas listas para colocar os custom's em primeiro da lista
            val listCustom = eventsOrganizing.filter { it.type == Event.Type.CUSTOM }.toMutableList()
            val listNotCustom = eventsOrganizing.filter { it.type != Event.Type.CUSTOM }.toMutableList()
            eventsOrganizing.clear()

            // Ordena os eventos baseado no nome
            listCustom
                .sortedWith(compareBy<Event> { it.description })
                .forEach {item ->
                    eventsOrganizing.add(item)
                }
            listNotCustom
                .sortedWith(compareBy<Event> { it.description })
                .forEach {item ->
                    eventsOrganizing.add(item)
                }
        }

        // Limpa a lista de eventos ordenados salvos no app
        withContext(Dispatchers.IO) {
            // The rows are cleared even when nothing will be written back, as happens when the
            // list below turns out empty.
            OrderedEventsClearer(dao)()
        }

        // With no permitted events, both lists become null and no rows are saved.
        if (eventsOrganizing.isEmpty()) {
            _events.value = null
            _orderedEvents.value = null
            return
        }

        // Salva a ordenação e a visibilidade dos eventos para a sessão atual
        CurrentSession.getInstance().session()?.let { session ->
            session.id?.let { sessionId ->
                withContext(Dispatchers.IO) {
                    // Without a session or session id nothing is written, so the sorted read below
                    // returns whatever the table still holds after the clear.
                    updateSessionEvents(eventsOrganizing, orderedEvents, dao, sessionId)
                }
            }
        }

        // _orderedEvents é atualizado antes de _events para que mainEvents e customEvents usem a ordem atual
        _orderedEvents.value = withContext(Dispatchers.IO) {
            dao.getAllSorted()
        }
        _events.value = eventsOrganizing
    }

    // Tipos de eventos que o operador permitiu para o usuário selecionado
    private fun configurePermissions(): List<Event.Type> {
        // Adds one type per customer flag; for example, panic and custom set give [PANIC, CUSTOM],
        // and assistedEntry alone gives both ASSISTED_ENTRY and SCHEDULED_ARRIVAL.
        val types = mutableListOf<Event.Type>()

        if (_selectedCustomer.value?.panic == true) types.add(Event.Type.PANIC)

        if (_selectedCustomer.value?.panicTemp == true) types.add(Event.Type.TIMED_PANIC)

        if (_selectedCustomer.value?.custom == true) types.add(Event.Type.CUSTOM)

        if (_selectedCustomer.value?.assistedEntry == true) types.add(Event.Type.ASSISTED_ENTRY)

        // A scheduled arrival is an assisted entry at a later time (BCSendEventScheduledArrival is a BCSendEvent).
        if (_selectedCustomer.value?.assistedEntry == true) types.add(Event.Type.SCHEDULED_ARRIVAL)

        return types
    }

    /**
     * Has a side effect: a customer with no permitted type is cleared, which also makes load and
     * sendEvent no-ops afterwards; the filter then returns an empty list.
     */
    private fun filterEventsViewOnScreen(list: List<Event>): List<Event> {
        val types = configurePermissions()
        // limpa o usuario selecionado caso não tenha nenhum eventos permitidos
        if (types.isEmpty()) {
            _selectedCustomer.value = null
        }
        return list.filter { event ->
            types.any { it == event.type }
        }
    }

    /**
     * Waits for any pending timed panic cancel, stops the current coordinate sending, sends the
     * event, and on success starts sending coordinates for this holder.
     */
    private fun sendEventCustom(
        holder: EventHolder,
        handleResponse: (Boolean) -> Unit = SendEventCustomCallback
    ) {
        // The executing flag on the holder stops a second tap from sending the same event twice.
        // It is reset when the request ends, whatever its result.
        if (holder.model != null && holder.executing.value != true) {
            holder.executing.value = true

            viewModelScope.launch {
                try {
                    panicTimedCancelJob?.join()
                    cancelSendingUpdates()

                    CurrentSession.getInstance().idLogin()?.let { idLogin ->
                        handleResultAsync(
                            api.sendEventCustomAsync(
                                idLogin,
                                selectedCustomer.value!!.primaryKey,
                                holder.model!!.id
                            ).await()
                        ) { result ->
                            SendEventCustomResultHandler(holder, this@VMEvents, handleResponse)(result)
                            // The result handler runs first, then coordinate sending starts, and
                            // only on Success.
                            if (result is BackendCommand.Result.Completed.Success)
                                sendCoordinatesForEvent(holder)
                        }
                    }
                } finally {
                    holder.executing.value = false
                }
            }
        }
    }

    /**
     * Waits for a pending timed panic cancel and stops coordinate sending before it sends the
     * assisted entry for the selected customer.
     */
    private fun sendEventAssistedEntry(
        holder: EventHolder,
        handleResponse: (Boolean) -> Unit = SendEventAssistedEntryCallback
    ) {
        if (holder.executing.value != true) {
            holder.executing.value = true

            viewModelScope.launch {
                panicTimedCancelJob?.join()
                cancelSendingUpdates()

                CurrentSession.getInstance().idLogin()?.let { idLogin ->
                    handleResultAsync(
                        api.sendEventAssistedEntryAsync(
                            idLogin,
                            selectedCustomer.value!!.primaryKey
                        )
                            .await()
                    ) { result ->
                        SendEventAssistedEntryResultHandler(this@VMEvents, handleResponse, holder)(result)
                    }
                }
                // Also reset when no login id exists or the result handler was skipped.
                holder.executing.value = false
            }
        }
    }

    /**
     * Resets _cancelTimedPanic so this new timed panic can be cancelled once, then waits for a
     * fresh position before sending.
     */
    private fun sendEventTimedPanic(
        holder: EventHolder,
        handleResponse: (Boolean) -> Unit = SendEventTimedPanicNoOp
    ) {
        if (holder.executing.value != true && holder.model != null) {
            holder.executing.value = true
            _cancelTimedPanic = false

            viewModelScope.launch {
                try {
                    panicTimedCancelJob?.join()
                    // Solicita a atualização da localização e aguarda antes de enviar o evento
                    _requestLocationUpdate.value = true
                    // When no location job is set, the send goes ahead at once with whatever
                    // lastLocation holds.
                    getLocationJob.value?.join()
                    getLocationJob.value = null
                    _requestLocationUpdate.value = false

                    CurrentSession.getInstance().idLogin()?.let { idLogin ->
                        handleResultAsync(
                            api.sendEventTimedPanicAsync(
                                idLogin, selectedCustomer.value!!.primaryKey,
                                lastLocation.value?.latitude ?: 0.0,
                                lastLocation.value?.longitude ?: 0.0
                            ).await()
                        ) { result ->
                            SendEventTimedPanicResultHandler(this@VMEvents, handleResponse, holder)(result)
                        }
                    }
                } finally {
                    holder.executing.value = false
                }
            }
        }
    }

    /**
     * Waits for a fresh position and sends a panic with it; a missing position is sent as 0.0,
     * 0.0.
     */
    private fun sendEventPanic(
        holder: EventHolder,
        handleResponse: (Boolean) -> Unit = SendEventPanicNoOp
    ) {
        if (holder.executing.value != true && holder.model != null) {
            holder.executing.value = true

            viewModelScope.launch {
                try {
                    // Solicita a atualização da localização e aguarda antes de enviar o evento
                    _requestLocationUpdate.value = true
                    getLocationJob.value?.join()
                    getLocationJob.value = null
                    _requestLocationUpdate.value = false

                    CurrentSession.getInstance().idLogin()?.let { idLogin ->
                        handleResultAsync(
                            api.sendEventPanicAsync(
                                idLogin, selectedCustomer.value!!.primaryKey,
                                lastLocation.value?.latitude ?: 0.0,
                                lastLocation.value?.longitude ?: 0.0
                            ).await()
                        ) { result ->
                            SendEventPanicResultHandler(this@VMEvents, holder, handleResponse)(result)
                        }
                    }
                } finally {
                    holder.executing.value = false
                }
            }
        }
    }

    /**
     * Turns a backend result into a new operation; any result type not listed here leaves the
     * current operation unchanged.
     */
    internal fun setStatusMessage(result: BackendCommand.Result) {
        when {
            result is BackendCommand.Result.Completed.Success -> {
                setOperation(Operations.Event.Done())
            }

            result is BackendCommand.Result.Completed.Fail.FailWithMessage.Command -> {
                setOperation(Operations.Event.Error.FailCommand(result.message))
            }

            result is BackendCommand.Result.Completed.Fail.FailWithMessage.Communication -> {
                setOperation(Operations.Event.Error.FailCommunication(result.message))
            }

            result is BackendCommand.Result.Completed.Fail.FailWithMessage.App -> {
                setOperation(Operations.Event.Error.FailApp(result.message))
            }

            result is BackendCommand.Result.Completed.Fail.Connect -> {
                setOperation(Operations.Event.Error.FailConnect())
            }
        }
    }

    /**
     * Reports whether a request is running in the current mode; a null flag counts as not running.
     */
    private fun checkExecution(): Boolean {
        return when (_execution) {
            Execution.Load -> _executing.value ?: false
            Execution.Refresh -> _refreshing.value ?: false
        }
    }

    /**
     * Writes only the flag for the current mode, so a Refresh request never touches _executing.
     */
    private fun isExecutingRequest(isExecuting: Boolean) {
        when (_execution) {
            Execution.Load -> _executing.value = isExecuting
            Execution.Refresh -> _refreshing.value = isExecuting
        }
    }

    /**
     * Does nothing while another event is already sending coordinates.
     */
    internal fun sendCoordinatesForEvent(event: EventHolder) {
        if (_sendingCoordinates.value == null) {
            // requestUserLocation is the session setting in seconds times 1000; a setting of "30"
            // gives 30000 ms, while a missing setting gives 0 and sending is refused. A setting
            // that is not a number makes toLong throw.
            if (hasHardware.value == true && locationEnabled.value == true && permissionLocation.value == true && requestUserLocation > 0) {
                _notifyAboutNotSendingCoordinates.value = false
                _sendingCoordinates.value = event.model
                event.model?.let { sendingCoordinatesExecute?.invoke(it) }
            } else _notifyAboutNotSendingCoordinates.value = true
        }
    }

    /**
     * Always switches to Load mode first, so the guard and the busy flag use _executing.
     */
    override fun loadCustomers() {
        _execution = Execution.Load

        if (!checkExecution()) {
            isExecutingRequest(true)
            viewModelScope.launch {
                try {
                    CurrentSession.getInstance().idLogin()?.let { idLogin ->
                        handleResultAsync(
                            api.getEventsAllClientsAsync(idLogin).await()
                        ) { result ->
                            LoadCustomersResultHandler(this@VMEvents)(result)
                        }
                    }
                } finally {
                    isExecutingRequest(false)
                }
            }
        }
    }

    /**
     * The source is cast to EventCustomer. A different customer unloads the old state before it is
     * stored, and the same customer keeps the current events; with no event source, the events are
     * cleared but the selection stays.
     */
    fun setCustomerSelected(customer: Customer) {
        customer.getSource(Customer.Type.Events)?.let {
            val value = it as EventCustomer
            if (_selectedCustomer.value != value) {
                unload()
                _selectedCustomer.value = value
            }

            _panicTempSeconds.value = value.panicTempSeconds
        } ?: run {
            _events.value = null
            _orderedEvents.value = null
            _panicTempSeconds.value = 0
        }
    }

    /**
     * Without a selected customer nothing is fetched.
     */
    fun load() {
        if (checkSelectedCustomer()) {
            getCustomerEvents()
        }
    }

    /**
     * A null model or an unlisted type does nothing. SCHEDULED_ARRIVAL only asks for the arrival
     * time; sendEventScheduledArrival sends it later.
     */
    fun sendEvent(event: EventHolder, handleResponse: (Boolean) -> Unit = SendEventCallback) {
        if (checkSelectedCustomer()) {
            when (event.model?.type) {
                Event.Type.PANIC -> sendEventPanic(event, handleResponse)
                Event.Type.TIMED_PANIC -> sendEventTimedPanic(event, handleResponse)
                Event.Type.CUSTOM -> sendEventCustom(event, handleResponse)
                Event.Type.ASSISTED_ENTRY -> sendEventAssistedEntry(event, handleResponse)
                Event.Type.SCHEDULED_ARRIVAL -> requestTimeScheduledArrival(event, handleResponse)
                else -> {}
            }
        }
    }

    // "panicTimedCancelJob" utilizado para guardar o job da requisição de cancelar o evento em segundo plano
    // para verificar se finalizou, pois, ao clicar em um evento a requisicao first fica parada esperando o
    // panicTimedCancelJob finalizar
    suspend fun waitTimedPanicCancel() {
        // Returns at once when no cancel is pending.
        panicTimedCancelJob?.join()
    }

    // Método para solicitar o cancelamento do evento de pânico temporizado
    fun sendEventTimedPanicCancel() {
        // Runs only when no load is running, no cancel is in flight, and this timed panic has not
        // already been cancelled; _executing is held for the whole request.
        if (_executing.value != true) {
            if (_cancellingTimedPanic.value != true && !_cancelTimedPanic) {
                _cancellingTimedPanic.value = true
                _cancelTimedPanic = true
                _executing.value = true
                panicTimedCancelJob = viewModelScope.launch {
                    try {
                        cancelSendingUpdates()

                        CurrentSession.getInstance().idLogin()?.let { idLogin ->
                            handleResultAsync(
                                api.sendEventTimedPanicCancelAsync(
                                    idLogin, selectedCustomer.value!!.primaryKey,
                                    lastLocation.value?.latitude ?: 0.0,
                                    lastLocation.value?.longitude ?: 0.0
                                ).await()
                            ) { result ->
                                _countDownTimedPanic.value = null
                                // The countdown is cleared before the handler runs, so it no
                                // longer shows whatever the handler does.
                                SendEventTimedPanicCancelResultHandler(this@VMEvents)(result)
                            }
                        }
                    } finally {
                        // The finally block releases the job reference and both flags even on
                        // failure or when no login id exists.
                        panicTimedCancelJob = null
                        _cancellingTimedPanic.value = false
                        _executing.value = false
                    }
                }
            }
        }
    }

    // Guarda a última localização conhecida do usuário
    fun setCoordinates(latitude: Double, longitude: Double) {
        // Builds a new Location each time, tagged with TAG_PROVIDER_LOCATION as its provider name.
        lastLocation.value = Location(TAG_PROVIDER_LOCATION).also {
            it.latitude = latitude
            it.longitude = longitude
        }
    }

    /**
     * The guard checks the current mode before the switch, so a running Load blocks a refresh.
     */
    fun refresh() {
        if (!checkExecution()) {
            _execution = Execution.Refresh
            load()
        }
    }

    // Método para reogarnizar a lista de eventos
    fun reorganize() {
        // Reorders the events already held without fetching; the job clears its own reference when
        // it finishes.
        if (!checkExecution() && _reorganizing == null) {
            _reorganizing = viewModelScope.launch {
                organizeEvents(_events.value.orEmpty())
                _reorganizing = null
            }
        }
    }

    // Método para cancelar o envio de coordenadas para o servidor
    fun cancelSendingUpdates() {
        _sendingCoordinates.value = null
    }

    // Método para limpar o erro na tela
    fun clearError() {
        setOperation(Operations.Idle())
    }

    /**
     * Resets every field to its starting value; the job references are dropped without being
     * cancelled.
     */
    fun clearValues() {
        _mobileReceivedMessage = ModelPrimaryKey()
        _selectedCustomer.value = null
        _events.value = null
        _orderedEvents.value = null
        _execution = Execution.Load
        _executing.value = false
        _refreshing.value = false
        _reorganizing = null
        panicTimedCancelJob = null
        _sendingCoordinates.value = null
        _customers.value = null
        _status.value = null
        _countDownTimedPanic.value = null
        lastLocation.value = null
        _requestLocationUpdate.value = false
        _cancellingTimedPanic.value = false
        _cancelTimedPanic = false
        _panicTempSeconds.value = 0
        _notifyAboutNotSendingCoordinates.value = false
        // Limpa os estados de hardware e permissão
        hasHardware.value = false
        locationEnabled.value = false
        permissionLocation.value = false
        backgroundLocation.value = false
        getLocationJob.value = null
        requestingPermissions.value = false
    }
    /**
     * Changes nothing when this event is already the one sending; otherwise it stores the message
     * key and marks the event as sending.
     */
    fun updateSendingCoordinates(event: Event, receivedMessagePrimaryKey: Int) {
        Log.d("TESTE", "_sendingCoordinates.value: ${_sendingCoordinates.value}")
        Log.d("TESTE", "event: ${event}")
        if (_sendingCoordinates.value?.id != event.id) {
            Log.d("TESTE", "setting sendCoordinates to True")
            _mobileReceivedMessage.primaryKey = receivedMessagePrimaryKey
            _sendingCoordinates.value = event
        }
    }

    /**
     * Stores the order and visibility of the events shown for this session, one row per event in
     * list order (OrderedEventsInserter).
     */
    private suspend fun updateSessionEvents(
        events: List<Event>,
        orderedEvents: List<EventOrdered>,
        dao: EventOrderedDao,
        sessionId: Int
    ) {
        // OrderedEventsInserter takes a Ref.ObjectRef, so the row list is wrapped before the call.
        val orderedList = Ref.ObjectRef<List<EventOrdered?>?>()
        orderedList.element = orderedEvents
        OrderedEventsInserter(events, orderedList, dao, sessionId)()
    }

    //region Scheduled arrival

    private val _requestTimeScheduledArrival = MutableLiveData<EventBeforeSendHolder?>(null)
    /** The event waiting for its arrival time, which UIEventScheduledArrivalDialog asks for. */
    val requestTimeScheduledArrival: LiveData<EventBeforeSendHolder?> get() = _requestTimeScheduledArrival

    /**
     * These three inputs are reset each time an arrival time is requested.
     */
    val scheduledArrivalHours = MutableLiveData(0)
    val scheduledArrivalMinutes = MutableLiveData(0)
    val scheduledArrivalShareLocationAllTime = MutableLiveData(false)

    /** The arrival can start once some time is chosen. */
    val canStartScheduledArrival: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Example: 1 hour and 30 minutes gives 90, so the value is true; 0 and 0 give false, and a
        // null input counts as 0.
        val update = { _: Any? ->
            value = (scheduledArrivalHours.value ?: 0) * 60 + (scheduledArrivalMinutes.value ?: 0) > 0
        }
        addSource(scheduledArrivalHours, update)
        addSource(scheduledArrivalMinutes, update)
    }

    /**
     * Asks for the arrival time of this event before it is sent.
     */
    fun requestTimeScheduledArrival(holder: EventHolder, handleResponse: (Boolean) -> Unit = {}) {
        // Clears the previous choice so every request starts at zero time with sharing off.
        scheduledArrivalHours.value = 0
        scheduledArrivalMinutes.value = 0
        scheduledArrivalShareLocationAllTime.value = false
        // Keeps the holder together with its callback so that the send started after the time is
        // chosen reports to the same caller.
        _requestTimeScheduledArrival.value = EventBeforeSendHolder(holder, handleResponse)
    }

    fun clearRequestTimeScheduledArrival() {
        _requestTimeScheduledArrival.value = null
    }

    /**
     * Sends the scheduled arrival (BCSendEventScheduledArrival) with the chosen time in minutes
     * and the device position; with sharing on, the coordinates keep being sent afterwards.
     */
    fun sendEventScheduledArrival(holder: EventHolder, handleResponse: (Boolean) -> Unit = {}) {
        // Does nothing without a selected customer or while this holder is already sending.
        if (!checkSelectedCustomer() || holder.executing.value == true) return
        // The time is read before launching; for example, 2 hours and 15 minutes sends 135.
        val minutes = (scheduledArrivalHours.value ?: 0) * 60 + (scheduledArrivalMinutes.value ?: 0)
        val shareLocation = scheduledArrivalShareLocationAllTime.value == true
        holder.executing.value = true

        viewModelScope.launch {
            try {
                // Same position wait as the panic sends, so the arrival carries the freshest known
                // coordinates.
                _requestLocationUpdate.value = true
                getLocationJob.value?.join()
                getLocationJob.value = null
                _requestLocationUpdate.value = false

                CurrentSession.getInstance().idLogin()?.let { idLogin ->
                    handleResultAsync(
                        api.sendEventScheduledArrivalAsync(
                            idLogin, selectedCustomer.value!!.primaryKey,
                            lastLocation.value?.latitude ?: 0.0,
                            lastLocation.value?.longitude ?: 0.0,
                            minutes
                        ).await()
                    ) { result ->
                        setStatusMessage(result)
                        // The status is set first, then coordinate sending starts only on Success
                        // with sharing on, and the callback receives whether it succeeded.
                        val success = result is BackendCommand.Result.Completed.Success
                        if (success && shareLocation)
                            sendCoordinatesForEvent(holder)
                        handleResponse(success)
                    }
                }
            } finally {
                holder.executing.value = false
            }
        }
    }

    //endregion
}
