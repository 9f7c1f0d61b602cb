/*
 * Lists the QR code history in a RecyclerView fed by the activity-scoped VMQrCode. Each new
 * non-null qrCodes value is passed to the adapter with submitList. Tapping an item makes it the
 * current code in the view model and moves the parent's ViewPager2 to its first page. A button
 * opens the equipment selector dialog. The binding and the adapter exist only between
 * onViewCreated and onDestroyView.
 */
package com.dorreto.monimobile.view.realty.qrcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.QrCodeAdapter
import com.dorreto.monimobile.databinding.FragmentUiqrcodeHistoryBinding
import com.dorreto.monimobile.utils.isInnerScroll
import com.dorreto.monimobile.viewmodel.realty.qrcode.VMQrCode
import com.dorreto.monimobile.selector.UISelectorEquipment

class UIQrCodeHistory : Fragment() {

    private var _binding: FragmentUiqrcodeHistoryBinding? = null
    // esta propiedad solo es válida entre onCreateView y onDestroyView
    private val binding
        get() = _binding!!

    /**
     * The adapter is stored as nullable, like the binding, so it can be released in onDestroyView;
     * the adapter getter throws after that.
     */
    private var _adapter: QrCodeAdapter? = null
    private val adapter
        get() = _adapter!!

    protected val viewModel: VMQrCode by lazy {
        ViewModelProvider(requireActivity()).get(VMQrCode::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate<FragmentUiqrcodeHistoryBinding>(inflater, R.layout.fragment_uiqrcode_history, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        onConfigureAttributes()
        onConfigureViewModels()
    }

    private fun onConfigureAttributes() {
        _adapter = QrCodeAdapter().apply {
            defineOnClickListener {
                viewModel.changeCurrentQrCode(it)
                // The ?. chain does nothing if there is no parent fragment, it has no view, or it
                // has no vpBody.
                parentFragment?.view?.findViewById<ViewPager2>(R.id.vpBody)?.setCurrentItem(0)
            }
        }
        binding.rvQrCodes.layoutManager = LinearLayoutManager(requireContext())
        binding.rvQrCodes.adapter = adapter
        binding.rvQrCodes.isInnerScroll()

        binding.ibNotSelectedEquip.setOnClickListener {
            val uiDialog = UISelectorEquipment()
            // The dialog is shown on the activity's fragment manager, so it does not depend on
            // this fragment's lifecycle.
            uiDialog.show(requireActivity().supportFragmentManager, "equipmentSelector")
        }
    }

    private fun onConfigureViewModels() {
        viewModel.qrCodes.observe(viewLifecycleOwner) {
            it?.let { qrCodes ->
                _adapter?.submitList(qrCodes)
            }
        }
    }

    override fun onDestroyView() {
        // The adapter is detached and the view model unbound before the fields are cleared, so the
        // RecyclerView and binding keep no references to them, and super runs last.
        _binding?.rvQrCodes?.adapter = null
        _binding?.viewModel = null
        _adapter = null
        _binding = null
        super.onDestroyView()
    }
}
