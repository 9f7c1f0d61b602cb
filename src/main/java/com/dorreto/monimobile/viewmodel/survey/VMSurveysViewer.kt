/*
 * Holds the screen state for viewing one survey: once the base viewer accepts a Survey, it fetches
 * the survey's info from the backend and derives the customer's name, address, key and map
 * coordinates from it. Loading, refreshing and concluding share the single _executing flag, so
 * only one of them runs at a time, and each resets the flag to No in a finally block. Concluding
 * sends the report text, photo count and position, then stores any returned photo key and closes
 * the viewer. Customer photos are fetched one at a time in a cancellable job, and each holder is
 * updated in place and republished.
 */
package com.dorreto.monimobile.viewmodel.survey

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.holder.SurveyCustomerPhotoHolder
import com.dorreto.monimobile.model.survey.Survey
import com.dorreto.monimobile.serialization.customer.CustomerPhotoMarshaller
import com.dorreto.monimobile.model.survey.SurveyInfo
import com.dorreto.monimobile.serialization.survey.SurveyInfoMarshaller
import com.dorreto.monimobile.serialization.survey.SurveyPhotoKeyMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer

import java.io.File

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The UI pushes device state (permissions, location, files, report) in through the one-argument
 * setters and reads the derived LiveData back.
 */
class VMSurveysViewer : VMCadastreViewer<Survey>() {

    /**
     * No means idle; each other value names the coroutine that currently owns the viewer, and
     * loading, refreshing and editing each watch for one of them.
     */
    enum class Executing { No, Load, Refresh, Editing }

    private val _info : MutableLiveData<SurveyInfo?> = MutableLiveData(null)
    private val _commandResult: MutableLiveData<BackendCommand.Result?> = MutableLiveData(null)
    private val _executing : MutableLiveData<Executing> = MutableLiveData(Executing.No)
    /**
     * Photo files chosen for the survey; only their count is sent when the survey is concluded.
     */
    private val _files : MutableLiveData<List<File>> = MutableLiveData(arrayListOf())
    /**
     * Key returned by a successful conclusion; null until then, and null again after
     * clearPhotoKey.
     */
    private val _photoKey : MutableLiveData<Long?> = MutableLiveData(null)
    private val _hasLocationPermission: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _hasLocationHardware : MutableLiveData<Boolean> = MutableLiveData(false)
    private val _locationEnabled : MutableLiveData<Boolean> = MutableLiveData(false)
    private val _requestingPermission : MutableLiveData<Boolean> = MutableLiveData(false)
    private val _reportRequired : MutableLiveData<Boolean> = MutableLiveData(false)

    private val api = FactoryApi.api

    /**
     * Turns off the base viewer's edit and delete; onDelete below is likewise empty.
     */
    init {
        canDelete = false
        canEdit = false
    }

    val report : MutableLiveData<String> = MutableLiveData("")

    /**
     * These flag getters read false while the backing value is null.
     */
    val hasLocationPermission : Boolean get() = _hasLocationPermission.value ?: false
    val hasLocationHardware : Boolean get() = _hasLocationHardware.value ?: false
    val locationEnable : Boolean get() = _locationEnabled.value ?: false
    val requestingPermission : Boolean get() = _requestingPermission.value ?: false
    val reportRequired : LiveData<Boolean> get() = _reportRequired

    val info : LiveData<SurveyInfo?> get() = _info

    /**
     * Each read of these properties maps _executing anew, so an observer must keep the LiveData it
     * subscribed to rather than read the property again.
     */
    val loading : LiveData<Boolean> get() = _executing.map { it == Executing.Load }
    val refreshing : LiveData<Boolean> get() = _executing.map { it == Executing.Refresh }
    val editing : LiveData<Boolean> get() = _executing.map { it == Executing.Editing }
    /**
     * True only while the last stored result is a connection failure; clearCommandResult turns it
     * back to false.
     */
    val connectionLost : LiveData<Boolean> get() = _commandResult.map { it != null && it is BackendCommand.Result.Completed.Fail.Connect }
    val commandResult : LiveData<BackendCommand.Result?> get() = _commandResult

    /**
     * Empty when info, its customer, or the formatter's result is null.
     */
    val fullCustomerName : LiveData<String> get() = _info.map {
        var result = ""

        it?.run {
            customer?.let {
                result = StringUtils.formatCustomer(
                    it.code,
                    it.partition,
                    it.name
                ) ?: ""
            }
        }

        result
    }

    /**
     * Postal code, region, city and federative unit fall back to empty strings before formatting;
     * the whole address is empty when there is no customer.
     */
    val fullCustomerAddress : LiveData<String> get() = _info.map {
        var address = ""

        it?.run {
            customer?.let {
                address = StringUtils.formatCustomerFullAddress(
                    it.address,
                    it.number,
                    it.neighborhood,
                    it.postalCode?.toString() ?: "",
                    it.region?.description ?: "",
                    it.city?.description ?: "",
                    it.city?.federativeUnit ?: ""
                ) ?: ""
            }
        }

        address
    }

