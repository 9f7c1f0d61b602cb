/*
 * Keeps a home-screen widget showing the state of one alarm central and wires its buttons to
 * broadcasts. onUpdate and the REFRESH_WIDGET broadcast both lead to updateAppWidget, which runs a
 * coroutine: it reads the login id and the first stored widget row from the database, fetches the
 * central from the backend with retries, and derives armed, disarmed or partial from the partition
 * states. It then reads the loading, error and internal-arm flags from one shared preferences file
 * and builds RemoteViews with coloured icons, a list adapter and PendingIntents aimed at
 * AlarmWidgetReceiver or back at this provider. onEnabled schedules a periodic job so the widget
 * is refreshed while no one taps it.
 */
package com.dorreto.monimobile.widget.alarm

import android.app.PendingIntent
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import com.dorreto.monimobile.R
import com.dorreto.monimobile.command.BCGetAlarmCentral
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.alarm.AlarmCentral
import com.dorreto.monimobile.model.alarm.AlarmWidgetModel
import com.dorreto.monimobile.model.alarm.Partition
import com.dorreto.monimobile.model.alarm.PartitionState
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.serialization.AlarmCentralMarshaller
import com.dorreto.monimobile.services.UpdateAlarmWidgetJobService
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.utils.BitmapUtils
import com.dorreto.monimobile.viewmodel.alarm.VMAlarm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implementation of App Widget functionality. It has a scheduled job to update the widget info every 15 min
 */

class AlarmWidget : AppWidgetProvider() {
    /**
     * toString returns the description, so string templates and logs print the label rather than
     * the enum name.
     */
    enum class CentralArmDisarmState(val description: String) {
        Unknown("Unknown"),
        Armed("Armed"),
        Disarmed("Disarmed"),
        Partial("Partial");

        override fun toString(): String {
            return description
        }
    }

    companion object {
        const val TAG = "AlarmWidget"
        /**
         * Action for arm/disarm broadcasts sent to AlarmWidgetReceiver, both from the main button
         * and as the list item template.
         */
        const val ARM_DISARM_ALARM = "armDisarmAlarm"
        /**
         * Action the refresh buttons send back to this provider; onReceive turns it into an update
         * of every instance.
         */
        const val REFRESH_WIDGET = "refreshWidget"
        const val ALARM_WIDGET_ITEM_CENTRAL_CODE = "AlarmWidgetItemCentralCode"
        const val ALARM_WIDGET_ITEM_CUSTOMER_CODE = "AlarmWidgetItemCustomerCode"
        const val ALARM_WIDGET_ITEM_PARTITION = "AlarmWidgetItemPartition"
        /**
         * Name of the single preferences file from which the error message, loading flag and
         * internal-arm flag are read.
         */
        const val SHARED_ALARM_WIDGET_PREFERENCES_KEY = "AlarmWidgetPrefs"
        const val ARM_DISARM_ALARM_PARTITION = "ArmDisarmAlarmPartition" // Extra
        const val ARM_DISARM_ALARM_CENTRAL = "ArmDisarmAlarmCentral" // Extra
        const val ARM_DISARM_ALARM_CUSTOMER = "ArmDisarmAlarmCustomer" // Extra
        const val SHARED_PREF_INTERNAL_ARM = "InternalArm"
        const val SHARED_SHOW_LOADING_KEY = "showLoading"
        const val SHARED_ERROR_MESSAGE_KEY = "errorMessage"
        /**
         * Request codes are offset from this base: 301 for the list template, 302 for internal arm
         * and 303 for refresh, so the three PendingIntents never match each other.
         */
        const val ALARM_WIDGET_REQUEST_CODE_BASE = 300
        const val BIOMETRIC_SUCCESS = "com.dorreto.monimobile.BIOMETRIC_SUCCESS"
        const val SET_INTERNAL_ARM = "SetInternalArm"
    }

