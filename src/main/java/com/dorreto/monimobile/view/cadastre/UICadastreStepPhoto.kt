/*
 * Base fragment for a photo step that inflates the step layout with data binding and binds it to
 * the view model. It turns a stored Base64 photo into a JPG under the app's files folder and hands
 * the decoded bitmap to the view model. Subclasses supply namePath, the hash step and the encode
 * step.
 */
package com.dorreto.monimobile.view.cadastre

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUicadastreStepPhotoBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.EntityPhoto
import com.dorreto.monimobile.utils.Base64Utils
import com.dorreto.monimobile.utils.BitmapUtils
import com.dorreto.monimobile.utils.FileUtils
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreStepPhoto
import java.io.File

abstract class UICadastreStepPhoto: UIBase<VMCadastreStepPhoto>() {
    abstract var namePath : String

    private var _binding: FragmentUicadastreStepPhotoBinding? = null

    protected var idCadastre = 0

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    protected val binding get() = _binding!!

    /**
     * Computed once on first read, so namePath and idCadastre must be set before then; for
     * namePath owner and id 7 it ends in files/image/owner/7/.
     */
    protected val path: String by lazy {
        "${requireContext().filesDir?.path}/image/${namePath}/${idCadastre}/"
    }

    override fun isVMShared() = false
    override fun getVMClass() = VMCadastreStepPhoto::class.java
    override fun hideTopBar() = true
    override fun hideBottomBar() = true
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uicadastre_step_photo, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        binding.viewModel = null
        _binding = null
        super.onDestroyView()
    }

    protected fun resize(bitmap: Bitmap?): Bitmap? {
        return if (bitmap != null) BitmapUtils.resizeBitmap(bitmap) else null
    }

    protected open fun encodePhoto() { }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // Setting the lifecycle owner lets the layout's LiveData bindings update on their own.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
    }

    fun decodePhoto(entityPhoto: EntityPhoto?, appVersion: Int? = 0) {
        // A null entity or a null version skips decoding, while the default of 0 takes the older
        // branch.
        if (entityPhoto == null || appVersion == null) {
            return
        }
        // From version 15 on the photo is read from photoBase64, older versions use photo14
        if (appVersion >= 15) {
            val decoded = if (entityPhoto.photoBase64.isNullOrEmpty()) null else Base64Utils.decode(entityPhoto.photoBase64!!)
            createFile(entityPhoto.photo.toString(), decoded)
        } else {
            val decoded = if (entityPhoto.photo14.isNullOrEmpty()) null else Base64Utils.decode(entityPhoto.photo14!!)
            createFile(entityPhoto.photoFile.toString(), decoded)
        }
    }

    protected fun deleteDirectory() {
        FileUtils.deleteDirectory(path)
    }

    private fun createFile(idPhoto: String, decoded: ByteArray?) {
        // An id of 42 gives the file name 42.JPG inside path.
        val photo = "${idPhoto}.JPG"
        val photoFile = "${path}${photo}"
        // With bytes, the folder at path is deleted before the new file is written. Without bytes,
        // a file already saved under that name is still loaded if it exists, otherwise the bitmap
        // is set to null.
        if (decoded != null) {
            deleteDirectory()
            FileUtils.saveFile(photoFile, decoded)
        }
        if (FileUtils.fileExists(photoFile)) {
            loadImage(photoFile)
        } else {
            viewModel.setPhotoBitmap(null)
        }
    }

    protected abstract fun createHash(idPhoto: String)

    protected fun loadImage(photoFileName: String) {
        val imgFile = File(photoFileName)
        // decodeFile yields null for an unreadable file, which then clears the view model's
        // bitmap.
        val myBitmap = BitmapFactory.decodeFile(imgFile.absolutePath)
        viewModel.setPhotoBitmap(myBitmap)
    }
}
