/*
 * Draws a circular hue ring with a horizontal opacity bar under its center, and lets the user drag
 * an aim on each to pick a color with alpha. onLayout sizes everything and creates offscreen
 * bitmaps. onDraw paints the ring both on screen and into colorBitmap, and the chosen color is
 * read back by sampling colorBitmap at the aim. Touches move the aim or the opacity knob, update
 * selectedColor and notify the binding listener, while status records which control the current
 * drag owns. When binding pushes a new color, a flag makes the next draw search the ring for a
 * matching pixel.
 */
package com.dorreto.monimobile.ui.colorPicker

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.R
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

@Suppress("unused")
class ColorPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    /**
     * IDLE between gestures, COLOR while a drag owns the ring, OPACITY while it owns the bar; once
     * set, the drag stays with that control even if the finger leaves it.
     */
    enum class PickerStatus { IDLE, COLOR, OPACITY }

    val status = MutableLiveData(PickerStatus.IDLE)

    /**
     * Holds alpha from the opacity knob and RGB sampled from the ring; a different value written
     * through setSelectedColor starts a ring search on the next draw.
     */
    var selectedColor: Int = Color.WHITE

    /**
     * Stays 255 until the opacity knob has been placed, since tapOpacityX keeps its -1 marker
     * until then.
     */
    private val currentOpacity get() = if (tapOpacityX == -1f) 255 else calcOpacityValue()

    /**
     * Both start at 0, so until calcAimPos runs, currentColor samples the bitmap's top-left pixel.
     */
    private var aimPosX:Double = 0.0
    private var aimPosY:Double = 0.0
    /**
     * tapPosX keeps its -1 marker until onLayout creates this bitmap, and currentColor checks that
     * marker, so it never reads colorBitmap before it exists.
     */
    private lateinit var colorBitmap: Bitmap
    private lateinit var opacityBitmap: Bitmap

    private val colorWhite = ResourcesCompat.getColor(resources, android.R.color.white, null)
    private val colorAlphaBlack = ResourcesCompat.getColor(resources, R.color.alphaBlackColor, null)
    private val colors = resources.getIntArray(R.array.color_picker_colors)
    /**
     * Two density-scaled pixels added to the white ring's stroke, so the border shows about one
     * unit on each side of the rainbow.
     */
    private val strokeSize = context.resources.displayMetrics.density * 2
    private val strokeWidth = resources.getDimension(R.dimen.color_picker_strokeWidth)

    private var tapPosX = -1f

    private var tapPosY = -1f
    /**
     * The aim is three stacked disks: dark at strokeWidth+8, white at strokeWidth+5, colored at
     * strokeWidth, leaving a 3px dark rim around a 5px white band.
     */
    private val aimBorderMinor = 5f
    private val aimBorderLarger = 8f

    /**
     * Radius of the ring's stroke centerline, set in onLayout; readable from outside but only set
     * here.
     */
    var radius = 0f
        private set
    private var centerX = 0f
    private var centerY = 0f

    /**
     * Draws into colorBitmap so ring pixels can be read back by currentColor.
     */
    private val customColorCanvas = Canvas()
    private val rainbowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val rainbowBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = colorWhite
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val aimPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Knob position in view pixels; -1 until the bar is touched or findColor places it.
     */
    private var tapOpacityX = -1f
    private val customOpacityCanvas = Canvas()
    private val opacityPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * Set by the setSelectedColor adapter and cleared by the next onDraw.
     */
    private var findColor: Boolean = false

    private var opacityPickerWidth = 0f
    private var opacityStartPosX = 0f
    private var opacityStartPosY = 0f
    private var opacityEndPosX = 0f

    /**
     * Set by the binding adapter; fired on every handled touch so two-way binding reads
     * selectedColor back.
     */
    private var attrChange: InverseBindingListener? = null

    /**
     * A dimension resource gives the preferred size; for example AT_MOST 1000 with a preferred 300
     * gives 300, while EXACTLY always uses the given size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val width: Int
        val height: Int
        val desiredSize = resources.getDimensionPixelSize(R.dimen.settings_color_picker_size)
        width = when (widthMode) {
            MeasureSpec.EXACTLY -> {
                //Must be this size
                widthSize
            }
            MeasureSpec.AT_MOST -> {
                //Can't be bigger than...
                min(desiredSize, widthSize)
            }
            else -> {
                //Be whatever you want
                desiredSize
            }
        }
        height = when (heightMode) {
            MeasureSpec.EXACTLY -> {
                //Must be this size
                heightSize
            }
            MeasureSpec.AT_MOST -> {
                //Can't be bigger than...
                min(desiredSize, heightSize)
            }
            else -> {
                //Be whatever you want
                desiredSize
            }
        }
        //MUST CALL THIS
        setMeasuredDimension(width, height)
    }

    /**
     * Skipped while the width is zero. Example: a 400x300 view with strokeWidth 20 gives center
     * (200,150), bar width 75 spanning x 162.5 to 237.5 at y 210, and radius 120. Every such pass
     * recreates both bitmaps and resets tapPos to the center.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if ((right - left) > 0) {
            val aimAngle = atan2(aimPosY - centerY, aimPosX - centerX)
            centerX = width * 0.5f
            centerY = height * 0.5f
            tapPosX = centerX
            tapPosY = centerY
            val smaller = min(centerX, centerY)
            opacityPickerWidth = smaller - (smaller / 2)
            radius = (min(width, height) / 2f) - strokeWidth - 10f
            rainbowPaint.shader = SweepGradient(width / 2f, height / 2f, colors, null)
            rainbowPaint.isDither = true
            colorBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            customColorCanvas.setBitmap(colorBitmap)
            opacityPaint.strokeWidth = strokeWidth
            opacityBitmap = Bitmap.createBitmap(opacityPickerWidth.toInt(), strokeWidth.toInt(), Bitmap.Config.ARGB_8888)
            customOpacityCanvas.setBitmap(opacityBitmap)
            opacityStartPosX = centerX - (opacityPickerWidth / 2)
            opacityEndPosX = centerX + (opacityPickerWidth / 2)
            opacityStartPosY = centerY + (radius / 2)
            if (aimPosX != 0.0 || aimPosY != 0.0) calcAimPos(aimAngle, true)
            if (tapOpacityX != -1f) calcOpacityAimPos()
        }
    }

    /**
     * Only DOWN and MOVE events near the ring (within radius+50 of the center) or during an active
     * drag change state. A DOWN elsewhere returns false, so the view gets no more events from that
     * gesture.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        var handled = false
        if (event.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_DOWN) {
            tapPosX = event.x
            tapPosY = event.y
            val dist = sqrt((tapPosX - centerX).pow(2) + (tapPosY - centerY).pow(2))
            if (dist < radius + 50  || status.value != PickerStatus.IDLE) {
                // The bar's touch zone reaches strokeWidth+4 past each end and strokeWidth above
                // and below, and a drag owned by the ring can never claim it.
                val opacityPickerEndOfTouchEventShiftX = opacityEndPosX + (strokeWidth + aimBorderLarger / 2)
                val tapInOpacityPicker =
                    (tapPosX) >= (opacityStartPosX - (strokeWidth + aimBorderLarger / 2))
                            && (tapPosX <= opacityPickerEndOfTouchEventShiftX)
                            && (tapPosY >= opacityStartPosY - strokeWidth)
                            && (tapPosY <= opacityStartPosY + strokeWidth)
                            && status.value != PickerStatus.COLOR
                if (tapInOpacityPicker || status.value == PickerStatus.OPACITY) {
                    // Clamps the knob to the bar so the derived opacity stays within 0 to 255.
                    if (tapPosX in opacityStartPosX..opacityEndPosX) {
                        tapOpacityX = tapPosX
                    } else if (tapPosX >= opacityEndPosX) {
                        tapOpacityX = opacityEndPosX
                    } else if (tapPosX <= opacityStartPosX) {
                        tapOpacityX = opacityStartPosX
                    }
                    status.value = PickerStatus.OPACITY
                } else if (status.value != PickerStatus.OPACITY) {
                    if (status.value != PickerStatus.OPACITY) {
                        // atan2 of center minus tap points away from the finger, and calcAimPos
                        // subtracts, so the aim lands on the ring toward the finger; a tap right
                        // of center gives angle π and aimX = centerX + radius.
                        calcAimPos(atan2((centerY - tapPosY).toDouble(), (centerX - tapPosX).toDouble()))
                        status.value = PickerStatus.COLOR
                    }
                }
                // Recomputed on every handled DOWN or MOVE from the freshly sampled pixel.
                selectedColor = currentColor()
                attrChange?.onChange()
                handled = true
            }
        } else {
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                status.value = PickerStatus.IDLE
            }
            handled = true
        }
        // Every event schedules a redraw on the next frame, whether handled or not.
        postInvalidateOnAnimation() //Invalidate: run in main thread
        return handled
    }

    /**
     * The ring reaches colorBitmap before the aims are drawn, so currentColor samples current
     * pixels; findColor runs last for the same reason.
     */
    override fun onDraw(canvas: Canvas) {
        drawColorPicker(canvas)
        drawColorPicker(customColorCanvas)
        drawOpacityPicker(canvas)
        drawOpacityPicker(customOpacityCanvas)
        drawColorAim(canvas)
        drawOpacityAim(canvas)
        findColor()
    }

    /**
     * Places the knob from the selected alpha, then walks angles from 0 to 360 degrees in 0.1
     * steps, comparing opaque RGB exactly. It stops at the first match; with no match the aim ends
     * near 359.9 degrees.
     */
    private fun findColor() {
        if (findColor) {
            findColor = false
            calcOpacityAimPos()
            val colorToFind = Color.argb(255, Color.red(selectedColor), Color.green(selectedColor), Color.blue(selectedColor))
            var i = 0.0
            while (i < 360) {
                // Passes initialSet, so the angle is measured from the positive x axis and turns
                // clockwise on screen, since y grows downward.
                calcAimPos(Math.toRadians(i), true)
                invalidate()
                if (colorToFind == currentColor(false)) {
                    break
                }
                i += 0.1
            }
        }
    }

    /**
     * The wider white ring goes down first and shows as a border around the rainbow.
     */
    private fun drawColorPicker(canvas: Canvas) {
        rainbowPaint.strokeWidth = strokeWidth
        rainbowBackgroundPaint.strokeWidth = rainbowPaint.strokeWidth + strokeSize
        canvas.drawCircle(centerX, centerY, radius, rainbowBackgroundPaint)
        canvas.drawCircle(centerX, centerY, radius, rainbowPaint)
    }

    private fun drawOpacityPicker(canvas: Canvas) {
        // Rebuilt on every draw so the bar fades from white to the current opaque ring color.
        val opacityShader: Shader = LinearGradient(opacityStartPosX, strokeWidth / 2, opacityEndPosX, strokeWidth / 2, intArrayOf(colorWhite, currentColor(false)), null, Shader.TileMode.CLAMP)
        opacityPaint.shader = opacityShader
        canvas.drawLine(opacityStartPosX, opacityStartPosY, opacityEndPosX, opacityStartPosY, opacityPaint)
    }

    private fun drawColorAim(canvas: Canvas) {
        aimPaint.color = colorAlphaBlack
        canvas.drawCircle(aimPosX.toFloat(), aimPosY.toFloat(), strokeWidth + aimBorderLarger, aimPaint)
        aimPaint.color = colorWhite
        canvas.drawCircle(aimPosX.toFloat(), aimPosY.toFloat(), strokeWidth + aimBorderMinor, aimPaint)
        aimPaint.color = currentColor(false)
        canvas.drawCircle(aimPosX.toFloat(), aimPosY.toFloat(), strokeWidth, aimPaint)
    }

    private fun drawOpacityAim(canvas: Canvas) {
        aimPaint.color = colorAlphaBlack
        canvas.drawCircle(tapOpacityX, opacityStartPosY, strokeWidth + aimBorderLarger, aimPaint)
        aimPaint.color = colorWhite
        canvas.drawCircle(tapOpacityX, opacityStartPosY, strokeWidth + aimBorderMinor, aimPaint)
        // Unlike the ring aim, the knob's core carries the current opacity.
        aimPaint.color = currentColor()
        canvas.drawCircle(tapOpacityX, opacityStartPosY, strokeWidth, aimPaint)
    }

    /**
     * Returns 0 before layout; otherwise the RGB of the pixel under the truncated aim position,
     * with either the knob's opacity or 255.
     */
    private fun currentColor(useOpacity: Boolean = true): Int {
        var color = 0
        if (tapPosX != -1f) {
            val colorPoint = colorBitmap.getPixel(aimPosX.toInt(), aimPosY.toInt())
            color = Color.argb(if (useOpacity) currentOpacity else 255, Color.red(colorPoint), Color.green(colorPoint), Color.blue(colorPoint))
        }
        return color
    }

    /**
     * The two branches use opposite signs: touches pass an angle pointing away from the finger,
     * findColor passes one pointing toward the aim.
     */
    private fun calcAimPos(angle: Double, initialSet: Boolean = false) {
        if (initialSet) {
            aimPosX = centerX + (radius * cos(angle))
            aimPosY = centerY + (radius * sin(angle))
        } else {
            aimPosX = centerX - (radius * cos(angle))
            aimPosY = centerY - (radius * sin(angle))
        }
    }

    /**
     * With a bar width of 75 each alpha unit is about 0.294 px, so a knob 37.5 px from the start
     * gives 127 after truncation.
     */
    private fun calcOpacityValue(): Int {
        val oneUnitFactor = opacityPickerWidth / 255
        return ((tapOpacityX - opacityStartPosX) / oneUnitFactor).toInt()
    }

    /**
     * Inverse of calcOpacityValue: alpha 128 puts the knob about 37.6 px from the bar's start.
     */
    private fun calcOpacityAimPos() {
        val oneUnitFactor = opacityPickerWidth / 255
        tapOpacityX = (Color.alpha(selectedColor) * oneUnitFactor) + opacityStartPosX
    }

    /**
     * Binding adapters that wire the "selectedColor" attribute for two-way data binding.
     */
    companion object {
        @InverseBindingAdapter(attribute = "selectedColor")
        @JvmStatic
        fun getSelectedColor(view: ColorPickerView): Int = view.selectedColor

        @BindingAdapter("app:selectedColorAttrChanged")
        @JvmStatic
        fun setListeners(view: ColorPickerView, attrChange: InverseBindingListener) { view.attrChange = attrChange }

        @BindingAdapter("selectedColor")
        @JvmStatic
        fun setSelectedColor(view: ColorPickerView, newValue: Int) {
            // Writing back the same value (such as after attrChange fires) does not start another
            // ring search.
            if (view.selectedColor != newValue) {
                view.selectedColor = newValue
                view.findColor = true
                view.invalidate()
            }
        }
    }
}
