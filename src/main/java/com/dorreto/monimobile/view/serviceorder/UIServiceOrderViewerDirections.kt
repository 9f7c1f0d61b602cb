/*
 * Builds the navigation actions that lead from the service order viewer to the photo, signature,
 * execution and tests screens. Each companion factory wraps its argument in a private
 * NavDirections data class, so equality is based on that argument. Each class pairs a fixed action
 * id with a Bundle that is rebuilt every time arguments is read. The three order actions store the
 * order under the key "serviceOrder", and the tests action stores customer details under
 * "customer". These keys must match the argument names that the destination screens read.
 */
package com.dorreto.monimobile.view.serviceorder

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.model.serviceorder.ServiceOrderCustomerDetails
import java.io.Serializable

/**
 * The private constructor allows use only through the companion factories.
 */
class UIServiceOrderViewerDirections private constructor() {
    companion object {
        fun actionUIServiceOrderViewerToUIServiceOrderPhoto(
            serviceOrder: ServiceOrder
        ): NavDirections =
            ActionUIServiceOrderViewerToUIServiceOrderPhoto(serviceOrder)

        fun actionUIServiceOrderViewerToUIServiceOrderSignatureViewer(
            serviceOrder: ServiceOrder
        ): NavDirections =
            ActionUIServiceOrderViewerToUIServiceOrderSignatureViewer(serviceOrder)

        fun actionUIServiceOrderViewerToUIServiceOrderExecutionViewer(
            serviceOrder: ServiceOrder
        ): NavDirections =
            ActionUIServiceOrderViewerToUIServiceOrderExecutionViewer(serviceOrder)

        fun actionUIServiceOrderViewerToUIServiceOrderTests(
            customer: ServiceOrderCustomerDetails
        ): NavDirections = ActionUIServiceOrderViewerToUIServiceOrderTests(customer)
    }

    /**
     * The Bundle is not built here; a type that cannot be bundled fails only when arguments is
     * read.
     */
    private data class ActionUIServiceOrderViewerToUIServiceOrderExecutionViewer(
        val serviceOrder: ServiceOrder
    ) :
        NavDirections {
        override val actionId: Int =
            R.id.action_UIServiceOrderViewer_to_UIServiceOrderExecutionViewer

        /**
         * Builds a new Bundle on each access. Parcelable is checked first, so a type that
         * implements both interfaces is stored as Parcelable.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // The check runs against the declared class at runtime, so the same branch is taken
            // for every instance.
            if (Parcelable::class.java.isAssignableFrom(ServiceOrder::class.java)) {
                result.putParcelable("serviceOrder", serviceOrder as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ServiceOrder::class.java)) {
                result.putSerializable("serviceOrder", serviceOrder as Serializable)
            } else {
                // Thrown only when the type implements neither interface. It surfaces when
                // navigation reads the arguments.
                throw UnsupportedOperationException(
                    ServiceOrder::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum."
                )
            }
            return result
        }
    }

    private data class ActionUIServiceOrderViewerToUIServiceOrderSignatureViewer(
        val serviceOrder: ServiceOrder
    ) :
        NavDirections {
        override val actionId: Int =
            R.id.action_UIServiceOrderViewer_to_UIServiceOrderSignatureViewer

        /**
         * Uses the same Parcelable-then-Serializable choice and the same "serviceOrder" key as the
         * execution action, with only the action id differing.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ServiceOrder::class.java)) {
                result.putParcelable("serviceOrder", serviceOrder as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ServiceOrder::class.java)) {
                result.putSerializable("serviceOrder", serviceOrder as Serializable)
            } else {
                throw UnsupportedOperationException(
                    ServiceOrder::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum."
                )
            }
            return result
        }
    }

    private data class ActionUIServiceOrderViewerToUIServiceOrderPhoto(
        val serviceOrder: ServiceOrder
    ) :
        NavDirections {
        override val actionId: Int = R.id.action_UIServiceOrderViewer_to_UIServiceOrderPhoto

        /**
         * Same bundling rules as the other order actions, so the photo screen also receives the
         * order under "serviceOrder".
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ServiceOrder::class.java)) {
                result.putParcelable("serviceOrder", serviceOrder as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ServiceOrder::class.java)) {
                result.putSerializable("serviceOrder", serviceOrder as Serializable)
            } else {
                throw UnsupportedOperationException(
                    ServiceOrder::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum."
                )
            }
            return result
        }
    }

    private data class ActionUIServiceOrderViewerToUIServiceOrderTests(
        val customer: ServiceOrderCustomerDetails
    ) :
        NavDirections {
        override val actionId: Int = R.id.action_UIServiceOrderViewer_to_UIServiceOrderTests

        /**
         * Uses the same precedence as the order actions, but checks the customer details class and
         * stores the value under the "customer" key.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ServiceOrderCustomerDetails::class.java)) {
                result.putParcelable("customer", customer as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ServiceOrderCustomerDetails::class.java)) {
                result.putSerializable("customer", customer as Serializable)
            } else {
                throw UnsupportedOperationException(
                    ServiceOrderCustomerDetails::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum."
                )
            }
            return result
        }
    }
}
