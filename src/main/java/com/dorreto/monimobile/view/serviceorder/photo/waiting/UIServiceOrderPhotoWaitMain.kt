/*
 * Shows the photos of a service order that are still waiting to be sent, and lets the user open
 * one in an editor, swipe one away to delete its file, or send them all. The VMServiceOrderPhoto
 * view model drives the screen: photosWaiting fills the adapter's list and photoHolder updates a
 * row's status, while the delete dialog and the send button call back into it. _binding is set in
 * onCreateView and must exist before onConfigureAttributes runs, because the swipe helper is
 * attached to its rvPhotos. _adapter is built in onConfigureAttributes and is then used by the
 * observers and the RecyclerView setup.
 */
package com.dorreto.monimobile.view.serviceorder.photo.waiting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.serviceorder.ServiceOrderPhotoWaitAdapter
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderPhotoWaitBinding
import com.dorreto.monimobile.holder.ServiceOrderPhotoHolder
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.utils.FileUtils
import com.dorreto.monimobile.view.cadastre.UICadastreStepViewer
import com.dorreto.monimobile.view.serviceorder.photo.UIServiceOrderPhotoEditor
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderPhoto

/**
 * A step viewer typed on ServiceOrder, whose viewModel is of the class returned by getVMClass.
 */
class UIServiceOrderPhotoWaitMain: UICadastreStepViewer<ServiceOrder, VMServiceOrderPhoto>() {


    //<editor-fold desc="Constants">
//----------------------------------------------------------------------------------------------
//  Constants
//----------------------------------------------------------------------------------------------
    companion object {
        /**
         * Tag under which the editor dialog is added to the parent fragment manager.
         */
        private const val TAG_EDITOR = "string"
    }
    //</editor-fold>

    //<editor-fold desc="Attributes">
//----------------------------------------------------------------------------------------------
//  Attributes
//----------------------------------------------------------------------------------------------
    internal lateinit var _binding: FragmentUiserviceOrderPhotoWaitBinding
    /**
     * Kept as a field so that onSwiped can detach it and attach it again.
     */
    internal lateinit var _itemTouchHelper: ItemTouchHelper
    private lateinit var _swipeToDeleteCallback: SwipeDelete<ServiceOrderPhotoWaitAdapter.ViewHolder>
    /**
     * Created in onConfigureAttributes, then read by the observers in onConfigureViewModels and by
     * onConfigureRecyclerView, so it must be assigned before either of those runs.
     */
    private lateinit var _adapter: ServiceOrderPhotoWaitAdapter
    //</editor-fold>

    //<editor-fold desc="Inherited">
//----------------------------------------------------------------------------------------------
//  Fragment
//----------------------------------------------------------------------------------------------
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = DataBindingUtil.inflate<FragmentUiserviceOrderPhotoWaitBinding>(
        inflater,
        R.layout.fragment_uiservice_order_photo_wait,
        container,
        false
    ).also {
        // Stored for onViewCreated and onConfigureAttributes; reading it before onCreateView has
        // run throws, as with any lateinit property.
        this._binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Using the view as lifecycle owner lets the layout's bindings observe viewModel
        // LiveData.
        _binding.lifecycleOwner = viewLifecycleOwner
        _binding.viewModel = this.viewModel
    }

    //</editor-fold>

