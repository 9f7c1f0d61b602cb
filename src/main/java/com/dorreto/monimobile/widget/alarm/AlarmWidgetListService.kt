/*
 * Supplies the rows of an alarm home-screen widget list, one row per alarm partition, each with a
 * state icon and a click intent for AlarmWidgetReceiver. The service holds the state the inner
 * factory reads and replaces: login id, backend addresses, widget record, central specs and
 * partitions. loadAlarmList runs on an IO coroutine: getAllData reads the database,
 * BCGetAlarmCentral asks the backend for the central, getPartitions builds the list, and then
 * dataLoaded is completed. getCount waits on dataLoaded before it reports a size, and
 * onDataSetChanged sets a fresh deferred before it reloads.
 */
package com.dorreto.monimobile.widget.alarm

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService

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
import com.dorreto.monimobile.model.session.SessionAndPermissions
import com.dorreto.monimobile.serialization.AlarmCentralMarshaller
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.utils.BitmapUtils

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class AlarmWidgetListService : RemoteViewsService() {
    companion object {
        const val TAG = "AlarmWidgetListService"
    }

    /**
     * Lazy, so the database is created on first use from loadAlarmList or getPartitions rather
     * than while the service is being constructed.
     */
    private val appDataBase by lazy {
        AppDataBase.createAnInstance(applicationContext)
    }
    private var sessionAndPermissions: SessionAndPermissions? = null
    var idLogin = 0L
    /**
     * One instance is reused across loads; getAllData clears it before adding the stored addresses
     * again.
     */
    var addressList = BackendCommunication.AddressList()
    var alarmWidget: AlarmWidgetModel? = null
    var centralSpecs: AlarmCentral? = null
    /**
     * Loads replace this list with a new one rather than editing it, and onDestroy empties it.
     */
    var partitions: MutableList<Partition> = mutableListOf()
    /**
     * The gate that getCount waits on; each reload needs its own uncompleted instance.
     */
    var dataLoaded = CompletableDeferred<Unit>()

    inner class WidgetItemFactory(private val context: Context) : RemoteViewsFactory {
        override fun onCreate() { // Carregar a lista inicial
            Log.d(TAG, "onCreate: WidgetItemFactory")
            loadAlarmList()
        }

        override fun onDataSetChanged() { // Quando os dados mudarem, recarregar a lista
            // This must come before loadAlarmList, or getCount would see the previous completed
            // deferred and report stale data while the reload is still running.
            dataLoaded = CompletableDeferred()
            loadAlarmList()
        }

        override fun onDestroy() { // Liberar a lista de partições
            partitions.clear()
        }

        override fun getCount(): Int {
            // When a load has already finished, getCount returns at once; otherwise runBlocking
            // holds the calling thread until loadAlarmList completes the deferred.
            if (!dataLoaded.isCompleted) {
                runBlocking {
                    try {
                        dataLoaded.await()
                    } catch (e: Exception) {
                        Log.e(TAG, "getCount: load failed", e)
                    }
                }
            }
            return partitions.size
        }

        override fun getViewAt(position: Int): RemoteViews {
            val row = RemoteViews(context.packageName, R.layout.alarm_widget_list_item)
            // A position outside the list gets a placeholder row with the empty-state text and the
            // main button hidden.
            if (position in partitions.indices) {
                val partition = partitions[position]
                row.setTextViewText(R.id.tvItemDescription, partition.formatDescription())
                var colorArmed = ContextCompat.getColor(context, R.color.armedColor)
                var colorDisarmed = ContextCompat.getColor(context, R.color.disarmedColor)
                var colorPartial = ContextCompat.getColor(context, R.color.partialColor)
                val colorUnavailable = ContextCompat.getColor(context, R.color.surfaceVariantColor)
                // The resource colors are only defaults; the Settings callback replaces them with
                // the configured central colors.
                Settings.get {
                    colorArmed = it.armedCentralColor
                    colorDisarmed = it.disarmedCentralColor
                    colorPartial = it.partialCentralColor
                }
                row.setViewVisibility(R.id.ibAction, View.VISIBLE)
                // Armed uses the armed icon, Unarmed the disarmed icon and Unscheduled the partial
                // icon, each tinted with its color; any other state gets the cached icon in the
                // surface variant color.
                when (partition.state) {
                    PartitionState.Armed -> {
                        val bitmapArmed = BitmapUtils.getColoredBitmap(context, R.drawable.ic_armed, colorArmed)
                        row.setImageViewBitmap(R.id.ibAction, bitmapArmed)
                    }
                    PartitionState.Unarmed -> {
                        val bitmapDisarmed = BitmapUtils.getColoredBitmap(context, R.drawable.ic_disarmed, colorDisarmed)
                        row.setImageViewBitmap(R.id.ibAction, bitmapDisarmed)
                    }
                    PartitionState.Unscheduled -> {
                        val bitmapPartial = BitmapUtils.getColoredBitmap(context, R.drawable.ic_partial, colorPartial)
                        row.setImageViewBitmap(R.id.ibAction, bitmapPartial)
                    }
                    else -> {
                        val bitmapUnavailable = BitmapUtils.getColoredBitmap(context, R.drawable.ic_cached, colorUnavailable)
                        row.setImageViewBitmap(R.id.ibAction, bitmapUnavailable)
                    }
                }
                // The fill-in intent is merged into the collection's pending intent template. The
                // customer code is 0 when there is no widget record.
                row.setOnClickFillInIntent(
                    R.id.ibAction,
                    createPendingIntent(
                        partition.code,
                        partition.centralCode,
                        alarmWidget?.customerCode ?: 0
                    )
                )
            } else {
                row.setTextViewText(R.id.llAlarmEmpty, context.getString(R.string.ph_alarm_customer_without_central_or_central_connection))
                row.setViewVisibility(R.id.ibArmDisarmMain, View.GONE)
            }
            return row
        }

        // The action and extra keys built here are what the receiver needs to know which partition
        // to arm or disarm.
        private fun createPendingIntent(partition: Int, centralCode: Int, customerCode: Int): Intent {
            return Intent(context, AlarmWidgetReceiver::class.java).apply {
                action = "armDisarmAlarm"
                putExtra("ArmDisarmAlarmPartition", partition)
                putExtra("ArmDisarmAlarmCentral", centralCode)
                putExtra("ArmDisarmAlarmCustomer", customerCode)
            }
        }

        override fun getLoadingView(): RemoteViews? = null
        override fun getViewTypeCount(): Int = 1
        // Ids are positions, so reordered partitions keep the ids of their positions, not of their
        // partitions.
        override fun getItemId(position: Int): Long = position.toLong()
        override fun hasStableIds(): Boolean = true

        private fun loadAlarmList() {
            // The scope is not kept, so the only result the factory sees is the completion of
            // dataLoaded.
            val loaded = dataLoaded
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    getAllData()
                    val customer = alarmWidget
                    // With no widget record for the login, the list stays empty and no backend
                    // call is made.
                    if (customer == null) {
                        centralSpecs = null
                        partitions = mutableListOf()
                    } else {
                        // Até 5 tentativas, com 500 ms entre elas
                        var retry = 0
                        var success = false
                        // Each attempt is followed by a 500 ms delay, even after success. Example:
                        // five failures give about 2.5 s of delays, leave the list empty and still
                        // complete dataLoaded.
                        while (!success && retry < 5) {
                            val result = BCGetAlarmCentral(
                                addressList,
                                idLogin,
                                customer.centralCode,
                                customer.customerCode
                            ).executeAsync().await()
                            handleCommandResult(result)
                            when (result) {
                                is BackendCommand.Result.Completed.Success -> {
                                    // The bytes are decoded according to the version the backend
                                    // reported, and partitions come from the decoded state.
                                    centralSpecs = AlarmCentralMarshaller().marshal(result.bytes, result.versionRead)
                                    centralSpecs?.let { spec ->
                                        val centralCode = customer.centralCode
                                        partitions = getPartitions(spec, centralCode)
                                        Log.d("AlarmWidget", "AlarmWidgetListService CentralCode: ${customer}.centralCode Specs: $spec")
                                        Log.d("AlarmWidget", "AlarmWidgetListService CentralCode: ${customer}.centralCode centralsPartitions: ${centralSpecs?.state?.partitions}")
                                    } ?: run {
                                        partitions = mutableListOf()
                                    }
                                    success = true
                                }
                                is BackendCommand.Result.Completed.Fail.FailWithMessage -> {
                                    Log.d("WidgetItemFactory", "loadAlarmList: erro ${result.message}")
                                    retry++
                                    partitions = mutableListOf()
                                }
                                else -> {
                                    retry++
                                    partitions = mutableListOf()
                                }
                            }
                            delay(500)
                        }
                    }
                    // Completion happens only after the loop, whether it ended in success or after
                    // five failures.
                    withContext(Dispatchers.Main) {
                        loaded.complete(Unit)
                    }
                } catch (e: Exception) {
                    // Database, decoding or command exceptions end up here. The deferred completes
                    // with the error, so an await in getCount gets that exception instead of
                    // blocking forever.
                    loaded.completeExceptionally(e)
                    Log.e("ActivationWidget", "Error in onCreate: ", e)
                }
            }
        }
    }

    /**
     * Reads the stored partition descriptions for the central on IO, then writes the central code
     * and description into each partition of the spec's own list. A partition with no stored
     * description gets an empty string, and Unscheduled partitions are dropped. Example: partition
     * 1 Armed with a description and partition 2 Unscheduled return only partition 1, now
     * described.
     */
    suspend fun getPartitions(centralSpecs: AlarmCentral, centralCode: Int): MutableList<Partition> {
        val dao = appDataBase.partitionsDescriptionDao()
        val descriptions = withContext(Dispatchers.IO) {
            dao.getAllCentralPartitions(centralCode)
        }
        val allPartitions = centralSpecs.state.partitions.list
        allPartitions.forEach { partition ->
            partition.centralCode = centralCode
            val desc = descriptions.find { it.code == partition.code }
            partition.description = desc?.description ?: ""
        }
        return allPartitions.filter { it.state != PartitionState.Unscheduled }.toMutableList()
    }

    /**
     * Only logs the outcome; the retry and list decisions stay in loadAlarmList.
     */
    fun handleCommandResult(result: BackendCommand.Result) {
        when (result) {
            is BackendCommand.Result.Completed.Success -> {
                Log.d("AlarmWidget", "Success send command. HasContent: ${result.hasContent}")
            }
            is BackendCommand.Result.Completed.Fail.FailWithMessage -> {
                Log.d("AlarmWidget", "Fail with message: ${result.message}")
            }
            else -> Log.d("AlarmWidget", "Unexpected result type: $result")
        }
    }

    /**
     * Blocking database reads, called only from the IO coroutine. With no session, idLogin becomes
     * 0 and the widget lookup uses that id; only the first matching widget record is used.
     */
    fun getAllData() {
        sessionAndPermissions = appDataBase.sessionDao().getFirstSessionAndPermissions()
        idLogin = sessionAndPermissions?.session?.idLogin ?: 0L

        addressList.clearAddress()
        appDataBase.backendAddressDao().all().forEach { addressList.addAddress(it) }
        alarmWidget = appDataBase.alarmWidgetDao().getAllByIdLogin(idLogin).firstOrNull()
    }

    /**
     * Each factory is an inner instance, so all factories share this service's fields and
     * deferred.
     */
    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        return WidgetItemFactory(applicationContext)
    }
}
