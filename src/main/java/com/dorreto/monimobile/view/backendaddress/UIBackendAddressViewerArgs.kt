/*
 * Carries the BackendAddress that the viewer screen requires and moves it through a Bundle or
 * SavedStateHandle under the key "address". Unlike the editor's arguments, the value is mandatory.
 * Every writer and reader throws rather than let a missing or null address through, which is what
 * allows UIBackendAddressViewer to keep it in a non-null field.
 */
package com.dorreto.monimobile.view.backendaddress

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import java.io.Serializable

data class UIBackendAddressViewerArgs(
    val address: BackendAddress
) : NavArgs {
    /**
     * Parcelable takes precedence when the type implements both interfaces, and the casts are
     * reached only after the runtime check for their branch. A type with neither interface throws
     * UnsupportedOperationException instead of producing an empty Bundle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BackendAddress::class.java)) {
            result.putParcelable("address", this.address as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BackendAddress::class.java)) {
            result.putSerializable("address", this.address as Serializable)
        } else {
            throw UnsupportedOperationException(BackendAddress::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Follows the same order and failure as toBundle, with the value stored in a new
     * SavedStateHandle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(BackendAddress::class.java)) {
            result.set("address", this.address as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BackendAddress::class.java)) {
            result.set("address", this.address as Serializable)
        } else {
            throw UnsupportedOperationException(BackendAddress::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UIBackendAddressViewerArgs {
            // The class loader is set before reading so the Bundle can rebuild a BackendAddress
            // from this app's classes.
            bundle.classLoader = UIBackendAddressViewerArgs::class.java.classLoader
            val __address : BackendAddress?
            if (bundle.containsKey("address")) {
                if (Parcelable::class.java.isAssignableFrom(BackendAddress::class.java) ||
                    Serializable::class.java.isAssignableFrom(BackendAddress::class.java)) {
                    __address = bundle.get("address") as BackendAddress?
                } else {
                    throw UnsupportedOperationException(BackendAddress::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that exists but holds null is refused here, separately from the
                // missing-key case below. Each case raises IllegalArgumentException with its own
                // message.
                if (__address == null) {
                    throw IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
            }
            // The null check above lets the nullable local smart-cast to the non-null constructor
            // parameter.
            return UIBackendAddressViewerArgs(__address)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                UIBackendAddressViewerArgs {
            // Follows fromBundle step for step: a missing key or a stored null throws
            // IllegalArgumentException, and an unsupported type throws
            // UnsupportedOperationException.
            val __address : BackendAddress?
            if (savedStateHandle.contains("address")) {
                if (Parcelable::class.java.isAssignableFrom(BackendAddress::class.java) ||
                    Serializable::class.java.isAssignableFrom(BackendAddress::class.java)) {
                    __address = savedStateHandle.get<BackendAddress>("address")
                } else {
                    throw UnsupportedOperationException(BackendAddress::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__address == null) {
                    throw IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
            }
            return UIBackendAddressViewerArgs(__address)
        }
    }
}
