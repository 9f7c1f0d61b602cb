/*
 * Runs as a JobScheduler job that first deletes stale alarm widget configuration from the local
 * database and then asks every placed AlarmWidget to redraw. The work runs in a coroutine on
 * Dispatchers.IO, started in onStartJob and cancelled through the stored Job when the system stops
 * the job.
 */
package com.dorreto.monimobile.services

import android.app.job.JobParameters
import android.app.job.JobService
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.util.Log
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.widget.alarm.AlarmWidget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UpdateAlarmWidgetJobService : JobService() {
    private var job: Job? = null
    companion object {
        /**
         * Identifier used when scheduling this job; it must stay distinct from the app's other job
         * IDs, such as 125.
         */
        const val JOB_ID = 124
        const val TAG = "UpdateAlarmWidgetJob"
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        Log.d(TAG, "Alarm job started")
        job = CoroutineScope(Dispatchers.IO).launch {
            try {
                cleanOldData()
                updateWidget()
            } finally {
                Log.d(TAG, "Alarm job finished")
                jobFinished(params, false)
            }
        }
        // True tells the system that the work continues on another thread until jobFinished is
        // called.
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        job?.cancel()
        return true
    }

    private fun updateWidget() {
        val intent = Intent(this, AlarmWidget::class.java).apply {
            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            putExtra(
                AppWidgetManager.EXTRA_APPWIDGET_IDS,
                AppWidgetManager.getInstance(application).getAppWidgetIds(
                    ComponentName(
                        this@UpdateAlarmWidgetJobService,
                        AlarmWidget::class.java
                    )
                )
            )
        }
        sendBroadcast(intent)
    }

    private fun cleanOldData() {
        AppDataBase.getInstance(this).alarmWidgetDao().deleteOldAlarmsConfig()
    }
}
