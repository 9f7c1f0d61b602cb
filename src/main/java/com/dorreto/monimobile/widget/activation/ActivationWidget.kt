/*
 * Runs a home-screen widget that lists the current session's activations and executes one when its
 * row is tapped. onEnabled schedules a persisted periodic job and onDisabled cancels it, while
 * onUpdate rebuilds each widget's RemoteViews around a remote list adapter and a broadcast click
 * template. Taps come back to onReceive, where the item is loaded from the database by login,
 * customer code and activation code, checked against the session's idLogin, and then either sent
 * through BiometricAuthActivity, which replies with BIOMETRIC_SUCCESS, or executed directly.
 * Execution flags live in the database and the message banner lives in the "ActivationWidgetPrefs"
 * SharedPreferences. Each step broadcasts ACTION_APPWIDGET_UPDATE so that onUpdate redraws from
 * that stored state rather than from instance fields.
 */
package com.dorreto.monimobile.widget.activation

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
import com.dorreto.monimobile.model.alarm.Activation
import com.dorreto.monimobile.model.alarm.ActivationWidgetModel
import com.dorreto.monimobile.model.session.SessionAndPermissions
import com.dorreto.monimobile.services.UpdateWidgetJobService
import com.dorreto.monimobile.widget.BiometricAuthActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActivationWidget : AppWidgetProvider() {
    /**
     * Returns false when the manager or the widget's info is unavailable. Otherwise it compares
     * the provider class name, so ids that belong to other providers are skipped.
     */
    private fun isActivationWidget(context: Context, appWidgetId: Int): Boolean {
        val appWidgetManager = AppWidgetManager.getInstance(context) ?: return false
        val componentName = appWidgetManager.getAppWidgetInfo(appWidgetId)?.provider ?: return false
        return componentName.className == ActivationWidget::class.java.name
    }

    /**
     * Set lazily by createDatabase. Every DAO access in this class calls createDatabase first,
     * because reading the lateinit before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var appDataBase: AppDataBase
    /**
     * Filled by updateAppWidget with only the rows marked showOnWidget. It drives the empty-state
     * reset and the success banner.
     */
    var activationList: List<ActivationWidgetModel> = emptyList()
    private var sessionAndPermissions: SessionAndPermissions? = null
    /**
     * Refreshed by getAllData from the first stored session. It is 0 when no session exists.
     */
    var idLogin: Long = 0

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        //This happens when the Widget is created when live and when the Widget refreshes. We want to refresh and update the list.
        createDatabase(context)
        // Only ids whose provider is this class are redrawn.
        for (appWidgetId in appWidgetIds) {
            if (isActivationWidget(context, appWidgetId)) {
                Log.d(TAG, "onUpdate: $appWidgetId")
                updateAppWidget(context, appWidgetManager, appWidgetId)
            }
        }
    }

    override fun onEnabled(context: Context) {
        //This happens when the first Widget of this provider is placed. We create the database, and also schedule the predefined refresh process.
        createDatabase(context)
        enableScheduledJob(context)
    }

    fun createDatabase(context: Context) {
        if (!::appDataBase.isInitialized) {
            appDataBase = AppDataBase.getInstance(context)
        }
    }

    private fun enableScheduledJob(context: Context) {
        Log.d(TAG, "onEnabled: Scheduling widget update")

        // This id must match the one cancelled in disableScheduledJob (123). Otherwise the
        // periodic job would outlive the last widget.
        val jobId = 123 // Unique Job ID
        val componentName = ComponentName(context, UpdateWidgetJobService::class.java)

        // 15 * 60 * 1000 = 900000 ms between runs of UpdateWidgetJobService.
        val jobInfo = JobInfo.Builder(jobId, componentName)
            .setPeriodic(15 * 60 * 1000) // Runs every 15 minutes
            .setPersisted(true) // Keeps the job scheduled after reboot
            .build()

        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        // A failed schedule is only logged. There is no retry until the next onEnabled.
        val result = jobScheduler.schedule(jobInfo)

        if (result == JobScheduler.RESULT_SUCCESS) {
            Log.d(TAG, "Job scheduled successfully!")
        } else {
            Log.d(TAG, "Failed to schedule job.")
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The base class first dispatches the standard widget broadcasts (update, enabled,
        // deleted) to the matching callbacks. The custom actions below are handled afterwards in
        // any case.
        super.onReceive(context, intent)
        if (context == null) return
        // DAO calls block, so the work runs on the IO dispatcher. This scope is not tied to any
        // lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            // Reloads the session and idLogin before the ownership check, so the comparison uses
            // the currently stored login.
            getAllData(context)
            // The lookup uses the three item extras. When the intent is null the result is null,
            // and neither branch below acts.
            val activation = getActivationWidgetItem(intent, context)
            when (intent?.action) {
                ACTION_ACTIVATE_ITEM -> {
                    // The value is -1 when the click carried no action extra. It is passed to the
                    // worker unchanged.
                    val action = intent.getIntExtra(ACTION, -1)
                    if (activation != null) {
                        // A row with no owner, or one owned by a login other than the session's,
                        // is refused. The permission error text is stored and the banner flag is
                        // set, for the next redraw to show.
                        if (activation.idLogin == null || idLogin != activation.idLogin) {
                            val noPermissionMessage = context.getString(R.string.ph_activations_response_fail_permission)
                            setSharedErrorMessage(context, noPermissionMessage)
                            setDisplayMessage(context, true)
                        } else {
                            // A biometric prompt is shown only when the session enabled biometric
                            // login and the tap is not a plain status read (see checkIsStatus).
                            // Otherwise the command runs at once.
                            if (sessionAndPermissions?.session?.biometricLogin == true && !checkIsStatus(activation)) {
                                openBiometry(context, activation.login, activation.customerCode, activation.activationCode, action)
                            } else {
                                executeCommand(context, activation, action)
                            }
                        }
                    }
                }
                // Sent back after a successful biometric prompt, carrying the same extras set in
                // openBiometry. The ownership check is repeated against the freshly loaded
                // session.
                BIOMETRIC_SUCCESS -> {
                    if (activation != null) {
                        if (activation.idLogin == null || idLogin != activation.idLogin) {
                            val noPermissionMessage = context.getString(R.string.ph_activations_response_fail_permission)
                            setSharedErrorMessage(context, noPermissionMessage)
                            setDisplayMessage(context, true)
                        } else {
                            val action = intent.getIntExtra(ACTION, -1)
                            executeCommand(context, activation, action)
                        }
                    }
                }
            }
        }
    }

    /**
     * True only for an OnOff item that supports status, whose status is still Unknown and that is
     * not executing. Such a tap reads the state, so it skips biometrics.
     */
    private fun checkIsStatus(activation: ActivationWidgetModel): Boolean {
        return activation.action == Activation.APgmAction.OnOff &&
                activation.hasStatus &&
                activation.onOffStatus == ActivationWidgetModel.OnOffStatus.Unknown &&
                activation.executingCommand == false
    }

    /**
     * The three lookup keys and the action are forwarded so that the reply broadcast can be
     * resolved by getActivationWidgetItem. This receiver's class name goes under "receiver_class".
     */
    private fun openBiometry(context: Context, login: String, customerCode: Int, activationCode: Int, action: Int) {
        val intent = Intent(context, BiometricAuthActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // Start from a non-activity context
            putExtra("receiver_class", ActivationWidget::class.java.name)
            putExtra(ACTION, action)
            putExtra(ACTIVATION_WIDGET_ITEM_ACTIVATION_LOGIN, login)
            putExtra(ACTIVATION_WIDGET_ITEM_CUSTOMER_CODE, customerCode)
            putExtra(ACTIVATION_WIDGET_ITEM_ACTIVATION_CODE, activationCode)
        }
        context.startActivity(intent)
    }

    /**
     * onStart marks the row as executing, hides the banner and redraws. onFinished clears the flag
     * and shows the banner unless the result is Status with isEnded true. For example, Status with
     * isEnded null shows the banner. It then starts the hide timer and redraws.
     */
    private suspend fun executeCommand(context: Context, activation: ActivationWidgetModel, action: Int = 0) {
        ActivationWidgetWorker(context).setActivation(activation).setAction(action).execute(
            onStart = {
                setActivationIsExecuting(context, activation, true)
                setDisplayMessage(context, false)
                sendUpdateWidget(context)
            },
            onFinished = { executionResult, isEnded ->
                setActivationIsExecuting(context, activation, false)
                setDisplayMessage(context, executionResult != ActivationWidgetWorker.ExecutionReturn.Status || isEnded != true)
                startTimerHideMessage(context, activation)
                sendUpdateWidget(context)
            })
    }

    /**
     * The shared timer is stopped first and its listener replaced, so only the latest command's
     * cleanup is pending. When the timer fires it clears the message, hides the banner, resets the
     * row's executingStatus and redraws.
     */
    private fun startTimerHideMessage(context: Context, activation: ActivationWidgetModel) {
        val timerSingleton = ActivationWidgetTimerSingleton.getInstance()
        timerSingleton.stopTimer()
        timerSingleton.setOnTimerFinishListener {
            setSharedErrorMessage(context, "")
            setDisplayMessage(context, false)
            restoreStatus(context, activation)
            sendUpdateWidget(context)
        }
        timerSingleton.startTimer()
    }

    private fun restoreStatus(
        context: Context,
        activation: ActivationWidgetModel
    ) {
        // The whole in-memory object is written back, not just this field.
        activation.executingStatus = ActivationWidgetModel.ExecutingStatus.None
        createDatabase(context)
        appDataBase.activationWidgetDao().update(activation)
    }

    fun setDisplayMessage(context: Context, displayMessage: Boolean) {
        // The same preferences file backs all four banner accessors. apply() writes
        // asynchronously.
        val sharedPreferences = context.getSharedPreferences("ActivationWidgetPrefs", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean(SHARED_DISPLAY_MESSAGE_KEY, displayMessage)
        editor.apply()
    }

    fun getDisplayMessage(context: Context): Boolean {
        val sharedPreferences = context.getSharedPreferences("ActivationWidgetPrefs", Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean(SHARED_DISPLAY_MESSAGE_KEY, false)
    }

    /**
     * Re-broadcasts the standard update action with every id of this provider. onUpdate then
     * redraws all widgets from the database and preferences.
     */
    private fun sendUpdateWidget(context: Context) {
        val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
        val thisAppWidget = ComponentName(context, ActivationWidget::class.java)
        val appWidgetIds: IntArray = appWidgetManager.getAppWidgetIds(thisAppWidget)
        val updateIntent = Intent(context, this::class.java).apply {
            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds)
        }
        context.sendBroadcast(updateIntent)
    }

    /**
     * Sets the executingCommand field on the passed object and persists it on the IO dispatcher.
     */
    private suspend fun setActivationIsExecuting(context: Context, activation: ActivationWidgetModel, executing: Boolean) {
        withContext(Dispatchers.IO) {
            activation.executingCommand = executing
            createDatabase(context)
            appDataBase.activationWidgetDao().update(activation)
        }
    }

    /**
     * Returns null when the intent is null. Missing extras default to "" for the login and 0 for
     * both codes before the DAO lookup.
     */
    private suspend fun getActivationWidgetItem(intent: Intent?, context: Context): ActivationWidgetModel? {
        return withContext(Dispatchers.IO) {
            var activation: ActivationWidgetModel? = null
            createDatabase(context)
            if(intent != null) {
                val activationWidgetItemActivationLogin = intent.getStringExtra(ACTIVATION_WIDGET_ITEM_ACTIVATION_LOGIN) ?: ""
                val activationWidgetItemCustomerCode = intent.getIntExtra(ACTIVATION_WIDGET_ITEM_CUSTOMER_CODE, 0)
                val activationWidgetItemActivationCode = intent.getIntExtra(ACTIVATION_WIDGET_ITEM_ACTIVATION_CODE, 0)
                activation = appDataBase.activationWidgetDao().getByCustomerAndActivation(activationWidgetItemActivationLogin, activationWidgetItemCustomerCode, activationWidgetItemActivationCode)
            }
            activation
        }
    }

    override fun onDisabled(context: Context) {
        // This happens when the last AppWidget of this provider is removed.
        // We disable the predefined refresh process. We don't clean the database though - that happens on onDeleted()
        disableScheduledJob(context)
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        // This happens when any AppWidget of this provider is removed. We clean the SharedPreferences and the Executing status of all Activations.
        super.onDeleted(context, appWidgetIds)
        if (context == null) return
        // cleanAllStatus is a blocking DAO call, so the cleanup runs off the caller's thread.
        CoroutineScope(Dispatchers.IO).launch {
            cleanAllStatusAndSharedPrefs(context)
        }
    }

    private fun cleanAllStatusAndSharedPrefs(context: Context) {
        createDatabase(context)
        // Resets status for every activation, not only for rows shown by the removed widget.
        appDataBase.activationWidgetDao().cleanAllStatus()
        setSharedErrorMessage(context, "")
        setDisplayMessage(context, false)
    }

    fun setSharedErrorMessage(context: Context, errorMessage: String) {
        val sharedPrefs = context.getSharedPreferences("ActivationWidgetPrefs", Context.MODE_PRIVATE)
        with(sharedPrefs.edit()) {
            putString(SHARED_ERROR_MESSAGE_KEY, errorMessage)
            apply()
        }
    }

    fun getSharedErrorMessage(context: Context): String {
        val sharedPrefs = context.getSharedPreferences("ActivationWidgetPrefs", Context.MODE_PRIVATE)
        return sharedPrefs.getString(SHARED_ERROR_MESSAGE_KEY, "") ?: ""
    }

    private fun disableScheduledJob(context: Context) {
        Log.d(TAG, "Disabled Scheduled Job.")
        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        // Uses the same id as enableScheduledJob.
        jobScheduler.cancel(123)
    }

    private fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        // Starts on Main for the view work. The database reads are moved to IO below.
        CoroutineScope(Dispatchers.Main).launch {
            // Tells the list's adapter to reload its rows for this widget.
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.lvActivations)
            val allActivations = withContext(Dispatchers.IO) {
                getAllData(context)
                // The unfiltered list is returned for the customer name. The filtered copy goes to
                // activationList.
                val allActivationItems = appDataBase.activationWidgetDao().getAllByIdLogin(idLogin)
                activationList = allActivationItems.filter { it.showOnWidget }
                return@withContext allActivationItems
            }
            // Get an instance of RemoteViews with the widget layout
            val views = RemoteViews(context.packageName, R.layout.activation_widget)

            // On Android 12 and later a PendingIntent must declare its mutability. It is mutable
            // so that the list's per-row fill-in extras can be merged into the click template.
            val intentFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_MUTABLE
            } else {
                0
            }
            val serviceIntent = Intent(context, ActivationWidgetListService::class.java)
            serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            // Appending the widget id makes the intent's data, and so Intent.filterEquals, differ
            // for each widget. That way each widget gets its own list adapter instead of sharing
            // one.
            serviceIntent.data = Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME) + appWidgetId)
            // With no visible rows, any stored banner state is cleared, so an old message does not
            // show over the empty view.
            if (activationList.isEmpty()) {
                setSharedErrorMessage(context, "")
                setDisplayMessage(context, false)
            }
            // If any visible row finished with Success, the success text in armedColor replaces
            // the stored error text.
            val success = activationList.any { it.executingStatus == ActivationWidgetModel.ExecutingStatus.Success }
            views.setViewVisibility(R.id.llActivationMessage, if (getDisplayMessage(context)) View.VISIBLE else View.GONE)
            if (success) {
                views.setTextViewText(R.id.tvActivationMessage, context.getString(R.string.ph_activations_response_success))
                views.setTextColor(R.id.tvActivationMessage, context.resources.getColor(R.color.armedColor))
            } else {
                views.setTextViewText(R.id.tvActivationMessage, getSharedErrorMessage(context))
                views.setTextColor(R.id.tvActivationMessage, context.resources.getColor(R.color.dangerColor))
            }
            // The name is taken from the first row of the unfiltered list. The elvis block runs
            // only when there is no row or its customerName is null, and it hides the view.
            val activation = allActivations.firstOrNull()
            activation?.customerName?.let {
                views.setTextViewText(R.id.tvCustomerName, it)
                views.setViewVisibility(R.id.tvCustomerName, View.VISIBLE)
            } ?: {
                views.setTextViewText(R.id.tvCustomerName, "")
                views.setViewVisibility(R.id.tvCustomerName, View.GONE)
            }.invoke()
            // Carries only the click action and the widget id. The item extras read in onReceive
            // are not set here.
            val onItemClickIntent = Intent(context, ActivationWidget::class.java).apply {
                action = ACTION_ACTIVATE_ITEM
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            }
            val onItemClickPendingIntent = PendingIntent.getBroadcast(context, 0, onItemClickIntent, intentFlags)
            views.setRemoteAdapter(R.id.lvActivations, serviceIntent)
            views.setEmptyView(R.id.lvActivations, R.id.tvActivationEmpty)
            views.setPendingIntentTemplate(R.id.lvActivations, onItemClickPendingIntent)

            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    /**
     * A blocking DAO read, so it must be called off the main thread. Both callers run it on IO.
     */
    fun getAllData(context: Context) {
        createDatabase(context)
        sessionAndPermissions = appDataBase.sessionDao().getFirstSessionAndPermissions()
        idLogin = sessionAndPermissions?.session?.idLogin ?: 0L
    }

    /**
     * Intent actions, extra keys and preference keys shared by the click template, the biometric
     * round trip and the banner accessors.
     */
    companion object {
        const val TAG = "ActivationWidget"
        const val ACTION_ACTIVATE_ITEM = "ACTION_ACTIVATE_ITEM"
        const val BIOMETRIC_SUCCESS = "com.dorreto.monimobile.BIOMETRIC_SUCCESS"
        const val SHARED_DISPLAY_MESSAGE_KEY = "displayMessage"
        const val SHARED_ERROR_MESSAGE_KEY = "errorMessage"
        const val ACTION = "Action"
        const val ACTIVATION_WIDGET_ITEM_ACTIVATION_LOGIN = "ActivationWidgetItemActivationLogin"
        const val ACTIVATION_WIDGET_ITEM_CUSTOMER_CODE = "ActivationWidgetItemCustomerCode"
        const val ACTIVATION_WIDGET_ITEM_ACTIVATION_CODE = "ActivationWidgetItemActivationCode"
    }
}
