/*
 * Lists access rules in a RecyclerView with pull-to-refresh and swipe-to-delete, filling hooks
 * that the inherited list screen calls. configureSwipeDelete reads the binding, so it needs
 * onCreateView to have run first. Swiping a row does not delete it; it opens a confirmation dialog
 * for that row's rule. Both the top bar and the bottom bar are hidden on this screen.
 */
package com.dorreto.monimobile.view.realty.accessrule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.AccessRulesAdapter
import com.dorreto.monimobile.databinding.FragmentUiaccessRulesBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.Rules
import com.dorreto.monimobile.view.realty.SwipeDelete
import com.dorreto.monimobile.view.realty.base.UIListBase
import com.dorreto.monimobile.viewmodel.realty.base.VMEditorBase
import com.dorreto.monimobile.viewmodel.realty.base.VMListBase
import com.dorreto.monimobile.viewmodel.realty.base.VMViewerBase

abstract class UIAccessRules<T : Rules, VML : VMListBase<T>, VMV : VMViewerBase<T>, VME : VMEditorBase<T>> : UIListBase<T, VML, VMV, VME>() {

    /**
     * Valid only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentUiaccessRulesBinding? = null
    protected val binding
        get() = _binding!!
    /**
     * Assigned in configureSwipeDelete; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var swipeToDelete: SwipeDelete<AccessRulesAdapter<T>.ViewHolder>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uiaccess_rules, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        binding.viewModel = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * Gives the inherited list logic the refresh layout from this screen's binding.
     */
    override fun swipeRefresh(): SwipeRefreshLayout = binding.swRefresh

    override fun configureSwipeDelete() {
        val context = requireContext()
        swipeToDelete = object : SwipeDelete<AccessRulesAdapter<T>.ViewHolder>(context) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The cast requires every row in rvRules to be an AccessRulesAdapter ViewHolder;
                // the rule is read from the holder, not by adapter position.
                val accessRule = (viewHolder as AccessRulesAdapter<T>.ViewHolder).accessRule
                // Only asks for confirmation here; whether the rule is removed depends on
                // openDialogDelete.
                openDialogDelete(accessRule, getString(R.string.ph_comm_dlg_delete_access_rules_title),
                    getString(R.string.ph_comm_dlg_delete_access_rules_body))
                // Detach and re-attach so the swiped row is drawn back in place
                itemTouchHelper.attachToRecyclerView(null)
                itemTouchHelper.attachToRecyclerView(binding.rvRules)
            }
        }
        // Each call builds a new helper and stores it in the inherited itemTouchHelper field,
        // which the swipe callback above then uses to reattach.
        itemTouchHelper = ItemTouchHelper(swipeToDelete)
        itemTouchHelper.attachToRecyclerView(binding.rvRules)
    }

    /**
     * Returning true hides the bottom bar; hideTopBar below does the same for the top bar.
     */
    override fun hideBottomBar(): Boolean = true

    override fun hideTopBar(): Boolean = true

}
