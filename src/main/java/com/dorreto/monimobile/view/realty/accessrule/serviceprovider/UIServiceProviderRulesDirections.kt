/*
 * Builds the navigation actions that leave the service provider rules screen, one to the rule
 * editor and one to the rule viewer. Both the outer class and the action classes are private to
 * construct, so the two companion factories are the only way to get an action, and each returns an
 * object pairing an R.id action with the rule. The argument Bundle is built anew each time
 * arguments is read and stores the rule under the key "serviceProviderRule". The editor action
 * accepts a null rule, while the viewer action requires one.
 */
package com.dorreto.monimobile.view.realty.accessrule.serviceprovider

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.ServiceProviderRule

import java.io.Serializable

class UIServiceProviderRulesDirections private constructor() {
  private data class ActionUIServiceProviderRulesToUIServiceProviderRuleEditor(
    val serviceProviderRule: ServiceProviderRule?
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_UIServiceProviderRules_to_UIServiceProviderRuleEditor

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is tested before Serializable, so a rule type implementing both is stored as
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(ServiceProviderRule::class.java)) {
        // A null rule passes the nullable cast and is stored as a null value, so the key is still
        // present in the Bundle.
        result.putParcelable("serviceProviderRule",
            this.serviceProviderRule as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ServiceProviderRule::class.java)) {
        result.putSerializable("serviceProviderRule", this.serviceProviderRule as Serializable?)
      } else {
        // Thrown only when arguments is read, not when the action object is created.
        throw UnsupportedOperationException(ServiceProviderRule::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionUIServiceProviderRulesToUIServiceProviderRuleViewer(
    val serviceProviderRule: ServiceProviderRule
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_UIServiceProviderRules_to_UIServiceProviderRuleViewer

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(ServiceProviderRule::class.java)) {
        // The rule is non-null here, so the cast is to the non-nullable type.
        result.putParcelable("serviceProviderRule",
            this.serviceProviderRule as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ServiceProviderRule::class.java)) {
        result.putSerializable("serviceProviderRule", this.serviceProviderRule as Serializable)
      } else {
        throw UnsupportedOperationException(ServiceProviderRule::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionUIServiceProviderRulesToUIServiceProviderRuleEditor(serviceProviderRule: ServiceProviderRule?):
        NavDirections = ActionUIServiceProviderRulesToUIServiceProviderRuleEditor(serviceProviderRule)

    fun actionUIServiceProviderRulesToUIServiceProviderRuleViewer(serviceProviderRule: ServiceProviderRule):
        NavDirections = ActionUIServiceProviderRulesToUIServiceProviderRuleViewer(serviceProviderRule)
  }
}
