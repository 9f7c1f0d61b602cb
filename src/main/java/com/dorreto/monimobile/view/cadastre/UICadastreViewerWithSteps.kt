/*
 * A viewer fragment base that shows a record's pages in a ViewPager2, with optional icon tabs, a
 * toolbar of its own and a MotionLayout error banner. onConfigure sets up these parts in a fixed
 * order. It creates the adapter and attaches it to the pager, then inflates the toolbar menu and
 * builds the pages and tabs. It then applies edit and delete permissions to the menu and wires the
 * toolbar clicks. The order matters: pages are added only after the adapter exists, and menu items
 * are looked up only after the menu is inflated.
 */
package com.dorreto.monimobile.view.cadastre

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.CreatorPageAdapter
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer

abstract class UICadastreViewerWithSteps<T : Model, VM : VMCadastreViewer<T>, VML : VMCadastre<T>> : UICadastreViewer<T, VM>() {

    /**
     * This is assigned in onConfigure. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter : CreatorPageAdapter

    abstract fun getVMLClass() : Class<VML>
    /**
     * It is activity-scoped and lazy, like the viewer view model from getVMClass.
     */
    protected val viewModelList : VML by lazy {
        ViewModelProvider(requireActivity()).get(getVMLClass())
    }

    /**
     * It is looked up again on each read through requireView, so it is valid only while the
     * fragment's view exists.
     */
    val toolbarViewer: Toolbar
        get() = requireView().findViewById<MaterialToolbar>(R.id.toolbar)


    override fun isVMShared(): Boolean {
        return true
    }

    override fun hideTopBar(): Boolean {
        return true
    }

    override fun hideBottomBar(): Boolean {
        return true
    }



    open fun onConfigurePermissions() {
        // This depends on onConfigureToolbar having inflated the menu. If findItem finds no item
        // it returns null, and setting isVisible then throws.
        toolbarViewer.menu.findItem(R.id.mnEdit).isVisible = viewModel.canEdit
        toolbarViewer.menu.findItem(R.id.mnErase).isVisible = viewModel.canDelete
     }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_uicadastre_viewer_with_steps, container, false)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        menu.findItem(R.id.mnSave)
    }



    abstract fun onConfigureViewPager()


    override fun onConfigure() {
        super.onConfigure()
        adapter = CreatorPageAdapter(this)
        requireView().findViewById<ViewPager2>(R.id.vpViewer).adapter = adapter

        // This must come before onConfigurePermissions, which looks up mnEdit and mnErase in this
        // menu.
        onConfigureToolbar()

        onConfigureStepsTab()
        onConfigurePermissions()

        toolbarViewer.setNavigationOnClickListener {
            onBackButton()
        }

        // The menu is inflated straight into the toolbar, so its clicks are passed by hand to the
        // fragment's onOptionsItemSelected.
        toolbarViewer.setOnMenuItemClickListener {
            onOptionsItemSelected(it)
        }

     }


    private fun onConfigureStepsTab() {
        // The itemCount check below reads what this abstract call put into the adapter.
        onConfigureViewPager ()
        // Tabs appear only with two or more pages. For example, with 2 pages the tabs get the
        // icons from onConfigureTab(0) and onConfigureTab(1). With 0 or 1 page the tab bar is set
        // to GONE.
        if (adapter.itemCount > 1) {
            TabLayoutMediator(
                requireView().findViewById(R.id.tlViewer), requireView().findViewById(R.id.vpViewer)
            ) { tab, position ->
                // Styling each tab here
                tab.setIcon(
                    onConfigureTab (position)
                )
                requireView().findViewById<ViewPager2>(R.id.vpViewer).setCurrentItem(tab.position, true)
            }.attach()
        }
        else {
            requireView().findViewById<TabLayout>(R.id.tlViewer).visibility = View.GONE
        }
    }


    /**
     * By default only positions 0 and 1 have icons. Any later tab gets null and so shows no icon.
     */
    open fun onConfigureTab(position: Int) : Drawable? {
        return when (position) {
            0 -> ResourcesCompat.getDrawable(resources, R.drawable.ic_account_outline, null)
            1 -> ResourcesCompat.getDrawable(resources, R.drawable.ic_camera, null)
            else -> null
        }
    }

    open fun onConfigureToolbar() {
        // The !! throws if getMenuResource returns null.
        toolbarViewer.inflateMenu(getMenuResource()!!)
    }



    open override fun showErrorMessage(message: String) {
        // A blank message shows no banner.
        if (message.isNotBlank()) {
            // bannerViewer must be a MotionLayout, because both casts below depend on it.
            requireView().findViewById<View>(R.id.bannerViewer).apply banner@{

                findViewById<TextView>(R.id.tvMessage).text = message
                findViewById<Button>(R.id.btFirst).apply {
                    text =
                        this@banner.resources.getString(R.string.gotit)
                    visibility = View.VISIBLE
                    setOnClickListener {
                        (this@banner as MotionLayout).transitionToStart()
                    }
                }

                // INVISIBLE hides the second button but keeps its space in the layout, unlike
                // GONE.
                findViewById<Button>(R.id.btSecond).visibility =
                    View.INVISIBLE
                (this@banner as MotionLayout).transitionToEnd()
            }
        }
    }


}
