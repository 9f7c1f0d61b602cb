/*
 * Presents a settings screen where the user picks a customer and digital keys, then saves the
 * chosen activations for the digital key home-screen widget. On configure it binds the view model,
 * wires click handlers, attaches the adapter and loads previously saved activations on the IO
 * dispatcher; a non-empty result fills the list and moves the view model to its selecting state.
 * After that, view model LiveData drive the UI: the state observer swaps icons, texts, click
 * targets and save button visibility, while the customer and key observers update the labels.
 * Saving hands the adapter's list to the view model, and the listSaved flag triggers a toast, a
 * widget refresh and a reset of the flag.
 */
package com.dorreto.monimobile.view.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.DigitalKeyActivationsWidgetConfigurationAdapter
import com.dorreto.monimobile.databinding.FragmentUisettingsDigitalKeysWidgetBinding
import com.dorreto.monimobile.model.selector.Customer
import com.dorreto.monimobile.observer.customer.DigitalKeysWidgetCustomerObservers
import com.dorreto.monimobile.selector.base.UISelectorDigitalKeysWidgetConfig
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.utils.refreshWidget
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.customer.VMCustomer
import com.dorreto.monimobile.viewmodel.settings.VMSettingsDigitalKeysWidget
import com.dorreto.monimobile.widget.digitalkey.DigitalKeyWidget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Digital keys widget configuration view.
 */
class UISettingsDigitalKeysWidget : UIBase<VMSettingsDigitalKeysWidget>() {

    // View binding.
    var binding: FragmentUisettingsDigitalKeysWidgetBinding? = null

    // Adapter.
    internal val adapter by lazy { DigitalKeyActivationsWidgetConfigurationAdapter() }

    /**
     * Configure class ViewModel [VM] to use.
     */
    override fun getVMClass() = VMSettingsDigitalKeysWidget::class.java

    /**
     * Inflate view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with attachToRoot false because the fragment manager attaches the returned
        // root; the binding is kept nullable so it can be dropped in onDestroyView.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uisettings_digital_keys_widget, container, false)
        return binding?.root
    }

    /**
     * [Fragment] destroy view.
     */
    override fun onDestroyView() {

        // Detach view binding.
        binding?.viewModel = null
        // Once this is null, every later binding?. access becomes a no-op, so callbacks that
        // arrive after the view is destroyed do not touch stale views.
        binding = null

        // Clear data.
        viewModel.clearData()

        // Continue with destroy view.
        super.onDestroyView()
    }

    /**
     * [Fragment] instance configuration.
     */
    override fun onConfigure() {
        super.onConfigure()

        // Bind lifecycle owner and view model.
        binding?.lifecycleOwner = this
        // The lifecycle owner is set before the view model so LiveData-backed layout expressions
        // update as soon as they are bound.
        binding?.viewModel = viewModel

        // Close.
        binding?.ibClose?.setOnClickListener { onBackButton() }

        // Setup customer select action.
        binding?.ibSelectAccount?.setOnClickListener { vmCustomer.requireToUser() }
        // The status text and both client controls all prompt for a customer; the state observer
        // later replaces the ibSelectAccount listener set here, depending on state.
        binding?.tvStatusAccount?.setOnClickListener { vmCustomer.requireToUser() }
        binding?.ibSelectClient?.setOnClickListener { vmCustomer.requireToUser() }
        binding?.tvSelectClient?.setOnClickListener { vmCustomer.requireToUser() }

        // Setup save button.
        binding?.btSave?.setOnClickListener { viewModel.saveConfiguration(adapter.activationList) }

        // Setup recycler view.
        binding?.rvDigitalKeys?.layoutManager = LinearLayoutManager(context)
        // The adapter is created once per fragment, not per view, and its getActivationList() is
        // exactly what the save button persists.
        binding?.rvDigitalKeys?.adapter = adapter

        // Start customer observers.
        val observers = DigitalKeysWidgetCustomerObservers(this)
        // The observers need the target text view before startObserver, otherwise they would have
        // nowhere to write the selected customer.
        observers.selectedCustomerTextView = binding?.tvSelectClient
        observers.startObserver()

        // Load saved activations.
        lifecycleScope.launch(Dispatchers.IO) {

            // Load saved list.
            val list = viewModel.loadFromDb()

            // Check if any activation was loaded.
            val isNotEmptyList = list.isNotEmpty()

            // Load on main thread.
            withContext(Dispatchers.Main) {
                // With an empty list nothing changes, so the screen stays in whatever state the
                // view model already holds. With saved entries, both labels come only from the
                // first element; for example, with three activations, the customer and key texts
                // show entry one's customerName and digitalKeyDescription.
                if (isNotEmptyList) {

                    // Populate list.
                    adapter.populateAdapter(list)

                    // Set selected user.
                    binding?.tvSelectClient?.text = list.first().customerName

                    // Set digital key description.
                    binding?.tvSelectKey?.text = list.first().digitalKeyDescription

                    // Set state to selecting digital keys.
                    viewModel.setStateToSelecting()
                }
            }
        }
    }

