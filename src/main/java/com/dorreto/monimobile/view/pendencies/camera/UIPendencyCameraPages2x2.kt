/*
 * Hosts the pager for the 2x2 camera grid. It gives the shared pages base its layout resource,
 * grid kind, view pager and current-page live data, plus a factory that builds four-camera pages.
 */
package com.dorreto.monimobile.view.pendencies.camera

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.viewpager2.widget.ViewPager2
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUicamerasPages2x2Binding
import com.dorreto.monimobile.utils.CamerasUtils

class UIPendencyCameraPages2x2 : UIPendencyCameraBasePages<FragmentUicamerasPages2x2Binding>() {

    override val resourceLayout = R.layout.fragment_uicameras_pages2x2

    override val layout = CamerasUtils.Layout.Layout2x2

    /**
     * Each call of the returned lambda builds a new 2x2 page fragment; that fragment observes the
     * same currentPage2x2 value returned below.
     */
    override fun onCreatorPage(page: Int): () -> Fragment = {
        UIPendencyCameraLayout2x2.newInstance(page)
    }

    override val viewPager: ViewPager2? get() = binding?.vpPages2x2

    override val pageLiveData: LiveData<Int?> get() = viewModel.currentPage2x2
}
