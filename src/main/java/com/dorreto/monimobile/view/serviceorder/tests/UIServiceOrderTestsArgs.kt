/*
 * Carries the single required customer argument of the test screen in both directions, to and from
 * a Bundle and a SavedStateHandle. Each method decides how to store or read the value by checking
 * at runtime whether ServiceOrderCustomerDetails implements Parcelable or Serializable, and throws
 * UnsupportedOperationException if it implements neither. Reading back throws
 * IllegalArgumentException when the "customer" key is absent or holds null, so every instance
 * holds a non-null customer.
 */
package com.dorreto.monimobile.view.serviceorder.tests

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreto.monimobile.model.serviceorder.ServiceOrderCustomerDetails
import java.io.Serializable

/**
 * Implementing NavArgs lets the navigation library build this from a fragment's arguments; as a
 * data class, two instances are equal when their customers are equal.
 */
data class UIServiceOrderTestsArgs(
  val customer: ServiceOrderCustomerDetails
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type implementing both is always written as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ServiceOrderCustomerDetails::class.java)) {
      // The cast cannot fail here because the class check above has just passed.
      result.putParcelable("customer", this.customer as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ServiceOrderCustomerDetails::class.java)) {
      result.putSerializable("customer", this.customer as Serializable)
    } else {
      throw UnsupportedOperationException(ServiceOrderCustomerDetails::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the same Parcelable-first order as toBundle, so both forms store the customer the same
    // way.
    if (Parcelable::class.java.isAssignableFrom(ServiceOrderCustomerDetails::class.java)) {
      result.set("customer", this.customer as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ServiceOrderCustomerDetails::class.java)) {
      result.set("customer", this.customer as Serializable)
    } else {
      throw UnsupportedOperationException(ServiceOrderCustomerDetails::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UIServiceOrderTestsArgs {
      // Setting the class loader before any read lets the Bundle unparcel the app's own customer
      // class.
      bundle.classLoader = UIServiceOrderTestsArgs::class.java.classLoader
      val __customer : ServiceOrderCustomerDetails?
      if (bundle.containsKey("customer")) {
        if (Parcelable::class.java.isAssignableFrom(ServiceOrderCustomerDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(ServiceOrderCustomerDetails::class.java)) {
          // The cast to ServiceOrderCustomerDetails? throws ClassCastException if the key holds a
          // value of another type.
          __customer = bundle.get("customer") as ServiceOrderCustomerDetails?
        } else {
          throw UnsupportedOperationException(ServiceOrderCustomerDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__customer == null) {
          throw IllegalArgumentException("Argument \"customer\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customer\" is missing and does not have an android:defaultValue")
      }
      // After both checks the compiler treats __customer as non-null, so no further null check is
      // needed.
      return UIServiceOrderTestsArgs(__customer)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UIServiceOrderTestsArgs {
      val __customer : ServiceOrderCustomerDetails?
      if (savedStateHandle.contains("customer")) {
        if (Parcelable::class.java.isAssignableFrom(ServiceOrderCustomerDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(ServiceOrderCustomerDetails::class.java)) {
          __customer = savedStateHandle.get<ServiceOrderCustomerDetails?>("customer")
        } else {
          throw UnsupportedOperationException(ServiceOrderCustomerDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__customer == null) {
          throw IllegalArgumentException("Argument \"customer\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customer\" is missing and does not have an android:defaultValue")
      }
      return UIServiceOrderTestsArgs(__customer)
    }
  }
}
