/*
 * Lets a sector item be swiped left to isolate or enable its zone. Dragging is not supported: no
 * drag directions are set and `onMove` returns false. For each frame, `onChildDraw` draws a
 * background behind the item's card and a right-aligned label, based on the sector's `isolated`
 * flag. It then lets the base class move the item. While drawing the label, it sets
 * `swipeThreshold` from the label width; `getSwipeThreshold` then returns that value. View holders
 * must be `SectorsAdapter.ViewHolder`, and subclasses provide `onSwiped`.
 */
package com.dorreto.monimobile.view.alarm

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.SectorsAdapter
import kotlin.math.ceil

// Esta clase ItemTouchHelper.Callback se implementa para que se pueda dibujar la
// frase de aislar o habilitar zona al hacer un swipe en cada elemento del RecyclerView
abstract class SwipeToIsolateZoneCallback : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * Both drawables are loaded on the first draw and reused for every later frame and item.
     */
    private var isolateBackground: Drawable? = null
    private var enableBackground: Drawable? = null

    /**
     * 0.5 applies only until the first frame is drawn; after that, the value comes from the most
     * recently drawn label.
     */
    private var swipeThreshold = 0.5f

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        return swipeThreshold
    }

    @Suppress("DEPRECATION")
    private fun createStaticLayout(text: String, density: Float, colorText: Int): StaticLayout {
        val textPaint = TextPaint().apply {
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            isAntiAlias = true
            // 16 times the display density gives the label a size of 16 density-independent
            // pixels.
            textSize = density * 16
            color = colorText
        }

        // The measured width is rounded up so the layout is as wide as the text and keeps it on
        // one line.
        val textWidth = ceil(textPaint.measureText(text))

        // API 23 and above use `StaticLayout.Builder`; older versions use the deprecated
        // constructor. Both use normal alignment and no extra padding.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder.obtain(text, 0, text.length, textPaint, textWidth.toInt())
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setIncludePad(false)
                .build()
        } else {
            StaticLayout(
                text, textPaint, textWidth.toInt(), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false
            )
        }
    }

    private fun drawTextHint(c: Canvas, viewHolder: SectorsAdapter.ViewHolder, rectBackground: Rect) {
        val itemView = viewHolder.itemView

        val textId: Int
        val colorText: Int

        // An isolated sector offers "enable" in black text; any other sector offers "isolate" in
        // white text.
        if (viewHolder.sector.isolated) {
            textId = R.string.wd_alarm_zone_enable
            colorText = Color.BLACK
        } else {
            textId = R.string.wd_alarm_zone_isolate
            colorText = Color.WHITE
        }

        val text = itemView.resources.getString(textId)
        val staticLayout =
            createStaticLayout(text, itemView.resources.displayMetrics.density, colorText)

        val marginInPx = itemView.resources.getDimension(R.dimen.horz_spacing)

        // The label ends one margin inside the right edge and is centred vertically. For example,
        // right 1000, label width 200 and margin 16 give x = 784.
        val textPosition = PointF(
            rectBackground.right.toFloat() - staticLayout.width.toFloat() - marginInPx,
            (rectBackground.centerY() - (staticLayout.height / 2)).toFloat()
        )

        // The swipe must uncover the label plus a margin on each side. For example, a 200 px
        // label, 16 px margins and a 1000 px-wide card give (200 + 32) / 1000 = 0.232.
        swipeThreshold = (staticLayout.width.toFloat() + 2 * marginInPx) / rectBackground.width()

        with(c) {
            // The canvas state is saved and restored in `finally`, so the translation never
            // affects the item drawn afterwards.
            val saved = save()
            translate(textPosition.x, textPosition.y)
            try {
                staticLayout.draw(c)
            } finally {
                restoreToCount(saved)
            }
        }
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
        val rectBackground = Rect(itemView.left, itemView.top, itemView.right, itemView.bottom)

        if (isolateBackground == null) {
            isolateBackground = ResourcesCompat.getDrawable(
                itemView.resources,
                R.drawable.sector_isolate_zone_background,
                null
            )!!
        }

        if (enableBackground == null) {
            enableBackground = ResourcesCompat.getDrawable(
                itemView.resources,
                R.drawable.sector_enable_zone_background,
                null
            )!!
        }

        val cvSector = itemView.findViewById<CardView>(R.id.cvSector)

        // The card's bounds are relative to the item view, so they are shifted by the item's
        // position to get canvas coordinates.
        val cvSectorRect = Rect(cvSector.left, cvSector.top, cvSector.right, cvSector.bottom)

        cvSectorRect.offset(rectBackground.left, rectBackground.top)

        isolateBackground!!.bounds = cvSectorRect
        enableBackground!!.bounds = cvSectorRect

        val sectorViewHolder = viewHolder as SectorsAdapter.ViewHolder

        if (sectorViewHolder.sector.isolated) {
            enableBackground!!.draw(c)
        } else {
            isolateBackground!!.draw(c)
        }

        drawTextHint(c, sectorViewHolder, cvSectorRect)

        // The base call comes last, so it moves the item over the background and label that were
        // drawn first.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }
}
