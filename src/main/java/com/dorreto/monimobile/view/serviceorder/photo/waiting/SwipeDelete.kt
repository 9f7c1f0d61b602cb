/*
 * Lets RecyclerView rows be swiped only to the left and paints a delete background with a
 * right-aligned icon behind a row as it slides. onChildDraw loads the background once, fits it to
 * the row's cvContent card, draws it and the icon, then passes a quarter of the finger's offset to
 * the default drawing. Dragging and moving are turned off, and subclasses still supply onSwiped.
 */
package com.dorreto.monimobile.view.serviceorder.photo.waiting

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.dorreto.monimobile.R

abstract class SwipeDelete<T : RecyclerView.ViewHolder>(
    val context: Context
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    private val icon = ContextCompat.getDrawable(context, R.drawable.ic_delete_white)!!
    private var background: Drawable? = null
    /**
     * Fraction of the width the swipe must pass before the row counts as swiped; the row is drawn
     * at only a quarter of the finger's movement.
     */
    private val swipeThreshold = 0.5f

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = swipeThreshold

    private fun drawIcon(c: Canvas, viewHolder: T) {
        val itemView = viewHolder.itemView
        // Margin is a quarter of the spare height, so with a 120 px row and a 24 px icon the spare
        // 96 gives a 24 px margin, icon top at row top + 48 and icon right edge 24 px inside the
        // row's right side.
        val iconMarginH = (itemView.height - icon.intrinsicHeight) / 4
        val iconTop = itemView.top +
                (itemView.height - icon.intrinsicHeight) / 2
        val iconBottom = iconTop + icon.intrinsicHeight
        val iconLeft = itemView.right - iconMarginH - icon.intrinsicWidth
        val iconRight = itemView.right - iconMarginH
        val rectIcon = Rect(iconLeft, iconTop, iconRight, iconBottom)
        icon.bounds = rectIcon
        icon.draw(c)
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
        val itemView = viewHolder.itemView
        val rectItem = Rect(
            itemView.left,
            itemView.top,
            itemView.right,
            itemView.bottom
        )

        // Loaded on the first draw only and reused for every later frame and row.
        if (background == null) {
            background = ResourcesCompat.getDrawable(
                itemView.resources, R.drawable.delete_background, null
            )!!
        }
        // The card's bounds are relative to its row, so the offset below moves them into
        // RecyclerView coordinates, e.g. a card top of 8 in a row at 300 becomes 308.
        val rectBackground = Rect(
            itemView.findViewById<CardView>(R.id.cvContent).left,
            itemView.findViewById<CardView>(R.id.cvContent).top,
            itemView.findViewById<CardView>(R.id.cvContent).right,
            itemView.findViewById<CardView>(R.id.cvContent).bottom
        )
        rectBackground.offset(rectItem.left, rectItem.top)
        background!!.bounds = rectBackground
        background!!.draw(c)
        // drawIcon reads only itemView, so any holder type draws the same.
        drawIcon(c, viewHolder as T)
        // The item only moves a quarter of the finger's horizontal distance
        super.onChildDraw(c, recyclerView, viewHolder, dX / 4, dY, actionState, isCurrentlyActive)
    }

    override fun isLongPressDragEnabled(): Boolean = false

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

}
