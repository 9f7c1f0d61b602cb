/*
 * Abstract base screen that shows the camera pages of one layout in a ViewPager2 and shares one
 * VMCameras with other screens. The number of pages comes from the view model's player list, and
 * the adapter is rebuilt whenever that list changes. The current page is kept in step both ways:
 * the page LiveData moves the pager, and user swipes report back through updateCurrentPage. Both
 * directions act only while the view model's layout equals this screen's layout. The adapter is
 * made once in onCreate, attached in onConfigureViewModels and detached in onDestroyView.
 */
package com.dorreto.monimobile.view.camera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.viewpager2.widget.ViewPager2
import com.dorreto.monimobile.adapter.CreatorPageAdapter
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.camera.VMCameras

abstract class UICamerasPagesBase() : UIBase<VMCameras>() {

    override fun getVMClass() = VMCameras::class.java
    override fun isVMShared() = true

    private lateinit var viewPager: ViewPager2
    private lateinit var pagerAdapter: CreatorPageAdapter

    abstract val layout: VMCameras.Layout
    abstract protected fun getViewPager(): ViewPager2
    abstract protected val pageLiveData: LiveData<Int?>
    abstract protected fun onCreatorPage(page: Int): () -> Fragment
    abstract val resourceLayout: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        // Created before super.onCreate, so the adapter already exists when the base class's
        // onCreate runs; it lives as long as the fragment, not the view.
        pagerAdapter = CreatorPageAdapter(this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(resourceLayout, container, false)
    }

    override fun onDestroyView() {
        // Unregistering and nulling the adapter stops the old pager from being held after its view
        // is gone. The lateinit viewPager must have been set in onConfigureViewModels first.
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        getViewPager().adapter = null
        super.onDestroyView()
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        viewPager = getViewPager()
        viewPager.adapter = pagerAdapter

        viewModel.livePlayers.observe(viewLifecycleOwner) { players ->
            players?.let {
                // The page count comes from the view model for this layout and the number of
                // players. A null list leaves the current pages as they are.
                val pages = viewModel.calcPages(layout, it.count())
                createPages(pages)
            }
        }

        pageLiveData.observe(viewLifecycleOwner) { page ->
            if (viewModel.layout.value == layout && page != null) {
                if (viewPager.currentItem != page) {
                    viewPager.setCurrentItem(page, false)
                }
            }
        }

        viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * Rebuilds all pages from scratch. Creators get 1-based numbers while pager positions are
     * 0-based, so page 1 sits at position 0. An amount of 0 or less gives an empty range and no
     * pages.
     */
    private fun createPages(amount: Int) {
        pagerAdapter.clear()
        for (page in 1..amount) pagerAdapter.addCreator(onCreatorPage(page))
        pagerAdapter.notifyDataSetChanged()
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The guard keeps a pager for a layout that isn't currently selected from overwriting
            // the shared current page.
            if (viewModel.layout.value == layout) {
                viewModel.updateCurrentPage(position)
            }
            super.onPageSelected(position)
        }
    }
}
