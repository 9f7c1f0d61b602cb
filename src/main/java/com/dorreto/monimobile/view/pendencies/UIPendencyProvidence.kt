/*
 * Shows the contact list for the current pendency's client as a Compose dialog, with a top bar
 * that can reveal the client's keyword banner. onCreateView creates an empty ComposeView,
 * onViewCreated fills it with FirstScreen wrapping Main, and onDestroyView drops the reference.
 * The pendency and the contact list are both LiveData from the shared VMPendencyViewer, read
 * through observeAsState, so the screen recomposes whenever the view model posts new values. Each
 * contact entry formats its numbers through PhoneNumberUtils and dials when tapped.
 */
package com.dorreto.monimobile.view.pendencies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.pendencies.PendencyQueryClientContactsItem
import com.dorreto.monimobile.ui.composable.DefaultTheme
import com.dorreto.monimobile.ui.composable.InfoLine
import com.dorreto.monimobile.ui.composable.KeywordBanner
import com.dorreto.monimobile.ui.composable.TopBar
import com.dorreto.monimobile.utils.PhoneNumberUtils
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.pendencies.VMPendencyViewer

class UIPendencyProvidence : UICustomDialogBase(theme = R.style.DrawerFilterWindow) {

    /**
     * Set only between onCreateView and onDestroyView, and onViewCreated depends on it already
     * being set.
     */
    private var composeView: ComposeView? = null

    override val dialogAnimation: Int? = null

