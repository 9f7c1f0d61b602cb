/*
 * Shows the selected customer's bank slips, copies a slip's text to the clipboard, and downloads a
 * slip's PDF through the system DownloadManager so it can be shared. The download state lives in
 * the view model rather than the fragment: a tap stores the holder, requestPermission leads to
 * executeDownload, and downloadBankSlipFile enqueues the request and stores its id as
 * downloadingCode. The completion broadcast, or a re-check in onResume, hands that id to
 * handleDownload. handleDownload reads the download status, either shares the file or shows the
 * error banner, and then clears the code and holder. The customer and bank-slip observers chain
 * selection, service, token and list loading, and they attach only after the view model reports
 * BankSlip.Done.
 */
package com.dorreto.monimobile.view.bankslips

import android.Manifest
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.BankSlipAdapter
import com.dorreto.monimobile.databinding.FragmentUibankslipsBinding
import com.dorreto.monimobile.holder.BankSlipDataHolder
import com.dorreto.monimobile.model.selector.Customer
import com.dorreto.monimobile.ui.rating.RatingController
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.ui.touch.GestureDragDownController
import com.dorreto.monimobile.utils.PermissionUtils
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.bankslips.VMBankSlips
import com.dorreto.monimobile.viewmodel.customer.VMCustomer
import com.dorreto.monimobile.viewmodel.main.VMMainActivity

/**
 * Responsible to view bank slips application UI
 *
 * It's a portion of [UIBase] plus able to handle download and sharing dial to hold target pdf bank slips.
 *
 * @see UIBase
 * @see BankSlipAdapter
 * @see VMCustomer
 * @see VMBankSlips
 *
 */
class UIBankSlips : UIBase<VMBankSlips>() {
    /**
     * Set in onConfigureAttributes. Being lateinit, any query, enqueue or remove before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var _downloadManager: DownloadManager
    private lateinit var _clipboard: ClipboardManager
    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws
     * IllegalStateException through checkNotNull when read outside that span, for example by the
     * gesture controller's swipeRefreshLayout.
     */
    private var _binding: FragmentUibankslipsBinding? = null
    private val binding: FragmentUibankslipsBinding get() = checkNotNull(_binding)
    private var _adapter: BankSlipAdapter? = null
    /**
     * Written by the pageChangeDestination observer. onDestroy reads it to decide whether a
     * pending download is removed or kept for a later resume.
     */
    private var _leavingPage: Boolean = false
    /**
     * Guard that makes initializeObservers attach its observers once per view.
     * onConfigureViewModels resets it so a recreated view binds them again.
     */
    private var observersInitialized: Boolean = false

    /**
     * Shared by the loading and refreshing observers. Whenever either becomes true, the BankSlip
     * customer type is required again; false values are ignored.
     */
    private val _observerCustomerState = Observer<Boolean> { loading ->
        if (loading) _vmCustomer.addRequire(Customer.Type.BankSlip)
    }

    /**
     * Activity-scoped and lazy, so requireActivity runs only on first use, after the fragment is
     * attached.
     */
    private val _vmCustomer: VMCustomer by lazy {
        ViewModelProvider(requireActivity()).get(VMCustomer::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The last argument is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uibankslips, container, false)
        return binding.root
    }

    /**
     * Unloads the view model and detaches the adapter and the binding's view models before the
     * binding is dropped, so nothing set on the old views is left in them.
     */
    override fun onDestroyView() {
        viewModel.unload()
        _binding?.rvBankSlips?.adapter = null
        _binding?.viewModel = null
        _binding?.vmCustomer = null
        _adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The enqueued download is removed only when the user has navigated to another page.
        // Otherwise the download and its code stay in the view model for onResume to pick up.
        if (_leavingPage) removeDownload()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.vmCustomer = _vmCustomer
    }

