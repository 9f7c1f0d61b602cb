/*
 * Shows a dialog with the details of one opened alarm-panel pendency and lets the operator send
 * power and arm/disarm commands for it. The Compose UI lives in a ComposeView that onCreateView
 * creates and onConfigure fills, while onConfigureViewModels sets up the LiveData observers. The
 * pendency comes from the activity-scoped VMPendencyViewer, and the code of its first client
 * triggers VMPendencyAlarm.load. The alarm, user and sector LiveData from that load then drive
 * MainScreen and its sections. Command buttons call the alarm view model, and its operation stream
 * turns failures into error state or alerts; a missing user logs off through the activity-scoped
 * VMLogin.
 */
package com.dorreto.monimobile.view.pendencies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.pendencies.OpenedPanelPendency
import com.dorreto.monimobile.model.pendencies.PendencyQueryClientAlarmInformation
import com.dorreto.monimobile.model.pendencies.PendencyQueryClientUsersItem
import com.dorreto.monimobile.model.pendencies.PendencyQueryClientZonesItem
import com.dorreto.monimobile.ui.composable.CommandActionsList
import com.dorreto.monimobile.ui.composable.CommandStatus
import com.dorreto.monimobile.ui.composable.CommandVerticalScaffold
import com.dorreto.monimobile.ui.composable.DefaultTheme
import com.dorreto.monimobile.ui.composable.ExpandableText
import com.dorreto.monimobile.ui.composable.FieldViewer
import com.dorreto.monimobile.ui.composable.InfoLine
import com.dorreto.monimobile.ui.composable.SectionTitle
import com.dorreto.monimobile.ui.composable.ToolTipsInfo
import com.dorreto.monimobile.ui.composable.TopBar
import com.dorreto.monimobile.ui.composable.storeAction
import com.dorreto.monimobile.ui.composable.storeToolTip
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.PhoneNumberUtils
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import com.dorreto.monimobile.viewmodel.login.VMLogin
import com.dorreto.monimobile.viewmodel.pendencies.VMPendencyAlarm
import com.dorreto.monimobile.viewmodel.pendencies.VMPendencyViewer

class UIPendencyAlarm : UICustomDialogBase() {


    /**
     * Overridden with null, so this dialog supplies no animation resource of its own.
     */
    override var dialogAnimation: Int? = null

    /**
     * Scoped to this fragment, so the loaded alarm data and command state belong to this dialog
     * alone, unlike the two activity-scoped models below.
     */
    private val viewModel: VMPendencyAlarm by lazy {
        ViewModelProvider(this)[VMPendencyAlarm::class.java]
    }

    /**
     * Activity-scoped, so logoff acts on the login state shared with the rest of the activity, not
     * on a copy private to this dialog.
     */
    private val vmLogin: VMLogin by lazy {
        ViewModelProvider(requireActivity())[VMLogin::class.java]
    }

    /**
     * Shared with the screen that opened the dialog through the activity scope; its pendency
     * LiveData is the only source of the pendency shown here.
     */
    private val vmPendencyViewer: VMPendencyViewer by lazy {
        ViewModelProvider(requireActivity())[VMPendencyViewer::class.java]
    }

