/*
 * A pager screen for the one-camera layout that supplies its layout, its ViewPager2, the Layout1x1
 * mode, the page LiveData from currentPage1x1, and a factory that builds a UICamerasLayout1x1 for
 * each page.
 */
package com.dorreto.monimobile.view.camera

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.viewpager2.widget.ViewPager2
import com.dorreto.monimobile.R
import com.dorreto.monimobile.viewmodel.camera.VMCameras

class UICamerasPages1x1: UICamerasPagesBase() {
    override val resourceLayout: Int = R.layout.fragment_uicameras_pages1x1

    override fun getViewPager(): ViewPager2
        = requireView().findViewById(R.id.vpPages1x1)

    override val layout: VMCameras.Layout = VMCameras.Layout.Layout1x1

    override val pageLiveData: LiveData<Int?>
        get() = viewModel.currentPage1x1

    override fun onCreatorPage(page: Int): () -> Fragment {
        // Returns a lambda, so the page fragment is created only when the lambda is called.
        return { UICamerasLayout1x1.newInstance(page) }
    }
}
