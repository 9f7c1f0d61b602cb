/*
 * Page that lists a service order's history in a RecyclerView backed by
 * VMServiceOrderVisualizationDetails. onCreateView inflates the data-binding layout.
 * onConfigureAttributes then wires the list adapter, the swipe-to-refresh controller and a retry
 * button, and onConfigureViewModels pushes each history emission into the adapter. The binding and
 * adapter exist only between onCreateView and onDestroyView. Swiping calls refreshInfo, and the
 * spinner follows executingRefresh.
 */
package com.dorreto.monimobile.view.serviceorder.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.serviceorder.ServiceOrderHistoryAdapter
import com.dorreto.monimobile.databinding.FragmentUiserviceOrderVisualizationDetailsBinding
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.ui.touch.GestureDragDownController
import com.dorreto.monimobile.view.cadastre.UICadastreStepViewer
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderVisualizationDetails

class UIServiceOrderVisualizationDetailsMain : UICadastreStepViewer<ServiceOrder, VMServiceOrderVisualizationDetails>() {

    override fun getVMClass(): Class<VMServiceOrderVisualizationDetails> = VMServiceOrderVisualizationDetails::class.java

    private var _adapter: ServiceOrderHistoryAdapter? = null

    private var _binding: FragmentUiserviceOrderVisualizationDetailsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        _binding = DataBindingUtil.inflate<FragmentUiserviceOrderVisualizationDetailsBinding>(
            inflater,
            R.layout.fragment_uiservice_order_visualization_details,
            container,
            false)

        return binding.root
    }

    /**
     * Any read before onCreateView or after onDestroyView throws, because of the !!.
     */
    private val binding: FragmentUiserviceOrderVisualizationDetailsBinding
        get() = _binding!!

    override fun onDestroyView() {
        // The view model is detached from the layout first, and then both references are nulled so
        // the destroyed view is not kept alive.
        _binding?.viewModel = null

        _binding = null
        _adapter = null

        super.onDestroyView()
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()

        // viewLifecycleOwner is valid only once the view exists, so this setup must run after
        // onCreateView.
        _gestureDragDownController.initialize(viewLifecycleOwner)

        _adapter = ServiceOrderHistoryAdapter()
        binding.rvHistoric.layoutManager = LinearLayoutManager(activity)
        binding.rvHistoric.adapter = _adapter

        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

         binding.fbNotGetHistory.setOnClickListener {
             // Gives the user a manual way to retry loading the history.
             viewModel.retryLoad()
         }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        viewModel.historic.observe(viewLifecycleOwner, { historics ->
            historics?.let {
                // Null emissions are skipped, so the list keeps whatever it last showed.
                _adapter?.submitList(it)
            }

        })
    }

    /**
     * Its overrides read binding and viewModel only when called, so the object can be created with
     * the fragment but works only while the view exists.
     */
    private var _gestureDragDownController = object : GestureDragDownController() {
        override val swipeRefreshLayout: SwipeRefreshLayout get() = binding.swRefresh

        override val onSwipeRefreshListener: () -> Unit  get() = {
            viewModel.refreshInfo()
        }

        override val refreshing: LiveData<Boolean> get() = viewModel.executingRefresh

        override fun isEnabledLiveDataSwipe(): LiveData<Boolean>? = null
    }
}
