/*
 * Read-only viewer for one service provider, with a photo. The provider comes from the navigation
 * arguments and is loaded into the viewer model. Observers on the viewer and list models then
 * drive the toolbar text, the access-rules menu item, delete-failure messages and photo cleanup.
 * The pager shows a main page and a photo page. The rules and edit menu actions navigate away,
 * using values held by both models.
 */
package com.dorreto.monimobile.view.realty.serviceprovider

import android.os.Bundle
import android.view.MenuItem

import androidx.navigation.fragment.findNavController

import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.ServiceProvider
import com.dorreto.monimobile.view.realty.base.UIViewerBaseWithPhoto
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreViewer
import com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviderViewer
import com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviders

open class UIServiceProviderViewer :
    UIViewerBaseWithPhoto<ServiceProvider, VMServiceProviderViewer, VMServiceProviders>() {

    /**
     * Set in onReceiveArguments; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var serviceProvider: ServiceProvider

    override fun getVMClass(): Class<VMServiceProviderViewer>
        = VMServiceProviderViewer::class.java

    override fun getVMLClass(): Class<VMServiceProviders>
        = VMServiceProviders::class.java

    override fun onConfigureViewPager() {
        // The order of the creators sets the page order: the main page first, then the photo page.
        adapter.addCreator { UIServiceProviderViewerStepMain() }
        adapter.addCreator { UIServiceProviderViewerStepPhoto() }
    }

    override fun onConfigurePermissions() {
        super.onConfigurePermissions()
        // This needs the menu inflated in onConfigureToolbar to be in place; if findItem returns
        // null, this line throws.
        toolbarViewer.menu.findItem(R.id.mnRules).isVisible = viewModel.canInsertAccessRules
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // The title is fixed, and the observed description becomes the subtitle.
        viewModelList.description.observe(viewLifecycleOwner) { condominium ->
            toolbarViewer.title = getString(R.string.wd_realty_service_providers)
            toolbarViewer.subtitle = condominium
        }

        viewModel.operation.observe(viewLifecycleOwner) {
            // Only Delete.Fail is handled; every other operation is ignored here. If messageError
            // is null, the internal-error text is shown as the detail.
            when (it) {
                is VMCadastreViewer.ViewerOperation.Delete.Fail -> {
                    showErrorMessageWithDetail(
                        getString(R.string.ph_error_deleting_provider),
                        viewModel.messageError.value ?: getString(R.string.ph_error_internal_title)
                    )
                }
            }
        }

        viewModel.deletedCode.observe(viewLifecycleOwner) { deletedProvider ->
            deletedProvider?.let {
                // Once a provider has been deleted, its stored photo is removed using the deleted
                // code.
                deletePhoto(deletedProvider)
            }
        }

        // While an operation is executing, the rules item stays visible but cannot be tapped.
        viewModel.executing.observe(viewLifecycleOwner) { executing ->
            toolbarViewer.menu.findItem(R.id.mnRules).isEnabled = !executing
        }
    }

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)
        serviceProvider = UIServiceProviderViewerArgs.fromBundle(bundle).serviceProvider
        viewModel.load(serviceProvider)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Each of the three values is force-unwrapped, so navigation throws if realty, customer
        // code or provider is still null.
        if (item.itemId == R.id.mnRules) {
            findNavController().navigate(
                UIServiceProviderViewerDirections.actionUIServiceProviderViewerToUIServiceProviderRules(
                    viewModelList.realty.value!!,
                    viewModelList.customerCode.value!!,
                    viewModel.serviceProvider.value!!
                )
            )
        }

        // The base result is returned for every item, so the base class still handles its own menu
        // entries.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only the dialog's title and body are given here; the rest of the delete flow is in the base
     * class.
     */
    override fun delete() {
        val title = getString(R.string.ph_comm_dlg_delete_service_provider_title)
        val body = getString(R.string.ph_comm_dlg_delete_service_provider_body)
        configureMessageDelete(title, body)
    }

    override fun onConfigureToolbar() {
        toolbarViewer.inflateMenu(R.menu.cadastre_access_rules_menu)
    }

    override fun navigateToEditingScreen() {
        // Nothing happens if no provider is loaded; when one is, unload() runs only after
        // navigating to the editor.
        viewModel.serviceProvider.value?.let {
            findNavController().navigate(
                UIServiceProviderViewerDirections.actionUIServiceProviderViewerToUIServiceProviderEditor(
                    it
                )
            )
            unload()
        }
    }

}
