package com.dorreto.monimobile.ui.canvas

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import com.dorreto.monimobile.R

class ListCircuitDraw : View {

    companion object {
        const val kMerged = 0
        const val kMiddle = 1
        const val kTop = 2
        const val kBottom = 3
    }

    /**
     * Whether calculates the view height in code or not
     */
    var calculateParentHeight = false

    private var maxHeight = 0f
    private var yPos = 0f
    private var kyPos = 0f
    private var xPos = 0f
    /**
     * Read during property initialization, which runs after the View superclass constructor, so
     * resources is already available here.
     */
    private val kxPos = resources.getDimension(R.dimen.message_circuit_start_x)

    private var connectorDistance = 0f
    private var connectorDistanceBack = 0f

    private var diagonalPreventOverflow = 0f

    private var _position = kTop

    /**
     * Whether is a top, middle or bottom of the circuit
     */
    var position: Int
        get() = _position
        set(value) {
            _position = value
            calculateHeight()
        }

    private var paint = Paint()

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    /**
     * Init the needed components for drawing the canvas and get custom attributes
     *
     * @param attrs Custom attributes (if needed)
     * @param defStyle
     */
    private fun init(attrs: AttributeSet? = null, defStyle: Int = 0) {
        paint.color = ResourcesCompat.getColor(resources, R.color.lineGrayColor, null)
        paint.strokeWidth = resources.getDimension(R.dimen.message_circuit_stroke_width)
        connectorDistance = resources.getDimension(R.dimen.message_circuit_connector_distance)
        diagonalPreventOverflow = resources.getDimension(R.dimen.message_circuit_diagonal_prevent_overflow)
        // The return leg of the diagonal is longer than the outgoing leg by most of a stroke
        // width, so the diagonal ends past the vertical line instead of short of it.
        connectorDistanceBack = connectorDistance + paint.strokeWidth * 0.8F

        attrs?.let {
            // Reads the MessageListCircuitDraw styleable, so this view shares its XML attributes
            // with MessageListCircuitDraw.
            val a = context.obtainStyledAttributes(
                    attrs, R.styleable.MessageListCircuitDraw, defStyle, 0);

            if (a.hasValue(R.styleable.MessageListCircuitDraw_position)) {
                // _position is written directly so that no height calculation runs before the view
                // has a parent.
                _position = a.getInt(R.styleable.MessageListCircuitDraw_position, kTop)
            }

            if (a.hasValue(R.styleable.MessageListCircuitDraw_calculateParentHeight)) {
                calculateParentHeight =
                        a.getBoolean(R.styleable.MessageListCircuitDraw_calculateParentHeight, false)
            }

            a.recycle();
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Runs on every draw, so when calculateParentHeight is true each frame clones and
        // re-applies the parent's ConstraintSet.
        calculateHeight()

        maxHeight = height.toFloat()
        // xPos and yPos are cursors that getX and getY move, so they must be reset before each
        // pass or the shapes drift between draws.
        xPos = kxPos
        yPos = kyPos

        when(_position) {
            kTop -> drawTop(canvas)
            kMiddle -> drawMiddle(canvas)
            kBottom -> drawBottom(canvas)
            kMerged -> {
                drawTop(canvas)
                // The merged case draws two shapes from the same origin, so the cursors are reset
                // again between them.
                xPos = kxPos
                yPos = kyPos
                drawUpsideDown(canvas)
            }
        }
    }

    /**
     * Move the x vertical position of the circuit and return it
     *
     * @param value <opt> The value to add or substract to the final position
     * @return The final value of the position
     */
    private fun getX(value: Float = 0f): Float {
        // Moves the cursor and returns the new value. Argument order inside drawLine therefore
        // decides the coordinates.
        xPos += value
        return xPos
    }

    /**
     * Moves to Y pos the line and returns the position
     *
     * @param value <opt> The value to add or substract from the final position
     * @return The final value of the position
     */
    private fun getY(value: Float = 0f): Float {
        yPos += value
        return yPos
    }

    /**
     * Calculates the view height for the parent based on the kind of circuit position.
     */
    private fun calculateHeight() {
        // When false the view keeps its layout height and no ConstraintSet is applied.
        if (calculateParentHeight) {
            // Height is not defined so it has to be calculated by a defined formula
            val height = when(_position) {
                kMiddle -> resources.getDimensionPixelSize(R.dimen.messages_item_circuit_small)
                kBottom -> resources.getDimensionPixelSize(R.dimen.messages_item_circuit_last_message)
                else -> resources.getDimensionPixelSize(R.dimen.messages_item_circuit_normal)
            }

            val constraintSet = ConstraintSet()
            // Throws a ClassCastException when calculateParentHeight is true and the parent is not
            // a ConstraintLayout. Setting position has the same requirement.
            val constraintLayout = parent as ConstraintLayout

            with(constraintSet) {
                clone(constraintLayout)
                // Requires the view to have an id; the height is in pixels taken from the
                // dimension resources.
                constrainHeight(id, height)
                applyTo(constraintLayout)
            }
        }
    }

    /**
     * Draws top line and circuit
     *
     * @param canvas
     */
    private fun drawTop(canvas: Canvas) {
        // Starting at (kxPos, kyPos), this goes to (kxPos+connectorDistance, 2h) and then back by
        // 0.9·connectorDistanceBack to y 3h, where h is the connect height.
        canvas.drawLine(getX(connectorDistance),
                        getY(resources.getDimension(R.dimen.message_circuit_connect_height) * 2),
                        getX(-(connectorDistanceBack * 0.9f)),
                        getY(resources.getDimension(R.dimen.message_circuit_connect_height)),
                        paint)

        // Vertical line
        canvas.drawLine(kxPos,
                        yPos - 11f,
                        kxPos,
                        maxHeight,
                        paint)
    }

    /**
     * Draws middle line and circuit
     *
     * @param canvas
     */
    private fun drawMiddle(canvas: Canvas) {
        canvas.drawLine(kxPos,
                        0f,
                        kxPos,
                        maxHeight,
                        paint)
    }

    /**
     * Draws bottom line and circuit
     *
     * @param canvas
     */
    private fun drawBottom(canvas: Canvas) {
        // The bottom shape is drawn upward from the bottom edge, so the Y cursor starts at the
        // view height.
        yPos = maxHeight

        canvas.drawLine(getX(connectorDistance),
                        getY(-(resources.getDimension(R.dimen.message_circuit_connect_height) * 2)),
                        getX(-connectorDistanceBack),
                        getY(-resources.getDimension(R.dimen.message_circuit_connect_height)),
                        paint)

        // The vertical line starts diagonalPreventOverflow below the diagonal's end and runs to
        // the top of the view.
        canvas.drawLine(kxPos,
                        getY(diagonalPreventOverflow),
                        kxPos,
                        0f,
                        paint)
    }

    /**
     * Draws the flipped circuit
     *
     * @param canvas
     */
    private fun drawUpsideDown(canvas: Canvas) {
        // The start y is a fixed 2h, while getY only adds h to the cursor, so the end y is
        // kyPos+h.
        canvas.drawLine(getX(connectorDistance),
                        2 * resources.getDimension(R.dimen.message_circuit_connect_height),
                        getX(-(connectorDistanceBack * 0.9f)),
                        getY(resources.getDimension(R.dimen.message_circuit_connect_height)),
                        paint)

        // Draws from the diagonal's end plus diagonalPreventOverflow up to y 0.
        canvas.drawLine(kxPos,
                        getY(diagonalPreventOverflow),
                        kxPos,
                        0f,
                        paint)
    }
}
