/*
 * Holds a chosen customer, the DVRs listed on it, and one native FFmpeg player per camera of the
 * selected DVR, together with the grid layout, a page index for each layout and a replay-address
 * lookup. updateCustomers must supply the customer list before loadByKeys or load can pick a
 * customer from it. selectDefaultOrFirstDvr and selectSpecificDvr then pick a DVR; selectDvr
 * stores it as the customer's default and loadCameras builds the players and picks a layout. Every
 * asynchronous action goes through checkExecuting, so while one runs any further request is
 * dropped rather than queued.
 */
package com.dorreto.monimobile.viewmodel.camera

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.view.Surface

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.ffmpeg.FFmpeg
import com.dorreto.monimobile.model.alarm.Customer
import com.dorreto.monimobile.model.base.ModelPrimaryKeyDescription
import com.dorreto.monimobile.model.selector.SecondarySelector
import com.dorreto.monimobile.player.MoniPlayer
import com.dorreto.monimobile.serialization.DVRMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.CamerasUtils
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.viewmodel.base.VMLoadable
import com.dorreto.monimobile.viewmodel.realty.VMRealty

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.Calendar
import java.util.Date

class VMCameras : VMLoadable<Customer>() {
    enum class Layout {
        Layout1x1,
        Layout2x2,
        Layout3x3,
    }

    var api: Api = FactoryApi.getApi()

    /**
     * Adapts an FFmpeg instance to MoniPlayer; index is the camera's position in the backend list,
     * and the LiveData here are mapped from the native player's status and error.
     */
    inner class Player(override val index: Int, private val nativePlayer: FFmpeg) : MoniPlayer {
        val status get() = nativePlayer.status
        val error get() = nativePlayer.error
        // A retry is offered whenever the native error is anything other than None.
        override val needRetry get() = error.map { error -> error != FFmpeg.ErrorType.None }

        // True during every status except Stopped, Stopping and Showing, so a player that is
        // already showing frames no longer counts as busy.
        override val inProgress: LiveData<Boolean>
            get() = status.map { status ->
                status != FFmpeg.PlayerStatus.Stopped && status != FFmpeg.PlayerStatus.Stopping && status != FFmpeg.PlayerStatus.Showing
            }

        fun addSurface(surface: Surface) = nativePlayer.addSurface(surface)
        fun removeSurface(surface: Surface) = nativePlayer.removeSurface(surface)
        // The SurfaceTexture overloads wrap the texture in a new Surface on every call and ignore
        // the layout argument.
        override fun addSurface(surface: SurfaceTexture, layout: CamerasUtils.Layout) = addSurface(Surface(surface))
        override fun removeSurface(surface: SurfaceTexture, layout: CamerasUtils.Layout) = removeSurface(Surface(surface))
        override fun onLayoutChanged(layout: CamerasUtils.Layout) {}

        fun createReader() = nativePlayer.createReader()
        override fun destroyReader() = nativePlayer.destroyReader()

        override fun updateDimensions(width: Int, height: Int) = nativePlayer.updateDimensions(width, height)
        override fun play() = nativePlayer.play()
        // Stop is forwarded only when the native player is running and not already stopping, so
        // repeated stops, such as the one from clearDvrValues, do not reach FFmpeg twice.
        override fun stop() {
            if (nativePlayer.running && !nativePlayer.stopping) {
                nativePlayer.stop()
            }
        }
    }

    private val _customers = MutableLiveData<List<Customer>?>(null)
    private val _selectedDvr = MutableLiveData<ModelPrimaryKeyDescription?>()
    private val _executing = MutableLiveData(false)
    private val _layout = MutableLiveData<Layout?>(null)
    private val _currentPage1x1 = MutableLiveData<Int?>(null)
    private val _currentPage2x2 = MutableLiveData<Int?>(null)
    private val _currentPage3x3 = MutableLiveData<Int?>(null)
    /**
     * Backing list of the current players; loadCameras publishes this same list object through
     * _livePlayers.
     */
    private val _players = mutableListOf<Player>()
    private val _livePlayers = MutableLiveData<List<Player>>(mutableListOf())

    /**
     * Cleared when the pruning callback starts; if checkExecuting drops that call because another
     * action is running, the flag stays true and the next updateCustomers tries again.
     */
    private var needClearUnusedDefaultsDvrs = true

