/*
 * Photo step editor that adds camera, gallery, rotate and delete buttons plus runtime permission
 * checks. Each new bitmap in the view model is shown resized in ivPhoto. When the isLoad flag is
 * false, that bitmap is also encoded to Base64 and passed to the editor view model, so each edit
 * sets isLoad to false before changing the bitmap. Loading goes the other way: obtainPhoto sets
 * the cadastre id, then createHash hashes and shows the saved file or asks the editor to fetch it.
 */
package com.dorreto.monimobile.view.cadastre

import android.Manifest
import android.content.pm.PackageManager
import android.widget.ImageButton
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.utils.Base64Utils
import com.dorreto.monimobile.utils.FileUtils
import com.dorreto.monimobile.utils.MD5
import com.dorreto.monimobile.viewmodel.realty.base.VMEditorPeopleWithPhoto

abstract class UICadastreStepPhotoEditor<T : Model, VME: VMEditorPeopleWithPhoto<T>> : UICadastreStepPhotoEditorBase<T, VME>() {
    companion object {
        const val ACCESS_GALLERY = 1
        const val ACCESS_CAMERA = 2
    }
    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        viewModel.photoBitmap.observe(viewLifecycleOwner) {
            requireView().findViewById<ImageView>(R.id.ivPhoto).setImageBitmap(resize(it))
            if (viewModel.isLoad().value == false)
                encodePhoto()
            showCardSettings()
        }
    }

    private fun openSettings() {
        // A null flag counts as open, so the first toggle from null gives false.
        val value = !(viewModel.isOpen().value ?: true)
        viewModel.setIsOpen(value)
        configureAnimations()
    }

    private fun rotatePhoto() {
        viewModel.photoBitmap.value?.let {
            val rotate = it.rotate()
            // Clearing isLoad first makes the bitmap observer encode the rotated image.
            viewModel.setIsLoad(false)
            viewModel.setPhotoBitmap(rotate)
        }
    }
    private fun deletePhoto(){
        // With isLoad cleared, the null bitmap is encoded as an empty string, which clears the
        // editor's picture before the folder is deleted.
        viewModel.setIsLoad(false)
        viewModel.setPhotoBitmap(null)
        hideCardSettings()
        deleteDirectory()
    }
    override fun onConfigure() {
        super.onConfigure()
        viewModel.setIsOpen(true)
        requireView().findViewById<FloatingActionButton>(R.id.fbOpenSettings).setOnClickListener { openSettings() }
        requireView().findViewById<ImageButton>(R.id.btCamera).setOnClickListener { checkPermission(ACCESS_CAMERA) }
        requireView().findViewById<ImageButton>(R.id.btGallery).setOnClickListener { checkPermission(ACCESS_GALLERY) }
        requireView().findViewById<ImageButton>(R.id.btRotate).setOnClickListener {rotatePhoto()}
        requireView().findViewById<ImageButton>(R.id.btDelete).setOnClickListener { deletePhoto() }
        onConfigureButtonsVisibility()
    }

    private fun checkPermission(access: Int) {
        // Any code other than ACCESS_GALLERY asks for the camera permission.
        val permission = if (access == ACCESS_GALLERY) {
            Manifest.permission.READ_EXTERNAL_STORAGE
        } else {
            Manifest.permission.CAMERA
        }
        if (ActivityCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            when(access){
                ACCESS_GALLERY -> openGallery()
                ACCESS_CAMERA -> openCamera()
            }
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission)) {
            requestPermissionsBlocked.launch(arrayOf(permission))
        } else {
            requestPermissions.launch(arrayOf(permission))
        }
    }

    override fun encodePhoto() {
        // A null bitmap yields an empty string, and the editor receives the value only while
        // isLoad is false.
        val encode = viewModel.photoBitmap.value?.let {
            Base64Utils.encode(it)
        } ?: let {
            ""
        }
        if (viewModel.isLoad().value == false)
            viewModelEditor.setPicture(encode)
    }

    private val requestPermissions = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()){
        if (it[Manifest.permission.READ_EXTERNAL_STORAGE] == true)
            openGallery()
        else if (it[Manifest.permission.CAMERA] == true)
            openCamera()
    }

    private val requestPermissionsBlocked = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            when {
                it[Manifest.permission.READ_EXTERNAL_STORAGE] == false -> {
                    MoniToast.show(requireContext(), R.string.ph_cadastre_with_step_photo_permission_access_gallery)
                }
                it[Manifest.permission.CAMERA] == false -> {
                    MoniToast.show(requireContext(), R.string.ph_cadastre_with_step_photo_permission_access_camera)
                }
            }
    }

    override fun createHash(idPhoto: String) {
        val photoFile = "${path}${idPhoto}"
        // A saved file gives its MD5 hash and is displayed; otherwise the hash is empty and the
        // editor is asked to obtain the photo.
        if (FileUtils.fileExists(photoFile)) {
            viewModelEditor.fillHash(MD5.hashFile(photoFile))
            loadImage(photoFile)
        } else {
            viewModelEditor.fillHash("")
            viewModelEditor.obtainPhoto()
        }
    }

    protected fun obtainPhoto(photo: String?, codeCadastre: Int?) {
        // Runs only during a load, with a non-empty photo name and a non-zero cadastre code.
        // idCadastre is set before createHash because the lazy path reads it on first use.
        if (viewModel.isLoad().value == true){
            if (!photo.isNullOrEmpty()) {
                if (codeCadastre != null && codeCadastre != 0) {
                    idCadastre = codeCadastre
                    createHash(photo)
                }
            }
        }
    }
}
