/*
 * Runs a Camera2 preview and still capture for service-order photos. onResume starts a dedicated
 * handler thread, and once the texture view has a surface, startPreview opens the chosen lens
 * inside a lifecycle coroutine. It then builds an ImageReader at the largest JPEG size and one
 * session that feeds both the preview surface and that reader. The nullable device, session,
 * reader and surface fields are shared state: startPreview fills them and closeCamera clears them,
 * on pause and before every lens switch. A shutter press sends one still capture; the reader
 * callback copies the JPEG, writes it and its EXIF orientation on the IO dispatcher, then
 * re-enables the button and replays the camera MotionLayout transition.
 */
package com.dorreto.monimobile.view.serviceorder.photo.camera

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.ImageButton
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.dorreto.monimobile.R
import com.dorreto.monimobile.ui.camera.AutoFitTextureView
import com.dorreto.monimobile.ui.camera.OrientationLiveData
import com.dorreto.monimobile.ui.camera.computeExifOrientation
import com.dorreto.monimobile.ui.camera.getPreviewOutputSize
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.view.serviceorder.base.UIServiceOrderCameraBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Takes the service-order photos with the device camera (Camera2): a preview on the texture view,
 * the shutter saves a JPEG in the service order's waiting folder (the base's path), where the
 * waiting list and the thumbnails read it; the switch button changes lens.
 */
class UIServiceOrderCamera : UIServiceOrderCameraBase() {

    /**
     * Lazy because requireContext only works once the fragment is attached; the first use is in
     * chooseCamera or startPreview.
     */
    private val cameraManager by lazy {
        requireContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager
    }

    /**
     * Read by chooseCamera on every startPreview; only the switch button changes it, so the lens
     * survives pause and resume.
     */
    private var lensFacing = CameraCharacteristics.LENS_FACING_BACK
    private var cameraId: String? = null
    /**
     * Device, session, reader and preview surface are set by startPreview and reset to null by
     * closeCamera; takePhoto does nothing unless session, reader and device are all set.
     */
    private var cameraDevice: CameraDevice? = null
    private var session: CameraCaptureSession? = null
    private var imageReader: ImageReader? = null
    private var previewTarget: Surface? = null
    private var relativeOrientation: OrientationLiveData? = null

    /**
     * All camera, session and reader callbacks are posted to cameraHandler, which runs on this
     * thread.
     */
    private var cameraThread: HandlerThread? = null
    private var cameraHandler: Handler? = null

    override fun onConfigure() {
        super.onConfigure()
        // The button itself is passed so takePhoto can disable it until the picture is saved.
        requireView().findViewById<ImageButton>(R.id.ibTakePhoto).setOnClickListener { takePhoto(it) }
        requireView().findViewById<ImageButton>(R.id.ibSwitchCamera).setOnClickListener {
            // Flips between the two lenses: BACK becomes FRONT and FRONT becomes BACK.
            lensFacing = if (lensFacing == CameraCharacteristics.LENS_FACING_BACK)
                CameraCharacteristics.LENS_FACING_FRONT else CameraCharacteristics.LENS_FACING_BACK
            // startPreview never closes an open device itself, so the old device, session and
            // reader are released here before reopening.
            closeCamera()
            startPreview()
        }
    }

    override fun onResume() {
        super.onResume()
        // A new HandlerThread is created on each resume because onPause quits the previous one.
        cameraThread = HandlerThread("ServiceOrderCamera").apply { start() }
        cameraHandler = Handler(cameraThread!!.looper)
        val preview = requireView().findViewById<AutoFitTextureView>(R.id.previewCamera)
        // When coming back from a pause the texture is usually still available, so the preview
        // starts at once; otherwise the listener starts it when the surface arrives.
        if (preview.isAvailable) startPreview()
        else preview.surfaceTextureListener = surfaceTextureListener
    }

    override fun onPause() {
        // The camera is released while its handler thread still runs; only then is the thread quit
        // and its references dropped.
        closeCamera()
        cameraThread?.quitSafely()
        cameraThread = null
        cameraHandler = null
        super.onPause()
    }

