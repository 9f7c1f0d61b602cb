package com.dorreto.monimobile.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.res.Resources
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorreto.monimobile.R

fun View.fadeAnimation(startAlpha: Float, endAlpha: Float, duration: Long, onStartAnimation: ((animation: Animator) -> Unit)?, onEndAnimation: ((animation: Animator) -> Unit)?)
{
    animation?.cancel()
    // Alpha is set before the view becomes visible so it never shows a frame at its previous
    // opacity.
    alpha = startAlpha
    // Visibility is forced to VISIBLE even for a fade-out, so fading a GONE view makes it appear
    // at startAlpha first.
    visibility = View.VISIBLE
    requestFocus()

    animate()
        .alpha(endAlpha)
        .setDuration(duration)
        .setListener(object: AnimatorListenerAdapter()
        {
            override fun onAnimationStart(animation: Animator)
            {
                super.onAnimationStart(animation)
                onStartAnimation?.invoke(animation)
            }

            override fun onAnimationEnd(animation: Animator)
            {
                super.onAnimationEnd(animation)
                onEndAnimation?.invoke(animation)
            }
        })
}

fun View.fadeIn(onStartAnimation: ((animation: Animator) -> Unit)?, onEndAnimation: ((animation: Animator) -> Unit)?)
{
    fadeAnimation(0.0f, 1.0f, resources.getInteger(R.integer.fade_short_duration).toLong(), onStartAnimation, onEndAnimation)
}

fun View.fadeIn()
{
    fadeIn(null, null)
}

fun View.fadeOut(onStartAnimation: ((animation: Animator) -> Unit)?, onEndAnimation: ((animation: Animator) -> Unit)?)
{
    fadeAnimation(1.0f, 0.0f, resources.getInteger(R.integer.fade_short_duration).toLong(), onStartAnimation, onEndAnimation)
}

// Accumulates the offsets of all ancestors up to (and including) relativeRoot
fun View.getRelativeRect(relativeRoot: View): Rect
{
    var left = this.left
    var top = this.top
    val right = this.right
    val bottom = this.bottom

    var parent: View? = this.parent as View

    while(parent != null)
    {
        left += parent.left
        top += parent.top

        // Stops after adding relativeRoot's own offsets, or earlier when an ancestor's parent is
        // not a View.
        parent = if(parent != relativeRoot && parent.parent is View && parent.parent != null)
            parent.parent as View
        else null
    }

    return Rect(left, top, left + right - this.left, top + bottom - this.top)
}

fun View.fadeOut()
{
    // Ends as GONE so the faded view no longer takes layout space; fadeIn sets it VISIBLE again.
    fadeOut(null) { visibility = View.GONE }
}

/**
 * Navigates only when the current destination has the action, so a second tap that arrives after
 * the first navigation (or from a screen already left) is ignored instead of throwing.
 */
fun NavController.safeNavigate(direction: NavDirections) {
    currentDestination?.getAction(direction.actionId)?.let {
        navigate(direction)
    }
}

private val innerScrollListener = object : RecyclerView.SimpleOnItemTouchListener() {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) {
            val canScroll = rv.canScrollVertically(1) || rv.canScrollVertically(-1) ||
                    rv.canScrollHorizontally(1) || rv.canScrollHorizontally(-1)
            rv.parent?.requestDisallowInterceptTouchEvent(canScroll)
        }
        return false
    }
}

/**
 * For a list inside another scrolling view (a pager, a list or a scroll view): while the list can
 * scroll itself, a gesture that starts on it stays with it. Calling it again adds nothing.
 */
fun RecyclerView.isInnerScroll() {
    removeOnItemTouchListener(innerScrollListener)
    addOnItemTouchListener(innerScrollListener)
}

/**
 * The app's colours for the pull-to-refresh spinner.
 */
fun swipeRefreshLayoutColor(resources: Resources, swipeRefreshLayout: SwipeRefreshLayout?) {
    swipeRefreshLayout?.setColorSchemeColors(
        ResourcesCompat.getColor(resources, R.color.primaryColor, null),
        ResourcesCompat.getColor(resources, R.color.secondaryColor, null)
    )
    swipeRefreshLayout?.setProgressBackgroundColorSchemeColor(
        ResourcesCompat.getColor(resources, R.color.whiteBackground, null)
    )
}
