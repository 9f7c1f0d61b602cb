/*
 * Shows a list of users for the period currently open in the viewer screen and lets the user pick
 * which of them to copy it to. The customer code, period code and description come from an
 * activity-scoped viewer view model. The codes are passed to this screen's own view model, and its
 * users list fills a recycler where each tap toggles a selection. The save item appears only while
 * a user is selected, and saving asks for confirmation first. The view model's operation LiveData
 * then either navigates back on success or shows an error banner.
 */
package com.dorreto.monimobile.view.monitoring.customerdisarmedperiods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.CustomerDisarmedPeriodsCopyToUsersAdapter
import com.dorreto.monimobile.databinding.FragmentUicustomerDisarmedPeriodsCopyToUsersBinding
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.ui.touch.GestureDragDownController
import com.dorreto.monimobile.utils.swipeRefreshLayoutColor
import com.dorreto.monimobile.view.base.UIBackendCommand
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import com.dorreto.monimobile.viewmodel.monitoring.customerdisarmedperiods.VMCustomerDisarmedPeriodsCopyToUsers
import com.dorreto.monimobile.viewmodel.monitoring.customerdisarmedperiods.VMCustomerDisarmedPeriodsViewer

class UICustomerDisarmedPeriodsCopyToUsers : UIBackendCommand<VMCustomerDisarmedPeriodsCopyToUsers>() {

    /**
     * Scoped to the activity rather than to this fragment, so it is the instance other fragments
     * in the same activity get; the load parameters and the toolbar subtitle are read from it.
     */
    private val vmCustomerDisarmedPeriodsViewer: VMCustomerDisarmedPeriodsViewer by lazy {
        ViewModelProvider(requireActivity()).get(VMCustomerDisarmedPeriodsViewer::class.java)
    }

    /**
     * This exists only between onCreateView and onDestroyView, and every use goes through a safe
     * call, so calls made outside that window do nothing.
     */
    private var binding: FragmentUicustomerDisarmedPeriodsCopyToUsersBinding? = null

    private var adapter: CustomerDisarmedPeriodsCopyToUsersAdapter? = null

