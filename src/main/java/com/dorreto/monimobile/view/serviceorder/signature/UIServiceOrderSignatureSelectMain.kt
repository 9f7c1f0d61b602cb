/*
 * Shows two candidate signatures for a service order, one from the view model's signature and one
 * from signatureLocal, and lets the user pick one by tapping its card. Each observer displays a
 * resized bitmap when BitmapUtils reports the original as too big to draw. Tapping a card whose
 * bitmap is still null does nothing.
 */
package com.dorreto.monimobile.view.serviceorder.signature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderSignatureSelectBinding
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.utils.BitmapUtils
import com.dorreto.monimobile.view.cadastre.UICadastreStepViewer
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderSignature

class UIServiceOrderSignatureSelectMain : UICadastreStepViewer<ServiceOrder, VMServiceOrderSignature>() {
    override fun getVMClass(): Class<VMServiceOrderSignature> = (VMServiceOrderSignature::class.java)
    private lateinit var _binding: FragmentUiserviceOrderSignatureSelectBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uiservice_order_signature_select, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding is set up here, after onCreateView has inflated it, so the layout observes
        // LiveData only while the view lifecycle is active.
        _binding.lifecycleOwner = viewLifecycleOwner
        _binding.viewModel = viewModel
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // A null value is skipped, so the image view keeps whatever it last showed.
        viewModel.signature.observe(viewLifecycleOwner, {
            it?.run {
                // Oversized bitmaps are replaced by the result of resizeBitmap before display; the
                // view model's value is left untouched.
                if (BitmapUtils.isTooBigToDraw(it)) {
                    requireView().findViewById<ImageView>(R.id.ivSignature)
                        .setImageBitmap(BitmapUtils.resizeBitmap(it))
                } else {
                    requireView().findViewById<ImageView>(R.id.ivSignature).setImageBitmap(it)
                }
            }
        })
        // Same handling as the signature observer above, but for the locally stored signature and
        // its own image view.
        viewModel.signatureLocal.observe(viewLifecycleOwner, {
            it?.run {
                if (BitmapUtils.isTooBigToDraw(it)) {
                    requireView().findViewById<ImageView>(R.id.ivSignatureLocal)
                        .setImageBitmap(BitmapUtils.resizeBitmap(it))
                } else {
                    requireView().findViewById<ImageView>(R.id.ivSignatureLocal)
                        .setImageBitmap(it)
                }
            }
        })
    }

    override fun onConfigure() {
        super.onConfigure()
        with(requireView()) {
            findViewById<CardView>(R.id.cvSignature).setOnClickListener {
                // The guard keeps a card from selecting a signature that has not loaded yet.
                if (viewModel.signature.value != null) viewModel.selectSignature()
            }
            findViewById<CardView>(R.id.cvSignatureLocal).setOnClickListener {
                if (viewModel.signatureLocal.value != null) viewModel.selectSignatureLocal()
            }
        }
    }
}
