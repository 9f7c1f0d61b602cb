/*
 * Adds a view model of type VM to a selector dialog, obtained lazily from the host activity's
 * provider so it is shared across that activity.
 */
package com.dorreto.monimobile.selector.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

abstract class UISelector<VM: ViewModel, ADP: RecyclerView.Adapter<*>>: UISelectorWithCustomer<ADP>() {
    private val _viewModel by lazy {
        ViewModelProvider(requireActivity())[getVMClass()]
    }
    val viewModel
        get() = _viewModel

    protected abstract fun getVMClass(): Class<VM>

}
