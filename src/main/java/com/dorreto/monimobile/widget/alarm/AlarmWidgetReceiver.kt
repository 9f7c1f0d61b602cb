/*
 * Handles the alarm widget's broadcasts: arm/disarm requests, the BIOMETRIC_SUCCESS reply from
 * BiometricAuthActivity, and toggling the internal-arm flag. An arm/disarm request loads the
 * stored session on an IO coroutine, then either opens the biometric prompt, which later
 * broadcasts success back here with renamed extras, or runs AlarmWidgetWorker at once. State
 * reaches AlarmWidget only through the "AlarmWidgetPrefs" shared preferences (showLoading,
 * errorMessage, InternalArm), followed by an explicit update broadcast. The fields are filled by
 * getAllData and read later in the same request.
 */
package com.dorreto.monimobile.widget.alarm

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log

import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.session.SessionAndPermissions
import com.dorreto.monimobile.widget.BiometricAuthActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AlarmWidgetReceiver : BroadcastReceiver() {
    private var appDataBase: AppDataBase? = null
    private var idLogin: Long = 0
    private var sessionAndPermissions: SessionAndPermissions? = null
    private var multipleArmDisarm: Boolean = false
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "armDisarmAlarm" -> {

                val partition = intent.getIntExtra("ArmDisarmAlarmPartition", 0)
                val centralCode = intent.getIntExtra("ArmDisarmAlarmCentral", 0)
                val customerCode = intent.getIntExtra("ArmDisarmAlarmCustomer", 0)

                Log.d("AlarmWidget", "onReceive: partition: $partition")
                // Database reads stay off the main thread; any exception from loading or
                // dispatching is logged and swallowed.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        getAllData(context)
                        Log.d("AlarmWidget", "idLogin: $idLogin")
                        // With no stored session idLogin stays 0 and the request does nothing; a
                        // null biometricLogin counts as false and skips the prompt.
                        if (idLogin > 0) {
                            val biometricLogin = sessionAndPermissions?.session?.biometricLogin
                            Log.d("AlarmWidget", "biometricLogin: $biometricLogin")
                            if (biometricLogin == true)
                                openBiometry(context, partition, centralCode, customerCode)
                            else
                                armDisarmAlarm(context, partition, centralCode, customerCode)
                        }
                    } catch (e: Exception) {
                        Log.e("AlarmWidget", "Erro on process action: ${e.message}", e)
                    }
                }
            }

            "com.dorreto.monimobile.BIOMETRIC_SUCCESS" -> {
                val partition = intent.getIntExtra("AlarmWidgetItemPartition", 0)
                val centralCode = intent.getIntExtra("AlarmWidgetItemCentralCode", 0)
                val customerCode = intent.getIntExtra("AlarmWidgetItemCustomerCode", 0)

                // Runs directly in onReceive, without the IO coroutine of the request path, using
                // the values BiometricAuthActivity copied across.
                armDisarmAlarm(context, partition, centralCode, customerCode)
                Log.d("AlarmWidget", "onReceive: AUTH SUCCESS")
            }

            "SetInternalArm" -> {
                // Alternar o estado de internalArm
                val currentState = getSharedInternalArm(context)
                // A missing flag reads as false, so the first toggle stores true and the next one
                // false.
                setSharedInternalArm(context, !currentState)

                // Solicitar atualização do widget
                requestWidgetUpdate(context)
            }
        }
    }

    private fun setSharedErrorMessage(context: Context, errorMessage: String) {
        val prefs = context.getSharedPreferences("AlarmWidgetPrefs", Context.MODE_PRIVATE)
        prefs.edit().putString("errorMessage", errorMessage).apply()
    }

    private fun startTimerHideMessage(context: Context) {
        val timer = AlarmWidgetTimerSingleton.getInstance()
        // Cancelling before the listener is replaced keeps an older countdown from firing; the new
        // listener then overwrites errorMessage and redraws the widget 5000 ms later, from the
        // timer's thread.
        timer.stopTimer()  // Cancel any existing timer

        // Define what happens when the timer finishes
        timer.setOnTimerFinishListener {
            setSharedErrorMessage(context, "")
            requestWidgetUpdate(context)
        }

        timer.startTimer()  // Start the timer for 5 seconds

    }

    private fun setSharedInternalArm(context: Context, value: Boolean) {
        val prefs = context.getSharedPreferences("AlarmWidgetPrefs", Context.MODE_PRIVATE)
        prefs.edit().putBoolean("InternalArm", value).apply()
    }

    private fun getSharedInternalArm(context: Context): Boolean {
        val prefs = context.getSharedPreferences("AlarmWidgetPrefs", Context.MODE_PRIVATE)
        return prefs.getBoolean("InternalArm", false)
    }

    private fun openBiometry(context: Context, partition: Int, centralCode: Int, customerCode: Int) {
        val intent = Intent(context, BiometricAuthActivity::class.java)
        // A receiver context is not an activity, so the prompt has to start in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        intent.apply {
            putExtra("receiver_class", AlarmWidgetReceiver::class.java.name)
            putExtra("partition", partition)
            putExtra("centralCode", centralCode)
            putExtra("customerCode", customerCode)
        }

        context.startActivity(intent)
    }

    private fun armDisarmAlarm(context: Context, partition: Int, centralCode: Int, customerCode: Int) {
        // The first lambda turns the loading flag on and redraws; the second starts the
        // message-hiding countdown, turns loading off and then redraws, so the redraw reads the
        // updated flag.
        AlarmWidgetWorker(
            context,
            partition,
            centralCode,
            customerCode
        ).doWork(
            {
                setLoading(context, true)
                requestWidgetUpdate(context)

                Log.d("AlarmWidget", "armDisarmAlarm: onStart()")
            },
            {
                startTimerHideMessage(context)
                setLoading(context, false)
                requestWidgetUpdate(context)

                Log.d("AlarmWidget", "armDisarmAlarm: onFinished()")
            }
        )
    }

    private fun setLoading(context: Context, loading: Boolean) {
        val prefs = context.getSharedPreferences("AlarmWidgetPrefs", Context.MODE_PRIVATE)
        prefs.edit().putBoolean("showLoading", loading).apply()
    }

    private fun requestWidgetUpdate(context: Context) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val thisWidget = ComponentName(context, AlarmWidget::class.java)
        // Every placed AlarmWidget instance is included, so one broadcast refreshes them all
        // through the provider's update handling.
        val appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget)

        val intent = Intent(context, AlarmWidget::class.java)
        intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds)
        context.sendBroadcast(intent)
    }

    private fun getAllData(context: Context) {

        // A null database leaves all fields as they were; otherwise the first stored session sets
        // idLogin, with 0 when there is none.
        val db = AppDataBase.createAnInstance(context)
        appDataBase = db

        db?.apply {
            sessionAndPermissions = sessionDao().getFirstSessionAndPermissions()
            idLogin = sessionAndPermissions?.session?.idLogin ?: 0

            // Only the first widget row stored for this login is used.
            val dbAlarmWidgetItem = alarmWidgetDao().getAllByIdLogin(idLogin).firstOrNull()

            // Keep the previous value when no widget item is stored for this login
            if (dbAlarmWidgetItem != null)
                multipleArmDisarm = dbAlarmWidgetItem.multipleArmDisarm
        }
    }
}