    /**
     * The customer's cameras list holds the DVRs offered for selection.
     */
    val dvrList: LiveData<List<ModelPrimaryKeyDescription>?> = model.map {
        it?.cameras
    }
    val selectedDvr: LiveData<ModelPrimaryKeyDescription?> = _selectedDvr
    val customers: LiveData<List<Customer>?> = _customers
    val selectedCustomer: LiveData<Customer?> get() = model
    val executing: LiveData<Boolean> = _executing
    val withoutDvr: LiveData<Boolean> get() = selectedDvr.map { it == null }
    val layout: LiveData<Layout?> = _layout
    val currentPage1x1: LiveData<Int?> = _currentPage1x1
    val currentPage2x2: LiveData<Int?> = _currentPage2x2
    val currentPage3x3: LiveData<Int?> = _currentPage3x3
    val livePlayers: LiveData<List<Player>> = _livePlayers

    /**
     * False both for a missing list and for an empty one.
     */
    val hasDvr: LiveData<Boolean> get() = dvrList.map { it != null && it.isNotEmpty() }

    /**
     * Precondition: keys holds at least one element, since keys[0] is compared with each
     * customer's primaryKey.
     */
    override fun loadByKeys(vararg keys: Any): Boolean {
        // The keys array is handed to the base class as a single element
        val loaded = super.loadByKeys(keys)

        // Even after a successful base load, the result is false when no customer list has arrived
        // yet or no customer in it matches the key.
        if (loaded) {
            _customers.value?.let { customers ->
                val customer = customers.firstOrNull {
                    it.primaryKey == keys[0]
                }
                val assigned = customer != null
                if (assigned) {
                    model.value = customer
                }

                return assigned
            }

            return false
        }

        return loaded
    }

    /**
     * If the same customer is passed again, it returns true and leaves the players running;
     * otherwise it tears down the DVR state before loading by key.
     */
    override fun load(model: Customer): Boolean {
        return if (this.model.value == model) {
            true
        } else {
            unload()
            loadByKeys(model.primaryKey)
        }
    }

    override fun unload(): Boolean {
        clearValues()

        return super.unload()
    }

    // Runs the callback only when no other operation is in progress
    private fun checkExecuting(callback: suspend () -> Unit) {
        // A call made while another is running is dropped, not queued. _executing is cleared once
        // the callback returns or throws.
        if (_executing.value == false) {
            // The flag is set before launch, so a second call in the same main-thread turn is
            // already rejected.
            _executing.value = true

            viewModelScope.launch {
                try {
                    callback()
                } finally {
                    _executing.value = false
                }
            }
        }
    }

    private fun clearValues() {
        _executing.value = false
        clearDvrValues()
    }

    /**
     * Clears the selection first, then stops each player and destroys its reader before emptying
     * the list; the layout and livePlayers are left as they are.
     */
    private fun clearDvrValues() {
        _selectedDvr.value = null

        _players.forEach { player ->
            player.stop()
            player.destroyReader()
        }

        _players.clear()
    }

    private suspend fun loadCameras() {
        // Without a login id nothing is requested and no players are published; a missing customer
        // or DVR is sent as key 0.
        val token = CurrentSession.getInstance().idLogin() ?: return

        val customerId = selectedCustomer.value?.primaryKey ?: 0
        val dvrId = selectedDvr.value?.primaryKey ?: 0
        val result = api.getCameraAsync(token, customerId, dvrId).await()

        handleResultAsync(result) { it ->
            if (it is BackendCommand.Result.Completed.Success) {
                if (it.bytes.isNotEmpty()) {
                    // One player per decoded camera, with its reader created at once; the players
                    // are appended to _players, so callers clear it first.
                    DVRMarshaller().marshalList(it.bytes, it.versionRead).forEachIndexed { index, camera ->
                        val nativePlayer = FFmpeg(camera.url)
                        nativePlayer.createReader()
                        _players.add(Player(index, nativePlayer))
                    }

                    // The layout follows the camera count: for example 5 cameras give 2x2, 9 or
                    // more give 3x3, and 1 to 3 give 1x1. A failed result or an empty body leaves
                    // the layout unchanged.
                    _layout.value = when {
                        _players.count() >= 9 -> Layout.Layout3x3
                        _players.count() >= 4 -> Layout.Layout2x2
                        else -> Layout.Layout1x1
                    }
                }
            }

            // Published whatever the result, so observers are also notified after a failure.
            _livePlayers.value = _players
        }
    }

