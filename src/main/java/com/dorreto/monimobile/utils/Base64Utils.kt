/*
 * Converts bitmaps to and from Base64 text without line breaks. encode compresses the bitmap to
 * PNG before encoding, and toBitmap decodes the text to bytes and then to a bitmap.
 */
package com.dorreto.monimobile.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream

class Base64Utils {

    companion object {

        fun encode(bitmap: Bitmap):String {
            val outputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)

            val array = outputStream.toByteArray()

            return Base64.encodeToString(array, Base64.NO_WRAP)
        }

        fun decode(data: String):ByteArray {
            return Base64.decode(data, Base64.NO_WRAP)
        }

        fun toBitmap(data: String): Bitmap? {
            // An empty string gives null without decoding. BitmapFactory also returns null when
            // the bytes are not an image.
            if (data != ""){
                val byteArray = decode(data)
                return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
            } else {
                return null
            }
        }
    }

}
