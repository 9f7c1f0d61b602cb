package com.dorreto.monimobile.view.realty.qrcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUiqrcodeCurrentBinding
import com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode

/**
 * First page of the QR code screen: the resident's current QR code, drawn by the view model at the
 * size of the image once the view is laid out, with its description and validity.
 */
class UIQrCodeCurrent : Fragment() {

    private var _binding: FragmentUiqrcodeCurrentBinding? = null
    private val binding
        get() = _binding!!

    /**
     * The same activity-scoped VMQrCode that UIQrCode and UIQrCodeHistory use.
     */
    protected val viewModel: VMQrCode by lazy {
        ViewModelProvider(requireActivity()).get(VMQrCode::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate<FragmentUiqrcodeCurrentBinding>(inflater, R.layout.fragment_uiqrcode_current, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        onConfigureViewModels()
    }

    private fun onConfigureViewModels() {
        // Waits for the first layout pass so the code is drawn at the image's measured size.
        requireView().doOnPreDraw {
            viewModel.qrCode.observe(viewLifecycleOwner) {
                it?.let {
                    _binding?.let { b -> viewModel.generateQRCode(b.ivQrCode.width, b.ivQrCode.height) }
                }
            }
        }
        viewModel.qrCodeBitmap.observe(viewLifecycleOwner) {
            _binding?.ivQrCode?.setImageBitmap(it)
        }
    }

    override fun onDestroyView() {
        _binding?.viewModel = null
        _binding = null
        super.onDestroyView()
    }
}