    /**
     * The default is keyed by the customer's code, which is also the field clearUnusedDefaultsDvrs
     * matches against.
     */
    private suspend fun saveDefaultDvrSelector() {
        val idCustomer = model.value?.code
        val idDvr = selectedDvr.value?.primaryKey

        if (idCustomer != null && idDvr != null) {
            val dao = AppDataBase.getInstance().secondarySelectorDao()
            val secondarySelector = SecondarySelector(idCustomer, idDvr, SecondarySelector.Type.Dvr)

            withContext(Dispatchers.IO) {
                dao.insert(secondarySelector)
            }
        }
    }

    /**
     * A null or empty list deletes every stored DVR default. Otherwise it deletes those whose
     * customer code is absent from the list or whose customer has no DVRs.
     */
    private fun clearUnusedDefaultsDvrs(customers: List<Customer>?) {
        checkExecuting {
            needClearUnusedDefaultsDvrs = false
            val dao = AppDataBase.getInstance().secondarySelectorDao()

            if (customers.isNullOrEmpty()) {
                withContext(Dispatchers.IO) {
                    dao.deleteAllByType(SecondarySelector.Type.Dvr)
                }
            } else {
                val dvrSecondarySelectors = withContext(Dispatchers.IO) {
                    dao.getAllByType(SecondarySelector.Type.Dvr)
                }

                for (dvrSecondarySelector in dvrSecondarySelectors) {
                    val customer = customers.firstOrNull {
                        it.code == dvrSecondarySelector.customerId
                    }

                    if (customer == null || customer.cameras.isEmpty()) {
                        withContext(Dispatchers.IO) {
                            dao.delete(dvrSecondarySelector)
                        }
                    }
                }
            }
        }
    }

    /**
     * Choosing the DVR that is already selected does nothing, so there is no reload. Any other
     * choice first tears down the players, and only a DVR found among the current customer's DVRs
     * by primaryKey is selected. A null or foreign DVR therefore leaves nothing selected.
     */
    private suspend fun selectDvr(dvr: ModelPrimaryKeyDescription?) {
        if (dvr != _selectedDvr.value) {
            clearDvrValues()

            model.value?.let { customer ->
                if (customer.cameras.any { dvr != null && it.primaryKey == dvr.primaryKey }) {
                    // The selection must be set before saving and loading, because both read
                    // selectedDvr.
                    _selectedDvr.value = dvr
                    saveDefaultDvrSelector()
                    loadCameras()
                }
            }
        }
    }

    fun selectSpecificDvr(dvr: ModelPrimaryKeyDescription?) {
        checkExecuting {
            selectDvr(dvr)
        }
    }

    /**
     * dvrs must not be empty: when no stored id matches, dvrs.first() is used, and it throws on an
     * empty list.
     */
    fun selectDefaultOrFirstDvr(customerId: String, dvrs: List<ModelPrimaryKeyDescription>) {
        checkExecuting {
            val dao = AppDataBase.getInstance().secondarySelectorDao()

            val dvrId = withContext(Dispatchers.IO) {
                dao.getSelectedId(customerId, SecondarySelector.Type.Dvr)
            }

            val dvr = dvrs.firstOrNull {
                it.primaryKey == dvrId
            } ?: dvrs.first()

            selectDvr(dvr)
        }
    }

    fun updateCustomers(customers: List<Customer>?) {
        _customers.value = customers

        if (needClearUnusedDefaultsDvrs) {
            clearUnusedDefaultsDvrs(customers)
        }
    }

    /**
     * Switching to a different layout resets all three page indices to 0; choosing the current
     * layout keeps them.
     */
    fun updateLayout(layout: Layout) {
        if (_layout.value != layout) {
            _layout.value = layout

            _currentPage1x1.value = 0
            _currentPage2x2.value = 0
            _currentPage3x3.value = 0
        }
    }

    /**
     * Only the page of the current layout is written, and nothing happens while the layout is
     * null.
     */
    fun updateCurrentPage(page: Int) {
        when (layout.value) {
            Layout.Layout1x1 -> {
                if (_currentPage1x1.value != page) {
                    _currentPage1x1.value = page
                }
            }

            Layout.Layout2x2 -> {
                if (_currentPage2x2.value != page) {
                    _currentPage2x2.value = page
                }
            }

            Layout.Layout3x3 -> {
                if (_currentPage3x3.value != page) {
                    _currentPage3x3.value = page
                }
            }

            null -> {}
        }
    }

