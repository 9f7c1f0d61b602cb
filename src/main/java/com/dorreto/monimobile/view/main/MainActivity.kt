/*
 * Hosts the app's single main screen and ties its view models, background tasks and location
 * service to the Android lifecycle. onCreate binds the layout and calls initialize, which sets up
 * Settings, the database, Firebase and the backend hooks, then attaches LiveData observers that
 * turn session, login, message, push and location changes into dialogs, snackbars and slide-in
 * notification panels. onResume and onStop register and remove the receivers and the navigation
 * listener in pairs, each guarded by its own flag. The bottom TabLayout mirrors vmShortcut.visible
 * by position, and each tab's shortcut callback navigates through the shared navigate helper,
 * which pops back to UIHome first.
 */
package com.dorreto.monimobile.view.main

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.dorreto.monimobile.R
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.databinding.ActivityMainBinding
import com.dorreto.monimobile.firebase.FirebaseTokenGetter
import com.dorreto.monimobile.location.LocationUpdatesListenerEvent
import com.dorreto.monimobile.location.LocationUpdatesListenerTechnician
import com.dorreto.monimobile.location.LocationUpdatesService
import com.dorreto.monimobile.location.LocationUpdatesServiceBound
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.model.event.Event
import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.model.permission.Permission
import com.dorreto.monimobile.model.shortcut.Shortcut
import com.dorreto.monimobile.observer.alarm.MainActivityAlarmObservers
import com.dorreto.monimobile.observer.customer.MainActivityCustomerObservers
import com.dorreto.monimobile.receiver.LocationReceiver
import com.dorreto.monimobile.receiver.PushReceiver
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.task.GetPendingMessagesTask
import com.dorreto.monimobile.task.SaveSurveyPhotoTask
import com.dorreto.monimobile.ui.toast.MoniToast
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.EventTypeUtils
import com.dorreto.monimobile.utils.LocationUtils
import com.dorreto.monimobile.utils.PermissionUtils
import com.dorreto.monimobile.utils.ShortcutUtils
import com.dorreto.monimobile.utils.TransitionListenerAdapter
import com.dorreto.monimobile.utils.enterFullScreen
import com.dorreto.monimobile.utils.isAuthorized
import com.dorreto.monimobile.utils.leaveFullScreen
import com.dorreto.monimobile.view.changepassword.UIChangePassword
import com.dorreto.monimobile.view.messages.utils.MessageUtils
import com.dorreto.monimobile.viewmodel.about.VMAbout
import com.dorreto.monimobile.viewmodel.customer.VMCustomer
import com.dorreto.monimobile.viewmodel.events.VMEvents
import com.dorreto.monimobile.viewmodel.login.VMLogin
import com.dorreto.monimobile.viewmodel.main.VMMainActivity
import com.dorreto.monimobile.viewmodel.settings.VMSettingsSendCoordinates
import com.dorreto.monimobile.viewmodel.shortcut.VMShortcut
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * Every receiver, listener and flag declared here is torn down in the lifecycle callback that
 * mirrors the one that set it up, so fields must be changed in pairs.
 */
class MainActivity : AppCompatActivity() {

    /**
     * Registered with LocalBroadcastManager only between onResume and onStop; its location and
     * remove LiveData are observed in initialize.
     */
    private val locationReceiver = LocationReceiver()
    /**
     * The lambda hands the connection this activity when asked; the service is bound in initialize
     * and unbound in onStop.
     */
    internal val locationBound = LocationUpdatesServiceBound { this@MainActivity }
    private val pushReceiver = PushReceiver()
    /**
     * Mirrors CurrentSession's authenticated value, with null read as false, so it stays false
     * until that LiveData first emits; onResume, the push observer and the bottom-bar layout
     * listener all check it.
     */
    private var authenticated = false

    /**
     * Each view model comes from ViewModelProvider(this), so it is scoped to this activity and
     * survives configuration changes; lazy defers the lookup until first use.
     */
    private val vmMain by lazy { ViewModelProvider(this).get(VMMainActivity::class.java) }
    private val vmLogin by lazy { ViewModelProvider(this).get(VMLogin::class.java) }
    private val vmShortcut by lazy { ViewModelProvider(this).get(VMShortcut::class.java) }
    private val vmCustomer by lazy { ViewModelProvider(this).get(VMCustomer::class.java) }
    private val vmAbout by lazy { ViewModelProvider(this).get(VMAbout::class.java) }
    internal val vmEvents by lazy { ViewModelProvider(this).get(VMEvents::class.java) }
    internal val vmSettingsSendCoordinates by lazy { ViewModelProvider(this).get(VMSettingsSendCoordinates::class.java) }

    /**
     * Null before setContentView in onCreate and again after onDestroy, which is why every use
     * goes through the safe-call operator.
     */
    private var binding: ActivityMainBinding? = null

    /**
     * Set before a check is launched so that repeated calls do not start overlapping checks;
     * within this class only checkSendingEventOnService sets it.
     */
    internal var checkingEventOnService = false
    private var locationReceiverRegistered = false
    private var pushReceiverRegistered = false

    /**
     * The getter passes a Ref holder to Settings.get through RatingStartedReader and falls back to
     * the current time when nothing was stored, which makes the elapsed time computed from it
     * zero.
     */
    private var _settingRatingStarted: Date
        get() {
            val v = Ref.ObjectRef<Date?>()
            Settings.get(RatingStartedReader(v))
            return v.element ?: Date()
        }
        set(value) {
            Settings.edit(RatingStartedWriter(value))
        }

