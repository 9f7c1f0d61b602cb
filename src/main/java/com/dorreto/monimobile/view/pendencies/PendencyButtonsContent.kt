/*
 * The viewer's row of card buttons, each opening a dialog over the activity: the cameras and the
 * notes only when the pendency has them, the alarm central always, last.
 */
package com.dorreto.monimobile.view.pendencies

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import com.dorreto.monimobile.R
import com.dorreto.monimobile.ui.composable.CardButton

@Composable
internal fun PendencyButtonsContent(showCameras: Boolean, enableNotes: Boolean, fragment: Fragment) {
    if (showCameras) {
        CardButton(icon = R.drawable.ic_video, text = R.string.wd_screen_cameras) {
            UIPendencyCameras().show(fragment.requireActivity().supportFragmentManager, "pendency_cameras")
        }
    }
    if (enableNotes) {
        CardButton(icon = R.drawable.ic_note, text = R.string.wd_notes) {
            UIPendencyNotes().show(fragment.requireActivity().supportFragmentManager, "pendency_notes")
        }
    }
    CardButton(icon = R.drawable.ic_bell_ring, text = R.string.wd_screen_alarms) {
        UIPendencyAlarm().show(fragment.requireActivity().supportFragmentManager, "pendency_alarm_details")
    }
}
