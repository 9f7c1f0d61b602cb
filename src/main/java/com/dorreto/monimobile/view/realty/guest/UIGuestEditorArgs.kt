/*
 * Converts the guest editor's optional guest argument between a Bundle or SavedStateHandle and a
 * typed object, always under the "guest" key. toBundle and toSavedStateHandle write the value, and
 * fromBundle and fromSavedStateHandle read it back. The key must be present even when its value is
 * null. A missing key throws IllegalArgumentException, while a stored null yields a null guest.
 * The storage form depends on whether Guest implements Parcelable or Serializable; if it
 * implements neither, every method throws UnsupportedOperationException.
 */
package com.dorreto.monimobile.view.realty.guest

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreto.monimobile.model.virtualconcierge.realty.Guest
import java.io.Serializable

data class UIGuestEditorArgs(
  val guest: Guest?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a Guest that implements both goes through putParcelable.
    if (Parcelable::class.java.isAssignableFrom(Guest::class.java)) {
      result.putParcelable("guest", this.guest as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Guest::class.java)) {
      result.putSerializable("guest", this.guest as Serializable?)
    } else {
      throw UnsupportedOperationException(Guest::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Guest::class.java)) {
      // set accepts any value; the cast only keeps the same type rule as the Bundle path.
      result.set("guest", this.guest as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Guest::class.java)) {
      result.set("guest", this.guest as Serializable?)
    } else {
      throw UnsupportedOperationException(Guest::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UIGuestEditorArgs {
      // The class loader is set before reading so a parcelled guest can be rebuilt with this app's
      // classes.
      bundle.setClassLoader(UIGuestEditorArgs::class.java.classLoader)
      val __guest : Guest?
      if (bundle.containsKey("guest")) {
        if (Parcelable::class.java.isAssignableFrom(Guest::class.java) ||
            Serializable::class.java.isAssignableFrom(Guest::class.java)) {
          // bundle.get returns either stored form, and the cast to Guest? lets a stored null
          // through as null.
          __guest = bundle.get("guest") as Guest?
        } else {
          throw UnsupportedOperationException(Guest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key is an error even though guest is nullable. Writers must put the key,
        // possibly with a null value, as toBundle does.
        throw IllegalArgumentException("Required argument \"guest\" is missing and does not have an android:defaultValue")
      }
      return UIGuestEditorArgs(__guest)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UIGuestEditorArgs {
      val __guest : Guest?
      if (savedStateHandle.contains("guest")) {
        if (Parcelable::class.java.isAssignableFrom(Guest::class.java) ||
            Serializable::class.java.isAssignableFrom(Guest::class.java)) {
          // Returns whatever was stored, typed by the declared Guest? of __guest, and null when
          // null was stored.
          __guest = savedStateHandle["guest"]
        } else {
          throw UnsupportedOperationException(Guest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"guest\" is missing and does not have an android:defaultValue")
      }
      return UIGuestEditorArgs(__guest)
    }
  }
}
