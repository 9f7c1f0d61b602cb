/*
 * Shows the activity-shared VMPendencyViewer's event conclusion messages as a two-column Selector
 * inside a custom dialog, and appends the tapped message's description to the event result text.
 * The ComposeView made in onCreateView is kept in a nullable field, and onConfigure fills it with
 * themed content. onConfigure therefore only has an effect while that view exists, and
 * onDestroyView clears it.
 */
package com.dorreto.monimobile.view.pendencies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.ui.composable.DefaultTheme
import com.dorreto.monimobile.ui.composable.Selector
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.pendencies.VMPendencyViewer

class UIPendencyEventConclusionMessagesSelector : UICustomDialogBase() {

    private var _composeView: ComposeView? = null

    /**
     * Scoped to the activity, so the selection reaches the same VMPendencyViewer instance that
     * other screens of that activity use.
     */
    private val vmPendencyViewer: VMPendencyViewer by lazy {
        ViewModelProvider(requireActivity())[VMPendencyViewer::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            _composeView = this
        }
    }

    override fun onDestroyView() {
        // Dropped before super so the fragment holds no reference to a destroyed view.
        _composeView = null
        super.onDestroyView()
    }

    override fun onConfigure() {
        super.onConfigure()
        // If there is no view yet, the safe call skips this and no content is set.
        _composeView?.setContent {
            DefaultTheme {
                Content()
            }
        }
    }

    @Composable
    fun Content() {
        val items by vmPendencyViewer.eventConclusions.observeAsState()
        // Until eventConclusions holds a value, nothing is drawn and the dialog stays empty.
        if(items != null)
            Selector(title = stringResource(R.string.ph_pendencies_occurrence_conclusion_messages),
                     items = items!!,
                     maxLines = 2,
                     onClose = { dismiss() },
                     onSelectItem = { it -> vmPendencyViewer.appendEventResultText(it.selectorDescription); dismiss() } )
    }
}
