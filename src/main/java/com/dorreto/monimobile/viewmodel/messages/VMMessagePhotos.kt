/*
 * Loads the pictures attached to an event message and exposes them as decoded bitmaps through
 * eventPhotos. They come either from files cached in a per-message directory or from the backend.
 * load() reads the disk only when the cached file count matches the photos_amount stored in the
 * message params. Otherwise getBackendPhotos() requests the pictures and acts on the returned
 * status: it polls again after five seconds, sets photoNotFound, or replaces the cache, persists
 * the new count and publishes the saved files.
 */
package com.dorreto.monimobile.viewmodel.messages

import android.content.Context
import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.event.EventPictureResults
import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.serialization.EventPicturesMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.FileUtils
import com.dorreto.monimobile.view.messages.utils.MessageUtils
import com.dorreto.monimobile.viewholder.GalleryImageHolder
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Date

class VMMessagePhotos : VMBackendOperation() {
    private val api: Api = FactoryApi.api

    var eventPhotos = MutableLiveData<List<GalleryImageHolder>>()

    private val _photoNotFound = MutableLiveData<Boolean>()
    val photoNotFound: LiveData<Boolean> = _photoNotFound

    fun load(context: Context, message: Message) {
        // A missing directory gives an empty array, so the count is zero.
        var filesSaved: Array<out File> = FileUtils.getDirectoryFiles(MessageUtils.path + "/" + message.remoteId) ?: arrayOf()

        // A missing key gives -1, which never equals a file count, so the backend is asked; e.g. 3
        // cached files with photos_amount 3 load locally, while 2 files fetch again.
        var photosAmount = if (message.params!!.has("photos_amount")) message.params!!.getInt("photos_amount") else -1

        if (filesSaved.size == photosAmount) {
            fillPhotos(filesSaved)
        } else {
            getBackendPhotos(context, message)
        }
    }

    /**
     * Reads and decodes every file synchronously and sets the LiveData value directly, keeping
     * each file path beside its bitmap.
     */
    private fun fillPhotos(filesSaved: Array<out File>) {
        eventPhotos.value = filesSaved.map {
            val bytes = it.readBytes()
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            GalleryImageHolder( it.path , bitmap)
        }
    }

    private fun getBackendPhotos(
        context: Context,
        message: Message
    ) {
        viewModelScope.launch {
            // Without a login id the coroutine ends and nothing is published.
            val currentLogin = CurrentSession.instance.idLogin() ?: return@launch

            val getPicturesDeferred = api.eventPicturesAsync(
                currentLogin,
                message.customerSecondCode!!,
                message.customerCompany!!.toShort(),
                message.customerPartition!!,
                message.eventDateTime,
                message.setOfEventCode!!,
                message.eventCode!!,
                message.eventIdentOcor!!
            )
            val result = getPicturesDeferred.await()

            // Only a successful command result is unmarshalled; other results get no branch here.
            this@VMMessagePhotos.handleResultAsync(result) {
                if (it is BackendCommand.Result.Completed.Success) {
                    val retorno =
                        EventPicturesMarshaller().marshal(
                            it.bytes,
                            it.versionRead
                        )

                    when (retorno.statusPictures) {
                        // Polls again after five seconds by launching a fresh coroutine that
                        // reruns the whole request.
                        EventPictureResults.ManualMode -> {
                            viewModelScope.launch {
                                delay(5000)
                                getBackendPhotos(context,message)
                            }
                        }

                        // NotFound and Error both only set photoNotFound; no retry follows.
                        EventPictureResults.NotFound -> {
                            _photoNotFound.postValue(true)
                        }

                        // Photos not ready yet: ask the backend again after 5 seconds
                        EventPictureResults.StandBy, EventPictureResults.Attempting, EventPictureResults.Processing -> {
                            viewModelScope.launch {
                                delay(5000)
                                getBackendPhotos(context,message)
                            }
                        }
                        EventPictureResults.Error -> {
                            _photoNotFound.postValue(true)
                        }
                        EventPictureResults.Success -> {
                            // Recording the count lets the next load() use the cache once the
                            // directory holds that many files.
                            message.params!!.put("photos_amount", retorno.amountPicture)
                            // Persisted in its own coroutine on the IO dispatcher, which is not
                            // awaited before the files are written.
                            updateMessagePhotosAmount(message)

                            // Old files are deleted first, so the directory holds only this
                            // response's pictures.
                            FileUtils.getDirectoryFiles("${MessageUtils.path}/${message.remoteId}")?.forEach { file -> file.delete() }
                            // Each name joins a millisecond timestamp with the list index, so
                            // pictures saved in one batch get distinct names, such as the
                            // timestamp followed by 0, 1 or 2.
                            val filesSaved = retorno.list.mapIndexed { index, byteArray ->
                                val idPhoto: String = "${DateTimeUtils.fromDate(Date(),"yyyyMMddHHmmssSSS")}${index}.jpeg"
                                FileUtils.saveFile("${MessageUtils.path}/${message.remoteId}/${idPhoto}", byteArray)
                            }
                            fillPhotos(filesSaved.toTypedArray())
                        }
                        else -> throw Exception("Enum value \"${retorno.statusPictures}\" not yet implement (At VMMessagePhotos.load())")
                    }
                }
            }
        }
    }

    /**
     * Writes the whole message entity, including its updated params, through the message DAO.
     */
    private fun updateMessagePhotosAmount(message: Message) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                AppDataBase.instance.messageDao().update(message)
            }
        }
    }
}
