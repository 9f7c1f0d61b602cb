/*
 * Builds the navigation action that leads from the service-provider rule viewer to the rule
 * editor. The companion function wraps an optional rule in a private action object, and the
 * action's Bundle is built only when its arguments are read. The rule goes under the key
 * "serviceProvider Rule" as either a Parcelable or a Serializable.
 */
package com.dorreto.monimobile.view.realty.accessrule.serviceprovider

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.ServiceProviderRule

import java.io.Serializable

public class UIServiceProviderRuleViewerDirections private constructor() {
  public companion object {
    public fun actionUIServiceProviderRuleViewerToUIServiceProviderRuleEditor(serviceProviderRule:
        ServiceProviderRule?): NavDirections =
        ActionUIServiceProviderRuleViewerToUIServiceProviderRuleEditor(serviceProviderRule)
  }

  /**
   * Holds the rule as given, null included; being a data class, two actions with equal rules
   * compare equal.
   */
  private data class ActionUIServiceProviderRuleViewerToUIServiceProviderRuleEditor(
    public val serviceProviderRule: ServiceProviderRule?,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_UIServiceProviderRuleViewer_to_UIServiceProviderRuleEditor

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check looks at the declared class, not the instance, so every call takes the same
        // branch and a null rule is stored as a null value. Parcelable wins when both interfaces
        // apply, and a class with neither makes every read of arguments throw.
        if (Parcelable::class.java.isAssignableFrom(ServiceProviderRule::class.java)) {
          result.putParcelable("serviceProviderRule", this.serviceProviderRule as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ServiceProviderRule::class.java)) {
          result.putSerializable("serviceProviderRule", this.serviceProviderRule as Serializable?)
        } else {
          throw UnsupportedOperationException(ServiceProviderRule::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
