/*
 * Builds the navigation requests that leave the UIRealty screen, each pairing an action id with
 * the arguments that action carries. Callers use only the companion's factory methods, which wrap
 * their parameters in private data classes that implement NavDirections. Each class rebuilds its
 * Bundle every time `arguments` is read. It stores the realty under "realty" and then either an
 * int "customerCode" or a whole customer under "customer". An object is stored as Parcelable when
 * its declared class implements that interface, otherwise as Serializable, otherwise reading
 * `arguments` throws.
 */
package com.dorreto.monimobile.view.realty

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.Customer
import com.dorreto.monimobile.model.virtualconcierge.Realty
import java.io.Serializable

/**
 * The private constructor stops instances of the outer class from being made, so it serves only as
 * a namespace for the companion factories.
 */
class UIRealtyDirections private constructor() {
    /**
     * Being a data class, two instances with equal realty and customerCode compare equal and share
     * a hash code.
     */
    private data class ActionUIRealtyToUIServiceProviders(
        val realty: Realty,
        val customerCode: Int
    ) : NavDirections {
        override val actionId = R.id.action_UIRealty_to_UIServiceProviders

        /**
         * A fresh Bundle is built on every read, so the same directions object can be read more
         * than once.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
            // The check is on the declared class Realty, not on the runtime object, so the same
            // branch is taken on every call. Parcelable is tried first and wins when Realty
            // implements both interfaces. The cast below cannot fail once the check has passed.
            if (Parcelable::class.java.isAssignableFrom(Realty::class.java)) {
                putParcelable("realty", this@ActionUIRealtyToUIServiceProviders.realty as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Realty::class.java)) {
                putSerializable("realty", this@ActionUIRealtyToUIServiceProviders.realty as Serializable)
            } else {
                // This is thrown only when `arguments` is read, not when the factory builds the
                // object, so a bad Realty type surfaces at navigation time.
                throw UnsupportedOperationException(Realty::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The int is stored as given, with no range check, so 0 or a negative code reaches the
            // destination unchanged.
            putInt("customerCode", this@ActionUIRealtyToUIServiceProviders.customerCode)
        }
    }

    /**
     * This is the only action that sends the whole Customer object instead of an int code, so both
     * of its arguments go through the Parcelable or Serializable selection.
     */
    private data class ActionUIRealtyToUIQrCode(
        val realty: Realty,
        val customer: Customer
    ) : NavDirections {
        override val actionId = R.id.action_UIRealty_to_UIQrCode

        override val arguments: Bundle
            get() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(Realty::class.java)) {
                putParcelable("realty", this@ActionUIRealtyToUIQrCode.realty as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Realty::class.java)) {
                putSerializable("realty", this@ActionUIRealtyToUIQrCode.realty as Serializable)
            } else {
                throw UnsupportedOperationException(Realty::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The Customer type is checked on its own, so it may be stored differently from Realty
            // (one Parcelable, the other Serializable). If Realty fails its check first, this
            // branch is never reached.
            if (Parcelable::class.java.isAssignableFrom(Customer::class.java)) {
                putParcelable("customer", this@ActionUIRealtyToUIQrCode.customer as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Customer::class.java)) {
                putSerializable("customer", this@ActionUIRealtyToUIQrCode.customer as
                        Serializable)
            } else {
                throw UnsupportedOperationException(Customer::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    /**
     * Carries the same two arguments as the service-providers action and differs only in its
     * action id.
     */
    private data class ActionUIRealtyToUIVehicles(
        val realty: Realty,
        val customerCode: Int
    ) : NavDirections {
        override val actionId = R.id.action_UIRealty_to_UIVehicles

        override val arguments: Bundle
            get() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(Realty::class.java)) {
                putParcelable("realty", this@ActionUIRealtyToUIVehicles.realty as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Realty::class.java)) {
                putSerializable("realty", this@ActionUIRealtyToUIVehicles.realty as Serializable)
            } else {
                throw UnsupportedOperationException(Realty::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            putInt("customerCode", this@ActionUIRealtyToUIVehicles.customerCode)
        }
    }

    /**
     * Carries the same realty and customerCode pair as the other code-based actions and differs
     * only in its action id.
     */
    private data class ActionUIRealtyToUITickets(
        val realty: Realty,
        val customerCode: Int
    ) : NavDirections {
        override val actionId = R.id.action_UIRealty_to_UITickets

        override val arguments: Bundle
            get() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(Realty::class.java)) {
                putParcelable("realty", this@ActionUIRealtyToUITickets.realty as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Realty::class.java)) {
                putSerializable("realty", this@ActionUIRealtyToUITickets.realty as Serializable)
            } else {
                throw UnsupportedOperationException(Realty::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            putInt("customerCode", this@ActionUIRealtyToUITickets.customerCode)
        }
    }

    /**
     * Carries the same realty and customerCode pair as the other code-based actions and differs
     * only in its action id.
     */
    private data class ActionUIRealtyToUIParties(
        val realty: Realty,
        val customerCode: Int
    ) : NavDirections {
        override val actionId = R.id.action_UIRealty_to_UIParties

        override val arguments: Bundle
            get() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(Realty::class.java)) {
                putParcelable("realty", this@ActionUIRealtyToUIParties.realty as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Realty::class.java)) {
                putSerializable("realty", this@ActionUIRealtyToUIParties.realty as Serializable)
            } else {
                throw UnsupportedOperationException(Realty::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            putInt("customerCode", this@ActionUIRealtyToUIParties.customerCode)
        }
    }

    /**
     * Carries the same realty and customerCode pair as the other code-based actions and differs
     * only in its action id.
     */
    private data class ActionUIRealtyToUIVisitors(
        val realty: Realty,
        val customerCode: Int
    ) : NavDirections {
        override val actionId = R.id.action_UIRealty_to_UIVisitors

        override val arguments: Bundle
            get() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(Realty::class.java)) {
                putParcelable("realty", this@ActionUIRealtyToUIVisitors.realty as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Realty::class.java)) {
                putSerializable("realty", this@ActionUIRealtyToUIVisitors.realty as Serializable)
            } else {
                throw UnsupportedOperationException(Realty::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            putInt("customerCode", this@ActionUIRealtyToUIVisitors.customerCode)
        }
    }

    /**
     * Carries the same realty and customerCode pair as the other code-based actions and differs
     * only in its action id.
     */
    private data class ActionUIRealtyToUIDwellers(
        val realty: Realty,
        val customerCode: Int
    ) : NavDirections {
        override val actionId = R.id.action_UIRealty_to_UIDwellers

        override val arguments: Bundle
            get() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(Realty::class.java)) {
                putParcelable("realty", this@ActionUIRealtyToUIDwellers.realty as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Realty::class.java)) {
                putSerializable("realty", this@ActionUIRealtyToUIDwellers.realty as Serializable)
            } else {
                throw UnsupportedOperationException(Realty::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            putInt("customerCode", this@ActionUIRealtyToUIDwellers.customerCode)
        }
    }

    /**
     * Every factory returns the NavDirections interface, so callers never see the private classes
     * and cannot depend on their fields.
     */
    companion object {
        /**
         * This action takes no arguments, so it needs no custom class, and ActionOnlyNavDirections
         * supplies an empty argument Bundle.
         */
        fun actionUIRealtyToUIMainDataViewer(): NavDirections = ActionOnlyNavDirections(
            R.id.action_UIRealty_to_UIMainDataViewer
        )

        /**
         * Construction does no type checking. A Realty that is neither Parcelable nor Serializable
         * fails only later, when the arguments are read.
         */
        fun actionUIRealtyToUIServiceProviders(realty: Realty, customerCode: Int): NavDirections =
            ActionUIRealtyToUIServiceProviders(realty, customerCode)

        /**
         * Takes a Customer object rather than a code, so the QR code screen receives the full
         * customer.
         */
        fun actionUIRealtyToUIQrCode(realty: Realty, customer: Customer): NavDirections =
            ActionUIRealtyToUIQrCode(realty, customer)

        fun actionUIRealtyToUIVehicles(realty: Realty, customerCode: Int): NavDirections =
            ActionUIRealtyToUIVehicles(realty, customerCode)

        fun actionUIRealtyToUITickets(realty: Realty, customerCode: Int): NavDirections =
            ActionUIRealtyToUITickets(realty, customerCode)

        fun actionUIRealtyToUIParties(realty: Realty, customerCode: Int): NavDirections =
            ActionUIRealtyToUIParties(realty, customerCode)

        fun actionUIRealtyToUIVisitors(realty: Realty, customerCode: Int): NavDirections =
            ActionUIRealtyToUIVisitors(realty, customerCode)

        /**
         * This is the last of the code-based factories. Like the others, it passes its parameters
         * straight into the matching private class without any checks.
         */
        fun actionUIRealtyToUIDwellers(realty: Realty, customerCode: Int): NavDirections =
            ActionUIRealtyToUIDwellers(realty, customerCode)
    }
}
