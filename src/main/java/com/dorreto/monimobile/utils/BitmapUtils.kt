package com.dorreto.monimobile.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.exifinterface.media.ExifInterface

class BitmapUtils {

    interface BitmapCallbackHandler {
        fun onSuccess(bitmap: Bitmap)
        fun onError(throwable: Throwable)
    }

    companion object {

        private fun getRotation(context: Context, uri: Uri):Float {
            val inputStream = context.contentResolver.openInputStream(uri)

            val exif = ExifInterface(inputStream!!)
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

            return when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> 0f
            }
        }

        fun resizeBitmapFromUri(context: Context,
                                uri: Uri,
                                callback: BitmapCallbackHandler,
                                maxSize: Int = 1024) {
            try {
                val bitmap = decodeUriToBitmap(context, uri)

                val ratio = bitmap.getWidth().toDouble() / bitmap.getHeight().toDouble()
                val inverseRatio = bitmap.getHeight().toDouble() / bitmap.getWidth().toDouble()

                val newWidth: Double
                val newHeight: Double

                if (bitmap.width >= bitmap.height) {
                    newWidth = maxSize.toDouble()
                    newHeight = inverseRatio * newWidth
                } else {
                    newHeight = maxSize.toDouble()
                    newWidth = ratio * newHeight
                }

                callback.onSuccess(resizeBitmapFromUriInternal(context, uri, newWidth.toInt(), newHeight.toInt()))
            } catch (e: Exception) {
                callback.onError(e)
            }
        }

        private fun resizeBitmapFromUriInternal(context: Context,
                                                uri: Uri,
                                                width: Int,
                                                height: Int): Bitmap {
            val rotation = getRotation(context, uri)

            var bitmap = decodeUriToBitmap(context, uri)

            bitmap = resizeBitmap(bitmap, width, height)

            // Rotate resized bitmap
            bitmap = bitmap.rotate(rotation)

            return bitmap
        }

        fun resizeBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap {
            return Bitmap.createScaledBitmap(bitmap, width, height, false)
        }

        fun resizeBitmap(image: Bitmap, maxSize: Int = 1024): Bitmap {
            val ratio = image.width.toFloat() / image.height.toFloat()
            var width = maxSize
            var height = maxSize

            if (ratio > 1) {
                height = (width / ratio).toInt()
            } else {
                width = (height * ratio).toInt()
            }

            return Bitmap.createScaledBitmap(image, width, height, true)
        }

        private fun decodeUriToBitmap(context: Context,
                                      uri: Uri): Bitmap {
            val bitmap = BitmapFactory.decodeStream(context.contentResolver.openInputStream(uri))

            return bitmap
        }

        fun decodeFileToBitMap(path: String): Bitmap {
            return BitmapFactory.decodeFile(path)
        }

        fun isTooBigToDraw(image: Bitmap):Boolean {
            val width = image.width
            val height = image.height

            return width > 4096 || height > 4096
        }

        fun isBiggerThan(bitmap: Bitmap, maxSize: Int): Boolean {
            val width = bitmap.width
            val height = bitmap.height

            return width > maxSize || height > maxSize
        }
    }

}
