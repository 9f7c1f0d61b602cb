/*
 * Hosts the pager for the 1x1 camera grid. It gives the shared pages base its layout resource,
 * grid kind, view pager and current-page live data, plus a factory that builds each page.
 */
package com.dorreto.monimobile.view.pendencies.camera

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.viewpager2.widget.ViewPager2
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUicamerasPages1x1Binding
import com.dorreto.monimobile.utils.CamerasUtils

class UIPendencyCameraPages1x1 : UIPendencyCameraBasePages<FragmentUicamerasPages1x1Binding>() {

    override val resourceLayout = R.layout.fragment_uicameras_pages1x1

    override val layout = CamerasUtils.Layout.Layout1x1

    /**
     * Each call of the returned lambda builds a new single-camera page fragment for the given page
     * number.
     */
    override fun onCreatorPage(page: Int): () -> Fragment = {
        UIPendencyCameraLayout1x1.newInstance(page)
    }

    override val viewPager: ViewPager2? get() = binding?.vpPages1x1

    override val pageLiveData: LiveData<Int?> get() = viewModel.currentPage1x1
}
