/*
 * Holds the service provider editor's single navigation argument: a nullable ServiceProvider
 * stored under the key "serviceProvider". It converts that argument to and from a Bundle and a
 * SavedStateHandle. Writers choose Parcelable or Serializable storage by testing the
 * ServiceProvider class at runtime, and throw if it is neither. Readers require the key to be
 * present but accept null as its value. UIServiceProviderEditor reads it through fromBundle and
 * treats null as "create a new provider".
 */
package com.dorreto.monimobile.view.realty.serviceprovider

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreto.monimobile.model.virtualconcierge.realty.ServiceProvider
import java.io.Serializable

data class UIServiceProviderEditorArgs(
    val serviceProvider: ServiceProvider?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not the value, so a null provider is still written
        // under the key. Parcelable wins if the class implements both.
        if (Parcelable::class.java.isAssignableFrom(ServiceProvider::class.java)) {
            result.putParcelable("serviceProvider", this.serviceProvider as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ServiceProvider::class.java)) {
            result.putSerializable("serviceProvider", this.serviceProvider as Serializable?)
        } else {
            // Reached only when ServiceProvider implements neither interface, so no Bundle is
            // produced.
            throw java.lang.UnsupportedOperationException(ServiceProvider::class.java.name
                    + " must implement Parcelable or Serializable or must"
                    + " be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle with the same type test and the same key, but writes into a new
     * SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ServiceProvider::class.java)) {
            result.set("serviceProvider", this.serviceProvider as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ServiceProvider::class.java)) {
            result.set("serviceProvider", this.serviceProvider as Serializable?)
        } else {
            throw java.lang.UnsupportedOperationException(ServiceProvider::class.java.name
                    + " must implement Parcelable or Serializable or must"
                    + " be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UIServiceProviderEditorArgs {
            // Setting the class loader lets the Bundle rebuild the app's own ServiceProvider class
            // when it unparcels the value.
            bundle.classLoader = UIServiceProviderEditorArgs::class.java.classLoader
            val __serviceProvider : ServiceProvider?
            if (bundle.containsKey("serviceProvider")) {
                if (Parcelable::class.java.isAssignableFrom(ServiceProvider::class.java) ||
                    Serializable::class.java.isAssignableFrom(ServiceProvider::class.java)) {
                    // The nullable cast lets a stored null through. A value of another type would
                    // throw ClassCastException.
                    __serviceProvider = bundle.get("serviceProvider") as ServiceProvider?
                } else {
                    throw UnsupportedOperationException(ServiceProvider::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceProvider\" is missing and does not have an android:defaultValue")
            }
            return UIServiceProviderEditorArgs(__serviceProvider)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                UIServiceProviderEditorArgs {
            val __serviceProvider : ServiceProvider?
            if (savedStateHandle.contains("serviceProvider")) {
                if (Parcelable::class.java.isAssignableFrom(ServiceProvider::class.java) ||
                    Serializable::class.java.isAssignableFrom(ServiceProvider::class.java)) {
                    // Returns null when null was stored under the key.
                    __serviceProvider = savedStateHandle.get<ServiceProvider?>("serviceProvider")
                } else {
                    throw UnsupportedOperationException(ServiceProvider::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceProvider\" is missing and does not have an android:defaultValue")
            }
            return UIServiceProviderEditorArgs(__serviceProvider)
        }
    }
}
