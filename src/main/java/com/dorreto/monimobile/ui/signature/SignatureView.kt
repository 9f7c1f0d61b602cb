/*
 * Turns touches into ink of varying width on an offscreen bitmap. onTouchEvent feeds each position
 * to addPoint, which holds a sliding window of points. Once it has four, it builds a cubic curve
 * between the middle two from controlPoints, smooths the speed, maps it to a width and passes the
 * curve to addBezier, which stamps round dots onto the bitmap. ensureBitmap creates that bitmap
 * lazily, onDraw only copies it, and getSignatureBitmap lays it on white. clear resets the window,
 * speed and width; each touch-down also resets them and restarts the window.
 */
package com.dorreto.monimobile.ui.signature

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.databinding.BindingAdapter
import com.dorreto.monimobile.utils.Bezier
import com.dorreto.monimobile.utils.ControlTimedPoints
import com.dorreto.monimobile.utils.TimedPoint
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

/**
 * A pad to sign on: each stroke is smoothed into cubic Bezier curves (TimedPoint, Bezier,
 * ControlTimedPoints) and drawn on a bitmap, thinner where the finger moves fast. The line width
 * is the index kept in Settings (signatureLineWidth); it sets the widest stroke.
 */
class SignatureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnSignedListener {
        fun onStartSigning()
        fun onSigned()
        fun onClear()
    }

    private var onSignedListener: OnSignedListener? = null

    /**
     * Never more than four points: addPoint removes the oldest after each curve, so consecutive
     * curves share three points.
     */
    private val points = mutableListOf<TimedPoint>()
    /**
     * lastVelocity and lastWidth carry the smoothing from one curve to the next within a stroke.
     */
    private var lastVelocity = 0f
    private var lastWidth = 0f
    /**
     * Set false by a move or a lift and set back to true only by clear.
     */
    private var isEmpty = true

    private var minWidth = 0f
    private var maxWidth = 0f

    private val paint = Paint().apply {
        isAntiAlias = true
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    private var signatureBitmap: Bitmap? = null
    private var signatureCanvas: Canvas? = null

    init {
        // Sets widths before any touch: index 0 gives max 2, min max(1, 0.67) = 1 and a starting
        // width of 1.5.
        setLineWidth(0)
    }

    fun setOnSignedListener(listener: OnSignedListener?) {
        onSignedListener = listener
    }

    /**
     * The width index goes from 0 up; the widest stroke is (index + 1) * 2, as the preview draws it.
     */
    fun setLineWidth(index: Int) {
        // For example, index 2 gives max 6, min 2 and a starting width of 4.
        maxWidth = ((index + 1) * 2).toFloat()
        minWidth = max(1f, maxWidth / 3f)
        lastWidth = (minWidth + maxWidth) / 2f
    }

    fun clear() {
        points.clear()
        lastVelocity = 0f
        lastWidth = (minWidth + maxWidth) / 2f
        // Dropping the bitmap erases all ink; the next drawing makes a fresh one.
        signatureBitmap = null
        signatureCanvas = null
        isEmpty = true
        onSignedListener?.onClear()
        invalidate()
    }

    /**
     * The signature on a white background, the size of the view.
     */
    fun getSignatureBitmap(): Bitmap {
        // A zero size before layout is raised to 1, since createBitmap rejects zero dimensions.
        val width = max(1, width)
        val height = max(1, height)
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawColor(Color.WHITE)
        signatureBitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        return result
    }

    fun isEmpty() = isEmpty

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stops parent views, such as a scroll view, from taking the stroke as a scroll.
                parent?.requestDisallowInterceptTouchEvent(true)
                // Only the point window restarts; earlier strokes stay on the bitmap.
                points.clear()
                lastVelocity = 0f
                lastWidth = (minWidth + maxWidth) / 2f
                addPoint(TimedPoint(x, y))
                onSignedListener?.onStartSigning()
            }
            MotionEvent.ACTION_MOVE -> {
                addPoint(TimedPoint(x, y))
                isEmpty = false
            }
            MotionEvent.ACTION_UP -> {
                addPoint(TimedPoint(x, y))
                // A tap with no movement leaves a dot.
                if (isEmpty && points.size <= 3) {
                    ensureBitmap()
                    // The tap dot uses the widest stroke; a tap leaves three points (the doubled
                    // down point plus the up point).
                    paint.strokeWidth = maxWidth
                    signatureCanvas?.drawPoint(x, y, paint)
                }
                isEmpty = false
                parent?.requestDisallowInterceptTouchEvent(false)
                onSignedListener?.onSigned()
            }
            else -> return false
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        signatureBitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
    }

    private fun addPoint(point: TimedPoint) {
        points.add(point)
        if (points.size > 3) {
            // Four points give two control points for the curve between the second and third.
            var tmp = controlPoints(points[0], points[1], points[2])
            val c2 = tmp.c2
            tmp = controlPoints(points[1], points[2], points[3])
            val c3 = tmp.c1
            val curve = Bezier().set(points[1], c2, c3, points[2])

            var velocity = velocityFrom(curve.startPoint, curve.endPoint)
            // A low-pass filter: a new speed of 2.0 px/ms after 1.0 gives 0.9 × 2.0 + 0.1 × 1.0 =
            // 1.9.
            velocity = VELOCITY_FILTER_WEIGHT * velocity + (1 - VELOCITY_FILTER_WEIGHT) * lastVelocity
            val newWidth = strokeWidth(velocity)
            addBezier(curve, lastWidth, newWidth)
            lastVelocity = velocity
            lastWidth = newWidth
            points.removeAt(0)
        } else if (points.size == 1) {
            // The first point of a stroke is repeated so the curve starts at it.
            points.add(TimedPoint(point.x, point.y, point.timestamp))
        }
    }

    private fun velocityFrom(start: TimedPoint, end: TimedPoint): Float {
        // The elapsed time is held to at least 1 ms, so points with equal timestamps do not divide
        // by zero.
        val elapsed = (end.timestamp - start.timestamp).coerceAtLeast(1)
        val dx = end.x - start.x
        val dy = end.y - start.y
        return sqrt(dx * dx + dy * dy) / elapsed
    }

    /**
     * With max 6 and min 2, a speed of 0.5 gives 6 / 1.5 = 4, while a speed of 5 gives 1, which is
     * clamped up to 2.
     */
    private fun strokeWidth(velocity: Float) = max(minWidth, min(maxWidth, maxWidth / (velocity + 1)))

    private fun addBezier(curve: Bezier, startWidth: Float, endWidth: Float) {
        ensureBitmap()
        val canvas = signatureCanvas ?: return
        val widthDelta = endWidth - startWidth
        // Stamps one dot per unit of curve length, at least one. t stops just below 1, and the
        // next curve starts at this curve's end point.
        val drawSteps = max(1, curve.length().toInt())
        for (i in 0 until drawSteps) {
            val t = i.toFloat() / drawSteps
            val tt = t * t
            val ttt = tt * t
            val u = 1 - t
            val uu = u * u
            val uuu = uu * u
            val x = uuu * curve.startPoint.x + 3 * uu * t * curve.control1.x + 3 * u * tt * curve.control2.x + ttt * curve.endPoint.x
            val y = uuu * curve.startPoint.y + 3 * uu * t * curve.control1.y + 3 * u * tt * curve.control2.y + ttt * curve.endPoint.y
            // The width follows t cubed, so most of the change from startWidth to endWidth comes
            // near the curve's end.
            paint.strokeWidth = startWidth + ttt * widthDelta
            canvas.drawPoint(x, y, paint)
        }
    }

    private fun controlPoints(s1: TimedPoint, s2: TimedPoint, s3: TimedPoint): ControlTimedPoints {
        val dx1 = s1.x - s2.x
        val dy1 = s1.y - s2.y
        val dx2 = s2.x - s3.x
        val dy2 = s2.y - s3.y

        val m1x = (s1.x + s2.x) / 2f
        val m1y = (s1.y + s2.y) / 2f
        val m2x = (s2.x + s3.x) / 2f
        val m2y = (s2.y + s3.y) / 2f

        val l1 = sqrt(dx1 * dx1 + dy1 * dy1)
        val l2 = sqrt(dx2 * dx2 + dy2 * dy2)

        val dxm = m1x - m2x
        val dym = m1y - m2y
        // Places the split between the midpoints in proportion to the two segment lengths. When
        // all three points coincide, k is 0 rather than 0/0.
        val k = if (l1 + l2 == 0f) 0f else l2 / (l1 + l2)
        val cmx = m2x + dxm * k
        val cmy = m2y + dym * k

        // Both midpoints are shifted by this offset so the point between them lands on s2, which
        // makes the curve pass s2 smoothly.
        val tx = s2.x - cmx
        val ty = s2.y - cmy

        return ControlTimedPoints().set(TimedPoint(m1x + tx, m1y + ty), TimedPoint(m2x + tx, m2y + ty))
    }

    private fun ensureBitmap() {
        // The bitmap is not made while the view has no size, so addBezier and the tap dot draw
        // nothing then.
        if (signatureBitmap == null && width > 0 && height > 0) {
            signatureBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            signatureCanvas = Canvas(signatureBitmap!!)
        }
    }

    companion object {
        private const val VELOCITY_FILTER_WEIGHT = 0.9f

        /**
         * Binds the line width kept in the view model (signatureLineWidth) to the view.
         */
        @JvmStatic
        @BindingAdapter("lineWidth")
        fun setLineWidth(view: SignatureView, index: Int) {
            view.setLineWidth(index)
        }
    }
}
