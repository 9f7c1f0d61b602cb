/*
 * Draws a 30 px grey path: a vertical line down from the top at x=105, a diagonal down and to the
 * right, then a horizontal line to 95% of the width, scaled by the view's size.
 */
package com.dorreto.monimobile.ui.canvas

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.dorreto.monimobile.R

class MessageCircuitTabDraw : View {

    var paint: Paint = Paint()

    private val kxPos = 105f
    private var kyPos = 0f

    init {
        init()
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private fun init() {
        paint.color = ResourcesCompat.getColor(resources, R.color.lineGrayColor, null)
        paint.strokeWidth = 30f
    }

    override fun onDraw(canvas: Canvas) {

        val width = width
        val height = height

        var xPos = kxPos
        var yPos = kyPos

        // Each call moves the shared cursor and returns it; arguments are evaluated left to right,
        // so the call order fixes the points.
        fun getX(value: Float = 0f): Float {
            xPos += value
            return xPos
        }

        fun getY(value: Float = 0f): Float {
            yPos += value
            return yPos
        }

        // vertical line
        canvas.drawLine(xPos, 0f, xPos, getY(height * 0.3F), paint)
        // With height 100, this goes from (101, 19) to (191, 79).
        canvas.drawLine(getX(-4F), getY(-11F), getX(90F), getY(height * 0.6f), paint)
        // Here y is 74 at both ends, so the line is horizontal.
        canvas.drawLine(getX(-10F), getY(-5F), width * 0.95f, getY(), paint)
    }
}
