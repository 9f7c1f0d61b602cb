/*
 * Builds the two navigation actions that leave the service provider list, one to the viewer and
 * one to the editor. Each action carries a ServiceProvider in a Bundle under the key
 * "serviceProvider". Callers get a NavDirections only through the companion factories. Each
 * private action class pairs a fixed action id with an arguments getter, and that getter checks at
 * runtime which interface ServiceProvider implements before storing it. The viewer needs a
 * non-null provider, while the editor accepts null.
 */
package com.dorreto.monimobile.view.realty.serviceprovider

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.ServiceProvider
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way in, so the class itself
 * is never instantiated.
 */
class UIServiceProvidersDirections private constructor() {
  private data class ActionUIServiceProvidersToUIServiceProviderViewer(
    val serviceProvider: ServiceProvider
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_UIServiceProviders_to_UIServiceProviderViewer

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // This check runs on every read of arguments. Parcelable is tested first, so it wins if
        // ServiceProvider implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(ServiceProvider::class.java)) {
          result.putParcelable("serviceProvider", this.serviceProvider as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ServiceProvider::class.java)) {
          result.putSerializable("serviceProvider", this.serviceProvider as Serializable)
        } else {
          // Reached only when ServiceProvider implements neither interface, so reading arguments
          // fails instead of returning a Bundle without the key.
          throw UnsupportedOperationException(ServiceProvider::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionUIServiceProvidersToUIServiceProviderEditor(
    val serviceProvider: ServiceProvider?
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_UIServiceProviders_to_UIServiceProviderEditor

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ServiceProvider::class.java)) {
          // A null provider passes the nullable cast and is stored as a null value, so the key is
          // present in the Bundle even when no provider is given.
          result.putParcelable("serviceProvider", this.serviceProvider as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ServiceProvider::class.java)) {
          result.putSerializable("serviceProvider", this.serviceProvider as Serializable?)
        } else {
          throw UnsupportedOperationException(ServiceProvider::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionUIServiceProvidersToUIServiceProviderViewer(serviceProvider: ServiceProvider):
        NavDirections = ActionUIServiceProvidersToUIServiceProviderViewer(serviceProvider)

    /**
     * Passing null still yields a direction whose Bundle holds the key "serviceProvider" with a
     * null value.
     */
    fun actionUIServiceProvidersToUIServiceProviderEditor(serviceProvider: ServiceProvider?):
        NavDirections = ActionUIServiceProvidersToUIServiceProviderEditor(serviceProvider)
  }
}
