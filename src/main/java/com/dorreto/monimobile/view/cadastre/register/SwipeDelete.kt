/*
 * Provides an ItemTouchHelper callback for swipe-to-delete that allows only left swipes, with no
 * dragging or moving. While an item is swiped, it draws a delete background behind the item's card
 * and a tinted delete icon near the right edge. It then passes only a quarter of the horizontal
 * offset to the default drawing. Subclasses supply the card through getCardView, which sets where
 * the background goes.
 */
package com.dorreto.monimobile.view.cadastre.register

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

abstract class SwipeDelete<T: RecyclerView.ViewHolder>(
    val context: Context
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    // == Variables
    private var swipeThreshold: Float = 0.5f
    /**
     * The icon is loaded once per callback, then re-tinted and re-positioned on every draw.
     */
    private val icon = ContextCompat.getDrawable(context, R.drawable.ic_delete)!!
    private lateinit var background: Drawable

    /**
     * Returning null leaves an empty rectangle, so no background is visible.
     */
    abstract fun getCardView(viewHolder: RecyclerView.ViewHolder): CardView?

    // == Functions 
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = false

    /**
     * Half the item width must be swiped to count as a swipe; ItemTouchHelper measures this on the
     * tracked finger travel, not on the quartered offset used for drawing.
     */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        return swipeThreshold
    }

    private fun drawIcon(c: Canvas, viewHolder: T){

        val itemView = viewHolder.itemView

        // (1) margin: a quarter of the free vertical space
        val itemHeight: Int = itemView.height
        // Example: item height 120 and icon height 24 give a margin of 24 from the right edge and
        // a top offset of 48.
        val margin: Int = (itemHeight - icon.intrinsicHeight) / 4

        // (2) dibujar centrado verticalmente, pegado a la derecha
        // top__________
        //     |iconH| |
        //     --------- bottom
        //
        // top = mitad_vista_completa - mitad_icono
        // bottom = mitad_ícono + mitad_vista_completa
        val top: Int = itemView.top + ((itemHeight - icon.intrinsicHeight) / 2)
        // The icon keeps its intrinsic size; only its position depends on the item.
        val bottom: Int = top + icon.intrinsicHeight

        // right = vista_borde_derecho - margen
        val right: Int = itemView.right - margin
        // left = right- icono
        val left: Int =  right - icon.intrinsicWidth

        val myBounds = Rect(left, top, right, bottom)

        // Dibujar ícono
        val myColor = ResourcesCompat.getColor(
            itemView.resources,
            R.color.onDangerColor,
            null
        )
        icon.setTint(myColor)
        icon.bounds = myBounds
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
        val viewBounds = Rect()
        viewBounds.left = itemView.left
        viewBounds.top = itemView.top
        viewBounds.right = itemView.right
        viewBounds.bottom = itemView.bottom

        // The background is loaded on the first draw and reused after that.
        if(!this::background.isInitialized){
            background = ResourcesCompat.getDrawable(
                itemView.resources,
                R.drawable.delete_background,
                null
            )!!
        }
        
        // -- Background --
        var cardBounds = Rect()
        val child = getCardView(viewHolder)

        // The card's coordinates are taken as relative to the item view, so the offset below moves
        // them into the RecyclerView's coordinates.
        cardBounds = child?.let {
            Rect(
                it.left, it.top, it.right, it.bottom
            )
        } ?: cardBounds
        // Uses the item's untranslated left and top, so the background stays still while the item
        // slides over it.
        cardBounds.offset(viewBounds.left, viewBounds.top)
        background.bounds = cardBounds
        background.draw(c)

        // Dibujar ícono
        drawIcon(c, viewHolder as T)

        // Call super with a quarter of the horizontal displacement
        super.onChildDraw(c, recyclerView, viewHolder, dX / 4, dY, actionState, isCurrentlyActive)
    }

    /**
     * Together with onMove returning false, this means items can only be swiped, never reordered.
     */
    override fun isLongPressDragEnabled() = false
}