    /**
     * Joins the customer key's number and description, e.g. number 3 and description Main give "3
     * - Main"; empty when info, customer or key is null.
     */
    val fullCustomerKey : LiveData<String> get() = _info.map {
        var key = ""

        it?.run {
            customer?.let {
                it.key?.let {
                    key = "${it.number} - ${it.description}"
                }
            }
        }

        key
    }

    val files : LiveData<List<File>> get() = _files
    val hasPhotos : LiveData<Boolean> get() = files.map { (it?.size ?: 0) > 0 }
    val photosCountDisplay : LiveData<String> get() = files.map { it?.size.toString() }
    /**
     * Requires a customer with both coordinates nonzero, so a customer at 0.0 on either axis
     * counts as having no map.
     */
    val hasMapUrl: LiveData<Boolean> get() = _info.map {
        it?.customer != null && it.customer!!.latitude != 0.0 && it.customer!!.longitude != 0.0
    }
    /**
     * Builds "latitude,longitude", e.g. -23.5 and -46.6 give "-23.5,-46.6"; unlike hasMapUrl it
     * does not test for zero coordinates.
     */
    val mapUrl: String?
        get() {
            var url: String? = null
            _info.value?.run {
                customer?.let {
                    url = "${it.latitude},${it.longitude}"
                }
            }
            return url
        }

    val readOnly : MutableLiveData<Boolean> = MutableLiveData(false)
    val photoKey : LiveData<Long?> get() = _photoKey
    val survey : MutableLiveData<Survey?> get() = model

    /**
     * Returns without a request when the session has no login id; missing model fields are sent as
     * 0.
     */
    private suspend fun loadInfo() {
        val loginId = CurrentSession.instance.idLogin() ?: return

        val deferred = api.getSurveyInfoAsync(
            loginId,
            model.value?.customerPrimaryKey ?: 0,
            model.value?.eventType ?: 0,
            model.value?.eventComplement ?: 0
        )

        val result = deferred.await()

        // The result is stored whatever it is, but info changes only on success, so a failed call
        // keeps the previous info.
        handleResultAsync(result) {
            _commandResult.value = it

            // Success without content clears info to null.
            if (it is BackendCommand.Result.Completed.Success) {
                if (it.hasContent)
                    // The marshalled customer gets primary key, code and partition copied from the
                    // survey model, replacing what the payload held.
                    _info.value = SurveyInfoMarshaller().marshal(it.bytes, it.versionRead).apply {
                        customer?.primaryKey = model.value?.customerPrimaryKey ?: 0
                        customer?.code = model.value?.customerCode ?: ""
                        customer?.partition = model.value?.customerPartition ?: ""
                    }
                else
                    _info.value = null
            }
        }
    }

    /**
     * Only when the base load accepts the survey does it become the model, a Load.Success
     * operation get set and the info fetch start; returns whether that happened.
     */
    override fun load(model: Survey): Boolean {
        var loaded = false

        if (super.load(model)) {
            this.model.value = model

            setOperation(ViewerOperation.Load.Success(model))
            loadSurveyInfo()

            loaded = true
        }

        return loaded
    }

    private fun loadSurveyInfo() {
        // Ignored while any other operation runs, so a load requested during a refresh or
        // conclusion is dropped.
        if (_executing.value == Executing.No) {
            _executing.value = Executing.Load

            viewModelScope.launch {
                try {
                    loadInfo()
                } finally {
                    // Reset in finally so a thrown or cancelled request cannot leave the viewer
                    // stuck in Load.
                    _executing.value = Executing.No
                }
            }
        }
    }

    private fun finishSurvey(latitude: Double, longitude: Double) {
        if (_executing.value == Executing.No) {
            _executing.value = Executing.Editing

            viewModelScope.launch {
                try {
                    val filesCount =
                        (_files.value?.size ?: 0).toShort()
                    // With no login the coroutine ends here, and the finally block still resets
                    // the flag.
                    val loginId = CurrentSession.instance.idLogin() ?: return@launch
                    val deferred = api.completeSurveyAsync(
                        loginId,
                        model.value?.customerPrimaryKey ?: 0,
                        model.value?.eventType ?: 0,
                        model.value?.eventComplement ?: 0,
                        report.value ?: "",
                        filesCount,
                        true,
                        latitude,
                        longitude
                    )

                    val result = deferred.await()

                    handleResultAsync(result) {
                        _commandResult.value = it

                        if (it is BackendCommand.Result.Completed.Success) {
                            // On success the report is cleared before the viewer closes; on
                            // failure it is kept.
                            report.value = ""

                            if (it.hasContent)
                                _photoKey.value = SurveyPhotoKeyMarshaller().marshal(it.bytes, it.versionRead).key

                            close()
                        }
                    }
                } finally {
                    _executing.value = Executing.No
                }
            }
        }
    }

