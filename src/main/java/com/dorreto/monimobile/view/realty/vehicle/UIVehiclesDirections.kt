/*
 * Builds the NavDirections for the two actions that leave the vehicles screen: one to the viewer,
 * which requires a Vehicle, and one to the editor, where the Vehicle may be null. Each direction
 * pairs an action id from R.id with a Bundle that holds the vehicle under "vehicle". The vehicle
 * is written as Parcelable or Serializable, chosen by a runtime check on Vehicle's class.
 */
package com.dorreto.monimobile.view.realty.vehicle

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.Vehicle
import java.io.Serializable

/**
 * With a private constructor the outer class cannot be instantiated; callers only use the
 * companion factories.
 */
class UIVehiclesDirections private constructor() {
  private data class ActionUIVehiclesToUIVehicleViewer(
    val vehicle: Vehicle
  ) : NavDirections {
    override val actionId: Int = R.id.action_UIVehicles_to_UIVehicleViewer

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // arguments is a getter, so each read builds a fresh Bundle from the current vehicle.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Vehicle::class.java)) {
          result.putParcelable("vehicle", this.vehicle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Vehicle::class.java)) {
          result.putSerializable("vehicle", this.vehicle as Serializable)
        } else {
          throw UnsupportedOperationException(Vehicle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionUIVehiclesToUIVehicleEditor(
    val vehicle: Vehicle?
  ) : NavDirections {
    override val actionId: Int = R.id.action_UIVehicles_to_UIVehicleEditor

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Vehicle::class.java)) {
          // A null vehicle is still written, so the key exists with a null value, which a reader
          // checking only containsKey accepts.
          result.putParcelable("vehicle", this.vehicle as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Vehicle::class.java)) {
          result.putSerializable("vehicle", this.vehicle as Serializable?)
        } else {
          throw UnsupportedOperationException(Vehicle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The factories return the NavDirections interface, which keeps the private data classes out
     * of callers' hands.
     */
    fun actionUIVehiclesToUIVehicleViewer(vehicle: Vehicle): NavDirections =
        ActionUIVehiclesToUIVehicleViewer(vehicle)

    fun actionUIVehiclesToUIVehicleEditor(vehicle: Vehicle?): NavDirections =
        ActionUIVehiclesToUIVehicleEditor(vehicle)
  }
}
