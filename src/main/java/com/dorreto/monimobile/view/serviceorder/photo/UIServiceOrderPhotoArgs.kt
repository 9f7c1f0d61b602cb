/*
 * Holds this screen's one required navigation argument, a ServiceOrder under the key
 * "serviceOrder", and converts it to and from a Bundle or a SavedStateHandle. Writing uses
 * Parcelable if ServiceOrder implements it, else Serializable, else throws
 * UnsupportedOperationException. Reading checks, in order, that the key exists, that the type is
 * one of those two, and that the stored value is non-null. A missing key or a null value throws
 * IllegalArgumentException. UIServiceOrderPhoto reads its argument through fromBundle.
 */
package com.dorreto.monimobile.view.serviceorder.photo

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import java.io.Serializable

data class UIServiceOrderPhotoArgs(val serviceOrder: ServiceOrder):NavArgs {
    fun toBundle():Bundle {
        val result = Bundle()
        // The check is made on the ServiceOrder class, not the instance, so Parcelable wins when
        // the class implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(ServiceOrder::class.java)) {
            result.putParcelable("serviceOrder", this.serviceOrder as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ServiceOrder::class.java)) {
            result.putSerializable("serviceOrder", this.serviceOrder as Serializable)
        } else {
            throw UnsupportedOperationException(
                ServiceOrder::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }


    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ServiceOrder::class.java)) {
            result.set("serviceOrder", this.serviceOrder as Parcelable)}
        else if (Serializable::class.java.isAssignableFrom(ServiceOrder::class.java)) {
            result.set("serviceOrder", this.serviceOrder as Serializable)}
        else {
            throw UnsupportedOperationException(
                ServiceOrder::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")}
        return result
    }

    companion object {


        @JvmStatic
        fun fromBundle(bundle: Bundle): UIServiceOrderPhotoArgs {
            // Sets the bundle's class loader to the app's so that a parcelled ServiceOrder can be
            // rebuilt from app classes when it is read.
            bundle.setClassLoader(UIServiceOrderPhotoArgs::class.java.classLoader)
            if (bundle.containsKey("serviceOrder")) {
                if (Parcelable::class.java.isAssignableFrom(ServiceOrder::class.java) || Serializable::class.java.isAssignableFrom(ServiceOrder::class.java)) {
                    // The cast is to a nullable type so that a stored null reaches the explicit
                    // check below instead of failing in the cast.
                    val serviceOrder = bundle["serviceOrder"] as ServiceOrder?
                    if (serviceOrder != null) {
                        return UIServiceOrderPhotoArgs(serviceOrder)
                    } else {
                        throw IllegalArgumentException("Argument \"serviceOrder\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        ServiceOrder::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceOrder\" is missing and does not have an android:defaultValue")
            }
        }


        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UIServiceOrderPhotoArgs {
            // Checking contains before get keeps two cases apart: a missing key gets the "missing"
            // message, and a key stored with null gets the non-null message.
            if (!savedStateHandle.contains("serviceOrder")) {
                throw IllegalArgumentException("Required argument \"serviceOrder\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(ServiceOrder::class.java)
                && !Serializable::class.java.isAssignableFrom(ServiceOrder::class.java)
            ) {
                throw UnsupportedOperationException(
                    ServiceOrder::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            val serviceOrder = savedStateHandle.get<ServiceOrder>("serviceOrder")
            requireNotNull(serviceOrder) {
                "Argument \"serviceOrder\" is marked as non-null but was passed a null value"
            }
            return UIServiceOrderPhotoArgs(serviceOrder)
        }


    }
}
