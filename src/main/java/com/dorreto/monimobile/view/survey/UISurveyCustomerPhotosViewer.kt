/*
 * Shows a survey customer's photos full screen in a transparent dialog, with a swipeable pager, a
 * tab indicator and a footer that toggles when a photo is tapped. The photos come from the
 * activity-wide VMSurveysViewer, and the pager starts on the photo the view model marks as
 * selected. The save and share buttons both take the current page's JPEG bytes, decode them to a
 * bitmap and write it into a new MediaStore image entry. Save then shows a toast, and share sends
 * that entry's URI through a system chooser. Below Android 11 the storage write permission is
 * checked, and requested if needed, before either action runs.
 */
package com.dorreto.monimobile.view.survey

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.survey.SurveyCustomerPhotosViewerAdapter
import com.dorreto.monimobile.databinding.FragmentUisurveyCustomerPhotosViewerBinding
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.utils.PermissionUtils
import com.dorreto.monimobile.utils.saveJPEG
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.survey.VMSurveysViewer
import kotlinx.coroutines.launch
import kotlin.math.abs

@Suppress("unused")
class UISurveyCustomerPhotosViewer : UICustomDialogBase(0, R.style.AppTheme_TransparentDialog) {
    companion object {
        /**
         * Used both as the MIME type of the MediaStore entry and as the type of the share intent,
         * so the shared stream matches what was stored.
         */
        const val IMAGE_TYPE = "image/jpeg"
    }

    private var _binding : FragmentUisurveyCustomerPhotosViewerBinding? = null

