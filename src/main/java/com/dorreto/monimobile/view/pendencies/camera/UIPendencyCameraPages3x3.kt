/*
 * Supplies the 3x3 version of the paged camera view: the base class receives the layout resource,
 * the grid layout, a page fragment factory, the pager from the binding and the page LiveData.
 */
package com.dorreto.monimobile.view.pendencies.camera

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.viewpager2.widget.ViewPager2
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUicamerasPages3x3Binding
import com.dorreto.monimobile.utils.CamerasUtils

class UIPendencyCameraPages3x3 :
    UIPendencyCameraBasePages<FragmentUicamerasPages3x3Binding>() {
    override val resourceLayout = R.layout.fragment_uicameras_pages3x3
    override val layout = CamerasUtils.Layout.Layout3x3

    /**
     * Returns a factory, not a fragment: each call to the lambda builds a new
     * UIPendencyCameraLayout3x3 for that page index.
     */
    override fun onCreatorPage(page: Int): () -> Fragment = {
        UIPendencyCameraLayout3x3.newInstance(page)
    }

    override val viewPager: ViewPager2? get() = binding?.vpPages3x3

    override val pageLiveData: LiveData<Int?> get() = viewModel.currentPage3x3
}
