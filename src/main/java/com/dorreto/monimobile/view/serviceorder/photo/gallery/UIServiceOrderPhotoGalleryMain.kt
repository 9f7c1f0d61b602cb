/*
 * Shows a service order's photos as a three-column grid inside the gallery pager and opens a
 * viewer dialog when a photo is tapped. onCreateView inflates the data-bound layout,
 * onConfigureAttributes builds the adapter and its click handler, and onConfigure attaches that
 * adapter to the RecyclerView. The adapter must therefore exist before onConfigure runs, or the
 * lateinit access throws. The view model's photos list feeds the adapter, single-photo updates
 * redraw one cell, and openingEdition stops the viewer from opening twice.
 */
package com.dorreto.monimobile.view.serviceorder.photo.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.serviceorder.ServiceOrderPhotoAdapter
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderPhotoGalleryBinding
import com.dorreto.monimobile.holder.ServiceOrderPhotoHolder
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.view.cadastre.UICadastreStepViewer
import com.dorreto.monimobile.view.serviceorder.photo.UIServiceOrderPhotoViewer
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderPhoto

class UIServiceOrderPhotoGalleryMain : UICadastreStepViewer<ServiceOrder, VMServiceOrderPhoto>() {

    private lateinit var _adapter: ServiceOrderPhotoAdapter
    private lateinit var _binding: FragmentUiserviceOrderPhotoGalleryBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_uiservice_order_photo_gallery,
            container,
            false
        )
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding to the view lifecycle lets LiveData expressions in the layout update with the
        // view and stop with it.
        _binding.lifecycleOwner = viewLifecycleOwner
        _binding.viewModel = viewModel
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()
        _adapter = ServiceOrderPhotoAdapter()
        _adapter.defineOnClickListener {
            onRecyclerViewItemClick(data)
        }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        viewModel.photos.observe(viewLifecycleOwner) { list ->
            if (list != null && list.size > 0) {
                _adapter.submitList(list)
                viewModel.obtainPhotos()
            }
        }
        viewModel.photo.observe(viewLifecycleOwner) {
            if (it != null) {
                // Uses the photo id as the adapter position, so only the cell at index id is
                // redrawn; ids must match list positions for the right photo to refresh.
                _adapter.notifyItemChanged(it.id)
            }
        }
    }

    override fun onConfigure() {
        super.onConfigure()
        onConfigureRecyclerView()
    }

    private fun onConfigureRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rvGallery)
            .layoutManager = GridLayoutManager(requireContext(), 3)
        requireView().findViewById<RecyclerView>(R.id.rvGallery).adapter = _adapter
    }

    private fun onRecyclerViewItemClick(photo: ServiceOrderPhotoHolder) {
        // A null value also blocks the click, since only an explicit false passes. Setting true
        // before showing the dialog stops a second tap from opening another viewer.
        if (viewModel.openingEdition.value == false) {
            viewModel.setOpeningEdition(true)
            viewModel.photoSelected = photo
            val dialog = UIServiceOrderPhotoViewer()
            // TAG_PHOTO names the dialog in the activity's fragment manager, not in this
            // fragment's child manager.
            dialog.show(requireActivity().supportFragmentManager, TAG_PHOTO)
        }
    }

    override fun getVMClass() = VMServiceOrderPhoto::class.java

    companion object {
        const val TAG_PHOTO = "photoview"
    }
}
