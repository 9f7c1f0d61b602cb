/*
 * Settings screen where the user picks a customer, then one of that customer's alarm centrals,
 * optionally enters a password, and saves the alarm widget configuration. Customer choice comes
 * from the fragment-scoped VMCustomer and is passed into the shared VMSettingsAlarmWidget. Its
 * LiveData (selectedCustomer, status, operation, selectedCentral) then drives the labels, status
 * indicator and progress bar. A status of LoadCentralInformation triggers loading of the alarm
 * specs. A successful save shows a toast and refreshes the home-screen AlarmWidget. The nullable
 * binding exists only between onCreateView and onDestroyView, and every use of it goes through
 * safe calls.
 */
package com.dorreto.monimobile.view.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUisettingsAlarmWidgetBinding
import com.dorreto.monimobile.model.selector.Customer
import com.dorreto.monimobile.observer.customer.ActivationWidgetCustomerObservers
import com.dorreto.monimobile.selector.UISelectorCentralWidgetConfig
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.utils.refreshWidget
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.customer.VMCustomer
import com.dorreto.monimobile.viewmodel.settings.VMSettingsAlarmWidget
import com.dorreto.monimobile.widget.alarm.AlarmWidget

class UISettingsAlarmWidget: UIBase<VMSettingsAlarmWidget>() {

    companion object {
        private const val TAG = "UISettingsAlarmWidget"
    }
    /**
     * Set in onCreateView and nulled in onDestroyView; every access uses ?. so a listener or
     * observer firing without a view does nothing.
     */
    private var binding: FragmentUisettingsAlarmWidgetBinding? = null

    /**
     * Scoped to this fragment through ViewModelProvider(this) and created on first access.
     */
    private val vmCustomer by lazy {
        ViewModelProvider(this)[VMCustomer::class.java]
    }
    /**
     * Shared by the loading and refreshing observers: whenever either emits true, the Alarms
     * customer type is registered as a requirement again; false or null is ignored.
     */
    private var observerCustomerState = Observer<Boolean> { state ->
        if (state == true) {
            vmCustomer.addRequire(Customer.Type.Alarms)
        }
    }

    override fun getVMClass(): Class<VMSettingsAlarmWidget> = VMSettingsAlarmWidget::class.java