    override fun onResume() {
        super.onResume()
        // Registered only while resumed and paired with the unregister in onPause. A completion
        // broadcast sent while paused is missed, so the following check handles a download that
        // ended in the meantime.
        context?.registerReceiver(onDownloadComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        if (viewModel.downloadingCode != null)
            handleDownload(context = requireContext())
    }

    override fun onPause() {
        super.onPause()
        requireContext().unregisterReceiver(onDownloadComplete)
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()

        // Binds swipe-to-refresh to the view lifecycle. Its overridden getters are read only from
        // here on, after the binding exists.
        _gestureDragDownController.initialize(viewLifecycleOwner)

        viewModel.loadCustomers()

        _downloadManager =
            requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        _clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        _adapter = BankSlipAdapter().also {
            it.defineLifecycleOwner(this)
        }
        // Acts only when no holder is downloading, which keeps one download at a time. The holder
        // goes into the view model first because executeDownload reads it from there.
        _adapter?.defineOnClickListener { holder ->
            if (viewModel.downloadingHolder == null) {
                viewModel.changeDownloadingHolder(holder)
                requestPermission()
            }
        }
        // Puts the tapped text on the clipboard as a plain-text clip labelled LABEL_CLIP and
        // confirms with a short toast.
        _adapter?.defineOnClickCopyListener { text ->
            val clip = ClipData.newPlainText(LABEL_CLIP, text)
            _clipboard.setPrimaryClip(clip)
            MoniToast.show(
                context = requireContext(),
                text = R.string.ph_bank_slip_text_copied,
                duration = Toast.LENGTH_SHORT
            )
        }
    }

    /**
     * Blank messages are ignored, so statuses that checkStatus maps to "" show nothing. The banner
     * is a MotionLayout: transitionToEnd shows it, and the OK button's transitionToStart hides it.
     * The second button ends up invisible, so only OK is offered.
     */
    override fun showErrorMessage(message: String) {
        if (message.isNotBlank()) {
            requireView().findViewById<View>(R.id.banner).let { banner ->
                banner.findViewById<TextView>(R.id.tvMessage).text = message
                banner.findViewById<Button>(R.id.btFirst).text = banner.resources.getString(R.string.ok)
                banner.findViewById<Button>(R.id.btSecond).visibility = View.VISIBLE
                banner.findViewById<Button>(R.id.btFirst).setOnClickListener {
                    (banner as MotionLayout).transitionToStart()
                }
                banner.findViewById<Button>(R.id.btSecond).visibility = View.INVISIBLE
                (banner as MotionLayout).transitionToEnd()
            }
        }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        observersInitialized = false
        // Each status change is shown together with the error message the view model holds at that
        // moment.
        viewModel.status.observe(viewLifecycleOwner) { status ->
            status?.let {
                checkStatus(it, viewModel.messageError.value)
            }
        }
        _vmCustomer.loading.observe(viewLifecycleOwner, _observerCustomerState)
        _vmCustomer.refreshing.observe(viewLifecycleOwner, _observerCustomerState)
        viewModel.operation.observe(viewLifecycleOwner) {
            when (it) {
                is VMBankSlips.VMBankSlipsOperations.BankSlip.Done -> {
                    // The customer and bank-slip observers are attached only after the view model
                    // reports BankSlip.Done, once per view.
                    initializeObservers()
                }
                else -> {}

            }
        }
        vmMain.pageChangeDestination.observe(viewLifecycleOwner) {
            // A destination of R.id.UIBankSlips gives false. Null or any other id gives true,
            // marking the page as being left.
            _leavingPage = (it == null || it != R.id.UIBankSlips)
        }
    }

    override fun onConfigure() {
        super.onConfigure()

        _vmCustomer.load()

        requireView().findViewById<RecyclerView>(R.id.rvBankSlips).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rvBankSlips).adapter = _adapter
        // The account icon and its label both open the customer selection.
        requireView().findViewById<ImageView>(R.id.ivSelectAccount).setOnClickListener {
            _vmCustomer.requireToUser()
        }
        requireView().findViewById<TextView>(R.id.tvSelectAccount).setOnClickListener {
            _vmCustomer.requireToUser()
        }
        requireView().findViewById<ImageView>(R.id.ivRetry).setOnClickListener {
            viewModel.requestService()
        }
    }

