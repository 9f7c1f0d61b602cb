/*
 * Shows one customer's details from the open pendency in a full-screen dialog rendered with
 * Compose. The customer record comes from the activity-scoped VMPendencyViewer, which this dialog
 * shares with its host, while its phone numbers are fetched by a dialog-scoped VMPendencyCustomer.
 * When the shared pendency changes, the code of its first customer starts the phone query, and the
 * dialog's own operation stream drives the contact section and session alerts; the error text is
 * the viewer's.
 * onCreateView must store the ComposeView before onConfigure can attach the composable tree to it.
 */
package com.dorreto.monimobile.view.pendencies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material.icons.outlined.Shield
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.pendencies.Customer
import com.dorreto.monimobile.model.pendencies.OpenedPanelPendency
import com.dorreto.monimobile.model.pendencies.PendencyQueryClientTelephoneNumbers
import com.dorreto.monimobile.model.pendencies.PendencyQueryClientTelephoneNumbersItem
import com.dorreto.monimobile.ui.composable.CircularProgressIndicatorDefaultBox
import com.dorreto.monimobile.ui.composable.DefaultTheme
import com.dorreto.monimobile.ui.composable.FieldViewer
import com.dorreto.monimobile.ui.composable.SectionTitle
import com.dorreto.monimobile.ui.composable.StatusIndicator
import com.dorreto.monimobile.ui.composable.StatusIndicatorSize
import com.dorreto.monimobile.ui.composable.TopBar
import com.dorreto.monimobile.utils.MapsUtils
import com.dorreto.monimobile.utils.PhoneNumberUtils
import com.dorreto.monimobile.utils.StringUtils
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import com.dorreto.monimobile.viewmodel.login.VMLogin
import com.dorreto.monimobile.viewmodel.pendencies.VMPendencyCustomer
import com.dorreto.monimobile.viewmodel.pendencies.VMPendencyViewer

class UIPendencyCustomer : UICustomDialogBase() {

    /**
     * Scoped to this dialog, so the phone query state is dropped with it; the two models below are
     * scoped to the activity and shared with other screens.
     */
    val viewModel by lazy { ViewModelProvider(this).get(VMPendencyCustomer::class.java) }
    private val vmLogin by lazy({ ViewModelProvider(requireActivity()).get(VMLogin::class.java) })
    val vmPendencyViewer by lazy { ViewModelProvider(requireActivity()).get(VMPendencyViewer::class.java) }

