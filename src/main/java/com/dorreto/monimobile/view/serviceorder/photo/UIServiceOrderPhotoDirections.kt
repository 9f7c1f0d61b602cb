/*
 * Builds the NavDirections for the three actions that leave the photo screen. The gallery action
 * carries the service order, packed into a Bundle under "serviceOrder" with the same
 * Parcelable-then-Serializable rule as UIServiceOrderPhotoArgs. The camera and wait actions carry
 * only their action id. The constructor is private, so callers use the companion factories.
 */
package com.dorreto.monimobile.view.serviceorder.photo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import java.io.Serializable

class UIServiceOrderPhotoDirections private constructor() {
    private data class ActionUIServiceOrderPhotoToUIServiceOrderPhotoGallery(val serviceOrder: ServiceOrder): NavDirections {
        override val actionId = R.id.action_UIServiceOrderPhoto_to_UIServiceOrderPhotoGallery

        /**
         * The bundle is rebuilt on each read, so an unsupported ServiceOrder type throws only when
         * the arguments are read, not when the direction is created.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ServiceOrder::class.java)) {
                    result.putParcelable("serviceOrder", this.serviceOrder as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ServiceOrder::class.java)) {
                    result.putSerializable("serviceOrder", this.serviceOrder as Serializable)
                } else {
                    throw UnsupportedOperationException(ServiceOrder::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {

        fun actionUIServiceOrderPhotoToUIServiceOrderPhotoGallery(serviceOrder: ServiceOrder): NavDirections =
                ActionUIServiceOrderPhotoToUIServiceOrderPhotoGallery(serviceOrder)


        /**
         * UIServiceOrderPhoto uses the camera and wait factories from its onNavigateCamera and
         * onNavigatePhotoWait hooks.
         */
        fun actionUIServiceOrderPhotoToUIServiceOrderCamera(): NavDirections = ActionOnlyNavDirections(R.id.action_UIServiceOrderPhoto_to_UIServiceOrderCamera)


        fun actionUIServiceOrderPhotoToUIServiceOrderPhotoWait(): NavDirections = ActionOnlyNavDirections(R.id.action_UIServiceOrderPhoto_to_UIServiceOrderPhotoWait)
    }
}
