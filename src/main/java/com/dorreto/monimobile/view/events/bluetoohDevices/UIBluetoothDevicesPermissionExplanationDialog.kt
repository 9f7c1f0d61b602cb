/*
 * Explains why location access is needed and lets the user deny or allow it. Both buttons first
 * record through PermissionUtils which location permissions are still missing. The missing
 * permissions are read from flags in the activity-scoped VMBluetoothDevicesEditor and VMEvents.
 * Allow requests the missing ones, writes the results back into those flags and passes the result
 * map to permissionResultCallback before the dialog dismisses itself. On Android 11 and later,
 * background location is asked for in a second, separate request once fine location is granted.
 */
package com.dorreto.monimobile.view.events.bluetoohDevices

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentDialogEventPermissionExplanationBinding
import com.dorreto.monimobile.utils.PermissionUtils
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.events.VMEvents
import com.dorreto.monimobile.viewmodel.events.bluetoothDevices.VMBluetoothDevicesEditor
import kotlinx.coroutines.launch

class UIBluetoothDevicesPermissionExplanationDialog : UICustomDialogBase(theme = R.style.AppTheme) {
    private var _binding: FragmentDialogEventPermissionExplanationBinding? = null
    
    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    
    /**
     * Scoped to the activity, so it is the same instance the opening screen uses;
     * requestUserLocation > 0 is what enables every background-location branch below.
     */
    internal val vmEvents by lazy {
        ViewModelProvider(requireActivity())[VMEvents::class.java]
    }
    
    internal val vmBluetoothDevicesEditor by lazy {
        ViewModelProvider(requireActivity())[VMBluetoothDevicesEditor::class.java]
    }
    
    /**
     * Invoked at most once, and only from the Allow path, with permission name mapped to result;
     * Deny and Close dismiss without calling it.
     */
    var permissionResultCallback: ((permsissionsResult: Map<String, PermissionUtils.Result>) -> Unit)? =
            null
    
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
                             ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_event_permission_explanation, container, false)
        
        return binding.root
    }
    
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
    
    override fun onConfigureAttributes() {
        super.onConfigureAttributes()
        
        binding.lifecycleOwner = this
        // Layout variable; requestUserLocation 1 gives true, 0 gives false.
        binding.background     = vmEvents.requestUserLocation > 0
    }
    
    override fun onConfigure() {
        super.onConfigure()
        
        binding.ibClose.setOnClickListener { dismiss() }
        binding.btExplanationLocalizationDeny.setOnClickListener {
            // Disabling the button keeps a second tap from storing again and opening another alert
            // before dismiss takes effect.
            binding.btExplanationLocalizationDeny.isEnabled = false
            
            lifecycleScope.launch { setPermissionsIsKnown() }
            
            // Built on the activity rather than this dialog, so the alert stays visible after
            // dismiss() below closes this dialog.
            val builder = AlertDialog.Builder(requireActivity())
            builder.setMessage(
                    HtmlCompat.fromHtml(
                            getString(
                                    R.string.ph_events_permission_explanation_deny,
                                    getString(R.string.app_name)
                                      ),
                            HtmlCompat.FROM_HTML_MODE_COMPACT
                                       )
                              )
            builder.setNeutralButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
            builder.show()
            
            dismiss()
        }
        
        binding.btExplanationLocalizationAllow.setOnClickListener {
            binding.btExplanationLocalizationAllow.isEnabled = false
            
            // Request the correct permissions based on Android version:
            val permissionsToRequest: MutableList<String> = mutableListOf()
            
            // Only an explicit false adds the permission; a null flag adds nothing here, whereas
            // setPermissionsIsKnown treats null as missing.
            if (vmBluetoothDevicesEditor.hasLocationPermission.value == false) {
                permissionsToRequest.add(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            
            // Background location joins the same request only on Android 10 (Q up to but not R);
            // on 11 and later it is requested separately further down.
            if (vmBluetoothDevicesEditor.hasBackgroundLocationPermissions.value == false
                    && vmEvents.requestUserLocation > 0
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                permissionsToRequest.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
            
            lifecycleScope.launch {
                setPermissionsIsKnown()
                // Made mutable so the separate background result can be added to the same map
                // handed to the callback.
                val permissionResults = PermissionUtils.requestPermissions(permissionsToRequest).toMutableMap()
                // A permission absent from the request makes containsKey fail. For example, a null
                // flag means fine location was not requested, so the flag becomes false.
                if (vmBluetoothDevicesEditor.hasLocationPermission.value != true) {
                    vmBluetoothDevicesEditor.hasLocationPermission.value =
                            permissionResults.containsKey(Manifest.permission.ACCESS_FINE_LOCATION)
                                    && permissionResults[Manifest.permission.ACCESS_FINE_LOCATION] == PermissionUtils.Result.Granted
                }
                
                // On Android 11 and later the first request never contains background location, so
                // this sets the flag to false; the second request below updates the flag and the
                // results map.
                if (vmBluetoothDevicesEditor.hasBackgroundLocationPermissions.value != true
                        && vmEvents.requestUserLocation > 0
                        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    vmBluetoothDevicesEditor.hasBackgroundLocationPermissions.value =
                            permissionResults.containsKey(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                                    && permissionResults[Manifest.permission.ACCESS_BACKGROUND_LOCATION] == PermissionUtils.Result.Granted
                }
                // On android 11 and above you have to now ask permission explicitly
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // The second request runs only if fine location is held, whether it was
                    // granted in this same flow or already held beforehand.
                    if (vmBluetoothDevicesEditor.hasLocationPermission.value == true) {
                        if (vmBluetoothDevicesEditor.hasBackgroundLocationPermissions.value != true
                                && vmEvents.requestUserLocation > 0
                                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            
                            // Stored under the background key so the callback sees this result
                            // alongside the first request's results.
                            permissionResults[Manifest.permission.ACCESS_BACKGROUND_LOCATION] =
                                    PermissionUtils.requestPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                            vmBluetoothDevicesEditor.hasBackgroundLocationPermissions.value =
                                    permissionResults[Manifest.permission.ACCESS_BACKGROUND_LOCATION] == PermissionUtils.Result.Granted
                        }
                    }
                }
                // Runs after every request has finished; dismiss follows so the callback is called
                // while the dialog is still attached.
                permissionResultCallback?.invoke(permissionResults)
                
                dismiss()
            }
        }
    }
    
    /**
     * Stores that the location permissions not yet granted are known.
     */
    internal suspend fun setPermissionsIsKnown() {
        // Unlike the Allow path, a null flag counts as missing, and background location is listed
        // on any Q+ device whatever requestUserLocation is.
        val permissionsToRequest: MutableList<String> = mutableListOf()
        
        if (vmBluetoothDevicesEditor.hasLocationPermission.value != true) {
            permissionsToRequest.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        
        if (vmBluetoothDevicesEditor.hasBackgroundLocationPermissions.value != true &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissionsToRequest.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }
        // Called at the start of both button paths, before any permission request is made.
        PermissionUtils.setPermissionsIsKnown(permissionsToRequest)
    }
}
