/*
 * Adds tab-driven steps and photo removal to the viewer. Selecting a tab passes its position to
 * the view model as the current step. Back clears the step with null before the base unload runs.
 * deletePhoto removes a code's image folder and clears the view model's deleted code.
 */
package com.dorreto.monimobile.view.realty.base

import com.google.android.material.tabs.TabLayout
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.utils.FileUtils
import com.dorreto.monimobile.viewmodel.realty.base.VMListBase
import com.dorreto.monimobile.viewmodel.realty.base.VMViewerBaseWithPhoto

abstract class UIViewerBaseWithPhoto<T : Model, VMV : VMViewerBaseWithPhoto<T>, VML : VMListBase<T>> :
    UIViewerBase<T, VMV, VML>() {
    override fun onConfigure() {
        super.onConfigure()
        requireView().findViewById<TabLayout>(R.id.tlViewer).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab is ignored and leaves the step unchanged.
                tab?.let {
                    viewModel.setStep(it.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun onBackButton() {
        viewModel.setStep(null)
        super.onBackButton()
    }

    fun deletePhoto(code: Int) {
        // For code 12 the folder is "<filesDir>/image/12/".
        FileUtils.deleteDirectory("${requireContext().filesDir?.path}/image/${code}/")
        viewModel.fillCodeDeleted(null)
    }
}
