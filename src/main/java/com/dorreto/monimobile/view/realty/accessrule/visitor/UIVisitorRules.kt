/*
 * Shows the visitor rules of one realty, customer and visitor, and navigates to the viewer or the
 * editor. onReceiveArguments fills the view model and calls loadAll only when all three values are
 * usable. onConfigureViewModels links the RecyclerView adapter to the visitorRules LiveData and
 * turns Viewing operations into navigation that carries the chosen rule. The three get*Class
 * overrides give the shared base its list, viewer and editor view model types.
 */
package com.dorreto.monimobile.view.realty.accessrule.visitor

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.AccessRulesAdapter
import com.dorreto.monimobile.model.virtualconcierge.realty.Visitor
import com.dorreto.monimobile.model.virtualconcierge.realty.VisitorRule
import com.dorreto.monimobile.view.realty.accessrule.UIAccessRules
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import com.dorreto.monimobile.viewmodel.realty.acessrule.visitor.VMVisitorRuleEditor
import com.dorreto.monimobile.viewmodel.realty.acessrule.visitor.VMVisitorRuleViewer
import com.dorreto.monimobile.viewmodel.realty.acessrule.visitor.VMVisitorRules

open class UIVisitorRules : UIAccessRules<VisitorRule, VMVisitorRules, VMVisitorRuleViewer, VMVisitorRuleEditor>()
{
    override fun getVMClass(): Class<VMVisitorRules> = VMVisitorRules::class.java
    override fun getVMVClass(): Class<VMVisitorRuleViewer> = VMVisitorRuleViewer::class.java
    override fun getVMEClass(): Class<VMVisitorRuleEditor> = VMVisitorRuleEditor::class.java

    /**
     * Set from the arguments. If it stays null, the rules are never loaded.
     */
    private var visitor: Visitor? = null

    override fun onDestroyView()
    {
        // Clearing the adapter before super drops the RecyclerView's reference to an adapter whose
        // click lambda captures viewModel.
        binding.rvRules.adapter = null
        super.onDestroyView()
    }

    override fun onConfigureViewModels()
    {
        super.onConfigureViewModels()

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // A tap passes the rule to viewModel.view, which comes back here through operation as a
        // Viewing case.
        val rulesAdapter = AccessRulesAdapter<VisitorRule>{ viewModel.view(it) }

        binding.rvRules.layoutManager = LinearLayoutManager(activity)
        binding.rvRules.adapter = rulesAdapter

        // Null values are ignored, so the previously shown list stays in place.
        viewModel.visitorRules.observe(viewLifecycleOwner, { if (it != null) rulesAdapter.submitList(it) })
        viewModel.setTitleToolbar(getString(R.string.wd_visitor_menu_rules))

        // The empty observer still makes hasItems active, but nothing here reacts to its value.
        viewModel.hasItems.observe(viewLifecycleOwner, { })

        viewModel.operation.observe(viewLifecycleOwner,
            { when (it)
                {
                    is VMCadastre.CadastreOperation.View.Viewing<*> ->
                    {
                        // Other operation types fall through the when and are ignored. A model
                        // that is not a VisitorRule would throw ClassCastException.
                        val args = it.model as VisitorRule
                        val action = UIVisitorRulesDirections.actionUIVisitorRulesToUIVisitorRuleViewer(args)
                        findNavController().navigate(action)
                    }
                }
            })
    }

    override fun onInsertOperation(navController: NavController)
    {
        // The editor is opened with a null rule, which the editor direction accepts as nullable.
        navController.navigate(UIVisitorRulesDirections.actionUIVisitorRulesToUIVisitorRuleEditor(null))
    }

    override fun onReceiveArguments(bundle: Bundle)
    {
        super.onReceiveArguments(bundle)
        // Each of these lines parses the bundle again through fromBundle.
        realty = UIVisitorRulesArgs.fromBundle(bundle).realty
        customer = UIVisitorRulesArgs.fromBundle(bundle).customerCode
        visitor = UIVisitorRulesArgs.fromBundle(bundle).visitor
        // A customer code of 0 counts as missing. For example, customer 0 with a valid realty and
        // visitor loads nothing, and the list stays empty. Both fill calls must come before
        // loadAll.
        if ((customer != null && customer != 0) && (realty != null) && (visitor != null))
        {
            viewModel.fillRealtyAndCustomer(customer!!, realty!!)
            viewModel.fillVisitor(visitor!!)
            viewModel.loadAll()
        }
    }
}
