/*
 * Keeps a process-wide task that uploads survey photos queued as files under the app's files
 * directory in survey/waiting, each named by a numeric document id plus .jpg. initialize must run
 * first, because getPath and the bitmap resizing both call the stored context supplier. start
 * launches one IO coroutine that works in passes. Each pass reads the login id on the main thread,
 * resizes and base64-encodes every queued file, sends it through the Api and deletes it once the
 * answer is final. It retries after one second otherwise, and every pass ends with a five-second
 * pause. state and sending expose this progress as LiveData, and stop cancels the coroutine and
 * resets both.
 */
package com.dorreto.monimobile.task

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.permission.Permission
import com.dorreto.monimobile.model.session.SessionAndPermissions
import com.dorreto.monimobile.model.survey.SurveyPhotoStatus
import com.dorreto.monimobile.serialization.survey.SurveyPhotoStatusMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.Base64Utils
import com.dorreto.monimobile.utils.BitmapUtils
import com.dorreto.monimobile.utils.FileUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SaveSurveyPhotoTask {

    // region Singleton

    companion object {

        /**
         * Created lazily on the first read of instance and reused afterwards.
         */
        private var taskInstance: SaveSurveyPhotoTask? = null

        /**
         * Synchronizing on the companion object means concurrent first reads create only one task.
         */
        val instance: SaveSurveyPhotoTask
            get() = synchronized (this) {
                if (taskInstance == null) {
                    taskInstance = SaveSurveyPhotoTask()
                }
                taskInstance!!
            }
    }

    // endregion

    // region Private

    private val _api: Api = FactoryApi.api

    /**
     * Holds a supplier instead of a Context; requireContext throws a NullPointerException while
     * this is still null.
     */
    private var _context: (() -> Context)? = null

    /**
     * start launches the loop only when this is Idle, so calling start again while Running does
     * nothing.
     */
    private val _state: MutableLiveData<State> = MutableLiveData(State.Idle)

    /**
     * Becomes true only while a pass has found files to send.
     */
    private val _sending: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * The running loop coroutine; stop cancels it and clears the reference.
     */
    private var _job: Job? = null

    /**
     * For example, a filesDir path of /data/app/files yields /data/app/files/survey/waiting/, with
     * the trailing slash FileUtils receives.
     */
    private fun getPath(): String? {
        return requireContext().filesDir?.path?.plus("/survey/waiting/")
    }

    private fun requireContext(): Context {
        return _context!!()
    }

    /**
     * Uses the LiveData value setter, so it must run on the main thread, which is why the IO loop
     * wraps each call in withContext(Dispatchers.Main).
     */
    private fun sending(value: Boolean) {
        if (_sending.value != value) {
            _sending.value = value
        }
    }

    /**
     * Returns false when no session and permissions are loaded yet.
     */
    private fun hasSurveyControlPermission(): Boolean {
        val sessionAndPermissions: SessionAndPermissions? = CurrentSession.instance.sessionAndPermissions.value
        return sessionAndPermissions?.hasPermission(Permission.Type.SurveyControl) ?: false
    }

    /**
     * A null result means there is no logged-in session, and that is what ends the upload loop.
     */
    private suspend fun getIdLogin(): Long? {
        return withContext(Dispatchers.Main) {
            CurrentSession.instance.idLogin()
        }
    }

    // endregion

    // region State

    enum class State {
        Idle,
        Running
    }

    // endregion

    // region Properties

    val state: LiveData<State>
        get() = _state

    val sending: LiveData<Boolean>
        get() = _sending

    // endregion

    // region Methods

    fun stop() {
        // Cancellation takes effect at the loop's next suspension point, such as a delay, an await
        // or a withContext.
        _job?.cancel()
        _job = null

        // Sets the LiveData values directly, so stop must be called on the main thread.
        _state.value = State.Idle
        _sending.value = false
    }

    fun start() {
        // Without the SurveyControl permission, start leaves the state untouched and launches
        // nothing.
        if (!hasSurveyControlPermission()) {
            return
        }

        if (_state.value == State.Idle) {
            _state.value = State.Running
            _sending.value = false

            // Uses a fresh scope that is not tied to any lifecycle, so the loop runs until stop
            // cancels it or the session is lost.
            _job = CoroutineScope(Dispatchers.IO).launch {
                var idLogin: Long?
                while (true) {
                    // Read again at the start of each pass, so every photo in a pass is sent with
                    // the login that was current when the pass began.
                    idLogin = getIdLogin()

                    if (idLogin != null) {
                        // idLogin con el que se envian las fotos de esta pasada
                        val currentIdLogin: Long = idLogin

                        // Obtener las imagenes anteriores
                        var directoryFiles: Array<File>? = null

                        val path = getPath()
                        if (path != null) {
                            directoryFiles = FileUtils.getDirectoryFiles(path)
                        }

                        // When the directory is empty, sending stays false, but the pass still
                        // waits five seconds before checking again.
                        if (directoryFiles != null && directoryFiles.isNotEmpty()) {
                            withContext(Dispatchers.Main) { sending(true) }

                            // Guardar las imagenes anteriores
                            files@ for (file in directoryFiles) {
                                // For example, 12.jpg gives 12, while abc.jpg gives null and is
                                // skipped but left on disk.
                                val idDocument = file.name.replace(".jpg", "").toLongOrNull()
                                if (idDocument != null) {
                                    // Ids of zero or below, such as 0.jpg or -3.jpg, are deleted
                                    // without being sent.
                                    if (idDocument > 0) {
                                        // Turns the callback into a suspension; any resize error
                                        // resumes with null, so an unreadable file is deleted
                                        // below.
                                        val bitmap: Bitmap? = suspendCoroutine { continuation ->
                                            BitmapUtils.resizeBitmapFromUri(
                                                requireContext(),
                                                Uri.fromFile(file),
                                                object: BitmapUtils.BitmapCallbackHandler {
                                                    override fun onSuccess(bitmap: Bitmap) {
                                                        continuation.resume(bitmap)
                                                    }
                                                    override fun onError(t: Throwable) {
                                                        continuation.resume(null)
                                                    }
                                                }
                                            )
                                        }
                                        if (bitmap != null) {
                                            // Enviar foto al servicio
                                            while (true) {
                                                // Encoding happens inside the retry loop, so every
                                                // attempt re-encodes the same bitmap.
                                                val base64 = Base64Utils.encode(bitmap)
                                                val deferredApiResult = _api.saveSurveyPhotoAsync(
                                                    currentIdLogin,
                                                    idDocument,
                                                    base64
                                                )
                                                // Suspends until the backend answers, without
                                                // blocking the IO thread.
                                                val apiResult = deferredApiResult.await()

                                                var retry = false
                                                // A success without content leaves retry false, so
                                                // the file is kept and tried again on the next pass.
                                                if (apiResult is BackendCommand.Result.Completed.Success) {
                                                    if (apiResult.hasContent) {
                                                        val surveyPhotoStatus = SurveyPhotoStatusMarshaller().marshal(apiResult.bytes, apiResult.versionRead)
                                                        // OtherError is the only status that causes a retry;
                                                        // every other status counts as final and removes the
                                                        // file.
                                                        if (surveyPhotoStatus.status == SurveyPhotoStatus.Status.OtherError) {
                                                            retry = true
                                                        }
                                                        else {
                                                            // Eliminar la imagen.
                                                            FileUtils.deleteFile(file.path)
                                                        }
                                                    }
                                                }
                                                else {
                                                    // Any result other than a completed success, such as
                                                    // a failure, leads to a retry after one second.
                                                    retry = true
                                                }

                                                // Each retry waits one second and then checks that a
                                                // session still exists before sending again.
                                                if (retry) {
                                                    // Si el servicio no esta disponible, esperar
                                                    // unos segundos.
                                                    delay(1000)
                                                }
                                                else {
                                                    // Salir del ciclo para procesar otro archivo
                                                    break
                                                }

                                                // Intentar obtener nuevamente el idLogin
                                                idLogin = getIdLogin()
                                                if (idLogin == null) {
                                                    // When the session is lost, the pass over the
                                                    // remaining files ends and the session check at
                                                    // the bottom stops the task.
                                                    break@files
                                                }
                                            }
                                        }
                                        else {
                                            // Eliminar la imagen.
                                            FileUtils.deleteFile(file.path)
                                        }
                                    }
                                    else {
                                        // Eliminar la imagen.
                                        FileUtils.deleteFile(file.path)
                                    }
                                }
                            }
                        }
                    }

                    // Reached after every pass, including passes that found no files or stopped
                    // early.
                    withContext(Dispatchers.Main) { sending(false) }

                    // Esperar 5 segundos.
                    delay(5000)

                    // idLogin holds the latest read, from either the start of the pass or a retry,
                    // so a lost session ends the loop after this wait.
                    if (idLogin == null) {
                        // Si no hay session, salir.
                        break
                    }
                }
            }
        }
    }

    /**
     * Stores the context supplier used by getPath and the bitmap resizing, and must be called on
     * the main thread because it sets the state directly.
     */
    fun initialize(context: () -> Context) {
        _context = context
        _state.value = State.Idle
    }

    // endregion
}
