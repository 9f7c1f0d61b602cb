/*
 * Hosts a ViewPager2 with one page fragment per page of cameras for one layout. The page count
 * follows the shared player list: each change rebuilds the adapter's creators from calcPages. Page
 * selection syncs both ways, since the view model's page LiveData moves the pager and swiping
 * reports the position back through updateCurrentPage, in both cases only while this layout is
 * active. A new adapter is created for each view and attached with the callback in
 * onConfigureViewModels, and both are detached in onDestroyView.
 */
package com.dorreto.monimobile.view.pendencies.camera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.viewpager2.widget.ViewPager2
import com.dorreto.monimobile.adapter.CreatorPageAdapter
import com.dorreto.monimobile.utils.CamerasUtils
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.pendencies.VMPendencyCameras

abstract class UIPendencyCameraBasePages<FRAGMENT_DATA_BINDING: ViewDataBinding>(): UIBase<VMPendencyCameras>() {

    private var _binding: FRAGMENT_DATA_BINDING? = null
    protected val binding get() = _binding

    abstract val layout: CamerasUtils.Layout
    /**
     * Observed to move the pager; null values are ignored.
     */
    protected abstract val pageLiveData: LiveData<Int?>
    abstract val resourceLayout: Int
    protected abstract val viewPager: ViewPager2?
    protected abstract fun onCreatorPage(page: Int): () -> Fragment

    override fun getVMClass(): Class<VMPendencyCameras>  = VMPendencyCameras::class.java
    override fun isVMShared(): Boolean = true
    override fun hideBottomBar(): Boolean = true
    override fun hideTopBar(): Boolean = true

    /**
     * Rebuilt for each view in onConfigureViewModels, so a restored pager always gets a fresh adapter.
     */
    private var pagerAdapter: CreatorPageAdapter? = null

    // ViewPager al que se asignó el adapter y se registró el callback
    private var attachedViewPager: ViewPager2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        pagerAdapter = CreatorPageAdapter(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = DataBindingUtil.inflate(inflater, resourceLayout, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        // Unregisters from the same pager the callback was registered on, then detaches the
        // adapter so the pager stops referencing it.
        attachedViewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        viewPager?.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // The pager is remembered so that onDestroyView unregisters from exactly this instance.
        viewPager.let { viewPager2 ->
            attachedViewPager = viewPager2
            pagerAdapter = CreatorPageAdapter(this)
            viewPager2?.adapter = pagerAdapter
        }

        /* Defino la cantidad de cámaras */
        viewModel.moniPlayers.observe(viewLifecycleOwner) { players ->
            players?.let { list ->
                createPages(amount = CamerasUtils.calcPages(layout, list.size))
            }
        }

        pageLiveData.observe(viewLifecycleOwner) { selectedCameraPage ->
            if (viewModel.layout.value == layout) {
                if (selectedCameraPage == null) {
                    return@observe
                }
                val page = selectedCameraPage
                attachedViewPager.let { viewPager2 ->
                    if (viewPager2?.currentItem != page) {
                        // Jumps without animation, and skips the call when the pager is already on
                        // that page.
                        viewPager2?.setCurrentItem(page, false)
                    }
                }
            }
        }
        // Registered only after the adapter and observers are in place.
        attachedViewPager?.registerOnPageChangeCallback(pageChangeCallback)
    }

    private fun createPages(amount: Int) {
        // Clearing first keeps pages from piling up when the list changes; an amount of 0 leaves
        // the adapter empty.
        pagerAdapter?.clear()
        (1 .. amount).forEach { cameraPage ->
            pagerAdapter?.addCreator(
                creator = onCreatorPage(cameraPage)
            )
        }
        pagerAdapter?.notifyDataSetChanged()
    }

    private val pageChangeCallback = object: ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The zero-based pager position is forwarded unchanged, and only while this layout is
            // active.
            if (viewModel.layout.value == layout) {
                viewModel.updateCurrentPage(page = position)
            }
            super.onPageSelected(position)
        }
    }

}
