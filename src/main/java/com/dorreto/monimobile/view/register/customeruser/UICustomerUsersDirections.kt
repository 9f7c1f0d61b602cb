/*
 * Builds the navigation directions that lead from the customer user list to the viewer screen or
 * the editor screen, each carrying the chosen CustomerUser under the "customerUser" bundle key.
 * The companion factories are the only way to get an instance, since the constructor is private.
 * Each factory returns a private data class: its action id selects the destination, and its
 * getArguments packs the user as Parcelable or Serializable, decided at run time from
 * CustomerUser's class.
 */
package com.dorreto.monimobile.view.register.customeruser

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.register.CustomerUser

import java.io.Serializable

class UICustomerUsersDirections private constructor() {
    companion object {
        fun actionUICustomerUsersToUICustomerUserViewer(customerUser: CustomerUser): NavDirections =
            ActionUICustomerUsersToUICustomerUserViewer(customerUser)

        /**
         * Accepts null; the null user is then stored under the same key as a null Parcelable or
         * Serializable.
         */
        fun actionUICustomerUsersToUICustomerUserEditor(customerUser: CustomerUser?): NavDirections =
            ActionUICustomerUsersToUICustomerUserEditor(customerUser)
    }

    /**
     * Being a data class, two directions holding equal users compare equal.
     */
    private data class ActionUICustomerUsersToUICustomerUserViewer(val customerUser: CustomerUser) :
        NavDirections {
        override val actionId: Int = R.id.action_UICustomerUsers_to_UICustomerUserViewer

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            // Parcelable is tested first, so a CustomerUser that implements both interfaces is
            // stored as Parcelable, and the receiver must read it with the matching getter.
            if (Parcelable::class.java.isAssignableFrom(CustomerUser::class.java)) {
                result.putParcelable("customerUser", this.customerUser as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CustomerUser::class.java)) {
                result.putSerializable("customerUser", this.customerUser as Serializable)
            } else {
                // Raised only when getArguments runs, not when the direction is built.
                throw UnsupportedOperationException(
                    CustomerUser::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
    }

    private data class ActionUICustomerUsersToUICustomerUserEditor(val customerUser: CustomerUser?) :
        NavDirections {
        override val actionId: Int = R.id.action_UICustomerUsers_to_UICustomerUserEditor

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(CustomerUser::class.java)) {
                // The nullable cast lets a null user through without a cast exception.
                result.putParcelable("customerUser", this.customerUser as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CustomerUser::class.java)) {
                result.putSerializable("customerUser", this.customerUser as Serializable?)
            } else {
                throw UnsupportedOperationException(
                    CustomerUser::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
    }
}