    /**
     * Holds a reference only between onCreateView and onDestroyView; onConfigure uses a safe call
     * on it, so no content is set when it is null.
     */
    private var _composeView: ComposeView? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A bare ComposeView is the whole layout; its content is set later in onConfigure, not
        // here.
        _composeView = ComposeView(requireContext())
        return _composeView!!
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and are
     * added again for each new view.
     */
    override fun onConfigureViewModels() {
        super.onConfigureViewModels()

        // Each emitted operation is dispatched by type; operations not listed reach the empty else
        // branch and are ignored.
        viewModel.operation.observe(viewLifecycleOwner) {

            when (it) {

                is VMBackendOperation.BackendCommandOperation.UserNotFound -> {
                    // A user-not-found reply ends the session: however the alert is closed, its
                    // dismiss listener logs off and then closes this dialog.
                    AlertDialog.Builder(requireContext())
                        .setTitle(R.string.ph_error_usernotfound_title)
                        .setMessage(R.string.ph_error_usernotfound_body)
                        .setNeutralButton(R.string.gotit) { _, _ -> }
                        .setOnDismissListener {
                            // dismiss is chained through also, so it runs only after logoff has
                            // returned.
                            vmLogin.logoff().also { _ ->
                                dismiss()
                            }
                        }
                        .show()
                }


                is VMBackendOperation.BackendCommandOperation.VersionOutdated -> {
                    // Unlike the user-not-found case, this alert only informs: it keeps the dialog
                    // open and logs nothing off.
                    AlertDialog.Builder(requireContext())
                        .setTitle(R.string.ph_error_version_outdated_title)
                        .setMessage(R.string.ph_error_version_outdated_body)
                        .setNeutralButton(R.string.gotit) { _, _ -> }
                        .show()
                }

                is VMPendencyAlarm.VMPendencyAlarmOperations.Error.FailCommand ->
                    viewModel.setError(it.message)

                is VMPendencyAlarm.VMPendencyAlarmOperations.Error.FailApp ->
                    viewModel.setError(it.message)


                else -> {
                }
            }
        }


        // Every new pendency value reloads the alarm data by its first client's code; a null
        // pendency, an empty client list or a null code skips the load, and whatever was loaded
        // before stays in place.
        vmPendencyViewer.pendency.observe(viewLifecycleOwner) { pendency ->
            pendency?.clientData?.firstOrNull()?.code?.let { code ->
                viewModel.load(code)
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so no reference to the destroyed view outlives it.
        _composeView = null
        super.onDestroyView()
    }

    override fun onConfigure() {
        super.onConfigure()
        // DefaultTheme wraps MainScreen so that the MaterialTheme colors and typography read
        // throughout resolve to the app theme.
        _composeView?.setContent { DefaultTheme { MainScreen() } }
    }

    /**
     * Collects the LiveData values as Compose state at the top, so any emission recomposes this
     * screen. Status and Central receive plain values, while Users and Sectors read their own
     * LiveData.
     */
    @Composable
    internal fun MainScreen() {

        val pendency by vmPendencyViewer.pendency.observeAsState()
        // Saved across recreation. Tapping the connectivity icon toggles it; when true, it tints
        // the icon with the error color and adds the cloud-status tooltip.
        var passwordVisible by rememberSaveable { mutableStateOf(false) }
        val alarmInfo by viewModel.alarmInfo.observeAsState()
        val infoLoaded by viewModel.infoLoaded.observeAsState()
        val executing by viewModel.executing.observeAsState()
        // isLoading is a function on the viewer model, not a property. Its LiveData gates both the
        // body and the scaffold's ready flag.
        val isLoading by vmPendencyViewer.isLoading.observeAsState()
        val showConnectionLostStatus by viewModel.showConnectionLostStatus.observeAsState()
        val showErrorStatus by viewModel.showErrorStatus.observeAsState()
        // Set from the scaffold's error click, shown by CommandStatus and cleared through its
        // callback; rememberSaveable keeps it across configuration changes.
        var errorMessage by rememberSaveable { mutableStateOf<String?>(null) }


        // True only when the latest value of this dialog's operation stream is a
        // VMPendencyAlarmOperations.Error; any other value, including null before the first
        // emission, gives false.
        val isErrorState = viewModel.operation.observeAsState().value.run {
            this is VMPendencyAlarm.VMPendencyAlarmOperations.Error
        }

        // The scaffold's infoLoaded is null until infoLoaded first emits. After that it is true
        // only when executing and isLoading are both exactly false, and infoLoaded's own value is
        // not consulted. For example, infoLoaded=false, executing=false and isLoading=false pass
        // true.
        TopBar(
            titleRes = R.string.ph_pendencies_central_details_title,
            onBackButtonClick = { dismiss() },
            actions = {
                Image(
                    modifier = Modifier
                        .fillMaxHeight()
                        .clickable { passwordVisible = !passwordVisible },
                    painter = painterResource(id = R.drawable.ic_connectivity),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(
                        if (passwordVisible) MaterialTheme.colorScheme.error
                        else MaterialTheme.colorScheme.secondary,
                        BlendMode.SrcIn
                    )
                )
            },
            content = {
                CommandVerticalScaffold(
                    toolTipsInfo = ToolTipsInfo().apply {
                        // A new ToolTipsInfo is built on each recomposition. Tooltips are added in
                        // order: connection lost, send failed, then cloud status. Each appears
                        // only when its flag is exactly true, so null counts as off.
                        if (showConnectionLostStatus == true)
                            storeToolTip(
                                this,
                                R.string.ph_pendencies_connection_status,
                                R.string.ph_pendencies_connect_failed
                            )
                        if (showErrorStatus == true)
                            storeToolTip(
                                this,
                                R.string.ph_pendencies_send_failed,
                                R.string.ph_pendencies_send_failed_cloud_unsigned
                            )
                        // cloudState true maps to the unsigned text; both false and null map to
                        // the signed text.
                        if (passwordVisible) {
                            storeToolTip(
                                this,
                                R.string.ph_cloud_status,
                                if (pendency?.cloudState == true) R.string.ph_cloud_status_unsigned
                                else R.string.ph_cloud_status_signed
                            )
                        }
                    },
                    commandError = isErrorState,
                    infoLoaded = infoLoaded?.run { executing == false && isLoading == false },
                    onCommandErrorClick = { errorMessage = it },
                    commandButtons = {
                        mutableListOf<CommandActionsList>().apply {
                            // The four actions keep a fixed order: power on, power off, arm,
                            // disarm. The two alarm actions share executeAlarmCommand, where true
                            // arms and false disarms.
                            storeAction(
                                this, R.drawable.ic_power_on,
                                R.string.ph_pendencies_power_on
                            ) { viewModel.energyOn() }
                            storeAction(
                                this, R.drawable.ic_power_off,
                                R.string.ph_pendencies_power_off
                            ) { viewModel.energyOff() }
                            storeAction(
                                this, R.drawable.ic_alarm_on,
                                R.string.ph_pendencies_alarm_on
                            ) { viewModel.executeAlarmCommand(true) }
                            storeAction(
                                this, R.drawable.ic_alarm_off,
                                R.string.ph_pendencies_alarm_off
                            ) { viewModel.executeAlarmCommand(false) }
                        }
                    },
                    content = { contents ->
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(
                                    top = contents.calculateTopPadding() + dimensionResource(R.dimen.form_elements_vertical_spacing),
                                    bottom = contents.calculateBottomPadding() + dimensionResource(R.dimen.form_elements_vertical_spacing),
                                    start = dimensionResource(R.dimen.form_elements_horizontal_spacing),
                                    end = dimensionResource(R.dimen.form_elements_horizontal_spacing)
                                ),
                            verticalArrangement = Arrangement.spacedBy(
                                dimensionResource(R.dimen.form_elements_vertical_spacing)
                            ),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Sections render only when info is loaded and the viewer is not
                            // loading. executing does not hide them, so the data stays visible
                            // while a command runs.
                            if (infoLoaded == true && isLoading == false) {
                                CommandStatus(errorMessage) { errorMessage = null }
                                // Status and Central take their data as arguments, while Users and
                                // Sectors observe view model LiveData themselves.
                                Status(pendency, alarmInfo)
                                Users()
                                Sectors()
                                Central(alarmInfo)
                            }
                        }
                    }
                )
            }
        )
    }

    /**
     * Each description line appears only when its helper returns non-null, so the section may show
     * just its title.
     */
    @Composable
    internal fun Status(
        pendency: OpenedPanelPendency?,
        alarmInfo: PendencyQueryClientAlarmInformation?
    ) {

        Column(
            verticalArrangement = Arrangement.spacedBy(
                dimensionResource(R.dimen.minor_vert_spacing)
            ),
            horizontalAlignment = Alignment.Start
        ) {

            SectionTitle(R.string.wd_pendencies_status_title)

            lastArmDisarmDescription(pendency, alarmInfo)?.let { description ->
                FieldViewer(
                    text = description
                )
            }
            lastTriggerDescription(pendency)?.let { description ->
                FieldViewer(
                    text = description
                )
            }
        }
    }

    /**
     * A null result or an empty list renders nothing, not even the section title. Only the first
     * user in list order is flagged as first, so only later ones draw a divider above.
     */
    @Composable
    internal fun Users() {
        val users by viewModel.usersInfo.observeAsState()
        users?.queryResult?.let { users ->
            if (users.isNotEmpty()) {
                SectionTitle(R.string.wd_pendencies_users)
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    users.forEachIndexed { idx, user ->
                        User(user, idx == 0)
                    }
                }
            }
        }
    }