    /**
     * Kept only between onCreateView and onDestroyView; the nullable type lets onConfigure skip
     * setContent when no view exists.
     */
    private var _composeView: ComposeView? = null
    /**
     * Never assigned here, so getDialogAnimation returns null unless another assignment exists
     * elsewhere in the class.
     */
    private var dialogAnimationValue: Int? = null
    override val dialogAnimation get() = dialogAnimationValue

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(context = requireContext())
        _composeView = composeView
        return composeView
    }

    override fun onDestroyView() {
        // Clearing the reference keeps the dialog from holding a destroyed view until it is
        // recreated.
        _composeView = null
        super.onDestroyView()
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // Observed with the view lifecycle owner so that alerts are not shown after the view is
        // gone.
        viewModel.operation.observe(viewLifecycleOwner) { operation ->
            when (operation) {
                is VMBackendOperation.BackendCommandOperation.UserNotFound -> {
                    // Any way of closing this alert, button or otherwise, runs the dismiss
                    // listener, so a missing user always ends in logoff and this dialog closing.
                    AlertDialog.Builder(requireContext())
                        .setTitle(R.string.ph_error_usernotfound_title)
                        .setMessage(R.string.ph_error_usernotfound_body)
                        .setNeutralButton(R.string.gotit) { _, _ ->
                        }
                        .setOnDismissListener {
                            vmLogin.logoff()
                            dismiss()
                        }
                        .show()
                }

                is VMBackendOperation.BackendCommandOperation.VersionOutdated -> {
                    // Informational only: unlike the user-not-found case, the session and this
                    // dialog stay open.
                    AlertDialog.Builder(requireContext())
                        .setTitle(R.string.ph_error_version_outdated_title)
                        .setMessage(R.string.ph_error_version_outdated_body)
                        .setNeutralButton(R.string.gotit) { _, _ -> }
                        .show()
                }

                is VMPendencyCustomer.VMPendencyCustomerOperations.Error.FailCommand -> {
                    // The message is stored in this dialog's errorMessage; Content's error text
                    // shows vmPendencyViewer's message, as its error state is the viewer's.
                    viewModel.setError(operation.message)
                }

                is VMPendencyCustomer.VMPendencyCustomerOperations.Error.FailApp -> {
                    viewModel.setError(operation.message)
                }

                else -> {}
            }
        }

        // Every new pendency value reloads the phones; a null pendency, an empty clientData list
        // or a null code loads nothing.
        vmPendencyViewer.pendency.observe(viewLifecycleOwner) {
            it?.clientData?.firstOrNull()?.code?.let { code ->
                viewModel.load(code)
            }

        }
    }

    override fun onConfigure() {
        super.onConfigure()
        // Safe call: if onCreateView has not stored a view, no content is set.
        _composeView?.setContent {
            DefaultTheme {
                Content()
            }
        }


    }

    @Composable
    fun Content() {
        // Starts as an empty string, so the error branch can render before any message arrives.
        val errorMessage by vmPendencyViewer.errorMessage.observeAsState("")
        val pendency by vmPendencyViewer.pendency.observeAsState()
        var showKeywordBanner by rememberSaveable { mutableStateOf(false) }
        // Loading and error state are both read from the shared viewer, so this screen mirrors the
        // state of the pendency load rather than the phone query.
        val isLoading = vmPendencyViewer.isLoading.observeAsState(false).value
        // Any Error subtype counts as an error; a null or other operation does not.
        val isError = vmPendencyViewer.operation.observeAsState().value.let { operation ->
            when (operation) {
                is VMPendencyViewer.VMPendencyViewerOperations.Error -> true
                else -> false
            }
        }
        // The top bar back action closes this dialog directly.
        TopBar(
            titleRes = R.string.ph_customer_details,
            onBackButtonClick = ::dismiss,
            actions = {
                ActionKeywordBanner(
                    pendency = pendency,
                    onClick = { showKeywordBanner = !showKeywordBanner }
                )
            },
            content = {
                val customer = pendency?.clientData?.firstOrNull()
                when {
                    // Branches are checked in order, so loading hides an error, and an error hides
                    // customer data; when none matches, the area under the top bar stays empty.
                    isLoading -> CircularProgressIndicatorDefaultBox(
                        Modifier.padding(dimensionResource(R.dimen.medium_all_spacing))
                    )

                    isError -> Text(
                        text = errorMessage.orEmpty(),
                        modifier = Modifier.padding(dimensionResource(R.dimen.medium_all_spacing)),
                        color = MaterialTheme.colorScheme.error
                    )

                    // Only the first entry of clientData is displayed, matching the code used for
                    // the phone query.
                    customer != null -> Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .verticalScroll(rememberScrollState())
                            .padding(dimensionResource(R.dimen.medium_all_spacing)),
                        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.vert_spacing))
                    ) {
                        MainInfo(customer = customer)
                        LocationInfo(customer = customer)
                        ContactsSection()
                    }
                }
            }
        )

    }

    /**
     * Shield action in the top bar; it has no state of its own and reports taps through onClick.
     */
    @Composable
    private fun ActionKeywordBanner(
        pendency: OpenedPanelPendency?,
        onClick: () -> Unit
    ) {
        // A tap with no pendency or no customer does nothing at all.
        IconButton(
            onClick = {

                pendency?.clientData?.firstOrNull()?.let { customer ->
                    if (!customer.keyword.isNullOrBlank() || !customer.panicCase.isNullOrBlank()) {
                        onClick()
                    } else {
                        // Both values null or blank: a long toast replaces the toggle.
                        Toast.makeText(
                            context,
                            R.string.ph_pendencies_keyword_and_backup_password_is_blank,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

            }
        ) {
            Icon(
                imageVector = Icons.Outlined.Shield,
                contentDescription = "shield",
            )
        }
    }

    /**
     * Renders MainInfo inside TopBar for a fixed sample customer, without any view model.
     */
    @Composable
    private fun MainAndLocationInfoPreview() {
        val customer = Customer(
            secondCode = "1010",
            name = "Name",
            type = 1,
            address = "Address",
            number = "55",
            neighborhood = "Neighborhood",
            keyword = "Keyword",
            panicCase = "Backup password",
            cityDescription = "City",
            cityUF = "UF",
            regionDescription = "Region"
        )
        DefaultTheme {
            TopBar(R.string.ph_customer_details) {
                MainInfo(customer = customer)
            }
        }
    }

    /**
     * Identity and secret fields; null strings are shown as empty values rather than hidden.
     */
    @Composable
    fun MainInfo(
        customer: Customer
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(space = dimensionResource(R.dimen.vert_spacing)),
            horizontalAlignment = Alignment.Start
        ) {
            FieldViewer(
                titleId = R.string.wd_customer_code,
                text = customer.secondCode.orEmpty()
            )
            FieldViewer(
                titleId = R.string.wd_customer_fantasy_name,
                text = customer.name.orEmpty()
            )
            // A null type falls back to index 0 of the customer_types array; a type of 1 selects
            // its second entry.
            FieldViewer(
                titleId = R.string.wd_customer_type,
                text = stringArrayResource(R.array.customer_types)[customer.type ?: 0]
            )
            FieldViewer(
                titleId = R.string.wd_keyword,
                text = customer.keyword.orEmpty()
            )

            FieldViewer(
                titleId = R.string.wd_backup_password,
                text = customer.panicCase.orEmpty()
            )
        }
    }

    /**
     * Section header with an optional map action above the address fields.
     */
    @Composable
    fun LocationInfo(
        customer: Customer
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                SectionTitle(titleRes = R.string.wd_customer_localization)
                LocationIcon(customer = customer)
            }
            LocationInfoContent(customer = customer)
        }
    }

    /**
     * Adds a map button only when the customer has usable coordinates.
     */
    @Composable
    private fun LocationIcon(customer: Customer) {
        // A null coordinate becomes 0.0, so missing data and an exact zero are treated the same
        // and both hide the icon.
        val latitude = customer.latitude ?: 0.0
        val longitude = customer.longitude ?: 0.0
        // For example latitude 10.5 and longitude 20.25 pass and give coordinates "10.5,20.25"; a
        // latitude of null or 0.0 renders nothing.
        if (latitude != 0.0 && longitude != 0.0) {
            // The raw properties are safe to interpolate here because passing the check means
            // neither is null.
            val coordinates = "${customer.latitude},${customer.longitude}"
            val locationName = customer.let {
                // Null code, partition and name are passed as empty strings.
                StringUtils.formatCustomer(
                    it.secondCode ?: "",
                    it.partition ?: "",
                    it.name ?: ""
                )
            }
            // The map title is the customer label string, a colon and the formatted customer name.
            IconButton(onClick = {
                MapsUtils.openMapView(this, coordinates,
                    getString(R.string.customer) + ": " + locationName
                )}) {
                Icon(
                    imageVector = Icons.Default.MyLocation,
                    contentDescription = "location"
                )
            }
        }
    }

    /**
     * Address block; every field is always shown, with empty text for null values.
     */
    @Composable
    private fun LocationInfoContent(customer: Customer) {
        Column(
            verticalArrangement = Arrangement.spacedBy(space = dimensionResource(R.dimen.vert_spacing)),
            horizontalAlignment = Alignment.Start
        ) {
            FieldViewer(
                titleId = R.string.wd_customer_address,
                text = customer.address.orEmpty()
            )
            FieldViewer(
                titleId = R.string.wd_customer_address_number,
                text = customer.number.orEmpty()
            )
            // postalCode is not a string, so it is converted first; null gives an empty value.
            FieldViewer(
                titleId = R.string.wd_customer_postal_code,
                text = customer.postalCode?.toString().orEmpty()
            )
            FieldViewer(
                titleId = R.string.wd_customer_neighborhood,
                text = customer.neighborhood.orEmpty()
            )
            FieldViewer(
                titleId = R.string.wd_customer_city,
                text = StringUtils.formatCityFederativeUnit(
                    customer.cityDescription.orEmpty(),
                    customer.cityUF.orEmpty()
                )
            )
            FieldViewer(
                titleId = R.string.wd_customer_city_region,
                text = customer.regionDescription.orEmpty(),
            )
        }
    }

    /**
     * Phone area of the screen, driven entirely by the dialog's own VMPendencyCustomer rather than
     * the shared viewer.
     */
    @Composable
    fun ContactsSection() {
        val phoneNumbers = viewModel.phoneNumbers.observeAsState().value
        val isLoading by viewModel.executing.observeAsState(false)
        val operationCommand by viewModel.operation.observeAsState()

        SectionTitle(R.string.wd_customer_contacts)
        // The executing flag takes precedence over whatever operation was last emitted.
        if (isLoading) {
            CircularProgressIndicatorDefaultBox(
                Modifier.padding(dimensionResource(id = R.dimen.medium_all_spacing))
            )
        } else {
            // Before any load runs the operation is null and falls to the else branch, showing the
            // load error indicator.
            when (operationCommand) {
                is VMPendencyCustomer.VMPendencyCustomerOperations.Done -> {
                    val items = phoneNumbers?.queryResult
                    // A Done result with a null response or an empty queryResult shows the empty
                    // phones indicator instead of an empty list.
                    if (phoneNumbers != null && !items.isNullOrEmpty()) {
                        ContactsInfo(phoneNumbers)
                    } else {
                        PendencyCustomerStatusIndicator(
                            messageRes = R.string.ph_pendencies_empty_phones,
                            leadingIcon = R.drawable.ic_exclamation,
                            onClick = { viewModel.reload() }
                        )
                    }
                }

                is VMPendencyCustomer.VMPendencyCustomerOperations.Error.FailCommunication,
                is VMPendencyCustomer.VMPendencyCustomerOperations.Error.FailConnect -> {
                    PendencyCustomerStatusIndicator(
                        messageRes = R.string.ph_error_connection_lost,
                        leadingIcon = R.drawable.ic_cloud_off,
                        onClick = { viewModel.reload() }
                    )
                }

                else -> {
                    PendencyCustomerStatusIndicator(
                        messageRes = R.string.ph_pendencies_error_load_phones,
                        leadingIcon = R.drawable.ic_warning,
                        onClick = { viewModel.reload() }
                    )
                }
            }
        }

    }

    /**
     * Lists every returned number in order, one button each, under a small heading.
     */
    @Composable
    private fun ContactsInfo(numbers: PendencyQueryClientTelephoneNumbers) {
        Column(
            verticalArrangement = Arrangement.spacedBy(space = dimensionResource(R.dimen.minor_vert_spacing)),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.wd_customer_phones),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleSmall
            )
            numbers.queryResult.forEach { item ->
                PhoneField(item)
            }
        }
    }

    /**
     * One tappable phone button; tapping starts a call through call.
     */
    @Composable
    private fun PhoneField(
        item: PendencyQueryClientTelephoneNumbersItem,
    ) {
        OutlinedButton(
            onClick = { call(item) },
            shape = MaterialTheme.shapes.extraSmall,
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.surfaceContainer,
                contentColor = MaterialTheme.colorScheme.primary
            ),
            border = BorderStroke(
                dimensionResource(R.dimen.border_line_size),
                color = MaterialTheme.colorScheme.surfaceContainerHighest
            ),
        ) {
            // Null parts are shown empty, so area code 11 with number 12345678 reads "(11)
            // 12345678" and a missing area code reads "() 12345678".
            Text(text = "(${item.areaCode ?: ""}) ${item.phoneNumber ?: ""}")
        }
    }

    /**
     * Does nothing when the number is null; a null area code is passed on as is.
     */
    private fun call(phone: PendencyQueryClientTelephoneNumbersItem) {
        phone.phoneNumber?.let {
            PhoneNumberUtils.call(this, phone.areaCode, it)
        }
    }

    /**
     * Centered status message with an icon that runs onClick when tapped; every use here passes
     * viewModel.reload().
     */
    @Composable
    fun PendencyCustomerStatusIndicator(
        messageRes: Int,
        leadingIcon: Int,
        onClick: ()-> Unit){
        // Fills the available space so the indicator sits centered in the contacts area.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(dimensionResource(R.dimen.medium_all_spacing)),
            contentAlignment = Alignment.Center
        ) {
            StatusIndicator(
                textResId = messageRes,
                icon = leadingIcon,
                imageSize = StatusIndicatorSize.MEDIUM,
                onClick = { onClick() }
            )
        }

    }
}
