/*
 * Builds the navigation action from the customer user viewer to the customer user editor, using
 * the action id from R.id and placing the user, which may be null, in the arguments under
 * "customerUser". The private constructor and the private data class leave the companion factory
 * as the only way to get an action, which it returns typed as NavDirections.
 */
package com.dorreto.monimobile.view.register.customeruser

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.register.CustomerUser

class UICustomerUserViewerDirections private constructor() {
    private data class ActionUICustomerUserViewerToUICustomerUserEditor(
        val customerUser: CustomerUser?
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_UICustomerUserViewer_to_UICustomerUserEditor

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(CustomerUser::class.java)) {
                // A null user is stored as a null entry rather than left out, so the returned
                // bundle always contains the "customerUser" key.
                result.putParcelable("customerUser", this.customerUser as Parcelable?)
            } else if (java.io.Serializable::class.java.isAssignableFrom(CustomerUser::class.java)) {
                result.putSerializable("customerUser", this.customerUser as java.io.Serializable?)
            } else {
                throw UnsupportedOperationException(CustomerUser::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionUICustomerUserViewerToUICustomerUserEditor(customerUser: CustomerUser?):
                NavDirections = ActionUICustomerUserViewerToUICustomerUserEditor(customerUser)
    }
}
