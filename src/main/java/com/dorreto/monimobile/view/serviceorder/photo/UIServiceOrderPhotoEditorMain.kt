/*
 * Shows the service order photo waiting in the view model and lets the user save it to the device
 * gallery or share it. The save and share buttons record their choice in _action and then call
 * requestPermission. requestPermission runs executeAction at once, or only after a storage
 * permission check. executeAction creates a MediaStore image row and writes the bitmap into it
 * through save. It then shows a success toast or opens a share chooser for that row's URI. If the
 * write fails, it deletes the row and shows an error toast.
 */
package com.dorreto.monimobile.view.serviceorder.photo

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
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.DataBindingUtil
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderPhotoEditorBinding
import com.dorreto.monimobile.holder.ServiceOrderPhotoHolder
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.utils.BitmapUtils
import com.dorreto.monimobile.utils.PermissionUtils
import com.dorreto.monimobile.view.cadastre.UICadastreStepViewer
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderPhoto

class UIServiceOrderPhotoEditorMain : UICadastreStepViewer<ServiceOrder, VMServiceOrderPhoto>() {

    /**
     * Picks the step after a successful write (toast or share chooser) and which error message a
     * failed write shows.
     */
    enum class ACTIONS {
        SAVE,
        SHARE
    }

    private lateinit var _binding: FragmentUiserviceOrderPhotoEditorBinding
    /**
     * Set by the button click just before requestPermission, because executeAction may run later
     * from the permission callback and must still know which button started it.
     */
    private lateinit var _action : ACTIONS

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is started; a grant resumes the action stored in _action.
     */
    private val _permissionActivityResult: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                executeAction()
            } else {
                MoniToast.show(requireContext(), R.string.ph_permission_denied, Toast.LENGTH_SHORT)
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uiservice_order_photo_editor, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData used by binding expressions in the layout update only while this view
        // exists.
        _binding.lifecycleOwner = viewLifecycleOwner
        _binding.viewModel = viewModel
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        viewModel.photoWaiting.observe(this) { photo: ServiceOrderPhotoHolder? ->

            if (photo?.bitmap != null) {
                // Only the displayed copy is resized; executeAction reads the view model's bitmap
                // again, so a save or share writes the full-size image.
                if (BitmapUtils.isTooBigToDraw(photo.bitmap!!)) {
                    requireView().findViewById<ImageView>(R.id.ivPhoto).setImageBitmap(
                        BitmapUtils.resizeBitmap(photo.bitmap!!)
                    )
                } else {
                    requireView().findViewById<ImageView>(R.id.ivPhoto).setImageBitmap(
                        photo.bitmap
                    )
                }
            }
        }
    }

    override fun onConfigure() {
        super.onConfigure()
        // Tapping the photo toggles the footer between its collapsed and expanded states
        requireView().findViewById<ImageView>(R.id.ivPhoto).setOnClickListener {
            val mlFooter = requireView().findViewById<MotionLayout>(R.id.mlFooter)
            // Progress 1f means the transition sits at its end, so it goes back to the start; any
            // other value, including mid-transition, animates to the end.
            if(mlFooter.progress == 1f)
                mlFooter.transitionToStart()
            else
                mlFooter.transitionToEnd()
        }
        requireView().findViewById<ImageButton>(R.id.ibSave).setOnClickListener{
            _action = ACTIONS.SAVE
            requestPermission()
        }
        requireView().findViewById<ImageButton>(R.id.ibShare).setOnClickListener{
            _action = ACTIONS.SHARE
            requestPermission()
        }
    }

    private fun executeAction() {
        val bitmap = viewModel.photoWaiting.value?.bitmap
        // With no waiting photo, nothing is written and no toast appears.
        if(bitmap != null) {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.TITLE, "title")
            // The JPEG MIME type matches the format save compresses to and the type set on the
            // share intent.
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")

            // Creates an empty gallery row; its URI is the target for save and, for SHARE, the
            // stream handed to other apps.
            val uri =
                context?.contentResolver?.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
                )!!

            // A failed write removes the empty row and stops before the success toast or share.
            try {
                // save rethrows any write error, so this catch can remove the row and report the
                // failure.
                save(bitmap, uri)
            } catch (e: Exception) {
                context?.contentResolver?.delete(uri, null, null)
                MoniToast.show(requireContext(),
                    if (_action == ACTIONS.SAVE) R.string.ph_error_photo_save else R.string.ph_error_photo_share,
                    Toast.LENGTH_SHORT)
                return
            }
            when (_action) {
                ACTIONS.SAVE -> {
                    MoniToast.show(requireContext(), R.string.gallery_save_success, Toast.LENGTH_SHORT)
                }
                // Shares the MediaStore content URI directly, so no separate file is created for
                // sharing.
                ACTIONS.SHARE -> share(uri)
            }
        }
    }

    private fun requestPermission() {
        // From Android 11 the MediaStore insert needs no storage permission (never granted from 13).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { executeAction(); return }
        // Below Android 11, Granted runs the action at once. Disabled asks the system, whose
        // callback in _permissionActivityResult runs it only on grant. Any other result does
        // nothing.
        PermissionUtils.checkPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) { result ->
            when (result) {
                PermissionUtils.Result.Granted -> {
                    executeAction()
                }
                PermissionUtils.Result.Disabled -> {
                    _permissionActivityResult.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
                else -> { }
            }
        }
    }

    private fun share(uri: Uri) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/jpeg"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // The chooser makes the user pick the target app each time instead of using a default.
        startActivity(Intent.createChooser(intent, "Compartilhar imagem"))
    }

    private fun save(bitmap: Bitmap, uri : Uri) {

        try {
            val imageOutStream = context?.contentResolver?.openOutputStream(uri)

            // Quality 100 is the highest JPEG quality, so the saved file keeps as much detail as
            // the format allows.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, imageOutStream)
            imageOutStream?.flush()
            imageOutStream?.close()
        } catch (e: Exception) {
            // Logs the error to standard error, then rethrows it so executeAction deletes the row
            // and shows the error toast.
            System.err.println(e.toString())
            throw e
        }
    }

    override fun getVMClass(): Class<VMServiceOrderPhoto> {
        return VMServiceOrderPhoto::class.java
    }
}
