/*
 * Holds the state of a survey's photo screen. This covers camera and permission flags, the photo
 * list with per-item selection, the files found on disk and queued error messages, exposed as
 * LiveData or plain getters. The photo directory is built from a base path plus a key taken from
 * the survey, so callers should go through load(survey, path) to set both before the files are
 * listed. Selection and error updates change the current list in place and then assign it back so
 * observers are notified.
 */
package com.dorreto.monimobile.viewmodel.survey

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.dorreto.monimobile.holder.SurveyPhotoHolder
import com.dorreto.monimobile.model.survey.Survey
import com.dorreto.monimobile.utils.FileUtils
import com.dorreto.monimobile.viewmodel.base.VMLoadable

import java.io.File

class VMSurveysPhotos : VMLoadable<Survey>() {

    companion object {
        const val PATH_WAITING = "waiting"
        const val PATH_PHOTO = "photo"
        const val PATH_SURVEY = "survey"
    }

    private val _hasCamera = MutableLiveData(false)
    private val _hasPermissionCamera = MutableLiveData(false)
    private val _hasPermissionStorage = MutableLiveData(false)
    private val _requestingPermission = MutableLiveData(false)
    private val _openingView = MutableLiveData(false)

    private val _path = MutableLiveData<String>(null)

    private val _photos = MutableLiveData<MutableList<SurveyPhotoHolder>>(mutableListOf())
    private val _files = MutableLiveData<MutableList<File>>(mutableListOf())

    private val _photoClicked = MutableLiveData<SurveyPhotoHolder>(null)

    private val _errorMessages = MutableLiveData<MutableList<String>>(mutableListOf())

    val errorMessages : LiveData<MutableList<String>> get() = _errorMessages

    val hasCamera get() = _hasCamera.value ?: false
    val hasPermissionCamera get() = _hasPermissionCamera.value ?: false
    val hasPermissionCameraLiveData get() : LiveData<Boolean> = _hasPermissionCamera

    val hasPermissionStorage get() = _hasPermissionStorage.value ?: false

    val requestingPermission get() = _requestingPermission.value ?: false

    val photos: LiveData<MutableList<SurveyPhotoHolder>> get() = _photos
    val files: LiveData<MutableList<File>> get() = _files

    val openingView get() = _openingView.value ?: false

    val photoClicked get() = _photoClicked.value

    /**
     * Each access creates a new mapped LiveData derived from photos, so observers should keep the
     * instance they got.
     */
    val hasSelectedLiveData get() = photos.map { list ->
        list.any { it.selected }
    }

    val selectedCount get() = photos.map { list ->
        list.filter { it.selected }.size
    }

    val hasSelected get() = photos.value?.any { it.selected } ?: false

    // Null as long as any of the key parts is missing
    private val surveyKey get() = model.value?.let {
        // Each part is converted to a number before joining, so parts 12, 3 and 45 give "12_3_45".
        it.customerPrimaryKey?.let { customerPrimaryKey ->
            it.eventType?.let { eventType ->
                it.eventComplement?.let { eventComplement ->
                    "${customerPrimaryKey.toInt()}_${eventType.toInt()}_${eventComplement.toLong()}"
                }
            }
        }
    }

    /**
     * Null when either the survey key or the base path is missing. For example, path "/data" with
     * key "12_3_45" gives "/data/survey/12_3_45/".
     */
    val surveyPathKey
        get() = surveyKey?.let { surveyKey ->
            _path.value?.let { path ->
                "$path/$PATH_SURVEY/$surveyKey/"
            }
        }

    /**
     * Appends the photo segment to the survey path, so the example above becomes
     * "/data/survey/12_3_45//photo/".
     */
    val surveyPath
        get() = surveyPathKey?.let { surveyPathKey ->
            "$surveyPathKey/$PATH_PHOTO/"
        }

    /**
     * The survey is stored and files are listed only when the base load accepts it. loadFiles
     * reads model through surveyPath, so the assignment must come first.
     */
    override fun load(parameter: Survey): Boolean {
        if (super.load(parameter)) {
            model.value = parameter
            loadFiles()
            return true
        }
        return false
    }

    /**
     * The path is set before loading because loadFiles builds the directory from it. A null path
     * leaves the file list empty.
     */
    fun load(survey: Survey, path: String?): Boolean {
        _path.value = path
        return load(survey)
    }

    fun hasCamera(value: Boolean) {
        _hasCamera.value = value
    }

    fun hasPermissionCamera(value: Boolean) {
        _hasPermissionCamera.value = value
    }

    fun hasPermissionStorage(value: Boolean) {
        _hasPermissionStorage.value = value
    }

    fun requestingPermission(value: Boolean) {
        _requestingPermission.value = value
    }

    fun openingView(value: Boolean) {
        _openingView.value = value
    }

    fun photoClicked(value: SurveyPhotoHolder) {
        _photoClicked.value = value
    }

    fun loadFiles() {
        // Falls back to an empty list when the path cannot be built or the directory listing gives
        // null.
        _files.value = surveyPath?.let {
            FileUtils.getDirectoryFiles(it)?.toMutableList()
        } ?: mutableListOf()
    }

    fun updatePhotos(photos: MutableList<SurveyPhotoHolder>) {
        _photos.value = photos
    }

    /**
     * The flags are cleared on the existing holders. The same list is then assigned back, which
     * re-notifies observers of photos, hasSelectedLiveData and selectedCount.
     */
    fun clearSelected() {
        _photos.apply {
            (value ?: mutableListOf()).also { mutableList ->
                mutableList.forEach { it.selected = false }
            }.also {
                value = it
            }
        }
    }

    /**
     * Holders are matched by id, and only the first match is toggled. With no match, the list is
     * unchanged but still republished.
     */
    fun updateSelected(holder: SurveyPhotoHolder) {
        _photos.apply {
            (value ?: mutableListOf()).also { mutableList ->
                mutableList.firstOrNull { it.id == holder.id }?.apply { selected = !selected }
            }.also {
                value = it
            }
        }
    }

    /**
     * Adds to the current list and assigns it back, so observers see every message collected since
     * the last clear.
     */
    fun addErrorMessage(errorMessage: String) {
        _errorMessages.apply {
            (value ?: mutableListOf()).also { mutableList ->
                mutableList.add(errorMessage)
            }.also {
                value = it
            }
        }
    }

    /**
     * Publishes a new empty list rather than clearing the old one in place.
     */
    fun clearErrorMessages() {
        _errorMessages.apply {
            mutableListOf<String>().also {
                value = it
            }
        }
    }
}
