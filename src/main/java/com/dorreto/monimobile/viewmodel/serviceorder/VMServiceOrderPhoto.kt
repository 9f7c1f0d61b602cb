/*
 * Manages a service order's photos in two lists: the sent ones, listed by obtainInfo and then
 * filled with bitmaps one request at a time by obtainPhotos, and the waiting ones, which the
 * screen hands in through updatePhotosWaiting and postPhotos uploads. Besides each whole list, a
 * single changed holder is published (_photo for a fetched bitmap, _photoHolder for a send state),
 * so the screen can refresh one row. The waiting photo being edited lives in _photoWaiting, with
 * its title in titlePhoto, until updatePhotoData writes it back. load must set the model first,
 * and obtainPhotos has nothing to fetch until obtainInfo has filled photos. When every waiting
 * photo is sent, the sent list is cleared and listed again.
 */
package com.dorreto.monimobile.viewmodel.serviceorder

import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.holder.ServiceOrderPhotoHolder
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.model.serviceorder.ServiceOrderPhoto
import com.dorreto.monimobile.serialization.base.AnswerEntityMarshaller
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.Base64Utils
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.FileUtils
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.serviceorder.base.VMServiceOrderBase

import kotlinx.coroutines.launch

import java.net.URLEncoder
import java.util.Date

/**
 * Photos of a service order: the ones already sent (listed, then fetched one by one) and the ones
 * waiting on the device to be sent (BCInsertServiceOrderPhotos).
 */
class VMServiceOrderPhoto : VMServiceOrderBase<ServiceOrder>() {

    /**
     * Idle at start and after clean. postPhotos sets Sending, then Refresh, then also Done when
     * every photo was sent. The screen can set any value through setStatusWaitPhotos.
     */
    enum class StatusWait { Idle, Refresh, Sending, Done }

    /**
     * Each holder's index is its position in this list. Replacing the list stops a running
     * obtainPhotos loop at its next step.
     */
    private val _photos = MutableLiveData<List<ServiceOrderPhotoHolder>>()
    val photos: LiveData<List<ServiceOrderPhotoHolder>> get() = _photos

    /**
     * The last sent photo whose content arrived; its id is its position in photos.
     */
    private val _photo = MutableLiveData<ServiceOrderPhotoHolder?>()
    val photo: LiveData<ServiceOrderPhotoHolder?> get() = _photo

    /**
     * Raised only by a successful listing that came back empty; a failed listing leaves it as it
     * was.
     */
    private val _withoutPhotos = MutableLiveData(false)
    val withoutPhotos: LiveData<Boolean> get() = _withoutPhotos

    private val _photosWaiting = MutableLiveData<List<ServiceOrderPhotoHolder>>()
    val photosWaiting: LiveData<List<ServiceOrderPhotoHolder>> get() = _photosWaiting

    private val _withoutPhotosWait = MutableLiveData(false)
    val withoutPhotosWait: LiveData<Boolean> get() = _withoutPhotosWait

    /**
     * The waiting photo whose sending state changed.
     */
    private val _photoHolder = MutableLiveData<ServiceOrderPhotoHolder?>()
    val photoHolder: LiveData<ServiceOrderPhotoHolder?> get() = _photoHolder

    private val _statusWaitPhotos = MutableLiveData(StatusWait.Idle)
    val statusWaitPhotos: LiveData<StatusWait> get() = _statusWaitPhotos

    private val _openingEdition = MutableLiveData(false)
    val openingEdition: LiveData<Boolean> get() = _openingEdition

    /**
     * The waiting photo being edited.
     */
    private val _photoWaiting = MutableLiveData<ServiceOrderPhotoHolder?>()
    val photoWaiting: LiveData<ServiceOrderPhotoHolder?> get() = _photoWaiting

    /**
     * Edited freely by the screen; it reaches the waiting photo only through updatePhotoData.
     */
    val titlePhoto = MutableLiveData<String>()
    /**
     * Follows the photo under edit. It is an empty string when there is no holder, no date, or
     * fromDate gives null.
     */
    val datePhoto: LiveData<String> = _photoWaiting.map { holder ->
        DateTimeUtils.fromDate(holder?.serviceOrderPhoto?.date, FORMAT_DATE_PHOTO) ?: ""
    }

    /**
     * The sent photo chosen in the gallery, shown by the photo viewer.
     */
    var photoSelected: ServiceOrderPhotoHolder? = null

