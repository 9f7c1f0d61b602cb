/*
 * A fragment screen that shows a service order's signature image and lets the user send a locally
 * captured signature. It inflates a data-binding layout and binds the view model once the view
 * exists. It then observes two bitmap LiveData sources that both draw into the same ImageView, and
 * wires the send button to the view model. onConfigureViewModels and onConfigure call
 * requireView(), so they only work after onCreateView has returned a view.
 */
package com.dorreto.monimobile.view.serviceorder.signature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.google.android.material.button.MaterialButton
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderSignatureBinding
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.utils.BitmapUtils
import com.dorreto.monimobile.view.cadastre.UICadastreStepViewer
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderSignature

class UIServiceOrderSignatureViewerMain : UICadastreStepViewer<ServiceOrder, VMServiceOrderSignature>(){
    /**
     * This is assigned in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentUiserviceOrderSignatureBinding
    override fun getVMClass(): Class<VMServiceOrderSignature>
        = VMServiceOrderSignature::class.java

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val binding =  DataBindingUtil.inflate<FragmentUiserviceOrderSignatureBinding> (
            inflater, R.layout.fragment_uiservice_order_signature, container, false)
        this._binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the view as lifecycle owner lets LiveData expressions in the layout update
        // while the view is active.
        this._binding.lifecycleOwner = viewLifecycleOwner
        // Assigning the view model lets the layout's binding expressions read its LiveData.
        this._binding.viewModel = viewModel
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // A null emission is ignored, so the previous image stays in place. Bitmaps that
        // BitmapUtils.isTooBigToDraw flags are resized before display, because drawing them as
        // they are could fail.
        this.viewModel.signature.observe(viewLifecycleOwner){
            it?.let{
                if(BitmapUtils.isTooBigToDraw(it)){
                    requireView().findViewById<ImageView>(R.id.ivSignature).setImageBitmap(
                        BitmapUtils.resizeBitmap(it)
                    )
                }else{
                    requireView().findViewById<ImageView>(R.id.ivSignature).setImageBitmap(it)
                }
            }
        }

        // This observer writes to the same ivSignature as the one above, so whichever LiveData
        // emits last decides which signature is shown.
        this.viewModel.signatureLocal.observe(viewLifecycleOwner){
            it?.let{
                if(BitmapUtils.isTooBigToDraw(it)){
                    requireView().findViewById<ImageView>(R.id.ivSignature).setImageBitmap(
                        BitmapUtils.resizeBitmap(it)
                    )
                }else{
                    requireView().findViewById<ImageView>(R.id.ivSignature).setImageBitmap(it)
                }
            }
        }

    }

    override fun onConfigure() {
        super.onConfigure()
        // The click is only wired here, after the view exists, because requireView() throws if
        // there is no view yet.
        requireView().findViewById<MaterialButton>(R.id.mbSendSignature).setOnClickListener {
            onUploadClick()
        }
    }

    private fun onUploadClick() {
        // If no local signature has been captured (the value is null), the click does nothing;
        // otherwise the bitmap is handed to prepareSignatureCollected together with the constant
        // 1.
        this.viewModel.signatureLocal.value?.let {bitmap ->
            this.viewModel.prepareSignatureCollected(bitmap, 1)
        }
    }
}
