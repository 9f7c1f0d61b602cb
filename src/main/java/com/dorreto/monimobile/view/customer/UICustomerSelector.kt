/*
 * The current-customer selector that MainActivityCustomerObservers opens when vmCustomer asks the
 * user for an account. It lists vmCustomer's customers (the activity's view model), marks the
 * selected one, and records the tapped account through selectCustomer before dismissing. While
 * loading or refreshing it registers an Initial requirement whenever none exists yet; an empty
 * result or an error shows the no-accounts image and text with a retry button that loads again.
 */
package com.dorreto.monimobile.view.customer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.CustomerSelectorAdapter
import com.dorreto.monimobile.databinding.FragmentDialogCustomerSelectorBinding
import com.dorreto.monimobile.model.selector.Customer
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.customer.VMCustomer

class UICustomerSelector : UICustomDialogBase() {

    private val vmCustomer: VMCustomer by lazy {
        ViewModelProvider(requireActivity()).get(VMCustomer::class.java)
    }

    private var binding: FragmentDialogCustomerSelectorBinding? = null

    private val adapter = CustomerSelectorAdapter(
        checkCurrentCustomer = { vmCustomer.selected.value == it },
        onSelectListener = {
            vmCustomer.selectCustomer(it)
            dismiss()
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDialogCustomerSelectorBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.tvSelectorTitle?.text = getString(R.string.ph_customer_choose_account)
        binding?.rvCustomers?.layoutManager = LinearLayoutManager(requireContext())
        binding?.rvCustomers?.adapter = adapter
        binding?.ibClose?.setOnClickListener {
            vmCustomer.cancel()
            dismiss()
        }
        binding?.swRefresh?.setOnRefreshListener {
            vmCustomer.refresh()
        }
        binding?.ibNoAccountsAvailableRetry?.setOnClickListener {
            vmCustomer.load()
        }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        vmCustomer.loading.observe(viewLifecycleOwner) {
            binding?.pbCustomers?.visibility = if (it) View.VISIBLE else View.GONE
            // Initial is added only when no requirement is pending, so an existing one is never
            // replaced or doubled.
            if (it && vmCustomer.hasRequire().not()) vmCustomer.addRequire(Customer.Type.Initial)
        }

        vmCustomer.refreshing.observe(viewLifecycleOwner) {
            binding?.swRefresh?.isRefreshing = it
            if (it && vmCustomer.hasRequire().not()) vmCustomer.addRequire(Customer.Type.Initial)
        }

        vmCustomer.state.observe(viewLifecycleOwner) { state ->
            val showError = state == VMCustomer.State.WithError || state == VMCustomer.State.IdleEmpty
            val visibility = if (showError) View.VISIBLE else View.GONE
            binding?.ivNoAccountsAvailable?.visibility = visibility
            binding?.tvNoAccountsAvailable?.visibility = visibility
            binding?.ibNoAccountsAvailableRetry?.visibility = visibility

            if (state == VMCustomer.State.IdleEmpty) {
                binding?.tvNoAccountsAvailable?.text = getString(R.string.ph_customer_no_accounts_available)
                binding?.ivNoAccountsAvailable?.setImageResource(R.drawable.ic_person_exclamation)
            } else if (state == VMCustomer.State.WithError) {
                binding?.tvNoAccountsAvailable?.text = getString(R.string.ph_customer_error_accounts)
                binding?.ivNoAccountsAvailable?.setImageResource(R.drawable.ic_person_error)
            }
        }

        vmCustomer.customers.observe(viewLifecycleOwner) { customers ->
            customers ?: return@observe
            adapter.submitList(customers)
        }
    }
}
