/*
 * A command screen: the stored hints on top, the content in the middle and a row of command
 * buttons at the bottom. The buttons are enabled only while infoLoaded is true. When commandError
 * is set, a warning line is shown; tapping it hands the hints' texts to onCommandErrorClick.
 */
package com.dorreto.monimobile.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.dorreto.monimobile.R

@Composable
fun CommandVerticalScaffold(
    toolTipsInfo: ToolTipsInfo,
    commandError: Boolean,
    infoLoaded: Boolean?,
    onCommandErrorClick: (String) -> Unit,
    commandButtons: () -> List<CommandActionsList>,
    content: @Composable (PaddingValues) -> Unit
) {
    val toolTips = toolTipsInfo.items.map { (title, text) -> stringResource(title) + ": " + stringResource(text) }
    Scaffold(
        topBar = {
            Column(
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.all_spacing)),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.minor_vert_spacing))
            ) {
                toolTips.forEach { InfoLine(icon = R.drawable.ic_connectivity, text = it) }
                if (commandError) {
                    InfoLine(
                        icon = R.drawable.ic_warning,
                        text = stringResource(R.string.ph_pendencies_send_failed),
                        onClick = { onCommandErrorClick(toolTips.joinToString("\n")) }
                    )
                }
            }
        },
        bottomBar = {
            Row(
                modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.all_spacing)),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.horz_spacing), Alignment.CenterHorizontally)
            ) {
                commandButtons().forEach { action ->
                    CardButton(icon = action.icon, text = action.text, enabled = infoLoaded == true, onClick = action.action)
                }
            }
        }
    ) { padding ->
        content(padding)
    }
}
