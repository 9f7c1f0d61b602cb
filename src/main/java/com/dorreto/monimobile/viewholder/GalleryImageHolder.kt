/*
 * Pairs an image source string with an optional bitmap; both may stay empty.
 */
package com.dorreto.monimobile.viewholder

import android.graphics.Bitmap

class GalleryImageHolder(
    val src: String = "",
    val bitmap: Bitmap? = null
)
