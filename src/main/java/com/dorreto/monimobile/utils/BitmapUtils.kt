/*
 * Loads, scales, rotates, tints and saves bitmaps. resizeBitmapFromUri decodes the image once to
 * learn its proportions and fits the longer side to maxSize. It then decodes the URI again, scales
 * the image to that size and applies the EXIF rotation. The result, or any exception, is reported
 * through BitmapCallbackHandler on the calling thread. The other helpers work on bitmaps already
 * in memory: scaling to a given or maximum size, size checks, and drawing a tinted drawable into a
 * bitmap. saveJPEG writes a bitmap to a content URI.
 */
package com.dorreto.monimobile.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Canvas
import android.net.Uri
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.exifinterface.media.ExifInterface

class BitmapUtils {

    interface BitmapCallbackHandler {
        fun onSuccess(bitmap: Bitmap)
        fun onError(throwable: Throwable)
    }

    companion object {

        /**
         * Opens its own stream on the URI, and the !! throws if the resolver returns null. Only
         * the three plain rotations map to degrees; every other orientation, flips included, gives
         * 0.
         */
        private fun getRotation(context: Context, uri: Uri):Float {
            val inputStream = context.contentResolver.openInputStream(uri)

            val exif = inputStream!!.use { ExifInterface(it) }
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

            return when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> 0f
            }
        }

        /**
         * For example, a 4000x3000 image with maxSize 1024 gives 1024x768, and a 3000x4000 image
         * gives 768x1024. A square image takes the width branch. Smaller images are scaled up as
         * well.
         */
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

                // Sizes are truncated by toInt. They come from the unrotated pixels, so after a 90
                // or 270 degree rotation a 4000x3000 source ends up 768x1024.
                callback.onSuccess(resizeBitmapFromUriInternal(context, uri, newWidth.toInt(), newHeight.toInt()))
            } catch (e: Exception) {
                callback.onError(e)
            }
        }

        private fun resizeBitmapFromUriInternal(context: Context,
                                                uri: Uri,
                                                width: Int,
                                                height: Int): Bitmap {
            // The rotation lookup and the decode each open the URI separately, so the URI must be
            // readable more than once.
            val rotation = getRotation(context, uri)

            var bitmap = decodeUriToBitmap(context, uri)

            // Scaling happens before rotating, so the rotation works on the smaller bitmap.
            bitmap = resizeBitmap(bitmap, width, height)

            // Rotate resized bitmap
            bitmap = bitmap.rotate(rotation)

            return bitmap
        }

        private fun Bitmap.rotate(degrees: Float): Bitmap {
            // Zero degrees returns the same instance. Any other angle creates a new filtered
            // bitmap through the rotation matrix.
            if (degrees == 0f) return this
            val matrix = Matrix().apply { postRotate(degrees) }
            return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
        }

        fun resizeBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap {
            // Scales to the exact size with filtering off, so the caller must supply dimensions
            // that keep the aspect ratio.
            return Bitmap.createScaledBitmap(bitmap, width, height, false)
        }

        /**
         * Fits the longer side to maxSize with filtering on. For example, 2000x1000 has ratio 2
         * and becomes 1024x512. A portrait or square image takes the else branch, so 1000x2000
         * becomes 512x1024.
         */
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
            val bitmap = context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }

            return bitmap
        }

        fun decodeFileToBitMap(path: String): Bitmap {
            return BitmapFactory.decodeFile(path)
        }

        fun isTooBigToDraw(image: Bitmap):Boolean {
            val width = image.width
            val height = image.height

            // A side exactly 4096 pixels long still passes; only larger sides count as too big.
            return width > 4096 || height > 4096
        }

        fun isBiggerThan(bitmap: Bitmap, maxSize: Int): Boolean {
            val width = bitmap.width
            val height = bitmap.height

            return width > maxSize || height > maxSize
        }

        /**
         * Draws the drawable (a vector one too) into a bitmap of its intrinsic size, tinted with
         * the color, for views that only take bitmaps such as a RemoteViews ImageView.
         */
        fun getColoredBitmap(context: Context, @DrawableRes drawableId: Int, @ColorInt color: Int): Bitmap {
            // mutate gives this drawable its own state, so the tint does not carry over to other
            // drawables loaded from the same resource.
            val drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableId)!!).mutate()
            DrawableCompat.setTint(drawable, color)
            // Drawables without an intrinsic size report zero or a negative value; they fall back
            // to 1 pixel so createBitmap gets a positive size.
            val width = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 1
            val height = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 1
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }
    }

}

/**
 * Writes the bitmap as a JPEG into the content URI; false when the URI cannot be opened or the
 * bitmap cannot be compressed.
 */
fun Bitmap.saveJPEG(context: Context, uri: Uri): Boolean =
    context.contentResolver.openOutputStream(uri)?.use { stream ->
        compress(Bitmap.CompressFormat.JPEG, 100, stream)
    } ?: false
