/*
 * Mirrors the alarm widget job for the digital key widget: it removes old activation records
 * through the DAO, then broadcasts an update carrying all DigitalKeyWidget ids. Both steps run in
 * order on an IO coroutine, so the widget redraws from data that has already been cleaned.
 */
package com.dorreto.monimobile.services

import android.app.job.JobParameters
import android.app.job.JobService
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.util.Log
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.widget.digitalkey.DigitalKeyWidget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UpdateDigitalKeyWidgetJobService : JobService() {
    private var job: Job? = null
    companion object {
        const val JOB_ID = 125
        const val TAG = "UpdDigitalKeyWidgetJob"
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        Log.d(TAG, "Digital Key job started")
        job = CoroutineScope(Dispatchers.IO).launch {
            try {
                cleanOldData()
                updateWidget()
            } finally {
                Log.d(TAG, "Digital Key job finished")
                // False means a run that has finished is not rescheduled, and a failed run is not
                // retried either.
                jobFinished(params, false)
            }
        }
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        Log.d(TAG, "Digital Key job stoped")
        job?.cancel()
        // Returning true asks JobScheduler to reschedule the job after an early stop, following
        // its retry policy.
        return true
    }

    private fun updateWidget() {
        val intent = Intent(this, DigitalKeyWidget::class.java).apply {
            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            // Carries the ids of every placed DigitalKeyWidget so the provider updates all
            // instances; an empty array means none are placed.
            putExtra(
                AppWidgetManager.EXTRA_APPWIDGET_IDS,
                AppWidgetManager.getInstance(application).getAppWidgetIds(
                    ComponentName(
                        this@UpdateDigitalKeyWidgetJobService,
                        DigitalKeyWidget::class.java
                    )
                )
            )
        }
        sendBroadcast(intent)
    }

    private fun cleanOldData() {
        AppDataBase.getInstance(this).digitalKeyWidgetDao().deleteOldActivations()
    }
}
