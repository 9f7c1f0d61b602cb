/*
 * Carries the single required Guest argument for the guest viewer screen and moves it into and out
 * of a Bundle or a SavedStateHandle under the key "guest". toBundle and toSavedStateHandle write
 * the value, and fromBundle and fromSavedStateHandle read it back, so all four must use the same
 * key. Each method checks at runtime whether the Guest class is Parcelable or Serializable and
 * picks the matching storage call. If it is neither, they throw UnsupportedOperationException, and
 * reading also throws IllegalArgumentException when the key is absent or holds null.
 */
package com.dorreto.monimobile.view.realty.guest

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreto.monimobile.model.virtualconcierge.realty.Guest

data class UIGuestViewerArgs(
    val guest: Guest
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a Guest that implements both is always
        // stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Guest::class.java)) {
            result.putParcelable("guest", this.guest as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(Guest::class.java)) {
            result.putSerializable("guest", this.guest as java.io.Serializable)
        } else {
            // The check looks at the Guest class, not the value, so this throws for every guest or
            // never does.
            throw UnsupportedOperationException(Guest::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Guest::class.java)) {
            result.set("guest", this.guest as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(Guest::class.java)) {
            result.set("guest", this.guest as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(Guest::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UIGuestViewerArgs {
            // The Bundle needs a class loader that can find the Guest class before get below can
            // unparcel it.
            bundle.setClassLoader(UIGuestViewerArgs::class.java.classLoader)
            val __guest : Guest?
            if (bundle.containsKey("guest")) {
                // For reading, either interface is enough, because get returns whatever was stored
                // and the cast to Guest? covers both.
                if (Parcelable::class.java.isAssignableFrom(Guest::class.java) ||
                        java.io.Serializable::class.java.isAssignableFrom(Guest::class.java)) {
                    __guest = bundle.get("guest") as Guest?
                } else {
                    throw UnsupportedOperationException(Guest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected, because the argument is required to be
                // non-null.
                if (__guest == null) {
                    throw IllegalArgumentException("Argument \"guest\" is marked as non-null but was passed a null value.")
                }
      } else {
                // A missing key is an error because there is no default to fall back on.
                throw IllegalArgumentException("Required argument \"guest\" is missing and does not have an android:defaultValue")
      }
            return UIGuestViewerArgs(__guest)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                UIGuestViewerArgs {
            val __guest : Guest?
            if (savedStateHandle.contains("guest")) {
                if (Parcelable::class.java.isAssignableFrom(Guest::class.java) ||
                        java.io.Serializable::class.java.isAssignableFrom(Guest::class.java)) {
                    // No class loader step is needed here, since SavedStateHandle returns the
                    // stored object directly.
                    __guest = savedStateHandle.get<Guest?>("guest")
                } else {
                    throw UnsupportedOperationException(Guest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__guest == null) {
                    throw IllegalArgumentException("Argument \"guest\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"guest\" is missing and does not have an android:defaultValue")
            }
            return UIGuestViewerArgs(__guest)
        }
    }
}
