/*
 * Returns true when the lowercased package name differs from this code's own base package.
 */
package com.dorreto.monimobile.utils

import android.content.Context

import java.util.Locale

class PackageNameUtils {
    companion object {
        fun isCustomApp(context: Context): Boolean {
            return context.packageName.lowercase(Locale.getDefault()) != "com.dorreto.monimobile"
        }
    }
}
