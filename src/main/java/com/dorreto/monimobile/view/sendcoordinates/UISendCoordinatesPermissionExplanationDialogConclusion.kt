/*
 * Requests the missing location permissions when the user taps the button on the final explanation
 * page, then closes the hosting dialog. The permissions it asks for depend on the view model flags
 * and on the Android version. On Android 11 and later, background location is requested only once
 * fine location is already granted. When only fine location was requested and it is granted,
 * background location is requested afterwards. The dismiss callback runs after all the requests
 * have finished.
 */
package com.dorreto.monimobile.view.sendcoordinates

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dorreto.monimobile.R
import com.dorreto.monimobile.utils.PermissionUtils
import com.dorreto.monimobile.viewmodel.settings.VMSettingsSendCoordinates
import kotlinx.coroutines.launch

class UISendCoordinatesPermissionExplanationDialogConclusion: Fragment() {

    /**
     * Set by the hosting dialog when it creates this page. If it is null, the requests still
     * happen but nothing gets closed.
     */
    var dismissCallback: (() -> Unit)? = null

    private val vmSettingsSendCoordinates by lazy {
        ViewModelProvider(requireActivity()).get(VMSettingsSendCoordinates::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.send_coordinates_permission_explanation_conclusion, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Button>(R.id.btPermissionGotIt).setOnClickListener {
            val permissionsToRequest = mutableListOf<String>()

            if (vmSettingsSendCoordinates.hasPermission.value == false) {
                permissionsToRequest.add(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            // Background location exists only from Android 10 (Q). On Q itself it can be requested
            // together with fine location. From R on it needs fine location first, so for example
            // API 30 with no fine permission yields only ACCESS_FINE_LOCATION here.
            if (vmSettingsSendCoordinates.hasPermissionBackground.value == false && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || vmSettingsSendCoordinates.hasPermission.value == true)) {
                permissionsToRequest.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }

            // The requests suspend until the user answers, so they run in a coroutine bound to
            // this fragment's lifecycle.
            lifecycleScope.launch {
                if (vmSettingsSendCoordinates.hasPermissionBackground.value == false && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Runs before any request, using the same background-missing and Q-or-later
                    // condition, even when the list above left background location out.
                    PermissionUtils.setPermissionsIsKnown(mutableListOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION))
                }

                // The results are keyed by permission name and are read below to decide on the
                // follow-up background request.
                val permissionsResults = PermissionUtils.requestPermissions(permissionsToRequest)

                // When only the foreground permission was requested and granted, request the background permission on its own afterwards
                if (permissionsToRequest.size == 1 && permissionsToRequest.contains(Manifest.permission.ACCESS_FINE_LOCATION) && permissionsResults[Manifest.permission.ACCESS_FINE_LOCATION] == PermissionUtils.Result.Granted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && vmSettingsSendCoordinates.hasPermissionBackground.value == false) {
                    PermissionUtils.requestPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                }

                // Runs regardless of the outcomes, because denied permissions do not keep the
                // dialog open.
                dismissCallback?.invoke()
            }
        }
    }
}
