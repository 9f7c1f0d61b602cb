/*
 * Applies a text appearance style to a button, using the context-taking overload below API 23.
 */
package com.dorreto.monimobile.utils

import android.os.Build
import android.widget.Button

fun setTextAppearance(button: Button, resId: Int) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        button.setTextAppearance(button.context, resId)
    } else {
        button.setTextAppearance(resId)
    }
}
