/*
 * A pager screen for the 3x3 layout that supplies its layout, its ViewPager2, the Layout3x3 mode,
 * the page LiveData from currentPage3x3, and a factory for UICamerasLayout3x3 pages.
 */
package com.dorreto.monimobile.view.camera

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.viewpager2.widget.ViewPager2
import com.dorreto.monimobile.R
import com.dorreto.monimobile.viewmodel.camera.VMCameras

class UICamerasPages3x3 : UICamerasPagesBase() {
    override val resourceLayout: Int = R.layout.fragment_uicameras_pages3x3

    override fun getViewPager(): ViewPager2
        = requireView().findViewById(R.id.vpPages3x3)

    override val layout: VMCameras.Layout = VMCameras.Layout.Layout3x3

    override val pageLiveData: LiveData<Int?>
        get() = viewModel.currentPage3x3

    override fun onCreatorPage(page: Int): () -> Fragment {
        return {
            // Logs under the tag TESTE each time the lambda runs, which is each time a page
            // fragment is built.
            Log.d("TESTE", "UICamerasLayout3x3.newInstance($page)")
            UICamerasLayout3x3.newInstance(page)
        }
    }
}
