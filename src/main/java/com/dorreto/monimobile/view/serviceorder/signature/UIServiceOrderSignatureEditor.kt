/*
 * Hosts the signature-capture page for a service order, with the toolbar hidden and no title. The
 * ServiceOrder arrives through navigation arguments and is pushed into viewModel. When the view
 * model reports a saved signature or a cancel, the page removes its files, leaves the screen and
 * calls updateSignature on viewModelViewer. The back button and the retry action are forwarded to
 * the same view model.
 */
package com.dorreto.monimobile.view.serviceorder.signature

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.utils.FileUtils
import com.dorreto.monimobile.view.serviceorder.base.UIServiceOrderBase
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreEditor
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrder
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderSignature
import java.io.File

internal class UIServiceOrderSignatureEditor :
    UIServiceOrderBase<ServiceOrder, VMServiceOrderSignature>() {

    /**
     * Lazy, so it is built on first use, after onReceiveArguments has set serviceOrder. For code
     * 57 it resolves to the files directory plus /serviceorder/57/signature/.
     */
    private val _path: String by lazy {
        "${requireContext().filesDir?.path}/serviceorder/${serviceOrder.code}/signature/"
    }

    override fun onConfigureViewPager() =
        adapter.addCreator { UIServiceOrderSignatureEditorMain() }

    override fun getVMClass(): Class<VMServiceOrderSignature> =
        VMServiceOrderSignature::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<MaterialToolbar>(R.id.tbServiceOrder).visibility = View.GONE
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        viewModel.operation.observe(viewLifecycleOwner) { op ->
            when (op) {
                is VMServiceOrder.EditorOperation.Save.Success<*>,
                is VMCadastreEditor.EditorOperation.Cancel -> {
                    // Deletes the image named after the code in that folder, then the whole
                    // serviceorder directory under the files directory, so no captured signature
                    // files stay behind.
                    FileUtils.deleteFile("$_path${serviceOrder.code}.png")
                    FileUtils.deleteDirectory(
                        StringBuilder()
                            .append("${requireContext().filesDir?.path}")
                            .append("${File.separator}serviceorder").toString()
                    )
                    findNavController().navigateUp()
                    viewModelViewer.updateSignature(1L)
                }
            }
        }

        viewModel.backButtonClick.observe(viewLifecycleOwner) { value ->
            if (value == true) {
                // Set before navigating up, matching the flag that is set when the arguments
                // arrive.
                viewModel.setNavigateOnReturn(true)
                findNavController().navigateUp()
            }
        }
    }

    override fun onCleanViewModelAttributeOnCreate(): Boolean = false

    override fun getTitleToolbar(): String = ""

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)
        val arguments = UIServiceOrderSignatureEditorArgs.fromBundle(bundle)
        serviceOrder = arguments.serviceOrder
        viewModel.updateModel(serviceOrder)
        viewModel.setNavigateOnReturn(true)
    }

    override fun onRetryClick() {
        viewModel.retryPostSignature()
    }
}