    override fun isVMShared() = true
    override fun hideTopBar() = true
    override fun hideBottomBar() = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_uisettings_alarm_widget,
            container,
            false
        )
        return binding?.root
    }

    override fun onDestroyView() {
        // The viewModel is detached from the binding and the binding reference dropped so the
        // destroyed view tree is no longer held by this fragment.
        viewModel.clean()

        binding?.viewModel = null
        binding = null
        super.onDestroyView()
    }

    override fun onConfigure() {
        super.onConfigure()

        // Both the icon button and its text label get the same action, here and for the central
        // selection below.
        binding?.ibClose?.setOnClickListener {
            onBackButton()
        }
        // customer
        binding?.ibSelectClient?.setOnClickListener {
            vmCustomer.requireToUser()
        }
        binding?.tvSelectClient?.setOnClickListener {
            vmCustomer.requireToUser()
        }
        // central
        binding?.ibSelectCentral?.setOnClickListener {
            showCentralSelector()
        }
        binding?.tvSelectCentral?.setOnClickListener {
            showCentralSelector()
        }
        binding?.btSave?.setOnClickListener {
            // Saving is blocked only when the central needs a password and the field is empty or
            // whitespace; if the text itself is null, isBlank() yields null, the comparison is
            // false and saving proceeds.
            if (viewModel.hasPassword.value == true && binding?.tiePassword?.text?.isBlank() == true){
                MoniToast.show(requireContext(), R.string.ph_alarm_central_password_required, Toast.LENGTH_LONG)
                return@setOnClickListener
            }
            viewModel.save()

            // Runs right after save() returns, without waiting for saveSuccessful, and resets the
            // widget's stored error, loading and InternalArm flags.
            context?.let { cleanAllAlarmSharedPrefs(it) }
        }

        // The helper receives the customer label so it can write the selected customer into it.
        val observerSetting = ActivationWidgetCustomerObservers(this)
        observerSetting.selectedCustomerTextView = binding?.tvSelectClient
        observerSetting.startObserver()

        viewModel.loadData()
    }

    /**
     * Three separate edit()/apply() calls on the "AlarmWidgetPrefs" file, each writing one key:
     * empty error message, showLoading false, InternalArm false.
     */
    private fun cleanAllAlarmSharedPrefs(context: Context) {
        val sharedPrefs = context.getSharedPreferences(
            "AlarmWidgetPrefs", Context.MODE_PRIVATE
        )
        sharedPrefs.edit().putString("errorMessage", "").apply()
        sharedPrefs.edit().putBoolean("showLoading", false).apply()
        sharedPrefs.edit().putBoolean("InternalArm", false).apply()
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        binding?.let {
            // Setting the lifecycle owner lets LiveData expressions in the layout update the views
            // automatically.
            it.lifecycleOwner = this
            it.viewModel = viewModel
        }

        vmCustomer.selected.observe(viewLifecycleOwner) { customer->
            customer?.let {
                viewModel.setCustomer(customer)
            }
        }

        viewModel.selectedCentral.observe(viewLifecycleOwner){ modelPrimaryKeyDescription ->
             val central = modelPrimaryKeyDescription?.description ?: getString(R.string.ph_alarm_select_a_central)
             binding?.tvSelectCentral?.text = central
        }

        viewModel.selectedCustomer.observe(viewLifecycleOwner){ customer ->
            binding?.tvSelectClient?.text =
                customer?.let {
                    StringUtils.formatCustomer(it.code, it.partition, it.name)
                } ?: getString(R.string.ph_customer_please_select_account)

            customer?.let {
                viewModel.loadCustomersFromDatabase(it.primaryKey)
            }
        }

        viewModel.status.observe(viewLifecycleOwner) { status ->
            changeViewByStatus(status)
            when(status){
                VMSettingsAlarmWidget.Status.LoadCentralInformation -> {
                    viewModel.getAlarmSpecs()
                }
                else -> {}
            }
        }

        viewModel.operation.observe(viewLifecycleOwner){ operation ->
            if (operation is VMSettingsAlarmWidget.Operations.CentralSpecs.Loading
                || operation is VMSettingsAlarmWidget.Operations.AlarmCustomers.Loading
            ) {
                binding?.pbAlarmWidgetSettings?.visibility = View.VISIBLE
                binding?.groupSelectAccount?.visibility = View.INVISIBLE
            } else {
                binding?.pbAlarmWidgetSettings?.visibility = View.INVISIBLE
                binding?.groupSelectAccount?.visibility = if(viewModel.status.value == VMSettingsAlarmWidget.Status.None) View.INVISIBLE else View.VISIBLE
            }
        }

        viewModel.saveSuccessful.observe(viewLifecycleOwner) { success ->
            if (success){
                context?.let { ctx ->
                    MoniToast.show(ctx, R.string.ph_saved, Toast.LENGTH_LONG)
                }
                // Reset to false so that LiveData redelivering its latest value to a new observer
                // does not repeat the toast and widget refresh.
                viewModel.setSuccessfulSave(false)
                val activeContext = requireActivity()
                // Asks the AlarmWidget instances to redraw with the new settings, using the
                // hosting activity as context.
                refreshWidget(AlarmWidget::class.java, activeContext)
            }
        }

        viewModel.centralWasDeleted.observe(viewLifecycleOwner) { centralDescriptor ->
            if (centralDescriptor.isNotEmpty()){
                context?.let { ctx ->
                    MoniToast.show(
                        ctx,
                        getString(R.string.ph_alarm_central_deleted, centralDescriptor),
                        Toast.LENGTH_LONG
                    )
                }
                viewModel.setCentralWasDeleted("")
            }
        }

        vmCustomer.loading.observe(viewLifecycleOwner, observerCustomerState)
        vmCustomer.refreshing.observe(viewLifecycleOwner, observerCustomerState)
    }

    private fun changeViewByStatus(
        status: VMSettingsAlarmWidget.Status
    ){

        binding?.groupSelectAccount?.visibility = if(status == VMSettingsAlarmWidget.Status.None) View.INVISIBLE else View.VISIBLE

        // Local helper that sets the status icon, its click action and the status text; with a
        // null action a click does nothing.
        fun updateStatusIndicator(iconRes: Int, text: String, action: (() -> Unit)? = null) {
            binding?.ibSelectAccount?.setImageDrawable(ResourcesCompat.getDrawable(resources, iconRes, null))
            binding?.ibSelectAccount?.setOnClickListener { action?.invoke() }
            binding?.tvStatusAccount?.text = text
        }

        // Statuses not listed, such as None or LoadCentralInformation, fall to the error-loading
        // text with the central selector as action.
        when(status){
            VMSettingsAlarmWidget.Status.SelectCentral -> updateStatusIndicator(R.drawable.ic_bell_ring, getString(R.string.ph_alarm_select_a_central)) {
                showCentralSelector()
            }
            VMSettingsAlarmWidget.Status.HasNoCentrals -> updateStatusIndicator(R.drawable.ic_lock_off, getString(R.string.ph_alarm_customer_without_central)) {
                vmCustomer.requireToUser()
            }
            VMSettingsAlarmWidget.Status.SelectCustomer -> updateStatusIndicator(R.drawable.ic_account, getString(R.string.ph_customer_please_select_account)) {
                vmCustomer.requireToUser()
            }
            else -> updateStatusIndicator(R.drawable.ic_bell_ring, getString(R.string.ph_alarm_error_load_alarm)) {
                showCentralSelector()
            }
        }

        val disabledStates = listOf(
            VMSettingsAlarmWidget.Status.SelectCustomer,
            VMSettingsAlarmWidget.Status.HasNoCentrals
        )

        // Example: HasNoCentrals is in disabledStates, so both central controls are disabled and
        // the card is drawn at 0.5 alpha; SelectCentral keeps them enabled at full opacity.
        val isTextInputEnabled = status !in disabledStates
        binding?.ibSelectCentral?.isEnabled = isTextInputEnabled
        binding?.tvSelectCentral?.isEnabled = isTextInputEnabled
        binding?.cvCentralSelection?.alpha = if (isTextInputEnabled) 1F else 0.5F
    }

    private fun showCentralSelector() {
        // Opens the central selector as a dialog on the parent fragment manager under a fixed tag.
        UISelectorCentralWidgetConfig().show(
            parentFragmentManager,
            "central_widget_config_selector"
        )
    }

}