    /**
     * The inner when yields a Boolean meaning "finished". No row (the entry was removed) gives
     * status null and then !found = true. STATUS_SUCCESSFUL shares the file and gives true.
     * STATUS_FAILED shows a reason and gives true. Pending, running or paused give false. A null
     * code or a null cursor skips everything.
     */
    private fun handleDownload(context: Context) {
        viewModel.downloadingCode?.let { code ->
            downloadQuery()?.use { cursor -> cursor.apply {
                val found = moveToFirst()
                when (if (found) cursorColumnValue(this, DownloadManager.COLUMN_STATUS) else null) {
                    DownloadManager.STATUS_SUCCESSFUL -> {
                        _downloadManager.getUriForDownloadedFile(code)?.let {
                            share(it)
                        }
                        true
                    }
                    DownloadManager.STATUS_FAILED -> {
                        // For failures, COLUMN_REASON holds either an HTTP status or one of the
                        // DownloadManager ERROR_ constants.
                        val error = cursorColumnValue(this, DownloadManager.COLUMN_REASON)
                        // A reason in 400..599 is an HTTP status. For example, 404 picks the
                        // generic HTTP text, and the raw 404 is also passed to the format string
                        // below.
                        val errorString = when (error) {
                            in 400..599 -> context.getString(R.string.ph_bank_slip_download_error_http)
                            DownloadManager.ERROR_CANNOT_RESUME ->
                                context.getString(R.string.ph_bank_slip_download_error_cannot_resume)
                            DownloadManager.ERROR_DEVICE_NOT_FOUND ->
                                context.getString(R.string.ph_bank_slip_download_error_device_not_found)
                            DownloadManager.ERROR_FILE_ALREADY_EXISTS ->
                                context.getString(R.string.ph_bank_slip_download_error_file_already_exists)
                            DownloadManager.ERROR_FILE_ERROR ->
                                context.getString(R.string.ph_bank_slip_download_error_file)
                            DownloadManager.ERROR_HTTP_DATA_ERROR ->
                                context.getString(R.string.ph_bank_slip_download_error_http_data)
                            DownloadManager.ERROR_INSUFFICIENT_SPACE ->
                                context.getString(R.string.ph_bank_slip_download_error_insufficient_space)
                            DownloadManager.ERROR_TOO_MANY_REDIRECTS ->
                                context.getString(R.string.ph_bank_slip_download_error_too_many_redirects)
                            DownloadManager.ERROR_UNHANDLED_HTTP_CODE ->
                                context.getString(R.string.ph_bank_slip_download_error_unhandled_http_code)
                            DownloadManager.ERROR_UNKNOWN ->
                                context.getString(R.string.ph_bank_slip_download_error_unknown)
                            else -> {
                                context.getString(R.string.ph_bank_slip_download_error_unknown)
                            }
                        }
                        // The final message carries both the readable reason and its numeric code.
                        val messageError =
                            context.getString(R.string.ph_bank_slip_download_error, errorString, error)
                        showErrorMessage(messageError)
                        true
                    }
                    else -> {
                        // An existing row still pending or running yields false. A missing row
                        // yields true, so its stale state is cleared.
                        !found
                    }
                }.apply {
                    // Only a finished download, successful or failed, or a removed one clears
                    // downloadingCode and the holder; a pending or running one returns false and
                    // keeps both, so a later broadcast or resume can handle it again.
                    if (this) {
                        viewModel.changeDownloadingCode(null)
                        viewModel.downloadingHolder?.also {
                            it.changeDownloading(false)
                            viewModel.changeDownloadingHolder(null)
                        }
                    }
                }
            } }
        }
    }

    /**
     * Returns null when no download is tracked, which makes handleDownload's use block do nothing.
     * Otherwise it returns a cursor filtered to that single id.
     */
    private fun downloadQuery(): Cursor? {
        var cursor: Cursor? = null
        viewModel.downloadingCode?.let {
            cursor = _downloadManager.query(DownloadManager.Query().setFilterById(it))
        }
        return cursor
    }

    /**
     * Reads an integer column by name from the cursor's current row, so the caller must already
     * have moved onto a row.
     */
    private fun cursorColumnValue(cursor: Cursor, columnName: String): Int =
        cursor.getInt(cursor.getColumnIndex(columnName))

    /**
     * DownloadManager.remove cancels the download and deletes its file, then the tracked code and
     * holder are cleared.
     */
    private fun removeDownload() {
        viewModel.downloadingCode?.also {
            _downloadManager.remove(it)
            viewModel.changeDownloadingCode(null)
            viewModel.changeDownloadingHolder(null)
        }
    }

    /**
     * Connection failures use fixed strings, while command and app failures show the view model's
     * error text. Any other status maps to "" and is therefore not shown.
     */
    private fun checkStatus(status: VMBankSlips.Status, messageError: String?) {
        val message = when (status) {
            VMBankSlips.Status.FailConnect -> {
                getString(R.string.ph_error_connect_title)
            }
            VMBankSlips.Status.FailCommunication -> {
                getString(R.string.ph_error_connect_body)
            }
            VMBankSlips.Status.FailCommand -> {
                messageError.toString()
            }
            VMBankSlips.Status.FailApp -> {
                messageError.toString()
            }
            else -> {
                ""
            }
        }
        showErrorMessage(message)
    }

    private fun initializeObservers() {
        if (observersInitialized) return
        observersInitialized = true
        // Forwards each non-null customer selection to the bank slips view model.
        _vmCustomer.selected.observe(viewLifecycleOwner) {
            it?.also {
                viewModel.setCustomerSelected(it)
            }
        }
        // Only a true value starts the service request; null and false are ignored.
        viewModel.readForRequestService.observe(viewLifecycleOwner) {
            if (it != null && it) viewModel.requestService()
        }
        // A successful token request triggers the bank-slip request, whose result reaches the
        // adapter through the bankSlips observer below.
        viewModel.requestTokenSuccess.observe(viewLifecycleOwner) {
            if (it != null && it) viewModel.requestBankSlipsInside()
        }
        viewModel.bankSlips.observe(viewLifecycleOwner) { list ->
            list?.let {
                // submitList hands the new list to the adapter; null lists are skipped.
                _adapter?.submitList(it)
            }
        }
    }

