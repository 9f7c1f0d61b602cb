/*
 * Runs a one-time migration of data from an older app version, using one converter per data kind,
 * and publishes its progress as LiveData for the UI. The operation state moves from Idle to
 * Checking in checkForMigrate, then to either WaitingForMigrate or Finished. From
 * WaitingForMigrate, execute moves it to Executing and then Finished. During execution, the
 * per-kind status map, the current-record counters and the order queue together describe progress;
 * the head of the queue is the item being worked on.
 */
package com.dorreto.monimobile.viewmodel.migration

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.converter.AlarmCentralsConverter
import com.dorreto.monimobile.converter.CompanyConverter
import com.dorreto.monimobile.converter.ConverterBase
import com.dorreto.monimobile.converter.FilesConverter
import com.dorreto.monimobile.converter.MessageConverter
import com.dorreto.monimobile.converter.SessionConverter
import com.dorreto.monimobile.converter.SettingsConverter
import com.dorreto.monimobile.database.DirectAccess
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.viewmodel.base.VMOperation
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VMMigration : VMOperation<VMMigration.VMMigrationOperation>() {
    enum class Data {
        CentralPassword,
        Companies,
        Messages,
        Credentials,
        Settings,
        Files
    }

    enum class Status {
        Pending,
        Running,
        Finished
    }

    private val _migrations = MutableLiveData<Map<Data, Status>>()
    val migrations: LiveData<Map<Data, Status>> get() = _migrations

    private val _migrationOrder = mutableListOf<Data>()
    /**
     * Each entry is instantiated by reflection in createConverterClass, so every class listed here
     * needs a primary constructor taking a DirectAccess and a folder path String.
     */
    private val _migrationClasses = mapOf(
        Data.CentralPassword to AlarmCentralsConverter::class,
        Data.Companies to CompanyConverter::class,
        Data.Messages to MessageConverter::class,
        Data.Credentials to SessionConverter::class,
        Data.Settings to SettingsConverter::class,
        Data.Files to FilesConverter::class
    )

    /**
     * Recomputed only when _migrations emits, since _migrationOrder is a plain list. Yields the
     * status of the queue head, or null when the queue is empty or no map is set.
     */
    val currentMigration: LiveData<Pair<Data, Status>?> get() =
        _migrations.map { migrations ->
            migrations.entries.firstOrNull { it.key == _migrationOrder.firstOrNull() }?.let { (key, value) -> key to value }
        }

    /**
     * Written from the IO thread by converter progress callbacks, hence postValue there.
     */
    internal val _currentRecord = MutableLiveData(0)
    val currentRecord: LiveData<Int> get() = _currentRecord

    internal val _totalRecord = MutableLiveData(0)
    val totalRecord: LiveData<Int> get() = _totalRecord

    val isChecking: LiveData<Boolean> get() = operation.map { it is VMMigrationOperation.Checking }
    val isExecuting: LiveData<Boolean> get() = operation.map { it is VMMigrationOperation.Executing }
    val isFinished: LiveData<Boolean> get() = operation.map { it is VMMigrationOperation.Finished }

    sealed class VMMigrationOperation : Operation() {
        class Idle : VMMigrationOperation()
        class Checking : VMMigrationOperation()
        class WaitingForMigrate : VMMigrationOperation()
        class Executing : VMMigrationOperation()
        class Finished : VMMigrationOperation()
    }

    init {
        setOperation(VMMigrationOperation.Idle())
    }

    /**
     * Fixed run order, starting with Credentials and ending with Files; it differs from the enum's
     * declaration order.
     */
    private fun createMigrationOrders() {
        _migrationOrder.clear()
        _migrationOrder.addAll(listOf(Data.Credentials, Data.CentralPassword, Data.Companies, Data.Messages, Data.Settings, Data.Files))
    }

    /**
     * Every Data value has a map entry, so the lookup finds a class, and the constructor is called
     * with (access, fileFolderPath).
     */
    internal fun createConverterClass(data: Data, access: DirectAccess, fileFolderPath: String): ConverterBase {
        return _migrationClasses[data]
            ?.primaryConstructor
            ?.call(access, fileFolderPath) as ConverterBase
    }

    /**
     * Ignored unless the state is Idle, so repeated calls start only one check.
     */
    fun checkForMigrate(context: () -> Context) {
        if (operation.value !is VMMigrationOperation.Idle)
            return

        setOperation(VMMigrationOperation.Checking())
        val access = DirectAccess(context.invoke())

        val filesPath = context.invoke().filesDir.path

        viewModelScope.launch {
            // has been executed
            var mark = true
            Settings.get {
                if (it.oldAppConverterd) {
                    mark = false
                }
            }

            // check if file migration is needed.
            // if no migration required the orders can skipped
            if (mark) {
                // Only the Files converter decides whether any migration is offered; its
                // hasConversion is read on the IO dispatcher.
                val conv = createConverterClass(Data.Files, access, filesPath)
                withContext(Dispatchers.IO) {
                    mark = conv.hasConversion
                }
            }

            if (mark)
                setOperation(VMMigrationOperation.WaitingForMigrate())
            else {
                // Storing the flag makes later checks skip straight to Finished.
                Settings.edit { writer -> writer.oldAppConverterd = true }
                setOperation(VMMigrationOperation.Finished())
            }
        }
    }

    fun execute(context: () -> Context) {
        // Runs only after a check has ended in WaitingForMigrate.
        if (operation.value !is VMMigrationOperation.WaitingForMigrate)
            return
        setOperation(VMMigrationOperation.Executing())
        createMigrationOrders()

        // Every queued kind starts as Pending; changeStatus later mutates this same map instance
        // in place.
        _migrations.value = _migrationOrder.associateWith { Status.Pending }
        val access = DirectAccess(context())
        val filesPath = context().filesDir.path
        viewModelScope.launch {
            // Each pass takes the queue head and marks it Running, then converts it off the main
            // thread and marks it Finished. It is dequeued only after that, so currentMigration
            // still reports the item as Finished.
            while (_migrationOrder.isNotEmpty()) {
                val order = _migrationOrder.first()

                changeStatus(order, Status.Running)

                withContext(Dispatchers.IO) {
                    val conv = createConverterClass(
                        order,
                        access,
                        filesPath
                    )
                    conv.setOnProgressListener { current, total ->
                        _currentRecord.postValue(current)
                        _totalRecord.postValue(total)
                    }
                    // A converter with nothing to convert is skipped but still marked Finished.
                    if (conv.hasConversion) {
                        conv.execute()
                    }
                }

                changeStatus(order, Status.Finished)
                _migrationOrder.removeFirst()
            }
            Settings.edit { writer -> writer.oldAppConverterd = true }
            setOperation(VMMigrationOperation.Finished())
        }
    }

    /**
     * Updates the existing map in place and reassigns it so observers are notified; if no map is
     * set, null is reassigned. It uses the value setter, so it must run on the main thread.
     */
    private fun changeStatus(data: Data, status: Status) {
        val migrations = _migrations.value
        (migrations as MutableMap<Data, Status>?)?.put(data, status)
        _migrations.value = migrations
    }
}
