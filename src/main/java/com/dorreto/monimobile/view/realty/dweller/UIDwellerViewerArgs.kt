/*
 * Navigation argument holder for the dweller viewer. It carries one non-null Dweller and converts
 * it to and from a Bundle or a SavedStateHandle under the key "dweller". At run time it checks
 * whether Dweller is Parcelable or Serializable. A missing key or a null value throws
 * IllegalArgumentException. A type that is neither throws UnsupportedOperationException.
 */
package com.dorreto.monimobile.view.realty.dweller

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.dorreto.monimobile.model.virtualconcierge.realty.Dweller

import java.io.Serializable

data class UIDwellerViewerArgs(
  val dweller: Dweller
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a Dweller that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Dweller::class.java)) {
      result.putParcelable("dweller", this.dweller as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Dweller::class.java)) {
      result.putSerializable("dweller", this.dweller as Serializable)
    } else {
      throw UnsupportedOperationException(Dweller::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Dweller::class.java)) {
      result.set("dweller", this.dweller as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Dweller::class.java)) {
      result.set("dweller", this.dweller as Serializable)
    } else {
      throw UnsupportedOperationException(Dweller::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UIDwellerViewerArgs {
      // Gives the bundle a class loader that can find Dweller, which it needs to unmarshal the
      // stored object.
      bundle.setClassLoader(UIDwellerViewerArgs::class.java.classLoader)
      val __dweller : Dweller?
      if (bundle.containsKey("dweller")) {
        if (Parcelable::class.java.isAssignableFrom(Dweller::class.java) ||
            Serializable::class.java.isAssignableFrom(Dweller::class.java)) {
          // The stored value is cast to Dweller, so a value of another type under this key throws
          // ClassCastException.
          __dweller = bundle.get("dweller") as Dweller?
        } else {
          throw UnsupportedOperationException(Dweller::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected, because the argument is non-null.
        if (__dweller == null) {
          throw IllegalArgumentException("Argument \"dweller\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so the key must be present.
        throw IllegalArgumentException("Required argument \"dweller\" is missing and does not have an android:defaultValue")
      }
      return UIDwellerViewerArgs(__dweller)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UIDwellerViewerArgs {
      val __dweller : Dweller?
      if (savedStateHandle.contains("dweller")) {
        if (Parcelable::class.java.isAssignableFrom(Dweller::class.java) ||
            Serializable::class.java.isAssignableFrom(Dweller::class.java)) {
          // No class loader step is needed here, because SavedStateHandle holds the object itself.
          __dweller = savedStateHandle.get<Any?>("dweller") as Dweller?
        } else {
          throw UnsupportedOperationException(Dweller::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__dweller == null) {
          throw IllegalArgumentException("Argument \"dweller\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dweller\" is missing and does not have an android:defaultValue")
      }
      return UIDwellerViewerArgs(__dweller)
    }
  }
}
