/*
 * Holds a survey photo's id, optional bitmap and file, plus a selection flag that starts as false.
 */
package com.dorreto.monimobile.holder

import android.graphics.Bitmap

import java.io.File

class SurveyPhotoHolder(var id: Int = 0,
                        var bitmap: Bitmap? = null,
                        var file: File? = null,
                        var selected: Boolean = false)
