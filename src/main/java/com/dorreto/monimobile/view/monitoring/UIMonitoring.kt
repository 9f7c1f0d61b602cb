/*
 * Shows the monitoring controls for one customer as a Compose screen inside a fragment.
 * onCreateView creates an empty ComposeView that onConfigure later fills, so the view must exist
 * before onConfigure runs. onConfigureViewModels links the activity-wide VMCustomer to this
 * screen's VMMonitoring. Customer loads and refreshes re-register the Monitoring requirement, each
 * non-null selection is passed on to VMMonitoring, and a fresh customer list may auto-select a
 * customer from the session. Content reads VMMonitoring's executing and selectedCustomer to show a
 * spinner, a status prompt, or card buttons that navigate to detail screens with the selected
 * customer's key and formatted name.
 */
package com.dorreto.monimobile.view.monitoring

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.monitoring.MonitoringCustomer
import com.dorreto.monimobile.model.selector.Customer
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.ui.composable.CardButton
import com.dorreto.monimobile.ui.composable.CircularProgressIndicatorDefaultBox
import com.dorreto.monimobile.ui.composable.DefaultTheme
import com.dorreto.monimobile.ui.composable.HorizontalScroll
import com.dorreto.monimobile.ui.composable.StatusIndicator
import com.dorreto.monimobile.ui.composable.StatusIndicatorSize
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.utils.safeNavigate
import com.dorreto.monimobile.view.base.UIBackendCommand
import com.dorreto.monimobile.viewmodel.customer.VMCustomer
import com.dorreto.monimobile.viewmodel.monitoring.VMMonitoring

class UIMonitoring : UIBackendCommand<VMMonitoring>() {
    /**
     * Set only between onCreateView and onDestroyView so onConfigure can put content on it. It is
     * nulled afterwards so the fragment does not keep a destroyed view.
     */
    private var _composeView: ComposeView? = null

    /**
     * Comes from the activity's ViewModelProvider, so all fragments of the activity share one
     * VMCustomer and its selection. It is lazy because requireActivity fails before the fragment
     * is attached.
     */
    private val vmCustomer: VMCustomer by lazy {
        ViewModelProvider(requireActivity())[VMCustomer::class.java]
    }

    /**
     * A getter, so each navigation passes the customer selected at click time. It is 0 when no
     * customer is selected.
     */
    private val customerCode: Int
        get() = viewModel.selectedCustomer.value?.primaryKey ?: 0

    /**
     * Each missing part becomes an empty string before formatting, so a null selection still
     * produces a value.
     */
    private val customerName: String
        get() = StringUtils.formatCustomer(
            viewModel.selectedCustomer.value?.code ?: "",
            viewModel.selectedCustomer.value?.partition ?: "",
            viewModel.selectedCustomer.value?.name ?: ""
        )

