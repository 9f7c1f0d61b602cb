/*
 * A fragment that shows survey photo files in a three-column grid, where a long press selects
 * photos, a tap opens one in a viewer dialog, the remove button deletes the selected files, and
 * the camera button leads to the camera screen once permission is granted. Files from
 * viewModel.files are resized into bitmaps, wrapped in SurveyPhotoHolder, and sent back through
 * updatePhotos. The fragment then receives them from viewModel.photos and passes them to the
 * adapter. The view model is shared (isVMShared returns true), so selection, permission flags and
 * error messages are kept there. The adapter is created in onConfigureAttributes and must exist
 * before onConfigureRecyclerView attaches it, since it is lateinit.
 */
package com.dorreto.monimobile.view.survey

import android.Manifest
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.survey.SurveyPhotoAdapter
import com.dorreto.monimobile.databinding.FragmentUisurveyPhotosBinding
import com.dorreto.monimobile.holder.SurveyPhotoHolder
import com.dorreto.monimobile.utils.BitmapUtils
import com.dorreto.monimobile.utils.FileUtils
import com.dorreto.monimobile.utils.PermissionUtils
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.view.dialog.UIErrorDetails
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import com.dorreto.monimobile.viewmodel.survey.VMSurveysPhotos
import kotlinx.coroutines.launch

