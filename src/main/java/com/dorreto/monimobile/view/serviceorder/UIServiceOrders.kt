/*
 * Shows the list of service orders in one of two modes, execution or visualization, depending on
 * which of two permissions the current session holds. onConfigureAttributes picks the mode and
 * builds the adapter. onConfigure attaches that adapter and wires the refresh, retry and
 * filter-drawer controls. onConfigureViewModels observes the shared view model's LiveData to
 * render the list, progress, errors and the active filter chip, and it opens the viewer screen.
 * Both _binding and _adapter exist only while the view does and are cleared in onDestroyView.
 * onConfigureRecyclerView attaches whatever _adapter holds when it runs, so the list only gets an
 * adapter if onConfigureAttributes ran first.
 */
package com.dorreto.monimobile.view.serviceorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.serviceorder.ServiceOrdersAdapter
import com.dorreto.monimobile.databinding.FragmentUiserviceOrdersBinding
import com.dorreto.monimobile.holder.ServiceOrdersHolder
import com.dorreto.monimobile.model.permission.Permission
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.view.cadastre.UICadastreWithViewer
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrder
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrders
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UIServiceOrders : UICadastreWithViewer<ServiceOrder, VMServiceOrders, VMServiceOrderViewer>() {
    private var _binding: FragmentUiserviceOrdersBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    override fun getVMClass(): Class<VMServiceOrders> = VMServiceOrders::class.java
    override fun getVMVClass(): Class<VMServiceOrderViewer> = VMServiceOrderViewer::class.java
    override fun hideTopBar() = true
    override fun isVMShared() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uiservice_orders, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout's LiveData bindings only update while a lifecycle owner is set.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Runs on every view creation, so returning to this screen reloads the list.
        viewModel.loadAll()
    }

    override fun onDestroyView() {
        // The adapter must be detached before _binding is nulled, since clearRecyclerViewAdapter
        // reaches the RecyclerView through binding.
        clearRecyclerViewAdapter()
        _binding?.viewModel = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * Replaced on each onConfigureAttributes call and dropped in clearRecyclerViewAdapter.
     */
    private var _adapter: ServiceOrdersAdapter? = null

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()

        // If there is no session yet, both flags stay false and the code below treats the user as
        // holding neither permission.
        val sessionAndPermissions = CurrentSession.instance.sessionAndPermissions.value
        var hasServiceOrdersPermission = false
        var hasViewServiceOrderPermission = false

        sessionAndPermissions?.let {
            hasServiceOrdersPermission = sessionAndPermissions.hasPermission(Permission.Type.ServiceOrders)
            hasViewServiceOrderPermission = sessionAndPermissions.hasPermission(Permission.Type.ViewServiceOrder)
        }

        // The filter chooser is offered only when both modes are allowed.
        viewModel.defineShowFilter(hasServiceOrdersPermission && hasViewServiceOrderPermission)

        // Stays true when no filter is stored, which forces a default below.
        var mustReset = true

        // A stored filter is kept only if the user still has its permission. For example, a stored
        // Visualization filter with ViewServiceOrder missing sets mustReset to true.
        viewModel.filter.value?.let { filter ->
            mustReset = when (filter) {
                VMServiceOrders.TypeFilter.Execution -> !hasServiceOrdersPermission
                VMServiceOrders.TypeFilter.Visualization -> !hasViewServiceOrderPermission
            }
        }

        if (!viewModel.filterAlreadySet || mustReset) {
            // Default choice: both permissions or only ServiceOrders gives Execution, only
            // ViewServiceOrder gives Visualization, and neither still falls back to Execution.
            val filter = if (hasServiceOrdersPermission && hasViewServiceOrderPermission) {
                VMServiceOrders.TypeFilter.Execution
            } else {
                if (hasServiceOrdersPermission) {
                    VMServiceOrders.TypeFilter.Execution
                } else {
                    if (hasViewServiceOrderPermission) {
                        VMServiceOrders.TypeFilter.Visualization
                    } else {
                        VMServiceOrders.TypeFilter.Execution
                    }
                }
            }
            viewModel.defineFilter(filter)
        }

        _adapter = ServiceOrdersAdapter()
        _adapter?.defineViewModel(viewModel)
        // Holders whose serviceOrder is null, such as headers built without one, ignore clicks.
        _adapter?.defineOnClickListener { holder -> holder.serviceOrder?.let { serviceOrder -> viewModel.view(serviceOrder) } }
    }

    private fun clearRecyclerViewAdapter() {
        // Dropping the adapter and layout manager releases the RecyclerView's references before
        // the view goes away.
        binding.rvServiceOrders.adapter = null
        binding.rvServiceOrders.layoutManager = null
        _adapter = null
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        viewModel.operation.observe(viewLifecycleOwner, { operation ->
            if (operation != null) {
                // Only the Viewing case acts. Other operations pass through without effect.
                when (operation) {
                    is VMCadastre.CadastreOperation.View ->
                        when (operation) {
                            is VMCadastre.CadastreOperation.View.Viewing<*> -> {
                                // The viewer model is reset and loaded before navigating, so the
                                // viewer screen opens already holding this order. The cast assumes
                                // the operation's model is a ServiceOrder.
                                viewModelViewer.clean()
                                viewModelViewer.load(operation.model as ServiceOrder)
                                findNavController().navigate(UIServiceOrdersDirections.actionUIServiceOrdersToUIServiceOrderViewer())
                            }
                            else -> {}
                        }
                }
            }
        })

        viewModel.status.observe(viewLifecycleOwner, { status ->
            status?.let { value ->
                val messageError = viewModel.messageError.value
                checkStatus(value, messageError)
            }
        })

        viewModel.executing.observe(viewLifecycleOwner, { executing ->
            executing?.let { value ->
                if (value) {
                    // While a load runs, both the connection-lost panel and the body are hidden
                    // and only the progress bar shows.
                    defineStatusViewInit()
                    binding.pbServiceOrder.visibility = View.VISIBLE
                } else {
                    binding.pbServiceOrder.visibility = View.GONE
                }
            }
        })

        viewModel.executingRefresh.observe(viewLifecycleOwner, { executingRefresh ->
            executingRefresh?.let { value ->
                binding.srServiceOrders.isRefreshing = value
            }
        })

        viewModel.serviceOrders.observe(viewLifecycleOwner, { list ->
            list?.let { serviceOrders ->
                val holders: MutableList<ServiceOrdersHolder> = mutableListOf()

                // The mode is read at the time the list arrives. In Execution mode each order gets
                // one Basic row and no headers.
                if (viewModel.filter.value == VMServiceOrders.TypeFilter.Execution) {
                    holders.addAll(serviceOrders.map { s -> ServiceOrdersHolder(ServiceOrdersHolder.TypeLayout.Basic, s) })
                } else {
                    // A header starts each run of orders sharing the same authorization situation
                    for ((index, serviceOrder) in serviceOrders.withIndex()) {
                        var include = true

                        // Index 0 always gets a header. For situations A, A, B the rows are header
                        // A, item, item, header B, item, so grouping relies on the list already
                        // arriving sorted by situation.
                        if (index != 0) {
                            include = !(serviceOrder.authorizationSituation == serviceOrders[index - 1].authorizationSituation)
                        }

                        if (include) {
                            holders.add(ServiceOrdersHolder(ServiceOrdersHolder.TypeLayout.ApprovalHeader, situation = serviceOrder.authorizationSituation))
                        }

                        holders.add(ServiceOrdersHolder(ServiceOrdersHolder.TypeLayout.ApprovalItem, serviceOrder))
                    }
                }
                // The adapter is null after the view is destroyed, and then the list is dropped.
                _adapter?.submitList(holders)
            }
        })

        viewModel.filter.observe(viewLifecycleOwner, { currentState ->
            if (currentState != null) {
                // The coroutine is tied to the view's lifecycle, so drawFilters never runs after
                // the view is gone.
                viewLifecycleOwner.lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        drawFilters(currentState)
                    }
                }
            }
        })
    }

    companion object {
        /**
         * Fragment-manager tag under which the filter drawer is shown.
         */
        private const val TAG_FILTER = "ServiceOrderFilter"
    }

    override fun onConfigure() {
        super.onConfigure()

        onConfigureRecyclerView()

        binding.srServiceOrders.setOnRefreshListener { viewModel.refresh() }

        binding.ivRetry.setOnClickListener { onRetryClick() }

        // These views are looked up by id rather than through binding, and the casts throw if the
        // ids resolve to other widget types.
        val tvAddFilter = requireView().findViewById(R.id.tvFilterAdd) as TextView
        tvAddFilter.setOnClickListener { showFilterDrawer() }

        val ivAddFilter = requireView().findViewById(R.id.ivFilterAdd) as ImageView
        ivAddFilter.setOnClickListener { showFilterDrawer() }

        // Repeats the show-filter decision, but only when a session exists. Otherwise the earlier
        // value from onConfigureAttributes stands.
        val sessionAndPermissions = CurrentSession.instance.sessionAndPermissions.value

        sessionAndPermissions?.let {
            viewModel.defineShowFilter(sessionAndPermissions.hasPermission(Permission.Type.ServiceOrders) && sessionAndPermissions.hasPermission(Permission.Type.ViewServiceOrder))
        }
    }

    private fun showFilterDrawer() {
        // Each tap creates a new drawer instance.
        val filterDrawerServiceOrder = UIServiceOrderFilter()
        filterDrawerServiceOrder.show(parentFragmentManager, TAG_FILTER)
    }

    override fun showErrorMessage(message: String) {
        // Blank text shows nothing, which is how checkStatus suppresses the banner for connection
        // failures.
        if (!message.isBlank()) {
            binding.banner.let { banner ->
                banner.findViewById<TextView>(R.id.tvMessage).text = message
                banner.findViewById<Button>(R.id.btFirst).text = banner.resources.getString(R.string.ok)
                banner.findViewById<Button>(R.id.btSecond).visibility = View.VISIBLE

                // The banner is a MotionLayout: transitionToEnd slides it in and the OK button
                // slides it back with transitionToStart.
                banner.findViewById<Button>(R.id.btFirst).setOnClickListener { (banner as MotionLayout).transitionToStart() }
                banner.findViewById<Button>(R.id.btSecond).visibility = View.INVISIBLE
                (banner as MotionLayout).transitionToEnd()
            }
        }
    }

    /**
     * Retry goes through the view model, whose status and executing updates then redraw the
     * panels.
     */
    private fun onRetryClick() = viewModel.retryLoad()

    private fun defineStatusViewInit() {
        // INVISIBLE rather than GONE keeps both panels' space in the layout while loading.
        binding.clConnectionLost.visibility = View.INVISIBLE
        binding.clServiceOrderBody.visibility = View.INVISIBLE
    }

    private fun checkStatus(status: VMServiceOrder.Status, messageError: String?) {
        // Stays empty for connection failures, so only the connection-lost panel signals them.
        var errorMessage = ""

        when (status) {
            // FailCommand and FailApp keep the body visible and show the view model's message in
            // the banner.
            VMServiceOrder.Status.FailCommand -> {
                showConnectionLostImage(false)
                errorMessage = messageError.toString()
            }
            VMServiceOrder.Status.FailApp -> {
                showConnectionLostImage(false)
                errorMessage = messageError.toString()
            }
            // FailCommunication and FailConnect swap the body for the connection-lost panel.
            VMServiceOrder.Status.FailCommunication -> showConnectionLostImage(true)
            VMServiceOrder.Status.FailConnect -> showConnectionLostImage(true)
            else -> showConnectionLostImage(false)
        }

        showErrorMessage(errorMessage)
    }

    /**
     * true shows only the connection-lost panel; false shows the body and the not-found panel
     * together.
     */
    private fun showConnectionLostImage(visible: Boolean) {
        if (visible) {
            binding.clConnectionLost.visibility = View.VISIBLE
            binding.clServiceOrderBody.visibility = View.INVISIBLE
            binding.clNotFound.visibility = View.INVISIBLE
        } else {
            if (!visible) {
                binding.clConnectionLost.visibility = View.INVISIBLE
                binding.clServiceOrderBody.visibility = View.VISIBLE
                binding.clNotFound.visibility = View.VISIBLE
            }
        }
    }

    private fun onConfigureRecyclerView() {
        binding.rvServiceOrders.layoutManager = LinearLayoutManager(activity)
        binding.rvServiceOrders.adapter = _adapter
        // Fixed size tells the RecyclerView that content changes do not resize it, which saves
        // layout passes.
        binding.rvServiceOrders.setHasFixedSize(true)
    }

    internal fun drawFilters(filter: VMServiceOrders.TypeFilter) {
        // Clearing first means the group always ends up holding exactly one chip for the current
        // filter.
        requireView().findViewById<ChipGroup>(R.id.cgFilters).removeAllViews()

        // Built with a custom style attribute, and neither checkable nor closable, so the chip
        // only displays the active mode.
        val chip = Chip(requireContext(), null, R.attr.CustomChipFilterStyle)
        chip.isCheckable = false

        chip.text = when (filter) {
            VMServiceOrders.TypeFilter.Execution -> requireContext().resources.getString(R.string.wd_so_execution)
            VMServiceOrders.TypeFilter.Visualization -> requireContext().resources.getString(R.string.wd_so_visualization)
        }

        chip.isCloseIconVisible = false

        chip.chipStartPadding = resources.getDimension(R.dimen.horz_spacing)
        chip.chipEndPadding = resources.getDimension(R.dimen.horz_spacing)

        requireView().findViewById<ChipGroup>(R.id.cgFilters).addView(chip)
    }
}
