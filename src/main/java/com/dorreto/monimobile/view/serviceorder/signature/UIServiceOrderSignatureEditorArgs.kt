/*
 * Carries the one required ServiceOrder argument of the signature editor between navigation
 * destinations. It writes and reads the value under the key serviceOrder, in either a Bundle or a
 * SavedStateHandle. It picks Parcelable or Serializable storage from the class of ServiceOrder.
 * UIServiceOrderSignatureEditor reads it back with fromBundle in onReceiveArguments.
 */
package com.dorreto.monimobile.view.serviceorder.signature

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import java.io.Serializable

public data class UIServiceOrderSignatureEditorArgs(public val serviceOrder: ServiceOrder) :
    NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the class, not the instance, so every call takes the same branch. If
        // ServiceOrder implemented both interfaces, Parcelable would win.
        if (Parcelable::class.java.isAssignableFrom(ServiceOrder::class.java)) {
            result.putParcelable("serviceOrder", this.serviceOrder as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ServiceOrder::class.java)) {
            result.putSerializable("serviceOrder", this.serviceOrder as Serializable)
        } else {
            // Reached only when ServiceOrder is neither Parcelable nor Serializable, and nothing
            // is written in that case.
            throw UnsupportedOperationException(ServiceOrder::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle, storing the same key with the same Parcelable-before-Serializable choice
     * so the matching factory can read it back.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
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
        public fun fromBundle(bundle: Bundle): UIServiceOrderSignatureEditorArgs {
            // Sets the class loader before reading so the Bundle can unmarshal the ServiceOrder
            // with this app's classes.
            bundle.setClassLoader(UIServiceOrderSignatureEditorArgs::class.java.classLoader)
            val __serviceOrder : ServiceOrder?
            if (bundle.containsKey("serviceOrder")) {
                if (Parcelable::class.java.isAssignableFrom(ServiceOrder::class.java) ||
                        Serializable::class.java.isAssignableFrom(ServiceOrder::class.java)) {
                    // Bundle.get returns the stored object, which is cast to ServiceOrder. A value
                    // of another type would fail with ClassCastException.
                    __serviceOrder = bundle.get("serviceOrder") as ServiceOrder?
                } else {
                    throw UnsupportedOperationException(ServiceOrder::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key, so a
                // returned instance always holds a non-null ServiceOrder.
                if (__serviceOrder == null) {
                    throw IllegalArgumentException("Argument \"serviceOrder\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceOrder\" is missing and does not have an android:defaultValue")
            }
            return UIServiceOrderSignatureEditorArgs(__serviceOrder)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                UIServiceOrderSignatureEditorArgs {
            // Applies the same presence and null checks as fromBundle and throws
            // IllegalArgumentException in either failure case.
            val __serviceOrder : ServiceOrder?
            if (savedStateHandle.contains("serviceOrder")) {
                if (Parcelable::class.java.isAssignableFrom(ServiceOrder::class.java) ||
                        Serializable::class.java.isAssignableFrom(ServiceOrder::class.java)) {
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
            return UIServiceOrderSignatureEditorArgs(__serviceOrder)
        }
    }
}
