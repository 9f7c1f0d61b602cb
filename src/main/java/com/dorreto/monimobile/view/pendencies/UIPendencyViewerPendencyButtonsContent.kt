package com.dorreto.monimobile.view.pendencies

import androidx.compose.runtime.Composable
import com.dorreto.monimobile.R
import com.dorreto.monimobile.ui.composable.CardButton

/**
 * Draws card buttons that each open a fragment over the hosting activity, using its
 * supportFragmentManager and a fixed tag. The cameras and notes buttons are drawn only when their
 * flags are set. The alarms button is always drawn. The flags are plain Booleans fixed at
 * construction, so changing which buttons appear needs a new instance.
 */
internal class UIPendencyViewerPendencyButtonsContent(private val showCamerasButton: Boolean,
                                                private val showNotesButton: Boolean, private val self: UIPendencyViewer) {
    @Composable
    operator fun invoke() {
        if (showCamerasButton) {
            CardButton(
                iconId = R.drawable.ic_video,
                stringId = R.string.wd_screen_cameras
            ) {
                // Each tap builds a new UIPendencyCameras. requireActivity throws if the fragment
                // is detached when the tap happens.
                UIPendencyCameras().show(
                    self.requireActivity().supportFragmentManager,
                    "pendency_cameras"
                )
            }
        }
        if (showNotesButton) {
            CardButton(
                iconId = R.drawable.ic_note,
                stringId = R.string.wd_notes
            ) {
                UIPendencyNotes().show(self.requireActivity().supportFragmentManager, "pendency_notes")
            }
        }
        // This button has no flag, so it always appears, after any optional buttons.
        CardButton(
            iconId = R.drawable.ic_bell_ring,
            stringId = R.string.wd_screen_alarms
        ) {
            UIPendencyAlarm().show(self.requireActivity().supportFragmentManager, "pendency_alarm_details")
        }
    }
}
