/*
 * Screen listing the access rules of one service provider. It reads the realty, customer code and
 * provider from its navigation arguments and hands them to VMServiceProviderRules before asking it
 * to load. Each rule in the view model's list appears through an AccessRulesAdapter. Tapping a
 * rule goes to the view model, and a Viewing operation coming back opens the rule viewer.
 * Inserting opens the editor with no rule.
 */
package com.dorreto.monimobile.view.realty.accessrule.serviceprovider

import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.AccessRulesAdapter
import com.dorreto.monimobile.model.virtualconcierge.realty.ServiceProvider
import com.dorreto.monimobile.model.virtualconcierge.realty.ServiceProviderRule
import com.dorreto.monimobile.view.realty.accessrule.UIAccessRules
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import com.dorreto.monimobile.viewmodel.realty.acessrule.serviceprovider.VMServiceProviderRuleEditor
import com.dorreto.monimobile.viewmodel.realty.acessrule.serviceprovider.VMServiceProviderRuleViewer
import com.dorreto.monimobile.viewmodel.realty.acessrule.serviceprovider.VMServiceProviderRules

open class UIServiceProviderRules : UIAccessRules<ServiceProviderRule,
        VMServiceProviderRules, VMServiceProviderRuleViewer, VMServiceProviderRuleEditor>() {

    /**
     * Set only from the navigation arguments and then passed to the view model; it is not read
     * anywhere else in this class.
     */
    private var serviceProvider: ServiceProvider? = null

    override fun getVMClass() = VMServiceProviderRules::class.java

    override fun getVMVClass(): Class<VMServiceProviderRuleViewer> =
        VMServiceProviderRuleViewer::class.java

    override fun getVMEClass(): Class<VMServiceProviderRuleEditor> =
        VMServiceProviderRuleEditor::class.java

    /**
     * The arguments Bundle is parsed three times, once per field. fromBundle throws if any key is
     * missing or null, so a bad Bundle fails here and never reaches the guard below.
     */
    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)
        realty = UIServiceProviderRulesArgs.fromBundle(bundle).realty
        customer = UIServiceProviderRulesArgs.fromBundle(bundle).customerCode
        serviceProvider = UIServiceProviderRulesArgs.fromBundle(bundle).serviceProvider

        // Setup stops before any view-model call if the customer code is 0. For example,
        // customerCode = 0 leaves the list unloaded.
        if ((customer != null && customer == 0) ||
            realty == null ||
            serviceProvider == null) {
            return
        }

        // Both fills are passed before loadAll is requested. The !! operators rely on the guard
        // just above.
        viewModel.fillRealtyAndCustomer(customer!!, realty!!)
        viewModel.fillServiceProvider(serviceProvider!!)
        viewModel.loadAll()
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // The binding uses the fragment as its lifecycle owner, while the observers below use
        // viewLifecycleOwner.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // A tapped rule only goes to viewModel.view. Navigation happens only once operation emits
        // a Viewing value, which is handled further down.
        val adapter = AccessRulesAdapter<ServiceProviderRule> {
            viewModel.view(it)
        }

        binding.rvRules.layoutManager = LinearLayoutManager(activity)
        binding.rvRules.adapter = adapter

        // A null list is skipped, so the adapter keeps showing the previous list.
        viewModel.serviceProvidersRules.observe(viewLifecycleOwner) { list ->
            list?.let {
                adapter.submitList(it)
            }
        }

        viewModel.setTitleToolbar(getString(R.string.wd_service_provider_menu_rules))

        viewModel.hasItems.observe(viewLifecycleOwner) { hasItems ->
        }

        viewModel.operation.observe(viewLifecycleOwner) { operation ->
            when(operation) {
                is VMCadastre.CadastreOperation.View.Viewing<*> -> {
                    // The model is cast to ServiceProviderRule, and a Viewing that carries another
                    // type throws ClassCastException here. Any other kind of operation is ignored
                    // by this when.
                    val action = UIServiceProviderRulesDirections.
                    actionUIServiceProviderRulesToUIServiceProviderRuleViewer(operation.model as ServiceProviderRule)

                    findNavController().navigate(action)
                }
            }
        }

    }

    /**
     * The adapter is detached before the parent tears down the view, so the RecyclerView no longer
     * holds the adapter and its click lambda.
     */
    override fun onDestroyView() {
        binding.rvRules.adapter = null
        super.onDestroyView()
    }

    /**
     * Passing null gives the editor no existing rule to start from.
     */
    override fun onInsertOperation(navController: NavController) {
        val action = UIServiceProviderRulesDirections.
        actionUIServiceProviderRulesToUIServiceProviderRuleEditor(null)
        navController.navigate(action)
    }

}