    //<editor-fold desc="Base">
    //----------------------------------------------------------------------------------------------
    //  Base
    //---------------------------------------------------------------------------------------------
    override fun onConfigureAttributes() {
        super.onConfigureAttributes()

        _adapter = ServiceOrderPhotoWaitAdapter().apply {
            // The qualified this is needed because inside apply the receiver is the adapter, not
            // the fragment.
            defineOnClickListener {
                this@UIServiceOrderPhotoWaitMain.onRecyclerViewItemClick(data)
            }
        }
        _swipeToDeleteCallback = object : SwipeDelete<ServiceOrderPhotoWaitAdapter.ViewHolder>(
            requireContext()

        ) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The cast assumes every row holder comes from ServiceOrderPhotoWaitAdapter; a
                // photo with no file reaches the dialog with an empty path.
                val item = (viewHolder as ServiceOrderPhotoWaitAdapter.ViewHolder).data
                openDialogDelete(
                    path = item.file?.path ?: "",
                    title = getString(
                        R.string.ph_so_photos_wait_delete_title
                    ), message = getString(
                        R.string.ph_so_photos_wait_delete_body
                    )
                )

                // Re-attach the helper so the swiped row is restored
                _itemTouchHelper.attachToRecyclerView(null)
                // The row goes back in place whatever the user answers; it leaves the list only
                // when a confirmed deletion makes the view model refresh photosWaiting.
                _itemTouchHelper.attachToRecyclerView(_binding.rvPhotos)
            }

        }


        // Built after the callback, whose onSwiped reads this field; by the time a swipe happens
        // the field is assigned.
        _itemTouchHelper = ItemTouchHelper(_swipeToDeleteCallback)
        _itemTouchHelper.attachToRecyclerView(_binding.rvPhotos);


    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // Null emissions are ignored, so the list keeps its last content.
        viewModel.photosWaiting.observe(viewLifecycleOwner) {
            if (it != null) {
                _adapter.submitList(it)
            }
        }
        // Each non-null holder is passed to the adapter as a status change, without resubmitting
        // the list.
        viewModel.photoHolder.observe(viewLifecycleOwner) {
            if (it != null) {
                _adapter.updateStatus(it)
            }
        }
    }

    override fun onConfigure() {
        super.onConfigure()
        // The adapter already exists at this point, because onConfigureAttributes created it.
        onConfigureRecyclerView()

        requireView().apply {
            findViewById<MaterialButton>(R.id.mbSend).setOnClickListener {
                this@UIServiceOrderPhotoWaitMain.onClickSendBottom()
            }


        }
    }

    override fun getVMClass(): Class<VMServiceOrderPhoto> {
        return VMServiceOrderPhoto::class.java
    }
    //</editor-fold>

    //<editor-fold desc="Configure">
//----------------------------------------------------------------------------------------------
//  Configure
//----------------------------------------------------------------------------------------------
    private fun onConfigureRecyclerView() {

        // The same RecyclerView that the swipe helper reaches through _binding.rvPhotos, found
        // here by its id.
        requireView().findViewById<RecyclerView >(R.id.rvPhotos ).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = _adapter
        }
    }
    //</editor-fold>

    //<editor-fold desc="Methods">
//----------------------------------------------------------------------------------------------
//  Methods
//----------------------------------------------------------------------------------------------
    private fun onRecyclerViewItemClick(item: ServiceOrderPhotoHolder) {
        // Compares with false, so both null and true keep the editor from opening.
        if (viewModel.openingEdition.value == false) {
            // The chosen photo is stored in the view model before the editor dialog is shown.
            viewModel.definePhotoWaitingUpdate(item)
            UIServiceOrderPhotoEditor().show(parentFragmentManager, TAG_EDITOR)
        }
    }

    /**
     * Cancel only shows a toast and keeps the file; erase deletes the file at path and then asks
     * the view model to refresh the waiting list.
     */
    fun openDialogDelete(path: String, title: String, message: String) {
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(R.string.wd_action_cancel) { _, _ ->
                MoniToast.show(requireContext(), R.string.ph_action_canceled, Toast.LENGTH_SHORT)
            }
            .setPositiveButton(R.string.wd_action_erase) { _, _ ->
                FileUtils.deleteFile(path)
                // Refreshes the waiting list after the file is deleted.
                viewModel.setStatusWaitPhotos(VMServiceOrderPhoto.StatusWait.Refresh)
            }.show()

    }
    //</editor-fold>

    //<editor-fold desc="Local">
//----------------------------------------------------------------------------------------------
//  Local
//----------------------------------------------------------------------------------------------
    private fun onClickSendBottom() {
        // Sends the photos through the view model; the fragment does nothing more here.
        viewModel.postPhotos()
    }
    //</editor-fold>

}
