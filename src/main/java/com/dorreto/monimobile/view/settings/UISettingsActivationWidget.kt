/*
 * Settings screen where the user picks a customer and sets which activations the ActivationWidget
 * shows. onConfigure wires the click handlers and the list, then loads any stored configuration on
 * the IO dispatcher and switches to the main thread to fill the adapter and the customer name.
 * Choosing a customer through VMCustomer rebuilds the adapter from the view model. Saving passes
 * the adapter's list to saveConfiguration. The saved flag then clears the stored error message,
 * shows a toast, refreshes the widget and resets itself.
 */
package com.dorreto.monimobile.view.settings

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.ActivationWidgetConfigurationAdapter
import com.dorreto.monimobile.databinding.FragmentUisettingsActivationWidgetBinding
import com.dorreto.monimobile.model.selector.Customer
import com.dorreto.monimobile.observer.customer.ActivationWidgetCustomerObservers
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.utils.refreshWidget
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.customer.VMCustomer
import com.dorreto.monimobile.viewmodel.settings.VMSettingsActivationWidget
import com.dorreto.monimobile.widget.activation.ActivationWidget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UISettingsActivationWidget : UIBase<VMSettingsActivationWidget>() {

    /**
     * Only set between onCreateView and onDestroyView, so every use goes through ?. and does
     * nothing once the view is gone.
     */
    internal var binding: FragmentUisettingsActivationWidgetBinding? = null
    private val vmCustomer: VMCustomer by lazy {ViewModelProvider(this).get(VMCustomer::class.java)}
    /**
     * Shared by the loading and refreshing observers; each true from either one asks again for
     * Alarms, while false or null does nothing.
     */
    private val observerCustomerState =  Observer<Boolean> { stateLoading ->
        if (stateLoading == true)
            vmCustomer.addRequire(Customer.Type.Alarms)
    }

    /**
     * Lazy and held by the fragment, so a recreated view reattaches the same adapter and its
     * current rows.
     */
    internal val adapter: ActivationWidgetConfigurationAdapter by lazy {ActivationWidgetConfigurationAdapter()}
    override fun getVMClass(): Class<VMSettingsActivationWidget> {
        return VMSettingsActivationWidget::class.java
    }
    override fun hideTopBar(): Boolean {
        return true
    }
    override fun hideBottomBar(): Boolean {
        return true
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_uisettings_activation_widget,container,false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Clears the view model from the binding before the binding reference is dropped.
        binding?.viewModel = null
        binding = null
        super.onDestroyView()
    }

    override fun onConfigure() {
        super.onConfigure()
        binding?.run{
            ibClose.setOnClickListener { onBackButton() }
            // All four account and client controls open the same customer selection.
            ivSelectAccount.setOnClickListener { vmCustomer.requireToUser() }
            tvSelectAccount.setOnClickListener { vmCustomer.requireToUser() }
            ibSelectClient.setOnClickListener { vmCustomer.requireToUser() }
            tvSelectClient.setOnClickListener { vmCustomer.requireToUser() }
            // Saves whatever rows the adapter holds at the moment of the click.
            btSave.setOnClickListener { this@UISettingsActivationWidget.viewModel.saveConfiguration(adapter.activationList) }
            rvActivations.layoutManager = LinearLayoutManager(context)
            rvActivations.adapter=adapter
        }
        // Must run after the binding exists, because it takes tvSelectClient as the place to show
        // the chosen customer's name.
        ActivationWidgetCustomerObservers(this@UISettingsActivationWidget).run {
            this.selectedCustomerTextView = this@UISettingsActivationWidget.binding?.tvSelectClient
            startObserver()
        }
        // Restore the stored configuration, then update the UI on the main thread
        lifecycleScope.launch(Dispatchers.IO) {
            val activationList = viewModel.loadFromDb()
            val isNotEmptyList = activationList.isNotEmpty()
            // An empty result reports no customer selected; first() is reached only when the list
            // is non-empty, so it cannot throw.
            withContext(Dispatchers.Main){
                viewModel.customerIsSelected(isNotEmptyList)
                if (isNotEmptyList)
                {
                    adapter.populateAdapter(activationList)
                    binding?.tvSelectClient?.text = activationList.first().customerName
                }
            }
        }
    }
    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        binding?.run {
            lifecycleOwner = this@UISettingsActivationWidget
            viewModel = this@UISettingsActivationWidget.viewModel
        }
        vmCustomer.run {
            // A null selection is ignored; a real one replaces the adapter rows, including any
            // configuration loaded from the database.
            selected.observe(viewLifecycleOwner) {customer ->
                customer?.let {
                    adapter.populateAdapter(viewModel.populateAdapter(customer))
                    viewModel.customerIsSelected(true)
                }
            }
            loading.observe(viewLifecycleOwner,observerCustomerState)
            refreshing.observe(viewLifecycleOwner, observerCustomerState)
        }
        // The flag is reset to false after handling, so the same true value cannot save-notify
        // twice.
        viewModel.listSaved.observe(viewLifecycleOwner) { isSaved ->
            if (isSaved){
                context?.let{
                    val sharedPreferences: SharedPreferences = it.getSharedPreferences("ActivationWidgetPrefs", Context.MODE_PRIVATE)
                    // Resets the errorMessage entry in ActivationWidgetPrefs after a successful
                    // save.
                    sharedPreferences.edit().putString("errorMessage", "").apply()
                    MoniToast.show(it, R.string.ph_saved, Toast.LENGTH_LONG)
                }
                // Runs only while the view lifecycle is active, so requireActivity has an attached
                // activity here.
                refreshWidget(ActivationWidget::class.java, requireActivity())
                viewModel.setListSaved(false)
            }
        }


    }
    override fun isVMShared(): Boolean {
        return false
    }
}
