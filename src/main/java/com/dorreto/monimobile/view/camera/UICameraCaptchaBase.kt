/*
 * Base class for a dialog that asks for a captcha code: it inflates the shared captcha layout and
 * hands subclasses a view model of the class they declare. The view model is resolved in onCreate,
 * before any view exists, so subclasses can use it as soon as onViewCreated runs. The binding
 * exists only between onCreateView and onDestroyView, which is why subclasses reach it through a
 * nullable accessor. The cancel button is wired here, so every subclass closes the same way.
 */
package com.dorreto.monimobile.view.camera

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentDialogCaptchaBinding
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase

abstract class UICameraCaptchaBase<VM : ViewModel> constructor(
    style: Int = 0,
    theme: Int = R.style.AppTheme_Dialog
) : UICustomDialogBase(style, theme) {

    private var _binding: FragmentDialogCaptchaBinding? = null
        get() = field

    protected val binding
        get() = _binding

    protected lateinit var viewModel: VM
    abstract val viewModelClass: Class<VM>

    /**
     * When true, the view model comes from the host activity and is shared with the other screens
     * there; overriding it to false gives each dialog instance its own copy.
     */
    protected open val sharedViewModel: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val provider = if (sharedViewModel) ViewModelProvider(requireActivity()) else ViewModelProvider(this)
        viewModel = provider[viewModelClass]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_captcha, container, false)

        return _binding?.root
    }

    override fun onDestroyView() {
        // Cleared before super so the dialog keeps no reference to the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()
        // Lets LiveData expressions in the layout update while this dialog is alive.
        _binding?.lifecycleOwner = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.btCancel?.setOnClickListener {
            hideKeyboard()
            dismiss()
        }
    }

    /**
     * Hides the keyboard that was opened for the captcha field.
     */
    protected fun hideKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(_binding?.tieCaptcha?.windowToken, 0)
    }
}
