/*
 * Carries the vehicle editor's single argument, a vehicle that may be null, to and from a Bundle
 * and a SavedStateHandle under the key "vehicle". UIVehicleViewer builds it from a loaded vehicle
 * and navigates with toBundle, and UIVehicleEditor reads it back with fromBundle, treating a null
 * vehicle as insert mode and a non-null one as editing. The key itself is required on both read
 * paths, but its value may be null.
 */
package com.dorreto.monimobile.view.realty.vehicle

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreto.monimobile.model.virtualconcierge.realty.Vehicle
import java.io.Serializable

data class UIVehicleEditorArgs(
  val vehicle: Vehicle?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Must use the same Parcelable-before-Serializable order as fromBundle, so the value written
    // and the value read back take the same form.
    if (Parcelable::class.java.isAssignableFrom(Vehicle::class.java)) {
      // The nullable cast lets a null vehicle through, so the key is written with a null value
      // rather than left out; fromBundle relies on the key being present.
      result.putParcelable("vehicle", this.vehicle as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Vehicle::class.java)) {
      result.putSerializable("vehicle", this.vehicle as Serializable?)
    } else {
      throw UnsupportedOperationException(Vehicle::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Vehicle::class.java)) {
      // The key and the null handling mirror toBundle, so both round trips through
      // fromSavedStateHandle give an equal UIVehicleEditorArgs.
      result.set("vehicle", this.vehicle as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Vehicle::class.java)) {
      result.set("vehicle", this.vehicle as Serializable?)
    } else {
      throw UnsupportedOperationException(Vehicle::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UIVehicleEditorArgs {
      // Sets the class loader so Vehicle can be rebuilt when the bundle is read; otherwise
      // unparcelling could fail with the system loader.
      bundle.setClassLoader(UIVehicleEditorArgs::class.java.classLoader)
      val __vehicle : Vehicle?
      if (bundle.containsKey("vehicle")) {
        if (Parcelable::class.java.isAssignableFrom(Vehicle::class.java) ||
            Serializable::class.java.isAssignableFrom(Vehicle::class.java)) {
          // No null check follows, so a key mapped to null gives UIVehicleEditorArgs(null).
          // Example: a bundle with "vehicle" set to null leads UIVehicleEditor into insert mode,
          // while a bundle without the key throws below.
          __vehicle = bundle.get("vehicle") as Vehicle?
        } else {
          throw UnsupportedOperationException(Vehicle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vehicle\" is missing and does not have an android:defaultValue")
      }
      return UIVehicleEditorArgs(__vehicle)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UIVehicleEditorArgs {
      val __vehicle : Vehicle?
      if (savedStateHandle.contains("vehicle")) {
        if (Parcelable::class.java.isAssignableFrom(Vehicle::class.java) ||
            Serializable::class.java.isAssignableFrom(Vehicle::class.java)) {
          // The indexed get returns the stored value or null, and as in fromBundle a null value is
          // accepted.
          __vehicle = savedStateHandle["vehicle"]
        } else {
          throw UnsupportedOperationException(Vehicle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vehicle\" is missing and does not have an android:defaultValue")
      }
      return UIVehicleEditorArgs(__vehicle)
    }
  }
}
