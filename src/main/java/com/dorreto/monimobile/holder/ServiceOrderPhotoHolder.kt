/*
 * Holds a service order photo together with an optional decoded bitmap, backing file, numeric id
 * and a flag for whether it is being sent.
 */
package com.dorreto.monimobile.holder

import android.graphics.Bitmap

import com.dorreto.monimobile.model.serviceorder.ServiceOrderPhoto

import java.io.File

class ServiceOrderPhotoHolder(var id: Int = 0,
                              var serviceOrderPhoto: ServiceOrderPhoto,
                              var bitmap: Bitmap? = null,
                              var file: File? = null,
                              var sending: Boolean = false)
