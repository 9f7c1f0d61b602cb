/*
 * Maps an alarm central's State to a color from Settings and applies it as an icon-layer tint or a
 * text color; a null state leaves the view untouched.
 */
package com.dorreto.monimobile.view.alarm.utils

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.widget.ImageButton
import android.widget.TextView

import androidx.core.graphics.drawable.DrawableCompat

import com.dorreto.monimobile.R
import com.dorreto.monimobile.settings.Settings

class CentralUtils {
    enum class State {
        Armed,
        Partial,
        Disarmed
    }

    companion object {
        fun getColorFilter(state: State?): Int {
            var color = 0;
            // color keeps 0 unless the callback has run by the time get returns.
            Settings.get {
                color = when(state) {
                    State.Armed -> it.armedCentralColor
                    State.Partial -> it.partialCentralColor
                    State.Disarmed -> it.disarmedCentralColor
                    null -> 0
                }
            }
            return color;
        }

        fun changeIconColor(view: ImageButton, state: State? = null): Unit {
            if (state != null) {
                // The button's drawable must be a LayerDrawable, or this cast throws
                // ClassCastException.
                val layerDrawable: LayerDrawable = view.drawable as LayerDrawable
                // Only the layer with id centralIcon is tinted; the other layers keep their
                // colors.
                val wrapped: Drawable = DrawableCompat.wrap(layerDrawable.findDrawableByLayerId(R.id.centralIcon))
                DrawableCompat.setTint(wrapped, getColorFilter(state));
            }
        }

        fun changeTextColor(view: TextView, state: State? = null): Unit {
            if (state != null) {
                view.setTextColor(getColorFilter(state))
            }
        }
    }
}
