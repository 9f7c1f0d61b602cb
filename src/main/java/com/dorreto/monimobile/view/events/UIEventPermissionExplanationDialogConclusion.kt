/*
 * Shows the last step of a location-permission explanation. When the button is tapped, it requests
 * the location permissions still missing, stores the outcome in the activity-scoped VMEvents, then
 * reports the results and asks to be dismissed. The host sets permissionResultCallback and
 * dismissCallback, which run in that order from a lifecycleScope coroutine once every request has
 * returned.
 */
package com.dorreto.monimobile.view.events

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
import com.dorreto.monimobile.viewmodel.events.VMEvents
import kotlinx.coroutines.launch

class UIEventPermissionExplanationDialogConclusion : Fragment() {

    /**
     * Invoked last, after permissionResultCallback; when null the step is skipped.
     */
    var dismissCallback: (() -> Unit?)? = null
    var permissionResultCallback: ((Map<String, PermissionUtils.Result>) -> Unit?)? = null

    /**
     * Scoped to the activity, so the permission flags read and written here are shared with the
     * activity's other fragments.
     */
    private val vmEvents: VMEvents by lazy {
        ViewModelProvider(requireActivity())[VMEvents::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.event_permission_explanation_conclusion, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Button>(R.id.btPermissionGotIt).setOnClickListener {
            // Disabled at once so a second tap cannot start another request while the first is
            // pending; nothing here re-enables it.
            requireView().findViewById<Button>(R.id.btPermissionGotIt).isEnabled = false

            val permissionsToRequest: MutableList<String> = ArrayList()
            // The check is against false, so a null flag adds nothing to this list, while the
            // checks below treat null as not yet granted.
            if (vmEvents.permissionLocation.value == false) permissionsToRequest.add(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            // On API 29 background location goes in the same request as fine location; from API 30
            // it is asked separately further down. Example: on API 29 with both flags false and
            // requestUserLocation 5, the list is [FINE, BACKGROUND].
            if (vmEvents.backgroundLocation.value == false && vmEvents.requestUserLocation > 0L) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    permissionsToRequest.add(
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    )
                }
            }

            lifecycleScope.launch {
                // Each location permission not yet known to be granted is passed to
                // setPermissionsIsKnown before any request is made.
                val unknownLocation = mutableListOf<String>()
                if (vmEvents.permissionLocation.value != true) unknownLocation.add(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                if (vmEvents.backgroundLocation.value != true) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) unknownLocation.add(
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    )
                }

                PermissionUtils.setPermissionsIsKnown(unknownLocation)
                val results = PermissionUtils.requestPermissions(permissionsToRequest)
                // Mutable copy so that the separate API 30+ background result can be added to what
                // the callback receives.
                var resultsRequest = results.toMutableMap()

                if (vmEvents.permissionLocation.value != true) {
                    // A permission absent from results, for example one that was not requested,
                    // sets the flag to false.
                    vmEvents.permissionLocation.value = results.containsKey(
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) && results[Manifest.permission.ACCESS_FINE_LOCATION] == PermissionUtils.Result.Granted
                }
                if (vmEvents.backgroundLocation.value != true && vmEvents.requestUserLocation > 0L) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) vmEvents.backgroundLocation.value =
                        results.containsKey(
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION
                        ) && results[Manifest.permission.ACCESS_BACKGROUND_LOCATION] == PermissionUtils.Result.Granted
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // On API 30+ background location is asked only once fine location is
                    // granted.
                    if (vmEvents.permissionLocation.value == true) if (vmEvents.backgroundLocation.value != true && vmEvents.requestUserLocation > 0L) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // Stored in resultsRequest as well as in the view model so the
                            // callback also sees the background outcome.
                            resultsRequest[Manifest.permission.ACCESS_BACKGROUND_LOCATION] =
                                PermissionUtils.requestPermission(
                                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                                )
                            vmEvents.backgroundLocation.value =
                                resultsRequest[Manifest.permission.ACCESS_BACKGROUND_LOCATION] == PermissionUtils.Result.Granted
                        }
                    }
                }

                permissionResultCallback?.invoke(resultsRequest)
                dismissCallback?.invoke()
            }
        }
    }
}
