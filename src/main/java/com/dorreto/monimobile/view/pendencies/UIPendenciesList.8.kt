/*
 * Renders a one-line status banner for a pendency's inspection status on a list screen built on
 * UICadastreWithViewer with the VMPendencies and VMPendencyViewer view models. CardInfo maps each
 * status to a hint type, an icon and a text resource, then hands them to CardInfoItem.
 * CardInfoItem draws a full-width row whose background, icon tint and text color all come from
 * that one hint type. The class also overrides two base-class flags, answering true to both.
 */
package com.dorreto.monimobile.view.pendencies

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.InputChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.pendencies.Pendency
import com.dorreto.monimobile.ui.composable.InnerHintCardType
import com.dorreto.monimobile.view.cadastre.UICadastreWithViewer
import com.dorreto.monimobile.viewmodel.pendencies.VMPendencies
import com.dorreto.monimobile.viewmodel.pendencies.VMPendencyViewer

class UIPendenciesList : UICadastreWithViewer<Pendency, VMPendencies, VMPendencyViewer>() {
    @Composable
    fun CardInfo(pendency: Pendency?) {
        // The safe call sends a null pendency and a pendency with a null status to the same null
        // branch.
        when (pendency?.inspectionStatus) {
            // Waiting is the only status shown with the Attention hint type and Finish the only
            // one with Success, while Aware, Moving and OnSite all share Informative and differ
            // only in icon and text.
            Pendency.InspectionStatus.Waiting ->
                CardInfoItem(
                    type = InnerHintCardType.Attention,
                    iconRes = R.drawable.ic_clock,
                    textRes = R.string.ph_pendencies_awaiting_surveyor,
                )

            Pendency.InspectionStatus.Aware ->
                CardInfoItem(
                    type = InnerHintCardType.Informative,
                    iconRes = R.drawable.ic_checked_shield,
                    textRes = R.string.ph_pendencies_aware_surveyor,
                )

            Pendency.InspectionStatus.Moving ->
                CardInfoItem(
                    type = InnerHintCardType.Informative,
                    iconRes = R.drawable.ic_car,
                    textRes = R.string.ph_pendencies_traveling_surveyor,
                )

            Pendency.InspectionStatus.OnSite ->
                CardInfoItem(
                    type = InnerHintCardType.Informative,
                    iconRes = R.drawable.ic_map,
                    textRes = R.string.ph_pendencies_on_site_surveyor,
                )

            Pendency.InspectionStatus.Finish ->
                CardInfoItem(
                    type = InnerHintCardType.Success,
                    iconRes = R.drawable.ic_check_circle,
                    textRes = R.string.ph_pendencies_concluded_survey,
                )

            // None emits no composable at all, whereas the null branch below still emits a Row,
            // though it has no children.
            Pendency.InspectionStatus.None -> {}

            // No pendency or no status: an empty row
            null -> Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) { }
        }
    }

    @Composable
    private fun CardInfoItem(
        type: InnerHintCardType,
        @DrawableRes iconRes: Int,
        @StringRes textRes: Int,
    ) {
        // The background is applied before the padding, so the colored container also covers the 4
        // dp inset around the icon and text.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(colorResource(InnerHintCardType.containerColor(type)))
                    .padding(4.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The tint uses onContainerColor for the same type as the background, so the icon and
            // the text always share one color per hint type.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = "",
                modifier = Modifier.size(InputChipDefaults.IconSize),
                tint = colorResource(InnerHintCardType.onContainerColor(type)),
            )
            // A single line with an ellipsis cuts off long strings, so the banner stays one row
            // high whatever the text length.
            Text(
                text = stringResource(textRes),
                modifier =
                    Modifier
                        .padding(start = 4.dp),
                color = colorResource(InnerHintCardType.onContainerColor(type)),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }

    /**
     * Answers the base class's top bar query with true for this screen.
     */
    override fun hideTopBar(): Boolean = true

    /**
     * Answers the base class's view model sharing query with true.
     */
    override fun isVMShared(): Boolean = true
}
