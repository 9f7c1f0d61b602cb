/*
 * Builds the navigation action from the execution viewer to the execution editor, carrying a
 * ServiceOrder as its argument. Both the outer constructor and the action class are private, so
 * the companion factory is the only way to get the action. Its arguments getter builds a new
 * Bundle on every read.
 */
package com.dorreto.monimobile.view.serviceorder.execution

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import java.io.Serializable

class UIServiceOrderExecutionViewerDirections private constructor() {
    private data class ActionUIServiceOrderExecutionViewerToUIServiceOrderExecutionEditor(
        val serviceOrder: ServiceOrder,
    ) : NavDirections {
        /**
         * A NavController looks up this resource id to find the editor destination.
         */
        override val actionId: Int =
                R.id.action_UIServiceOrderExecutionViewer_to_UIServiceOrderExecutionEditor

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Uses the same key and the same Parcelable-before-Serializable order as
                // UIServiceOrderExecutionViewerArgs.toBundle.
                if (Parcelable::class.java.isAssignableFrom(ServiceOrder::class.java)) {
                    result.putParcelable("serviceOrder", this.serviceOrder as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ServiceOrder::class.java)) {
                    result.putSerializable("serviceOrder", this.serviceOrder as Serializable)
                } else {
                    throw UnsupportedOperationException(ServiceOrder::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionUIServiceOrderExecutionViewerToUIServiceOrderExecutionEditor(serviceOrder: ServiceOrder): NavDirections =
                ActionUIServiceOrderExecutionViewerToUIServiceOrderExecutionEditor(serviceOrder)
    }
}
