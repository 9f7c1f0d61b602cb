/*
 * Runs a home-screen widget that lists the current login's digital key activations from the local
 * Room database and lets the user trigger one. Every broadcast enters onReceive, which reloads the
 * first stored session on a background coroutine and then does one of three things: redraws the
 * widget on a refresh, reads the tapped activation from the intent extras and checks that it
 * belongs to that session, or runs the command after biometric success. Commands run through
 * DigitalKeyWidgetWorker, whose start and finish callbacks write the row's status back to the
 * database and broadcast an update so that onUpdate rebuilds the RemoteViews. A shared-preferences
 * message and a singleton timer carry errors and later clear the statuses. A periodic JobScheduler
 * job is scheduled when the first widget instance is added and cancelled when the last one is
 * removed.
 */
package com.dorreto.monimobile.widget.digitalkey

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

import com.dorreto.monimobile.R
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.digitalkey.DigitalKeyActivationWidgetModel
import com.dorreto.monimobile.model.session.SessionAndPermissions
import com.dorreto.monimobile.services.UpdateDigitalKeyWidgetJobService
import com.dorreto.monimobile.widget.BiometricAuthActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Semaphore

/**
 * Implementation of App Widget functionality.
 */
class DigitalKeyWidget : AppWidgetProvider() {

    /**
     * Login id of the first stored session, set by getAllData and left as 0 when there is no
     * session. It is refilled at the start of onReceive and updateAppWidget instead of being
     * trusted from an earlier call.
     */
    internal var idLogin: Long = 0L
    private var sessionAndPermissions: SessionAndPermissions? = null

    /**
     * Rows for idLogin that have showOnWidget set. They are assigned inside the IO block of
     * updateAppWidget and read on Main after that block returns.
     */
    internal var activationList: List<DigitalKeyActivationWidgetModel> = listOf()

    /**
     * Returns false when the manager or the widget info cannot be obtained, so ids of removed
     * widgets or of other providers are skipped.
     */
    private fun isDigitalKeyWidget(context: Context, appWidgetId: Int): Boolean {
        val appWidgetManager = AppWidgetManager.getInstance(context) ?: return false

        val appWidgetInfo = appWidgetManager.getAppWidgetInfo(appWidgetId) ?: return false

        return appWidgetInfo.provider.className == DigitalKeyWidget::class.java.name
    }

    override fun onUpdate(
        context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray
    ) {
        for (appWidgetId in appWidgetIds) {
            if (isDigitalKeyWidget(context, appWidgetId)) {
                Log.d(TAG, "onUpdate: $appWidgetId")
                updateAppWidget(context, appWidgetManager, appWidgetId)
            }
        }
    }

    /**
     * Called when the first instance of this widget is placed, which is where the periodic refresh
     * job gets scheduled.
     */
    override fun onEnabled(context: Context) {
        enableScheduledJob(context)
        Log.d(TAG, "onEnabled: widget enabled")
    }

    /**
     * A missing login extra falls back to an empty login and missing codes fall back to 0. The
     * lookup runs on the IO dispatcher, and a null result makes onReceive stop without doing
     * anything.
     */
    private suspend fun getDigitalKeyActivationWidgetItem(
        intent: Intent, context: Context
    ): DigitalKeyActivationWidgetModel? {
        val activationLogin =
            intent.getStringExtra(DIGITAL_KEY_WIDGET_ITEM_LOGIN) ?: ""
        val activationCustomerCode = intent.getIntExtra(DIGITAL_KEY_WIDGET_ITEM_CUSTOMER_CODE, 0)
        val activationCode = intent.getShortExtra(DIGITAL_KEY_WIDGET_ITEM_ACTIVATION_CODE, 0)
        val digitalKeyCode = intent.getShortExtra(DIGITAL_KEY_WIDGET_ITEM_DIGITAL_KEY_CODE, 0)

        return withContext(Dispatchers.IO) {
            getDBConnection(context).digitalKeyWidgetDao()
                .getByCustomerAndActivation(
                    activationLogin,
                    activationCustomerCode,
                    activationCode,
                    digitalKeyCode
                )
        }
    }

