/*
 * Carries the three arguments of the service-provider rules screen: realty, customerCode and
 * serviceProvider. It converts them both ways between this data class and either a Bundle or a
 * SavedStateHandle. The writers choose Parcelable or Serializable storage from each model's class.
 * The readers require every key to be present and non-null and throw IllegalArgumentException
 * otherwise. UIServiceProviderRules builds its state through fromBundle.
 */
package com.dorreto.monimobile.view.realty.accessrule.serviceprovider

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.dorreto.monimobile.model.virtualconcierge.Realty
import com.dorreto.monimobile.model.virtualconcierge.realty.ServiceProvider

import java.io.Serializable

import kotlin.jvm.JvmStatic

/**
 * All three properties are non-null, so a value of this class always holds a realty, a code and a
 * provider.
 */
public data class UIServiceProviderRulesArgs(
  public val realty: Realty,
  public val customerCode: Int,
  public val serviceProvider: ServiceProvider,
) : NavArgs {
  /**
   * The keys written here are the ones fromBundle reads, so a round trip gives back an equal
   * object.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a Realty that is both Parcelable and Serializable is stored
    // with putParcelable. If Realty is neither, the method throws before returning any Bundle.
    if (Parcelable::class.java.isAssignableFrom(Realty::class.java)) {
      result.putParcelable("realty", this.realty as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Realty::class.java)) {
      result.putSerializable("realty", this.realty as Serializable?)
    } else {
      throw UnsupportedOperationException(Realty::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Stored as a primitive int, which needs no type check. A code of 0 is written like any other
    // value.
    result.putInt("customerCode", this.customerCode)
    if (Parcelable::class.java.isAssignableFrom(ServiceProvider::class.java)) {
      result.putParcelable("serviceProvider", this.serviceProvider as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ServiceProvider::class.java)) {
      result.putSerializable("serviceProvider", this.serviceProvider as Serializable?)
    } else {
      throw UnsupportedOperationException(ServiceProvider::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same keys and the same Parcelable or Serializable choice as toBundle, so
   * fromSavedStateHandle can read back what this stores.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Realty::class.java)) {
      result.set("realty", this.realty as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Realty::class.java)) {
      result.set("realty", this.realty as Serializable?)
    } else {
      throw UnsupportedOperationException(Realty::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Boxed into the handle, which the reader later unboxes after its null check.
    result.set("customerCode", this.customerCode)
    if (Parcelable::class.java.isAssignableFrom(ServiceProvider::class.java)) {
      result.set("serviceProvider", this.serviceProvider as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ServiceProvider::class.java)) {
      result.set("serviceProvider", this.serviceProvider as Serializable?)
    } else {
      throw UnsupportedOperationException(ServiceProvider::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): UIServiceProviderRulesArgs {
      // The Bundle needs this class loader to rebuild app model classes when bundle.get unparcels
      // them.
      bundle.setClassLoader(UIServiceProviderRulesArgs::class.java.classLoader)
      val __realty : Realty?
      if (bundle.containsKey("realty")) {
        if (Parcelable::class.java.isAssignableFrom(Realty::class.java) ||
            Serializable::class.java.isAssignableFrom(Realty::class.java)) {
          // bundle.get returns Any?, so a value of some other type under "realty" fails this cast
          // with ClassCastException.
          __realty = bundle.get("realty") as Realty?
        } else {
          throw UnsupportedOperationException(Realty::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that exists but holds null is told apart from a missing key by its own message.
        if (__realty == null) {
          throw IllegalArgumentException("Argument \"realty\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"realty\" is missing and does not have an android:defaultValue")
      }
      val __customerCode : Int
      if (bundle.containsKey("customerCode")) {
        // getInt gives 0 for a missing key, so without the containsKey check a missing code would
        // read as 0 and pass silently.
        __customerCode = bundle.getInt("customerCode")
      } else {
        throw IllegalArgumentException("Required argument \"customerCode\" is missing and does not have an android:defaultValue")
      }
      val __serviceProvider : ServiceProvider?
      if (bundle.containsKey("serviceProvider")) {
        if (Parcelable::class.java.isAssignableFrom(ServiceProvider::class.java) ||
            Serializable::class.java.isAssignableFrom(ServiceProvider::class.java)) {
          __serviceProvider = bundle.get("serviceProvider") as ServiceProvider?
        } else {
          throw UnsupportedOperationException(ServiceProvider::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__serviceProvider == null) {
          throw IllegalArgumentException("Argument \"serviceProvider\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"serviceProvider\" is missing and does not have an android:defaultValue")
      }
      // Checks run in the order realty, customerCode, serviceProvider, and only the first failure
      // is reported. For example, a Bundle without both realty and serviceProvider fails with the
      // realty message.
      return UIServiceProviderRulesArgs(__realty, __customerCode, __serviceProvider)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UIServiceProviderRulesArgs
        {
      // Mirrors fromBundle for a SavedStateHandle but skips the class-loader step.
      val __realty : Realty?
      if (savedStateHandle.contains("realty")) {
        if (Parcelable::class.java.isAssignableFrom(Realty::class.java) ||
            Serializable::class.java.isAssignableFrom(Realty::class.java)) {
          __realty = savedStateHandle.get<Realty?>("realty")
        } else {
          throw UnsupportedOperationException(Realty::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__realty == null) {
          throw IllegalArgumentException("Argument \"realty\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"realty\" is missing and does not have an android:defaultValue")
      }
      val __customerCode : Int?
      if (savedStateHandle.contains("customerCode")) {
        // The handle returns Int?, so unlike the Bundle path, a stored null is detected and
        // rejected here instead of becoming 0.
        __customerCode = savedStateHandle["customerCode"]
        if (__customerCode == null) {
          throw IllegalArgumentException("Argument \"customerCode\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customerCode\" is missing and does not have an android:defaultValue")
      }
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
      // Each local is non-null at this point because every null case has already thrown.
      // customerCode is smart-cast from Int? to Int.
      return UIServiceProviderRulesArgs(__realty, __customerCode, __serviceProvider)
    }
  }
}