class UISurveyPhotos : UIBase<VMSurveysPhotos>() {
    private var _binding: FragmentUisurveyPhotosBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    /**
     * Read by onConfigureRecyclerView and by the photos observer. Any use before
     * onConfigureAttributes assigns it throws.
     */
    private lateinit var _adapter: SurveyPhotoAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Removes any fixed orientation from the hosting activity each time the view is created.
        // Nothing in this class sets it back.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_uisurvey_photos,
            container,
            false
        )
        return _binding?.root
    }

    override fun onDestroyView() {
        _binding = null
        // The view model is shared, so errors left in it would show the banner again when the view
        // is recreated.
        viewModel.clearErrorMessages()
        super.onDestroyView()
    }

    override fun getVMClass(): Class<VMSurveysPhotos> {
        return VMSurveysPhotos::class.java
    }

    override fun isVMShared(): Boolean {
        return true
    }

    override fun hideTopBar(): Boolean {
        return true
    }

    override fun onBackButton() {
        // While photos are selected, back leaves selection mode instead of leaving the screen.
        if (viewModel.hasSelected == true)
            viewModel.clearSelected()
        else
            super.onBackButton()
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        _adapter = SurveyPhotoAdapter().apply {
            // Once anything is selected, a tap goes to updateSelected instead of opening the
            // viewer. A long press always goes to updateSelected.
            defineOnClickListener { if(viewModel.hasSelected) viewModel.updateSelected(it.data) else onRecyclerViewItemClick(it.data) }
            defineOnLongClickListener { viewModel.updateSelected(it.data) }
        }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // Stored here and read by checkPermission, which does nothing at all on devices without a
        // camera.
        viewModel.hasCamera(PermissionUtils.checkHardware(requireContext(), PackageManager.FEATURE_CAMERA))
        // Only the Close operation has an effect; every other View operation is ignored.
        viewModel.operation.observe(viewLifecycleOwner) { when(it) {
            is VMCadastre.CadastreOperation.View ->
                when(it) {
                    is VMCadastre.CadastreOperation.View.Close -> findNavController().navigateUp()
                    else -> {}
                }
        }}

        viewModel.files.observe(viewLifecycleOwner) { files ->
            val list = mutableListOf<SurveyPhotoHolder>()
            viewModel.clearErrorMessages()
            // Iterates over a toList snapshot, so onError can remove entries from files without
            // disturbing the loop. Index is the position in that snapshot, so with files a, b and
            // c where b fails, the holders carry indices 0 and 2.
            files?.toList()?.forEachIndexed { index, file ->
                BitmapUtils.resizeBitmapFromUri(requireContext(), Uri.fromFile(file), object: BitmapUtils.BitmapCallbackHandler {
                    override fun onSuccess(bitmap: Bitmap) {
                        list.add(SurveyPhotoHolder(index, bitmap, file))
                    }
                    override fun onError(exception: Throwable) {
                        viewModel.addErrorMessage(exception.message.toString())
                        // A file that cannot be decoded is dropped from the list and deleted from
                        // storage, not only skipped.
                        files?.remove(file)
                        FileUtils.deleteFile(file.path)
                    }
                })
            }
            // A null file list leaves photos unchanged, while an empty list clears the grid.
            if (files != null) viewModel.updatePhotos(list)
        }

        viewModel.photos.observe(viewLifecycleOwner) { photos ->
            photos?.let {
                _adapter.submitList(it)
            }
        }

        // Any number of errors produces one generic message. The individual messages are only
        // reachable through the banner's second button.
        viewModel.errorMessages.observe(viewLifecycleOwner) { // mostrado caso não consiga abrir arquivo
            if (it.size > 0) {
                showErrorMessage(resources.getString(R.string.ph_so_load_photo))
            }
        }
    }

    /**
     * The banner is a MotionLayout that is shown by transitioning to its end state and hidden by
     * transitioning back to start. Both buttons hide it and clear the stored errors.
     */
    override fun showErrorMessage(message: String) {
        if(message.isNotBlank()) {
            val layoutBanner = requireView().findViewById<View>(R.id.banner)

            layoutBanner.findViewById<TextView>(R.id.tvMessage).text = message
            layoutBanner.findViewById<Button>(R.id.btFirst).text = layoutBanner.resources.getString(R.string.ok)
            layoutBanner.findViewById<Button>(R.id.btSecond).visibility = View.VISIBLE
            layoutBanner.findViewById<Button>(R.id.btFirst).setOnClickListener {
                (layoutBanner as MotionLayout).transitionToStart()
                viewModel.clearErrorMessages()
            }
            layoutBanner.findViewById<Button>(R.id.btSecond).text = layoutBanner.resources.getString(R.string.wd_see)
            // The second button is decided again here, after being made visible above. With one or
            // more errors it stays visible and opens UIErrorDetails with the list's toString. With
            // none it becomes INVISIBLE, which keeps its space in the layout.
            if ((viewModel.errorMessages.value?.size ?: 0) > 0) {
                layoutBanner.findViewById<Button>(R.id.btSecond).visibility = View.VISIBLE
                layoutBanner.findViewById<Button>(R.id.btSecond).setOnClickListener {
                    val dialog =
                        UIErrorDetails.newInstance(message, viewModel.errorMessages.value.toString())
                    dialog.show(parentFragmentManager, "error_details")

                    (layoutBanner as MotionLayout).transitionToStart()
                    viewModel.clearErrorMessages()
                }
            }
            else
                layoutBanner.findViewById<Button>(R.id.btSecond).visibility = View.INVISIBLE

            (layoutBanner as MotionLayout).transitionToEnd()
        }
    }

    override fun onConfigure() {
        super.onConfigure()

        onConfigureRecyclerView()
        binding.ibTopBarBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.ibTopBarCancel.setOnClickListener {
            viewModel.clearSelected()
        }
        binding.ibCamera.setOnClickListener {
            // Requests permission if it is missing, and navigates only once it is granted.
            checkPermission(true, { onNavigateCamera() })
        }
        binding.cvSurveyWarningPermission.setOnClickListener {
            // Only requests permission. Nothing runs after it is granted.
            checkPermission(true)
        }
        binding.ibTopBarRemove.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.ph_survey_photo_remove_question_title)
                .setMessage(R.string.ph_survey_photo_remove_question_message)
                .setNegativeButton(R.string.wd_action_cancel) { _, _ -> }
                .setPositiveButton(R.string.wd_action_erase)  { _, _ -> removeSelectedFiles() }
                .show()
        }
    }

    override fun onResume() {
        super.onResume()

        // Re-checks without requesting, so a permission granted or revoked while the screen was
        // not in front is picked up.
        checkPermission()
    }

    private fun onConfigureRecyclerView() {
        binding.rvGallery.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvGallery.adapter = _adapter
    }

    @Suppress("PrivateAccessor") internal fun onNavigateCamera() {
        findNavController().navigate(
            UISurveyPhotosDirections.actionUISurveyPhotosToUISurveyCamera()
        )
    }

    /**
     * Deletes only the files of selected photos, then asks the view model to load files again; the
     * adapter's list is not edited directly.
     */
    private fun removeSelectedFiles() {
        viewModel.photos.value?.forEach { photo ->
            if (photo.selected == true) {
                photo.file?.let { file ->
                    file.path?.let { path ->
                        FileUtils.deleteFile(path)
                    }
                }
            }
        }

        viewModel.loadFiles()
    }

    /**
     * With request false, this only records whether permission is granted. With request true, it
     * runs onGranted if permission is already granted. Otherwise it starts at most one system
     * request at a time, guarded by requestingPermission.
     */
    private fun checkPermission(request: Boolean = false, onGranted: (()->Unit)? = null) {
        if(viewModel.hasCamera) {
            PermissionUtils
                .checkPermission(requireActivity(), Manifest.permission.CAMERA) {
                    viewModel.hasPermissionCamera(it == PermissionUtils.Result.Granted)
                    if (request) {
                        if (viewModel.hasPermissionCamera) {
                            onGranted?.invoke()
                        } else if (!viewModel.requestingPermission) {
                            viewModel.requestingPermission(true)
                            lifecycleScope.launch {
                                try {
                                    PermissionUtils.requestPermission(Manifest.permission.CAMERA).also {
                                        viewModel.hasPermissionCamera(it == PermissionUtils.Result.Granted)
                                        if (viewModel.hasPermissionCamera == true)
                                            onGranted?.invoke()
                                    }
                                } finally {
                                    viewModel.requestingPermission(false)
                                }
                            }
                        }
                    }
                }
        }
    }

    private fun onRecyclerViewItemClick(photo: SurveyPhotoHolder) {
        // Prevents several viewers from opening on quick repeated taps. The flag is set to true
        // here, and this fragment never clears it.
        if(viewModel.openingView != true) {
            viewModel.openingView(true)
            // Stores the tapped photo in the shared view model before the viewer is shown. The
            // dialog goes to the activity's fragment manager, not this fragment's parent manager.
            viewModel.photoClicked(photo)
            val dialog = UISurveyPhotosViewer()
            val fragmentManager = requireActivity().supportFragmentManager
            dialog.show(fragmentManager, "survey_photos_viewer")
        }
    }
}
