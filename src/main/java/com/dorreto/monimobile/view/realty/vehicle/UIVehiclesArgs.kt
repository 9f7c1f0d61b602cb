/*
 * Carries the two navigation arguments of the vehicles screen, a Realty and an Int customer code,
 * and moves them in and out of a Bundle or a SavedStateHandle under the keys "realty" and
 * "customerCode". When writing, a runtime check on Realty's class picks Parcelable first, then
 * Serializable, and throws UnsupportedOperationException if Realty implements neither. When
 * reading, both keys are required, and a missing key or a null realty raises
 * IllegalArgumentException. A value written by toBundle can therefore be read back by fromBundle,
 * and one written by toSavedStateHandle by fromSavedStateHandle.
 */
package com.dorreto.monimobile.view.realty.vehicle

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreto.monimobile.model.virtualconcierge.Realty

data class UIVehiclesArgs(
  val realty: Realty,
  val customerCode: Int
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The branch depends only on Realty's declared class, not on the object, so every call takes
    // the same path; if Realty implemented both interfaces, Parcelable would win.
    if (Parcelable::class.java.isAssignableFrom(Realty::class.java)) {
      result.putParcelable("realty", this.realty as Parcelable)
    } else if (java.io.Serializable::class.java.isAssignableFrom(Realty::class.java)) {
      result.putSerializable("realty", this.realty as java.io.Serializable)
    } else {
      throw UnsupportedOperationException(Realty::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putInt("customerCode", this.customerCode)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Realty::class.java)) {
      // The handle stores the value under the same key as the Bundle form, so both readers below
      // look for "realty".
      result.set("realty", this.realty as Parcelable)
    } else if (java.io.Serializable::class.java.isAssignableFrom(Realty::class.java)) {
      result.set("realty", this.realty as java.io.Serializable)
    } else {
      throw UnsupportedOperationException(Realty::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("customerCode", this.customerCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UIVehiclesArgs {
      // Pointing the Bundle at this class's loader lets it unparcel Realty, an app class that the
      // framework's default loader may not resolve.
      bundle.setClassLoader(UIVehiclesArgs::class.java.classLoader)
      val __realty : Realty?
      if (bundle.containsKey("realty")) {
        if (Parcelable::class.java.isAssignableFrom(Realty::class.java) ||
            java.io.Serializable::class.java.isAssignableFrom(Realty::class.java)) {
          // The unchecked cast lets a stored null through to the check below, while a value of
          // another type stored under "realty" throws ClassCastException here.
          __realty = bundle.get("realty") as Realty?
        } else {
          throw UnsupportedOperationException(Realty::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // containsKey is true even when null was stored, so a null value has to be rejected on its
        // own.
        if (__realty == null) {
          throw IllegalArgumentException("Argument \"realty\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"realty\" is missing and does not have an android:defaultValue")
      }
      val __customerCode : Int
      if (bundle.containsKey("customerCode")) {
        // getInt returns 0 for an absent key, which is why presence is checked first rather than
        // relying on the default.
        __customerCode = bundle.getInt("customerCode")
      } else {
        throw IllegalArgumentException("Required argument \"customerCode\" is missing and does not have an android:defaultValue")
      }
      return UIVehiclesArgs(__realty, __customerCode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        UIVehiclesArgs {
      val __realty : Realty?
      if (savedStateHandle.contains("realty")) {
        if (Parcelable::class.java.isAssignableFrom(Realty::class.java) ||
            java.io.Serializable::class.java.isAssignableFrom(Realty::class.java)) {
          __realty = savedStateHandle.get("realty")
        } else {
          throw UnsupportedOperationException(Realty::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__realty == null) {
          throw IllegalArgumentException("Argument \"realty\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"realty\" is missing and does not have an android:defaultValue")
      }
      val __customerCode : Int?
      if (savedStateHandle.contains("customerCode")) {
        // Unlike Bundle.getInt, the handle hands back a nullable boxed Int, so a stored null must
        // be refused explicitly.
        __customerCode = savedStateHandle["customerCode"]
        if (__customerCode == null) {
          throw IllegalArgumentException("Argument \"customerCode\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customerCode\" is missing and does not have an android:defaultValue")
      }
      return UIVehiclesArgs(__realty, __customerCode)
    }
  }
}
