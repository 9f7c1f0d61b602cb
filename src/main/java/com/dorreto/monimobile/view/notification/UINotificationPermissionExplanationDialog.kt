/*
 * Shows a full-screen dialog that explains the notification permission and offers close, deny and
 * allow buttons. The binding exists only between onCreateView and onDestroyView, and the listeners
 * wired in onConfigure reach the views only through it. Deny and allow both first record
 * POST_NOTIFICATIONS as known through PermissionUtils. Deny then shows a follow-up alert, while
 * allow also requests the permission; both of these steps apply only on API 33 (TIRAMISU) and
 * above.
 */
package com.dorreto.monimobile.view.notification

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentDialogNotificationPermissionExplanationBinding
import com.dorreto.monimobile.utils.PermissionUtils
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase

import kotlinx.coroutines.launch

class UINotificationPermissionExplanationDialog : UICustomDialogBase(style = R.style.AppTheme) {
    private var _binding: FragmentDialogNotificationPermissionExplanationBinding? = null
    /**
     * Accessing this property throws whenever _binding is null, that is, before onCreateView or
     * after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_dialog_notification_permission_explanation,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        // The binding reference is cleared before calling super, so the dialog keeps no reference
        // to views that are being destroyed.
        _binding = null
        super.onDestroyView()
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()

        // Setting the lifecycleOwner lets LiveData expressions in the bound layout observe data
        // using this dialog's lifecycle.
        binding.lifecycleOwner = this
    }

    override fun onConfigure() {
        super.onConfigure()

        val that = this

        binding.ibClose.setOnClickListener {
            that.dismiss()
        }
        binding.btDeny.setOnClickListener {
            // Disabling the button stops a second tap from launching another recording coroutine
            // and another alert before the dismiss takes effect.
            that.binding.btDeny.isEnabled = false
            // The recording runs asynchronously in the dialog's lifecycleScope, and the alert and
            // dismiss below do not wait for it to finish.
            that.lifecycleScope.launch {
                setPermissionsIsKnown()
            }
            // The alert is built on the activity rather than this dialog, so it remains on screen
            // after this dialog is dismissed below.
            val builder = AlertDialog.Builder(requireActivity())
            builder.setMessage(
                HtmlCompat.fromHtml(
                    getString(
                        R.string.ph_permission_notification_explanation_deny,
                        getString(R.string.app_name)
                    ), HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            )
            builder.setNeutralButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
            builder.show()
            that.dismiss()
        }
        binding.btAllow.setOnClickListener {
            // On API levels below 33 this branch is skipped, so the tap does nothing and the
            // dialog stays open.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                that.binding.btAllow.isEnabled = false
                that.lifecycleScope.launch {
                    setPermissionsIsKnown()
                    PermissionUtils.requestPermission(
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                    // Because dismiss is inside the coroutine, the dialog closes only after
                    // requestPermission returns.
                    that.dismiss()
                }
            }
        }
    }

    /**
     * Below API 33 nothing is recorded. On API 33 and above, the list passed on holds
     * POST_NOTIFICATIONS as its only entry.
     */
    private suspend fun setPermissionsIsKnown() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissions = mutableListOf<String>()
            permissions.add(Manifest.permission.POST_NOTIFICATIONS)
            PermissionUtils.setPermissionsIsKnown(permissions)
        }
    }
}
