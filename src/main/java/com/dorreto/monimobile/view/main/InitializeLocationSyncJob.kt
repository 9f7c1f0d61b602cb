package com.dorreto.monimobile.view.main

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.withLock

class InitializeLocationSyncJob(
  private val activity: MainActivity,   // referencia à Activity para acessar locationBound, locationListenerTechnician, vmSettingsSendCoordinates
  private val enabled: Boolean          // true -> registrar listener; false -> remover listener
) {

  suspend operator fun invoke() {
    // Holding the mutex makes the check and the add or remove one step, so two concurrent runs
    // cannot both see the listener absent and register it twice.
    activity.vmSettingsSendCoordinates.mutex.withLock {
      // A Ref is used because the lambda below assigns the flag; when service is null it stays
      // false, so an enabled run still adds the listener.
      val isListening = Ref.BooleanRef() // indica se o listener já está ativo
      // Verifica se o listener já foi adicionado
      activity.locationBound.service?.safeCheckListeners { listeners ->
        isListening.element = listeners.contains(activity.locationListenerTechnician)  // marca se está ouvindo
      }
      // Se o modo deve estar ativo e o listener ainda não foi adicionado -> adiciona
      if (enabled && !isListening.element)
        activity.locationBound.addLocationUpdatesListener(activity.locationListenerTechnician)

      // Se o modo não deve estar ativo mas o listener está registrado -> remove
      if (!enabled && isListening.element)
        activity.locationBound.removeLocationUpdatesListener(activity.locationListenerTechnician)
    }
  }
}