    /**
     * Set before the fetch loop starts and cleared after it ends, so a second call made meanwhile
     * returns at once.
     */
    private var obtainingPhotos = false

    /**
     * Only stores the model and reports the load; listing the photos is left to obtainInfo.
     */
    override fun load(model: ServiceOrder): Boolean {
        val ok = super.load(model)
        if (ok) {
            this.model.value = model
            setOperation(VMCadastreViewer.ViewerOperation.Load.Success(model))
        }
        return ok
    }

    /**
     * Resets every published value, including the selection. titlePhoto and the obtainingPhotos
     * guard are left as they are.
     */
    override fun clean(): Boolean {
        _photos.value = null
        _photo.value = null
        _withoutPhotos.value = false
        _photosWaiting.value = null
        _withoutPhotosWait.value = false
        _photoHolder.value = null
        _statusWaitPhotos.value = StatusWait.Idle
        _openingEdition.value = false
        _photoWaiting.value = null
        photoSelected = null
        return super.clean()
    }

    fun obtainInfo() {
        // With no model, a new ServiceOrder is passed, and obtainInfo then requests nothing unless
        // its code is above zero.
        obtainInfo(model.value ?: ServiceOrder())
    }

    /**
     * Lists the photos already sent for the service order; their contents come later through
     * obtainPhotos.
     */
    override fun obtainInfo(model: ServiceOrder) {
        // No request is made for a code of zero or below, or when there is no login id.
        if (model.code <= 0)
            return
        val idLogin = CurrentSession.instance.idLogin() ?: return
        viewModelScope.launch {
            isExecuting(true)
            val result = api.getAllServiceOrderPhotosAsync(idLogin, model.code).await()
            handleResultAsync(result) {
                if (it is BackendCommand.Result.Completed.Success) {
                    val list = EntityMarshaller(ServiceOrderPhoto.serializer(), true).run {
                        marshalList(MemoryStream(it.bytes).readSizedString(it.lengthDataSize), it.versionRead)
                    }
                    // Assigning a new list also changes its identity, which the obtainPhotos loop
                    // checks.
                    _photos.value = list.mapIndexed { index, photo -> ServiceOrderPhotoHolder(index, photo) }
                    _withoutPhotos.value = list.isEmpty()
                }
                isExecuting(false)
                setStatusMessage(it)
            }
        }
    }

    /**
     * Fetches, one at a time, the content of each listed photo that has no bitmap yet; a list that
     * replaced it meanwhile is fetched next.
     */
    fun obtainPhotos() {
        if (obtainingPhotos)
            return
        val idLogin = CurrentSession.instance.idLogin() ?: return
        val list = _photos.value
        // Only holders with no bitmap and a photo id above zero are fetched. For ids 5, null, 0
        // and 7 with no bitmaps, 5 and 7 are fetched, in list order.
        val pending = list?.filter { it.bitmap == null && (it.serviceOrderPhoto.photo ?: 0L) > 0L }
        if (pending.isNullOrEmpty())
            return
        obtainingPhotos = true
        viewModelScope.launch {
            for (holder in pending) {
                // The check compares identity, not content. A new listing, or clean setting null,
                // ends this loop before its next request.
                if (_photos.value !== list)
                    break
                val result = api.getServiceOrderPhotosAsync(idLogin, holder.serviceOrderPhoto.photo!!).await()
                handleResultAsync(result) {
                    if (it is BackendCommand.Result.Completed.Success) {
                        val photo = EntityMarshaller(ServiceOrderPhoto.serializer(), true).run {
                            marshal(MemoryStream(it.bytes).readSizedString(it.lengthDataSize), it.versionRead)
                        }
                        // The bitmap is set on the shared holder in place. _photo is emitted even
                        // without photo64, so the row still refreshes.
                        photo.photo64?.let { data -> holder.bitmap = Base64Utils.toBitmap(data) }
                        _photo.value = holder
                    } else {
                        setStatusMessage(it)
                    }
                }
            }
            // The guard is cleared before the restart check so the recursive call is not refused.
            // If photos was set to null, the restart finds nothing pending and returns.
            obtainingPhotos = false
            if (_photos.value !== list)
                obtainPhotos()
        }
    }

    fun setOpeningEdition(value: Boolean) {
        _openingEdition.value = value
    }

    fun setStatusWaitPhotos(value: StatusWait) {
        _statusWaitPhotos.value = value
    }

