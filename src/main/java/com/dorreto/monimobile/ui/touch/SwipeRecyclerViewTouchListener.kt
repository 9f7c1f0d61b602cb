/*
 * Watches touches on a RecyclerView without consuming them and reports flings on the item under
 * the finger. onInterceptTouchEvent feeds every event to a gesture detector and returns false, so
 * scrolling and item clicks carry on as usual. onDown remembers the child view and its ViewHolder
 * under the touch point. onFling then measures the offset between the gesture's two events and, on
 * the axis chosen by type, calls a direction callback when both distance and velocity exceed their
 * targets, or a swiping callback with the signed offset otherwise.
 */
package com.dorreto.monimobile.ui.touch

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView

open class SwipeRecyclerViewTouchListener(recyclerView: RecyclerView, context: Context, private val type:  Type = Type.Horizontal) : RecyclerView.SimpleOnItemTouchListener() {

    protected open fun onSwipingHorizontal(viewHolder: RecyclerView.ViewHolder, view: View, ammount: Float) {}
    protected open fun onSwipingVertical(viewHolder: RecyclerView.ViewHolder, view: View, ammount: Float) {}
    protected open fun onSwipeLeft(viewHolder: RecyclerView.ViewHolder, view: View) {}
    protected open fun onSwipeRight(viewHolder: RecyclerView.ViewHolder, view: View) {}
    protected open fun onSwipeTop(viewHolder: RecyclerView.ViewHolder, view: View) {}
    protected open fun onSwipeBottom(viewHolder: RecyclerView.ViewHolder, view: View) {}

    /**
     * Minimum absolute offset in pixels between the fling's two events. With the defaults, a 120
     * px fling at 150 px/s fires a direction callback, while an 80 px one at any speed goes to
     * onSwipingHorizontal or onSwipingVertical.
     */
    var swipeTarget: Int = 100
    /**
     * Minimum speed along the dominant axis, compared with the velocityX or velocityY that
     * GestureDetector reports in pixels per second.
     */
    var swipeVelocityTarget: Int = 100

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Only feeds the detector; because the result is always false, RecyclerView keeps handling
        // every event itself.
        gestureDetector.onTouchEvent(e)

        return false;
    }

    /**
     * Built during construction, before any touch can arrive; the anonymous listener reads
     * recyclerView from the constructor parameter.
     */
    private val gestureDetector = GestureDetectorCompat(context, object: GestureDetector.SimpleOnGestureListener()
    {

        private var view: View? = null
        private var viewHolder:  RecyclerView.ViewHolder? = null

        // Runs on each ACTION_DOWN and replaces the remembered item, setting both to null when the
        // touch lands where no child lies.
        override fun onDown(e: MotionEvent?): Boolean {
            var view: View? = null
            if(e != null) {
                view = recyclerView.findChildViewUnder(e.x, e.y)
            }
            var viewHolder: RecyclerView.ViewHolder? = null
            if(view != null) {
                viewHolder = recyclerView.findContainingViewHolder(view)
            }
            this.view = view;
            this.viewHolder = viewHolder;
            return false;
        }

        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            try {
                val view = this.view;
                val viewHolder = this.viewHolder;
                // A fling is normally delivered with the up event, so this check clears view and
                // holder after they are read; the swipe callback still fires for this gesture.
                if(e1.action == MotionEvent.ACTION_UP || e2.action == MotionEvent.ACTION_UP) {
                    this.view = null
                    this.viewHolder = null
                }
                if (view != null && viewHolder != null) {

                    val verticalChange = e2.y - e1.y;
                    val horizontalChange = e2.x - e1.x;

                    // Equal offsets fall to the vertical branch, and a gesture whose dominant axis
                    // differs from type triggers no callback.
                    if (Math.abs(horizontalChange) > Math.abs(verticalChange)) {
                        if (type == Type.Horizontal) {
                            if (Math.abs(horizontalChange) > swipeTarget && Math.abs(velocityX) > swipeVelocityTarget) {
                                if (horizontalChange > 0) {
                                    onSwipeRight(viewHolder, view)
                                } else {
                                    onSwipeLeft(viewHolder, view)
                                }
                            } else {
                                onSwipingHorizontal(viewHolder, view, horizontalChange)
                            }
                        }
                    } else {
                        if (type == Type.Vertical) {
                            if (Math.abs(verticalChange) > swipeTarget && Math.abs(velocityY) > swipeVelocityTarget) {
                                if (verticalChange > 0) {
                                    onSwipeBottom(viewHolder, view)
                                } else {
                                    onSwipeTop(viewHolder, view)
                                }
                            } else {
                                onSwipingVertical(viewHolder, view, verticalChange)
                            }
                        }
                    }
                }
            }
            catch(e: Exception) {
                e.printStackTrace()
            }
            return true
        }
    });

    enum class Type {
        Horizontal,
        Vertical,
    }
}
