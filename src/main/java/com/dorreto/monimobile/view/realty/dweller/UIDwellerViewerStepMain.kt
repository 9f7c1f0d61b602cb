package com.dorreto.monimobile.view.realty.dweller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUidwellerViewerStepMainBinding
import com.dorreto.monimobile.model.virtualconcierge.realty.Dweller
import com.dorreto.monimobile.view.cadastre.UICadastreStepViewer
import com.dorreto.monimobile.viewmodel.realty.dweller.VMDwellerViewer

/**UIDwellerViewerStepMain : is a class that extends the UICadastreStepViewer class and is responsible for displaying the main information of a dweller
 *
 *
 */
class UIDwellerViewerStepMain : UICadastreStepViewer<Dweller, VMDwellerViewer>(){

    override fun getVMClass() = VMDwellerViewer::class.java

    private var _binding: FragmentUidwellerViewerStepMainBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View  {

        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = DataBindingUtil.inflate(inflater,R.layout.fragment_uidweller_viewer_step_main,container,false)

        val root: View= binding.root

        return root
    }
    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // Lets LiveData bound in the layout observe this fragment's view and refresh it when values
        // change.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
    }

}
