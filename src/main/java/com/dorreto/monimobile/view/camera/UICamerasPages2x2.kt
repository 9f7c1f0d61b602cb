/*
 * A pager screen for the 2x2 layout that supplies its layout, its ViewPager2, the Layout2x2 mode,
 * the page LiveData from currentPage2x2, and a factory for UICamerasLayout2x2 pages.
 */
package com.dorreto.monimobile.view.camera

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.viewpager2.widget.ViewPager2
import com.dorreto.monimobile.R
import com.dorreto.monimobile.viewmodel.camera.VMCameras

class UICamerasPages2x2 : UICamerasPagesBase() {
    override val resourceLayout: Int = R.layout.fragment_uicameras_pages2x2

    override fun getViewPager(): ViewPager2
        = requireView().findViewById(R.id.vpPages2x2)

    override val layout: VMCameras.Layout = VMCameras.Layout.Layout2x2

    override val pageLiveData: LiveData<Int?>
        get() = viewModel.currentPage2x2

    override fun onCreatorPage(page: Int): () -> Fragment {
        return {
            // Logs under the tag TESTE each time the lambda runs, which is each time a page
            // fragment is built.
            Log.d("TESTE", "UICamerasPages2x2.newInstance($page)")
            UICamerasLayout2x2.newInstance(page)
        }
    }
}
