/*
 * Adapters for Parcelize: a JSONObject travels as its JSON text, and any other object writes
 * nothing and reads back as a new blank Any.
 */
package com.dorreto.monimobile.utils

import android.os.Parcel
import kotlinx.parcelize.Parceler
import org.json.JSONObject

class CustomParcelers {
    companion object {
        object JSONObjectParceler : Parceler<JSONObject?> {
            override fun create(parcel: Parcel): JSONObject {
                val jsonString = parcel.readString()
                // A null or empty string gives an empty JSONObject, so a null written by write
                // comes back as {} rather than null.
                return if(jsonString != null && !jsonString.isEmpty()) JSONObject(jsonString) else JSONObject()
            }

            override fun JSONObject?.write(parcel: Parcel, flags: Int) {
                //here we get the JSONObject "this" and the destination Parcel and the flags
                parcel.writeString(this?.toString())
            }

        }

        object ObjectParcel : Parceler<Any?>{
            override fun create(parcel: Parcel): Any? {
                return Any()
            }

            // create() reads nothing, so nothing is written
            override fun Any?.write(parcel: Parcel, flags: Int) {
            }

            /**
             * The extension write compiles to the same JVM signature as this method, so this
             * method needs its own JVM name.
             */
            @JvmName("writeValue")
            fun write(value: Any?, parcel: Parcel, flags: Int) {
                value.write(parcel, flags)
            }
        }
    }
}
