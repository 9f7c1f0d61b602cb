/*
 * Dialog that shows one page, UIServiceOrderPhotoViewerMain, in its pager and hides the service
 * order toolbar. Its observers still build the toolbar subtitle from the view model's code and
 * name. When the view is destroyed, it clears the view model's opening-edition flag.
 */
package com.dorreto.monimobile.view.serviceorder.photo

import android.os.Bundle
import android.view.View
import com.google.android.material.appbar.MaterialToolbar
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.view.serviceorder.base.UIServiceOrderDialogBase
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderPhoto

class UIServiceOrderPhotoViewer : UIServiceOrderDialogBase<ServiceOrder, VMServiceOrderPhoto>() {

    override fun onConfigureViewPager() {
        adapter.addCreator {
            UIServiceOrderPhotoViewerMain()
        }
    }

    override fun getTitleToolbar(): String {
        return getString(R.string.ph_so_local_photo)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar is hidden, but the observers in onConfigureViewModels still write its
        // subtitle.
        requireView().findViewById<MaterialToolbar>(R.id.tbServiceOrder).visibility = View.GONE
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        viewModelViewer.code.observe(viewLifecycleOwner) {
            // Each code emission replaces the whole subtitle, which drops any name appended
            // earlier.
            requireView().findViewById<MaterialToolbar>(R.id.tbServiceOrder).subtitle =
                getString(R.string.wd_so_short) + " : " + it
        }

        viewModelViewer.name.observe(viewLifecycleOwner) {
            val toolbar = requireView().findViewById<MaterialToolbar>(R.id.tbServiceOrder)
            // Appends to the current subtitle, so code must be set first. For example, code 12
            // then name Ana gives the label text followed by " : 12 - Ana". Each further name
            // emission appends another " - name".
            toolbar.subtitle = toolbar.subtitle.toString() + " - " + it
        }
    }

    override fun onDestroyView() {
        // Clears the flag whenever the dialog's view is destroyed, whichever way it is closed.
        viewModel.setOpeningEdition(false)
        super.onDestroyView()
    }

    override fun getVMClass(): Class<VMServiceOrderPhoto> {
        return VMServiceOrderPhoto::class.java
    }
}
