/*
 * Draws one grey 10 px vertical line spanning the view's full height, 20 px in from its right
 * edge.
 */
package com.dorreto.monimobile.ui.canvas

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.dorreto.monimobile.R

class BankSlipViewDraw : View {

    var paint: Paint = Paint()

    /**
     * Runs after the super call and after paint is assigned, so it must stay below paint's
     * declaration.
     */
    init {
        init()
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private fun init() {
        paint.color = ResourcesCompat.getColor(resources, R.color.lineGrayColor, null)
        paint.strokeWidth = 10f
    }

    override fun onDraw(canvas: Canvas) {
        // A width of 300 puts the line at x=280.
        canvas.drawLine(width-20f, 0f, width -20f, height.toFloat(), paint)
    }
}