    // Customer ViewModel.
    private val vmCustomer by lazy { ViewModelProvider(this)[VMCustomer::class.java] }

    /**
     * Configure additional view model observers.
     */
    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // Observe customer selection.
        vmCustomer.selected.observe(viewLifecycleOwner) { customer ->
            if (customer != null) {
                // Null selections are skipped, so a cleared selection in VMCustomer does not wipe
                // the customer already set on this view model.
                viewModel.setCustomer(customer)
            }
        }

        // Observe customer loading state.
        vmCustomer.loading.observe(viewLifecycleOwner, observerCustomerState)
        // Loading and refreshing share one observer, so either flag turning true triggers the same
        // requirement call.
        vmCustomer.refreshing.observe(viewLifecycleOwner, observerCustomerState)

        // Observe VM selected customer.
        viewModel.selectedCustomer.observe(viewLifecycleOwner) { customer ->
            // Set customer UI.
            binding?.tvSelectClient?.text = if (customer != null) {
                // When a customer is present, the label combines its code, partition and name;
                // null falls back to the placeholder text.
                StringUtils.formatCustomer(customer.code, customer.partition, customer.name)
            } else {
                getString(R.string.ph_customer_please_select_account)
            }
        }

        // Observe VM selected digital key.
        viewModel.selectedDigitalKey.observe(viewLifecycleOwner) { key ->
            binding?.tvSelectKey?.text = key?.description ?: getString(R.string.ph_digital_keys_select)
        }

