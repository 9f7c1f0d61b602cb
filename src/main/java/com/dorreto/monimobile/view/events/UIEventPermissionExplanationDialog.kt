/*
 * A full-screen dialog that explains location permissions across a ViewPager2 of pages chosen from
 * the current permission state. It always shows a presentation page and a conclusion page. Between
 * them it adds a location page when that permission is false, and a background page when
 * background location is false and location requests are pending. The conclusion page receives a
 * dismiss hook and the permission result callback, so the results reach the caller. A TabLayout
 * attached to the pager serves as its page indicator.
 */
package com.dorreto.monimobile.view.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.CreatorPageAdapter
import com.dorreto.monimobile.utils.PermissionUtils
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.events.VMEvents

class UIEventPermissionExplanationDialog: UICustomDialogBase(theme = R.style.AppTheme) {

    private var adapter: CreatorPageAdapter? = null

    private val vmEvents by lazy {
        ViewModelProvider(this.requireActivity()).get(VMEvents::class.java)
    }

    /**
     * Read when the conclusion page is created, so the caller must set it before that page is
     * built for the results to reach it.
     */
    var permissionResultCallback: ((Map<String, PermissionUtils.Result>) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dialog_event_permission_explanation, container)
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        onConfigureViewPager()
    }

    override fun onConfigure() {
        super.onConfigure()

        // requireView throws if called before the view exists.
        requireView().findViewById<ImageButton>(R.id.ibClose).setOnClickListener {
            dismiss()
        }
    }

    private fun onConfigureViewPager(){

        // Example: with location granted, background location false and requestUserLocation at 2,
        // the pages are presentation, background and conclusion. A null permission value fails the
        // == false test, so its page is skipped.
        adapter = CreatorPageAdapter(this).also {
            it.addCreator { UIEventPermissionExplanationDialogPresentation() }
            if(vmEvents.permissionLocation.value == false)
                it.addCreator { UIEventPermissionExplanationDialogLocation() }
            if(vmEvents.backgroundLocation.value == false && vmEvents.requestUserLocation > 0)
                it.addCreator { UIEventPermissionExplanationDialogBackground() }
            it.addCreator { UIEventPermissionExplanationDialogConclusion().apply {
                    this.dismissCallback = { this@UIEventPermissionExplanationDialog.dismiss() }
                    this.permissionResultCallback = this@UIEventPermissionExplanationDialog.permissionResultCallback
                }
            }
        }

        requireView().findViewById<ViewPager2>(R.id.vpPermissionExplanation).adapter = adapter

        // The empty tab configurer leaves every tab unlabelled, so the tabs act only as page dots.
        // attach() throws if the pager has no adapter, so this call must follow the adapter
        // assignment.
        TabLayoutMediator(
            requireView().findViewById<TabLayout>(R.id.tlIndicator),
            requireView().findViewById<ViewPager2>(R.id.vpPermissionExplanation)) { _, _ -> }.attach()

    }

}
