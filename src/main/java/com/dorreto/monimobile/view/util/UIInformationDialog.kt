/*
 * Shows a single message in a floating dialog whose OK button closes it. Callers build it with
 * `newInstance`, which stores the message in the fragment arguments under `ARG_MESSAGE` so the
 * text survives fragment recreation. `onReceiveArguments` reads the message back. The binding
 * exists only between `onCreateView` and `onDestroyView`.
 */
package com.dorreto.monimobile.view.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentDialogInformationBinding
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase

class UIInformationDialog : UICustomDialogBase(theme = R.style.AppTheme_Dialog_Floating) {

    companion object {
        private const val ARG_MESSAGE = "message"

        fun newInstance(message: CharSequence) =
            UIInformationDialog().apply {
                arguments = Bundle().apply {
                    putCharSequence(ARG_MESSAGE, message)
                }
            }
    }

    private var message: CharSequence? = null

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)

        // The message is always stored, but it is written to `tvMessage` only if the binding
        // already exists when this runs. Otherwise the view is left as it was.
        message = bundle.getCharSequence(ARG_MESSAGE)

        message?.let {
            binding?.tvMessage?.text = it
        }
    }

    private var binding: FragmentDialogInformationBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_dialog_information,
            container,
            false
        )
        return binding?.root
    }

    override fun onDestroyView() {
        // Cleared so the dialog holds no views after they are destroyed. Every later access goes
        // through safe calls and does nothing.
        binding = null
        super.onDestroyView()
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()

        binding?.lifecycleOwner = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.btOk?.setOnClickListener {
            dismiss()
        }
    }
}