    private fun requestPermission() {
        // From Android 10 the download to the public Downloads folder needs no storage permission
        // (never granted from 13).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { executeDownload(); return }
        // Below Android 10 the write permission is checked. Granted downloads at once, Disabled
        // asks the system through the launcher below, and any other result clears the holder so a
        // later tap is accepted.
        PermissionUtils.checkPermission(
            activity = requireActivity(),
            permission = Manifest.permission.WRITE_EXTERNAL_STORAGE,
            completion = fun(result: PermissionUtils.Result) {
                when (result) {
                    PermissionUtils.Result.Granted -> executeDownload()
                    PermissionUtils.Result.Disabled -> {
                        _permissionActivityResult.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                    else -> viewModel.changeDownloadingHolder(null)
                }
            })
    }

    /**
     * Runs only while no download is tracked. The view model supplies the holder's link and token,
     * and a null link enqueues nothing.
     */
    private fun executeDownload() {
        if (viewModel.downloadingCode == null) {
            viewModel.downloadingHolder?.let { holder ->
                with(viewModel.getDownloadData(holder)) {
                    link?.let {
                        downloadBankSlipFile(it, token, holder)
                    }
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens before the fragment is
     * created, as the Activity Result API requires. A denial clears the holder and shows a toast.
     */
    private val _permissionActivityResult =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) executeDownload()
            else {
                viewModel.changeDownloadingHolder(null)
                MoniToast.show(requireContext(), R.string.ph_permission_denied, Toast.LENGTH_SHORT)
            }
        }

    /**
     * The token is sent as the Authorization header only when it is not empty.
     */
    private fun downloadBankSlipFile(url: String, token: String?, holder: BankSlipDataHolder) {
        val request = DownloadManager.Request(Uri.parse(url))
        token?.let {
            if (it.isNotEmpty()) {
                request.addRequestHeader(REQUEST_HEADER, it)
            }
        }
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION)
        // The file goes to the public Downloads folder as PREFIX_FILE + ourNumber +
        // EXTENSION_FILE. For example, ourNumber 12345 gives "boleto12345.pdf".
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            PREFIX_FILE + "${holder.ourNumber}$EXTENSION_FILE"
        )
        // enqueue returns the id that the broadcast and the status query are later matched
        // against. The holder is flagged as downloading until handleDownload clears it.
        viewModel.changeDownloadingCode(_downloadManager.enqueue(request))
        holder.changeDownloading(true)
    }

    /**
     * Offers the PDF through a chooser with ACTION_SEND, then asks the rating controller whether
     * to prompt after this completed command.
     */
    private fun share(uri: Uri) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = PDF_TYPE
            putExtra(Intent.EXTRA_STREAM, uri)
        }
        startActivity(Intent.createChooser(intent, getString(R.string.ph_bank_slip_share)))

        _ratingController.checkRating(
            requireActivity(),
            RatingController.Companion.TypeCheck.AfterExecutionCommand
        )
    }

    /**
     * Refresh state comes from refreshingRequestBankSlip, a swipe calls refresh, and the swipe is
     * enabled through withCustomer. The getters are read on access, so the binding is touched only
     * while the view exists.
     */
    private val _gestureDragDownController = object : GestureDragDownController() {
        override val refreshing: LiveData<Boolean> get() = viewModel.refreshingRequestBankSlip

        override val swipeRefreshLayout: SwipeRefreshLayout get() = binding.swRefresh

        override val onSwipeRefreshListener: () -> Unit get() = {
            viewModel.refresh()
        }

        override fun isEnabledLiveDataSwipe(): LiveData<Boolean> = viewModel.withCustomer
    }

    /**
     * Anonymous subclass used only by share to check for a rating prompt.
     */
    private val _ratingController = object : RatingController() {}

    override fun getVMClass(): Class<VMBankSlips> = VMBankSlips::class.java
    /**
     * The bank slips view model is requested as shared, which is why downloadingCode and
     * downloadingHolder are read from it across view recreation.
     */
    override fun isVMShared() = true

    companion object {
        private const val REQUEST_HEADER = "Authorization"
        private const val PREFIX_FILE = "boleto"
        private const val EXTENSION_FILE = ".pdf"
        private const val PDF_TYPE = "application/pdf"
        private const val LABEL_CLIP = "simple text"
    }

    /**
     * Completion broadcasts cover every download in the system, so only the id that matches
     * downloadingCode is handled. A missing extra defaults to -1, which never matches an id
     * returned by enqueue.
     */
    private val onDownloadComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val bankSlipId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            viewModel.downloadingCode?.also {
                if (it == bankSlipId) handleDownload(context)
            }
        }
    }

    /**
     * Activity-scoped view model whose pageChangeDestination feeds _leavingPage.
     */
    private val vmMain: VMMainActivity by lazy {
        ViewModelProvider(requireActivity()).get(VMMainActivity::class.java)
    }
}
