/*
 * Shows a bottom-anchored, animated dialog where the user approves or rejects the current service
 * order with an optional note. It shares the activity-scoped VMServiceOrderViewer with the screen
 * that opened it, so approval results land in that screen's state. The order is read once from the
 * view model when the view is created and is used later by both buttons. Approving always closes
 * the dialog, while rejecting closes it only if the view model's validation list is null or empty
 * after the call. Touching the close bar also closes the dialog.
 */
package com.dorreto.monimobile.view.serviceorder.approval

import android.app.Activity
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentDialogServiceOrderAuthorizationBinding
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.serviceorder.VMServiceOrderViewer

//region [ CLASSE: UIServiceOrderAuthorization ]
/**
 * Dialog de autorização da ordem de serviço
 */
class UIServiceOrderAuthorization : UICustomDialogBase(style = R.style.AppTheme_Dialog_Floating){
    protected override val dialogAnimation: Int? = R.style.ServiceOrder_Authorization_Animations
    protected override val dialogGravity: Int? = Gravity.BOTTOM

    //region [ Variáveis ]
    private var _binding: FragmentDialogServiceOrderAuthorizationBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    private lateinit var _serviceOrder : ServiceOrder
    /**
     * On ACTION_DOWN it hides the keyboard, dismisses and calls performClick for accessibility;
     * returning false leaves the event unconsumed for the view's own handling.
     */
    private val _onTouchListener = View.OnTouchListener { v, motionEvent ->
        if (motionEvent != null && motionEvent.action == MotionEvent.ACTION_DOWN ) {
            hideKeyboard()
            dismiss()
            v.performClick()
        }
        false
    }
    //endregion

    //region [ Ciclo de Vida ]
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_service_order_authorization, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Detaches the view model before dropping the binding so the binding no longer references
        // it.
        _binding?.viewModel = null
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ConstraintLayout>(R.id.clBarClose).setOnTouchListener(_onTouchListener)

        binding.lifecycleOwner = this
        binding.viewModel = vmServiceOrder

        // Falls back to an empty ServiceOrder when none is loaded, so the buttons still send its
        // code instead of failing.
        _serviceOrder = vmServiceOrder.serviceOrder.value ?: ServiceOrder()
    }

    /**
     * Configura a view.
     */
    override fun onConfigure() {
        super.onConfigure()

        binding.mbAuthorize.setOnClickListener {
            // The note comes from the text field at click time; an empty field sends an empty
            // string.
            vmServiceOrder.executeApproval(_serviceOrder.code, true, binding.tieNote.text.toString())
            hideKeyboard()
            dismiss()
        }

        binding.mbNotAuthorize.setOnClickListener{
            vmServiceOrder.executeApproval(_serviceOrder.code, false, binding.tieNote.text.toString())
            hideKeyboard()

            // Read right after executeApproval, so the dialog stays open only if validation
            // messages are present at that moment.
            val validations = vmServiceOrder.validAuthorization.value

            if (validations.isNullOrEmpty())
                dismiss()
        }

        binding.tvNoteOs.movementMethod = ScrollingMovementMethod()
    }
    //endregion

    //region [ ViewModel ]
    private val vmServiceOrder : VMServiceOrderViewer by lazy { ViewModelProvider(requireActivity()).get(VMServiceOrderViewer::class.java) }
    //endregion

    //region [ Métodos ]
    private fun hideKeyboard() {
        val inputMethodManager = requireContext().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }
    //endregion
}
//endregion