    /**
     * Only the first availability starts the preview. Size changes and updates are ignored, and
     * returning true from onSurfaceTextureDestroyed lets the TextureView release the
     * SurfaceTexture.
     */
    private val surfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            startPreview()
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true
        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
    }

    /**
     * The first camera with the chosen lens, or the first camera there is.
     */
    private fun chooseCamera(): String? {
        // Example: lensFacing FRONT on a device with only a back camera gives no match, so the
        // first id is used; an empty id list gives null and startPreview stops.
        val ids = cameraManager.cameraIdList
        return ids.firstOrNull {
            cameraManager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == lensFacing
        } ?: ids.firstOrNull()
    }

    @SuppressLint("MissingPermission")
    private fun startPreview() = lifecycleScope.launch(Dispatchers.Main) {
        // The coroutine may run after the view is gone, in which case nothing is opened.
        val view = view ?: return@launch
        val id = chooseCamera() ?: return@launch
        cameraId = id
        val characteristics = cameraManager.getCameraCharacteristics(id)
        val preview = view.findViewById<AutoFitTextureView>(R.id.previewCamera)

        // Observers of the previous OrientationLiveData are dropped on each restart. The empty
        // observer keeps an active observer on the new one, whose value takePhoto reads for the
        // orientation.
        relativeOrientation?.removeObservers(viewLifecycleOwner)
        relativeOrientation = OrientationLiveData(requireContext(), characteristics).apply {
            observe(viewLifecycleOwner) { }
        }

        // The chosen preview size sets both the view's aspect ratio and the texture's buffer size,
        // so the stream and the view have the same shape.
        val previewSize = getPreviewOutputSize(preview.display, characteristics, SurfaceTexture::class.java)
        preview.setAspectRatio(previewSize.width, previewSize.height)
        preview.surfaceTexture?.setDefaultBufferSize(previewSize.width, previewSize.height)

        // If opening fails, the coroutine just ends and no preview is shown.
        val device = try {
            openCamera(id)
        } catch (e: Exception) {
            return@launch
        }
        // openCamera suspends, so the fragment may have paused meanwhile; onPause's closeCamera
        // then saw a null device, so this late device is closed here.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            device.close()
            return@launch
        }
        cameraDevice = device

        // Takes the JPEG size with the most pixels, for example 4000x3000 (12,000,000) over
        // 1920x1080. Falls back to 800x600 when there is no configuration map or no JPEG sizes.
        val pictureSize = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            ?.getOutputSizes(ImageFormat.JPEG)?.maxByOrNull { it.width * it.height } ?: Size(800, 600)
        // The reader holds at most two images at once; takePhoto closes each one right after
        // copying it.
        val reader = ImageReader.newInstance(pictureSize.width, pictureSize.height, ImageFormat.JPEG, 2)
        imageReader = reader

        // This Surface wraps the texture and is kept in previewTarget so closeCamera can release
        // it.
        val previewSurface = Surface(preview.surfaceTexture)
        previewTarget = previewSurface
        // The reader's surface must be a session output for takePhoto's capture request to target
        // it.
        val captureSession = try {
            createSession(device, listOf(previewSurface, reader.surface))
        } catch (e: Exception) {
            closeCamera()
            return@launch
        }
        session = captureSession
        // The repeating request targets only the preview, so the reader receives frames only from
        // takePhoto's single capture.
        val request = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
            addTarget(previewSurface)
        }
        captureSession.setRepeatingRequest(request.build(), null, cameraHandler)
    }

    /**
     * Turns the open callback into a suspend call. onError closes the device and resumes with an
     * exception, which startPreview catches.
     */
    private suspend fun openCamera(id: String): CameraDevice = suspendCancellableCoroutine { cont ->
        @SuppressLint("MissingPermission")
        val open = cameraManager.openCamera(id, object : CameraDevice.StateCallback() {
            override fun onOpened(device: CameraDevice) = cont.resume(device)
            override fun onDisconnected(device: CameraDevice) {
                device.close()
            }
            override fun onError(device: CameraDevice, error: Int) {
                device.close()
                if (cont.isActive) cont.resumeWithException(RuntimeException("Camera $id error: $error"))
            }
        }, cameraHandler)
        open
    }

    /**
     * Suspends until the session is configured; a failed configuration resumes with an exception,
     * which startPreview handles by closing the camera.
     */
    private suspend fun createSession(device: CameraDevice, targets: List<Surface>): CameraCaptureSession =
        suspendCancellableCoroutine { cont ->
            @Suppress("DEPRECATION")
            device.createCaptureSession(targets, object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(session: CameraCaptureSession) = cont.resume(session)
                override fun onConfigureFailed(session: CameraCaptureSession) {
                    cont.resumeWithException(RuntimeException("Camera session configuration failed"))
                }
            }, cameraHandler)
        }

    /**
     * Captures one JPEG and saves it in the waiting folder as IMG_<date and time>.jpg, with the
     * EXIF orientation of the moment it was taken.
     */
    private fun takePhoto(button: View) {
        // A press before the preview is ready does nothing.
        val captureSession = session ?: return
        val reader = imageReader ?: return
        val device = cameraDevice ?: return
        button.isEnabled = false
        // The listener is set again on every press; it runs on the camera thread.
        reader.setOnImageAvailableListener({ r ->
            val image = r.acquireNextImage() ?: return@setOnImageAvailableListener
            // The bytes are copied out because the buffer belongs to the Image, which is closed on
            // the next line.
            val bytes = image.planes[0].buffer.let { buffer ->
                ByteArray(buffer.remaining()).also { buffer.get(it) }
            }
            image.close()
            // lifecycleScope runs on the main thread, so only the file work inside withContext
            // runs on IO.
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    // mkdirs creates the waiting folder if it is missing.
                    File(path).mkdirs()
                    // The name is IMG_ plus DateTimeUtils.fromDate of the current time.
                    val output = File(path, "IMG_" + DateTimeUtils.fromDate(Date()) + ".jpg")
                    output.writeBytes(bytes)
                    // The JPEG is already written at this point; with no cameraId the EXIF step is
                    // skipped and the file keeps its default orientation.
                    val characteristics = cameraManager.getCameraCharacteristics(cameraId ?: return@withContext)
                    // A front lens counts as mirrored for computeExifOrientation.
                    val mirrored = characteristics.get(CameraCharacteristics.LENS_FACING) ==
                            CameraCharacteristics.LENS_FACING_FRONT
                    ExifInterface(output.absolutePath).apply {
                        setAttribute(
                            ExifInterface.TAG_ORIENTATION,
                            computeExifOrientation(relativeOrientation?.value ?: 0, mirrored).toString()
                        )
                        // saveAttributes rewrites the file with the new orientation tag.
                        saveAttributes()
                    }
                }
                // Back on the main thread after withContext, so touching the button and the
                // MotionLayout is allowed.
                button.isEnabled = true
                // The base refreshes the thumbnails when this transition ends.
                view?.findViewById<androidx.constraintlayout.motion.widget.MotionLayout>(R.id.mlCamera)?.let {
                    // The transition is reset to its start so it replays on every photo.
                    it.progress = 0f
                    it.transitionToEnd()
                }
            }
        }, cameraHandler)
        // The still capture targets only the reader and carries the same orientation value that
        // goes into the EXIF tag.
        val request = device.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE).apply {
            addTarget(reader.surface)
            set(CaptureRequest.JPEG_ORIENTATION, relativeOrientation?.value ?: 0)
        }
        captureSession.capture(request.build(), null, cameraHandler)
    }

    /**
     * Releases session, device, reader and preview surface in that order. Any exception is
     * swallowed so the fields are always nulled, which lets the method run repeatedly.
     */
    private fun closeCamera() {
        try {
            session?.close()
            cameraDevice?.close()
            imageReader?.close()
            previewTarget?.release()
        } catch (e: Exception) {
        }
        session = null
        cameraDevice = null
        imageReader = null
        previewTarget = null
    }
}
