/*
 * Hides and restores a window's status and navigation bars, with one path for API 30 and later
 * through the insets controller and one through the older layout flags and system UI visibility
 * bits. enterFullScreen lets content draw behind the bars; leaveFullScreen shows them again.
 */
package com.dorreto.monimobile.utils

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.core.view.WindowCompat

fun Window.enterFullScreen()
{
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // Content draws edge to edge, under where the bars would be.
        WindowCompat.setDecorFitsSystemWindows(this, false)
        insetsController?.let {
            // A swipe from the edge shows the bars temporarily, and they hide again by themselves.
            it.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            it.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
        }
        // Let the content fit the system windows again while the bars are shown transiently
        // Set only on a change: each call asks the window for new insets, which calls this again.
        var fits = false
        // Replaces any insets listener already on the decor view; calling enterFullScreen again
        // starts a new fits flag at false.
        decorView.setOnApplyWindowInsetsListener { v, insets ->
            val newInsets = v.onApplyWindowInsets(insets)
            val visible = newInsets.isVisible(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
            if (visible != fits) {
                fits = visible
                WindowCompat.setDecorFitsSystemWindows(this, visible)
            }
            newInsets
        }
    }
    else
    {
        @Suppress("DEPRECATION")
        setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        @Suppress("DEPRECATION")
        decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                )
    }
}

fun Window.leaveFullScreen()
{
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        // The insets listener set by enterFullScreen stays on the decor view, so once the bars
        // become visible it sets decorFitsSystemWindows to true.
        insetsController?.show(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
    else
    {
        @Suppress("DEPRECATION")
        clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        @Suppress("DEPRECATION")
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
}
