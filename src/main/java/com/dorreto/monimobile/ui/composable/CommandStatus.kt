/*
 * The message of a failed command, shown in a banner until the user dismisses it.
 */
package com.dorreto.monimobile.ui.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorreto.monimobile.R

@Composable
fun CommandStatus(errorMessage: String?, onDismiss: () -> Unit) {
    Banner(
        visible = !errorMessage.isNullOrBlank(),
        text = errorMessage.orEmpty(),
        primaryButtonText = stringResource(R.string.gotit),
        onClickPrimaryButton = onDismiss
    )
}
