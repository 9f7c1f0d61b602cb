/*
 * Navigation arguments for the vehicle viewer: one required, non-null Vehicle kept under the key
 * "vehicle", written to and read from either a Bundle or a SavedStateHandle. Each writer and
 * reader checks Vehicle's class at run time to pick Parcelable or Serializable, and throws
 * UnsupportedOperationException when neither fits. Readers also throw IllegalArgumentException
 * when the key is missing or holds null. UIVehicleViewer reads it with fromBundle in
 * onReceiveArguments.
 */
package com.dorreto.monimobile.view.realty.vehicle

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreto.monimobile.model.virtualconcierge.realty.Vehicle
import java.io.Serializable

data class UIVehicleViewerArgs(
    val vehicle: Vehicle
) : NavArgs {
    /**
     * Vehicle's type decides at run time whether it is stored as Parcelable or Serializable; the
     * suppressed warning covers the cast the compiler can't confirm.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Vehicle::class.java)) {
            result.putParcelable("vehicle", this.vehicle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Vehicle::class.java)) {
            result.putSerializable("vehicle", this.vehicle as Serializable)
        } else {
            // Neither interface fits, so there is no way to put the vehicle in a Bundle.
            throw UnsupportedOperationException(Vehicle::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle, storing the vehicle under the same "vehicle" key of a new
     * SavedStateHandle, so fromSavedStateHandle can read it back.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Vehicle::class.java)) {
            result.set("vehicle", this.vehicle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Vehicle::class.java)) {
            result.set("vehicle", this.vehicle as Serializable)
        } else {
            throw UnsupportedOperationException(Vehicle::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UIVehicleViewerArgs {
            // Sets this class's loader so the bundle can rebuild the app's own Vehicle class.
            bundle.setClassLoader(UIVehicleViewerArgs::class.java.classLoader)
            // Left unassigned here: each branch below either assigns it or throws, so it is set by
            // the time the constructor is called.
            val __vehicle : Vehicle?
            if (bundle.containsKey("vehicle")) {
                if (Parcelable::class.java.isAssignableFrom(Vehicle::class.java) ||
                        Serializable::class.java.isAssignableFrom(Vehicle::class.java)) {
                    // bundle.get returns whatever object is stored under the key, and the cast to
                    // Vehicle? throws ClassCastException if it is some other type.
                    __vehicle = bundle.get("vehicle") as Vehicle?
                } else {
                    throw UnsupportedOperationException(Vehicle::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key present with a null value is rejected just as a missing key is, since
                // vehicle is non-null.
                if (__vehicle == null) {
                    throw IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key is an error because vehicle has no default value, unlike an
                // optional argument.
                throw IllegalArgumentException("Required argument \"vehicle\" is missing and does not have an android:defaultValue")
            }
            return UIVehicleViewerArgs(__vehicle)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UIVehicleViewerArgs {
            val __vehicle : Vehicle?
            if (savedStateHandle.contains("vehicle")) {
                if (Parcelable::class.java.isAssignableFrom(Vehicle::class.java) ||
                        Serializable::class.java.isAssignableFrom(Vehicle::class.java)) {
                    __vehicle = savedStateHandle.get<Vehicle?>("vehicle")
                } else {
                    throw UnsupportedOperationException(Vehicle::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // As in fromBundle, a present key with a null value is rejected, so the returned
                // args always hold a vehicle.
                if (__vehicle == null) {
                    throw IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vehicle\" is missing and does not have an android:defaultValue")
            }
            return UIVehicleViewerArgs(__vehicle)
        }
    }
}