    override fun getVMClass() = VMMonitoring::class.java

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Left empty here and filled in onConfigure.
        val composeView = ComposeView(requireContext())
        _composeView = composeView
        return composeView
    }

    override fun onDestroyView() {
        // Clears VMMonitoring's values before the view reference is dropped and the base class
        // tears down the view.
        viewModel.clearValues()
        _composeView = null
        super.onDestroyView()
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // Whenever VMCustomer starts loading, VMMonitoring is set idle and the Monitoring type is
        // required again through addRequire. A false value does nothing.
        vmCustomer.loading.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                viewModel.idle()
                vmCustomer.addRequire(Customer.Type.Monitoring)
            }
        }
        // A refresh gets the same reaction as a load, so both paths re-register the Monitoring
        // requirement.
        vmCustomer.refreshing.observe(viewLifecycleOwner) { refreshing ->
            if (refreshing) {
                viewModel.idle()
                vmCustomer.addRequire(Customer.Type.Monitoring)
            }
        }

        // A null selection is ignored, so clearing VMCustomer's choice leaves VMMonitoring's last
        // customer in place.
        vmCustomer.selected.observe(viewLifecycleOwner) { customer ->
            if (customer != null) {
                viewModel.setCustomerSelected(customer)
            }
        }

        val session = CurrentSession.instance.session()
        // The DigitalKeys requirement is added only when there is a session with a customerType.
        // No session, or a null type, adds nothing.
        if (session?.customerType != null) {
            vmCustomer.addRequire(Customer.Type.DigitalKeys)
        }

        // Auto-selects only when nothing is selected yet and the list is non-empty. This keeps a
        // later list emission from overriding the user's choice. The session's customerPrimaryKey
        // takes priority. Example: with key 7 and customers [3, 7], customer 7 is selected. With
        // key 9 and customers [4], nothing is selected, because the single-customer rule is not
        // tried once a key exists.
        vmCustomer.customers.observe(viewLifecycleOwner) { customers ->
            if (vmCustomer.selected.value == null && customers.isNotEmpty()) {
                // Read again because this callback runs when the list arrives, which can be later
                // than the read above.
                val session = CurrentSession.instance.session()
                if (session?.customerPrimaryKey != null) {
                    customers.firstOrNull { it.primaryKey == session.customerPrimaryKey }
                        ?.let { customer ->
                            vmCustomer.selectCustomer(customer)
                        }
                } else if (customers.size == 1)
                    // Reached only when the session has no customerPrimaryKey. For example, keys
                    // [5] select 5, while [3, 5] select nothing and leave the select-account
                    // prompt on screen.
                    vmCustomer.selectCustomer(customers.first())
            }
        }

        // Called last, once every observer above is attached.
        vmCustomer.load()
    }

    override fun onConfigure() {
        super.onConfigure()

        // Does nothing if the ComposeView has not been created.
        _composeView?.setContent {
            DefaultTheme {
                Content()
            }
        }
    }

    /**
     * True when any registration flag is set. It must check the same flags as
     * RegistrationDataContent. Otherwise the section could appear with no buttons, or buttons
     * could be hidden.
     */
    private fun hasRegistrationData(monitoringCustomer: MonitoringCustomer): Boolean =
        monitoringCustomer.registerUsersSectors ||
                monitoringCustomer.registerProvidences ||
                monitoringCustomer.changeKeyword ||
                monitoringCustomer.changeDisarmingPeriod

    /**
     * Day-to-day has only one flag, matching the single button in DayToDayContent.
     */
    private fun hasDayToDay(monitoringCustomer: MonitoringCustomer): Boolean =
        monitoringCustomer.changeProvisioning

    @Composable
    fun Content() {
        // observeAsState makes Content recompose whenever either LiveData changes.
        val executing = viewModel.executing.observeAsState()
        val selectedCustomer = viewModel.selectedCustomer.observeAsState()

        // While executing is true, the spinner replaces everything else. A null value counts as
        // not executing.
        if (executing.value == true) {
            CircularProgressIndicatorDefaultBox()
        } else if (selectedCustomer.value == null) {
            // VMMonitoring holds no customer at this point. If VMCustomer has no selection either,
            // the user is asked to pick an account. Otherwise a customer is chosen but
            // VMMonitoring has none for it, and a permissions message is shown. Tapping any prompt
            // calls requireToUser.
            if (vmCustomer.selected.value == null) {
                StatusIndicator(
                    text = stringResource(R.string.ph_customer_please_select_account),
                    icon = R.drawable.ic_account,
                    imageSize = StatusIndicatorSize.MEDIUM
                ) {
                    vmCustomer.requireToUser()
                }
            } else {
                StatusIndicator(
                    text = stringResource(R.string.ph_monitoring_customer_without_permissions),
                    icon = R.drawable.ic_account,
                    imageSize = StatusIndicatorSize.MEDIUM
                ) {
                    vmCustomer.requireToUser()
                }
            }
        } else {
            selectedCustomer.value?.let { monitoringCustomer ->
                if (!hasRegistrationData(monitoringCustomer) && !hasDayToDay(monitoringCustomer)) {
                    StatusIndicator(
                        text = stringResource(R.string.ph_monitoring_customer_without_controls),
                        icon = R.drawable.ic_account,
                        imageSize = StatusIndicatorSize.MEDIUM
                    ) {
                        vmCustomer.requireToUser()
                    }
                } else {
                    // Landscape places the two sections side by side. Portrait, below, stacks
                    // them.
                    if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        Row(
                            modifier = Modifier.padding(dimensionResource(R.dimen.all_spacing)),
                            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.horz_spacing)),
                            verticalAlignment = Alignment.Top
                        ) {
                            // Each section shown gets weight 1. Two sections split the width
                            // evenly, and a lone section takes the full width.
                            if (hasRegistrationData(monitoringCustomer)) {
                                Column(
                                    modifier = Modifier.weight(1.0F),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    ScrollRegistrationDataContent(monitoringCustomer)
                                }
                            }
                            if (hasDayToDay(monitoringCustomer)) {
                                Column(
                                    modifier = Modifier.weight(1.0F),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    ScrollDayToDayContent(monitoringCustomer)
                                }
                            }
                        }
                    } else {
                        // Portrait uses the wrapping Flow for registration and a horizontal
                        // scroller for day-to-day.
                        Column(
                            modifier = Modifier.padding(dimensionResource(R.dimen.all_spacing)),
                            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.vert_spacing)),
                            horizontalAlignment = Alignment.Start
                        ) {
                            if (hasRegistrationData(monitoringCustomer)) {
                                // Weight 1 gives registration all the height left after the fixed
                                // 170dp day-to-day row. Flow then scrolls vertically inside that
                                // space.
                                Row(
                                    modifier = Modifier.weight(1.0F),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    FlowRegistrationDataContent(monitoringCustomer)
                                }
                            }
                            if (hasDayToDay(monitoringCustomer)) {
                                // A fixed height keeps the one-line day-to-day row from being
                                // squeezed by the weighted registration row above it.
                                Row(
                                    modifier = Modifier.height(170.dp),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    ScrollDayToDayContent(monitoringCustomer)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun FlowRegistrationDataContent(monitoringCustomer: MonitoringCustomer) {
        // Portrait variant: the buttons wrap into rows through Flow.
        ContentWithTitle(
            title = stringResource(R.string.ph_monitoring_registration_data),
            content = {
                Flow {
                    RegistrationDataContent(monitoringCustomer)
                }
            }
        )
    }

    @Composable
    private fun ScrollRegistrationDataContent(monitoringCustomer: MonitoringCustomer) {
        // Landscape variant: the buttons form a single horizontally scrolling line, and
        // fillMaxHeight stretches the content row.
        ContentWithTitle(
            modifier = Modifier.fillMaxHeight(),
            title = stringResource(R.string.ph_monitoring_registration_data),
            content = {
                HorizontalScroll {
                    RegistrationDataContent(monitoringCustomer)
                }
            }
        )
    }

    @Composable
    fun RegistrationDataContent(monitoringCustomer: MonitoringCustomer) {
        // One flag, registerUsersSectors, controls two buttons: users and sectors.
        if (monitoringCustomer.registerUsersSectors) {
            CardButton(
                icon = R.drawable.ic_account_multiple,
                text = R.string.wd_so_users
            ) {
                // Each navigation reads customerCode and customerName when the card is tapped, not
                // when it is composed.
                findNavController().safeNavigate(
                    UIMonitoringDirections.actionUIMonitoringToUICustomerUsers(
                        customerCode,
                        customerName,
                        false
                    )
                )
            }
            CardButton(
                icon = R.drawable.ic_apartment,
                text = R.string.wd_so_sectors
            ) {
                findNavController().safeNavigate(
                    UIMonitoringDirections.actionUIMonitoringToUICustomerSectors(
                        customerCode,
                        customerName
                    )
                )
            }
        }
        if (monitoringCustomer.registerProvidences) {
            CardButton(
                icon = R.drawable.ic_person_speak,
                text = R.string.wd_providences
            ) {
                findNavController().safeNavigate(
                    UIMonitoringDirections.actionUIMonitoringToUICustomerProvidences(
                        customerCode,
                        customerName
                    )
                )
            }
        }
        // The disarmed-periods button is placed before the keyword button, whatever order
        // hasRegistrationData checks them in.
        if (monitoringCustomer.changeDisarmingPeriod) {
            CardButton(
                icon = R.drawable.ic_safety_check,
                text = R.string.ph_customer_disarmed_periods
            ) {
                findNavController().safeNavigate(
                    UIMonitoringDirections.actionUIMonitoringToUICustomerDisarmedPeriods(
                        customerCode,
                        customerName
                    )
                )
            }
        }
        if (monitoringCustomer.changeKeyword) {
            CardButton(
                icon = R.drawable.ic_event_passkey,
                text = R.string.ph_monitoring_change_keyword
            ) {
                findNavController().safeNavigate(
                    UIMonitoringDirections.actionUIMonitoringToUICustomerKeywordViewer(
                        customerCode,
                        customerName
                    )
                )
            }
        }
    }

    @Composable
    private fun ScrollDayToDayContent(monitoringCustomer: MonitoringCustomer) {
        ContentWithTitle(
            modifier = Modifier.fillMaxHeight(),
            title = stringResource(R.string.ph_monitoring_day_to_day),
            content = {
                HorizontalScroll {
                    DayToDayContent(monitoringCustomer)
                }
            }
        )
    }

    @Composable
    fun DayToDayContent(monitoringCustomer: MonitoringCustomer) {
        if (monitoringCustomer.changeProvisioning) {
            CardButton(
                icon = R.drawable.ic_calendar_clock,
                iconSize = dimensionResource(R.dimen.card_button_size_icon),
                text = R.string.ph_monitoring_change_provisioning,
                textStyle = MaterialTheme.typography.bodySmall
            ) {
                // Provisioning also gets the raw code and partition, plus companyCode converted
                // with toInt. Each falls back to an empty string or 0 when there is no selection
                // or no companyCode.
                findNavController().safeNavigate(
                    UIMonitoringDirections.actionUIMonitoringToUIProvisioningViewer(
                        customerCode,
                        customerName,
                        viewModel.selectedCustomer.value?.code ?: "",
                        viewModel.selectedCustomer.value?.partition ?: "",
                        viewModel.selectedCustomer.value?.companyCode?.toInt() ?: 0
                    )
                )
            }
        }
    }

    @Composable
    private fun Flow(
        content: @Composable () -> Unit
    ) {
        // Scrolls vertically across the full width and centers the wrapped block horizontally.
        // This lets more buttons than fit on screen still be reached.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // Holds at most five buttons per row. For example, seven buttons fill one row of five
            // and a second row of two. Rows also break earlier when the width runs out.
            FlowRow(
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 20.dp), // Outer spacing of the items
                horizontalArrangement = Arrangement.spacedBy(20.dp), // Arrange the items horizontally with a margin between them
                verticalArrangement = Arrangement.spacedBy(20.dp), // Arrange the items vertically with a margin between them
                maxItemsInEachRow = 5
            ) {
                content()
            }
        }
    }

    @Composable
    private fun ContentWithTitle(
        modifier: Modifier = Modifier,
        title: String,
        content: @Composable () -> Unit
    ) {
        // Stacks the title, a divider and the content, with minor vertical spacing between them.
        Column(
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.minor_vert_spacing)),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.titleLarge
                )
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                HorizontalDivider(
                    thickness = dimensionResource(R.dimen.horizontal_divider_thickness),
                    color = colorResource(R.color.primaryColor)
                )
            }
            // The caller's modifier is applied only to this row. So fillMaxHeight from the scroll
            // variants stretches the content, not the title or the divider.
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                content()
            }
        }
    }

    /**
     * Answers the base class's isVMShared query with true, alongside getVMClass naming
     * VMMonitoring.
     */
    override fun isVMShared(): Boolean = true
}
