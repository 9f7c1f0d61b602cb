/*
 * Inflates an error banner into this LinearLayout and controls showing and hiding it with fade
 * animations. show clears the closing flag, sets the text and sets autoClose. Setting autoClose
 * cancels any pending timer and, when positive, launches a main-thread coroutine that waits that
 * long and then calls close. close acts only while visible and not already closing, and cancels
 * the timer before fading out.
 */
package com.dorreto.monimobile.ui.controls.errors

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.utils.fadeIn
import com.dorreto.monimobile.utils.fadeOut
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ContainerErrorMessage : LinearLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Attaching to this layout makes the inflated views its children, so the later
        // findViewById calls here find ibClose and tvMessage.
        LayoutInflater.from(context).inflate(R.layout.container_error_message, this, true)
        findViewById<ImageButton>(R.id.ibClose).setOnClickListener {
            close()
        }
    }

    // message text setter
    var message: String = ""
        set(value) {
            field = value
            findViewById<TextView>(R.id.tvMessage).text = value
        }

    private var autoCloseJob: Job? = null

    private var closing: Boolean = false

    var canClose: Boolean = false
        set(value) {
            field = value
            if (value) {
                findViewById<ImageButton>(R.id.ibClose).visibility = View.VISIBLE
            } else {
                findViewById<ImageButton>(R.id.ibClose).visibility = View.INVISIBLE
            }
        }

    /**
     * Value is in milliseconds, as passed to delay; zero or negative starts no timer, while 3000
     * closes the banner after three seconds unless close runs first.
     */
    var autoClose: Int = 0
        set(value) {
            autoCloseJob?.cancel()
            field = value
            if (value > 0) {
                autoCloseJob = delayedClose()
                autoCloseJob?.start()
            }
        }

    private fun stopAutoClose() {
        autoCloseJob?.cancel()
    }

    private fun delayedClose(): Job {
        return CoroutineScope(Dispatchers.Main).launch {
            delay(autoClose.toLong())
            close()
        }
    }

    fun close() {
        if (!closing) {
            if (visibility == VISIBLE) {
                // set closing flag
                closing = true
                // force stop of auto close
                stopAutoClose()

                fadeOut()
            }
        }
    }

    fun show(message: String, autoClose: Int) {
        // Cleared here so a banner that already faded out can be closed again after being shown.
        closing = false
        this.message = message
        this.autoClose = autoClose
        fadeIn()
    }
}
