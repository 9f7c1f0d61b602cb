/*
 * Editor screen for service providers built on UIEditorPeopleWithPhoto, which is given the editor,
 * viewer and list view model classes. The navigation argument decides the mode: no provider starts
 * an insert, and an existing provider is loaded for editing. The pager gets a main step and a
 * photo step, and the toolbar follows the list's description. When the editor reports invalid
 * data, the first tab is selected. After a failed save, the entity is reloaded in edit mode with
 * the returned code.
 */
package com.dorreto.monimobile.view.realty.serviceprovider

import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.Customer
import com.dorreto.monimobile.model.virtualconcierge.realty.ServiceProvider
import com.dorreto.monimobile.view.realty.base.UIEditorPeopleWithPhoto
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviderEditor
import com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviderViewer
import com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviders

open class UIServiceProviderEditor: UIEditorPeopleWithPhoto<ServiceProvider, 
        VMServiceProviderEditor, VMServiceProviderViewer, VMServiceProviders>() 
{
    private var serviceProvider: ServiceProvider? = null

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // The title is fixed, and the subtitle tracks the list description; a null description
        // clears it.
        viewModelList.description.observe(viewLifecycleOwner) { description: String? ->
            toolbarEditor.title = getString(R.string.wd_realty_service_providers)
            toolbarEditor.subtitle = description
        }

        // An observer with no action keeps this LiveData active while the view exists.
        viewModel.valid
            .observe(viewLifecycleOwner) { _ -> }
        viewModel.isNotValid.observe(viewLifecycleOwner) { isNotValid: Boolean? ->
            if (isNotValid!!) {
                val editorTabLayout = requireView().findViewById<TabLayout>(R.id.tlEditor)
                // getTabAt returns null when no tab exists at index 0, and then nothing is
                // selected.
                val mainTab = editorTabLayout.getTabAt(0)
                if (mainTab != null) requireView().findViewById<TabLayout>(R.id.tlEditor)
                    .selectTab(mainTab)
            }
        }
    }

    override fun onConfigureViewPager() {
        // The order of the addCreator calls sets the order of the steps: main first, then photo.
        adapter.addCreator { UIServiceProviderEditorStepMain() }
        adapter.addCreator { UIServiceProviderEditorStepPhoto() }
    }

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)

        serviceProvider = UIServiceProviderEditorArgs.fromBundle(bundle).serviceProvider
        if (serviceProvider == null) {
            viewModel.isInsert(true)
            // insert() runs only if the operation is not already Insert, so receiving the
            // arguments again does not restart an insert.
            if (viewModel.operation.value !is VMCadastreEditor.EditorOperation.Insert) viewModel.insert()
        } else {
            configureStep()

            viewModel.isInsert(false)
            viewModel.edit(serviceProvider!!)
        }
    }

    override fun reloadAfterErrorOnSave(code: Short) {
        // Throws ClassCastException if the entity is null or not a ServiceProvider.
        val serviceProvider = viewModel.entity.value as ServiceProvider
        // Stores the code reported by the failed save, widened from Short to Int, for example 17
        // becomes 17.
        serviceProvider.code = code.toInt()
        serviceProvider.customer = Customer(viewModelList.customerCode.value)

        viewModel.edit(serviceProvider)
        // The entity now carries a code, so the editor leaves insert mode.
        viewModel.isInsert(false)
    }

    override fun getVMClass(): Class<VMServiceProviderEditor> {
        return VMServiceProviderEditor::class.java
    }

    override fun getVMLClass(): Class<VMServiceProviders> {
        return VMServiceProviders::class.java
    }

    override fun getVMVClass(): Class<VMServiceProviderViewer> {
        return VMServiceProviderViewer::class.java
    }
}