    /**
     * Shared with the activity, so the photo list, the selection and the permission flags outlive
     * this dialog.
     */
    internal val viewModel: VMSurveysViewer by lazy {
        ViewModelProvider(requireActivity())[VMSurveysViewer::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uisurvey_customer_photos_viewer, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        // Tells the view model that the viewer is closing before the view goes away.
        viewModel.openingCustomerPhoto(false)
        _binding = null
        super.onDestroyView()
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()

        // The adapter is created before onConfigure runs, because onConfigureViewPager reads it
        // through the adapter getter. The click hook toggles the footer.
        _adapter = SurveyCustomerPhotosViewerAdapter().apply {
            defineOnClickListener { onViewPagerItemClick() }
        }
    }

    override fun onConfigure() {
        super.onConfigure()
        // Only checks the permission here and stores the result; nothing is requested and no
        // action runs.
        checkPermission()
        onConfigureViewPager()

        _binding?.ibClose?.setOnClickListener {
            this.dismiss()
        }

        _binding?.ibSave?.setOnClickListener {
            checkPermissionAndExecuteAction(Actions.SAVE)
        }

        _binding?.ibShare?.setOnClickListener {
            checkPermissionAndExecuteAction(Actions.SHARE)
        }
    }

    private fun checkPermissionAndExecuteAction(action: Actions) {
        // On Android 11 (R) and later, the MediaStore insert is attempted directly without
        // WRITE_EXTERNAL_STORAGE. On older versions the permission flow runs first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            executeAction(action)
        else
            checkPermission(request = true, action)
    }

    internal fun executeAction(action: Actions) {
        // The action does nothing when the photo list is missing or the view is already destroyed.
        val list = viewModel.customerPhotos.value?.filter {
            it.photoData != null
        }
        if (list == null || _binding == null) return

        // The pager's current page index picks the photo. A page with no photo bytes produces no
        // save, no share and no toast.
        val photo    = list[_binding?.vpImage!!.currentItem].photoData
        if (photo != null) {
            val bitmap = this.getBitmap(photo)

            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.TITLE, "title")
                put(MediaStore.Images.Media.MIME_TYPE, IMAGE_TYPE)
            }
            try {
                // Inserts a new, empty image row and gets its content URI. The bitmap bytes are
                // written into that URI by saveJPEG afterwards.
                val uri = context?.contentResolver?.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues)

                if (uri == null)
                    toastErrorAction(action)
                else {
                    // Only a true result from saveJPEG counts as success. A false result shows the
                    // same error toast as a null URI or an exception.
                    if (bitmap.saveJPEG(requireContext(), uri)) {
                        when(action) {
                            Actions.SAVE -> {
                                MoniToast.show(requireContext(), R.string.ph_survey_photo_save_success, Toast.LENGTH_SHORT)
                            }
                            Actions.SHARE -> {
                                share(uri)
                            }
                        }
                    } else {
                        toastErrorAction(action)

                    }

                }
            }
            catch (e: Exception) {
                // Any failure in the insert, the write or the share launch is printed, reported to
                // Crashlytics and shown as the action's error toast.
                System.err.println(e.toString())
                Firebase.crashlytics.recordException(e)
                toastErrorAction(action)
            }
        }
    }

    private fun getBitmap(photo: ByteArray): Bitmap {
        return BitmapFactory.decodeByteArray(photo, 0, photo.size)
    }

    private fun toastErrorAction(action: Actions) {
        when(action) {
            Actions.SAVE -> {
                MoniToast.show(requireContext(), R.string.ph_error_photo_save, Toast.LENGTH_SHORT)
            }
            Actions.SHARE -> {
                MoniToast.show(requireContext(), R.string.ph_error_photo_share, Toast.LENGTH_SHORT)
            }
        }
    }

    //region Permission control
    private fun checkPermission(request: Boolean = false, action: Actions? = null) {
        // The callback receives the current grant state and always stores it in the view model
        // first.
        PermissionUtils.checkPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) {
            viewModel.hasPermissionStorage(it == PermissionUtils.Result.Granted)

            if (request) {
                // When the permission is already granted, the pending action runs right away
                // without a prompt.
                if (viewModel.hasPermissionStorage) {
                    if (action != null)
                        executeAction(action)
                } else if (!viewModel.requestingPermission) {
                    viewModel.requestingPermission(true)
                    // requestPermission is called inside a coroutine. Once it returns, the
                    // result is stored, and then the action runs or a missing-permission toast
                    // is shown.
                    lifecycleScope.launch {
                        try {
                            viewModel.hasPermissionStorage(
                                PermissionUtils.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                                        PermissionUtils.Result.Granted)

                            if (viewModel.hasPermissionStorage) {
                                if (action != null)
                                    executeAction(action)
                            } else
                                MoniToast.show(requireContext(),
                                    R.string.ph_survey_report_not_storage_permission, Toast.LENGTH_SHORT)
                        } finally {
                            viewModel.requestingPermission(false)
                        }
                    }
                }
            }
        }
    }
    //endregion

    private fun share(uri : Uri) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = IMAGE_TYPE
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        // The chooser lets the user pick the target app. The stream extra carries the MediaStore
        // URI rather than the raw bytes.
        startActivity(Intent.createChooser(shareIntent, resources.getString(R.string.ph_survey_photo_share)))
    }

    private fun onViewPagerItemClick() {
        // progress is exactly 1.0 only at the end state. At the end the footer goes back to start,
        // and from any other state it goes to the end, so each tap flips it.
        if (_binding?.mlFooter?.progress == 1.0f) {
            _binding?.mlFooter?.transitionToStart()
        } else {
            _binding?.mlFooter?.transitionToEnd()
        }
    }

    //region UI
    private fun onConfigureViewPager() {
        // Photos without bytes are filtered out. A missing list gives an empty
        // pager instead of an error.
        adapter?.submitList(viewModel.customerPhotos.value?.filter {
            it.photoData != null
        }?.toMutableList() ?: mutableListOf())
        _binding?.vpImage?.adapter = adapter

        // position is 0 for the centred page, and -1 or 1 for a page exactly one screen to the
        // left or right. Pages further out are hidden.
        _binding?.vpImage?.setPageTransformer { page, position ->
            when  {
                position < -1 -> {
                    page.alpha = 0f
                }
                position <= 1 -> {
                    val minScale = 0.85f
                    // The page shrinks as it moves off centre, down to a minimum of 0.85. For
                    // example, position 0.1 gives a scale of 0.9, and position 0.5 already clamps
                    // to 0.85.
                    val scaleFactor = minScale.coerceAtLeast(1 - abs(position))
                    val vertMargin = page.height * (1 - scaleFactor) / 2
                    val horzMargin = page.width * (1 - scaleFactor) / 2
                    // The shift is based on the size lost to scaling. For a 1000×2000 page at
                    // scale 0.9, horzMargin = 50 and vertMargin = 100, so translationX is 50 - 50
                    // = 0 for a left page and -50 + 50 = 0 for a right page.
                    page.translationX = if (position < 0) {
                        horzMargin - vertMargin / 2
                    } else {
                        -horzMargin + vertMargin / 2
                    }
                    page.scaleX = scaleFactor
                    page.scaleY = scaleFactor
                    // Maps scale 0.85 to 1 onto alpha 0.5 to 1. For example, scale 0.9 gives (0.05
                    // / 0.15) × 0.5 + 0.5 ≈ 0.67.
                    page.alpha = (scaleFactor - minScale) / (1 - minScale) * 0.5f + 0.5f
                }
                else -> {
                    page.alpha = 0f
                }
            }
        }
        _binding?.let {
            TabLayoutMediator(it.tlIndicator, it.vpImage) { _, _ -> }.attach()
            // Jumps without animation to the selected photo's position, or to the first page if
            // nothing is selected.
            _binding?.vpImage?.setCurrentItem(viewModel.customerPhotoSelected?.position ?: 0, false)
        }
    }
    //endregion

    //region Properties
    private var _adapter : SurveyCustomerPhotosViewerAdapter? = null
    /**
     * The public adapter accessor is read-only. Only onConfigureAttributes assigns _adapter.
     */
    private val adapter get() = _adapter
    enum class Actions {
        SAVE,
        SHARE
    }
    //endregion
}