    /**
     * NEW_TASK is required because the context comes from a broadcast receiver, not from an
     * activity. The four key extras are forwarded so the same row can be looked up again from a
     * later broadcast.
     */
    private fun openBiometry(
        context: Context,
        activationLogin: String,
        activationCustomerCode: Int,
        activationCode: Short,
        digitalKeyCode: Short
    ) {
        val intent = Intent(context, BiometricAuthActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("receiver_class", DigitalKeyWidget::class.java.name)
            putExtra(ACTION, 0)
            putExtra(DIGITAL_KEY_WIDGET_ITEM_LOGIN, activationLogin)
            putExtra(DIGITAL_KEY_WIDGET_ITEM_CUSTOMER_CODE, activationCustomerCode)
            putExtra(DIGITAL_KEY_WIDGET_ITEM_ACTIVATION_CODE, activationCode)
            putExtra(DIGITAL_KEY_WIDGET_ITEM_DIGITAL_KEY_CODE, digitalKeyCode)
        }

        context.startActivity(intent)
    }

    /**
     * The onStart callback marks the row as executing, saves it and redraws the widget so the list
     * shows progress. The onFinished callback clears the flag, saves the outcome, restarts the
     * hide-message timer and redraws again.
     */
    private suspend fun executeCommand(
        context: Context,
        activation: DigitalKeyActivationWidgetModel,
        action: Int = 0
    ) {
        DigitalKeyWidgetWorker(context)
            .setActivation(activation)
            .setAction(action)
            .execute(
                onStart = {
                    activation.executingCommand = true
                    activation.executingStatus = DigitalKeyActivationWidgetModel.ExecutingStatus.None
                    updateDigitalKeyActivation(context, activation)
                    sendUpdateWidget(context)
                },
                onFinished = { executionReturn, soapResponse ->
                    activation.executingCommand = false
                    activation.executingStatus = when (executionReturn) {
                        // Maps the outcome, for example (Execution, true) gives Success and
                        // (Execution, false or null) gives Fail. Any other ExecutionReturn gives
                        // None.
                        DigitalKeyWidgetWorker.ExecutionReturn.Execution -> when (soapResponse) {
                            true -> DigitalKeyActivationWidgetModel.ExecutingStatus.Success
                            else -> DigitalKeyActivationWidgetModel.ExecutingStatus.Fail
                        }

                        else -> DigitalKeyActivationWidgetModel.ExecutingStatus.None
                    }
                    updateDigitalKeyActivation(context, activation)
                    startTimerHideMessage(context)
                    sendUpdateWidget(context)
                },
            )
    }

