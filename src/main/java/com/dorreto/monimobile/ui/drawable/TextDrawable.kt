/*
 * A drawable that shows a short text (an icon-font glyph or a word) in one color, sized by the
 * text, for places that take a Drawable such as a chip's icon.
 */
package com.dorreto.monimobile.ui.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

class TextDrawable(
    private val text: String,
    textSize: Float,
    @ColorInt color: Int
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.textSize = textSize
        this.color = color
        textAlign = Paint.Align.LEFT
    }

    private val textBounds = Rect().also { paint.getTextBounds(text, 0, text.length, it) }

    override fun getIntrinsicWidth(): Int = paint.measureText(text).toInt()

    override fun getIntrinsicHeight(): Int = (paint.fontMetrics.descent - paint.fontMetrics.ascent).toInt()

    /**
     * The text is centred vertically in the bounds and starts at their left edge.
     */
    override fun draw(canvas: Canvas) {
        val b = bounds
        val y = b.exactCenterY() - textBounds.exactCenterY()
        canvas.drawText(text, b.left.toFloat(), y, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
