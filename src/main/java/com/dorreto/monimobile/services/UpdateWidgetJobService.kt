/*
 * Deletes old activation rows from the database on an IO thread, then broadcasts an update to
 * every placed ActivationWidget from the main thread. The launched coroutine is kept so onStopJob
 * can cancel it, and jobFinished runs once its body ends, without asking for a reschedule.
 */
package com.dorreto.monimobile.services

import android.app.job.JobParameters
import android.app.job.JobService
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.util.Log

import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.widget.activation.ActivationWidget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UpdateWidgetJobService : JobService() {
    companion object {
        const val JOB_ID = 123
        const val TAG = "UpdateWidgetJobService"
    }

    private var job: Job? = null

    override fun onStartJob(params: JobParameters): Boolean {
        Log.d(TAG, "Job started")

        // Returning true below tells the system the work goes on in this coroutine until
        // jobFinished is called.
        job =  CoroutineScope(Dispatchers.IO).launch {
            try {
                cleanOldData()

                withContext(Dispatchers.Main) {
                    updateWidget()
                }
            } finally {
                jobFinished(params, false)
            }
        }

        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        job?.cancel()
        // Returning true asks the system to reschedule a job stopped before it finished.
        return true
    }

    fun updateWidget() {
        val intent = Intent(this, ActivationWidget::class.java)
        intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        val widgetManager = AppWidgetManager.getInstance(application)
        // Only this app's ActivationWidget provider is targeted; with no placed widgets the array
        // is empty.
        val ids = widgetManager.getAppWidgetIds(ComponentName(this, ActivationWidget::class.java))
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        sendBroadcast(intent)
    }

    private fun cleanOldData() {
        AppDataBase.getInstance(this).activationWidgetDao().deleteOldActivations()
    }
}
