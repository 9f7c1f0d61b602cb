/*
 * A settings screen fragment that shows whether location sending can work, and lets the user fix
 * missing location permissions or a disabled location service. It binds its layout to a shared
 * view model and refreshes permission, background-permission and GPS status there on each resume.
 * It also reacts to the view model's validateRequirements signal by requesting permissions first
 * or, if they are granted, offering to open the system location settings. Permission requests
 * happen only when explicitly asked for, and the requestingPermissions flag keeps two requests
 * from running at once.
 */
package com.dorreto.monimobile.view.settings

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUisettingsSendCoordinatesBinding
import com.dorreto.monimobile.utils.LocationUtils
import com.dorreto.monimobile.utils.PermissionUtils
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.view.sendcoordinates.UISendCoordinatesPermissionExplanationDialog
import com.dorreto.monimobile.viewmodel.settings.VMSettingsSendCoordinates

import kotlinx.coroutines.launch

class UISettingsSendCoordinates : UIBase<VMSettingsSendCoordinates>() {
    override fun getVMClass(): Class<VMSettingsSendCoordinates> = VMSettingsSendCoordinates::class.java
    private var _binding: FragmentUisettingsSendCoordinatesBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!
    override fun isVMShared(): Boolean = true
    override fun hideBottomBar(): Boolean = true
    override fun hideTopBar(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uisettings_send_coordinates, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        _binding?.ibClose?.setOnClickListener {
            onBackButton()
        }

        _binding?.tvGpsDisabled?.setOnClickListener {
            openConfiguration()
        }

        _binding?.ivGpsDisabled?.setOnClickListener {
            openConfiguration()
        }

        // Each missing-permission label and icon passes request = true, so permissions that are
        // not granted are actually requested rather than only re-checked.
        _binding?.tvWithoutPermission?.setOnClickListener {
            checkLocationPermissions(true)
        }

        _binding?.ivWithoutPermission?.setOnClickListener {
            checkLocationPermissions(true)
        }

        _binding?.tvWithoutPermissionBackground?.setOnClickListener {
            checkLocationPermissions(true)
        }

        _binding?.ivWithoutPermissionBackground?.setOnClickListener {
            checkLocationPermissions(true)
        }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // Permission is checked before GPS, so at most one prompt follows each true signal; the
        // view model is told to disable the request before either prompt is shown.
        viewModel.validateRequirements.observe(this) { validate ->
            if (validate == true) {
                viewModel.disabledValidateRequirements()
                if (viewModel.hasPermission.value != true)
                    checkLocationPermissions(true)
                else if (viewModel.gpsEnabled.value != true)
                    openConfiguration()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Checking without requesting here updates the displayed status, for example after the
        // user returns from the system settings or a permission dialog.
        viewModel.activeSettingWindow(true)
        checkLocationPermissions()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The flag set in onResume stays set until the fragment is destroyed, not merely paused.
        viewModel.activeSettingWindow(false)
    }

    /**
     * Choosing yes only opens the system location source settings; the new state is picked up by
     * the check in onResume.
     */
    private fun openConfiguration() {
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.ph_send_location_configuration)
            .setMessage(R.string.ph_send_location_configuration_info)
            .setPositiveButton(R.string.wd_yes) { _, _ ->
                requireActivity().startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }.setNegativeButton(R.string.cancel) { _, _ ->
            }.show()
    }

    private fun checkLocationPermissions(request: Boolean = false) {
        // Without location hardware nothing is checked or requested, so the status values in the
        // view model are left unchanged.
        if (viewModel.hasHardware.value != true) return

        val permissions = mutableListOf(
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // Background location is a separate permission from Android 10 (Q) on; on older versions
        // it is counted as granted below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)

        PermissionUtils.checkPermissions(requireActivity(), permissions) { results ->
            viewModel.hasPermission(results[Manifest.permission.ACCESS_FINE_LOCATION] == PermissionUtils.Result.Granted)
            viewModel.hasPermissionBackground(
                Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                        || results[Manifest.permission.ACCESS_BACKGROUND_LOCATION] == PermissionUtils.Result.Granted
            )
            viewModel.gpsEnabled(LocationUtils.getInstance().isLocationEnabled(requireContext()))

            // For example, with fine location granted and background denied on Q or later, this
            // list holds only the background permission.
            val withOutPermissions = results
                .filter { it.value != PermissionUtils.Result.Granted }
                .keys.toList()
            // The requestingPermissions flag blocks a second request while one is pending, such as
            // from repeated taps.
            if (withOutPermissions.isNotEmpty() && request && viewModel.requestingPermissions.value != true) {
                viewModel.requestingPermissions(true)
                lifecycleScope.launch {
                    try {
                        // This holds only permissions still not granted, so a missing key means
                        // that permission was granted.
                        val results = PermissionUtils.requestPermissions(withOutPermissions.toMutableList()).filter { it.value != PermissionUtils.Result.Granted }
                        viewModel.hasPermission(results.containsKey(Manifest.permission.ACCESS_FINE_LOCATION) != true)
                        viewModel.hasPermissionBackground(
                            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                                    || results.containsKey(Manifest.permission.ACCESS_BACKGROUND_LOCATION) != true
                        )
                        //verificar si hay que abrir la ventana de justificación de permisos de background
                        if (withOutPermissions.size == results.size && results.containsValue(PermissionUtils.Result.ShowEducation)) {
                            // Shown only when none of the requested permissions became granted and
                            // at least one result asks for an explanation (ShowEducation).
                            UISendCoordinatesPermissionExplanationDialog().show(requireActivity().supportFragmentManager, "send_coordinates_permissions_explanation")
                        }
                    } finally {
                        // Reset in finally so a failed or cancelled request does not block later
                        // requests.
                        viewModel.requestingPermissions(false)
                    }
                }
            }
        }
    }
}