        // Observe VM state.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                // Requires customer selection.
                VMSettingsDigitalKeysWidget.State.Idle -> {
                    // Show customer selection.
                    binding?.groupSelectAccount?.visibility = View.VISIBLE
                    // Idle restores the account icon and the customer prompt listener, undoing the
                    // key-selector listener that the other states install on this same button.
                    binding?.ibSelectAccount?.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_account, null))
                    binding?.ibSelectAccount?.setOnClickListener { vmCustomer.requireToUser() }
                    binding?.tvStatusAccount?.text = getString(R.string.ph_customer_please_select_account)

                    // Disable digital keys selection.
                    binding?.ibSelectKey?.isEnabled = false
                    binding?.tvSelectKey?.isEnabled = false
                    // Half alpha, together with the disabled controls, marks the key card as
                    // unavailable until a customer is chosen.
                    binding?.cvKeySelection?.alpha = 0.5f

                    // Hide save button.
                    binding?.btSave?.visibility = View.INVISIBLE
                }

                // Requires digital keys list.
                VMSettingsDigitalKeysWidget.State.RequireDigitalKeys -> {
                    // Show customer selection.
                    binding?.groupSelectAccount?.visibility = View.VISIBLE
                    binding?.ibSelectAccount?.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_key, null))
                    // In RequireDigitalKeys the account button becomes a key selector, and each
                    // click shows a new UISelectorDigitalKeysWidgetConfig dialog tagged
                    // "digitalKeysSelector".
                    binding?.ibSelectAccount?.setOnClickListener { UISelectorDigitalKeysWidgetConfig().show(parentFragmentManager, "digitalKeysSelector") }
                    binding?.tvStatusAccount?.text = getString(R.string.ph_digital_keys_select)

                    // Enable digital keys selection.
                    binding?.tvSelectKey?.setOnClickListener { UISelectorDigitalKeysWidgetConfig().show(parentFragmentManager, "digitalKeysSelector") }
                    binding?.ibSelectKey?.setOnClickListener { UISelectorDigitalKeysWidgetConfig().show(parentFragmentManager, "digitalKeysSelector") }
                    // Key controls are enabled only in the three non-Idle states.
                    binding?.ibSelectKey?.isEnabled = true
                    binding?.tvSelectKey?.isEnabled = true
                    binding?.cvKeySelection?.alpha = 1f

                    // Hide save button.
                    binding?.btSave?.visibility = View.INVISIBLE
                }

                // Selecting digital keys.
                VMSettingsDigitalKeysWidget.State.SelectingDigitalKeys -> {
                    // Hide customer selection.
                    binding?.groupSelectAccount?.visibility = View.INVISIBLE

                    // Enable change digital keys.
                    binding?.tvSelectKey?.setOnClickListener { UISelectorDigitalKeysWidgetConfig().show(parentFragmentManager, "digitalKeysSelector") }
                    // The account group is hidden here, but the key controls still open the
                    // selector so the chosen keys can be changed. This is the only state that
                    // shows the save button.
                    binding?.ibSelectKey?.setOnClickListener { UISelectorDigitalKeysWidgetConfig().show(parentFragmentManager, "digitalKeysSelector") }
                    binding?.ibSelectKey?.isEnabled = true
                    binding?.tvSelectKey?.isEnabled = true
                    binding?.cvKeySelection?.alpha = 1f

                    // Show save button.
                    binding?.btSave?.visibility = View.VISIBLE
                }

                // No activations found.
                VMSettingsDigitalKeysWidget.State.NoActivationsFound -> {
                    // Show customer selection.
                    binding?.groupSelectAccount?.visibility = View.VISIBLE
                    binding?.ibSelectAccount?.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_key, null))
                    binding?.ibSelectAccount?.setOnClickListener { UISelectorDigitalKeysWidgetConfig().show(parentFragmentManager, "digitalKeysSelector") }
                    // Identical to RequireDigitalKeys except for the status text, so the user can
                    // pick keys again after an empty result.
                    binding?.tvStatusAccount?.text = getString(R.string.ph_digital_keys_activations_not_found)

                    // Enable digital keys selection.
                    binding?.tvSelectKey?.setOnClickListener { UISelectorDigitalKeysWidgetConfig().show(parentFragmentManager, "digitalKeysSelector") }
                    binding?.ibSelectKey?.setOnClickListener { UISelectorDigitalKeysWidgetConfig().show(parentFragmentManager, "digitalKeysSelector") }
                    binding?.ibSelectKey?.isEnabled = true
                    binding?.tvSelectKey?.isEnabled = true
                    binding?.cvKeySelection?.alpha = 1f

                    // Hide save button.
                    binding?.btSave?.visibility = View.INVISIBLE
                }
            }
        }

        // Observe activations.
        viewModel.activations.observe(viewLifecycleOwner) { list ->
            if (list != null) {

                // Populate list.
                adapter.populateAdapter(list)
            }
        }

        // Observe list saved.
        viewModel.listSaved.observe(viewLifecycleOwner) { saved ->
            if (saved) {
                // The fragment may be detached when the flag arrives, so the toast is skipped if
                // context is null. The widget refresh below uses requireActivity, which throws in
                // that case.
                val context = context
                if (context != null) {
                    MoniToast.show(context, R.string.ph_saved, Toast.LENGTH_LONG)
                }

                // Get activity.
                val activity = requireActivity()

                // Update widget.
                refreshWidget(DigitalKeyWidget::class.java, activity)

                // The flag is reset because LiveData redelivers its last value to new observers;
                // without this, recreating the view would repeat the toast and the widget refresh.
                viewModel.setListSaved(false)
            }
        }
    }

    /**
     * Hide top bar.
     */
    override fun hideTopBar() = true

    /**
     * Hide bottom navigation bar.
     */
    override fun hideBottomBar() = true

    /**
     * Should share VM.
     */
    override fun isVMShared() = true

    /**
     * Observes for changes on [VMCustomer] state.
     * If state is loading or refreshing, require digital keys for the customer.
     */
    private var observerCustomerState = Observer<Boolean?> { state ->
        if (state == true) {
            // A null or false value is ignored. Each time loading or refreshing turns true, the
            // DigitalKeys customer type is added as a requirement on the customer view model.
            vmCustomer.addRequire(Customer.Type.DigitalKeys)
        }
    }
}
