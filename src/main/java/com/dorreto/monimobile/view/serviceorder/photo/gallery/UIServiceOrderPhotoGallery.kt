/*
 * Hosts the photo gallery for a service order. It reads the order from the navigation arguments
 * and fills the pager with one gallery page. It then reflects view-model state in the toolbar
 * subtitle and in two MotionLayout panels. onReceiveArguments asks the view model for the order
 * info, whose code and name build the subtitle. onConfigure resets the waiting banner and pushes
 * the pending photos, and the photosWaiting observer then shows their count. Both navigation hooks
 * return action-only directions that carry no arguments.
 */
package com.dorreto.monimobile.view.serviceorder.photo.gallery

import android.os.Bundle
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.navigation.NavDirections
import com.google.android.material.appbar.MaterialToolbar
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.view.serviceorder.base.UIServiceOrderPhotoBase
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderPhoto

class UIServiceOrderPhotoGallery : UIServiceOrderPhotoBase<ServiceOrder, VMServiceOrderPhoto>() {
    override fun onNavigatePhotoWait(): NavDirections {
        return UIServiceOrderPhotoGalleryDirections.actionUIServiceOrderPhotoGalleryToUIServiceOrderPhotoWait()
    }

    override fun onNavigateCamera(): NavDirections {
        return UIServiceOrderPhotoGalleryDirections.actionUIServiceOrderPhotoGalleryToUIServiceOrderCamera()
    }

    override fun onConfigureViewPager() {
        // Registers a single page factory, so the pager holds one UIServiceOrderPhotoGalleryMain
        // page.
        adapter.addCreator { UIServiceOrderPhotoGalleryMain() }
    }

    override fun getTitleToolbar() = getString(R.string.ph_so_uploaded_photo)

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        viewModelViewer.code.observe(viewLifecycleOwner) {
            if (it != null) {
                requireView()
                    .findViewById<MaterialToolbar>(R.id.tbServiceOrder)
                    .subtitle =
                    getString(R.string.wd_so_short) + " : " + it
            }
        }
        // Appends to whatever subtitle is already set. With code 42 and name Pump the result is
        // the short-label text followed by " : 42 - Pump", provided the code arrived first.
        viewModelViewer.name.observe(viewLifecycleOwner) {
            if (it != null) {
                requireView()
                    .findViewById<MaterialToolbar>(R.id.tbServiceOrder)
                    .subtitle = requireView()
                    .findViewById<MaterialToolbar>(R.id.tbServiceOrder)
                    .subtitle.toString() + " - " + it
            }
        }
        viewModel.photosWaiting.observe(viewLifecycleOwner) {
            if (it != null && it.size > 0) {
                // Any non-empty list slides the banner in; an empty or null list leaves it in the
                // start state that onConfigure set.
                requireView().findViewById<MotionLayout>(R.id.mlNotify).transitionToEnd()
                // Picks the singular string only for exactly one photo, so 3 gives "3 " followed
                // by the plural text.
                requireView().findViewById<TextView>(R.id.tvPhotoCount).setText("${it.size} " + if (it.size == 1) getString(R.string.ph_so_photo_waiting) else getString(
                    R.string.ph_so_photos_waiting
                ))
            }
        }
        viewModel.withoutPhotos.observe(viewLifecycleOwner) {
            // Only an explicit false reveals the option panel; null and true leave it as it is.
            if (it != null && !it) {
                requireView().findViewById<MotionLayout>(R.id.mlOption).transitionToEnd()
            }
        }
    }

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)
        serviceOrder =
            UIServiceOrderPhotoGalleryArgs.fromBundle(bundle).serviceOrder
        // Runs after serviceOrder is assigned; fromBundle throws if the order is missing or null,
        // so this call is never reached without one.
        viewModel.obtainInfo()
    }

    override fun onConfigure() {
        super.onConfigure()
        // Resets the banner before the update, so it shows only when the photosWaiting observer
        // sees a non-empty list.
        requireView().findViewById<MotionLayout>(R.id.mlNotify).transitionToStart()
        prepareServiceOrderViewerHolder()
        viewModel.updatePhotosWaiting(photosWaiting)
    }

    override fun getVMClass() = VMServiceOrderPhoto::class.java

    override fun onCleanViewModelAttributeOnCreate() = false

}
