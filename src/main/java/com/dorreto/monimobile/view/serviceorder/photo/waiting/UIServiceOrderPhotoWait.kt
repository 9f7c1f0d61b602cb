/*
 * Shows a service order's photos that are still waiting to be sent, on the shared photo base
 * screen with camera and wait navigation turned off. onConfigure takes the order from the view
 * model and sets the wait status to Refresh. The status observer then rebuilds the viewer holder
 * and hands photosWaiting to the view model, or shows a sent toast on Done. When the view model
 * reports no waiting photos, the screen navigates up, and retry asks the view model to post again.
 */
package com.dorreto.monimobile.view.serviceorder.photo.waiting

import android.widget.Toast
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

import com.google.android.material.appbar.MaterialToolbar
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.view.serviceorder.base.UIServiceOrderPhotoBase
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderPhoto

class UIServiceOrderPhotoWait : UIServiceOrderPhotoBase<ServiceOrder, VMServiceOrderPhoto>() {

    override fun getVMClass(): Class<VMServiceOrderPhoto> = VMServiceOrderPhoto::class.java

    override fun hideOption(): Boolean = true

    override fun onCleanViewModelAttributeOnCreate(): Boolean = false

    override fun onNavigateCamera(): NavDirections? = null

    override fun onNavigatePhotoWait(): NavDirections? {
        return null
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        viewModelViewer.code.observe(viewLifecycleOwner) { code ->
            code?.let {
                // Replaces the whole subtitle, so any name appended earlier is lost when the code
                // changes.
                view!!.findViewById<MaterialToolbar>(R.id.tbServiceOrder).subtitle =
                    getString(R.string.wd_so_short) + " : " + code
            }

        }
        viewModelViewer.name.observe(viewLifecycleOwner) { name ->
            name?.let {
                val tb = view!!.findViewById<MaterialToolbar>(R.id.tbServiceOrder)
                // Appends to whatever subtitle is present, so the result is "label : code - name"
                // only when the code was set first, and a repeated name is appended again.
                tb.subtitle = tb.subtitle.toString() + " - " + name
            }
        }
        viewModel.statusWaitPhotos.observe(viewLifecycleOwner) { wait ->
            wait?.let {
                when (wait) {
                    VMServiceOrderPhoto.StatusWait.Refresh -> {
                        prepareServiceOrderViewerHolder()
                        viewModel.updatePhotosWaiting(photosWaiting)
                    }
                    VMServiceOrderPhoto.StatusWait.Done -> {
                        MoniToast.show(requireContext(), R.string.ph_so_photos_sent, Toast.LENGTH_SHORT)
                    }
                    else -> {

                    }
                }
            }
        }
        viewModel.withoutPhotosWait.observe(viewLifecycleOwner) { without ->
            when (without) {
                // Only true leaves the screen; false and null change nothing.
                true -> findNavController().navigateUp()
                else -> {

                }
            }
        }
    }

    override fun onConfigure() {
        super.onConfigure()
        // Falls back to an empty ServiceOrder when the view model holds none.
        serviceOrder = viewModel.serviceOrder.value ?: ServiceOrder()
        // Setting Refresh makes the statusWaitPhotos observer load the waiting photos.
        viewModel.setStatusWaitPhotos(VMServiceOrderPhoto.StatusWait.Refresh)
    }

    override fun onRetryClick() {
        viewModel.retryPostPhotos()
    }

    override fun onConfigureViewPager() {
        // The pager gets a single page, the waiting-photos list.
        adapter.addCreator { UIServiceOrderPhotoWaitMain() }
    }

    override fun getTitleToolbar(): String = getString(R.string.ph_so_photo_wait)
}
