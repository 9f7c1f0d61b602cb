/*
 * Shows a service order's local photos in a single-page pager, using VMServiceOrderPhoto for state
 * and sending the user to the camera or the waiting-photos screen. onReceiveArguments unpacks the
 * service order from the navigation bundle and loads it into the view model, and onConfigure
 * pushes photosWaiting into it. Observers on that view model then drive the screen: the waiting
 * list animates a notification, code and name build the toolbar subtitle, and the navigateOnReturn
 * flag triggers a single jump to the waiting screen.
 */
package com.dorreto.monimobile.view.serviceorder.photo

import android.os.Bundle
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.view.serviceorder.base.UIServiceOrderPhotoBase
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderPhoto

class UIServiceOrderPhoto: UIServiceOrderPhotoBase<ServiceOrder, VMServiceOrderPhoto>() {

    override fun getVMClass(): Class<VMServiceOrderPhoto>
        = VMServiceOrderPhoto::class.java
    override fun onNavigatePhotoWait(): NavDirections {
        return UIServiceOrderPhotoDirections.actionUIServiceOrderPhotoToUIServiceOrderPhotoWait()
    }


    override fun onNavigateCamera(): NavDirections {
        return UIServiceOrderPhotoDirections.actionUIServiceOrderPhotoToUIServiceOrderCamera()
    }

    override fun onConfigureViewPager() {
        adapter.addCreator { UIServiceOrderPhotoMain() }
    }

    override fun getTitleToolbar(): String
        = getString(R.string.ph_so_local_photo)


    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // Mostrar notificação das fotos em espera

        viewModel.photosWaiting.observe(viewLifecycleOwner) { photosList ->
            photosList?.let {

                // A non-empty list plays the notification to its end state and writes the count:
                // exactly one picks the singular string, and 3 gives "3 " followed by the plural
                // string.
                if (it.size > 0) {

                    view!!.findViewById<MotionLayout>(R.id.mlNotify).transitionToEnd()

                    view!!.findViewById<TextView>(R.id.tvPhotoCount).text =
                        "${it.size} ${
                            if (it.size == 1) {
                                getString(R.string.ph_so_photo_waiting)
                            } else {
                                getString(R.string.ph_so_photos_waiting)
                            }
                        }"
                }
                else
                {
                    // An empty list puts the notification back at its start state without
                    // animating.
                    view!!.findViewById<MotionLayout>(R.id.mlNotify).progress = 0f
                }
            }
        }

        viewModelViewer.code.observe(viewLifecycleOwner) { code ->
            code?.let {
                view!!.findViewById<MaterialToolbar>(R.id.tbServiceOrder).subtitle =
                    "${getString(R.string.wd_so_short)} : $it"
            }
        }
        viewModelViewer.name.observe(viewLifecycleOwner) { name ->
            name?.let {
                view!!.findViewById<MaterialToolbar>(R.id.tbServiceOrder).let {
                    // Appends to the subtitle the code observer wrote, giving "<short label> :
                    // <code> - <name>", so the result depends on code having been set first.
                    it.subtitle = "${it.subtitle} - $name"
                }
            }
        }

        viewModel.navigateOnReturn.observe(viewLifecycleOwner) {
            it?.let {
                if (it) {
                    // The flag is cleared before navigating because LiveData hands its latest
                    // value to each new observer, so a still-true flag would navigate again once
                    // this view is recreated.
                    viewModel.setNavigateOnReturn(false)
                    findNavController().navigate(onNavigatePhotoWait())
                }
            }
        }
    }

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)
        serviceOrder = UIServiceOrderPhotoArgs.fromBundle(bundle).serviceOrder
        viewModel.load(serviceOrder)
    }

    override fun onConfigure() {
        super.onConfigure()
        prepareServiceOrderViewerHolder()
        viewModel.updatePhotosWaiting(photosWaiting)
    }
}
