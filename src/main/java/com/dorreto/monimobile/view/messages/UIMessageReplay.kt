/*
 * Shows a replay message: its button asks VMMessageReplay to request a replay for the current
 * message, and two LiveData values drive the result. A non-blank, valid replayURL is opened with
 * an ACTION_VIEW intent, after which the replay values are cleared. A true replayError is reported
 * through vmMessageViewer. Every binding access is null-safe, so calls before onCreateView or
 * after onDestroy do nothing.
 */
package com.dorreto.monimobile.view.messages

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.databinding.DataBindingUtil
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUimessageReplayBinding
import com.dorreto.monimobile.view.messages.base.UIMessage
import com.dorreto.monimobile.viewmodel.messages.VMMessageReplay

class UIMessageReplay: UIMessage<VMMessageReplay>() {
    override fun getVMClass(): Class<VMMessageReplay> {
        return VMMessageReplay::class.java
    }

    // View Binding / Utilities
    private var binding: FragmentUimessageReplayBinding? = null
// :init, overrides
    // view creation
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uimessage_replay, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        binding?.viewModel = null
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Detaches the view model before the binding is dropped, so the binding no longer
        // references it.
        binding?.viewModel = null
        binding = null
        super.onDestroy()
    }

    // view configuration
    override fun onConfigureAttributes() {
        super.onConfigureAttributes()

        binding?.btOpenReplay?.setOnClickListener {
            viewModel.requestReplay(message)
        }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        binding?.lifecycleOwner = this
        binding?.viewModel = viewModel
        viewModel.replayURL.observe(viewLifecycleOwner) {
            if (!it.isNullOrBlank()) openReplayURL(it)
        }
        viewModel.replayError.observe(viewLifecycleOwner) {
            if (it) {
                val errorMessage = getString(R.string.ph_camera_replay_error)
                vmMessageViewer.requestToShowError(errorMessage)
            }
        }
    }

// :private
    private fun openReplayURL(url: String) {
        // URLs that fail validation are ignored silently, and since the finally block sits inside
        // this check, the replay values are not cleared for them.
        if (URLUtil.isValidUrl(url)) {
            val myUri: Uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, myUri)
            // If starting the activity throws, for example because no app handles the URI, the
            // error goes through showErrorMessage rather than vmMessageViewer.
            try {
                startActivity(intent)
            } catch (e: Exception) {
                val errorMessage = getString(R.string.ph_camera_replay_error)
                showErrorMessage(errorMessage)
            } finally {
                viewModel.clearReplayValues()
            }
        }
    }

}
