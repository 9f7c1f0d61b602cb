/*
 * Dialog that shows an error and its details and lets the user close it, copy both to the
 * clipboard or share them. newInstance stores the two strings in the fragment arguments under
 * ARG_ERROR and ARG_DETAILS, onCreate reads them back into fields, and onViewCreated fills the
 * text views and wires the three buttons. Copy and share build the same combined text from one
 * format resource.
 */
package com.dorreto.monimobile.view.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import com.dorreto.monimobile.R
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase

open class UIErrorDetails : UICustomDialogBase() {

    /**
     * Set only when the matching argument exists; onViewCreated reading an unset field throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var error: String
    private lateinit var details: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // A missing or null argument leaves the field unset instead of storing null.
            it.getString(ARG_ERROR)?.let { error -> this.error = error }
            it.getString(ARG_DETAILS)?.let { details -> this.details = details }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dialog_error_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tvError = view.findViewById<TextView>(R.id.tvError)
        tvError.text = error

        val tvErrorDetails = view.findViewById<TextView>(R.id.tvErrorDetails)
        // Details are inserted into a format string rather than shown raw.
        tvErrorDetails.text = resources.getString(R.string.ph_error_details, details)

        // Close button.
        val ibClose = view.findViewById<ImageButton>(R.id.ibClose)
        ibClose.setOnClickListener {
            dismiss()
        }

        // Copy to clipboard button.
        val ibCopyDetails = view.findViewById<ImageButton>(R.id.ibCopyDetails)
        ibCopyDetails.setOnClickListener {
            val clipboardManager = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE)
                    as ClipboardManager
            // The clip label is "error"; the text merges error and details, e.g. both lines in one
            // string.
            val clipData = ClipData.newPlainText(
                "error",
                resources.getString(R.string.ph_error_main_and_details, error, details)
            )
            clipboardManager.setPrimaryClip(clipData)
            MoniToast.show(requireContext(), R.string.ph_copied_to_clipboard, Toast.LENGTH_SHORT)
        }

        // Share button.
        val ibShare = view.findViewById<ImageButton>(R.id.ibShare)
        ibShare.setOnClickListener {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(
                    Intent.EXTRA_TEXT,
                    resources.getString(R.string.ph_error_main_and_details, error, details)
                )
                type = "text/plain"
            }

            // The chooser makes the system ask for a target app on each share.
            val shareIntent = Intent.createChooser(sendIntent, getString(R.string.ph_send_to))
            startActivity(shareIntent)
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(error: String, details: String): UIErrorDetails {
            return UIErrorDetails().apply {
                arguments = Bundle().apply {
                    putString(ARG_ERROR, error)
                    putString(ARG_DETAILS, details)
                }
            }
        }
    }
}
