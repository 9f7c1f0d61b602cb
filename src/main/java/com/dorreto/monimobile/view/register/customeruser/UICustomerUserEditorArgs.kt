/*
 * Carries the editor screen's customer user argument between a Bundle or SavedStateHandle and a
 * typed object. Writing and reading both use the key "customerUser". The storage form is picked at
 * runtime from whether CustomerUser implements Parcelable or Serializable. The key is required,
 * but its value may be null, which the editor treats as a new insert.
 */
package com.dorreto.monimobile.view.register.customeruser

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreto.monimobile.model.register.CustomerUser
import java.io.Serializable

data class UICustomerUserEditorArgs(
  val customerUser: CustomerUser?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(CustomerUser::class.java)) {
      // A null user is still written, so fromBundle later finds the key and returns null instead
      // of failing.
      result.putParcelable("customerUser", this.customerUser as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CustomerUser::class.java)) {
      result.putSerializable("customerUser", this.customerUser as Serializable?)
    } else {
      throw UnsupportedOperationException(CustomerUser::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CustomerUser::class.java)) {
      result.set("customerUser", this.customerUser as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CustomerUser::class.java)) {
      result.set("customerUser", this.customerUser as Serializable?)
    } else {
      throw UnsupportedOperationException(CustomerUser::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): UICustomerUserEditorArgs {
      // Setting the class loader lets the Bundle rebuild a parcelled CustomerUser from this app's
      // classes before get reads it.
      bundle.setClassLoader(UICustomerUserEditorArgs::class.java.classLoader)
      val __customerUser : CustomerUser?
      if (bundle.containsKey("customerUser")) {
        if (Parcelable::class.java.isAssignableFrom(CustomerUser::class.java) ||
            Serializable::class.java.isAssignableFrom(CustomerUser::class.java)) {
          // The stored object is cast back to CustomerUser whether it was put in as Parcelable or
          // Serializable.
          __customerUser = bundle.get("customerUser") as CustomerUser?
        } else {
          throw UnsupportedOperationException(CustomerUser::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customerUser\" is missing and does not have an android:defaultValue")
      }
      return UICustomerUserEditorArgs(__customerUser)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UICustomerUserEditorArgs {
      val __customerUser : CustomerUser?
      if (savedStateHandle.contains("customerUser")) {
        if (Parcelable::class.java.isAssignableFrom(CustomerUser::class.java) ||
            Serializable::class.java.isAssignableFrom(CustomerUser::class.java)) {
          __customerUser = savedStateHandle.get<CustomerUser?>("customerUser")
        } else {
          throw UnsupportedOperationException(CustomerUser::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customerUser\" is missing and does not have an android:defaultValue")
      }
      return UICustomerUserEditorArgs(__customerUser)
    }
  }
}
