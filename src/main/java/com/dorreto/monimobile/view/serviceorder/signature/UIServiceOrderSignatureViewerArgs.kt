/*
 * Carries the single required ServiceOrder argument for the signature viewer screen and converts
 * it to and from a Bundle or a SavedStateHandle under the key "serviceOrder". When writing, it
 * checks the ServiceOrder class at runtime and stores the value as Parcelable if possible,
 * otherwise as Serializable, otherwise it throws. When reading, it insists that the key exists and
 * that the stored value is not null before building the args. The writers and readers must agree
 * on the key string for a round trip to work.
 */
package com.dorreto.monimobile.view.serviceorder.signature

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import java.io.Serializable

data class UIServiceOrderSignatureViewerArgs(
    public val serviceOrder: ServiceOrder
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        // The class check runs before the cast, so the cast only happens when ServiceOrder really
        // implements that interface; if it implemented both, putParcelable would win because it is
        // tested first.
        if (Parcelable::class.java.isAssignableFrom(ServiceOrder::class.java)) {
            result.putParcelable("serviceOrder", this.serviceOrder as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ServiceOrder::class.java)) {
            result.putSerializable("serviceOrder", this.serviceOrder as Serializable)
        } else {
            // Throwing here means an unsupported type fails as soon as arguments are written,
            // instead of producing a bundle that fromBundle would later reject as missing the key.
            throw UnsupportedOperationException(ServiceOrder::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // This uses the same branch order as toBundle, but stores through SavedStateHandle.set so
        // that fromSavedStateHandle can read it back under the same key.
        if (Parcelable::class.java.isAssignableFrom(ServiceOrder::class.java)) {
            result.set("serviceOrder", this.serviceOrder as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ServiceOrder::class.java)) {
            result.set("serviceOrder", this.serviceOrder as Serializable)
        } else {
            throw UnsupportedOperationException(ServiceOrder::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): UIServiceOrderSignatureViewerArgs {
            // The class loader is set before any read so the bundle can rebuild the app's
            // ServiceOrder class when it unmarshals the value.
            bundle.classLoader = UIServiceOrderSignatureViewerArgs::class.java.classLoader
            val __serviceOrder : ServiceOrder?
            if (bundle.containsKey("serviceOrder")) {
                if (Parcelable::class.java.isAssignableFrom(ServiceOrder::class.java) ||
                        Serializable::class.java.isAssignableFrom(ServiceOrder::class.java)) {
                    // bundle.get returns Any?, and the nullable cast lets a stored null through so
                    // the explicit null check below can report it with a clearer message.
                    __serviceOrder = bundle.get("serviceOrder") as ServiceOrder?
                } else {
                    throw UnsupportedOperationException(ServiceOrder::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value is rejected just like a missing key,
                // because the constructor takes a non-null ServiceOrder.
                if (__serviceOrder == null) {
                    throw IllegalArgumentException("Argument \"serviceOrder\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceOrder\" is missing and does not have an android:defaultValue")
            }
            return UIServiceOrderSignatureViewerArgs(__serviceOrder)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                UIServiceOrderSignatureViewerArgs {
            val __serviceOrder : ServiceOrder?
            if (savedStateHandle.contains("serviceOrder")) {
                if (Parcelable::class.java.isAssignableFrom(ServiceOrder::class.java) ||
                        Serializable::class.java.isAssignableFrom(ServiceOrder::class.java)) {
                    // Unlike fromBundle, no class loader is set here; the typed get only casts
                    // whatever value the handle already holds.
                    __serviceOrder = savedStateHandle.get<ServiceOrder?>("serviceOrder")
                } else {
                    throw UnsupportedOperationException(ServiceOrder::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__serviceOrder == null) {
                    throw IllegalArgumentException("Argument \"serviceOrder\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceOrder\" is missing and does not have an android:defaultValue")
            }
            return UIServiceOrderSignatureViewerArgs(__serviceOrder)
        }
    }
}
