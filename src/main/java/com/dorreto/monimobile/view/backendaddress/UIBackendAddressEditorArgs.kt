/*
 * Carries the optional BackendAddress handed to the editor screen and moves it in and out of a
 * Bundle or SavedStateHandle under the key "address". The writing side and the reading side must
 * agree on that key. A missing key and a stored null both read back as a null address, so the
 * editor can be opened with no address at all.
 */
package com.dorreto.monimobile.view.backendaddress

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import java.io.Serializable

data class UIBackendAddressEditorArgs(
    val address: BackendAddress? = null
) : NavArgs {
    /**
     * Parcelable is checked first, so a type that implements both interfaces is stored as
     * Parcelable. If it implements neither, nothing is written and the returned Bundle is empty,
     * whereas fromBundle would throw for such a type. The casts run only after the matching
     * runtime check.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BackendAddress::class.java)) {
            result.putParcelable("address", this.address as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BackendAddress::class.java)) {
            result.putSerializable("address", this.address as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(BackendAddress::class.java)) {
            result.set("address", this.address as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BackendAddress::class.java)) {
            result.set("address", this.address as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UIBackendAddressEditorArgs {
            // The class loader is set before any read so the Bundle can rebuild the stored
            // BackendAddress from this app's classes.
            bundle.classLoader = UIBackendAddressEditorArgs::class.java.classLoader
            val __address : BackendAddress?
            if (bundle.containsKey("address")) {
                // This is reached only when the key exists. Here a type that is neither Parcelable
                // nor Serializable throws UnsupportedOperationException instead of being read.
                if (Parcelable::class.java.isAssignableFrom(BackendAddress::class.java) ||
                    Serializable::class.java.isAssignableFrom(BackendAddress::class.java)) {
                    __address = bundle.get("address") as BackendAddress?
                } else {
                    throw UnsupportedOperationException(BackendAddress::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __address = null
            }
            return UIBackendAddressEditorArgs(__address)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                UIBackendAddressEditorArgs {
            val __address : BackendAddress?
            if (savedStateHandle.contains("address")) {
                if (Parcelable::class.java.isAssignableFrom(BackendAddress::class.java) ||
                    Serializable::class.java.isAssignableFrom(BackendAddress::class.java)) {
                    __address = savedStateHandle.get<BackendAddress?>("address")
                } else {
                    throw UnsupportedOperationException(BackendAddress::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __address = null
            }
            return UIBackendAddressEditorArgs(__address)
        }
    }
}