    /**
     * True when the report has at least one non-whitespace character; null or blank gives false.
     */
    fun checkReportValue() : Boolean {
        return !report.value.isNullOrBlank()
    }

    override fun onDelete() {}

    /**
     * Same fetch as loadSurveyInfo but flagged Refresh, so refreshing rather than loading turns
     * true.
     */
    fun refresh() {
        if (_executing.value == Executing.No) {
            _executing.value = Executing.Refresh

            viewModelScope.launch {
                try {
                    loadInfo()
                } finally {
                    _executing.value = Executing.No
                }
            }
        }
    }

    fun clearCommandResult() { _commandResult.value = null }

    /**
     * Goes through finishSurvey's busy check, so nothing is sent while another operation runs.
     */
    fun concludeSurvey(latitude: Double, longitude: Double) {
        finishSurvey(latitude, longitude)
    }

    /**
     * Replaces the whole list; hasPhotos and photosCountDisplay follow it.
     */
    fun loadFiles(files: List<File>) { _files.value = files }

    fun clearPhotoKey() { _photoKey.value = null }

    fun hasLocationPermission(value: Boolean) { _hasLocationPermission.value = value }
    fun hasLocationHardware(value: Boolean) { _hasLocationHardware.value = value }
    fun locationEnabled(value: Boolean) { _locationEnabled.value = value }
    fun requestingPermission(value: Boolean) { _requestingPermission.value = value }
    fun reportRequired(value: Boolean) { _reportRequired.value = value }

    // Customer photos: the holders the photo grid lists, loaded one by one (BCGetCustomerPhoto)
    // while the grid is open.
    private val _customerPhotos: MutableLiveData<List<SurveyCustomerPhotoHolder>?> = MutableLiveData(null)
    val customerPhotos: LiveData<List<SurveyCustomerPhotoHolder>?> get() = _customerPhotos
    private val _customerPhoto: MutableLiveData<SurveyCustomerPhotoHolder?> = MutableLiveData(null)
    val customerPhoto: LiveData<SurveyCustomerPhotoHolder?> get() = _customerPhoto
    private val _hasPermissionStorage: MutableLiveData<Boolean> = MutableLiveData(false)
    val hasPermissionStorage: Boolean get() = _hasPermissionStorage.value ?: false
    fun hasPermissionStorage(value: Boolean) { _hasPermissionStorage.value = value }
    private val _openingCustomerPhoto: MutableLiveData<Boolean> = MutableLiveData(false)
    val openingCustomerPhoto: Boolean get() = _openingCustomerPhoto.value ?: false
    var customerPhotoSelected: SurveyCustomerPhotoHolder? = null
        private set
    /**
     * Handle of the photo fetch; startLoadCustomerPhotos checks whether it is active so that two
     * fetches never run together.
     */
    private var loadCustomerPhotosJob: Job? = null

    fun updateCustomerPhotos(items: List<SurveyCustomerPhotoHolder>) { _customerPhotos.value = items }
    fun openingCustomerPhoto(value: Boolean) { _openingCustomerPhoto.value = value }
    fun customerPhotoSelected(value: SurveyCustomerPhotoHolder?) { customerPhotoSelected = value }

    /**
     * Fetches the data of each listed photo that has none yet; each one that arrives, or fails, is
     * published on customerPhoto.
     */
    fun startLoadCustomerPhotos() {
        if (loadCustomerPhotosJob?.isActive == true) return
        // The customer primary key from info is sent as customerCode; nothing starts without it, a
        // login id or a photo list.
        val customerCode = _info.value?.customer?.primaryKey ?: return
        val idLogin = CurrentSession.instance.idLogin() ?: return
        // Holders already filled or marked failed are skipped, so a new start after
        // stopLoadCustomerPhotos resumes with the rest and does not retry errors.
        val pending = _customerPhotos.value?.filter { it.photoData == null && !it.withError } ?: return
        loadCustomerPhotosJob = viewModelScope.launch {
            // Requests run one after another, each awaited before the next starts.
            for (holder in pending) {
                val result = api.getCustomerPhotoAsync(idLogin, customerCode, holder.customerPhoto.primaryKey).await()
                handleResultAsync(result) {
                    if (it is BackendCommand.Result.Completed.Success) {
                        val photo = CustomerPhotoMarshaller().marshal(it.bytes, it.versionRead)
                        // The holder is changed in place, so the list in customerPhotos also shows
                        // the data without being republished.
                        holder.customerPhoto.title = photo.title
                        holder.photoData = photo.photoData
                    } else {
                        // Any result that is not a success marks the holder, so later starts skip
                        // it.
                        holder.withError = true
                    }
                    _customerPhoto.value = holder
                }
            }
        }
    }

    fun stopLoadCustomerPhotos() {
        // Cancelling stops the loop at its next suspension; holders already updated keep their
        // data, and clearing the handle lets a later start run.
        loadCustomerPhotosJob?.cancel()
        loadCustomerPhotosJob = null
    }
}
