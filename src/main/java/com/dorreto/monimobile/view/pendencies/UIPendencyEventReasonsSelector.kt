/*
 * Shows the activity-shared VMPendencyViewer's event reasons in a two-column Selector inside a
 * custom dialog, with the reason currently selected in that view model passed in as the selected
 * item. Tapping an item records it as the selected reason and closes the dialog. The ComposeView
 * made in onCreateView is held in a nullable field and given themed content in onConfigure, which
 * does nothing once onDestroyView has cleared the field.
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
import com.dorreto.monimobile.model.pendencies.PendencyEventReasons
import com.dorreto.monimobile.ui.composable.DefaultTheme
import com.dorreto.monimobile.ui.composable.Selector
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.pendencies.VMPendencyViewer

class UIPendencyEventReasonsSelector : UICustomDialogBase() {

    private var _composeView: ComposeView? = null

    /**
     * Activity scope lets the chosen reason be seen through the same view model outside this
     * dialog.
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
        // Released before super so no destroyed view stays referenced.
        _composeView = null
        super.onDestroyView()
    }

    override fun onConfigure() {
        super.onConfigure()
        _composeView?.setContent {
            DefaultTheme {
                Content()
            }
        }
    }

    @Composable
    fun Content() {
        val items by vmPendencyViewer.eventReasons.observeAsState()
        // May be null; it is passed as selectedItem unchanged.
        val selectedReason by vmPendencyViewer.selectedReason.observeAsState()
        // A null reason list draws nothing.
        if(items != null)
            Selector(title = stringResource(R.string.ph_pendencies_occurrence_reasons_messages),
                     items = items!!,
                     item = selectedReason,
                     maxLines = 2,
                     onClose = { dismiss() },
                     onSelectItem = { if(it is PendencyEventReasons) {vmPendencyViewer.selectReason(it) }; dismiss() } )
    }
}
