/*
 * Exposes the three navigation actions that leave the gallery screen, each an action-only
 * direction with no arguments. The private constructor leaves the companion functions as the only
 * entry points. UIServiceOrderPhotoGallery uses the photo-wait and camera actions.
 */
package com.dorreto.monimobile.view.serviceorder.photo.gallery

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R

public class UIServiceOrderPhotoGalleryDirections private constructor() {
  public companion object {
    public
        fun actionUIServiceOrderPhotoGalleryToUIServiceOrderPhotoViewer():NavDirections=ActionOnlyNavDirections(R.id.action_UIServiceOrderPhotoGallery_to_UIServiceOrderPhotoViewer)

    public
        fun actionUIServiceOrderPhotoGalleryToUIServiceOrderPhotoWait():NavDirections=ActionOnlyNavDirections(R.id.action_UIServiceOrderPhotoGallery_to_UIServiceOrderPhotoWait)

    public
        fun actionUIServiceOrderPhotoGalleryToUIServiceOrderCamera():NavDirections=ActionOnlyNavDirections(R.id.action_UIServiceOrderPhotoGallery_to_UIServiceOrderCamera)
  }
}
