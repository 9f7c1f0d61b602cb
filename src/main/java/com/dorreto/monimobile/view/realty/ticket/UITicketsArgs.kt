/*
 * Holds the ticket list's two navigation arguments, a required Realty and a customer code, and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "realty" and
 * "customerCode". The writers store the Realty as Parcelable or Serializable depending on which
 * interface its class implements. The readers require both keys and a non-null realty, throwing
 * IllegalArgumentException otherwise. A value written by toBundle reads back through fromBundle,
 * and one written by toSavedStateHandle through fromSavedStateHandle.
 */
package com.dorreto.monimobile.view.realty.ticket

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreto.monimobile.model.virtualconcierge.Realty
import java.io.Serializable

data class UITicketsArgs(
  val realty: Realty,
  val customerCode: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the Realty class, not the instance, so every call takes the same branch; if
    // Realty is neither type, every call throws UnsupportedOperationException.
    if (Parcelable::class.java.isAssignableFrom(Realty::class.java)) {
      result.putParcelable("realty", this.realty as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Realty::class.java)) {
      result.putSerializable("realty", this.realty as Serializable)
    } else {
      throw UnsupportedOperationException(Realty::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The code is a primitive Int, so it is stored directly without a type check.
    result.putInt("customerCode", this.customerCode)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Realty::class.java)) {
      // Same choice as toBundle, with the handle keeping the value under the same key.
      result.set("realty", this.realty as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Realty::class.java)) {
      result.set("realty", this.realty as Serializable)
    } else {
      throw UnsupportedOperationException(Realty::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("customerCode", this.customerCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UITicketsArgs {
      // Setting the class loader lets the bundle rebuild a parcelled Realty with this app's
      // classes when it is unpacked.
      bundle.classLoader = UITicketsArgs::class.java.classLoader
      val __realty : Realty?
      if (bundle.containsKey("realty")) {
        if (Parcelable::class.java.isAssignableFrom(Realty::class.java) ||
            Serializable::class.java.isAssignableFrom(Realty::class.java)) {
          // One generic get covers both storage kinds, and the result is cast back to Realty.
          __realty = bundle.get("realty") as Realty?
        } else {
          throw UnsupportedOperationException(Realty::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__realty == null) {
          throw IllegalArgumentException("Argument \"realty\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"realty\" is missing and does not have an android:defaultValue")
      }
      val __customerCode : Int
      if (bundle.containsKey("customerCode")) {
        // getInt is reached only when the key exists, so its default of 0 never stands in for a
        // missing code.
        __customerCode = bundle.getInt("customerCode")
      } else {
        throw IllegalArgumentException("Required argument \"customerCode\" is missing and does not have an android:defaultValue")
      }
      return UITicketsArgs(__realty, __customerCode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UITicketsArgs {
      val __realty : Realty?
      if (savedStateHandle.contains("realty")) {
        if (Parcelable::class.java.isAssignableFrom(Realty::class.java) ||
            Serializable::class.java.isAssignableFrom(Realty::class.java)) {
          // The stored value is read back as a nullable Realty, and null is rejected just below.
          __realty = savedStateHandle.get<Realty?>("realty")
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
        // A handle can store null under a key, so the Int is read as nullable and a null is
        // rejected instead of being turned into 0.
        __customerCode = savedStateHandle.get<Int>("customerCode")
        if (__customerCode == null) {
          throw IllegalArgumentException("Argument \"customerCode\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customerCode\" is missing and does not have an android:defaultValue")
      }
      // After the null checks above, both values are smart-cast to their non-null types for the
      // constructor.
      return UITicketsArgs(__realty, __customerCode)
    }
  }
}
