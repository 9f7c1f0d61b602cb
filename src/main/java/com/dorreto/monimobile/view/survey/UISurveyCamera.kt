/*
 * Runs a full-screen, portrait-locked Camera2 screen that previews the first listed camera in a
 * TextureView, captures a still JPEG on button press, saves it under the shared view model's
 * survey path and writes its EXIF orientation. onConfigure builds the Camera descriptor, and
 * onStart starts the camera either at once or once the preview surface exists. initializeCamera
 * then suspends through openCamera and createCaptureSession and installs the shutter handler,
 * which chains takePhoto and saveResult in an IO coroutine. Camera callbacks run on one handler
 * thread and image-available callbacks on a second; both are created in onResume and joined in
 * onPause. Device tilt is bucketed into four quadrants that rotate the on-screen controls, while
 * thumbnails show the three most recently modified files in the survey folder.
 */
package com.dorreto.monimobile.view.survey

import android.content.ContentValues.TAG
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.graphics.drawable.ColorDrawable
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.media.Image
import android.media.ImageReader
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.util.Size
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.DataBindingUtil
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUisurveyCameraBinding
import com.dorreto.monimobile.ui.camera.OrientationLiveData
import com.dorreto.monimobile.ui.camera.computeExifOrientation
import com.dorreto.monimobile.ui.camera.getPreviewOutputSize
import com.dorreto.monimobile.utils.BitmapUtils
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.FileUtils
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.main.VMMainActivity
import com.dorreto.monimobile.viewmodel.survey.VMSurveysPhotos

import java.io.Closeable
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeoutException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Uses VMSurveysPhotos: the photo destination is its surveyPath, and its file list is reloaded in
 * onDestroy.
 */
class UISurveyCamera: UIBase<VMSurveysPhotos>() {
    override fun getVMClass(): Class<VMSurveysPhotos> {
        return VMSurveysPhotos::class.java
    }

    override fun isVMShared(): Boolean {
        return true
    }

    /**
     * Set to null in onDestroy; every access goes through ?., so posted Glide loads, camera
     * callbacks and delayed UI jobs do nothing once the binding is gone.
     */
    private var _binding: FragmentUisurveyCameraBinding? = null

    /**
     * ID, characteristics and JPEG format of the chosen camera; set in onConfigure and read by
     * onViewCreated, the preview listener, initializeCamera and takePhoto.
     */
    private lateinit var _camera: Camera

    private lateinit var _cameraManager: CameraManager

    /**
     * Assigned when openCamera resumes; onStop closes it only if that has happened, hence the
     * isInitialized check.
     */
    private lateinit var _cameraDevice: CameraDevice

    private lateinit var _session: CameraCaptureSession

    /**
     * Sized to the largest JPEG output; its surface is in the session, but the repeating request
     * targets only the preview, so it receives frames only from takePhoto's still request.
     */
    lateinit var _imageReader: ImageReader

    /**
     * Looper of the image reader thread; carries image-available callbacks and the capture timeout
     * runnable. Null after stopThread.
     */
    var _imageReaderHandler: Handler? = null

    private lateinit var _previewSurface: Surface

    private var _cameraThread: HandlerThread? = null

    /**
     * Looper of the camera thread, passed to openCamera, createCaptureSession, the repeating
     * request and the still-capture callback.
     */
    private var _cameraHandler: Handler? = null

    private var _imageReaderThread: HandlerThread? = null

    /**
     * takePhoto reads its value (0 if none yet) and converts it with computeExifOrientation; the
     * observer below only logs.
     */
    lateinit var _relativeOrientation: OrientationLiveData

    private val vmMain: VMMainActivity by lazy {
        ViewModelProvider(requireActivity()).get(VMMainActivity::class.java)
    }

    /**
     * Last quadrant (0 to 3) passed to onChangeOrientation, used to skip repeated rotations.
     */
    private var _orientation = 0

    /**
     * Survey folder contents, sorted oldest to newest by updateGalleryThumbnail.
     */
    private var _files: Array<File>? = null

    private var _orientationEventListener: OrientationEventListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vmMain.fullScreen.value = true
        // With the activity locked to portrait, turning the device never recreates this screen;
        // simulateUiRotation turns the controls instead.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uisurvey_camera, container, false)