    /**
     * Scoped to the activity rather than this dialog, so it gets the same VMPendencyViewer
     * instance, with its loaded pendency and contacts, as other fragments of that activity. The
     * lazy lookup runs on first composition, after the fragment is attached.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[VMPendencyViewer::class.java] }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new ComposeView is built on every view creation, and its content is attached later in
        // onViewCreated.
        composeView = ComposeView(requireContext())
        return composeView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The composables read the view model, so content is set here, after the view exists and
        // the fragment is attached.
        composeView?.setContent {
            DefaultTheme {
                FirstScreen {
                    Main()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Clearing the reference lets the torn-down view be collected while the dialog fragment
        // itself may still be alive.
        composeView = null
        super.onDestroyView()
    }

    @Composable
    fun FirstScreen(content: @Composable () -> Unit) {
        // Null until the view model posts a pendency; while null, the menu button does nothing and
        // the banner gets empty strings.
        val entity by viewModel.pendency.observeAsState()
        // rememberSaveable keeps the banner toggle across configuration changes.
        var showBanner by rememberSaveable { mutableStateOf(false) }

        // Only the first entry of clientData is consulted, both for the button check and for the
        // banner text. The banner's change callback always hides it rather than toggling.
        TopBar(
            titleRes = R.string.ph_pendencies_providences,
            onBackButtonClick = { this.dismiss() },
            actions = {
                IconButton(onClick = {
                    entity?.clientData?.firstOrNull()?.also {
                        // The banner is only useful when at least one of the passwords is set
                        if (it.keyword.isNullOrBlank() && it.panicCase.isNullOrBlank()) {
                            // With both passwords blank, a long toast explains why no banner
                            // appears, and showBanner is left unchanged.
                            Toast.makeText(
                                context,
                                R.string.ph_pendencies_keyword_and_backup_password_is_blank,
                                Toast.LENGTH_LONG
                            ).show()
                        } else {
                            // Each tap flips the banner, so a second tap hides it again.
                            showBanner = !showBanner
                        }
                    }
                }) {
                    Icon(painterResource(R.drawable.ic_more_vert), contentDescription = null)
                }
            },
            content = {
                KeywordBanner(
                    entity?.clientData?.firstOrNull()?.keyword ?: "",
                    entity?.clientData?.firstOrNull()?.panicCase ?: "",
                    showBanner,
                    onChangeBanner = { showBanner = false },
                    content = content
                )
            }
        )
    }

    @Composable
    fun Main() {
        // Null until contacts are posted; the list below then renders nothing.
        val result by viewModel.clientContacts.observeAsState()

        LazyColumn {
            // A null result or null queryResult falls back to an empty list, so LazyColumn draws
            // no items.
            val list = result?.queryResult?.toList() ?: emptyList()
            items(list.size) { index ->
                if (index > 0) {
                    // A divider is drawn before every item except the first, so three contacts get
                    // two dividers.
                    HorizontalDivider(
                        modifier = Modifier.padding(dimensionResource(R.dimen.minor_vert_spacing))
                    )
                }
                PendencyProvidences(list[index])
            }
        }
    }

    @Composable
    fun PendencyProvidences(it: PendencyQueryClientContactsItem) {
        Column(
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.minor_vert_spacing)),
            horizontalAlignment = Alignment.Start
        ) {

            ContactName(it)

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Both inner rows take weight 1f, so the phone and cell phone columns each get
                // half the width even when one of them renders nothing.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) { ContactPhone(it) }

                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) { ContactCellPhone(it) }

            }

            ContactLocal(it)

            ContactNotes(it)

        }
    }

    @Composable
    private fun ContactName(item: PendencyQueryClientContactsItem) {
        Row(
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.horz_spacing),
                top = dimensionResource(R.dimen.minor_vert_spacing),
                end = dimensionResource(R.dimen.horz_spacing)
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null name shows as empty text; long names wrap to at most three lines, then end in
            // an ellipsis.
            Text(
                text = item.name ?: "",
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = MaterialTheme.typography.titleSmall.copy(
                    fontWeight = FontWeight.Bold,
                )
            )
        }
    }

    @Composable
    private fun ContactPhone(item: PendencyQueryClientContactsItem) {
        // The extension and radio labels come from string resources and are passed alongside their
        // values; how the parts are joined is up to formatPhoneComplete.
        val phoneNumber = PhoneNumberUtils.formatPhoneComplete(
            item.areaCode,
            item.phoneNumber,
            stringResource(R.string.wd_phone_branch_line),
            item.phoneExtension,
            stringResource(R.string.wd_phone_radio),
            item.idRadio
        )
        // A blank formatted number hides the whole line.
        if (phoneNumber.isNotBlank()) {
            // The shown text may include extension and radio, but the tap dials only with area
            // code and number, and does nothing when phoneNumber is null.
            InfoLine(
                icon = R.drawable.ic_phone,
                text = phoneNumber,
                iconColor = R.color.secondaryColor,
                onClick = {
                    item.phoneNumber?.let { phoneNumber ->
                        PhoneNumberUtils.call(
                            this,
                            item.areaCode,
                            phoneNumber
                        )
                    }
                }
            )
        }
    }

    @Composable
    private fun ContactCellPhone(it: PendencyQueryClientContactsItem) {
        // Cell numbers pass null for every extension and radio part, so only area code and number
        // are formatted.
        val cellPhone =
            PhoneNumberUtils.formatPhoneComplete(it.areaCodeCellPhone, it.cellPhone, null, null, null, null)
        if (cellPhone.isNotBlank()) {
            InfoLine(
                icon = R.drawable.ic_cell,
                text = cellPhone,
                iconColor = R.color.secondaryColor,
                onClick = {
                    it.cellPhone?.let { phoneNumber ->
                        PhoneNumberUtils.call(
                            this,
                            it.areaCodeCellPhone,
                            phoneNumber
                        )
                    }
                }
            )
        }
    }

    @Composable
    private fun ContactLocal(it: PendencyQueryClientContactsItem) {
        val local = it.local
        // Only null hides the line; an empty string still produces an InfoLine with empty text.
        if (local != null) {
            InfoLine(
                icon = R.drawable.ic_location_on,
                text = local
            )
        }
    }

    @Composable
    private fun ContactNotes(it: PendencyQueryClientContactsItem) {
        val observation = it.observation
        // Same rule as the location line: null hides it, and any other value, even blank, is
        // shown.
        if (observation != null) {
            InfoLine(
                icon = R.drawable.ic_note,
                text = observation
            )
        }
    }
}
