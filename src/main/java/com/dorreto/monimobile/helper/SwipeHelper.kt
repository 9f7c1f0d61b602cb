/*
 * Turns a left swipe on a RecyclerView row into a strip of tappable buttons behind the row.
 * ItemTouchHelper drives onChildDraw, which builds a row's buttons once through
 * createHelperButtons, caches them by adapter position and limits the row's travel so it only
 * uncovers those buttons. onSwiped records the open row and adopts its buttons. The RecyclerView
 * touch listener forwards taps on that row to a GestureDetector that hits the buttons, and closes
 * the row on any other touch. A row closes when its position is queued and then rebound through
 * notifyItemChanged; attachSwipe must run first.
 */
package com.dorreto.monimobile.helper

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ItemTouchHelper.ACTION_STATE_SWIPE
import androidx.recyclerview.widget.ItemTouchHelper.LEFT
import androidx.recyclerview.widget.RecyclerView
import java.util.LinkedList

abstract class SwipeHelper : ItemTouchHelper.SimpleCallback(0, LEFT) {

    /**
     * Adapter position of the open row; any negative value means none, and the touch listener then
     * ignores events.
     */
    private var swipedPos = -1
    /**
     * Fraction of the row width the finger must travel before ItemTouchHelper counts the gesture
     * as a swipe.
     */
    private var swipeThreshold = 0.5f
    /**
     * Width in pixels of each button, so a row with n buttons opens to n * 200 pixels.
     */
    private val BUTTON_WIDTH = 200
    private var recyclerView: RecyclerView? = null
    private var buttons: MutableList<SwipeHelperButton>? = null
    private var gestureDetector: GestureDetector? = null

    /**
     * Buttons built while drawing, keyed by position, so createHelperButtons runs once per
     * position until onSwiped clears the map.
     */
    private val buttonsBuffer: MutableMap<Int, MutableList<SwipeHelperButton>> = mutableMapOf()
    private var itemTouchHelper: ItemTouchHelper? = null

    //Queue of positions to recover; each position is queued only once
    private var recoverQueue = object : LinkedList<Int>() {
        override fun add(element: Int): Boolean {
            return if (super.contains(element)) false else super.add(element)
        }
    }

    //Value indicating if user is swiping
    var isSwiping: Boolean = false
        private set


