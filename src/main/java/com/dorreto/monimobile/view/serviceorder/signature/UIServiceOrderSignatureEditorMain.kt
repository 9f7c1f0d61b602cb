/*
 * Lets the user draw a signature for a service order, change its stroke width, clear it and pass
 * the drawn bitmap to VMServiceOrderSignature. The fragment binds the view model to its layout and
 * shows the clear and send buttons only while the view model's collecting flag is true. The
 * signature view sets that flag when a stroke starts, and clearing resets it. When the view
 * model's operation reports an order error or a failed save, a dialog offers to store the bitmap
 * under the app's files directory before closing. Pausing the fragment wipes the drawing.
 */
package com.dorreto.monimobile.view.serviceorder.signature

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderSignatureEditorBinding
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.ui.signature.SignatureView
import com.dorreto.monimobile.utils.FileUtils
import com.dorreto.monimobile.view.cadastre.UICadastreStepViewer
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrder
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderSignature

class UIServiceOrderSignatureEditorMain : UICadastreStepViewer<ServiceOrder, VMServiceOrderSignature>() {
    override fun getVMClass(): Class<VMServiceOrderSignature> = VMServiceOrderSignature::class.java

    private lateinit var binding: FragmentUiserviceOrderSignatureEditorBinding
    /**
     * Evaluated once, on first use, so the service order code read at that moment stays in the
     * path even if the order changes later. A missing order or code gives 0 as the folder name;
     * for example, code 57 gives ".../serviceorder/57/signature/".
     */
    private val path by  lazy {"${requireContext().filesDir?.path}/serviceorder/${viewModel.serviceOrder.value?.code?: 0}/signature/"}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_uiservice_order_signature_editor,
            container,
            false
        )

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        //if the save attemp result failed, we ask user if he want to keep the signature locally
        viewModel.operation.observe(viewLifecycleOwner, { it ->
            when (it) {
                is VMServiceOrder.Operations.ServiceOrder.Error,
                is VMServiceOrder.EditorOperation.Save.Fail -> {
                    askSaveLocalSignature()
                }
                else -> {
                    //do nothing
                }
            }
        })

        // Null values are skipped. False uses INVISIBLE rather than GONE, so both buttons keep
        // their space in the layout.
        viewModel.startCollectingSignature.observe(viewLifecycleOwner, {
            it?.run {
                if(it){
                    requireView().findViewById<ImageButton>(R.id.ibClearSignature).visibility = View.VISIBLE
                    requireView().findViewById<FloatingActionButton>(R.id.ibSendSignature).visibility = View.VISIBLE
                }else{
                    requireView().findViewById<ImageButton>(R.id.ibClearSignature).visibility = View.INVISIBLE
                    requireView().findViewById<FloatingActionButton>(R.id.ibSendSignature).visibility = View.INVISIBLE
                }
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Clearing also resets the collecting flag, so any unsent drawing is lost and the buttons
        // hide whenever the fragment pauses.
        clearSignature()
    }

    override fun onConfigure() {
        super.onConfigure()
        with(requireView()) {
            findViewById<ImageButton>(R.id.ibClearSignature).setOnClickListener {
                clearSignature()
            }
            findViewById<ImageButton>(R.id.ibClose).setOnClickListener {
                viewModel.onBackButtonClick()
            }

            findViewById<FloatingActionButton>(R.id.ibSendSignature).setOnClickListener {
                sendSignature()
            }

            // The stored width is loaded before the seek bar listener is attached and before the
            // first preview is drawn.
            viewModel.loadSignatureLineWidth()
            findViewById<SeekBar>(R.id.sbSignatureLineWidth).setOnSeekBarChangeListener(onChangeSignatureLineWidth)
            // The preview is a square whose side comes from one dimension resource, truncated to
            // whole pixels by toInt.
            findViewById<ImageView>(R.id.ivSignatureLineWidthPreview).setImageBitmap(
                viewModel.drawSignatureLineWidthPreview(
                    resources.getDimension(R.dimen.service_order_signature_line_width_preview).toInt(),
                    resources.getDimension(R.dimen.service_order_signature_line_width_preview).toInt(),
                    0))

            // Of this listener's callbacks, only the start of a stroke has any effect; it marks
            // collecting as started.
            findViewById<SignatureView>(R.id.signatureView).setOnSignedListener(_onSignedListener)
        }
    }

    /**
     * Clears the signature editor view
     */
    private fun clearSignature() {
        // Resetting the flag first makes the observer hide the buttons, and then the drawing
        // itself is wiped.
        viewModel.setCollectingSignature(false)
        requireView().findViewById<SignatureView>(R.id.signatureView).clear()
    }

    private fun sendSignature() {
        // The view model receives the current bitmap; a failure comes back through the operation
        // observer, which then opens the save dialog.
        viewModel.prepareSignatureCollected(requireView().findViewById<SignatureView>(R.id.signatureView).getSignatureBitmap())
    }

    private fun askSaveLocalSignature() {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.ph_so_signature_alert_title))
            .setMessage(getString(R.string.ph_so_signature_alert_message))
            .setPositiveButton(R.string.wd_yes) { _, _ ->
                saveLocalSignature()
                // Both answers close the editor, but only "yes" writes the bitmap first.
                viewModel.close()
            }
            .setNegativeButton(R.string.wd_no) { _, _ ->
                viewModel.close()
            }
            .show()
    }

    private fun saveLocalSignature() {
        // Deleting the folder first keeps at most one stored signature per order. The file is
        // named after the code, for example ".../57/signature/57.png".
        FileUtils.deleteDirectory(path)
        FileUtils.saveFile(
            "${path}${viewModel.serviceOrder.value?.code ?: 0}.png",
            requireView().findViewById<SignatureView>(R.id.signatureView).getSignatureBitmap()
        )
    }

    private val _onSignedListener: SignatureView.OnSignedListener = object : SignatureView.OnSignedListener {
        override fun onStartSigning() {
            viewModel.setCollectingSignature(true)
        }

        override fun onClear() {
        }

        override fun onSigned() {
        }
    }

    private val onChangeSignatureLineWidth = object : SeekBar.OnSeekBarChangeListener {
        // Runs for every progress change, whether from the user or from code. It stores the new
        // width, then redraws the preview using the same progress value.
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            viewModel.setSignatureLineWidth(progress)
            requireView().findViewById<ImageView>(R.id.ivSignatureLineWidthPreview).setImageBitmap(viewModel.drawSignatureLineWidthPreview(
                resources.getDimension(R.dimen.service_order_signature_line_width_preview).toInt(),
                resources.getDimension(R.dimen.service_order_signature_line_width_preview).toInt(),
                progress))
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
        }

    }

}
