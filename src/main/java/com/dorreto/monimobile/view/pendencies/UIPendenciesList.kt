/*
 * Shows the pendency list inside a ComposeView whose content is set in onConfigure. The view model
 * reloads on every resume, except when the pause before it came from a configuration change. The
 * shared operation stream drives the screen. A Viewing operation loads the chosen pendency into
 * the viewer model and navigates to the viewer screen. A FailCommand operation opens a warning
 * dialog. The viewer's postpone-error flag shows a toast.
 */
package com.dorreto.monimobile.view.pendencies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.pendencies.Pendency
import com.dorreto.monimobile.ui.composable.DefaultTheme
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.utils.safeNavigate
import com.dorreto.monimobile.view.cadastre.UICadastreWithViewer
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import com.dorreto.monimobile.viewmodel.pendencies.VMPendencies
import com.dorreto.monimobile.viewmodel.pendencies.VMPendencyViewer

class UIPendenciesList : UICadastreWithViewer<Pendency, VMPendencies, VMPendencyViewer>() {
    override fun getVMClass(): Class<VMPendencies> = VMPendencies::class.java
    override fun getVMVClass(): Class<VMPendencyViewer> = VMPendencyViewer::class.java

    /**
     * Non-null only between onCreateView and onDestroyView; onConfigure uses a safe call, so it
     * does nothing when the view is gone.
     */
    private var composeView: ComposeView? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        composeView = ComposeView(requireContext())
        return composeView!!
    }

    override fun onResume() {
        super.onResume()
        // After a rotation the recreated fragment keeps the view model's data instead of loading
        // it again.
        if (!viewModel.isChangingUIConfigurations)
            viewModel.load()
    }

    override fun onPause() {
        // Recorded at pause so the next onResume can tell a configuration change from an ordinary
        // return.
        this.viewModel.isChangingUIConfigurations =
            this.activity?.isChangingConfigurations == true
        super.onPause()
    }

    override fun onConfigure() {
        super.onConfigure()
        this.composeView?.setContent { DefaultTheme { OnConfigureContent() } }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        viewModel.operation.observe(viewLifecycleOwner) { operation ->
            if (operation is VMCadastre.CadastreOperation.View.Viewing<*>) {
                // The viewer model receives the selected pendency before navigation starts.
                viewModelViewer.load(operation.model as Pendency)
                safeNavigate(
                    findNavController(),
                    UIPendenciesListDirections.actionUIPendenciesListToUIPendencyViewer()
                )
            } else if (operation is VMPendencies.VMPendenciesOperations.Error.FailCommand) {
                AlertDialog.Builder(requireContext()).setTitle(R.string.warning)
                    .setMessage(operation.message)
                    .setNeutralButton(R.string.gotit) { _, _ -> viewModel.clearValues(false) }
                    .show()
            }
        }

        viewModelViewer.postponeError.observe(viewLifecycleOwner) {
            if (it) {
                MoniToast.show(
                    requireContext(), R.string.ph_pendencies_postpone_error_message,
                    Toast.LENGTH_LONG
                )
                // Resetting the flag stops the toast from showing again when a new observer
                // receives the latest value.
                viewModelViewer.clearPostponeError()
            }
        }
    }

    override fun onDestroyView() {
        // Releasing the reference avoids holding the destroyed view while the fragment instance
        // lives on.
        composeView = null
        super.onDestroyView()
    }

    @Composable
    fun OnDisappear() {
        // The Unit key starts the effect once per composition entry; OnDisappearDispose runs when
        // it leaves composition.
        DisposableEffect(Unit) {
            onDispose { OnDisappearDispose() }
        }
    }

}