    /**
     * Ref.IntRef starts at 0, so the getter yields 0 when the reader assigns nothing.
     */
    private var _settingTimeVerifyRating: Int
        get() {
            val v = Ref.IntRef()
            Settings.get(TimeVerifyRatingReader(v))
            return v.element
        }
        set(value) {
            Settings.edit(TimeVerifyRatingWriter(value))
        }

    /**
     * Seconds from the start time stored in onResume to now. For example, resumed at 10:00:00 and
     * stopped at 10:02:30 gives 150. Any exception from the date calculation leaves the result at
     * 0.
     */
    private fun prepareTimeVerifyRating(): Int {
        var time = 0
        try {
            val diff = DateTimeUtils.secondsBetween(_settingRatingStarted, Date())
            time = diff.toInt()
        } catch (e: Exception) {}
        return time
    }

    /**
     * Driven by vmMain.fullScreen, both when its value changes and again on each onResume.
     */
    private fun checkFullScreen(fullScreen: Boolean){
        if(fullScreen){
            window.enterFullScreen()
        } else{
            window.leaveFullScreen()
        }
    }
    /**
     * Reuses the shared notification include for the location-off warning. Only the first button
     * is shown. INVISIBLE keeps the other two buttons' space, so the layout does not shift. The
     * include's root must be a MotionLayout, and transitionToEnd plays the transition that reveals
     * it.
     */
    private fun showSettingsCoordinatesNotification(){
        binding?.inSettingsSendCoordinates?.let {
            it.findViewById<TextView>(R.id.tvTitle).text = resources.getText(R.string.ph_send_location_notification_title)
            it.findViewById<TextView>(R.id.tvDescription).text = resources.getText(R.string.ph_send_location_notification_message)
            val icon: Drawable? = ResourcesCompat.getDrawable(resources, R.drawable.ic_map_off_out_red, null)
            it.findViewById<ImageView>(R.id.ivNotificationIcon).setImageDrawable(icon)
            it.findViewById<Button>(R.id.btFirst).text = resources.getText(R.string.wd_action_check)
            it.findViewById<Button>(R.id.btFirst).visibility = View.VISIBLE
            it.findViewById<Button>(R.id.btFirst).setOnClickListener {
                navigate(R.id.UISettingsSendCoordinates, findNavController(R.id.nav_host_fragment))
            }
            it.findViewById<Button>(R.id.btSecond).visibility = View.INVISIBLE
            it.findViewById<Button>(R.id.btThird).visibility = View.INVISIBLE

            (it as MotionLayout).transitionToEnd()
        }

    }

    /**
     * A quantity of 1 picks the singular string; any other count is formatted into the plural one,
     * so 3 yields that text with "3" inserted. The OK action has an empty body and only dismisses
     * the snackbar.
     */
    private fun showNewMessageReceived(quantity: Int){
        var title = ""
        title = if(quantity == 1) {
            resources.getString(R.string.ph_new_message_received)
        } else {
            resources.getString(R.string.ph_new_message_received_many).format(quantity.toString())
        }
        binding?.let {
            it.root?.let { root ->
                Snackbar.make(root, title, Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).setAction(
                    R.string.ok){ }.show()
            }
        }
    }

    /**
     * Runs the same MotionLayout back to its start state, undoing
     * showSettingsCoordinatesNotification.
     */
    private fun cancelSettingsCoordinatesNotification(){
        binding?.inSettingsSendCoordinates?.let {
            (it as MotionLayout).transitionToStart()
        }
    }

