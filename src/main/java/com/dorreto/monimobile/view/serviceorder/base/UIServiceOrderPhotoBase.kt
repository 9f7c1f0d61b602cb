/*
 * Base fragment for service order photo screens: it shows a toolbar, a ViewPager2 backed by
 * CreatorPageAdapter, camera and gallery buttons, a retry icon and an error banner. The view
 * model's status, executing and executingEdit values drive the progress bar, the connection-lost
 * panel and the banner. A camera or gallery tap goes through requestPermission, which stores
 * permissionRequested; onAfterPermissionGranted then opens the camera route or a multi-select
 * gallery picker. Picked images are resized and saved as JPEG files under the order's photo
 * directory, then prepareServiceOrderViewerHolder reloads photosWaiting from that directory and
 * the fragment navigates to the wait screen. Subclasses supply the title, the pager setup and the
 * navigation directions, and must set serviceOrder before _path is first read.
 */
package com.dorreto.monimobile.view.serviceorder.base

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.CreatorPageAdapter
import com.dorreto.monimobile.holder.ServiceOrderPhotoHolder
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.model.serviceorder.ServiceOrderPhoto
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.utils.BitmapUtils
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.FileUtils
import com.dorreto.monimobile.utils.PermissionUtils
import com.dorreto.monimobile.view.cadastre.UICadastreViewer
import com.dorreto.monimobile.view.dialog.UIErrorDetails
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrder
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrders
import com.dorreto.monimobile.viewmodel.serviceorder.base.VMServiceOrderBase
import java.io.File
import java.net.URLDecoder
import java.util.Date

/**
 * Generic over the model T and a VMServiceOrderBase view model for it; the view model is shared
 * with the activity because isVMShared returns true.
 */
abstract class UIServiceOrderPhotoBase<T : Model, VMV : VMServiceOrderBase<T>> : UICadastreViewer<T, VMV>() {

    /**
     * Scoped to the activity, so every fragment in the same activity that asks for VMServiceOrders
     * gets this same instance.
     */
    protected val viewModelList: VMServiceOrders by lazy {
        ViewModelProvider(this.requireActivity()).get(VMServiceOrders::class.java)
    }

    protected val viewModelViewer: VMServiceOrderViewer by lazy {
        ViewModelProvider(this.requireActivity()).get(VMServiceOrderViewer::class.java)
    }

    /**
     * Rebuilt by prepareServiceOrderViewerHolder from the files in _path; each rebuild clears it
     * before adding.
     */
    protected val photosWaiting: MutableList<ServiceOrderPhotoHolder> = mutableListOf()
    /**
     * Lateinit and read by _path through serviceOrder.code, so reading _path before a subclass
     * assigns it throws.
     */
    protected lateinit var serviceOrder: ServiceOrder
    protected lateinit var adapter: CreatorPageAdapter
    /**
     * Written by requestPermission before any check, then read by onAfterPermissionGranted,
     * including from the system permission callback.
     */
    protected lateinit var permissionRequested: String


    protected abstract fun getTitleToolbar(): String

    /**
     * Hook for subclasses; returning true hides the mlOption motion layout.
     */
    protected open fun hideOption() = false
    /**
     * Hook for subclasses; returning true makes the retry icon INVISIBLE, so it keeps its layout
     * space.
     */
    protected open fun hideRetryBottom() = false

    override fun isVMShared(): Boolean {
        return true
    }

    override fun hideBottomBar(): Boolean {
        return true
    }

