/*
 * Room converter between JSONObject and its string text.
 */
package com.dorreto.monimobile.database.converter

import androidx.room.TypeConverter

import com.google.firebase.crashlytics.FirebaseCrashlytics

import org.json.JSONException
import org.json.JSONObject

class JSONConverter {
    @TypeConverter
    fun fromJSON(value: JSONObject?): String? =
        value?.toString()

    @TypeConverter
    fun toJSON(value: String?): JSONObject? =
        when {
            // Null or empty text maps to null, not to an empty object.
            value.isNullOrEmpty() -> null
            else ->  try {
                JSONObject(value)
            } catch (e: JSONException) {
                // Text that fails to parse is logged to Crashlytics and then wrapped, so "abc"
                // becomes {"invalid_json_conversion":"abc"} and the raw value is kept.
                FirebaseCrashlytics.getInstance().apply {
                    log("errorJsonMessage: $value")
                }
                JSONObject().put("invalid_json_conversion", value)
            }
        }
}
