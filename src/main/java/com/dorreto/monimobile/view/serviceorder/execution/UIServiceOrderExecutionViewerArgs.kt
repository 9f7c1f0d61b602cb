/*
 * Converts one required ServiceOrder argument between a typed value and either a Bundle or a
 * SavedStateHandle, always under the key "serviceOrder". The writers pick Parcelable storage
 * before Serializable by checking the ServiceOrder class itself. The companion readers look up the
 * same key and rebuild the value. Both readers reject a missing key or a null value with
 * IllegalArgumentException. Every path throws UnsupportedOperationException when ServiceOrder is
 * neither Parcelable nor Serializable.
 */
package com.dorreto.monimobile.view.serviceorder.execution

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import java.io.Serializable

data class UIServiceOrderExecutionViewerArgs(
    val serviceOrder: ServiceOrder,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not the instance, so every order takes the same
        // branch; Parcelable wins if ServiceOrder implements both.
        if (Parcelable::class.java.isAssignableFrom(ServiceOrder::class.java)) {
            result.putParcelable("serviceOrder", this.serviceOrder as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ServiceOrder::class.java)) {
            result.putSerializable("serviceOrder", this.serviceOrder as Serializable)
        } else {
            throw UnsupportedOperationException(ServiceOrder::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // SavedStateHandle.set accepts either kind, so the branches here only confirm the type can
        // be stored; fromSavedStateHandle reads the same key.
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UIServiceOrderExecutionViewerArgs {
            // The Bundle needs the app's class loader to unmarshal a parcelled ServiceOrder.
            bundle.classLoader = UIServiceOrderExecutionViewerArgs::class.java.classLoader
            val __serviceOrder : ServiceOrder?
            if (bundle.containsKey("serviceOrder")) {
                if (Parcelable::class.java.isAssignableFrom(ServiceOrder::class.java) ||
                        Serializable::class.java.isAssignableFrom(ServiceOrder::class.java)) {
                    // The cast is to the nullable type, so a stored null reaches the explicit
                    // check below; a value of another type throws ClassCastException here.
                    __serviceOrder = bundle.get("serviceOrder") as ServiceOrder?
                } else {
                    throw UnsupportedOperationException(ServiceOrder::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__serviceOrder == null) {
                    throw IllegalArgumentException("Argument \"serviceOrder\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceOrder\" is missing and does not have an android:defaultValue")
            }
            return UIServiceOrderExecutionViewerArgs(__serviceOrder)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                UIServiceOrderExecutionViewerArgs {
            val __serviceOrder : ServiceOrder?
            if (savedStateHandle.contains("serviceOrder")) {
                if (Parcelable::class.java.isAssignableFrom(ServiceOrder::class.java) ||
                        Serializable::class.java.isAssignableFrom(ServiceOrder::class.java)) {
                    // Reads the raw value and applies the same nullable cast and null check as
                    // fromBundle.
                    __serviceOrder = savedStateHandle.get<Any?>("serviceOrder") as ServiceOrder?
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
            return UIServiceOrderExecutionViewerArgs(__serviceOrder)
        }
    }
}
