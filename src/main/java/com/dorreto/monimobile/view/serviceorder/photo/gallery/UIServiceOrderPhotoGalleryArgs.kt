/*
 * Carries the single required service-order argument of the gallery screen, converting between
 * Bundle and SavedStateHandle form. Writing picks Parcelable when ServiceOrder implements it and
 * falls back to Serializable. Both readers reject a missing key or a null value with
 * IllegalArgumentException, so a built instance always holds an order. If ServiceOrder implements
 * neither interface, writing always throws UnsupportedOperationException, and reading does so
 * whenever the key is present.
 */
package com.dorreto.monimobile.view.serviceorder.photo.gallery

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import java.io.Serializable

data class UIServiceOrderPhotoGalleryArgs(
  val serviceOrder: ServiceOrder
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the class, not the instance, so the branch is fixed for the type;
    // Parcelable wins when ServiceOrder implements both interfaces.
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

  /**
   * Mirrors toBundle under the same "serviceOrder" key, so fromSavedStateHandle can read what this
   * writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UIServiceOrderPhotoGalleryArgs {
      // Set before reading so that a Parcelable ServiceOrder can be rebuilt with this app's
      // classes rather than the default loader.
      bundle.setClassLoader(UIServiceOrderPhotoGalleryArgs::class.java.classLoader)
      val __serviceOrder : ServiceOrder?
      if (bundle.containsKey("serviceOrder")) {
        if (Parcelable::class.java.isAssignableFrom(ServiceOrder::class.java) ||
            Serializable::class.java.isAssignableFrom(ServiceOrder::class.java)) {
          // The cast to a nullable type lets a stored null pass here, so the check below reports
          // it rather than a cast failure.
          __serviceOrder = bundle.get("serviceOrder") as ServiceOrder?
        } else {
          throw UnsupportedOperationException(ServiceOrder::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__serviceOrder == null) {
          throw IllegalArgumentException("Argument \"serviceOrder\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default value exists, so a bundle that lacks the key is rejected instead of producing
        // an empty argument.
        throw IllegalArgumentException("Required argument \"serviceOrder\" is missing and does not have an android:defaultValue")
      }
      return UIServiceOrderPhotoGalleryArgs(__serviceOrder)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UIServiceOrderPhotoGalleryArgs {
      // Unlike fromBundle, this sets no class loader and reads the value through the typed get.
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
      return UIServiceOrderPhotoGalleryArgs(__serviceOrder)
    }
  }
}