    /**
     * super runs first so the standard widget broadcasts are still dispatched to onUpdate,
     * onEnabled and onDisabled. The custom handling below then runs for every broadcast on an IO
     * coroutine.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        CoroutineScope(Dispatchers.IO).launch {
            // Synchronous DAO reads, which is why getAllData is called from inside the IO
            // coroutine.
            getAllData(context)

            // A refresh needs no item, so it returns before the database lookup.
            if (intent.action == REFRESH_WIDGET) {
                requestWidgetUpdate(context)
                return@launch
            }

            val item = getDigitalKeyActivationWidgetItem(intent, context) ?: return@launch
            // executingCommand is the persisted flag set in onStart. While it is true, another tap
            // on the same row starts no second command.
            if (item.executingCommand) return@launch

            when (intent.action) {
                ACTION_ACTIVATE_ITEM -> {
                    // The row must have a non-null idLogin equal to the reloaded session's login.
                    // Otherwise a permission error is stored and shown in the widget message area
                    // on the next redraw.
                    if (idLogin != item.idLogin || item.idLogin == null) {
                        val errorMessage =
                            context.getString(R.string.ph_activations_response_fail_permission)
                        setSharedErrorMessage(context, errorMessage)
                    } else {
                        // With biometric login enabled the command is deferred to
                        // BiometricAuthActivity. Otherwise it runs right away in this coroutine.
                        if (sessionAndPermissions?.session?.biometricLogin == true) {
                            openBiometry(
                                context,
                                item.login,
                                item.customerCode,
                                item.activationCode,
                                item.digitalKeyCode
                            )
                        } else {
                            executeCommand(context, item)
                        }
                    }
                }

                BIOMETRIC_SUCCESS -> {
                    // The ownership check is repeated against the session reloaded at the start of
                    // this broadcast before the command runs.
                    if (idLogin != item.idLogin || item.idLogin == null) {
                        val errorMessage =
                            context.getString(R.string.ph_activations_response_fail_permission)
                        setSharedErrorMessage(context, errorMessage)
                    } else {
                        executeCommand(context, item)
                    }
                }
            }
        }
    }

    internal fun startTimerHideMessage(context: Context) {
        // The running timer is stopped and its listener replaced, so only the most recent
        // command's countdown clears statuses and the message.
        val timerSingleton = DigitalKeyWidgetTimerSingleton.getInstance()
        timerSingleton.stopTimer()
        timerSingleton.setOnTimerFinishListener {
            CoroutineScope(Dispatchers.Main).launch {
                withContext(Dispatchers.IO) {
                    // Clears the executing status of stored rows on IO, then empties the message
                    // and triggers a redraw on Main.
                    getDBConnection(context).digitalKeyWidgetDao().cleanExecutingStatus()
                }
                setSharedErrorMessage(context, "")
                requestWidgetUpdate(context)
            }
        }
        timerSingleton.startTimer()
    }

    /**
     * Sends ACTION_APPWIDGET_UPDATE addressed to this provider with all of its ids. The broadcast
     * comes back through onReceive, and super routes it to onUpdate.
     */
    internal fun requestWidgetUpdate(context: Context) {
        Log.d(TAG, "requestWidgetUpdate: begin")
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, DigitalKeyWidget::class.java)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
        Intent(context, DigitalKeyWidget::class.java).apply {
            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds)
            context.sendBroadcast(this)
        }
    }

    private fun updateAppWidget(
        context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int
    ) {
        Log.d(TAG, "updateAppWidget: begin")
        CoroutineScope(Dispatchers.Main).launch {
            // Tells the list's remote adapter to reload its rows for this widget.
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.lvActivations)

            val views = RemoteViews(context.packageName, R.layout.digital_keys_widget)
            val db = getDBConnection(context)
            // On Android 12 and later a PendingIntent must declare its mutability. FLAG_MUTABLE
            // lets list items merge their fill-in extras into the template.
            val pendingIntentFlags =
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0)

            val intent = Intent(context, DigitalKeyWidgetListService::class.java).apply {
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                // Appending the widget id makes each widget's adapter intent differ under
                // Intent.filterEquals, so widgets do not share one cached adapter.
                data = Uri.parse(this.toUri(Intent.URI_INTENT_SCHEME) + appWidgetId)
            }

            withContext(Dispatchers.IO) {
                getAllData(context)
                val firstPendingActivation = db.digitalKeyWidgetDao()
                    .getAllByIdLogin(idLogin).firstOrNull()

                // Only rows flagged showOnWidget are kept, and the result replaces activationList.
                val newActivationList = getDBConnection(context).digitalKeyWidgetDao()
                    .getAllByIdLogin(idLogin).filter { it.showOnWidget }

                activationList = newActivationList
            }

            // With no rows the stored message is cleared, so the empty view does not carry an old
            // error.
            if (activationList.isEmpty()) {
                Log.d(TAG, "updateAppWidget: activationList.isEmpty")
                setSharedErrorMessage(context, "")
            }

            // A non-empty message shows the message container, and an empty one hides it with
            // GONE.
            val errorMessage = getSharedErrorMessage(context)
            views.setViewVisibility(
                R.id.llDigitalKeyMessage,
                if (errorMessage.isNotEmpty()) View.VISIBLE else View.GONE
            )
            views.setTextViewText(R.id.tvDigitalKeyMessage, errorMessage)

            (activationList.firstOrNull())?.customerName?.let {
                // Customer name and key description are both taken from the first row. Each is
                // hidden when that row is missing or the value is null.
                views.setTextViewText(R.id.tvCustomerDescription, it)
                views.setViewVisibility(R.id.tvCustomerDescription, View.VISIBLE)
            } ?: run {
                views.setTextViewText(R.id.tvCustomerDescription, "")
                views.setViewVisibility(R.id.tvCustomerDescription, View.GONE)
            }

            (activationList.firstOrNull())?.digitalKeyDescription?.let {
                views.setTextViewText(R.id.tvDigitalKeyDescription, it)
                views.setViewVisibility(R.id.tvDigitalKeyDescription, View.VISIBLE)
                views.setViewVisibility(R.id.llDigitalKeyDescription, View.VISIBLE)
            } ?: run {
                views.setTextViewText(R.id.tvDigitalKeyDescription, "")
                views.setViewVisibility(R.id.tvDigitalKeyDescription, View.GONE)
                views.setViewVisibility(R.id.llDigitalKeyDescription, View.GONE)
            }

            // Template intent for list rows with request code 0. Each row's fill-in intent is
            // expected to add the four key extras, which onReceive reads under
            // ACTION_ACTIVATE_ITEM.
            Intent(context, DigitalKeyWidget::class.java).apply {
                action = ACTION_ACTIVATE_ITEM
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            }.also { intent ->
                PendingIntent.getBroadcast(context, 0, intent, pendingIntentFlags).also {
                    views.setPendingIntentTemplate(R.id.lvActivations, it)
                }
            }

            // Uses request code 400 + 3 = 403, kept apart from the item template's 0.
            // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent.
            val intentUpdate = Intent(context, DigitalKeyWidget::class.java).apply {
                action = REFRESH_WIDGET
            }.let { intentUpdate ->
                PendingIntent.getBroadcast(
                    context,
                    DIGITAL_KEY_WIDGET_REQUEST_CODE_BASE + 3,
                    intentUpdate,
                    PendingIntent.FLAG_UPDATE_CURRENT or (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0)
                )
            }

            views.setOnClickPendingIntent(R.id.ibRefreshDigitalKeyNoActivations, intentUpdate)
            // The system shows llDigitalKeysError in place of the list whenever the adapter has no
            // rows.
            views.setEmptyView(R.id.lvActivations, R.id.llDigitalKeysError)
            views.setRemoteAdapter(R.id.lvActivations, intent)

            // Pushes the complete RemoteViews, which replaces this widget's previous layout.
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    internal fun getSharedErrorMessage(context: Context): String {
        val sharedPreferences =
            context.getSharedPreferences("DigitalKeyWidgetPrefs", Context.MODE_PRIVATE)
        // Returns an empty string when nothing is stored, which callers treat as "no message".
        return sharedPreferences.getString(SHARED_ERROR_MESSAGE_KEY, "") ?: ""
    }

    /**
     * Same broadcast as requestWidgetUpdate, but it targets javaClass, the runtime class of this
     * instance.
     */
    internal fun sendUpdateWidget(context: Context) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, javaClass)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
        Intent(context, javaClass).apply {
            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds)
            context.sendBroadcast(this)
        }
    }

    internal suspend fun updateDigitalKeyActivation(
        context: Context,
        activation: DigitalKeyActivationWidgetModel
    ) {
        // Writes the in-memory status fields of the activation back to its row on IO so that later
        // broadcasts and redraws see them.
        withContext(Dispatchers.IO) {
            val db = getDBConnection(context)
            val digitalKeysDao = db.digitalKeyWidgetDao()
            digitalKeysDao.update(activation)
        }
    }

    private suspend fun cleanExecutingStatus(context: Context) {
        withContext(Dispatchers.IO) {
            getDBConnection(context).digitalKeyWidgetDao().cleanExecutingStatus()
        }
    }

    internal fun getDBConnection(context: Context): AppDataBase {
        // Every database access in this class goes through this single AppDataBase instance.
        return AppDataBase.getInstance(context)
    }

    //region Scheduled Job
    private fun enableScheduledJob(context: Context) {
        Log.d(TAG, "onEnabled: Scheduling widget update")
        val jobServiceComponentName =
            ComponentName(context, UpdateDigitalKeyWidgetJobService::class.java)

        // Build the JobInfo object
        val jobInfo = JobInfo.Builder(125, jobServiceComponentName)
            .setPeriodic(900000L) // Set the interval to 15 minutes
            .setPersisted(true) // Allows the job to be persisted across reboots
            .build()

        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        // Returns RESULT_SUCCESS or RESULT_FAILURE, and failures are only logged, not retried.
        val resultCode = jobScheduler.schedule(jobInfo)

        if (resultCode == JobScheduler.RESULT_SUCCESS) {
            Log.d(TAG, "Digital Key Job scheduled successfully!")
        } else {
            Log.d(TAG, "Failed to schedule Digital Key Job.")
        }
    }

    private fun disableScheduledJob(context: Context) {
        Log.d(TAG, "Disabled Digtal Key Scheduled Job.")
        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        // Cancels the job scheduled under id 125, which stops periodic refreshes.
        jobScheduler.cancel(125)
    }

    /**
     * Called when the last instance of this widget is removed.
     */
    override fun onDisabled(context: Context) {
        disableScheduledJob(context)
    }
    //endregion

    internal fun setSharedErrorMessage(context: Context, errorMessage: String) {
        val sharedPreferences =
            context.getSharedPreferences("DigitalKeyWidgetPrefs", Context.MODE_PRIVATE)
        // apply writes asynchronously, using the same file and key that getSharedErrorMessage
        // reads. An empty string hides the message on the next redraw.
        sharedPreferences.edit().putString(SHARED_ERROR_MESSAGE_KEY, errorMessage).apply()
    }

    /**
     * Performs synchronous DAO reads, so callers must be off the main thread. Both callers here
     * run it on Dispatchers.IO.
     */
    internal fun getAllData(context: Context) {
        val sessionDao = getDBConnection(context).sessionDao()
        sessionAndPermissions = sessionDao.getFirstSessionAndPermissions()
        idLogin = sessionAndPermissions?.session?.idLogin ?: 0
    }

    object DigitalKeyWidgetSemaphore {
        /**
         * A single permit, so at most one holder at a time among callers that acquire it.
         */
        val semaphore = Semaphore(1)
    }

    companion object {
        const val TAG = "DigitalKeyWidget"

        //region Actions
        const val BIOMETRIC_SUCCESS = "com.dorreto.monimobile.BIOMETRIC_SUCCESS"
        /**
         * Action for the refresh button's PendingIntent, which onReceive turns into a redraw.
         */
        const val REFRESH_WIDGET = "refreshWidget"
        /**
         * Extra key set to 0 in openBiometry's intent.
         */
        const val ACTION = "Action"

        const val ACTION_ACTIVATE_ITEM =
            "com.dorreto.monimobile.ACTION_ACTIVATE_ITEM"
        //endregion

        const val DIGITAL_KEY_WIDGET_ITEM_LOGIN =
            "DigitalKeyWidgetItemActivationLogin"
        /**
         * The four item extra keys are written by openBiometry and read by
         * getDigitalKeyActivationWidgetItem, so both sides must use the same constants.
         */
        const val DIGITAL_KEY_WIDGET_ITEM_CUSTOMER_CODE =
            "DigitalKeyWidgetItemCustomerCode"
        const val DIGITAL_KEY_WIDGET_ITEM_ACTIVATION_CODE =
            "DigitalKeyWidgetItemActivationCode"
        const val DIGITAL_KEY_WIDGET_ITEM_DIGITAL_KEY_CODE =
            "DigitalKeyWidgetItemDigitalKeyCode"

        /**
         * Base for PendingIntent request codes, offset by 3 for the refresh intent.
         */
        const val DIGITAL_KEY_WIDGET_REQUEST_CODE_BASE = 400
        /**
         * SharedPreferences key of the widget message, stored in the DigitalKeyWidgetPrefs file.
         */
        const val SHARED_ERROR_MESSAGE_KEY = "errorMessage"
    }
}
