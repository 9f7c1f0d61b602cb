/*
 * Base fragment for a read-only photo step: it hides the settings button, forces the step closed
 * and shows whatever bitmap the step view model holds. When a local JPG exists, its MD5 goes to
 * the viewer view model and the file is loaded; otherwise the viewer view model is asked to obtain
 * the photo. The bitmap is cleared when the view is destroyed.
 */
package com.dorreto.monimobile.view.cadastre

import android.view.View
import android.widget.ImageView

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.utils.FileUtils
import com.dorreto.monimobile.utils.MD5
import com.dorreto.monimobile.viewmodel.realty.base.VMViewerBaseWithPhoto

abstract class UICadastreStepPhotoViewer<T : Model, VMV : VMViewerBaseWithPhoto<T>> : UICadastreStepPhoto() {

    abstract fun getVMVClass(): Class<VMV>

    /**
     * Activity-scoped, so it is shared with other fragments of the activity that ask for the same
     * class.
     */
    val viewModelViewer: VMV by lazy {
        ViewModelProvider(requireActivity()).get(getVMVClass())
    }

    override fun onConfigure() {
        super.onConfigure()
        // Disable configuration buttons
        requireView().findViewById<FloatingActionButton>(R.id.fbOpenSettings)
            .visibility = View.INVISIBLE
        viewModel.setIsOpen(false)
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // Every emitted bitmap is passed through resize before it is displayed.
        viewModel.photoBitmap.observe(viewLifecycleOwner) {
            requireView().findViewById<ImageView>(R.id.ivPhoto)
                .setImageBitmap(resize(it))
        }
    }

    override fun createHash(idPhoto: String) {
        // When the photo exists locally, fill its hash and load it; otherwise request the photo.
        val photoPathFull = "${path}${idPhoto}.JPG"
        if(FileUtils.fileExists(photoPathFull)) {
            viewModelViewer.fillHash(MD5.hashFile(photoPathFull))
            loadImage(photoPathFull)
        } else {
            viewModelViewer.fillHash("")
            viewModelViewer.obtainPhoto()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Remove bitmap into the cadastre model
        viewModel.setPhotoBitmap(null)
    }

    /**
     * Acts only while the step is in load mode. The old bitmap is cleared first; then idCadastre
     * is set and createHash runs only when the photo id is non-empty and the code is neither null
     * nor 0.
     */
    protected fun obtainPhoto(photo: String?, codeCadastre: Int?) {
        if (viewModel.isLoad().value == true) {
            viewModel.setPhotoBitmap(null)
            if (photo.isNullOrEmpty().not() && (codeCadastre != null && codeCadastre != 0)) {
                idCadastre = codeCadastre!!
                createHash(photo!!)
            }
        }
    }
}
