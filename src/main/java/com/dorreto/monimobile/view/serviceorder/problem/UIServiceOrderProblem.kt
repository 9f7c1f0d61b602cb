/*
 * Shows the details of one service-order problem in a dialog with a single page. newInstance packs
 * a CodeDescription into the arguments. onReceiveArguments reads it back and passes it to
 * viewModel.load, and the page UIServiceOrderProblemMain displays it. The toolbar subtitle comes
 * from two observers on viewModelViewer: code sets it and name appends to it.
 */
package com.dorreto.monimobile.view.serviceorder.problem

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.android.material.appbar.MaterialToolbar
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.base.CodeDescription
import com.dorreto.monimobile.view.serviceorder.base.UIServiceOrderDialogBase
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderProblem

internal class UIServiceOrderProblem :
    UIServiceOrderDialogBase<CodeDescription, VMServiceOrderProblem>() {

    private lateinit var _codeDescription: CodeDescription

    override fun onConfigureViewPager() =
        adapter.addCreator { UIServiceOrderProblemMain() }

    override fun getTitleToolbar(): String =
        getString(R.string.ph_so_problem_details)

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        viewModelViewer.code.observe(viewLifecycleOwner) { value ->
            value?.let {
                requireView().findViewById<MaterialToolbar>(R.id.tbServiceOrder).subtitle =
                    "${getString(R.string.wd_so_short)} : $it"
            }
        }

        // Appends to whatever subtitle is already shown, so the text is only whole when code has
        // emitted first. With code 42 and name Leak, the subtitle reads the short label, then " :
        // 42 - Leak".
        viewModelViewer.name.observe(viewLifecycleOwner) { value ->
            value?.let {
                requireView().findViewById<MaterialToolbar>(R.id.tbServiceOrder).subtitle =
                    "${requireView().findViewById<MaterialToolbar>(R.id.tbServiceOrder).subtitle} - $it"
            }
        }
    }

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)
        // Throws NullPointerException when the arguments lack this key, so the dialog must be
        // created through newInstance.
        _codeDescription = bundle.getParcelable(ARG_PROBLEMS)!!
        viewModel.load(_codeDescription)
    }

    companion object {
        private const val ARG_PROBLEMS = "problems"
        fun newInstance(model: CodeDescription): UIServiceOrderProblem =
            UIServiceOrderProblem().apply {
                this.arguments = bundleOf(
                    ARG_PROBLEMS to model,
                )
            }
    }

    override fun getVMClass(): Class<VMServiceOrderProblem> = VMServiceOrderProblem::class.java
}
