/*
 * Renders a lock icon button that shows or hides the keyword banner for the first client record of
 * the opened pendency. A click stops silently when there is no client data. It shows a long toast
 * when both the keyword and the panic case are blank. Otherwise it flips the shared
 * showKeywordBanner state that the banner content reads.
 */
package com.dorreto.monimobile.view.pendencies

import android.widget.Toast
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.pendencies.OpenedPanelPendency

@Suppress("ViewModelForwarding", "ktlint:compose:compositionlocal-allowlist")
@Composable
internal fun RowScope.MainScreenTopBarAction(
    pendency: State<OpenedPanelPendency?>,
    alarm: UIPendencyAlarm,
    showKeywordBanner: MutableState<Boolean>,
) {
    IconButton(
        onClick = onClick@{
            val hasInfo = pendency.value?.clientData?.firstOrNull() != null
            if (!hasInfo) {
                return@onClick
            }

            val customer = pendency.value?.clientData?.firstOrNull()
            // isNullOrBlank counts a missing customer, a null field or whitespace-only text as
            // absent; either value on its own is enough to allow the banner.
            val hasKeyword = !customer?.keyword.isNullOrBlank()
            val hasBackupPassword = !customer?.panicCase.isNullOrBlank()

            val hasKeywordOrBackupPassword = hasKeyword or hasBackupPassword
            if (!hasKeywordOrBackupPassword) {
                Toast.makeText(
                    alarm.context,
                    R.string.ph_pendencies_keyword_and_backup_password_is_blank,
                    Toast.LENGTH_LONG,
                ).show()
                return@onClick
            }

            // Because this toggles, a second tap closes the banner again.
            showKeywordBanner.value = !showKeywordBanner.value
        },
        content = {
            Icon(Icons.Filled.Lock, contentDescription = null)
        },
    )
}
