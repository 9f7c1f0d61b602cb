/*
 * Shows an enlarged QR code in a dialog and lets the user close it, cancel the code or share it as
 * an image. The data comes from a VMQrCode that belongs to the activity, so other screens of the
 * same activity share it. After layout, each non-null qrCode value asks the view model to build a
 * bitmap sized to the image view, and the qrCodeBitmap observer then displays that bitmap. Sharing
 * writes the current bitmap to a PNG under the app's files directory and offers it through a
 * chooser as a content URI.
 */
package com.dorreto.monimobile.view.realty.qrcode

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUiqrcodeExpandedBinding
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.FileUtils
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode

import java.io.File
import java.io.FileOutputStream

class UIQrCodeExpanded : UICustomDialogBase() {

    private var _binding: FragmentUiqrcodeExpandedBinding? = null
    // esta propiedad solo es válida entre onCreateView y onDestroyView
    private val binding
    get() = _binding!!

    /**
     * Scoping to requireActivity() returns the same instance the history list uses, so a code
     * picked there is the one shown here.
     */
    protected val viewModel: VMQrCode by lazy {
        ViewModelProvider(requireActivity()).get(VMQrCode::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate<FragmentUiqrcodeExpandedBinding>(inflater, R.layout.fragment_uiqrcode_expanded, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        requireView().findViewById<ImageButton>(R.id.ibClose).setOnClickListener {
            dismiss()
        }

        // Before layout the ImageView reports a width and height of 0, so the observer is
        // registered only after the first layout pass, when the real size is known.
        view.doOnPreDraw {
            viewModel.qrCode.observe(viewLifecycleOwner) {
                it?.let { qrCodeValue ->
                    viewModel.generateQRCode(requireView().findViewById<ImageView>(R.id.ivQrCode).width, requireView().findViewById<ImageView>(R.id.ivQrCode).height)
                }
            }
        }

        requireView().findViewById<ImageButton>(R.id.ibCancel).setOnClickListener {
            // The cancel request goes to the view model before the dialog is dismissed.
            viewModel.cancelResidentQrCode()
            dismiss()
        }

        requireView().findViewById<ImageButton>(R.id.ibShare).setOnClickListener {
            shareQrCodeAction()
        }

        viewModel.qrCodeBitmap.observe(viewLifecycleOwner) {
            it?.let { qrCodeBitmap ->
                requireView().findViewById<ImageView>(R.id.ivQrCode).setImageBitmap(qrCodeBitmap)
            }
        }
    }

    private fun shareQrCodeAction() {
        run {
            // escribe la imagen en los archivos internos (no requiere permiso) y comparte
            val bitmap = viewModel.qrCodeBitmap.value!!
            // Both qrCode and qrCodeBitmap must already be set, because the !! throws a
            // NullPointerException if either is null.
            val qrCode = viewModel.qrCode.value!!
            // The file name is the description with spaces removed, then the expiration as a
            // 17-digit timestamp down to milliseconds, then ".png". For example, "Main Door"
            // becomes "MainDoor" followed by those digits and ".png".
            val sb = StringBuilder()
            sb.append(qrCode.description.replace(" ", ""))
            sb.append(DateTimeUtils.fromDate(qrCode.expiration(), "yyyyMMddHHmmssSSS"))
            sb.append(".png")
            var uri: Uri? = null
            try {
                // FileUtils.saveFile gets the path under filesDir/qrcodes and an empty byte array,
                // and returns the File that the PNG is then streamed into.
                val file = FileUtils.saveFile(
                    "${requireContext().filesDir?.path}" +
                            "${File.separator}qrcodes${File.separator}${sb}", byteArrayOf())
                val stream = FileOutputStream(file)
                // PNG is lossless, so the quality argument of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                stream.close()

                // The authority must match a FileProvider declared as the package name plus
                // ".provider", otherwise getUriForFile throws and the catch below handles it.
                uri = FileProvider.getUriForFile(
                    requireContext(),
                    "${requireContext().applicationContext.packageName}.provider",
                    file)
            } catch (e: Exception) {
                // Any failure is only printed, so uri stays null and the share intent is still
                // sent.
                System.err.println(e.toString())
            }
            val intent = Intent().apply {
                // This grants the receiving app read access to the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                action = Intent.ACTION_SEND
                type = "image/*"
                putExtra(Intent.EXTRA_STREAM, uri)
            }
            startActivity(Intent.createChooser(intent, resources.getString(R.string.ph_qr_code_share)))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference makes binding throw if it is used after the view is destroyed.
        _binding = null
    }
}
