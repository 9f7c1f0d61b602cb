package com.dorreto.monimobile.view.main

import com.dorreto.monimobile.utils.LocationUtils

class InitializeLastLocationJob(private val activity: MainActivity) {

	suspend operator fun invoke() {
		try {
			// Success marks both location and permission as available and stores the coordinates.
			when (val result = LocationUtils.getInstance().getLastLocationAsync(activity)) {
				// Localização obtida com sucesso
				is LocationUtils.LocationResult.Success -> {
					activity.vmEvents.locationEnabled.value = true
					activity.vmEvents.permissionLocation.value = true
					activity.vmEvents.setCoordinates(result.latitude, result.longitude)
				}

				// Erros relacionados à localização ou permissão
				is LocationUtils.LocationResult.Error -> {
					// Each flag goes false only for its own error type, so any other error keeps
					// both true while coordinates reset to 0.0, 0.0.
					activity.vmEvents.locationEnabled.value =
						result.type != LocationUtils.LocationError.LocationDisabled
					activity.vmEvents.permissionLocation.value =
						result.type != LocationUtils.LocationError.PermissionDenied
					activity.vmEvents.setCoordinates(0.0, 0.0)
				}

				// No location was read: the flags and coordinates stay as they are.
				null -> {}
			}
		} finally {
			// Runs even if the lookup throws, so the job reference is cleared and a new lookup can
			// start.
			activity.vmEvents.getLocationJob.value = null // limpa job após execução
		}
	}
}