    fun updatePhotosWaiting(photos: List<ServiceOrderPhotoHolder>) {
        // A copy is published, so later changes to the caller's list do not alter what observers
        // hold.
        _photosWaiting.value = photos.toList()
        _withoutPhotosWait.value = photos.isEmpty()
    }

    fun definePhotoWaitingUpdate(item: ServiceOrderPhotoHolder) {
        _photoWaiting.value = item
        // The title field starts from the description, or empty when there is none.
        titlePhoto.value = item.serviceOrderPhoto.description ?: ""
    }

    /**
     * Keeps the edited title in the waiting photo and in its file (the EXIF description, as the
     * waiting list reads it back).
     */
    fun updatePhotoData() {
        val holder = _photoWaiting.value ?: return
        val title = titlePhoto.value ?: ""
        // The holder's description changes even if writing the file fails below.
        holder.serviceOrderPhoto.description = title
        holder.file?.let { file ->
            try {
                ExifInterface(file.absolutePath).apply {
                    // The title is stored URL-encoded, so "Front door" is saved as "Front+door".
                    setAttribute(ExifInterface.TAG_IMAGE_DESCRIPTION, URLEncoder.encode(title, "UTF-8"))
                    saveAttributes()
                }
            } catch (e: Exception) {
                addErrorMessage(e.message.toString())
            }
        }
        _photoWaiting.value = holder
        // Setting the same list again re-notifies observers, so the list row shows the new title.
        _photosWaiting.value = _photosWaiting.value
    }

    /**
     * Sends each waiting photo; a photo sent is removed from the device, one that fails stays
     * waiting for a retry.
     */
    fun postPhotos() {
        val serviceOrder = model.value ?: return
        // Only holders not marked sending are taken; a null waiting list stops here.
        val waiting = _photosWaiting.value?.filter { !it.sending } ?: return
        if (waiting.isEmpty() || serviceOrder.code <= 0)
            return
        val idLogin = CurrentSession.instance.idLogin() ?: return
        // Set before the coroutine starts, so the screen shows sending at once.
        _statusWaitPhotos.value = StatusWait.Sending
        viewModelScope.launch {
            isExecutingEdit(true)
            var allSent = true
            for (holder in waiting) {
                val bitmap = holder.bitmap
                // A photo without a bitmap is never sent and keeps allSent false, so Done is not
                // reached and its file stays.
                if (bitmap == null) {
                    allSent = false
                    continue
                }
                // The holder is marked and emitted before the request, so its row can show
                // progress while the send runs.
                holder.sending = true
                _photoHolder.value = holder
                val result = api.insertServiceOrderPhotosAsync(
                    idLogin,
                    serviceOrder.code,
                    holder.serviceOrderPhoto.description ?: "",
                    holder.serviceOrderPhoto.date ?: Date(),
                    Base64Utils.encode(bitmap)
                ).await()
                var sent = false
                handleResultAsync(result) {
                    if (it is BackendCommand.Result.Completed.Success) {
                        val answer = AnswerEntityMarshaller().marshalDataSize(it.bytes, it.versionRead, it.lengthDataSize)
                        this@VMServiceOrderPhoto.result.value = answer
                        // Only an answer whose success is explicitly false counts as failed; a
                        // null answer or a null success counts as sent. A result that is not a
                        // Success leaves sent false.
                        sent = answer?.success != false
                    }
                    setStatusMessage(it)
                }
                holder.sending = false
                if (sent) {
                    // The file is deleted only after a send counted as sent; a failed photo keeps
                    // its file and holder for a retry.
                    holder.file?.let { file -> FileUtils.deleteFile(file.toString()) }
                } else {
                    allSent = false
                }
                _photoHolder.value = holder
            }
            isExecutingEdit(false)
            // Refresh is always set; Done follows only when every photo went through.
            _statusWaitPhotos.value = StatusWait.Refresh
            if (allSent) {
                _statusWaitPhotos.value = StatusWait.Done
                // Clearing photos also stops a running obtainPhotos loop; obtainInfo then lists
                // the sent photos again, including the new ones.
                _photos.value = null
                obtainInfo()
            }
        }
    }

    fun retryPostPhotos() {
        // Sends again every waiting photo not marked sending, including any already sent in an
        // earlier run that are still in photosWaiting.
        postPhotos()
    }

    override fun retryLoad() {
        obtainInfo()
    }

    companion object {
        private const val FORMAT_DATE_PHOTO = "dd/MM/yyyy HH:mm"
    }
}