    /**
     * Rounds up: 10 cameras at 4 per page give 2 full pages plus a remainder of 2, so 3 pages; a
     * total of 0 gives 0. camerasPerPage must not be 0, and calcPages always passes 1, 4 or 9.
     */
    fun calcPagesByCamerasPerPage(total: Int, camerasPerPage: Int) = (total / camerasPerPage).let {
        if (total % camerasPerPage > 0) it + 1 else it
    }

    fun calcPages(layout: Layout, amount: Int) = calcPagesByCamerasPerPage(amount, when (layout) {
        Layout.Layout1x1 -> 1
        Layout.Layout2x2 -> 4
        Layout.Layout3x3 -> 9
    })

    fun reload() {
        setOperation(VMRealty.VMRealtyOperations.Idle())
    }

    private val _ezvizCaptcha = MutableLiveData<Bitmap?>(null)
    private val _replayURL = MutableLiveData<String?>(null)
    private val _replayError = MutableLiveData(false)

    /** The captcha image to show when the camera cloud asks for one; null when none is asked. */
    val ezvizCaptcha: LiveData<Bitmap?> = _ezvizCaptcha
    /** The replay address the last getReplayURL gave; null until one arrives. */
    val replayURL: LiveData<String?> = _replayURL
    /**
     * True after a lookup that produced no usable address.
     */
    val replayError: LiveData<Boolean> = _replayError

    /** The day and the time of day the replay starts at, chosen in UICameraReplayDialog. */
    var replayDate: Date? = null
    var replayTime: Date? = null

    /**
     * Retries the selected DVR's cameras once the user typed the captcha.
     */
    fun reloadFromCaptcha(captcha: String) {
        // The captcha image is hidden first; if no DVR is selected, nothing else happens.
        _ezvizCaptcha.value = null
        val dvr = _selectedDvr.value ?: return
        checkExecuting {
            clearDvrValues()
            // clearDvrValues nulls the selection, so it is restored before loadCameras, which
            // reads it.
            _selectedDvr.value = dvr
            loadCameras()
        }
    }

    /**
     * Asks the backend for the selected DVR's replay address at the chosen day and time
     * (BCGetReplayURL); the answer lands in replayURL, or replayError when there is none.
     */
    fun getReplayURL() {
        // Without a selected DVR and customer, no request is made and the replay fields keep their
        // values.
        val dvr = _selectedDvr.value ?: return
        val customer = model.value ?: return
        val day = replayDate ?: Date()
        // The day comes from replayDate and the hour and minute from replayTime.
        val clock = Calendar.getInstance().apply { time = replayTime ?: day }
        // Uses the device's default time zone; for example replayTime 14:37 on the chosen day
        // gives that day at 14:37:00.000.
        val dateTime = Calendar.getInstance().apply {
            time = day
            this[Calendar.HOUR_OF_DAY] = clock[Calendar.HOUR_OF_DAY]
            this[Calendar.MINUTE] = clock[Calendar.MINUTE]
            this[Calendar.SECOND] = 0
            this[Calendar.MILLISECOND] = 0
        }.time
        // The time is formatted before checkExecuting, so it is fixed at call time even if the
        // call is later dropped.
        val params = JSONObject().apply {
            put("datetime", DateTimeUtils.fromDate(dateTime, "dd-MM-yyyy HH:mm:ss.SSS"))
        }
        checkExecuting {
            val idLogin = CurrentSession.getInstance().idLogin() ?: return@checkExecuting
            // The DVR key is narrowed to Short, so values outside that range wrap around.
            val result = api.getReplayURLAsync(idLogin, customer.primaryKey, dvr.primaryKey.toShort(), params).await()
            handleResultAsync(result) {
                var url: String? = null
                if (it is BackendCommand.Result.Completed.Success && it.hasContent) {
                    // Any exception while reading the body yields null, which is then reported as
                    // an error.
                    url = try { MemoryStream(it.bytes).readSizedString(4) } catch (e: Exception) { null }
                }
                _replayURL.value = url
                // A blank address is still stored in replayURL but flagged as an error.
                _replayError.value = url.isNullOrBlank()
            }
        }
    }
}
