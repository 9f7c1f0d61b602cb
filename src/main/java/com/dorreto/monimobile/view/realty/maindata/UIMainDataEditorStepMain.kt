/*
 * Shows the single page of the realty main data editor as a data-binding layout bound to
 * VMMainDataEditor. The binding is created in onCreateView and gets the view model and lifecycle
 * owner once the view models are configured. It is cleared in onDestroyView, so binding can only
 * be used between those two calls.
 */
package com.dorreto.monimobile.view.realty.maindata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUimainDataEditorStepMainBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.Realty
import com.dorreto.monimobile.view.cadastre.UICadastreStepEditor
import com.dorreto.monimobile.viewmodel.realty.maindata.VMMainDataEditor

/**
 * UI Paso editor de Inmueble - Datos principales
 */
class UIMainDataEditorStepMain :
    UICadastreStepEditor<Realty, VMMainDataEditor>() {
    /**
     * Campo subyacente a la propiedad binding
     */
    private var _binding: FragmentUimainDataEditorStepMainBinding? = null

    /**
     * Enlace de datos para la Vista Paso editor de Inmueble - Datos principales
     */
    private val binding get() = _binding!!

    override fun getVMClass(): Class<VMMainDataEditor> = VMMainDataEditor::class.java

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Infla el diseño para este fragment
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_uimain_data_editor_step_main,
            container,
            false
        )
        // binding throws through !! if it is used before this inflate or after onDestroyView.
        val root: View = binding.root

        return root
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // The lifecycle owner lets LiveData bound in the layout update the views. Without it,
        // bound LiveData values are not observed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
