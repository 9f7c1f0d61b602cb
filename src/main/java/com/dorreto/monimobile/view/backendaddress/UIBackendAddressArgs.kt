/*
 * Carries one optional navigation argument, a configuration string, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "configuration". Both read paths turn a missing key
 * into null, so an empty Bundle gives the same value as the default constructor.
 */
package com.dorreto.monimobile.view.backendaddress

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UIBackendAddressArgs(
    val configuration: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // putString also stores a null value, so after toBundle the key is present and fromBundle
        // reads it back as null.
        result.putString("configuration", this.configuration)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("configuration", this.configuration)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UIBackendAddressArgs {
            bundle.setClassLoader(UIBackendAddressArgs::class.java.classLoader)
            val __configuration : String?
            if (bundle.containsKey("configuration")) {
                __configuration = bundle.getString("configuration")
            } else {
                __configuration = null
            }
            return UIBackendAddressArgs(__configuration)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UIBackendAddressArgs {
            val __configuration : String?
            if (savedStateHandle.contains("configuration")) {
                __configuration = savedStateHandle["configuration"]
            } else {
                __configuration = null
            }
            return UIBackendAddressArgs(__configuration)
        }
    }
}
