/*
 * Carries the viewer's required, non-null ServiceProviderRule argument under the key
 * "serviceProviderRule". The argument can be written to or read from a Bundle or a
 * SavedStateHandle. Serialization is chosen at runtime: Parcelable if the class implements it,
 * otherwise Serializable, otherwise UnsupportedOperationException. Reading fails with
 * IllegalArgumentException in two cases: when the key is absent and when it maps to null. A
 * successfully built instance therefore always holds a rule.
 */
package com.dorreto.monimobile.view.realty.accessrule.serviceprovider

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.dorreto.monimobile.model.virtualconcierge.realty.ServiceProviderRule

import java.io.Serializable

/**
 * The non-null type means callers such as UIServiceProviderRuleViewer never check the rule for
 * null.
 */
data class UIServiceProviderRuleViewerArgs(
    val serviceProviderRule: ServiceProviderRule
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is written as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ServiceProviderRule::class.java)) {
            // The value is non-null here, so the Bundle always holds a real rule under the key.
            result.putParcelable("serviceProviderRule", this.serviceProviderRule as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ServiceProviderRule::class.java)) {
            result.putSerializable("serviceProviderRule", this.serviceProviderRule as Serializable)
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
            // Uses the same Parcelable-then-Serializable choice as toBundle.
            result.set("serviceProviderRule", this.serviceProviderRule as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ServiceProviderRule::class.java)) {
            result.set("serviceProviderRule", this.serviceProviderRule as Serializable)
        } else {
            throw UnsupportedOperationException(ServiceProviderRule::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UIServiceProviderRuleViewerArgs {
            // The class loader is set so the Bundle can rebuild ServiceProviderRule instances when
            // it unparcels.
            bundle.setClassLoader(UIServiceProviderRuleViewerArgs::class.java.classLoader)
            // This is declared nullable so that a null read from the Bundle can be caught by the
            // check below before the args are built.
            val __serviceProviderRule : ServiceProviderRule?
            if (bundle.containsKey("serviceProviderRule")) {
                if (Parcelable::class.java.isAssignableFrom(ServiceProviderRule::class.java) ||
                        Serializable::class.java.isAssignableFrom(ServiceProviderRule::class.java)) {
                    // The cast lets null through; the null check below rejects it.
                    __serviceProviderRule = bundle.get("serviceProviderRule") as ServiceProviderRule?
                } else {
                    throw UnsupportedOperationException(ServiceProviderRule::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Example: a Bundle with the key present but mapped to null fails here, unlike the
                // editor's arguments, which accept null.
                if (__serviceProviderRule == null) {
                    throw IllegalArgumentException("Argument \"serviceProviderRule\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A Bundle without the key fails here, before any value is read.
                throw IllegalArgumentException("Required argument \"serviceProviderRule\" is missing and does not have an android:defaultValue")
            }
            // The earlier null check lets the nullable local be smart-cast to the non-null
            // constructor parameter.
            return UIServiceProviderRuleViewerArgs(__serviceProviderRule)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                UIServiceProviderRuleViewerArgs {
            val __serviceProviderRule : ServiceProviderRule?
            if (savedStateHandle.contains("serviceProviderRule")) {
                if (Parcelable::class.java.isAssignableFrom(ServiceProviderRule::class.java) ||
                        Serializable::class.java.isAssignableFrom(ServiceProviderRule::class.java)) {
                    // No class loader step is needed for a SavedStateHandle; the value is read
                    // back with the nullable type and then checked.
                    __serviceProviderRule = savedStateHandle.get<ServiceProviderRule?>("serviceProviderRule")
                } else {
                    throw UnsupportedOperationException(ServiceProviderRule::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // This applies the same non-null rule as fromBundle, so both sources reject a
                // stored null.
                if (__serviceProviderRule == null) {
                    throw IllegalArgumentException("Argument \"serviceProviderRule\" is marked as non-null but was passed a null value")
                }
            } else {
                // A missing key fails in the same way as in fromBundle.
                throw IllegalArgumentException("Required argument \"serviceProviderRule\" is missing and does not have an android:defaultValue")
            }
            // The value has passed the null check here, so it is non-null.
            return UIServiceProviderRuleViewerArgs(__serviceProviderRule)
        }
    }
}
