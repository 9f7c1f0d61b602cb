/*
 * Lists customer accounts from vmCustomer, which comes from UISelectorWithCustomer, and records
 * the tapped account through selectCustomer before dismissing. The optional fragment given to the
 * constructor is handed to the base class through getViewModelOwner. Observers map loading,
 * refreshing and state onto the progress bar, error image and error text. While loading or
 * refreshing, they also register an Initial requirement whenever none exists yet. Retrying calls
 * load again.
 */
package com.dorreto.monimobile.selector

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.CustomerSelectorAdapter
import com.dorreto.monimobile.model.selector.Customer
import com.dorreto.monimobile.selector.base.UISelectorBase
import com.dorreto.monimobile.selector.base.UISelectorWithCustomer
import com.dorreto.monimobile.viewmodel.customer.VMCustomer

class UISelectorCustomer(loadVMFromFragment: Fragment? = null) : UISelectorWithCustomer<CustomerSelectorAdapter>() {

    override val viewModelOwner: ViewModelStoreOwner? = loadVMFromFragment

    override fun fillTitle(): String = getString(R.string.ph_customer_choose_account)

    override fun fillAdapter(): CustomerSelectorAdapter {
        // A row counts as selected only when it equals vmCustomer.selected.value. After each list
        // update, the not-found text shows only for an empty result while the search has a query.
        // For example, the query "ab" with no matches shows it, while an empty query over an empty
        // list hides it.
        return CustomerSelectorAdapter(
            checkCurrentCustomer = { vmCustomer.selected.value == it },
            onSelectListener = {
                vmCustomer.selectCustomer(it)
                dismiss()
            },
            onListUpdateComplete = { data ->
                val clear = binding.svSearchText.query.isNullOrEmpty()
                if (data.isEmpty() && !clear && !hideSearch())
                    binding.tvCustomNotFound.visibility = View.VISIBLE
                else
                    binding.tvCustomNotFound.visibility = View.GONE


            })
    }

    override fun fillLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    /**
     * Search is always shown, so the not-found branch in onListUpdateComplete can be reached.
     */
    override fun hideSearch(): Boolean = false

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        vmCustomer.loading.observe(this) {
            if (it) {
                addErrorItemToShow(ItemError.ProgressBar)
                // Initial is added only when hasRequire is false, so an existing requirement is
                // never replaced or doubled.
                if (vmCustomer.hasRequire().not()) vmCustomer.addRequire(Customer.Type.Initial)
            } else {
                removeErrorItemToShow(ItemError.ProgressBar)
            }
        }

        vmCustomer.refreshing.observe(this) {
            if (it && vmCustomer.hasRequire().not())
                vmCustomer.addRequire(Customer.Type.Initial)
        }

        // WithError and IdleEmpty share the image and text items, and only the message differs
        // below. Any other state removes both items and leaves the previous message set but
        // hidden.
        vmCustomer.state.observe(this) { state ->
            if (state == VMCustomer.State.WithError || state == VMCustomer.State.IdleEmpty) {
                addErrorItemToShow(UISelectorBase.ItemError.Image)
                addErrorItemToShow(UISelectorBase.ItemError.Text)
            } else {
                removeErrorItemToShow(UISelectorBase.ItemError.Image)
                removeErrorItemToShow(UISelectorBase.ItemError.Text)
            }

            if (state == VMCustomer.State.IdleEmpty) {
                setErrorText(getString(R.string.ph_customer_no_accounts_available))
                setErrorImage(R.drawable.ic_person_exclamation, getString(R.string.ph_customer_no_accounts_available))
            } else if (state == VMCustomer.State.WithError) {
                setErrorText(getString(R.string.ph_customer_error_accounts))
                setErrorImage(R.drawable.ic_person_error, getString(R.string.ph_customer_error_accounts))
            }
        }

        vmCustomer.customers.observe(this) { customerSet ->
            customerSet ?: return@observe
            currentAdapter.submitList(customerSet)
        }
    }

    override fun onRetryButtonClick() {
        super.onRetryButtonClick()
        // load runs after the base retry handling.
        vmCustomer.load()
    }
}
