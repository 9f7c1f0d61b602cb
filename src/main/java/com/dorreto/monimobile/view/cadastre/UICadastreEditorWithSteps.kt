/*
 * Builds an editor whose steps are pages of a ViewPager2, inside a layout that brings its own
 * toolbar, tab strip and error banner. UIBase runs onConfigure after onConfigureViewModels.
 * onConfigure creates the adapter, lets the subclass fill it through onConfigureViewPager, then
 * wires the tabs and the toolbar. Both the editor ViewModel and the VML ViewModel are taken from
 * the activity. Navigation and back presses only cancel through the ViewModel, and save messages
 * surface in the sliding banner.
 */
package com.dorreto.monimobile.view.cadastre

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.CreatorPageAdapter
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor

abstract class UICadastreEditorWithSteps<T : Model, VM : VMCadastreEditor<T>, VML : VMCadastre<T>> :
    UICadastreEditor<T, VM>() {
    /**
     * Adapter on charge of designing the pages of the viewpager
     */
    lateinit var adapter: CreatorPageAdapter

    /**
     * ViewModel containing all the data of the complete list
     */
    val viewModelList: VML by lazy {
        ViewModelProvider(requireActivity()).get(getVMLClass())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_uicadastre_editor_with_steps, container, false)
    }

    override fun onConfigure() {
        super.onConfigure()

        // adapter is lateinit and only exists from here on, so subclasses must not touch it in
        // onConfigureAttributes or onConfigureViewModels, which run earlier.
        adapter = CreatorPageAdapter(this)

        requireView().findViewById<ViewPager2>(R.id.vpEditor).adapter = adapter

        // The menu must be inflated before the save item can be enabled or disabled by the
        // validating observer.
        onConfigureToolbar()
        onConfigureStepsTab()

        toolbarEditor.setNavigationOnClickListener { onBackButton() }
        // Routing menu clicks through onOptionsItemSelected lets mnSave reach viewModel.save() in
        // UICadastreEditor.
        toolbarEditor.setOnMenuItemClickListener { onOptionsItemSelected(it) }
    }

    /**
     * Configuration of steps used on the creation of a resource. The tab layout is only shown
     * when the adapter has more than one page
     */
    private fun onConfigureStepsTab() {
        // Pages must be added first, since itemCount decides below whether tabs are shown.
        onConfigureViewPager()

        //Configuration of the tab layout
        if (adapter.itemCount > 1) {
            requireView().findViewById<TabLayout>(R.id.tlEditor).visibility = View.VISIBLE
            // The mediator builds one tab per page; with two pages, tab 0 gets the account icon
            // and tab 1 the camera icon.
            TabLayoutMediator(
                requireView().findViewById<TabLayout>(R.id.tlEditor),
                requireView().findViewById<ViewPager2>(R.id.vpEditor)
            ) { tab, position ->
                tab.setIcon(onConfigureTab(position))
                requireView().findViewById<ViewPager2>(R.id.vpEditor)
                    .setCurrentItem(tab.position, true)
            }.attach()
        }
        else {
            // With a single page no tabs are built and the strip takes no space.
            requireView().findViewById<TabLayout>(R.id.tlEditor).visibility = View.GONE
        }
    }

    /**
     * Defines the pages that adapter will contain
     */
    abstract fun onConfigureViewPager()

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // LiveData delivers only once the view lifecycle is started, after onViewCreated has run
        // onConfigure, so the menu is already inflated here.
        viewModel.validating.observe(viewLifecycleOwner) { validating ->
            toolbarEditor.menu.findItem(R.id.mnSave).isEnabled = !validating
        }
    }

    /**
     * Override if a tab requires specific icons
     */
    open fun onConfigureTab(position: Int): Drawable? {
        // Positions beyond 1 get no icon unless a subclass overrides this.
        return when (position) {
            0 -> {
                ResourcesCompat.getDrawable(resources, R.drawable.ic_account_outline, null)
            }
            1 -> {
                ResourcesCompat.getDrawable(resources, R.drawable.ic_camera, null)
            }
            else -> {
                null
            }
        }
    }

    /**
     * Configures the toolbar for this concrete UI
     */
    open fun onConfigureToolbar() {
        // The !! throws if getMenuResource returns null, so a subclass returning null must also
        // override this method.
        toolbarEditor.inflateMenu(getMenuResource()!!)
    }

    /**
     * The back button only cancels the edition through the ViewModel, without navigating back
     * directly
     */
    public override fun onBackButton() {
        viewModel.cancel()
    }

    override fun showErrorMessage(message: String) {
        // A blank message, for example an empty Save.Fail message, leaves the banner untouched.
        if (message.isNotBlank()) {
            val bannerError = requireView().findViewById<View>(R.id.bannerEditor)

            bannerError.findViewById<TextView>(R.id.tvMessage).setText(message)

            bannerError.findViewById<Button>(R.id.btFirst).setText(bannerError.resources.getString(R.string.gotit))
            bannerError.findViewById<Button>(R.id.btFirst).visibility = View.VISIBLE

            // The first button dismisses the banner by running the motion back to its start state.
            bannerError.findViewById<Button>(R.id.btFirst).setOnClickListener {
                (bannerError as MotionLayout).transitionToStart()
            }

            // INVISIBLE rather than GONE keeps the second button's space in the banner layout.
            bannerError.findViewById<Button>(R.id.btSecond).visibility = View.INVISIBLE
            (bannerError as MotionLayout).transitionToEnd()
        }
    }

    abstract fun getVMLClass(): Class<VML>

    override fun hideBottomBar() = true

    override fun hideTopBar() = true

    /**
     * The editor ViewModel is therefore looked up with the activity as owner, so fragments
     * requesting the same class get the same instance.
     */
    override fun isVMShared() = true

    //Getters
    val toolbarEditor: Toolbar
        get() = requireView().findViewById(R.id.toolbar)
}
