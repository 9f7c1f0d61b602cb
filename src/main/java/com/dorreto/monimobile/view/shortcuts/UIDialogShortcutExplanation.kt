/*
 * Shows a non-cancelable dialog that walks through two explanation pages, one on adding a shortcut
 * and one on using it, in a swipeable pager. A tab strip marks the current page. The close button
 * and the pager are wired from the base dialog's configure and show callbacks. The close button
 * clears the know-more flag on the activity-wide VMShortcut before dismissing, so the screen
 * behind can tell that the explanation is finished.
 */
package com.dorreto.monimobile.view.shortcuts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayoutMediator
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.CreatorPageAdapter
import com.dorreto.monimobile.databinding.FragmentDialogShortcutExplanationBinding
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.shortcut.VMShortcut

@Suppress("unused")
class UIDialogShortcutExplanation: UICustomDialogBase(theme = R.style.AppTheme) {
    private var _binding : FragmentDialogShortcutExplanationBinding? = null

    /**
     * Scoped to the activity rather than to this dialog, so the know-more flag set here reaches
     * the screen that opened the dialog.
     */
    private val viewModel: VMShortcut by lazy {
        ViewModelProvider(requireActivity())[VMShortcut::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_shortcut_explanation, container, false)
        return _binding?.root
    }

    override fun onConfigure() {
        super.onConfigure()
        configureToolbar()

    }

    private fun configureToolbar() {
        _binding?.ibClose?.setOnClickListener {
            // Clears the flag before dismissing, so the flag is already reset while the dialog is
            // closing.
            viewModel.setKnowMore(false)
            this.dismiss()
        }
    }

    override fun onShow() {
        super.onShow()
        onConfigureViewPager()
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps a destroyed view from being held. Every later use goes
        // through ?. and so does nothing once the view is gone.
        _binding = null
        super.onDestroyView()
    }

    //region UI
    private fun onConfigureViewPager() {
        this.setCancelable(false)
        // Each creator lambda builds a new page fragment when the adapter asks for it. The order
        // they are added sets the page order: add first, then use.
        adapter = CreatorPageAdapter(this)
        adapter?.addCreator { UIShortcutAddExplanation() }
        adapter?.addCreator { UIShortcutUseExplanation() }

        _binding?.vpShortcutExplanation?.adapter = adapter
        // The mediator runs only when both the tab layout and the pager exist. Its empty configure
        // lambda leaves the tabs without text, so they work as plain page dots.
        _binding?.tlIndicator?.let {
            _binding?.vpShortcutExplanation?.let { viewPager ->
                TabLayoutMediator(it, viewPager) { _, _ -> }.attach()
            }
        }
    }

    //endregion

    //region Properties
    private var adapter : CreatorPageAdapter? = null

    //endregion
}
