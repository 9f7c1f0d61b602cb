/*
 * Shows the customer's photos from the activity-scoped survey viewer view model in a three-column
 * grid dialog. When `info` changes, the dialog turns the customer's photos into position-indexed
 * holders and hands them back through `updateCustomerPhotos`. The resulting `customerPhotos` list
 * fills the adapter and starts loading. Each later `customerPhoto` emission redraws only the cell
 * at its position. Tapping a cell opens `UISurveyCustomerPhotosViewer` through the same shared
 * view model, and destroying the view stops loading.
 */
package com.dorreto.monimobile.view.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.survey.SurveyCustomerPhotoAdapter
import com.dorreto.monimobile.databinding.FragmentDialogSurveyCustomerPhotosBinding
import com.dorreto.monimobile.holder.SurveyCustomerPhotoHolder
import com.dorreto.monimobile.model.customer.CustomerPhoto
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.survey.VMSurveysViewer

class UISurveysViewerCustomerPhotos : UICustomDialogBase() {

    private var _binding: FragmentDialogSurveyCustomerPhotosBinding? = null

    override val dialogAnimation: Int?
        get() = null

    /**
     * Scoped to the activity, so the grid and the photo viewer it opens share one instance and its
     * selection and flag state.
     */
    private val viewModelViewer: VMSurveysViewer by lazy {
        ViewModelProvider(requireActivity()).get(VMSurveysViewer::class.java)
    }

    private var _adapter: SurveyCustomerPhotoAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_dialog_survey_customer_photos,
            container,
            false
        )

        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding?.lifecycleOwner = this
    }

    /**
     * Loading is stopped here because the observers are tied to `viewLifecycleOwner` and would no
     * longer refresh the grid once the view is gone.
     */
    override fun onDestroyView() {
        _binding = null
        viewModelViewer.stopLoadCustomerPhotos()
        super.onDestroyView()
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()

        // The adapter is only created here; `onConfigure` attaches whatever `_adapter` holds at
        // that moment.
        _adapter = SurveyCustomerPhotoAdapter().apply {
            defineOnClickListener {
                onRecyclerViewItemClick(it.data)
            }
        }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        viewModelViewer.info.observe(viewLifecycleOwner) { info ->
            info?.let {
                val items = mutableListOf<SurveyCustomerPhotoHolder>()

                // The index becomes the holder's position, so the first photo is 0, the second 1,
                // and so on. A customer with no photos yields an empty list.
                info.customer?.photos?.forEachIndexed { position, element ->
                    items.add(
                        SurveyCustomerPhotoHolder(
                            position, CustomerPhoto(
                                element.primaryKey
                            )
                        )
                    )
                }

                viewModelViewer.updateCustomerPhotos(items)
            }
        }

        viewModelViewer.customerPhotos.observe(viewLifecycleOwner) { customerPhotos ->
            customerPhotos?.let {
                // An empty list is ignored, so the adapter keeps its previous contents and no
                // loading is started.
                if (customerPhotos.isNotEmpty()) {
                    _adapter?.submitList(customerPhotos)
                    viewModelViewer.startLoadCustomerPhotos()
                }
            }
        }

        viewModelViewer.customerPhoto.observe(viewLifecycleOwner) { customerPhoto ->
            customerPhoto?.let {
                // Uses the index assigned when the holders were built. A photo with position 2
                // redraws the third cell, which is correct only while the adapter's list keeps
                // that order.
                _adapter?.notifyItemChanged(customerPhoto.position)
            }
        }
    }

    override fun onConfigure() {
        super.onConfigure()

        _binding?.rvPhotos?.apply {
            // Span count 3 lays the holders out three per row, so seven photos fill rows of 3, 3
            // and 1.
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = _adapter
        }

        _binding?.tbSurveyCustomerPhotos?.ibTopBarBack?.setOnClickListener {
            dismiss()
        }
    }

    private fun onRecyclerViewItemClick(photo: SurveyCustomerPhotoHolder) {
        // Ignore clicks while a photo viewer is already being opened
        if (!viewModelViewer.openingCustomerPhoto) {
            viewModelViewer.openingCustomerPhoto(true)
            viewModelViewer.customerPhotoSelected(photo)

            UISurveyCustomerPhotosViewer().show(
                requireActivity().supportFragmentManager,
                "survey_customer_photos_viewer"
            )
        }
    }
}