        return _binding?.root
    }

    override fun onStart() {
        super.onStart()

        // If the surface already exists, the camera can start now; otherwise start waits for
        // onSurfaceTextureAvailable. Posting defers initializeCamera to a later main-thread
        // message.
        if (_binding?.previewCamera?.isAvailable == true) {
            view?.post { initializeCamera() }
        } else {
            _binding?.previewCamera?.surfaceTextureListener = _previewCameraListener
        }
    }

    override fun onStop() {
        super.onStop()

        // Device and reader are released on stop, so each onStart goes through initializeCamera
        // again and recreates both.
        if (this::_cameraDevice.isInitialized) {
            _cameraDevice.close()
        }

        if (this::_imageReader.isInitialized) {
            _imageReader.close()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Moves the shutter button left and up by the right and bottom system-window insets so it
        // stays clear of the system bars.
        _binding?.ibTakePhoto?.setOnApplyWindowInsetsListener { pView, insets ->
            pView.translationX = -1.0f * insets.systemWindowInsetRight
            pView.translationY = -1.0f * insets.systemWindowInsetBottom

            insets.consumeSystemWindowInsets()
        }

        // Reads _camera.characteristics, so _camera must already be assigned when the view is
        // created.
        _relativeOrientation = OrientationLiveData(requireContext(), _camera.characteristics).apply {
            observe(viewLifecycleOwner) { orientation ->
                Log.d(TAG, "Orientation changed: $orientation")
            }
        }
    }

    override fun onDestroy() {
        vmMain.fullScreen.value = false
        // Refreshes the view model's file list so it includes photos saved on this screen.
        viewModel.loadFiles()

        _binding = null

        super.onDestroy()
    }

    override fun onConfigure() {
        super.onConfigure()

        // Fills the thumbnails at setup; the listener below refreshes them after each capture
        // animation.
        updateGalleryThumbnail()

        _binding?.mlCamera?.addTransitionListener(object: MotionLayout.TransitionListener {
            override fun onTransitionStarted(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int
            ) {}

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {}

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                // saveResult resets this MotionLayout to 0 and animates it to the end; reaching
                // progress 1 marks that animation as finished, so the thumbnails are reloaded to
                // include the new file.
                if (motionLayout != null && motionLayout.progress == 1f) {
                    updateGalleryThumbnail()
                }
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {}
        })

        _binding?.ibClose?.setOnClickListener { onBackButton() }

        _binding?.ivView?.setOnClickListener { onViewClick() }

        _cameraManager = (requireActivity().getSystemService(Context.CAMERA_SERVICE)) as CameraManager

        // The first ID in cameraIdList is used with no facing chosen; takePhoto checks LENS_FACING
        // later to decide mirroring.
        val cameraId = _cameraManager.cameraIdList[0]

        val cameraCharacteristics = _cameraManager.getCameraCharacteristics(_cameraManager.cameraIdList[0])

        // JPEG is fixed here, and saveResult accepts only JPEG or DEPTH_JPEG.
        _camera = Camera(cameraId, cameraCharacteristics, ImageFormat.JPEG)
    }

    override fun onResume() {
        super.onResume()
        // Fresh handler threads on every resume, paired with stopThread in onPause.
        startThread()

        _orientationEventListener = object : OrientationEventListener(activity) {
            override fun onOrientationChanged(orientation: Int) {
                // Sensor degrees are bucketed into quadrants around 0, 90, 180 and 270; a shared
                // bound such as 45 matches the earlier branch. For example, 100 gives 1, 300 gives
                // 3, and 350 or ORIENTATION_UNKNOWN (-1) falls to else and gives 0.
                when (orientation) {
                    in 0..45 -> {
                        onChangeOrientation(0)
                    }
                    in 45..135 -> {
                        onChangeOrientation(1)
                    }
                    in 135..225 -> {
                        onChangeOrientation(2)
                    }
                    in 225..315 -> {
                        onChangeOrientation(3)
                    }
                    else -> {
                        onChangeOrientation(0)
                    }
                }
            }
        }

        _orientationEventListener?.enable()
    }

    override fun onPause() {
        // Joins both handler threads before super.onPause, blocking the main thread until their
        // queued messages finish.
        stopThread()

        _orientationEventListener?.disable()

        super.onPause()
    }

    private fun updateGalleryThumbnail() {
        // Without a survey path, the thumbnails keep their current state.
        val surveyPath = viewModel.surveyPath ?: return

        _files = FileUtils.getDirectoryFiles(surveyPath)

        // isEmpty stays true for both a null and an empty array, so the !! uses below run only
        // when files exist.
        var isEmpty = true
        if (_files != null) {
            if (_files!!.isNotEmpty()) {
                isEmpty = false
            }
        }

        if (! isEmpty) {
            _binding?.ivView?.visibility = View.VISIBLE

            // Ascending lastModified puts the newest file last; with five files, lastFile is index
            // 4, previousFile 3 and fileBeforePrevious 2.
            _files!!.sortWith { f1, f2 -> (f1.lastModified()).compareTo(f2.lastModified()) }

            val fileCount = _files!!.size

            val lastFile = _files!![fileCount - 1]

            var previousFile: File? = null
            if (fileCount > 1) {
                previousFile = _files!![fileCount - 2]
            }

            var fileBeforePrevious: File? = null
            if (fileCount > 2) {
                fileBeforePrevious = _files!![fileCount - 3]
            }

            if (fileBeforePrevious != null) {
                // Each load is posted to the view and re-reads _binding, so it runs on the UI
                // thread and does nothing if the binding was cleared meanwhile.
                _binding?.ivViewBefore?.post { _binding?.ivViewBefore?.let { Glide.with(it).load(Uri.fromFile(fileBeforePrevious)).into(it) } }
            }

            if (previousFile != null) {
                _binding?.ivPrevious?.post { _binding?.ivPrevious?.let { Glide.with(it).load(Uri.fromFile(previousFile)).into(it) } }
            }

            _binding?.ivView?.post { _binding?.ivView?.let { Glide.with(it).load(Uri.fromFile(lastFile)).into(it) } }

            // The count badge is set only for two or more files; it is never hidden here.
            if (fileCount > 1) {
                _binding?.flCount?.visibility = View.VISIBLE
                _binding?.tvCount?.text = fileCount.toString()
            }
        } else {
            _binding?.ivView?.visibility = View.INVISIBLE
        }
    }

    private fun onViewClick() {
        // Stops the threads before leaving; the later stopThread in onPause finds null fields and
        // does nothing.
        stopThread()

        findNavController().navigateUp()
    }

    private val _previewCameraListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(
            surface: SurfaceTexture,
            width: Int,
            height: Int
        ) {
            _binding?.previewCamera?.apply {
                // Fits the TextureView to a preview size chosen for its display and the camera,
                // then starts the camera after the current message.
                val size = getPreviewOutputSize(this.display, _camera.characteristics, SurfaceTexture::class.java)

                this.setAspectRatio(size.width, size.height)

                view?.post { initializeCamera() }
            }
        }

        override fun onSurfaceTextureSizeChanged(
            surface: SurfaceTexture,
            width: Int,
            height: Int
        ) {}

        // Returning true lets the TextureView release the SurfaceTexture itself.
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean  = true

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
    }

    /**
     * Runs on Dispatchers.Main, so after each suspension the session, request and click-listener
     * setup continue on the UI thread.
     */
    private fun initializeCamera() = lifecycleScope.launch(Dispatchers.Main) {

        val viewFinder = _binding?.previewCamera ?: return@launch

        _cameraDevice = openCamera(_cameraManager, _camera.id, _cameraHandler)

        _previewSurface = Surface(viewFinder.surfaceTexture)

        // Despite its name, this lists the camera's JPEG output sizes; the loop keeps the one with
        // the most pixels. Sizes 1920x1080 (2,073,600) and 4032x3024 (12,192,768) pick 4032x3024;
        // on a tie the earlier size stays, because the comparison is strict.
        val previewSize = _camera.characteristics.get(
            CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)!!.getOutputSizes(_camera.format)

        var pictureSize: Size? = null
        if (previewSize.isNotEmpty()) {
            pictureSize = previewSize[0]
            var size = pictureSize.width * pictureSize.height
            for (i in 1 until previewSize.size) {
                val calculatedSize = previewSize[i].width * previewSize[i].height

                if (size < calculatedSize) {
                    size = calculatedSize
                    pictureSize = previewSize[i]
                }
            }
        }

        // 800x600 is used only when the map lists no JPEG sizes at all.
        if (pictureSize == null) {
            pictureSize = Size(800, 600)
        }

        // IMAGE_BUFFER_SIZE (3) caps how many images may be acquired at once; takePhoto closes
        // extras so acquisition does not run out.
        _imageReader = ImageReader.newInstance(
            pictureSize.width,
            pictureSize.height,
            _camera.format,
            IMAGE_BUFFER_SIZE
        )

        // Both surfaces must be given at session creation, or the still request could not target
        // the reader later.
        val targets = listOf(_previewSurface, _imageReader.surface)

        _session = createCaptureSession(_cameraDevice, targets, _cameraHandler)

        val captureRequest = _cameraDevice.createCaptureRequest(
            CameraDevice.TEMPLATE_PREVIEW
        ).apply { addTarget(_previewSurface) }

        // No result callback is needed for preview frames; the request repeats until the session
        // or device closes.
        _session.setRepeatingRequest(captureRequest.build(), null, _cameraHandler)


        // Listen to the capture button
        _binding?.ibTakePhoto?.setOnClickListener { pButton ->
            // Without a survey path the photo has nowhere to be saved, so no capture starts.
            if (viewModel.surveyPath == null) return@setOnClickListener

            // Stays disabled until the IO job ends, so a second tap cannot start an overlapping
            // capture on the same reader.
            pButton.isEnabled = false

            _binding?.ivPicture?.setImageDrawable(null)

            // Perform I/O heavy operations in a different scope
            lifecycleScope.launch(Dispatchers.IO) {
                // use closes the result, and therefore its Image, once saving and EXIF writing
                // finish or throw.
                takePhoto().use { result ->
                    val output = saveResult(result)

                    // EXIF is written after the bytes are on disk, using the orientation from
                    // takePhoto; saveResult always names files with .jpg.
                    if (output.extension == "jpg") {
                        val exif = ExifInterface(output.absolutePath)

                        exif.setAttribute(
                            ExifInterface.TAG_ORIENTATION,
                            result.orientation.toString()
                        )

                        exif.saveAttributes()
                    }
                }

                pButton.post { pButton.isEnabled = true }
            }
        }
    }

    /**
     * Turns the callback API into a suspend call: onOpened resumes with the device and onError
     * resumes with an exception, while onDisconnected finishes the activity without resuming.
     */
    private suspend fun openCamera(
        manager: CameraManager,
        cameraId: String,
        handler: Handler? = null
    ): CameraDevice = suspendCancellableCoroutine { cont ->
        manager.openCamera(cameraId, object: CameraDevice.StateCallback() {
            override fun onOpened(device: CameraDevice) = cont.resume(device)

            override fun onDisconnected(device: CameraDevice) {
                requireActivity().finish()
            }

            override fun onError(device: CameraDevice, error: Int) {
                val msg = when(error) {
                    CameraDevice.StateCallback.ERROR_CAMERA_DEVICE -> "Fatal (device)"
                    CameraDevice.StateCallback.ERROR_CAMERA_DISABLED -> "Device policy"
                    CameraDevice.StateCallback.ERROR_CAMERA_IN_USE -> "Camera in use"
                    CameraDevice.StateCallback.ERROR_CAMERA_SERVICE -> "Fatal (service)"
                    CameraDevice.StateCallback.ERROR_MAX_CAMERAS_IN_USE -> "Maximum cameras in use"
                    else -> "Unknown"
                }
                val exc = RuntimeException("Camera $cameraId error: ($error) $msg")

                // onError can arrive after onOpened has already resumed the continuation; a second
                // resume would throw, so it is skipped then.
                if (cont.isActive) {
                    cont.resumeWithException(exc)
                }
            }
        }, handler)
    }

    /**
     * Same bridging for session setup: onConfigured yields the session, and a configuration
     * failure becomes a RuntimeException naming the device.
     */
    private suspend fun createCaptureSession(
        device: CameraDevice,
        targets: List<Surface>,
        handler: Handler? = null
    ): CameraCaptureSession = suspendCoroutine { cont ->
        device.createCaptureSession(targets, object : CameraCaptureSession.StateCallback() {
            override fun onConfigured(session: CameraCaptureSession) = cont.resume(session)

            override fun onConfigureFailed(session: CameraCaptureSession) {
                val exc = RuntimeException("Camera ${device.id} session configuration failed")
                cont.resumeWithException(exc)
            }
        }, handler)
    }

    /**
     * Drains stale images, routes new ones into a queue, sends a single still request to the
     * reader, and on completion matches the image to the result's SENSOR_TIMESTAMP. It returns
     * image, metadata and EXIF orientation, which the caller must close.
     */
    suspend fun takePhoto(): CombinedCaptureResult = suspendCoroutine { cont ->
        // Drain images left over in the reader
        while (_imageReader.acquireNextImage()?.apply { close() } != null) {

        }

        val imageQueue = ArrayBlockingQueue<Image>(IMAGE_BUFFER_SIZE)
         _imageReader.setOnImageAvailableListener({ reader ->
             val image = reader.acquireNextImage()

             imageQueue.add(image)
         }, _imageReaderHandler)

        val captureRequest = _session.device.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE).apply {
            addTarget(_imageReader.surface)
        }

        _session.capture(captureRequest.build(), object : CameraCaptureSession.CaptureCallback() {
            override fun onCaptureStarted(
                session: CameraCaptureSession,
                request: CaptureRequest,
                timestamp: Long,
                frameNumber: Long
            ) {
                super.onCaptureStarted(session, request, timestamp, frameNumber)

                // The overlay flash is posted to the UI thread when exposure starts, as shutter
                // feedback.
                _binding?.previewCamera?.post(flashingScreen)
            }

            override fun onCaptureCompleted(
                session: CameraCaptureSession,
                request: CaptureRequest,
                result: TotalCaptureResult
            ) {
                super.onCaptureCompleted(session, request, result)

                val resultTimestamp = result.get(CaptureResult.SENSOR_TIMESTAMP)

                val exc = TimeoutException("Removing the image queue took too long")
                val timeoutRunnable = Runnable { cont.resumeWithException(exc) }

                // If no matching image is handled within 5000 ms, the runnable fails the
                // continuation with TimeoutException.
                _imageReaderHandler?.postDelayed(timeoutRunnable, IMAGE_CAPTURE_TIMEOUT_MILLIS)

                // cont.context is the caller's IO context, so the blocking take() ties up an IO
                // thread rather than the main thread.
                lifecycleScope.launch(cont.context) {
                    while (true) {
                        val image = imageQueue.take()

                        // From Android Q on, an image that is not DEPTH_JPEG and whose timestamp
                        // differs from the result's belongs to another frame and is skipped; below
                        // Q the first image is taken.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                            image.format != ImageFormat.DEPTH_JPEG &&
                            image.timestamp != resultTimestamp) {
                            continue
                        }

                        // The timeout is cancelled and the listener removed before draining, so no
                        // new images enter the queue while it is emptied.
                        _imageReaderHandler?.removeCallbacks(timeoutRunnable)
                        _imageReader.setOnImageAvailableListener(null, null)

                        // Other queued images are closed; only the chosen one stays open for the
                        // caller.
                        while (imageQueue.size > 0) {
                            imageQueue.take().close()
                        }

                        val rotation = _relativeOrientation.value ?: 0

                        // A front-facing lens makes computeExifOrientation produce a mirrored
                        // orientation value.
                        val mirrored = _camera.characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT

                        val exifOrientation = computeExifOrientation(rotation, mirrored)

                        cont.resume(
                            CombinedCaptureResult(image, result, exifOrientation, _imageReader.imageFormat)
                        )

                        break
                    }
                }
            }
        }, _cameraHandler)
    }

    /**
     * Created once and reused on every capture: shows a translucent white overlay and clears it
     * after ANIMATION_FAST_MILLIS (50 ms).
     */
    private val flashingScreen: Runnable by lazy {
        Runnable {
            _binding?.overlay?.background = ColorDrawable(Color.argb(150, 255, 255, 255))

            _binding?.overlay?.postDelayed({
                _binding?.overlay?.background = null
            }, ANIMATION_FAST_MILLIS)
        }
    }

    /**
     * Writes the first plane's bytes to IMG_<timestamp>.jpg in the survey folder, then schedules
     * the preview image and capture animation on main and resumes with the saved file.
     */
    suspend fun saveResult(
        result: CombinedCaptureResult
    ): File = suspendCoroutine { cont ->
        when (result.format) {
            ImageFormat.JPEG, ImageFormat.DEPTH_JPEG -> {
                val buffer = result.image.planes[0].buffer
                // Copies from the buffer's position to its limit, which advances the position to
                // the end.
                val bytes = ByteArray(buffer.remaining()).apply { buffer.get(this) }

                try {
                    viewModel.surveyPath?.let { surveyPath ->
                        val output = FileUtils.saveFile(surveyPath + "IMG_" + DateTimeUtils.fromDate(Date()) + ".jpg", bytes)

                        lifecycleScope.launch(Dispatchers.Main) {
                            // Waits 500 ms on main before the saved file is decoded for the
                            // preview.
                            delay(500)

                            _binding?.ivPicture?.post {
                                _binding?.ivPicture?.let { imageView ->
                                    BitmapUtils.resizeBitmapFromUri(
                                        requireContext(),
                                        Uri.fromFile(output),
                                        object: BitmapUtils.BitmapCallbackHandler {
                                            override fun onError(t: Throwable) {
                                                throw t
                                            }

                                            override fun onSuccess(bitmap: Bitmap) {
                                                Glide.with(imageView).load(bitmap).into(imageView)
                                            }
                                        }
                                    )
                                }
                            }

                            // Restarts the transition from 0 to end; its completion triggers
                            // updateGalleryThumbnail through the listener set in onConfigure.
                            _binding?.mlCamera?.setProgress(0.0F)
                            _binding?.mlCamera?.transitionToEnd()
                        }

                        // Resumes before the delayed UI job runs, so the caller writes EXIF while
                        // the preview is still pending.
                        cont.resume(output)
                    }
                } catch (exc: IOException) {
                    Log.e(TAG, "Unable to write JPEG image to file", exc)
                    cont.resumeWithException(exc)
                }
            }
            else -> {
                // Any other reader format fails the save with a RuntimeException.
                val exc = RuntimeException("Unknown image format: ${result.image.format}")
                Log.e(TAG, exc.message, exc)
                cont.resumeWithException(exc)
            }
        }
    }

    /**
     * Separate loopers keep camera callbacks and image-available callbacks from waiting on each
     * other.
     */
    private fun startThread() {
        _cameraThread = HandlerThread(THREAD_CAM).apply { start() }
        _cameraHandler = Handler(_cameraThread!!.looper)

        _imageReaderThread = HandlerThread(THREAD_IMG).apply { start() }
        _imageReaderHandler = Handler(_imageReaderThread!!.looper)
    }

    /**
     * quitSafely lets messages already due run, and join waits for them; the fields are cleared
     * only after a join returns, so an interrupt leaves them set.
     */
    private fun stopThread() {
        _cameraThread?.quitSafely()
        try {
            _cameraThread?.join()
            _cameraThread = null
            _cameraHandler = null
        } catch (exc: InterruptedException) {
            exc.printStackTrace()
        }

        _imageReaderThread?.quitSafely()
        try {
            _imageReaderThread?.join()
            _imageReaderThread = null
            _imageReaderHandler = null
        } catch (exc: InterruptedException) {
            exc.printStackTrace()
        }
    }

    /**
     * The listener fires on every sensor update; only a change of quadrant rotates the UI.
     */
    internal fun onChangeOrientation(pValue: Int) {
        if (_orientation == pValue) return

        _orientation = pValue

        simulateUiRotation(pValue)
    }

    /**
     * Rotates the controls container over 200 ms by an angle per quadrant, so quadrant 1 (45 to
     * 135 sensor degrees) turns it -90°. Quadrant 3 also moves the close-button MotionLayout to
     * its end state, and every other quadrant returns it to start.
     */
    private fun simulateUiRotation(pOrientation: Int) {
        val rotation = when(pOrientation) {
            //NORTH
            0 -> 0.0f
            //EAST
            1 -> -90.0f
            //SOUTH
            2 -> 180.0f
            //WEST
            3 -> 90.0f
            else -> 0.0f
        }
        _binding?.clViews?.animate()?.setDuration(200)?.rotation(rotation)?.start()

        if (pOrientation == 3) {
            _binding?.mlClose?.transitionToEnd()
        } else {
            _binding?.mlClose?.transitionToStart()
        }
    }

    companion object {
        private const val ANIMATION_FAST_MILLIS = 50L
        /**
         * Also the capacity of the queue in takePhoto.
         */
        private const val IMAGE_BUFFER_SIZE = 3
        private const val IMAGE_CAPTURE_TIMEOUT_MILLIS = 5000L
        private const val THREAD_CAM = "CAMThread"
        private const val THREAD_IMG = "IMGThread"

        /**
         * Holder for the camera ID, its characteristics and the output format chosen in
         * onConfigure.
         */
        class Camera(
            val id: String,
            val characteristics: CameraCharacteristics,
            val format: Int
        )

        /**
         * Closeable so callers can use it with use; close releases only the Image, which frees its
         * slot in the reader, since metadata needs no release.
         */
        data class CombinedCaptureResult(
            val image: Image,
            val metadata: CaptureResult? = null,
            val orientation: Int,
            val format: Int
        ) : Closeable {
            override fun close() {
                image.close()
            }
        }
    }
}
