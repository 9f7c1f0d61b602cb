package com.dorreto.monimobile.view.pendencies

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorreto.monimobile.R

/**
 * The label of the viewer's button that opens the conclusion dialog.
 */
@Composable
internal fun PendencyConclusionButtonLabel() {
    Text(text = stringResource(R.string.wd_pendencies_conclusion))
}
