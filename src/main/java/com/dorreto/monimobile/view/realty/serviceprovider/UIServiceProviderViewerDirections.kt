/*
 * Builds the two navigation actions that leave the service provider viewer. One goes to the editor
 * with an optional ServiceProvider, and the other goes to the rules screen with a realty, a
 * customer code and a service provider. The private constructor and the private action classes
 * mean callers only get instances through the companion factories, which return the NavDirections
 * interface. Each arguments getter builds a new Bundle on every read. Its keys and storage forms
 * have to match what the destination's argument reader expects.
 */
package com.dorreto.monimobile.view.realty.serviceprovider

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.Realty
import com.dorreto.monimobile.model.virtualconcierge.realty.ServiceProvider
import java.io.Serializable

class UIServiceProviderViewerDirections private constructor() {
    /**
     * serviceProvider is nullable, so the editor can be opened without an existing provider.
     */
    private data class ActionUIServiceProviderViewerToUIServiceProviderEditor(
        val serviceProvider: ServiceProvider?
    ) : NavDirections {
        /**
         * This resource id has to name an action declared in the navigation graph, or navigating
         * with these directions fails.
         */
        override val actionId: Int = R.id.action_UIServiceProviderViewer_to_UIServiceProviderEditor

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ServiceProvider::class.java)) {
                    // The nullable cast lets a null provider be written as a null value under the
                    // key, rather than the key being left out.
                    result.putParcelable("serviceProvider", this.serviceProvider as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ServiceProvider::class.java)) {
                    result.putSerializable("serviceProvider", this.serviceProvider as
                            Serializable?)
                } else {
                    throw UnsupportedOperationException(ServiceProvider::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionUIServiceProviderViewerToUIServiceProviderRules(
        val realty: Realty,
        val customerCode: Int,
        val serviceProvider: ServiceProvider
    ) : NavDirections {
        /**
         * The actionId picks the graph action, while the Bundle below supplies the destination's
         * arguments.
         */
        override val actionId: Int = R.id.action_UIServiceProviderViewer_to_UIServiceProviderRules

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Realty gets the same Parcelable-first, then Serializable, check as
                // ServiceProvider, with its own exception text.
                if (Parcelable::class.java.isAssignableFrom(Realty::class.java)) {
                    result.putParcelable("realty", this.realty as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Realty::class.java)) {
                    result.putSerializable("realty", this.realty as Serializable)
                } else {
                    throw UnsupportedOperationException(Realty::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // customerCode is a primitive Int, so it is stored with putInt and needs no type
                // check.
                result.putInt("customerCode", this.customerCode)
                // Unlike the editor action, a null provider cannot reach here, because the
                // property is non-null.
                if (Parcelable::class.java.isAssignableFrom(ServiceProvider::class.java)) {
                    result.putParcelable("serviceProvider", this.serviceProvider as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ServiceProvider::class.java)) {
                    result.putSerializable("serviceProvider", this.serviceProvider as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(ServiceProvider::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * The factory hides the private data class behind NavDirections.
         */
        fun actionUIServiceProviderViewerToUIServiceProviderEditor(serviceProvider: ServiceProvider?):
                NavDirections = ActionUIServiceProviderViewerToUIServiceProviderEditor(serviceProvider)

        /**
         * The argument order here is realty, customerCode, serviceProvider, and it is passed
         * straight through to the constructor.
         */
        fun
                actionUIServiceProviderViewerToUIServiceProviderRules(realty: Realty,
                                                                      customerCode: Int, serviceProvider: ServiceProvider): NavDirections =
                ActionUIServiceProviderViewerToUIServiceProviderRules(realty, customerCode,
                    serviceProvider)
    }
}