    /**
     * Returns false when the manager or the widget info is unavailable; otherwise it compares the
     * provider class name, so ids that belong to another provider are skipped.
     */
    private fun isAlarmWidget(context: Context, appWidgetId: Int): Boolean {
        val appWidgetManager = AppWidgetManager.getInstance(context) ?: return false
        val info = appWidgetManager.getAppWidgetInfo(appWidgetId) ?: return false
        return info.provider.className == AlarmWidget::class.java.name
    }
    /**
     * Each id that passes the provider check gets its own asynchronous rebuild; this method
     * returns before any view is updated.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach { appWidgetId ->
            if (isAlarmWidget(context, appWidgetId)) {
                Log.d(TAG, "onUpdate: $appWidgetId")
                updateAppWidget(context, appWidgetManager, appWidgetId)
            }
        }
    }
    /**
     * Runs when the first instance is placed, so the periodic refresh job exists only while a
     * widget does.
     */
    override fun onEnabled(context: Context) {
        //Start scheduler
        enableScheduledJob(context)
        Log.d(TAG, "onEnabled: widget enabled")
    }
    /**
     * super.onReceive dispatches the standard widget broadcasts, including the update that
     * sendUpdateWidget sends, to onUpdate; only the custom refresh action is handled here.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        when (intent?.action) {
            REFRESH_WIDGET -> {
                if (context != null) {
                    sendUpdateWidget(context)
                }
            }
        }
    }

    /**
     * Builds a fresh address list from every stored backend address; loadPartitions clears and
     * refills the same list again before building its command.
     */
    fun getBackendAddress(appDataBase: AppDataBase): BackendCommunication.AddressList {
        val backendAddressDao = appDataBase.backendAddressDao()
        val addressList = BackendCommunication.AddressList()
        addressList.clearAddress()
        backendAddressDao.all().forEach { backendAddress ->
            addressList.addAddress(backendAddress)

        }
        return addressList
    }

    private fun enableScheduledJob(context: Context){
        Log.d(TAG, "onEnabled: Scheduling widget update")
        // Create job info for periodic service
        val componentName = ComponentName(context, UpdateAlarmWidgetJobService::class.java)
        // Job id 124 is fixed, so scheduling again replaces the existing job instead of adding
        // one; 900000 ms is a 15 minute period, and setPersisted keeps the job across reboots.
        val jobInfo = JobInfo.Builder(124, componentName)
            .setPeriodic(900000L)
            .setPersisted(true)
            .build()
        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        // The result is only logged; a failed schedule is not retried until onEnabled runs again.
        val resultCode = jobScheduler.schedule(jobInfo)
        if (resultCode == JobScheduler.RESULT_SUCCESS) {
            Log.d(TAG, "Alarm job scheduled successfully!")
        } else {
            Log.d(TAG, "Failed to schedule Alarm job.")
        }
    }
    /**
     * Null input gives Unknown. The loop counts Armed and Unarmed partitions and stops as soon as
     * both have been seen, giving Partial; other partition states count for neither. Example:
     * [Armed, Unarmed, Armed] becomes Partial at the second item, [Armed, Armed] gives Armed,
     * [Unarmed] gives Disarmed, and an empty list stays Unknown.
     */
    fun checkCentralArmDisarmState(centralSpecs: AlarmCentral?): VMAlarm.CentralArmDisarmState {
        var centralArmDisarmState: VMAlarm.CentralArmDisarmState = VMAlarm.CentralArmDisarmState.Unknown
        if(centralSpecs == null)
            return centralArmDisarmState

        var numArmed = 0
        var numDisarmed = 0
        var i = 0
        while (centralArmDisarmState == VMAlarm.CentralArmDisarmState.Unknown
            && i < centralSpecs.state.partitions.list.size
        ) {
            val p = centralSpecs.state.partitions.list[i]
            if (p.state == PartitionState.Armed)
                ++numArmed
            if (p.state == PartitionState.Unarmed)
                ++numDisarmed

            if(numArmed > 0 && numDisarmed > 0) // Partial Armed
                centralArmDisarmState = VMAlarm.CentralArmDisarmState.Partial

            i++
        }
        if(centralArmDisarmState == VMAlarm.CentralArmDisarmState.Unknown)  {
            if (numArmed>0 && numDisarmed==0)
                centralArmDisarmState = VMAlarm.CentralArmDisarmState.Armed
            else if (numDisarmed>0)
                centralArmDisarmState = VMAlarm.CentralArmDisarmState.Disarmed
        }
        return centralArmDisarmState
    }