    /**
     * Users lacking a number or name are skipped entirely. isFirst comes from list position, so if
     * the first user is skipped, the next drawn user still draws its divider.
     */
    @Composable
    private fun User(user: PendencyQueryClientUsersItem, isFirst: Boolean = false) {
        user.run {
            if (number != null && name != null) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(
                        dimensionResource(R.dimen.minor_vert_spacing)
                    ),
                    horizontalAlignment = Alignment.Start,
                ) {
                    if (isFirst.not()) {
                        HorizontalDivider(
                            modifier = Modifier.padding(
                                vertical = dimensionResource(R.dimen.minor_vert_spacing)
                            )
                        )
                    }
                    // Header joins number and name, e.g. number 12 gives "12 - " followed by the
                    // name.
                    SubTitleItem(title = "$number - $name")
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Keyword and backup password share the row with equal weights. A null
                        // shows as empty text, and maxLines is unbounded so long values wrap
                        // instead of being cut.
                        InfoLine(
                            R.drawable.ic_key, keyword ?: "", Modifier.weight(0.5f),
                            R.color.secondaryColor, maxLines = Int.MAX_VALUE
                        )
                        InfoLine(
                            R.drawable.ic_passkey, backupPassword ?: "", Modifier.weight(0.5f),
                            R.color.secondaryColor, maxLines = Int.MAX_VALUE
                        )
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Both phone cells take equal weight. A cell whose formatted text is blank
                        // draws nothing, so the other cell takes the row's remaining space.
                        ContactPhone(modifier = Modifier.weight(0.5f), user)
                        ContactCellPhone(modifier = Modifier.weight(0.5f), user)
                    }
                }
            }
        }
    }

    /**
     * Unlike Users, the title sits inside the spaced column, so the minor spacing also separates
     * it from the first sector.
     */
    @Composable
    internal fun Sectors() {
        val sectors by viewModel.sectorsInfo.observeAsState()
        sectors?.queryResult?.let { sectors ->
            if (sectors.isNotEmpty()) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(
                        dimensionResource(R.dimen.minor_vert_spacing)
                    ),
                    horizontalAlignment = Alignment.Start,
                ) {
                    SectionTitle(R.string.wd_pendencies_sectors)
                    sectors.forEachIndexed { idx, sector -> Sector(sector, idx == 0) }
                }
            }
        }
    }

    /**
     * Always drawn once the body shows, even with null alarmInfo; the description and the manual
     * then show as empty text.
     */
    @Composable
    internal fun Central(alarmInfo: PendencyQueryClientAlarmInformation?) {
        Column(
            verticalArrangement = Arrangement.spacedBy(
                dimensionResource(R.dimen.minor_vert_spacing)
            ),
            horizontalAlignment = Alignment.Start,
        ) {
            SectionTitle(R.string.wd_pendencies_central)
            FieldViewer(
                title = stringResource(id = R.string.wd_description),
                text = alarmInfo?.centralsDescription ?: ""
            )
            SectionTitle(R.string.wd_pendencies_manual)
            ExpandableText(alarmInfo?.centralsManual ?: "")
        }
    }

    /**
     * One line with an ellipsis, so long names or descriptions never take more than one row.
     */
    @Composable
    private fun SubTitleItem(title: String) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleSmall
        )
    }

    /**
     * Builds the landline text from area code, number, extension and radio id, with localized
     * labels; a blank result hides the line. Tapping dials only when phoneNumber is present, so a
     * user with only a radio id shows the text but the tap does nothing.
     */
    @Composable
    private fun ContactPhone(modifier: Modifier = Modifier, user: PendencyQueryClientUsersItem) {
        PhoneNumberUtils.formatPhoneComplete(
            areaCode = user.areaCode,
            number = user.phoneNumber,
            phoneExtensionLabel = stringResource(R.string.wd_phone_branch_line),
            phoneExtension = user.phoneExtension,
            radioLabel = stringResource(R.string.wd_phone_radio),
            radio = user.idRadio,
        ).takeIf { it.isNotBlank() }?.let {
            InfoLine(R.drawable.ic_phone, it, modifier, null, R.color.secondaryColor) {
                user.phoneNumber?.let { phoneNumber ->
                    PhoneNumberUtils.call(
                        this@UIPendencyAlarm,
                        user.areaCode,
                        phoneNumber
                    )
                }
            }
        }
    }

    /**
     * Works like ContactPhone, but for the mobile number. The extension and radio arguments are
     * passed as null, so only the area code and cell number feed the text and the dial.
     */
    @Composable
    private fun ContactCellPhone(modifier: Modifier = Modifier, user: PendencyQueryClientUsersItem) {
        PhoneNumberUtils.formatPhoneComplete(
            areaCode = user.areaCodeCellPhone,
            number = user.cellPhone,
            null, null,
            null, null
        ).takeIf { it.isNotBlank() }?.let {
            InfoLine(R.drawable.ic_cell, it, modifier, null, R.color.secondaryColor) {
                user.cellPhone?.let { phoneNumber ->
                    PhoneNumberUtils.call(
                        this@UIPendencyAlarm,
                        user.areaCodeCellPhone,
                        phoneNumber
                    )
                }
            }
        }
    }

    /**
     * Skipped when the sector number or description is null. The equipment line appears only for
     * non-blank text and is held to one line.
     */
    @Composable
    private fun Sector(sectorItem: PendencyQueryClientZonesItem, isFirst: Boolean = false) {
        sectorItem.run {
            if (sector != null && description != null) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    if (isFirst.not()) {
                        HorizontalDivider(
                            modifier = Modifier.padding(
                                vertical = dimensionResource(R.dimen.minor_vert_spacing)
                            )
                        )
                    }
                    SubTitleItem(title = "$sector - $description")
                    // Blank or null equipment descriptions are filtered out here, so no empty info
                    // line with an icon is drawn.
                    equipmentDescription?.takeIf { it.isNotBlank() }?.let {
                        InfoLine(
                            R.drawable.ic_wifi, it, Modifier, R.color.secondaryColor,
                            maxLines = 1
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds the arm/disarm status line from the pendency's first client and the alarm info. It
     * returns null when the last open/close time or the armed flag is missing, which hides the
     * line. One of four strings is picked by armed state and by whether a user name survives the
     * check below. Example: alarmOn=true, openCloseActivated=true, alarmsOff=true,
     * alarmsOffOn=true and name "U1" give the armed-at-by text with the date and U1. With
     * alarmsOffOn=false, the name is dropped and the plain armed-at text is used.
     */
    private fun lastArmDisarmDescription(
        pendency: OpenedPanelPendency?,
        alarmInfo: PendencyQueryClientAlarmInformation?
    ): String? {

        val customer = pendency?.clientData?.firstOrNull()
        val centralArmedState = customer?.lastOpenClose
        val centralIsArmed = customer?.alarmOn
        val alarmWasSwitchedOff = alarmInfo?.alarmsOff
        val alarmSwitchedOffStatus = alarmInfo?.alarmsOffOn
        var alarmSwitchedOffUserName = alarmInfo?.alarmsOffUserName

        if (centralArmedState != null && centralIsArmed != null) {
            // The name is kept only when open/close or armed controls are enabled, the switch-off
            // record is flagged, its state equals the current armed flag and a name exists. So a
            // record for the opposite state never names a user.
            if (
                (customer.openCloseActivated == true || customer.armedControls == true)
                && alarmWasSwitchedOff == true
                && alarmSwitchedOffStatus == centralIsArmed
                && alarmSwitchedOffUserName != null
            ) {
                //Ok, we have the information to show in the last arm command
            } else {
                // Blanking the name, rather than leaving it, steers the choice below to the
                // variants without a user.
                alarmSwitchedOffUserName = ""
            }

            // Formats the time as day/month/year and 24-hour clock, the same pattern
            // lastTriggerDescription uses.
            val formattedDate = DateTimeUtils.fromDate(centralArmedState, "dd/MM/yyyy, HH:mm")
            val armedBy = alarmSwitchedOffUserName.orEmpty()

            return if (centralIsArmed) {
                // isNotBlank also treats a name made only of spaces as absent, so it falls back to
                // the text without a user.
                if (armedBy.isNotBlank()) {
                    getString(R.string.ph_pendencies_alarm_armed_at_by, formattedDate, armedBy)
                } else {
                    getString(R.string.ph_pendencies_alarm_armed_at, formattedDate)
                }
            } else {
                if (armedBy.isNotBlank()) {
                    getString(R.string.ph_pendencies_alarm_disarmed_at_by, formattedDate, armedBy)
                } else {
                    getString(R.string.ph_pendencies_alarm_disarmed_at, formattedDate)
                }
            }
        }
        return null
    }

    /**
     * Returns the last-trigger line for the pendency's first client, formatted like the arm/disarm
     * time. It returns null when there is no trigger time, which hides the line in Status.
     */
    private fun lastTriggerDescription(pendency: OpenedPanelPendency?): String? {

        val customer = pendency?.clientData?.firstOrNull()
        val lastTrigger = customer?.lastAlarmTrigger

        if (lastTrigger != null) {
            val formattedDate = DateTimeUtils.fromDate(lastTrigger, "dd/MM/yyyy, HH:mm")
            return getString(R.string.ph_pendencies_last_trigger_at, formattedDate)
        }
        return null
    }
}