    /**
     * Fires on every layout pass of the bottom TabLayout, so a tab added or removed on relayout
     * ends up back on the remembered selection.
     */
    private val bottomNavLayoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        if(authenticated && vmMain.showBottomBar.value == true){
            val lastShortcutSelected = vmShortcut.lastShortcutSelected
            if(lastShortcutSelected > -1){
                scrollAndSelectTab(lastShortcutSelected)
            }
        }
    }

    /**
     * Runs on every return to the foreground, so each registration below is guarded by the flag
     * that onStop clears.
     */
    override fun onResume() {
        super.onResume()
        if(!locationReceiverRegistered){
            LocalBroadcastManager.getInstance(applicationContext).registerReceiver(locationReceiver, IntentFilter().apply {
                addAction(LocationUpdatesService.ACTION_BROADCAST)
                addAction(LocationUpdatesService.ACTION_REMOVE)
            })
            locationReceiverRegistered = true
        }
        if(!pushReceiverRegistered){
            // A context-registered receiver for the "push_received" action, unlike the local
            // receiver above.
            registerReceiver(pushReceiver, IntentFilter("push_received"))
            pushReceiverRegistered = true
        }
        if (!destinationChangedListenerAdded) {
            findNavController(R.id.nav_host_fragment).addOnDestinationChangedListener(navigationChangeListener)
            destinationChangedListenerAdded = true
        }
        // A null fullScreen value is treated as not full screen.
        checkFullScreen(vmMain.fullScreen.value ?: false)
        if(authenticated){
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
            GetPendingMessagesTask.instance.execute()
        }
        // Starts the period that onStop turns into _settingTimeVerifyRating.
        _settingRatingStarted = Date()
        // The layout listener is re-added on every onResume, replacing any earlier one. On each
        // relayout it re-selects the last
        // chosen shortcut, but only for an authenticated user with the bottom bar shown and a
        // stored index of 0 or more.
        binding?.tlBottomNavigation?.removeOnLayoutChangeListener(bottomNavLayoutListener)
        binding?.tlBottomNavigation?.addOnLayoutChangeListener(bottomNavLayoutListener)

        // Background location is a separate permission only from Android Q (API 29), so it is
        // requested only there.
        val permissions = mutableListOf(Manifest.permission.ACCESS_FINE_LOCATION)
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }

        PermissionUtils.checkPermissions(this,permissions) {
            vmSettingsSendCoordinates.hasPermission(it[Manifest.permission.ACCESS_FINE_LOCATION] == PermissionUtils.Result.Granted)
            // Below Q there is no separate background permission, so background access counts as
            // granted whenever the device is older than Q.
            vmSettingsSendCoordinates.hasPermissionBackground(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || it[Manifest.permission.ACCESS_BACKGROUND_LOCATION] == PermissionUtils.Result.Granted)
        }
        checkSendingEventOnService()

        val navController = findNavController(R.id.nav_host_fragment)
        // If login is still at its FirstAttemp stage while another screen is showing, the back
        // stack is popped down to UILogin without removing UILogin itself.
        if(vmLogin.operation.value is VMLogin.LoginOperations.FirstAttemp && navController.currentDestination?.id != R.id.UILogin) {
            navController.popBackStack(R.id.UILogin,false)
        }
    }

    /**
     * On Q and later, losing the background permission stops the location service when the
     * activity leaves the foreground. The toast appears only if the service had actually been
     * started.
     */
    override fun onPause() {
        super.onPause()
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            PermissionUtils.checkPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) {
                if(it != PermissionUtils.Result.Granted){
                    if(locationBound.service?.isServiceStarted == true){
                        MoniToast.show(this, R.string.ph_location_stopping_by_no_permission_background, Toast.LENGTH_LONG)
                    }
                    locationBound.stopService()
                }
            }
        }
    }
    override fun onStop() {
        // Saved before anything is torn down; the value is the seconds counted from the onResume
        // timestamp.
        _settingTimeVerifyRating = prepareTimeVerifyRating()
        locationBound.unbound()

        // Each removal mirrors a registration in onResume and clears its flag, so the next
        // onResume registers again.
        if(locationReceiverRegistered){
            LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(locationReceiver)
            locationReceiverRegistered = false
        }
        if(pushReceiverRegistered){
            unregisterReceiver(pushReceiver)
            pushReceiverRegistered = false
        }
        if(destinationChangedListenerAdded){
            findNavController(R.id.nav_host_fragment).removeOnDestinationChangedListener(navigationChangeListener)
            destinationChangedListenerAdded = false
        }
        // super.onStop runs last, after the receivers and the listener are gone.
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Refreshed on regaining focus, so a location toggle made while the activity was covered
        // is picked up, but only when sending coordinates is enabled.
        if(hasFocus && vmSettingsSendCoordinates.sendCoordinatesEnabled)
            vmSettingsSendCoordinates.gpsEnabled(LocationUtils.getInstance().isLocationEnabled(this@MainActivity))
    }

    /**
     * Called once from onCreate. The order matters: Settings and AppDataBase are initialized
     * before the observers that read them, and the shortcuts are configured before the observers
     * that redraw them.
     */
    private fun initialize(){
        // Resets the location-off panel to its hidden start state before any observer can show it.
        binding?.inSettingsSendCoordinates?.run{
            (this as MotionLayout).setProgress(0F)
        }

        // Runs when the service connection is ready. It publishes the service and re-checks event
        // sending, because checkSendingEventOnService does nothing while locationBound.service is
        // null.
        locationBound.bound {
            vmMain.locationService.value = it
            checkSendingEventOnService()
        }
        FirebaseCrashlytics.getInstance().setCustomKeys(CrashlyticsCustomKeys)

        // Each protocol version reported by the backend is stored on the selected address and
        // passed to BackendProtocolVersionKey.
        BackendCommand.onChangeProtocolVersion = { version: Int ->
            BackendCommunication.globalAddress.selectedAddress?.setMoniProtocolVersion(version)
            BackendProtocolVersionKey()(version)
        }
        FirebaseApp.initializeApp(this)
        // The push token the service refreshes reaches login through the token getter.
        FirebaseTokenGetter.getInstance().listenTokenChange(this)

        // Messages are handled relative to the app's private files directory.
        MessageUtils.initialize(this.filesDir.path)

        createNotificationChannel()
        // Settings and the database are initialized here in onCreate, before onResume and onStop
        // read or write settings and before deleteOldMessages queries messages.
        Settings.initialize(this)
        AppDataBase.initialize(this)
        SaveSurveyPhotoTask.instance.initialize { this@MainActivity }

        // listen to any change on address
        BackendCommunication.globalAddress.setOnSelectedChangeListener { _, new ->
            if(vmLogin.operation.value !is VMLogin.LoginOperations.LoadingAddress && new != null){
                Settings.edit(SetDefaultAddressEditor(new))
            }
        }
        BackendCommunication.globalAddress.setOnStatusChange { status, address ->
            UpdateBackendAddressStatus(status, address)
            // Every status change is recorded, but AddressChangeMessage goes out on EventBus only
            // when the changed address is the selected one.
            if(BackendCommunication.globalAddress.selectedAddress == address){
                EventBus.getDefault().post(AddressChangeMessage())
            }
        }

        configureShortcuts()
        // Both hardware presence and the current GPS switch are pushed into the coordinates view
        // model at startup.
        val hasHardware = PermissionUtils.checkHardware(this,PackageManager.FEATURE_LOCATION_GPS)
        vmSettingsSendCoordinates.hasHardware(hasHardware)
        val status = LocationUtils.getInstance().isLocationEnabled(this)
        vmSettingsSendCoordinates.gpsEnabled(status)

        MainActivityCustomerObservers(this).apply {
            selectedCustomerTextView = binding?.tvCurrentCustomer
            startObserver()
        }

        MainActivityAlarmObservers(this).startObserver()

        // The button and the customer name both ask the view model to have the user pick a
        // customer.
        binding?.ibChangeCustomer?.setOnClickListener {
            vmCustomer.requireToUser()
        }

        binding?.tvCurrentCustomer?.setOnClickListener {
            vmCustomer.requireToUser()
        }

        // Tracks the inner MotionLayout of the event panel, with NotificationProgressSetter called
        // when a transition completes.
        binding?.inEventSendingCoordinates?.findViewById<MotionLayout>(R.id.mlInnerNotification)?.addTransitionListener(TransitionListenerAdapter(onTransitionCompletedCallback = NotificationProgressSetter))

        GetPendingMessagesTask.instance.messagesReceivedCount.observe(this, { messages ->
            val message = messages.find { m-> m.type == Message.TYPE_EVENT_SURVEY }

            if(message != null){
                val params = message.params
                if(params == null || !params.has("canceled") || !params.getBoolean("canceled")){
                    vmSettingsSendCoordinates.onSettingChanged(true)
                }
            }

            val navController = findNavController(R.id.nav_host_fragment)
            val messageViewVisible = arrayListOf(R.id.UIMessages).contains(navController.currentDestination?.id)

            // The snackbar is skipped when the batch is empty or the Messages screen is already
            // showing. For example, 3 new messages arriving on Home show the plural text with 3.
            if(!messages.isNullOrEmpty() && !messageViewVisible)
                showNewMessageReceived(messages.size)

        })

        GetPendingMessagesTask.instance.commandResult.observe(this, {
            if (it is BackendCommand.Result.Completed.Fail) {
                // Only connection failures and failures carrying a message raise the snackbar;
                // other Fail results are ignored.
                when (it) {
                    is BackendCommand.Result.Completed.Fail.Connect -> true
                    is BackendCommand.Result.Completed.Fail.FailWithMessage -> true
                    else -> false
                }.let {

                    val messageViewVisible = with (findNavController(R.id.nav_host_fragment)) {
                        currentDestination?.id == R.id.UIMessages
                    }
                    if (it && !messageViewVisible) binding?.root?.let {
                        Snackbar.make(it, resources.getString(R.string.ph_message_problems), Snackbar.LENGTH_LONG)
                            .setActionTextColor(Color.WHITE).setAction(R.string.wd_see) {
                                val navController = findNavController(R.id.nav_host_fragment)
                                navigate(R.id.UIMessages, navController)
                            }.show()
                    }
                }
            }
        })
        GetPendingMessagesTask.instance.state.observe(this) {
            if (it == GetPendingMessagesTask.State.UserNotFound) {
                // The neutral button is the only one, so acknowledging the dialog always logs off.
                AlertDialog.Builder(this)
                    .setTitle(R.string.ph_error_usernotfound_title)
                    .setMessage(R.string.ph_error_usernotfound_body)
                    .setNeutralButton(R.string.gotit) { _, _ ->
                        vmLogin.logoff()
                    }
                    .show()
            }
        }

        CurrentSession.instance.permissions.observe(this,{
            // Permissions change what isAuthorized allows, so the tabs are rebuilt from the
            // current visible list, or from an empty one while that list is null.
            handleShortcutsVisibility(vmShortcut.visible.value ?: emptyList())
        })

        CurrentSession.instance.needToChangePassword.observe(this,{
            if(it == CurrentSession.NeedToChangePassword.Need){
                val needShow = CurrentSession.instance.timeToShowDialogChangePassword.value
                // Shown when it was never shown before (null or 0); otherwise
                // DateTimeUtils.timeIsUpMilliSeconds decides from the last show time and a span of
                // 600000 ms (ten minutes). openDialogFragmentUIChangePassword stores a new show
                // time.
                if(needShow == null || needShow == 0L || DateTimeUtils.timeIsUpMilliSeconds(needShow, 10 * 60 * 1000)){
                    openDialogFragmentUIChangePassword()
                }
            }
        })

        CurrentSession.instance.authenticated.observe(this,{ authenticated ->
            this.authenticated =  authenticated ?: false
            if(!this.authenticated){
                // Logging out clears coordinate, customer and event state and stops the photo
                // task.
                vmSettingsSendCoordinates.reset()
                cancelEventNotification()
                vmCustomer.clearValues()
                vmEvents.clearValues()
                SaveSurveyPhotoTask.instance.stop()
            } else {
                SaveSurveyPhotoTask.instance.start()
                vmSettingsSendCoordinates.authenticated()
                // Old messages are purged unless the session explicitly holds
                // BlockMessageExclusion; `!= true` also purges when no session value is present.
                if(CurrentSession.instance.sessionAndPermissions.value?.hasPermission(Permission.Type.BlockMessageExclusion) != true)
                    deleteOldMessages()
            }
        })

        CurrentSession.instance.sessionNull.observe(this, {
            if(it){
                // The same forced-logoff dialog as for UserNotFound, shown only if the session is
                // not already Unauthenticated.
                if(CurrentSession.instance.state.value !is CurrentSession.Authentication.Unauthenticated){
                    AlertDialog.Builder(this)
                        .setTitle(R.string.ph_error_usernotfound_title)
                        .setMessage(R.string.ph_error_usernotfound_body)
                        .setNeutralButton(R.string.gotit) { _, _ ->
                            vmLogin.logoff()
                        }
                        .show()
                }
            }
        })

        vmSettingsSendCoordinates.canSendCoordinates.observe(this, {
            lifecycleScope.launch {
                // Every emission launches a new InitializeLocationSyncJob with the emitted value
                // inside the activity's lifecycle scope.
                InitializeLocationSyncJob(this@MainActivity, it)()
            }
        })

        vmSettingsSendCoordinates.canShowNotification.observe(this, {
            // The location-off panel appears only once login reaches Authenticated; any other
            // state hides it.
            if(it && vmLogin.operation.value is VMLogin.LoginOperations.Authenticated)
                showSettingsCoordinatesNotification()
            else
                cancelSettingsCoordinatesNotification()
        })

        vmSettingsSendCoordinates.questionStatus.observe(this, {
            if(it == VMSettingsSendCoordinates.QuestionStatus.Enabled){

                AlertDialog.Builder(this)
                    .setTitle(R.string.ph_send_location_question_title)
                    .setMessage(R.string.ph_send_location_question_message)
                    .setPositiveButton(R.string.wd_yes) { _, _ ->
                        vmSettingsSendCoordinates.onSettingChanged(false)
                    }
                    .setNegativeButton(R.string.cancel){ _, _ -> }
                    .setOnDismissListener {
                        // The dismiss listener runs after Yes, Cancel or a back press alike, so
                        // the question status is always reset.
                        vmSettingsSendCoordinates.disabledQuestionStatus()
                    }
                    .show()
            }
        })
        vmMain.fullScreen.observe(this, {
            checkFullScreen(it)
        })
        vmLogin.operation.observe(this, {
            if(it is VMLogin.LoginOperations.LoadedAddress){
                var defaultAddress: BackendAddress? = null
                // Once addresses have loaded, the default stored in Settings is selected. An id of
                // 0 or less means none, and singleOrNull yields null when no address, or more than
                // one, has that id. For example, a default of 7 with ids [3, 7] selects 7.
                Settings.get { reader: Settings.SettingsReader ->
                    if(reader.defaultAddress > 0){
                        defaultAddress = BackendCommunication.globalAddress.addresses.singleOrNull { w -> w.id == reader.defaultAddress }
                    }
                }
                defaultAddress?.let {
                    BackendCommunication.globalAddress.setSelectedAddress(it)
                }
            } else if(it !is VMLogin.LoginOperations.Authenticated) {
                // Every login state other than LoadedAddress and Authenticated resets the
                // coordinates settings.
                vmSettingsSendCoordinates.reset()
            } else {
                vmSettingsSendCoordinates.authenticated()
            }
        })

        vmAbout.name.observe(this, {
            // The company name is attached to crash reports under "companyName".
            FirebaseCrashlytics.getInstance().setCustomKey("companyName", it)
        })
        vmEvents.requestLocationUpdate.observe(this, {
            // A new last-location job starts only while no job is stored, and its Job is stored at
            // once, so repeated requests do not start parallel lookups.
            if(it && vmEvents.getLocationJob.value == null){
                vmEvents.getLocationJob.value = lifecycleScope.launch {
                    InitializeLastLocationJob(this@MainActivity)()
                }
            }
        })
        vmEvents.selectedCustomer.observe(this, {
            checkSendingEventOnService()
        })

        locationReceiver.location.observe(this,{
            it?.let {
                Log.d("TESTE", "Received a location from livedata broadcast")
                vmEvents.setCoordinates(it.latitude,it.longitude)
            }
        })

        locationReceiver.remove.observe(this,{
            it?.let {
                // Only a removal broadcast naming "eventListenerIdentity" cancels the event
                // updates.
                if(it == "eventListenerIdentity"){
                    vmEvents.cancelSendingUpdates()
                }
            }
        })

        // The view model calls back into sendingLocationEvent to attach the event listener to the
        // bound service.
        vmEvents.sendingCoordinatesExecute = ::sendingLocationEvent

        vmEvents.sendingCoordinates.observe(this, {
            if(it != null){
                binding?.inEventSendingCoordinates?.run {
                    findViewById<TextView>(R.id.tvTitle).text = resources.getText(R.string.wd_events_panic)
                    findViewById<TextView>(R.id.tvDescription).text = resources.getText(R.string.ph_events_sending_coordinates)
                    // The icon comes from the event type's map entry and is left unchanged when
                    // the type is null.
                    it.type?.let { type ->
                        val icon: Drawable? = ResourcesCompat.getDrawable(resources, EventTypeUtils.getMap(type).iconResource, null)
                        findViewById<ImageView>(R.id.ivNotificationIcon).setImageDrawable(icon)
                    }
                    findViewById<Button>(R.id.btFirst).text = resources.getText(R.string.wd_action_stop)
                    findViewById<Button>(R.id.btFirst).visibility = View.VISIBLE
                    findViewById<Button>(R.id.btFirst).setOnClickListener {
                        vmEvents.cancelSendingUpdates()
                    }
                    findViewById<Button>(R.id.btSecond).visibility = View.INVISIBLE
                    findViewById<Button>(R.id.btThird).visibility = View.INVISIBLE

                    (this as MotionLayout).transitionToEnd()
                }
            } else {
                // A null event means sending has stopped, so the service listener is removed and
                // the panel is slid back.
                lifecycleScope.launch {
                    RemoveLocationListenerJob(this@MainActivity)()
                }
                cancelEventNotification()
            }
        })

        SaveSurveyPhotoTask.instance.sending.observe(this) {
            vmMain.currentWarningSurveyVisibility.value = it
        }

        pushReceiver.status.observe(this, {
            if(it == PushReceiver.Status.Received){
                if(authenticated){
                    GetPendingMessagesTask.instance.execute()
                }
                // The status is set back to idle after handling, so the next push registers as a
                // fresh Received value.
                pushReceiver.idle()
            }
        })

        vmMain.currentFragmentTopBarVisibility.observe(this, {
            // Re-evaluated on each currentFragmentTopBarVisibility change, but it reads
            // showTopBar; GONE also removes the toolbar's space from the layout.
            binding?.toolbar?.visibility = if(vmMain.showTopBar.value == true) View.VISIBLE else View.GONE
        })
    }

    /**
     * Kept between calls so that a later event reuses the same listener instead of creating a new
     * one.
     */
    internal var locationListener: LocationUpdatesListenerEvent? = null
    private var addingLocationSendingEvent = false
    /**
     * Calls made while an add is still running are dropped. The service may return null, in which
     * case updateEventValues is skipped. A missing customer is sent as primary key 0. The finally
     * block clears the guard even when the coroutine fails or is cancelled.
     */
    private fun sendingLocationEvent(e: Event){
        if(!addingLocationSendingEvent){
            addingLocationSendingEvent = true
            lifecycleScope.launch {
                try {
                    val listener = locationListener ?: LocationUpdatesListenerEvent { this@MainActivity }
                    locationListener = locationBound.addLocationUpdatesListener(listener) as LocationUpdatesListenerEvent?
                    locationListener?.updateEventValues(e,vmEvents.selectedCustomer.value?.primaryKey ?:0,vmEvents.mobileReceivedMessagePrimaryKey)
                } finally {
                    addingLocationSendingEvent = false
                }
            }
        }
    }

    /**
     * Safe to call after the binding is gone; it then does nothing.
     */
    private fun cancelEventNotification(){
        binding?.inEventSendingCoordinates?.let {
            Log.d("TESTE", "cancelEventNotification")
            (it as MotionLayout).transitionToStart()
        }
    }

    /**
     * Does nothing until the service is bound, and nothing while a check is already flagged as
     * running.
     */
    private fun checkSendingEventOnService(){
        locationBound.service?.let {
            if(!checkingEventOnService){
                checkingEventOnService = true
                lifecycleScope.launch {
                    checkSendingEventOnService(it)
                }
            }
        }
    }

    private fun deleteOldMessages(){
        val messageDao = AppDataBase.instance.messageDao()
        val deleteAfterDays = Ref.IntRef()
        // A period of 0 or less, including the IntRef default when Settings provides nothing,
        // turns purging off.
        Settings.get(DeleteOldMessagesPeriodReader(deleteAfterDays))
        if(deleteAfterDays.element > 0){
            lifecycleScope.launch {
                deleteOldMessages(messageDao, deleteAfterDays)
            }
        }
    }

    /**
     * Channels exist only from Android O (API 26). Registering the "Miscellaneous" channel again
     * on each onCreate is allowed, because Android leaves an existing channel unchanged.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.channel_name)
            val descriptionText = getString(R.string.channel_description)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel("Miscellaneous", name, importance).apply {
                description = descriptionText
            }
            val notificationManager: NotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Mirrors add and remove of navigationChangeListener in onResume and onStop.
     */
    private var destinationChangedListenerAdded = false
    /**
     * Publishes each destination id and keeps the selected tab in step with the screen. indexOf
     * gives -1 for a shortcut that is not visible, and then no tab is selected. An unmapped
     * destination keeps the previous index. For example, with visible [HOME, MESSAGES, ALARMS],
     * going to UIAlarms stores 2 and selects the third tab.
     */
    private val navigationChangeListener = NavController.OnDestinationChangedListener { _, destination: NavDestination, _ ->
        vmMain.pageChangeDestination.value = destination.id

        val shortcut = when(destination.id){
            R.id.UIAbout -> vmShortcut.getShortcut(Shortcut.Type.ABOUT)
            R.id.UIActivations -> vmShortcut.getShortcut(Shortcut.Type.ACTIVATIONS)
            R.id.UIAlarms -> vmShortcut.getShortcut(Shortcut.Type.ALARMS)
            R.id.UIBankSlips -> vmShortcut.getShortcut(Shortcut.Type.BANKSSLIPS)
            R.id.UICameras -> vmShortcut.getShortcut(Shortcut.Type.CAMERAS)
            R.id.UIDigitalKeys -> vmShortcut.getShortcut(Shortcut.Type.DIGITALKEYS)
            R.id.UIEvents -> vmShortcut.getShortcut(Shortcut.Type.EVENTS)
            R.id.UIHome -> vmShortcut.getShortcut(Shortcut.Type.HOME)
            R.id.UIMessages -> vmShortcut.getShortcut(Shortcut.Type.MESSAGES)
            R.id.UIMyProfile -> vmShortcut.getShortcut(Shortcut.Type.MY_AREA)
            R.id.UIRealty -> vmShortcut.getShortcut(Shortcut.Type.REALTIES)
            R.id.UIServiceOrders -> vmShortcut.getShortcut(Shortcut.Type.SERVICE_ORDER)
            R.id.UISurveys -> vmShortcut.getShortcut(Shortcut.Type.SURVEYS)
            else -> null
        }
        val visibleShortcuts = vmShortcut.visible.value
        if(visibleShortcuts != null && shortcut != null){
            vmShortcut.lastShortcutSelected = visibleShortcuts.indexOf(shortcut)
        }
        scrollAndSelectTab(vmShortcut.lastShortcutSelected)
    }

    /**
     * Created with the activity and kept for its whole lifetime.
     */
    internal val locationListenerTechnician = LocationUpdatesListenerTechnician { this@MainActivity }

    /**
     * select tab and scroll to right position
     */
    private fun scrollAndSelectTab(position: Int){
        binding?.tlBottomNavigation?.let {
            // TabLayout returns null for any index outside 0 until tabCount, so -1 or a stale
            // index selects nothing.
            val tab = it.getTabAt(position)
            if(tab != null)
                tab.select()
        }
    }

    private fun configureShortcutTab(tab: TabLayout.Tab?, shortcut: Shortcut?) {
        tab?.let {
            // A null shortcut, passed in for an unauthorized type, keeps the tab in place but
            // hides it with GONE.
            if(shortcut == null) {
                it.view.visibility = View.GONE
            } else {
                it.view.visibility = View.VISIBLE
            }

            shortcut?.let { s ->
                tab.text = getShortcutDescription(s.type)
                tab.icon = getShortcutIcon(s.type)

                // The tint follows the tab's current selection, so a rebuilt tab does not keep an
                // old colour.
                if (it.isSelected) {
                    setActiveShortcut(it)
                } else {
                    setInactiveShortcut(it)
                }
            }

            // Replaces the click handling of the tab view, so a tap runs the shortcut's callback;
            // a hidden tab's callback is null and does nothing.
            tab.view.setOnClickListener {
                shortcut?.callback?.invoke()
            }
        }
    }

    private fun getShortcutDescription(type: Shortcut.Type): String {
        return getString(ShortcutUtils.getMap(type).textResource)
    }

    private fun getShortcutIcon(type: Shortcut.Type): Drawable {
        // The !! makes a missing drawable resource throw instead of returning a tab with no icon.
        return ResourcesCompat.getDrawable(resources, ShortcutUtils.getMap(type).iconResource, null)!!
    }

    /**
     * Each touch anywhere hides the soft keyboard if a view has focus, then dispatches the touch
     * normally.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        currentFocus?.let {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun setTabTintColor(tab: TabLayout.Tab?, color: Int) {
        tab?.let {
            // setTint changes the drawable the tab holds, so the colour stays until the next call.
            it.icon?.let { t ->
                DrawableCompat.setTint(t, ContextCompat.getColor(applicationContext, color))
            }
        }
    }

    private fun setInactiveShortcut(tab: TabLayout.Tab?) {
        setTabTintColor(tab, R.color.alphaBlackColor)
    }

    private fun setActiveShortcut(tab: TabLayout.Tab?) {
        setTabTintColor(tab, R.color.secondaryDarkColor)
    }

    private fun checkChevronNavigationShortcut(tab: TabLayout.Tab?, chevron: ImageView) {
        val tlVisible = Rect()
        binding?.tlBottomNavigation?.getGlobalVisibleRect(tlVisible)
        val tabVisible = Rect()
        // getGlobalVisibleRect is false when the tab is entirely clipped or off screen, and then
        // the chevron appears; a null tab also shows it.
        if(tab?.view?.getGlobalVisibleRect(tabVisible) == true) {
            chevron.visibility = View.INVISIBLE
        } else {
            chevron.visibility = View.VISIBLE
        }
    }

    private fun observeShortcuts() {
        binding?.tlBottomNavigation?.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            // Reselection also applies the active tint, so tapping the current tab keeps its
            // colour.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                setActiveShortcut(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setInactiveShortcut(tab)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                setActiveShortcut(tab)
            }
        })

        binding?.tlBottomNavigation?.viewTreeObserver?.addOnScrollChangedListener {
            binding?.cvBottomNavigation?.findViewById<ImageView>(R.id.ivChevronRight)?.let {
                // The right chevron follows the last tab and the left the first. With zero tabs
                // the index is -1, getTabAt returns null and both chevrons show.
                val tab = binding?.tlBottomNavigation?.getTabAt((binding?.tlBottomNavigation?.tabCount ?:0) -1 )
                checkChevronNavigationShortcut(tab, it)
            }
            binding?.cvBottomNavigation?.findViewById<ImageView>(R.id.ivChevronLeft)?.let {
                val tab = binding?.tlBottomNavigation?.getTabAt(0)
                checkChevronNavigationShortcut(tab, it)
            }
        }

        // Whenever the visible shortcut list changes, the tab bar is rebuilt.
        vmShortcut.visible.observe(this, Observer { shortcuts ->
            handleShortcutsVisibility(shortcuts)
        })
    }

    private fun handleShortcutsVisibility(shortcuts: List<Shortcut>) {
        // Adjust the tabs number to display all the active shortcuts.
        binding?.tlBottomNavigation?.let {  bottomNav ->
            if(shortcuts.size != bottomNav.tabCount) {
                if (shortcuts.size < bottomNav.tabCount) {
                    while (bottomNav.tabCount != shortcuts.size) {
                        bottomNav.removeTabAt(bottomNav.tabCount - 1)
                    }
                } else {
                    while (bottomNav.tabCount != shortcuts.size) {
                        bottomNav.addTab(bottomNav.newTab())
                    }
                }
            }

            // Configure each tab.
            for((i, s) in shortcuts.withIndex()) {
                val tab = bottomNav.getTabAt(i)
                configureShortcutTab(tab, s.takeIf { it.type.isAuthorized() })
            }
        }

        // Set the navigation callback of each visible shortcut.
        configureVisibleShortcuts(shortcuts)
    }

    private fun configureShortcuts() {
        // The observer is attached before load, so the loaded list reaches
        // handleShortcutsVisibility.
        observeShortcuts()
        vmShortcut.load()
    }
    /**
     * Does nothing when already on the destination. When UIHome is in the back stack, everything
     * above it is popped first, so Back from a shortcut screen returns to Home.
     */
    private fun navigate(destination: Int, navController: NavController? = null){
        val controller = navController ?: findNavController(R.id.nav_host_fragment)
        if(controller.currentDestination?.id != destination){
            val options = NavOptions.Builder().setPopUpTo(R.id.UIHome,false).build()
            controller.navigate(destination,null, options)
        }
    }
    /**
     * The callbacks capture the controller found at this call, except EVENTS and SURVEYS, which
     * look it up again on each tap. Types without a branch keep whatever callback they already
     * had.
     */
    private fun configureVisibleShortcuts(visible: List<Shortcut>) {
        val navController = findNavController(R.id.nav_host_fragment)
        for(s in visible) {
            when (s.type) {
                Shortcut.Type.HOME -> {
                    // Home resets the back stack, and if the screen is then UIHome, RefreshHome is
                    // posted so that Home reloads.
                    s.callback = {
                        HomeBackStackReset(navController)()

                        navController.currentDestination?.let {
                            if (it.id == R.id.UIHome) {
                                EventBus.getDefault().post(RefreshHome())
                            }
                        }

                    }
                }

                Shortcut.Type.ABOUT -> {
                    s.callback = {
                        navigate(R.id.UIAbout, navController)
                    }
                }

                Shortcut.Type.MESSAGES -> {
                    s.callback = {
                        navigate(R.id.UIMessages, navController)
                    }
                }

                Shortcut.Type.ALARMS -> {
                    s.callback = {
                        navigate(R.id.UIAlarms, navController)
                    }
                }

                Shortcut.Type.ACTIVATIONS -> {
                    s.callback = {
                        navigate(R.id.UIActivations, navController)
                    }
                }

                Shortcut.Type.DIGITALKEYS -> {
                    s.callback = {
                        navigate(R.id.UIDigitalKeys, navController)
                    }
                }

                Shortcut.Type.CAMERAS -> {
                    s.callback = {
                        navigate(R.id.UICameras, navController)
                    }
                }

                Shortcut.Type.SERVICE_ORDER -> {
                    s.callback = {
                        navigate(R.id.UIServiceOrders, navController)
                    }
                }

                Shortcut.Type.BANKSSLIPS -> {
                    s.callback = {
                        navigate(R.id.UIBankSlips, navController)
                    }
                }

                Shortcut.Type.REALTIES -> {
                    s.callback = {
                        navigate(R.id.UIRealty, navController)
                    }
                }

                Shortcut.Type.MY_AREA -> {
                    s.callback = {
                        navigate(R.id.UIMyProfile, navController)
                    }
                }

                Shortcut.Type.EVENTS -> {
                    s.callback = {
                        navigate(R.id.UIEvents)
                    }
                }

                Shortcut.Type.SURVEYS -> {
                    s.callback = {
                        navigate(R.id.UISurveys)
                    }
                }

                else -> {
                }
            }
        }
    }

    companion object {
        /** The running activity, or null while none is created. */
        var instance: MainActivity? = null
            /**
             * Set in onCreate and cleared in onDestroy only when it still points to this activity,
             * so an older instance being destroyed after a newer one was created does not clear
             * the newer one.
             */
            private set
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
        PermissionUtils.registerRequestPermission(this)
        // The binding gets this activity as its lifecycle owner so the LiveData bound in the
        // layout updates views only while it is active.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding?.lifecycleOwner = this
        binding?.vmMain = vmMain
        binding?.vmLogin = vmLogin
        binding?.vmShortcut = vmShortcut

        initialize()
    }

    override fun onDestroy() {
        // The panel is slid back before the binding is dropped, since it can only be reached
        // through the binding.
        cancelEventNotification()
        // Clears the password-change request so a new activity does not reopen the dialog from a
        // stale value.
        CurrentSession.instance.setNeedToChangePassword(null)
        FirebaseTokenGetter.getInstance().unlistenTokenChange(this)
        binding?.vmMain = null
        binding?.vmLogin = null
        binding?.vmShortcut = null
        binding = null
        if (instance === this) instance = null
        super.onDestroy()
    }

    /**
     * Runs for each view the activity inflates and records the current orientation each time;
     * anything other than landscape counts as portrait.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            vmMain.orientation.value = VMMainActivity.Orientation.Landscape
        } else {
            vmMain.orientation.value = VMMainActivity.Orientation.Portrait
        }
        return super.onCreateView(name, context, attrs)
    }

    private fun openDialogFragmentUIChangePassword(oldPassword: String = ""){
        // Skipped once the fragment manager is destroyed, since a dialog cannot be shown then. The
        // recorded time feeds the ten-minute check in the needToChangePassword observer.
        if(!supportFragmentManager.isDestroyed){
            UIChangePassword(true,oldPassword).show(supportFragmentManager, "changePassword")
            CurrentSession.instance.setTimeToShowDialogChangePassword(DateTimeUtils.currentTimeMilliSeconds())
        }
    }
}