    override fun getVMClass(): Class<VMCustomerDisarmedPeriodsCopyToUsers> {
        return VMCustomerDisarmedPeriodsCopyToUsers::class.java
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_uicustomer_disarmed_periods_copy_to_users,
            container,
            false
        )
        return binding?.root
    }

    override fun onDestroyView() {
        // The recycler's adapter and the binding's view model are detached before the binding is
        // dropped, so neither stays referenced after the view is gone.
        binding?.rvUsers?.adapter = null
        binding?.viewModel = null
        binding = null
        adapter = null
        super.onDestroyView()
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()
        // A lifecycle owner is what lets LiveData expressions in the layout update on their own.
        binding?.lifecycleOwner = this
        binding?.viewModel = viewModel
        // The controller property is initialised when the fragment is constructed, so using it
        // here is valid even though it is declared at the end of the class.
        gestureDragDownController.initialize(viewLifecycleOwner)
        swipeRefreshLayoutColor(resources, binding?.swRefresh)
        configureRecyclerView()
        configureToolbar()
    }

    private fun configureRecyclerView() {
        // Each item click hands its user to toggleSelectedUser.
        adapter = CustomerDisarmedPeriodsCopyToUsersAdapter {
            viewModel.toggleSelectedUser(it)
        }
        binding?.rvUsers?.layoutManager = LinearLayoutManager(activity)
        binding?.rvUsers?.adapter = adapter
    }

    private fun configureToolbar() {
        binding?.toolbar?.let { toolbar ->
            toolbar.inflateMenu(R.menu.cadastre_editor_menu)
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            toolbar.setOnMenuItemClickListener {
                // Returning true marks the click as handled; any other item id returns false.
                when (it.itemId) {
                    R.id.mnSave -> {
                        save()
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
        }
    }

    private fun save() {
        // Nothing happens unless a selection passes validation. Cancel clears the selection and
        // shows a toast, and Copy starts the save, whose outcome arrives later through the
        // operation observer.
        if (viewModel.validateUserSelected()) {
            AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.ph_customer_disarmed_periods_copy_to_user_dialog_title))
                .setMessage(getString(R.string.ph_customer_disarmed_periods_copy_to_user_dialog_body))
                .setNegativeButton(R.string.wd_action_cancel) { _, _ ->
                    viewModel.clearSelection()
                    MoniToast.show(requireContext(), R.string.ph_action_canceled, Toast.LENGTH_SHORT)
                }
                .setPositiveButton(R.string.wd_action_copy) { _, _ ->
                    viewModel.save()
                }
                .show()
        }
    }


    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // Keeps the toolbar subtitle in step with the viewer's description.
        vmCustomerDisarmedPeriodsViewer.description.observe(viewLifecycleOwner, Observer {
            binding?.toolbar?.subtitle = it
        })
        viewModel.users.observe(viewLifecycleOwner, Observer {
            adapter?.submitList(it)
        })
        // The save item is hidden whenever noUserSelected is true.
        viewModel.noUserSelected.observe(viewLifecycleOwner, Observer { noUserSelected ->
            binding?.toolbar?.menu?.findItem(R.id.mnSave)?.setVisible(!noUserSelected)
        })
        viewModel.operation.observe(viewLifecycleOwner, Observer { operation ->
            handleOperation(operation)
        })
        // Loading starts only after all observers are attached, so its results reach the adapter
        // and toolbar.
        loadViewModel()
    }

    /**
     * A successful save navigates back and an App error shows its own message. A Command error
     * shows the internal-error text, while Communication and Connect both show the connection
     * text. Other operation types fall through with no action.
     */
    private fun handleOperation(operation: VMBackendOperation.BackendCommandOperation) {
        when (operation) {
            is VMCustomerDisarmedPeriodsCopyToUsers.VMCustomerDisarmedPeriodsCopyToUsersOperation.Save.Success -> {
                onBackButton()
            }
            is VMCustomerDisarmedPeriodsCopyToUsers.VMCustomerDisarmedPeriodsCopyToUsersOperation.Error.App -> {
                showErrorMessage(operation.message)
            }
            is VMCustomerDisarmedPeriodsCopyToUsers.VMCustomerDisarmedPeriodsCopyToUsersOperation.Error.Command -> {
                val errorMessage = getString(R.string.ph_error_internal_body)
                showErrorMessage(errorMessage)
            }
            is VMCustomerDisarmedPeriodsCopyToUsers.VMCustomerDisarmedPeriodsCopyToUsersOperation.Error.Communication -> {
                val errorMessage = getString(R.string.ph_error_connect_body)
                showErrorMessage(errorMessage)
            }
            is VMCustomerDisarmedPeriodsCopyToUsers.VMCustomerDisarmedPeriodsCopyToUsersOperation.Error.Connect -> {
                val errorMessage = getString(R.string.ph_error_connect_body)
                showErrorMessage(errorMessage)
            }
        }
    }

    private fun loadViewModel() {
        viewModel.load(
            vmCustomerDisarmedPeriodsViewer.customerCode, vmCustomerDisarmedPeriodsViewer.periodCode
        )
    }

    override fun showErrorMessage(message: String) {
        // A blank message leaves the banner hidden.
        if (message.isBlank()) return

        // transitionToEnd reveals the banner. Its "got it" button runs the reverse transition and
        // then calls idle on the view model.
        binding?.banner?.let {
            it.tvMessage.text = message
            it.btFirst.text = resources.getString(R.string.gotit)
            it.btFirst.isVisible = true
            it.btFirst.setOnClickListener { view ->
                it.root.transitionToStart()
                viewModel.idle()
            }
            // Invisible rather than gone, so the button still takes up its space in the layout.
            it.btSecond.isInvisible = true
            it.root.transitionToEnd()

        }
    }

    override fun hideTopBar(): Boolean = true

    override fun hideBottomBar(): Boolean = true

    // Pull-to-refresh wiring: refresh state and trigger come from the view model
    private val gestureDragDownController = object : GestureDragDownController() {
        // The refresh spinner follows executingRefresh, and a pull gesture calls refresh.
        override val refreshing: LiveData<Boolean> get() = viewModel.executingRefresh

        override val swipeRefreshLayout: SwipeRefreshLayout get() = binding!!.swRefresh

        override val onSwipeRefreshListener: () -> Unit get() = {
            viewModel.refresh()
        }

        // No LiveData is supplied for switching the swipe gesture on or off.
        override fun isEnabledLiveDataSwipe(): LiveData<Boolean>? = null
    }

}
