/*
 * Shows a non-cancelable dialog whose pager walks the user through a series of location-permission
 * explanation pages. The pages are built each time onShow runs, from the permission state in the
 * activity-scoped settings view model. A presentation page always comes first and a conclusion
 * page always comes last. The location page and the background page sit between them, each only
 * when its permission reads as false. The conclusion page receives a callback that dismisses this
 * dialog, and a tab strip is linked to the pager as a position indicator.
 */
package com.dorreto.monimobile.view.sendcoordinates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.CreatorPageAdapter
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.settings.VMSettingsSendCoordinates

class UISendCoordinatesPermissionExplanationDialog : UICustomDialogBase(
    theme = R.style.AppTheme
) {
    /**
     * Scoped to the activity, so this dialog and its conclusion page read the same view model
     * instance.
     */
    private val vmSettingsSendCoordinates by lazy {
        ViewModelProvider(requireActivity()).get(VMSettingsSendCoordinates::class.java)
    }

    private var adapter: CreatorPageAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_dialog_send_coordinates_permission_explanation, container)
    }

    override fun onShow() {
        super.onShow()

        onConfigureViewPager()
    }

    override fun onConfigure() {
        super.onConfigure()

        requireView().findViewById<ImageButton>(R.id.ibClose).setOnClickListener { dismiss() }
    }

    private fun onConfigureViewPager() {
        isCancelable = false

        adapter = CreatorPageAdapter(this).apply {
            addCreator { UISendCoordinatesPermissionExplanationDialogPresentation() }
        }
        // Comparing with false means a null (not yet known) value leaves this page out, just like
        // a granted permission.
        if (vmSettingsSendCoordinates.hasPermission.value == false) {
            adapter?.addCreator { UISendCoordinatesPermissionExplanationDialogLocation() }
        }
        if (vmSettingsSendCoordinates.hasPermissionBackground.value == false) {
            adapter?.addCreator { UISendCoordinatesPermissionExplanationDialogBackground() }
        }
        adapter?.addCreator {
            UISendCoordinatesPermissionExplanationDialogConclusion().apply {
                // The conclusion page closes the dialog through this callback instead of holding a
                // reference to it.
                dismissCallback = { dismiss() }
            }
        }

        requireView().findViewById<ViewPager2>(R.id.vpPermissionExplanation).apply {
            adapter = this@UISendCoordinatesPermissionExplanationDialog.adapter
        }

        // The empty configuration lambda gives the tabs no title or icon, so they only mark the
        // current page.
        TabLayoutMediator(requireView().findViewById(R.id.tlIndicator), requireView().findViewById(R.id.vpPermissionExplanation)) { _, _ -> }.attach()
    }
}
