package com.dorreto.monimobile.view.realty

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

/**This class implements an interface to define a gesture of left swipe for RecyclerViews items deletions. */
abstract class SwipeDelete<T: RecyclerView.ViewHolder>(val context: Context) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * Forced non-null: a missing drawable fails at construction rather than on the first draw.
     */
    private val icon = ContextCompat.getDrawable(context, R.drawable.ic_delete_white)!!

    /**
     * Half the item width must be swiped before onSwiped fires.
     */
    private var swipeThreshold = 0.50f
    private lateinit var background: Drawable

    /**
     * Dragging to reorder is not supported; only the left swipe from the constructor is handled.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun isLongPressDragEnabled() = false

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder) = swipeThreshold

    /** This function takes care of the icon that appears when a swipe is made in the item view.
     * @param c Represents the canvas where the view and background is draw.
     * @param viewHolder viewHolder that represents the item view */
    private fun drawIcon(c: Canvas, viewHolder: T) {

        val itemView = viewHolder.itemView
        val itemHeight = itemView.height

        // The margin is a quarter of the vertical space left around the icon, e.g. a 120px row
        // with a 24px icon gives 24px.
        val margin = (itemHeight - icon.intrinsicHeight) / 4
        // Centres the icon vertically within the row.
        val iconTop = itemView.top + (itemHeight - icon.intrinsicHeight) / 2
        val iconBottom = iconTop + icon.intrinsicHeight
        val iconLeft = itemView.right - margin - icon.intrinsicWidth
        val iconRight = itemView.right - margin
        val iconDraw = Rect(iconLeft, iconTop, iconRight, iconBottom)

        icon.bounds = iconDraw
        icon.draw(c)
    }

    /** This function takes care of the background when a swipe gesture is made in the list of items
     * @param c Represents the canvas where the view and background is draw.
     * @param recyclerView This represents the recycler view used to display the list of items
     * @param viewHolder viewHolder that represents the item view
     * @param dX horizontal distance at which the item is going to be moved (if it's dragged)
     * @param dY vertical distance at which the item is going to be moved (if it's dragged)
     * @param actionState action performed over the view
     * @param isCurrentlyActive true if the user is dragging the item */
    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {

        val itemView = viewHolder.itemView
        var itemBound = Rect(itemView.left, itemView.top, itemView.right, itemView.bottom)

        if (!::background.isInitialized) {
            // Loaded lazily on the first draw because the item view's resources are only available
            // here.
            background = ResourcesCompat.getDrawable(itemView.resources, R.drawable.delete_background, null)!!
        }

        // Painted behind the cvRealty card only, so every item layout must contain a view with
        // that id or findViewById returns null and this fails.
        val childBound = Rect(itemView.findViewById<CardView>(R.id.cvRealty).left, itemView.findViewById<CardView>(R.id.cvRealty).top, itemView.findViewById<CardView>(R.id.cvRealty).right, itemView.findViewById<CardView>(R.id.cvRealty).bottom)
        // The card's bounds are relative to the item view; offsetting moves them into the
        // RecyclerView canvas coordinates.
        childBound.offset(itemBound.left, itemBound.top)
        background.setBounds(childBound)
        background.draw(c)

        drawIcon(c, viewHolder as T)

        // dX is quartered, so the row moves only a quarter of the finger's distance and the
        // background and icon stay mostly visible.
        super.onChildDraw(c, recyclerView, viewHolder, dX/4, dY, actionState, isCurrentlyActive)
    }
}
