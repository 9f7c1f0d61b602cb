/*
 * Carries one required navigation argument, a ServiceOrder, into the execution editor under the
 * key serviceOrder. It converts the argument to and from a Bundle or a SavedStateHandle. Each
 * conversion checks at runtime whether ServiceOrder implements Parcelable, then Serializable, and
 * stores or reads the value to match. If it implements neither, an UnsupportedOperationException
 * is thrown. Both factory methods reject a missing key or a stored null with
 * IllegalArgumentException, so an instance they build always holds an order. The editor reads the
 * argument through fromBundle in onReceiveArguments.
 */
package com.dorreto.monimobile.view.serviceorder.execution

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import java.io.Serializable

data class UIServiceOrderExecutionEditorArgs(
  val serviceOrder: ServiceOrder
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried before Serializable, so a type implementing both is stored with
    // putParcelable. The test depends only on the class, so every call takes the same branch.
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
    // Follows the same order of checks and uses the same key as toBundle, so fromSavedStateHandle
    // can read back what is stored here.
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
    fun fromBundle(bundle: Bundle): UIServiceOrderExecutionEditorArgs {
      // Setting this class's class loader lets the bundle unmarshal ServiceOrder when it was
      // stored as a Parcelable.
      bundle.classLoader = UIServiceOrderExecutionEditorArgs::class.java.classLoader
      val __serviceOrder : ServiceOrder?
      if (bundle.containsKey("serviceOrder")) {
        if (Parcelable::class.java.isAssignableFrom(ServiceOrder::class.java) ||
            Serializable::class.java.isAssignableFrom(ServiceOrder::class.java)) {
          // Casting to a nullable type lets a stored null get through here, so the explicit check
          // below can report it with its own message.
          __serviceOrder = bundle.get("serviceOrder") as ServiceOrder?
        } else {
          throw UnsupportedOperationException(ServiceOrder::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null fails here, while an absent key fails in the outer
        // else branch.
        if (__serviceOrder == null) {
          throw IllegalArgumentException(
              "Argument \"serviceOrder\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"serviceOrder\" is missing and does not have an android:defaultValue")
      }
      return UIServiceOrderExecutionEditorArgs(__serviceOrder)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        UIServiceOrderExecutionEditorArgs {
      // Mirrors fromBundle without the class loader step, using the same key, the same type checks
      // and the same two error cases.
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
          throw IllegalArgumentException(
              "Argument \"serviceOrder\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"serviceOrder\" is missing and does not have an android:defaultValue")
      }
      return UIServiceOrderExecutionEditorArgs(__serviceOrder)
    }
  }
}
