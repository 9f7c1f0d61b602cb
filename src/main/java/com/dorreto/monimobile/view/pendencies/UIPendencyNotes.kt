/*
 * Shows a pendency's notes in a dialog built with Compose, with a filter that narrows the notes by
 * note type and a toggle for a keyword banner. The activity-scoped pendency viewer supplies both
 * the pendency and its raw notes, and every notes emission is forwarded to this dialog's own view
 * model via load. That view model then exposes the available types, the selected type and the
 * filtered text, which Content observes. Picking a type calls selectType and then doFilter, and
 * the new filtered text flows back into the Notes panel.
 */
package com.dorreto.monimobile.view.pendencies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.pendencies.OpenedPanelPendency
import com.dorreto.monimobile.model.pendencies.PendencyNoteTypes
import com.dorreto.monimobile.ui.composable.DefaultTheme
import com.dorreto.monimobile.ui.composable.KeywordBanner
import com.dorreto.monimobile.ui.composable.TopBar
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.pendencies.VMPendencyNotes
import com.dorreto.monimobile.viewmodel.pendencies.VMPendencyViewer

class UIPendencyNotes : UICustomDialogBase() {
    /**
     * Holds the ComposeView made in onCreateView so onConfigure can set its content; it is cleared
     * in onDestroyView so the fragment keeps no reference to a destroyed view.
     */
    private var _composeView: ComposeView? = null

    override val dialogAnimation: Int? = null

