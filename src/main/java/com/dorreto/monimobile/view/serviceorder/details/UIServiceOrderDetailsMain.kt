/*
 * Renders the service order's main detail page from a data-binding layout bound to the shared
 * VMServiceOrderDetails, plus a RecyclerView of the order's events. For the situation, sector and
 * user sections, a global-layout listener is registered once that section's data is non-null. On
 * each layout pass the listener compares a bottom-limit view with a minimum-height guideline and
 * reports to the view model whether the section should be expandable. Listeners are removed when
 * their data turns null and again in onDestroyView, before the binding is dropped.
 */
package com.dorreto.monimobile.view.serviceorder.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.serviceorder.ServiceOrderEventsAdapter
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderDetailsBinding
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.view.cadastre.UICadastreStepViewer
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderDetails

class UIServiceOrderDetailsMain: UICadastreStepViewer<ServiceOrder, VMServiceOrderDetails>()
{
    /**
     * Non-null only between onCreateView and onDestroyView, which is why every access goes through
     * ?.
     */
    private var _binding: FragmentUiserviceOrderDetailsBinding? = null
    /**
     * Created in onConfigureAttributes, attached to rvEvents in onConfigureRecyclerView, and fed
     * lists by the events observer.
     */
    private var _adapter: ServiceOrderEventsAdapter? = null
    /**
     * Each listener field also acts as a flag: non-null means a listener is registered on its text
     * view. The reference is kept so the same instance can be removed later.
     */
    private var treeViewListenerSituation: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var treeViewListenerSector: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var treeViewListenerUser: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun getVMClass(): Class<VMServiceOrderDetails> {
        return VMServiceOrderDetails::class.java
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container.
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_uiservice_order_details,
            container,
            false
        )

        return _binding?.root
    }

    override fun onDestroyView() {
        // Listeners are removed while _binding still holds the views; once it is nulled, the views
        // and their observers are no longer reachable.
        _binding?.rvEvents?.adapter = null
        _binding?.tvSituation?.viewTreeObserver?.removeOnGlobalLayoutListener(treeViewListenerSituation)
        _binding?.tvSector?.viewTreeObserver?.removeOnGlobalLayoutListener(treeViewListenerSector)
        _binding?.tvUser?.viewTreeObserver?.removeOnGlobalLayoutListener(treeViewListenerUser)
        treeViewListenerSituation = null
        treeViewListenerSector = null
        treeViewListenerUser = null
        _adapter = null
        _binding = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.apply {
            // Binding observes LiveData with the view as owner, so bound expressions update
            // only while it is active.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@UIServiceOrderDetailsMain.viewModel
        }
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()

        _adapter = ServiceOrderEventsAdapter()

        // Starts loading the events; the events observer below hands each non-null list to the
        // adapter.
        viewModel.loadEvents()
    }


    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // Each section becomes expandable once its text reaches the minimum-height guideline
        viewModel.situationNote.observe(viewLifecycleOwner) {situation ->
            if(situation != null && treeViewListenerSituation == null) {
                _binding?.tvSituationBottomLimit?.let { bottomLimit ->
                    treeViewListenerSituation = ViewTreeObserver.OnGlobalLayoutListener {
                        _binding?.gdSituationMinHeight?.let {
                            // Example: if the bottom limit sits at 480 px and the guideline at 400
                            // px, expansion is enabled; at 300 px it is disabled. The check runs
                            // on every layout pass, so it follows text changes.
                            viewModel.setExpandSituation(bottomLimit.bottom >= it.bottom)
                        }
                    }
                    _binding?.tvSituation?.viewTreeObserver?.addOnGlobalLayoutListener(treeViewListenerSituation)
                }
            }
            else if((situation == null) && (treeViewListenerSituation != null)) {
                // Removal clears the field, so a later non-null value registers a new listener.
                _binding?.tvSituation?.viewTreeObserver?.removeOnGlobalLayoutListener(treeViewListenerSituation)
                treeViewListenerSituation = null
            }
        }

        // Same register-once and remove-on-null pattern as the situation note, using the sector
        // views.
        viewModel.sectors.observe(viewLifecycleOwner) {sector ->
            if(sector != null && treeViewListenerSector == null) {
                _binding?.tvSectorBottomLimit?.let { bottomLimit ->
                    treeViewListenerSector = ViewTreeObserver.OnGlobalLayoutListener {
                        _binding?.gdSectorMinHeight?.let {
                            viewModel.setExpandSectors(bottomLimit.bottom >= it.bottom)
                        }
                    }

                    _binding?.tvSector?.viewTreeObserver?.addOnGlobalLayoutListener(treeViewListenerSector)
                }
            }
            else if((sector == null) && (treeViewListenerSector != null)) {
                _binding?.tvSector?.viewTreeObserver?.removeOnGlobalLayoutListener(treeViewListenerSector)
                treeViewListenerSector = null
            }
        }

        // Same pattern again, using the user views.
        viewModel.users.observe(viewLifecycleOwner) {user ->
            if(user != null && treeViewListenerUser == null) {
                _binding?.tvUserBottomLimit?.let { bottomLimit ->
                    treeViewListenerUser = ViewTreeObserver.OnGlobalLayoutListener {
                        _binding?.gdUserMinHeight?.let {
                            viewModel.setExpandUsers(bottomLimit.bottom >= it.bottom)
                        }
                    }

                    _binding?.tvUser?.viewTreeObserver?.addOnGlobalLayoutListener(treeViewListenerUser)
                }
            }
            else if((user == null) && (treeViewListenerUser != null)) {
                _binding?.tvUser?.viewTreeObserver?.removeOnGlobalLayoutListener(treeViewListenerUser)
                treeViewListenerUser = null
            }
        }

        viewModel.events.observe(viewLifecycleOwner) {events ->
            events?.let {
                // A null list is ignored, so the adapter keeps showing its previous list.
                _adapter?.submitList(it)
            }
        }
    }

    override fun onConfigure() {
        super.onConfigure()

        onConfigureRecyclerView()
    }

    private fun onConfigureRecyclerView() {
        // view!! throws unless the view exists, so this must run only while the view is alive.
        view!!.findViewById<RecyclerView>(R.id.rvEvents).layoutManager = LinearLayoutManager(activity)
        view!!.findViewById<RecyclerView>(R.id.rvEvents).adapter = _adapter
    }
}
