/*
 * Holds the one required navigation argument, a non-null Visitor stored under the key "visitor".
 * It converts to and from both a Bundle and a SavedStateHandle. Writing checks the Visitor class,
 * not the instance, and stores it as Parcelable if it implements that, otherwise as Serializable.
 * If it implements neither, both directions throw UnsupportedOperationException. Reading throws
 * IllegalArgumentException when the key is missing or its value is null, so a built instance
 * always holds a visitor.
 */
package com.dorreto.monimobile.view.realty.visitor

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreto.monimobile.model.virtualconcierge.realty.Visitor
import java.io.Serializable

data class UIVisitorViewerArgs(
  val visitor: Visitor
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a Visitor type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Visitor::class.java)) {
      result.putParcelable("visitor", this.visitor as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Visitor::class.java)) {
      result.putSerializable("visitor", this.visitor as Serializable)
    } else {
      throw UnsupportedOperationException(Visitor::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Applies the same type rule as toBundle, under the same key, so a handle round-trips through
   * fromSavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Visitor::class.java)) {
      result.set("visitor", this.visitor as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Visitor::class.java)) {
      result.set("visitor", this.visitor as Serializable)
    } else {
      throw UnsupportedOperationException(Visitor::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UIVisitorViewerArgs {
      // Setting this class's loader lets the bundle rebuild a parcelled Visitor with the app's
      // classes.
      bundle.classLoader = UIVisitorViewerArgs::class.java.classLoader
      val __visitor : Visitor?
      if (bundle.containsKey("visitor")) {
        if (Parcelable::class.java.isAssignableFrom(Visitor::class.java) ||
                Serializable::class.java.isAssignableFrom(Visitor::class.java)) {
          // Either stored form is fetched with get and cast back, since the type check already
          // limits it to Parcelable or Serializable.
          __visitor = bundle.get("visitor") as Visitor?
        } else {
          throw UnsupportedOperationException(Visitor::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key is present but holds null, which the non-null argument rejects.
        if (__visitor == null) {
          throw IllegalArgumentException("Argument \"visitor\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default value exists, so a missing key is an error, not a fallback.
        throw IllegalArgumentException("Required argument \"visitor\" is missing and does not have an android:defaultValue")
      }
      return UIVisitorViewerArgs(__visitor)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            UIVisitorViewerArgs {
      val __visitor : Visitor?
      if (savedStateHandle.contains("visitor")) {
        if (Parcelable::class.java.isAssignableFrom(Visitor::class.java) ||
                Serializable::class.java.isAssignableFrom(Visitor::class.java)) {
          // Unlike the Bundle path, no class loader is set here before reading.
          __visitor = savedStateHandle.get<Visitor?>("visitor")
        } else {
          throw UnsupportedOperationException(Visitor::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The same non-null rule as fromBundle applies to a key that is present but holds null.
        if (__visitor == null) {
          throw IllegalArgumentException("Argument \"visitor\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"visitor\" is missing and does not have an android:defaultValue")
      }
      return UIVisitorViewerArgs(__visitor)
    }
  }
}
