/*
 * A top-bar icon button whose click works on the first client record of the opened pendency. If
 * that record has a keyword or a panicCase with text, the click flips the caller-held
 * showKeywordBanner flag. Otherwise it shows a long toast.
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

internal class UIPendencyViewerKeywordBannerToggle(private val pendency: State<OpenedPanelPendency?>,
                                           private val self: UIPendencyViewer, private val showKeywordBanner: MutableState<Boolean>) {
    @Composable
    operator fun invoke(
        topBar: RowScope
    ) {
        // The click handler reads pendency.value when the button is tapped, not when it is drawn.
        // A null pendency, null clientData or an empty list makes the tap do nothing.
        IconButton(onClick = {
            pendency.value
                ?.clientData
                ?.firstOrNull()
                ?.let { data ->
                    // The banner can be toggled only when a keyword or a backup password is known
                    when {
                        // The keyword is checked first. With keyword "" and panicCase "x", the
                        // second branch still flips the flag, so false becomes true.
                        !data.keyword.isNullOrBlank() -> {
                            showKeywordBanner.value = !showKeywordBanner.value
                        }

                        !data.panicCase.isNullOrBlank() -> {
                            showKeywordBanner.value = !showKeywordBanner.value
                        }

                        else -> {
                            Toast.makeText(
                                self.context,
                                R.string.ph_pendencies_keyword_and_backup_password_is_blank,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
        }, content = { Icon(Icons.Filled.Lock, contentDescription = null) })
    }
}