    private val gestureListener: GestureDetector.SimpleOnGestureListener = object : GestureDetector.SimpleOnGestureListener() {
        // Offers the tap to each button in list order and stops at the first whose last drawn
        // region contains it; both use RecyclerView-relative coordinates.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            buttons?.let {
                for (button in it) {
                    if(button.onClick(e.x, e.y))
                        break
                }
            }
            return true
        }
    }

    private val onTouchListener: View.OnTouchListener = object : View.OnTouchListener {
        override fun onTouch(view: View?, e: MotionEvent): Boolean {
            if (swipedPos < 0) return false //There is no item swiped -> no need to do anything

            //Get swiped point as soon as user touches on screen
            val point = Point(e.rawX.toInt(), e.rawY.toInt())

            val swipedViewHolder = recyclerView?.findViewHolderForAdapterPosition(swipedPos)
            val swipedItem = swipedViewHolder?.itemView
            val rect = Rect()
            swipedItem?.let {
                swipedItem.getGlobalVisibleRect(rect)
                if (e.action == MotionEvent.ACTION_DOWN
                    || e.action == MotionEvent.ACTION_UP
                    || e.action == MotionEvent.ACTION_MOVE
                    || e.action == MotionEvent.ACTION_CANCEL
                ) {
                    // Only the vertical band is compared, in screen coordinates on both sides, so
                    // a touch anywhere across the open row's height goes to the detector.
                    if (rect.top < point.y && rect.bottom > point.y) {
                        //User is tapping the swiped button
                        gestureDetector?.onTouchEvent(e)
                    } else {
                        //Hide the buttons if user tapping anywhere around
                        recoverQueue.add(swipedPos)
                        swipedPos = -1
                        recoverSwipedItem()
                    }
                }
            }
            return false
        }
    }

    /**
     * A button answers clicks only after it has been drawn, because its click region and position
     * come from the latest doDraw.
     */
    open class SwipeHelperButton {
        private var clickRegion: RectF? = null
        private var pos: Int = 0
        var backgroundColor: Int? = null
        var icon: Icon? = null
        /**
         * Tints the icon when set; null draws the icon in its own colours.
         */
        var iconColor: Int? = null
        private var _listener: ((pos: Int) -> Unit)? = null

        internal fun onClick(x: Float, y: Float): Boolean {
            clickRegion?.let {
                if (it.contains(x, y)) {
                    _listener?.invoke(pos)
                    return true
                }
            }
            return false
        }
        internal fun doDraw(itemView: View, canvas: Canvas, rect: RectF, pos: Int) {
            onDraw(itemView, canvas, rect, pos)
            clickRegion = rect
            this.pos = pos
        }
        protected open fun onDraw(itemView: View, canvas: Canvas, rect: RectF, pos: Int): Unit {
            val p = Paint()
            backgroundColor?.let {p.color = it}
            canvas.drawRect(rect, p)
            icon?.let { icn ->
                icn.drawable?.let { drawable ->
                    val cy = rect.top + rect.height() / 2 - icn.height / 2
                    // With a button from 800 to 1000 and a 24-pixel icon, LEFT gives 802, CENTER
                    // 800 + 100 - 12 = 888, RIGHT 1000 - 24 - 2 = 974; vertically the icon is
                    // centred.
                    var cx = 0F
                    when (icn.align) {
                        Paint.Align.LEFT -> { cx = rect.left + 2 }
                        Paint.Align.CENTER -> { cx = (rect.left.toInt() + rect.width() / 2 - icn.width / 2).toInt().toFloat() }
                        Paint.Align.RIGHT -> { cx = rect.right - icn.width - 2 }
                    }
                    drawable.setBounds(cx.toInt(), cy.toInt(), cx.toInt() +icn.width, (cy+icn.height).toInt())
                    iconColor?.let { drawable.setTint(it) }
                    drawable.draw(canvas)
                }
            }
        }
        fun setOnClickListener(listener: ((pos: Int) -> Unit)?) {
            _listener = listener
        }

        data class Icon(var drawable: Drawable? = null,
                        var align: Paint.Align = Paint.Align.CENTER,
                        var width: Int = 24,
                        var height: Int = 24
                        )
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    /**
     * A different row that was open before is queued so it closes, while the newly swiped row
     * stays translated.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val pos = viewHolder.bindingAdapterPosition
        if (swipedPos != pos)
            recoverQueue.add(swipedPos)
        swipedPos = pos
        // Without cached buttons for this row, the old list is emptied so taps cannot reach stale
        // buttons; the cache is then cleared, so later frames rebuild them.
        if(buttonsBuffer.containsKey(swipedPos)) {
            buttons = buttonsBuffer[swipedPos]
        }
        else {
            buttons?.clear()
        }
        buttonsBuffer.clear()
        recoverSwipedItem()
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        return swipeThreshold
    }

    /**
     * A fling at a tenth of the default minimum speed already counts as a swipe, and the speed cap
     * below is five times the default.
     */
    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        return 0.1f * defaultValue
    }

    override fun getSwipeVelocityThreshold(defaultValue: Float): Float {

        return defaultValue * 5
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Runs every frame, so onSwipingChange receives the same value repeatedly during a
        // gesture.
        isSwiping = isCurrentlyActive
        onSwipingChange(isSwiping)
        val pos = viewHolder.bindingAdapterPosition
        val itemView = viewHolder.itemView
        // A holder without an adapter position is neither decorated nor translated, and it also
        // clears the open row.
        if (pos < 0) {
            swipedPos = pos
            return
        }
        var x = dX
        if (actionState == ACTION_STATE_SWIPE) {
            if (dX < 0) {
                var buffer: MutableList<SwipeHelperButton> = mutableListOf()
                if (!buttonsBuffer.containsKey(pos)) {
                    createHelperButtons(viewHolder, buffer)
                    buttonsBuffer[pos] = buffer
                }else {
                    buffer = buttonsBuffer[pos]!!
                }
                // Scales finger travel so a full swipe uncovers exactly the buttons: with a
                // 1000-pixel row, 2 buttons and dX -500, x = -500 * 2 * 200 / 1000 = -200; dX
                // -1000 gives -400.
                x = dX * buffer.size * BUTTON_WIDTH / itemView.width

                drawButtons(c, itemView, buffer, pos, x)
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, x, dY, actionState, isCurrentlyActive)
    }
    /**
     * Drains the queue one caller at a time; rebinding each position redraws that row closed, and
     * the swiping state is always reset afterwards.
     */
    @Synchronized
    private fun recoverSwipedItem() {
        while (!recoverQueue.isEmpty()) {
            val pos = recoverQueue.poll()?: -1
            // Skips the -1 that onSwiped queues when no row was open.
            if (pos > -1) {
                recyclerView?.also {
                    it.adapter?.let { adptr ->
                        adptr.notifyItemChanged(pos)
                    }
                }
            }
        }
        isSwiping = false
        onSwipingChange(false)
    }

    private fun drawButtons(
        c: Canvas,
        itemView: View,
        buffer: List<SwipeHelperButton>,
        pos: Int,
        dX: Float
    ) {
        val itemViewRect = getItemViewRect(itemView)
        // The first button sits at the row's right edge, and each next one is 200 pixels further
        // left.
        var right = itemViewRect.right
        var left = right - BUTTON_WIDTH
        val top = itemViewRect.top
        val bottom = itemViewRect.bottom
        var button: SwipeHelperButton? = null
        for (item in buffer) {
            button = item
            item.doDraw(
                    itemView,
                    c,
                    RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat()),
                    pos
                )

            right = left
            left = right - BUTTON_WIDTH
        }

        // The area from the row's left edge to the last button is filled with that button's
        // background colour; an empty list draws nothing.
        button?.let {
            val p = Paint()
            it.backgroundColor?.let { p.color = it }
            c.drawRect(Rect(itemViewRect.left, top, right, bottom), p)
        }
    }

    protected open fun getItemViewRect(itemView: View): Rect {
        return Rect(itemView.left, itemView.top, itemView.right, itemView.bottom)
    }

    protected open fun onSwipingChange(swiping: Boolean) {

    }

    /**
     * Replaces any touch listener on the RecyclerView; the detector is created first because the
     * listener passes events to it.
     */
    fun attachSwipe(recyclerView:  RecyclerView) {
        gestureDetector = GestureDetector(recyclerView.context, gestureListener)
        this.recyclerView = recyclerView
        this.recyclerView?.setOnTouchListener(onTouchListener)
        itemTouchHelper =  ItemTouchHelper(this)
        itemTouchHelper?.attachToRecyclerView(recyclerView)
    }

    fun detachSwipe() {
        recyclerView?.setOnTouchListener(null)
        gestureDetector = null
        recyclerView = null
        itemTouchHelper?.attachToRecyclerView(null)
        itemTouchHelper = null
    }

    /**
     * Adds this row's buttons, rightmost first; onChildDraw calls it whenever a position has no
     * cached buttons.
     */
    abstract fun createHelperButtons(viewHolder: RecyclerView.ViewHolder, swipeButtons: MutableList<SwipeHelperButton>)

 }
