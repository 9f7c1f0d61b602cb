/*
 * Carries the editor's navigation argument, a nullable ServiceProviderRule, under the key
 * "serviceProviderRule". The argument can be written to or read from a Bundle or a
 * SavedStateHandle. Each conversion checks at runtime whether ServiceProviderRule implements
 * Parcelable or Serializable and stores the value that way. If it implements neither, the
 * conversion throws UnsupportedOperationException. The key must be present even when the rule is
 * null, because a missing key is an error but a null value is allowed and means insert.
 */
package com.dorreto.monimobile.view.realty.accessrule.serviceprovider

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.dorreto.monimobile.model.virtualconcierge.realty.ServiceProviderRule

import java.io.Serializable

/**
 * serviceProviderRule may be null; the editor treats null as a request to create a new rule.
 */
data class UIServiceProviderRuleEditorArgs(
    val serviceProviderRule: ServiceProviderRule?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ServiceProviderRule::class.java)) {
            // A null rule is still written under the key, so fromBundle later finds the key and
            // returns a null rule instead of throwing.
            result.putParcelable("serviceProviderRule", this.serviceProviderRule as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ServiceProviderRule::class.java)) {
            result.putSerializable("serviceProviderRule", this.serviceProviderRule as Serializable?)
        } else {
            throw UnsupportedOperationException(ServiceProviderRule::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ServiceProviderRule::class.java)) {
            // As with the Bundle, a null rule is stored under the key so fromSavedStateHandle sees
            // it as present.
            result.set("serviceProviderRule", this.serviceProviderRule as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ServiceProviderRule::class.java)) {
            result.set("serviceProviderRule", this.serviceProviderRule as Serializable?)
        } else {
            throw UnsupportedOperationException(ServiceProviderRule::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UIServiceProviderRuleEditorArgs {
            // Setting the class loader lets the Bundle rebuild the app's own ServiceProviderRule
            // class when it unparcels the value.
            bundle.setClassLoader(UIServiceProviderRuleEditorArgs::class.java.classLoader)
            val __serviceProviderRule : ServiceProviderRule?
            if (bundle.containsKey("serviceProviderRule")) {
                if (Parcelable::class.java.isAssignableFrom(ServiceProviderRule::class.java) ||
                        Serializable::class.java.isAssignableFrom(ServiceProviderRule::class.java)) {
                    // The cast keeps null as null, so a key holding null yields args with a null
                    // rule.
                    __serviceProviderRule = bundle.get("serviceProviderRule") as ServiceProviderRule?
                } else {
                    throw UnsupportedOperationException(ServiceProviderRule::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Example: a Bundle with no "serviceProviderRule" key throws here, while a Bundle
                // with the key mapped to null returns args whose rule is null.
                throw IllegalArgumentException("Required argument \"serviceProviderRule\" is missing and does not have an android:defaultValue")
            }
            return UIServiceProviderRuleEditorArgs(__serviceProviderRule)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                UIServiceProviderRuleEditorArgs {
            val __serviceProviderRule : ServiceProviderRule?
            if (savedStateHandle.contains("serviceProviderRule")) {
                if (Parcelable::class.java.isAssignableFrom(ServiceProviderRule::class.java) ||
                        Serializable::class.java.isAssignableFrom(ServiceProviderRule::class.java)) {
                    // A SavedStateHandle needs no class loader step here; the stored value is read
                    // back directly with the nullable type.
                    __serviceProviderRule = savedStateHandle.get<ServiceProviderRule?>("serviceProviderRule")
                } else {
                    throw UnsupportedOperationException(ServiceProviderRule::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // As in fromBundle, only a missing key fails; a stored null is accepted.
                throw IllegalArgumentException("Required argument \"serviceProviderRule\" is missing and does not have an android:defaultValue")
            }
            return UIServiceProviderRuleEditorArgs(__serviceProviderRule)
        }
    }
}