    /**
     * Scoped to the activity, so this dialog reads the same VMPendencyViewer instance as any other
     * fragment of that activity; created lazily because requireActivity fails before the fragment
     * is attached.
     */
    private val vmPendencyViewer by lazy {
        ViewModelProvider(requireActivity())[VMPendencyViewer::class.java]
    }
    /**
     * Scoped to this fragment, so the note filter state lives only as long as the dialog does.
     */
    private val viewModel by lazy { ViewModelProvider(this)[VMPendencyNotes::class.java] }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        _composeView = view
        return view
    }

    override fun onDestroyView() {
        _composeView = null
        super.onDestroyView()
    }

    override fun onConfigure() {
        super.onConfigure()
        // The safe call means no content is set if onConfigure runs while no view exists.
        _composeView?.setContent {
            DefaultTheme {
                Content()
            }
        }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed; each new
        // notes value is handed whole to load, so the notes view model is refilled on every
        // emission.
        vmPendencyViewer.notes.observe(viewLifecycleOwner) { notes ->
            viewModel.load(notes)
        }
    }

    @Composable
    private fun Content() {
        val pendency by vmPendencyViewer.pendency.observeAsState()
        // Defaults to an empty string and an empty list so the panels render before the view model
        // has emitted anything.
        val filteredNotes by viewModel.filteredNotesText.observeAsState("")
        val types by viewModel.types.observeAsState(emptyList())
        val selectedType by viewModel.selectedType.observeAsState()
        // rememberSaveable keeps the banner's open state across configuration changes; it starts
        // closed.
        var showKeywordBanner by rememberSaveable { mutableStateOf(false) }

        TopBar(
            title = stringResource(id = R.string.wd_notes),
            onBackButtonClick = { dismiss() },
            actions = {
                ActionKeywordBanner(pendency) {
                    // Toggles the banner, but ActionKeywordBanner only calls this when the client
                    // has a keyword or a backup password.
                    showKeywordBanner = !showKeywordBanner
                }
            }
        ) {
            // Only the first client entry is used; if the pendency is null or has no client data,
            // the body of the top bar stays empty, filter and notes included.
            pendency?.clientData?.firstOrNull()?.let {
                KeywordBanner(
                    keyword = it.keyword ?: "",
                    backupPassword = it.panicCase ?: "",
                    visible = showKeywordBanner,
                    onChangeBanner = { showKeywordBanner = false }
                ) {
                    Column(
                        modifier = Modifier.padding(dimensionResource(R.dimen.all_spacing)),
                        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.vert_spacing)),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Filter(
                            types = selectedType,
                            list = types
                        ) {
                            // selectType runs before doFilter, so the filter is only triggered
                            // after the view model already holds the new choice; null means every
                            // type.
                            viewModel.selectType(it)
                            viewModel.doFilter()
                        }
                        Notes(
                            text = filteredNotes
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun ActionKeywordBanner(
        pendency: OpenedPanelPendency?,
        onClick: () -> Unit
    ) {
        // The tap does nothing when the pendency or its first client entry is missing.
        IconButton(
            onClick = {
                pendency?.clientData?.firstOrNull()?.let {
                    // When both values are null or blank, a long toast is shown instead of opening
                    // an empty banner; context here is the fragment's own context.
                    if (it.keyword.isNullOrBlank() && it.panicCase.isNullOrBlank()) {
                        Toast.makeText(
                            context,
                            R.string.ph_pendencies_keyword_and_backup_password_is_blank,
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        onClick()
                    }
                }
            }
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_keyword_banner),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary
            )
        }
    }

    @Composable
    private fun Filter(
        types: PendencyNoteTypes?,
        list: List<PendencyNoteTypes>,
        onClick: (PendencyNoteTypes?) -> Unit
    ) {
        // Whether the type list is open, saved across configuration changes and closed again by
        // any item tap.
        var expand by rememberSaveable { mutableStateOf(false) }

        Column(
            modifier = Modifier
                .wrapContentHeight()
                .background(
                    MaterialTheme.colorScheme.surfaceContainer,
                    MaterialTheme.shapes.extraSmall
                )
                .padding(dimensionResource(R.dimen.all_spacing))
                .verticalScroll(rememberScrollState())
        ) {
            FilterTitle()
            FilterSelected(types, expand) {
                expand = !expand
            }
            AnimatedVisibility(expand) {
                Column {
                    // The "all" entry appears only when a specific type is selected, since with no
                    // selection "all" is already the current label.
                    if (types != null) {
                        FilterItem(stringResource(R.string.wd_pendencies_all)) {
                            expand = false
                            onClick(null)
                        }
                    }

                    list.forEach {
                        // The selected type is left out of the list; the comparison is != on
                        // PendencyNoteTypes, so it uses its equals.
                        if (it != types) {
                            FilterItem(
                                if (it.code == null) stringResource(R.string.wd_pendencies_default)
                                else it.description ?: ""
                            ) {
                                // The list is collapsed before the callback runs, so it closes
                                // whatever the parent does with the choice.
                                expand = false
                                onClick(it)
                            }
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun FilterTitle() {
        Text(
            text = stringResource(R.string.wd_pendencies_types),
            modifier = Modifier.padding(bottom = dimensionResource(R.dimen.vert_spacing)),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium
        )
    }

    @Composable
    private fun FilterSelected(
        types: PendencyNoteTypes?,
        expanded: Boolean,
        onClick: () -> Unit
    ) {
        // Rotates the chevron 90 degrees while the list is open and back to 0 when closed,
        // animating between them.
        val rotate by animateFloatAsState(
            targetValue = if (expanded) 90f else 0f
        )

        // Same labelling rule as the list items, with a null selection shown as the "all" label.
        val item =
            types?.let { if (it.code == null) stringResource(R.string.wd_pendencies_default) else it.description ?: "" }
                ?: stringResource(R.string.wd_pendencies_all)

        // The whole row is clickable, so a tap anywhere on it toggles the list.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = item,
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodyMedium
            )
            Icon(
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier.rotate(rotate),
                tint = MaterialTheme.colorScheme.primary
            )
        }
    }

    @Composable
    private fun FilterItem(
        text: String,
        onClick: () -> Unit
    ) {
        // Each item is kept to one line and ellipsized, so long descriptions cannot push the list
        // wider or taller.
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() },
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium
        )
    }

    @Composable
    private fun Notes(text: String) {
        // The notes scroll on their own, so long text stays inside this surface panel.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .background(
                    MaterialTheme.colorScheme.surfaceContainer,
                    MaterialTheme.shapes.extraSmall
                )
                .padding(dimensionResource(R.dimen.all_spacing))
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }

    /**
     * Design-time preview that sets up a selected type and four others with a no-op callback, so
     * the selection label, the "all" entry and the excluded selection can all be checked without a
     * view model.
     */
    @Preview
    @Composable
    private fun FilterAndNotesPreview() {
        val selected = PendencyNoteTypes(99, "Note selected")
        val list = mutableListOf(
            PendencyNoteTypes(1, "Note 1"),
            PendencyNoteTypes(2, "Note 2"),
            PendencyNoteTypes(3, "Note 3"),
            PendencyNoteTypes(4, "Note 4")
        )
        DefaultTheme {
            Column(
                modifier = Modifier.padding(dimensionResource(R.dimen.all_spacing)),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.vert_spacing)),
                horizontalAlignment = Alignment.Start
            ) {
                Filter(
                    types = selected,
                    list = list
                ) {}
                Notes("Lorem ipsum dolor sit amet, consectetur adipiscing elit. Nulla pellentesque pellentesque lorem, nec commodo velit. Nulla vehicula elit et libero fringilla, ac sollicitudin turpis cursus. Cras eros lacus, cursus sit amet placerat eget, vehicula a sapien. Mauris a nunc ac nisi dignissim tincidunt quis sit amet tortor. Vivamus sodales sagittis neque vestibulum faucibus. Pellentesque habitant morbi tristique senectus et netus et malesuada fames ac turpis egestas. In ac lorem ultrices, bibendum leo non, ornare nibh")
            }
        }
    }
}
