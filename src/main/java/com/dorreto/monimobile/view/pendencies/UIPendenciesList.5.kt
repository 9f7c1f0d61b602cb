/*
 * Draws two pieces of a pendency list, built on UICadastreWithViewer with the Pendency type and
 * its list and viewer view models: a colored strip for one pendency and a collapsible section
 * header. Expansion state is not held here, so the caller owns the flag passed as z and must flip
 * it in onToggle for the chevron to change.
 */
package com.dorreto.monimobile.view.pendencies

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.pendencies.Pendency
import com.dorreto.monimobile.view.cadastre.UICadastreWithViewer
import com.dorreto.monimobile.viewmodel.pendencies.VMPendencies
import com.dorreto.monimobile.viewmodel.pendencies.VMPendencyViewer

class UIPendenciesList : UICadastreWithViewer<Pendency, VMPendencies, VMPendencyViewer>() {

    // Vertical color strip; theft pendencies use the fixed dark color, no pendency gives white.
    @Composable
    fun ColorBadge(pendency: Pendency?) {
        // Null is checked first, so isTheft is never called on a missing pendency, and the theft
        // test wins over the pendency's own corToColor value.
        val color = if (pendency == null) Color.White else if (pendency.isTheft) colorResource(R.color.fixedDarkColor) else pendency.corToColor()
        // Width is fixed at 10 dp, while the height asks for Dp.Infinity and then fillMaxHeight,
        // so the strip stretches to whatever height its parent allows.
        Spacer(
            modifier = Modifier
                .background(color)
                .size(10.dp, Dp.Infinity)
                .fillMaxHeight()
        )
    }

    // Clickable header row; the chevron points down when expanded.
    @Composable
    fun ListTitle(s: String = "", z: Boolean, onToggle: () -> Unit){
        // The whole row, both icon and text, is the tap target and only reports the tap.
        Row(modifier = Modifier
            .clickable(onClick = { onToggle() }),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start) {
            Icon(
                painter = painterResource(if (z) R.drawable.ic_chevron_down else R.drawable.ic_chevron_right),
                contentDescription = ""
            )
            Text(
                s,
                fontWeight = FontWeight.Bold
            )
        }
    }

}
