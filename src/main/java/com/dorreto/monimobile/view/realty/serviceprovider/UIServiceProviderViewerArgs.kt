/*
 * Carries the one required ServiceProvider navigation argument and moves it into and out of a
 * Bundle or a SavedStateHandle under the key "serviceProvider". The instance methods write the
 * value, and the companion readers rebuild the args, so the key string must stay the same on both
 * sides. Every path checks the ServiceProvider class, not the instance, so the same storage branch
 * is taken on each call. Parcelable is tried first and Serializable second, and any other type
 * throws UnsupportedOperationException. The readers also reject a missing key or a stored null
 * with IllegalArgumentException.
 */
package com.dorreto.monimobile.view.realty.serviceprovider

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreto.monimobile.model.virtualconcierge.realty.ServiceProvider
import java.io.Serializable

data class UIServiceProviderViewerArgs(
    val serviceProvider: ServiceProvider
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type that implements both is always
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ServiceProvider::class.java)) {
            result.putParcelable("serviceProvider", this.serviceProvider as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ServiceProvider::class.java)) {
            result.putSerializable("serviceProvider", this.serviceProvider as Serializable)
        } else {
            // The class check runs at runtime, so an unsupported ServiceProvider type fails when
            // this is called and not when it is built.
            throw UnsupportedOperationException(ServiceProvider::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ServiceProvider::class.java)) {
            // SavedStateHandle.set accepts either form, but the casts keep the same
            // Parcelable-then-Serializable choice that toBundle makes.
            result.set("serviceProvider", this.serviceProvider as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ServiceProvider::class.java)) {
            result.set("serviceProvider", this.serviceProvider as Serializable)
        } else {
            throw UnsupportedOperationException(ServiceProvider::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UIServiceProviderViewerArgs {
            // The class loader is set before any read, so a Parcelable ServiceProvider can be
            // unmarshalled with this app's classes.
            bundle.setClassLoader(UIServiceProviderViewerArgs::class.java.classLoader)
            val __serviceProvider : ServiceProvider?
            if (bundle.containsKey("serviceProvider")) {
                if (Parcelable::class.java.isAssignableFrom(ServiceProvider::class.java) ||
                    Serializable::class.java.isAssignableFrom(ServiceProvider::class.java)) {
                    // bundle.get returns whichever form toBundle stored. The nullable cast lets an
                    // explicitly stored null reach the null check below instead of failing in the
                    // cast.
                    __serviceProvider = bundle.get("serviceProvider") as ServiceProvider?
                } else {
                    throw UnsupportedOperationException(ServiceProvider::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is told apart from a missing key, which the
                // else branch below reports.
                if (__serviceProvider == null) {
                    throw IllegalArgumentException("Argument \"serviceProvider\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceProvider\" is missing and does not have an android:defaultValue")
            }
            // Both null paths have thrown by this point, so the value is smart-cast to the
            // non-null ServiceProvider.
            return UIServiceProviderViewerArgs(__serviceProvider)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UIServiceProviderViewerArgs {
            // No class loader step is needed here, because SavedStateHandle keeps the objects
            // themselves rather than a marshalled bundle.
            val __serviceProvider : ServiceProvider?
            if (savedStateHandle.contains("serviceProvider")) {
                if (Parcelable::class.java.isAssignableFrom(ServiceProvider::class.java) ||
                    Serializable::class.java.isAssignableFrom(ServiceProvider::class.java)) {
                    __serviceProvider = savedStateHandle.get<ServiceProvider?>("serviceProvider")
                } else {
                    throw UnsupportedOperationException(ServiceProvider::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__serviceProvider == null) {
                    throw IllegalArgumentException("Argument \"serviceProvider\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceProvider\" is missing and does not have an android:defaultValue")
            }
            return UIServiceProviderViewerArgs(__serviceProvider)
        }
    }
}
