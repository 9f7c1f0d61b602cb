/*
 * Turns raw touch events on one view into swipe callbacks along the single axis chosen by type.
 * ACTION_DOWN stores the start point. Each later move compares the offset from it: when the
 * dominant axis matches type, it marks a swipe in progress and reports either progress or, once
 * the offset passes swipeTarget, a direction callback. ACTION_UP ends the swipe, treats a release
 * within 10 px on both axes as a click and forgets the start point. isEnabled gates all handling.
 */
package com.dorreto.monimobile.ui.touch

import android.content.Context
import android.graphics.PointF
import android.view.MotionEvent
import android.view.View

open class OnSwipeTouchListener(ctx: Context?, private val type: Type = Type.Horizontal) : View.OnTouchListener {

    protected open fun onSwipingHorizontal(view: View, start: PointF, current: PointF, amount: Float) {}
    protected open fun onSwipingVertical(view: View, start: PointF, current: PointF, amount: Float) {}
    protected open fun onSwipeLeft(view: View) {}
    protected open fun onSwipeRight(view: View) {}
    protected open fun onSwipeTop(view: View) {}
    protected open fun onSwipeBottom(view: View) {}
    protected open fun onSwipingChange(view: View) {}

    /**
     * Set on ACTION_DOWN and cleared on ACTION_UP; while it is null, move events do nothing.
     */
    var startPosition: PointF? = null

    /**
     * Pixel distance beyond which a move fires a direction callback instead of a swiping one; null
     * means direction callbacks never fire. The check repeats on every move past the threshold, so
     * with 100 a drag to 150 and then 160 calls onSwipeRight twice.
     */
    var swipeTarget: Int? = null
    private var _swiping: Boolean = false
    val isSwiping get() = _swiping

    private var _enabled: Boolean = true
    var isEnabled
        get() = _enabled
        set(value) {
            if (_enabled != value) {
                _enabled = value;
                _swiping = false
            }
        }

    /**
     * Notifies only on a real transition, so many move events within one swipe produce a single
     * onSwipingChange.
     */
    private fun doSwipingChange(view: View, swiping: Boolean) {
        if (_swiping != swiping) {
            _swiping = swiping
            onSwipingChange(view)
        }
    }

    final override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if(event == null || !_enabled) return false
        try {
            // Read before ACTION_DOWN replaces it, so moves and the release compare against this
            // gesture's own start point.
            val start = startPosition
            val current = PointF(event.x, event.y)
            if (event.action == MotionEvent.ACTION_DOWN) {
                startPosition = PointF(event.x, event.y)
            } else if (event.action == MotionEvent.ACTION_UP) {
                if(view != null) {
                    doSwipingChange(view, false)
                }
                if(start != null) {
                    val verticalChange = current.y - start.y
                    val horizontalChange = current.x - start.x
                    // A release close to the start position counts as a click
                    if( Math.abs(horizontalChange) < 10f &&
                        Math.abs(verticalChange) < 10f) {
                        if (view?.isClickable != true) view?.performClick()
                    }

                }
                startPosition = null
            } else if (start !== null) {
                val verticalChange = current.y - start.y
                val horizontalChange = current.x - start.x
                val swipeTarget = this.swipeTarget

                // Ties go to the vertical branch: a diagonal move of 30,30 counts as vertical, so
                // a Horizontal listener ignores it and leaves the swipe flag unset.
                if (Math.abs(horizontalChange) > Math.abs(verticalChange)) {
                    if (type == Type.Horizontal && view != null) {
                        doSwipingChange(view, true)
                        if (swipeTarget != null && Math.abs(horizontalChange) > swipeTarget) {
                            if (horizontalChange > 0) {
                                onSwipeRight(view)
                            } else {
                                onSwipeLeft(view)
                            }
                        } else {
                            onSwipingHorizontal(view, start, current, horizontalChange)
                        }
                    }
                } else {
                    if (type == Type.Vertical && view != null) {
                        doSwipingChange(view, true)
                        if (swipeTarget != null && Math.abs(verticalChange) > swipeTarget) {
                            if (verticalChange > 0) {
                                onSwipeBottom(view)
                            } else {
                                onSwipeTop(view)
                            }
                        } else {
                            onSwipingVertical(view, start, current, verticalChange)
                        }
                    }
                }
            }
        }
        catch(e: Exception) {
            e.printStackTrace()
        }
        // The event is consumed only while a swipe is in progress, so plain taps still reach the
        // view; ACTION_UP calls performClick itself only for views that do not click on their own.
        return _swiping
    }

    enum class Type {
        Horizontal,
        Vertical,
    }
}
