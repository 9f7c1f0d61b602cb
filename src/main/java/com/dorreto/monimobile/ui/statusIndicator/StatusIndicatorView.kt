/*
 * A compound view that inflates status_indicator and keeps two children: a floating action button
 * showing the icon and a text label. The statusDrawable and statusText styled attributes are read
 * once, during construction. The same string becomes both the label text and the button's content
 * description. Later calls to the setters change each child on its own, and one click listener can
 * be shared by both children.
 */
package com.dorreto.monimobile.ui.statusIndicator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dorreto.monimobile.R

class StatusIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val ivStatusIndicator: FloatingActionButton
    private val tvStatusIndicator: TextView

    init {
        inflate(context, R.layout.status_indicator, this)
        ivStatusIndicator = findViewById(R.id.ivStatusIndicator)
        tvStatusIndicator = findViewById(R.id.tvStatusIndicator)

        // Only attrs and the theme supply values here; defStyleAttr goes to the superclass but is
        // not used in this lookup.
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.StatusIndicatorView, 0, 0)
        try {
            val statusDrawableRes =
                typedArray.getResourceId(R.styleable.StatusIndicatorView_statusDrawable, 0)
            val statusTextContentDescription =
                typedArray.getString(R.styleable.StatusIndicatorView_statusText)
            // A missing statusDrawable reads as 0, so in that case the button keeps the image set
            // in the layout.
            if (statusDrawableRes != 0) {
                setStatusDrawable(statusDrawableRes)
            }
            setContentDescription(statusTextContentDescription)
            setStatusText(statusTextContentDescription)
        } finally {
            // Recycling in finally releases the TypedArray even if one of the setters throws.
            typedArray.recycle()
        }
    }

    fun setStatusDrawable(drawableRes: Int) {
        ivStatusIndicator.setImageResource(drawableRes)
    }

    /**
     * This overloads View's CharSequence version; a call with a String picks this one, so it sets
     * only the button's description and not this layout's.
     */
    fun setContentDescription(text: String?) {
        ivStatusIndicator.contentDescription = text
    }

    fun setStatusText(text: String?) {
        tvStatusIndicator.text = text
    }

    /**
     * Tapping either the icon or the label fires the same listener.
     */
    fun setOnStatusClickListener(listener: View.OnClickListener) {
        ivStatusIndicator.setOnClickListener(listener)
        tvStatusIndicator.setOnClickListener(listener)
    }
}
