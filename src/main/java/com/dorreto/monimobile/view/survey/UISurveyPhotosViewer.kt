/*
 * A transparent dialog that pages through the survey photos held in an activity-scoped view model,
 * opening at the clicked photo, and saves or shares the photo on screen. onConfigureAttributes
 * builds the adapter, then onConfigure wires the pager, page transformer, tab indicator and
 * buttons. Save and share both go through checkPermission. On Android 11 and later it runs the
 * action at once; on older versions it checks or requests write-storage permission first.
 * executeAction creates a MediaStore entry, writes the bitmap into it as JPEG, and removes the
 * entry if writing fails; after a successful write it shows a toast or opens a share chooser.
 */
package com.dorreto.monimobile.view.survey

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.Toast
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.survey.SurveyPhotosViewerAdapter
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.utils.PermissionUtils
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.survey.VMSurveysPhotos
import kotlin.math.abs
import kotlinx.coroutines.launch

class UISurveyPhotosViewer : UICustomDialogBase(0, R.style.AppTheme_TransparentDialog) {
    /**
     * Chosen by the save and share buttons and carried through the permission check to
     * executeAction.
     */
    enum class Actions{SAVE, SHARE}
    private lateinit var _adapter: SurveyPhotosViewerAdapter
    /**
     * Scoped to the activity, so this dialog gets the same VMSurveysPhotos instance as other
     * fragments of that activity, including its photos and clicked photo. It is created lazily on
     * first use, which needs an attached activity.
     */
    internal val viewModel by lazy { ViewModelProvider(requireActivity()).get(VMSurveysPhotos::class.java) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_uisurvey_photos_viewer, container, false)
    }

    override fun onDestroyView() {
        // The shared view model is told before the base class tears down the view.
        viewModel.openingView(false)
        super.onDestroyView()
    }

    override fun onConfigureAttributes()
    {
        super.onConfigureAttributes()
        // onConfigureViewPager reads _adapter, so this must run before onConfigure; otherwise the
        // lateinit access throws.
        _adapter = SurveyPhotosViewerAdapter()
        _adapter.defineOnClickListener { this.onViewPagerItemClick() }
    }

    override fun onConfigure()
    {
        super.onConfigure()
        // With no request and no action, this only records the current storage permission in the
        // view model and never prompts.
        checkPermission()
        onConfigureViewPager()
        requireView().findViewById<ImageButton>(R.id.ibClose).setOnClickListener{ dismiss() }
        requireView().findViewById<ImageButton>(R.id.ibSave).setOnClickListener{
            checkPermission(request = true, action = Actions.SAVE)
        }
        requireView().findViewById<ImageButton>(R.id.ibShare).setOnClickListener{
            checkPermission(request = true, action = Actions.SHARE)
        }
    }

    /**
     * Does nothing if there are no photos, the current page has no bitmap, there is no context, or
     * the MediaStore insert returns null. The page index comes from the pager's current item.
     */
    internal fun executeAction(action: Actions){
        viewModel.photos.value?.let {
            val index = requireView().findViewById<ViewPager2>(R.id.vpImage).currentItem
            it[index].bitmap?.let { bmp ->
                ContentValues().let { contentValues ->
                    contentValues.put(MediaStore.Images.Media.TITLE, "title")
                    contentValues.put(MediaStore.Images.Media.MIME_TYPE, IMAGE_TYPE)
                    context?.contentResolver?.let { contentResolver ->
                        contentResolver.insert(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)?.let { uri ->
                            try {
                                save(bmp, uri)
                            } catch (e: Exception) {
                                // The entry inserted above is deleted, and return@let skips the
                                // toast or share, so a failed write leaves no empty image behind.
                                contentResolver.delete(uri, null, null)
                                return@let
                            }
                            when(action){
                                Actions.SAVE -> MoniToast.show(requireContext(), R.string.ph_survey_photo_save_success, Toast.LENGTH_SHORT)
                                Actions.SHARE -> share(uri)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun checkPermission(request: Boolean = false, action: Actions? = null)
    {
        // Without a camera, neither the check nor the button actions do anything.
        if(viewModel.hasCamera){
            // From Android 11 the MediaStore insert needs no storage permission (never granted from 13).
            if (request && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { action?.let { executeAction(it) }; return }
            // The result is stored in the view model first, so the branches below read the fresh
            // value.
            PermissionUtils.checkPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) { result ->
                viewModel.hasPermissionStorage(result == PermissionUtils.Result.Granted)
                if(request){
                    if(viewModel.hasPermissionStorage) {
                        action?.let{ executeAction(it) }
                    } else {
                        // This flag keeps a second tap from starting another prompt while one is
                        // pending; the tap is simply ignored.
                        if(!viewModel.requestingPermission) {
                            viewModel.requestingPermission(true)
                            // The request runs in the fragment's lifecycle scope, so it is
                            // cancelled when the fragment is destroyed.
                            lifecycleScope.launch {
                                try {
                                    val res = PermissionUtils.requestPermission(
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    )
                                    viewModel.hasPermissionStorage(res == PermissionUtils.Result.Granted)
                                    if(viewModel.hasPermissionStorage) {
                                        action?.let{ executeAction(it) }
                                    } else {
                                        MoniToast.show(requireContext(), R.string.ph_survey_report_not_storage_permission, Toast.LENGTH_SHORT)
                                    }
                                } finally {
                                    // This runs when the request finishes or the coroutine is
                                    // cancelled, so the flag guards the whole request.
                                    viewModel.requestingPermission(false)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun share(uri: Uri){
        val intent = Intent(Intent.ACTION_SEND)
        // The chooser receives the MediaStore content URI created in executeAction, not a file
        // path.
        intent.type = IMAGE_TYPE
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        startActivity(Intent.createChooser(intent, resources.getString(R.string.ph_survey_photo_share)))
    }

    private fun save(bitmap: Bitmap, uri: Uri) {
        try {
            val outputStream = context?.contentResolver?.openOutputStream(uri)
            try {
                // JPEG at quality 100, matching IMAGE_TYPE.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream?.flush()
            } finally {
                outputStream?.close()
            }
        } catch (e: Exception) {
            // Failures are printed and passed on, so the caller skips the toast or share.
            System.err.println(e.toString())
            throw e
        }
    }

    private fun onViewPagerItemClick(){
        val motionLayout = requireView().findViewById<MotionLayout>(R.id.mlFooter)
        // A progress of exactly 1 means the footer is at its end state. Any other value, including
        // mid-transition, sends it to the end.
        if(motionLayout.progress == 1f)
            motionLayout.transitionToStart()
        else
            motionLayout.transitionToEnd()
    }

    private fun onConfigureViewPager(){
        // A null photo list shows an empty pager instead of failing.
        _adapter.submitList(viewModel.photos.value ?: mutableListOf())
        val viewPager = requireView().findViewById<ViewPager2>(R.id.vpImage)
        viewPager.adapter = _adapter
        requireView().findViewById<ViewPager2>(R.id.vpImage).setPageTransformer { page, position ->
            if (position < -1) {
                page.alpha = 0f
            } else if (position <= 1) { // [-1,1]
                // Example: position -0.1 gives scaleFactor 0.9 and alpha 0.5 + (0.05 / 0.15) × 0.5
                // ≈ 0.67. At position 0 the scale and alpha are both 1. For |position| of 0.15 or
                // more, the scale stays at 0.85 and the alpha at 0.5.
                val MIN_SCALE = 0.85f
                // Modify the default slide transition to shrink the page as well
                val scaleFactor = MIN_SCALE.coerceAtLeast(1 - abs(position))
                // Example: a 1000 px tall, 600 px wide page at scale 0.9 gives vertMargin 50 and
                // horzMargin 30, so translationX is 30 minus 25 on the left and minus 30 plus 25 on the
                // right.
                val vertMargin = page.height * (1 - scaleFactor) / 2
                val horzMargin = page.width * (1 - scaleFactor) / 2
                page.translationX =
                    if (position < 0) horzMargin - vertMargin / 2 else -horzMargin + vertMargin / 2

                // Scale the page down (between MIN_SCALE and 1)
                page.scaleX = scaleFactor
                page.scaleY = scaleFactor

                // Fade the page relative to its size.
                page.alpha = 0.5f + ((scaleFactor - MIN_SCALE) / (1 - MIN_SCALE)) * (1 - 0.5f)

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                page.alpha = 0f
            }
        }
        // The empty lambda gives one indicator tab per page, with no text or icon.
        TabLayoutMediator(
            requireView().findViewById(R.id.tlIndicator),
            requireView().findViewById(R.id.vpImage)
        ) { tab, position ->  }.attach()
        // The clicked photo's id is used directly as the page index. Without a clicked photo the
        // pager opens at page 0. false jumps there without a smooth scroll.
        viewPager.setCurrentItem(viewModel.photoClicked?.id ?: 0, false)
    }

    companion object{
        /**
         * The same MIME type is used for the MediaStore entry and the share intent.
         */
        const val IMAGE_TYPE = "image/jpeg"
    }
}