    /**
     * A missing key yields an empty string, which hides the message row in updateAppWidget.
     */
    fun getSharedErrorMessage(context: Context): String {
        return context.getSharedPreferences(SHARED_ALARM_WIDGET_PREFERENCES_KEY, Context.MODE_PRIVATE).getString(
            SHARED_ERROR_MESSAGE_KEY, "") ?: ""
    }
    /**
     * Runs on a coroutine scope not tied to any lifecycle: database and network work switch to IO,
     * and views are built and pushed on Main. Each later step depends on the previous result, so a
     * missing session or widget row yields a null central, an empty list and fallback labels.
     */
    private fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            // Update the widget UI on the main thread
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.lvAlarms)
            val views = RemoteViews(context.packageName, R.layout.alarm_widget)
            val appDataBase = getDBConnection(context)
            val appCode = withContext(Dispatchers.IO) {
                getIdLogin(appDataBase)
            }

            // Only the first widget row stored for this login is used, whatever the appWidgetId
            // is.
            val alarmWidget = if (appCode == null) null else withContext(Dispatchers.IO) {
                appDataBase.alarmWidgetDao().getAllByIdLogin(appCode).firstOrNull()
            }

            // The network fetch, with up to five attempts, happens only when both the login and
            // the widget row exist.
            val centralSpecs = withContext(Dispatchers.IO) {
                if(appCode == null || alarmWidget == null)
                    null
                else
                    loadPartitions(appDataBase, appCode, alarmWidget, getBackendAddress(appDataBase))
            }
            Log.d(TAG, "updateAppWidget, centralSpecs: $centralSpecs")


            val alarms = if (centralSpecs == null) {
                ArrayList<Partition>()
            } else {
                getPartitions(centralSpecs)
            }

            Log.d(TAG, "updateAppWidget: $alarms")

            // Display a message when the ListView is empty
            val isEmpty = alarms.isEmpty()
            val errorMessage = getSharedErrorMessage(context)
            val showLoading = getLoading(context)

            val centralArmedDisarmedState = checkCentralArmDisarmState(centralSpecs)
            // The internal-arm row follows showInternalArm, so it appears only for a central that
            // supports internal arming.
            views.setViewVisibility(R.id.llInternalArm, if(showInternalArm(centralSpecs, centralArmedDisarmedState)) View.VISIBLE else View.GONE)

            // An empty partition list hides the main button, customer and central descriptions,
            // and the error and loading overlays, leaving the list's empty view in their place.
            views.setViewVisibility(R.id.ibArmDisarmMain, if (isEmpty) View.GONE else View.VISIBLE)
            views.setViewVisibility(R.id.tvCustomerDescription, if (isEmpty) View.GONE else View.VISIBLE)
            views.setViewVisibility(R.id.llAlarmDescription, if (isEmpty) View.GONE else View.VISIBLE)
            views.setViewVisibility(
                R.id.llAlarmMessage,
                if (isEmpty || errorMessage.isEmpty()) View.GONE else View.VISIBLE
            )
            views.setViewVisibility(R.id.tvOverlay, if (showLoading && !isEmpty) View.VISIBLE else View.GONE)

            views.setTextViewText(R.id.tvAlarmMessage, errorMessage)

            // Resource colours are defaults that Settings overwrites; initialize must run before
            // get for the configured values to be read.
            var armedColor = ContextCompat.getColor(context, R.color.armedColor)
            var disarmedColor = ContextCompat.getColor(context, R.color.disarmedColor)
            var partialColor = ContextCompat.getColor(context, R.color.partialColor)
            val centralColor = ContextCompat.getColor(context, R.color.onSurfaceVariantColor)
            // Read the configured central colors
            Settings.initialize(context)
            Settings.get {
                armedColor = it.armedCentralColor
                disarmedColor = it.disarmedCentralColor
                partialColor = it.partialCentralColor
            }
            // Fallback labels are used when there is no widget row.
            views.setTextViewText(R.id.tvCustomerDescription, alarmWidget?.customerName ?: "Cliente")
            views.setTextViewText(R.id.tvCentralDescription, alarmWidget?.centralName ?: "Descrição Alarme")

            // The check icon shows the stored internal-arm flag, not a value from the backend.
            val isInternalArm = getSharedInternalArm(context)
            views.setImageViewBitmap(
                R.id.ibInternalArm,
                BitmapUtils.getColoredBitmap(
                    context, if(isInternalArm) R.drawable.ic_check_checked else R.drawable.ic_check_unchecked,
                    ContextCompat.getColor(context, R.color.onSurfaceVariantColor)
                )
            )
            // Unknown, including no central or no armed or unarmed partitions, shows the cached
            // icon in the neutral colour.
            when(centralArmedDisarmedState) {
                VMAlarm.CentralArmDisarmState.Armed -> views.setImageViewBitmap(
                    R.id.ibArmDisarmMain,
                    BitmapUtils.getColoredBitmap(context, R.drawable.ic_armed, armedColor)
                )
                VMAlarm.CentralArmDisarmState.Disarmed -> views.setImageViewBitmap(
                    R.id.ibArmDisarmMain,
                    BitmapUtils.getColoredBitmap(context, R.drawable.ic_disarmed, disarmedColor)
                )
                VMAlarm.CentralArmDisarmState.Partial -> views.setImageViewBitmap(
                    R.id.ibArmDisarmMain,
                    BitmapUtils.getColoredBitmap(context, R.drawable.ic_partial, partialColor)
                )
                else ->
                    views.setImageViewBitmap(
                    R.id.ibArmDisarmMain,
                    BitmapUtils.getColoredBitmap(context, R.drawable.ic_cached, centralColor)
                )
            }
            // From Android 12 a PendingIntent must declare its mutability, so it is immutable
            // there; older versions get no flag.
            val updateOverride = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_IMMUTABLE
            } else
                0

            // Create an intent
            val intent = Intent(context, AlarmWidgetReceiver::class.java).apply {
                action = ARM_DISARM_ALARM // Set the action to handle
                putExtra(
                    AppWidgetManager.EXTRA_APPWIDGET_ID,
                    appWidgetId
                )
            }

            // Create an intent
            val intentSetInternalArm = Intent(context, AlarmWidgetReceiver::class.java).apply {
                action = SET_INTERNAL_ARM // Set the action to handle
                putExtra(
                    AppWidgetManager.EXTRA_APPWIDGET_ID,
                    appWidgetId
                )
            }

            // Create a pending intent for BroadcastReceiver Arm / Disarm; as the list's template it
            // is mutable from Android 12, so the rows' fill-in extras reach it
            val pendingIntent = PendingIntent.getBroadcast(
                context, ALARM_WIDGET_REQUEST_CODE_BASE + 1, intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
            )

            val serviceIntent = Intent(context, AlarmWidgetListService::class.java).apply {
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                // Appending the widget id to the data URI makes the intent differ per widget under
                // Intent.filterEquals, so each instance binds its own adapter instead of sharing a
                // cached one.
                data =
                    Uri.parse(toUri(Intent.URI_INTENT_SCHEME) + appWidgetId) // modify the data to force update the RemoteView
            }
            // Partition 0, with central and customer codes falling back to 0 when there is no
            // widget row, drives the main arm/disarm button.
            val pendingIntentCentral = createPendingIntent(
                context,
                0,
                alarmWidget?.centralCode ?: 0,
                alarmWidget?.customerCode ?: 0
            )

            // FLAG_UPDATE_CURRENT replaces the extras of a matching PendingIntent, so the widget
            // id stays current on every rebuild.
            val updateOverrideInternalArm = updateOverride or PendingIntent.FLAG_UPDATE_CURRENT
            // Create a pending intent for BroadcastReceiver Set Internal Arm
            val pendingIntentInternalArm = PendingIntent.getBroadcast(
                context, ALARM_WIDGET_REQUEST_CODE_BASE + 2, intentSetInternalArm, updateOverrideInternalArm
            )

            views.setOnClickPendingIntent(
                R.id.ibInternalArm,
                pendingIntentInternalArm
            )

            views.setOnClickPendingIntent(
                R.id.tvInternalArm,
                pendingIntentInternalArm
            )

            // Execute refresh
            val intentRefresh = Intent(context, AlarmWidget::class.java).apply {
                action = REFRESH_WIDGET
            }

            val pendingIntentRefresh = PendingIntent.getBroadcast(
                context, ALARM_WIDGET_REQUEST_CODE_BASE + 3, intentRefresh, updateOverrideInternalArm
            )

            views.setOnClickPendingIntent(R.id.ibArmDisarmMain, pendingIntentCentral)
            views.setOnClickPendingIntent(R.id.ibRefreshAlarms, pendingIntentRefresh)
            views.setOnClickPendingIntent(R.id.ibRefreshAlarmsNoCentral, pendingIntentRefresh)
            Log.d(TAG, "updateAppWidget: AlarmWidget")
            // Set up the RemoteViews object to use a RemoteViews adapter.
            // This adapter connects to a RemoteViewsService  through the
            // specified intent.
            // This is how you update the remote view collection.
            views.setRemoteAdapter(R.id.lvAlarms, serviceIntent)
            // The error layout is shown by the host whenever the adapter reports no items.
            views.setEmptyView(R.id.lvAlarms, R.id.llAlarmError)

            // Here you can set up a PendingIntent template for each item
            views.setPendingIntentTemplate(R.id.lvAlarms, pendingIntent)
            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    /**
     * Defaults to false when the key has never been stored.
     */
    fun getSharedInternalArm(context: Context): Boolean {
        return context.getSharedPreferences(SHARED_ALARM_WIDGET_PREFERENCES_KEY, Context.MODE_PRIVATE).getBoolean(
            SHARED_PREF_INTERNAL_ARM, false)
    }

    /**
     * Defaults to false, so the loading overlay stays hidden unless the flag is stored as true.
     */
    fun getLoading(context: Context): Boolean {
        return context.getSharedPreferences(SHARED_ALARM_WIDGET_PREFERENCES_KEY, Context.MODE_PRIVATE).getBoolean(
            SHARED_SHOW_LOADING_KEY, false)
    }

    /**
     * Request code 1 and the action are the same on every call and extras do not count when
     * PendingIntents are matched, so every call returns the same PendingIntent, and
     * FLAG_UPDATE_CURRENT leaves it carrying the partition, central and customer of the latest
     * call.
     */
    fun createPendingIntent(context: Context, partition: Int, centralCode: Int, customerCode: Int) : PendingIntent {
        // Create an intent
        val intent = Intent(context, AlarmWidgetReceiver::class.java)
        intent.action = ARM_DISARM_ALARM
        intent.putExtra(ARM_DISARM_ALARM_PARTITION, partition)
        intent.putExtra(ARM_DISARM_ALARM_CENTRAL, centralCode)
        intent.putExtra(ARM_DISARM_ALARM_CUSTOMER, customerCode)
        // Create a pending intent
        return PendingIntent.getBroadcast(
            context, 1,
            intent,  (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0) or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Broadcasts the standard update action with every id of this provider; super.onReceive routes
     * it to onUpdate, and an empty id array leads to no rebuilds.
     */
    private fun sendUpdateWidget(context: Context){
        // Get the widget ids
        val className = AlarmWidget::class.java
        val manager = AppWidgetManager.getInstance(context)
        val widgetIds = manager.getAppWidgetIds(ComponentName(context, className))

        // Create the intent and update the widgets with it
        val intent = Intent(context, javaClass).apply {
            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds)
        }
        context.sendBroadcast(intent)
    }

    fun getDBConnection(context: Context): AppDataBase {
        return AppDataBase.getInstance(context)
    }

    /**
     * Null when there is no session or no login id, which makes updateAppWidget skip both the
     * widget row and the central fetch.
     */
    fun getIdLogin(appDataBase: AppDataBase): Long? {
        return appDataBase.sessionDao().getFirstSessionAndPermissions()?.session?.idLogin
    }

    /**
     * Clears before adding, so repeated calls on the same list do not duplicate addresses.
     */
    private fun getConnectionData(appDataBase: AppDataBase, addressList: BackendCommunication.AddressList) {
        val backendAddressDao = appDataBase.backendAddressDao()
        addressList.clearAddress()
        backendAddressDao.all().forEach { ba: BackendAddress ->
            addressList.addAddress(ba)
        }
    }

    /**
     * Returns the unmarshalled central or null. A failure while building the command returns null
     * at once. An exception from executeAsync is turned into a Fail result, so it counts as a
     * failed attempt: the first four failures each wait 300 ms and retry, and the fifth returns
     * null, adding up to 1200 ms of delay. A success without content, or any result that is
     * neither Success nor Fail, also returns null.
     */
    suspend fun loadPartitions(appDataBase: AppDataBase, idLogin: Long, alarmWidget: AlarmWidgetModel, addressList: BackendCommunication.AddressList) : AlarmCentral? {
        val command = try {
            getConnectionData(appDataBase, addressList)
            BCGetAlarmCentral(addressList, idLogin, alarmWidget.centralCode, alarmWidget.customerCode)
        }
        catch (ex: Exception) {
            return null
        }

        try {
            var failCount = 0
            while (true) {
                val result = try {
                    command.executeAsync().await()
                } catch (ex: Exception) {
                    val msg = "Error executing getAlarmCentral command: ${ex.message}"
                    Log.d(TAG, msg)
                    BackendCommand.Result.Completed.Fail.FailWithMessage.Command(msg, emptyList())
                }

                when (result) {
                    is BackendCommand.Result.Completed.Success -> {
                        if (result.hasContent) {
                            val alarmCentraMarshaller = AlarmCentralMarshaller()
                            // The payload is decoded using the version reported by the read.
                            return alarmCentraMarshaller.marshal(result.bytes, result.versionRead)
                        }
                        else
                            return null
                    }

                    is BackendCommand.Result.Completed.Fail -> {
                        failCount++
                        if (failCount < 5) {
                            // Delay before retrying to avoid continuous attempts
                            delay(300)
                        } else {
                            return null
                        }
                    }

                    else -> return null
                }
            }
        }
        catch (ex: Exception) {
            // Catches exceptions from the retry loop and from unmarshalling, so callers only ever
            // see null on failure.
            return null
        }
    }

    /**
     * toMutableList creates a new list, so changes by the caller do not reach the central's own
     * partition list.
     */
    fun getPartitions(centralSpecs: AlarmCentral): MutableList<Partition> {
        val list = centralSpecs.state.partitions.list
        return list.toMutableList()
    }

    /**
     * True for a disarmed or partial central that supports internal arming.
     * Example: Disarmed or Partial with internalArming false, or with a null central, gives false.
     */
    private fun showInternalArm(central: AlarmCentral?, state: VMAlarm.CentralArmDisarmState): Boolean{
        return central?.internalArming == true && (state == VMAlarm.CentralArmDisarmState.Disarmed || state == VMAlarm.CentralArmDisarmState.Partial)
    }

}