    override fun hideTopBar(): Boolean {
        return true
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_uiservice_order_photo_base, container, false)
    }

    /**
     * When this returns true, viewModel.clean runs before the superclass's onViewCreated.
     */
    protected open fun onCleanViewModelAttributeOnCreate(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (onCleanViewModelAttributeOnCreate()) {
            viewModel.clean()
        }
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<MaterialToolbar>(R.id.tbServiceOrder).title = getTitleToolbar()
        view.findViewById<MotionLayout>(R.id.mlOption).visibility =
            if (hideOption()) View.GONE else View.VISIBLE

        view.findViewById<ImageView>(R.id.ivRetry).visibility =
            if (hideRetryBottom()) View.INVISIBLE else View.VISIBLE
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()
        // adapter is lateinit and onConfigure attaches it to vpServiceOrder, so this must run
        // before onConfigure.
        adapter = CreatorPageAdapter(this)
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // Pairs each new status with the view model's current messageError; a null status is
        // skipped.
        viewModel.status.observe(viewLifecycleOwner) { status ->
            status?.let {
                checkStatus(status, viewModel.messageError.value)
            }
        }

        // One progress bar serves both executing and executingEdit, so each observer hides it only
        // when the other flag's value is exactly false; a null other flag leaves the bar visible.
        viewModel.executing.observe(viewLifecycleOwner) { executing ->
            executing?.let {
                if (executing) {
                    // While loading, both the pager and the connection-lost panel are made
                    // invisible.
                    defineStatusViewInit()
                    requireView().findViewById<ProgressBar>(R.id.pbServiceOrder).visibility =
                        View.VISIBLE
                } else {
                    if (viewModel.executingEdit.value == false) {
                        requireView().findViewById<ProgressBar>(R.id.pbServiceOrder).visibility =
                            View.GONE
                    }
                }
            }
        }

        viewModel.executingEdit.observe(viewLifecycleOwner) { executing ->
            executing?.let {
                if (executing) {
                    // Starting an edit hides the connection-lost panel and shows the pager again.
                    showConnectionLostImage(false)
                    requireView().findViewById<ProgressBar>(R.id.pbServiceOrder).visibility =
                        View.VISIBLE
                } else {
                    if (viewModel.executing.value == false) {
                        requireView().findViewById<ProgressBar>(R.id.pbServiceOrder).visibility =
                            View.GONE
                    }
                }
            }
        }

        // Any non-empty error list shows the same generic load-photo text; the individual messages
        // are reached through the banner's second button.
        viewModel.errorMessages.observe(viewLifecycleOwner) { list ->
            if (list.size > 0) {
                val errorMessage = resources.getString(R.string.ph_so_load_photo)
                showErrorMessage(errorMessage)
            }
        }


        // Closing the viewer drops any stored error messages; other operations need nothing here.
        viewModel.operation.observe(viewLifecycleOwner) { operation ->

            when (operation) {
                is VMCadastreViewer.ViewerOperation.Close -> {
                    viewModel.clearErrorMessages()
                }

                else -> {

                }
            }
        }


    }


    /**
     * Attaches the adapter, runs the toolbar, pager and button-visibility setup, then wires every
     * click listener.
     */
    override fun onConfigure() {
        super.onConfigure()
        requireView().findViewById<ViewPager2>(R.id.vpServiceOrder).adapter = adapter

        onConfigureToolbar()
        onConfigureStepsTab()
        onConfigureButtonsVisibility()

        requireView().findViewById<MaterialToolbar>(R.id.tbServiceOrder).setNavigationOnClickListener {
            onBackButton()
        }
        requireView().findViewById<MaterialToolbar>(R.id.tbServiceOrder)
            .setOnMenuItemClickListener {
                onOptionsItemSelected(it)
            }
        requireView().findViewById<ImageButton>(R.id.ibCamera).setOnClickListener {
            onClickCamera()
        }
        requireView().findViewById<ImageButton>(R.id.ibGallery).setOnClickListener {
            onClickGallery()
        }
        requireView().findViewById<MaterialButton>(R.id.mbSend).setOnClickListener {
            onClickSendNavigationToPhotoWait()
        }
        requireView().findViewById<ImageView>(R.id.ivRetry).setOnClickListener {
            onRetryClick()
        }
    }

    /**
     * Shows or hides the capture buttons by whether the device has any camera and whether an app
     * handles ACTION_GET_CONTENT for images, with matching help text in tvDetail.
     */
    private fun onConfigureButtonsVisibility() {
        val context = requireContext()
        val existCamera = PermissionUtils.checkHardware(
            context,
            PackageManager.FEATURE_CAMERA_ANY
        )
        val existsApps = PermissionUtils.hasAppToIntent(
            context,
            Intent.ACTION_GET_CONTENT,
            "image/*"
        )

        if (existCamera && existsApps) return // Both are visible, so nothing needs to be done
        // Neither source exists, so the whole camera and gallery area is removed.
        if (!existCamera && !existsApps) {
            requireView().findViewById<ConstraintLayout>(R.id.clPhotoGallery).visibility =
                View.GONE
            requireView().findViewById<TextView>(R.id.tvDetail).text =
                getString(R.string.ph_so_without_camera_gallery_explain)
        } else if (!existCamera) {
            requireView().findViewById<ImageButton>(R.id.ibCamera).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvDetail).text =
                getString(R.string.ph_so_only_gallery_explain)
        } else if (!existsApps) {
            requireView().findViewById<ImageButton>(R.id.ibGallery).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvDetail).text =
                getString(R.string.ph_so_only_camera_explain)
        }
    }

    /**
     * A blank message does nothing, which is how checkStatus keeps the banner closed for
     * connection failures.
     */
    override fun showErrorMessage(message: String) {
        if (message.isNotBlank()) {
            val view = requireView().findViewById<View>(R.id.banner)
            view.findViewById<TextView>(R.id.tvMessage).text = message
            view.findViewById<Button>(R.id.btFirst).text = view.resources.getString(R.string.ok)
            // The first button confirms: it runs the subclass hook, collapses the banner and
            // clears stored errors.
            view.findViewById<Button>(R.id.btFirst).setOnClickListener {
                onClickFirstBanner()
                (view as MotionLayout).transitionToStart()
                viewModel.clearErrorMessages()
            }
            // The elvis binds before the comparison, so a null list counts as size 0 and the
            // details button becomes invisible.
            if (viewModel.errorMessages.value?.size ?: 0 > 0) {
                view.findViewById<Button>(R.id.btSecond).text = view.resources.getString(R.string.wd_see)
                view.findViewById<Button>(R.id.btSecond).visibility = View.VISIBLE
                view.findViewById<Button>(R.id.btSecond).setOnClickListener {
                    // The dialog gets the banner text plus the stored error list's string form;
                    // opening it also clears the list and collapses the banner.
                    val dlg = UIErrorDetails.newInstance(
                        message,
                        viewModel.errorMessages.value.toString()
                    )
                    dlg.show(parentFragmentManager, "error_details")
                    viewModel.clearErrorMessages()
                    (view as MotionLayout).transitionToStart()
                }
            } else view.findViewById<Button>(R.id.btSecond).visibility = View.INVISIBLE
            (view as MotionLayout).transitionToEnd()
        }
    }

    protected open fun onRetryClick() {
        viewModel.retryLoad()
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started; a denied permission only shows a toast.
     */
    private val _permissionActivityResult = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            onAfterPermissionGranted()
        } else {
            MoniToast.show(requireContext(), R.string.ph_permission_denied, Toast.LENGTH_SHORT)
        }
    }

    /**
     * Handles the gallery picker result: clipData, used for multiple selection, wins over the
     * single data URI, and anything but RESULT_OK is ignored.
     */
    private var _resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result?.resultCode == Activity.RESULT_OK) {
                if (result.data?.clipData != null || result.data?.data != null) {
                    if (result.data?.clipData != null) {

                        val count = result.data?.clipData?.itemCount ?: 0

                        // Errors from earlier batches are cleared so the banner reflects only this
                        // selection.
                        viewModel.clearErrorMessages()

                        for (i in 0 until count) {

                            val clipItem = result.data?.clipData!!.getItemAt(i)


                            if (clipItem != null) {
                                // Each selected image is resized and, on success, written to _path
                                // with a name built from the current time; failures are added to
                                // the view model's error list.
                                BitmapUtils.resizeBitmapFromUri(
                                    requireContext(),
                                    clipItem.uri,
                                    object : BitmapUtils.BitmapCallbackHandler {
                                        override fun onSuccess(bitmap: Bitmap) {
                                            FileUtils.saveFile(
                                                _path + "IMG_" + DateTimeUtils.fromDate(Date()) + ".jpg",
                                                bitmap
                                            )
                                        }

                                        override fun onError(throwable: Throwable) {
                                            viewModel.addErrorMessage(throwable.message.toString())
                                        }
                                    })
                            }
                        }

                    } else {
                        // Single-image result; skipped when the fragment no longer has a context.
                        if (result.data?.data != null) {
                            result.data?.data?.let { uri ->
                                context?.let {
                                    BitmapUtils.resizeBitmapFromUri(
                                        it,
                                        uri,
                                        object : BitmapUtils.BitmapCallbackHandler {
                                            override fun onSuccess(bitmap: Bitmap) {
                                                FileUtils.saveFile(
                                                    _path + "IMG_" + DateTimeUtils.fromDate(Date()) + ".jpg",
                                                    bitmap
                                                )
                                            }

                                            override fun onError(throwable: Throwable) {
                                                viewModel.addErrorMessage(throwable.message.toString())
                                            }
                                        })
                                }
                            }
                        }
                    }
                    // After the save calls are issued, the waiting list is rebuilt from disk and
                    // the wait screen is opened.
                    prepareServiceOrderViewerHolder()
                    onClickSendNavigationToPhotoWait()
                }
            }
        }

    /**
     * Computed once, on first access, from the app's files directory and the order code; for code
     * 42 it ends in "/serviceorder/42/photo/".
     */
    private val _path by lazy {
        StringBuilder()
            .append("${requireContext().filesDir?.path}/serviceorder/")
            .append("${serviceOrder.code}/photo/")
            .toString()
    }


    /**
     * Locks the activity to portrait before opening the camera route; a null direction does
     * nothing.
     */
    private fun onAfterCameraPermissionGranted() {
        onNavigateCamera()?.let {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            findNavController().navigate(it)
        }
    }

    /**
     * Opens any app that returns images, allowing several picks; the result goes to
     * _resultLauncher.
     */
    private fun onAfterExternalStoragePermissionGranted() {
        val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
        galleryIntent.type = "image/*"
        galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        _resultLauncher.launch(galleryIntent)
    }

    /**
     * Returning null from either navigation hook skips navigation.
     */
    protected abstract fun onNavigateCamera(): NavDirections?

    protected abstract fun onNavigatePhotoWait(): NavDirections?

    private fun onClickSendNavigationToPhotoWait() {
        onNavigatePhotoWait()?.let {
            findNavController().navigate(it)
        }
    }

    /**
     * Only CAMERA and READ_EXTERNAL_STORAGE lead anywhere; any other stored permission is ignored.
     */
    private fun onAfterPermissionGranted() {
        when (permissionRequested) {
            Manifest.permission.CAMERA -> onAfterCameraPermissionGranted()
            Manifest.permission.READ_EXTERNAL_STORAGE -> onAfterExternalStoragePermissionGranted()
        }
    }

    /**
     * Command and app failures keep the pager and show the error text; communication and connect
     * failures show the connection-lost panel with an empty message, so no banner appears.
     */
    private fun checkStatus(status: VMServiceOrder.Status, messageError: String?) {
        val errorMessage = when (status) {
            VMServiceOrder.Status.FailCommand -> {
                showConnectionLostImage(false)
                messageError.toString()
            }
            VMServiceOrder.Status.FailApp -> {
                showConnectionLostImage(false)
                messageError.toString()
            }
            VMServiceOrder.Status.FailCommunication -> {
                showConnectionLostImage(true)
                ""
            }
            VMServiceOrder.Status.FailConnect -> {
                showConnectionLostImage(true)
                ""
            }
            else -> {
                // apenas esconde a imagem de sem conexão
                showConnectionLostImage(false)
                ""
            }
        }
        showErrorMessage(errorMessage)
    }

    private fun onClickCamera() {
        requestPermission(Manifest.permission.CAMERA)
    }

    private fun onClickGallery() {
        requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    private fun onConfigureStepsTab() {
        onConfigureViewPager()
    }

    protected abstract fun onConfigureViewPager()

    protected open fun onConfigureToolbar() {}

    protected open fun onClickFirstBanner() {}

    /**
     * Reads the EXIF image description and URL-decodes it as UTF-8, so "Front%20door" becomes
     * "Front door"; a missing, blank or undecodable value gives an empty string.
     */
    private fun getTitleInFile(file: File): String {
        val exifAttribute = ExifInterface(file.absolutePath)
            .getAttribute(ExifInterface.TAG_IMAGE_DESCRIPTION)
        if (exifAttribute.isNullOrBlank()) return ""
        return try {
            URLDecoder.decode(exifAttribute, "UTF-8") ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Stores the permission first because both the immediate callback and the system dialog
     * callback read permissionRequested; Granted proceeds at once, Disabled asks the system, and
     * other results do nothing.
     */
    private fun requestPermission(permission: String) {
        permissionRequested = permission
        PermissionUtils.checkPermission(
            requireActivity(),
            permissionRequested
        ) { result: PermissionUtils.Result ->
            when (result) {
                PermissionUtils.Result.Granted -> onAfterPermissionGranted()
                PermissionUtils.Result.Disabled -> _permissionActivityResult.launch(
                    permissionRequested
                )
                else -> {}
            }
        }
    }

    /**
     * The pager and the connection-lost panel are always set opposite to each other, and both use
     * INVISIBLE, so the layout does not shift.
     */
    private fun showConnectionLostImage(isVisible: Boolean) {
        if (isVisible) {
            requireView().findViewById<ConstraintLayout>(R.id.clConnectionLost).visibility =
                View.VISIBLE
            requireView().findViewById<ViewPager2>(R.id.vpServiceOrder).visibility = View.INVISIBLE
        } else if (!isVisible) {
            requireView().findViewById<ConstraintLayout>(R.id.clConnectionLost).visibility =
                View.INVISIBLE
            requireView().findViewById<ViewPager2>(R.id.vpServiceOrder).visibility = View.VISIBLE
        }
    }

    /**
     * Loading state: neither the pager nor the connection-lost panel is shown until a status
     * arrives.
     */
    private fun defineStatusViewInit() {
        requireView().findViewById<ConstraintLayout>(R.id.clConnectionLost).visibility =
            View.INVISIBLE
        requireView().findViewById<ViewPager2>(R.id.vpServiceOrder).visibility = View.INVISIBLE
    }

    /**
     * A null directory listing leaves photosWaiting untouched; otherwise it is cleared and each
     * file is resized and added with its listing index, so a failed file leaves a gap, e.g.
     * indexes 0 and 2 when file 1 fails.
     */
    fun prepareServiceOrderViewerHolder() {
        FileUtils.getDirectoryFiles(_path)?.let { files ->
            photosWaiting.clear()

            files.forEachIndexed { index, file ->
                BitmapUtils.resizeBitmapFromUri(
                    requireContext(),
                    Uri.fromFile(file),
                    object : BitmapUtils.BitmapCallbackHandler {
                        override fun onSuccess(bitmap: Bitmap) {
                            photosWaiting.add(
                                ServiceOrderPhotoHolder(
                                    index,
                                    ServiceOrderPhoto(
                                        serviceOrder,
                                        Date(file.lastModified()),
                                        getTitleInFile(file)
                                    ),
                                    bitmap,
                                    file
                                )
                            )
                        }

                        // A file that cannot be decoded is reported and deleted, so it is not
                        // listed again on the next rebuild.
                        override fun onError(throwable: Throwable) {
                            viewModel.addErrorMessage(throwable.message.toString())
                            FileUtils.deleteFile(file.toString())
                        }
                    })


            }
        }
    }

}
