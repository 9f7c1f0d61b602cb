/*
 * Supplies the rows of an app widget collection that lists activations. For each load, the factory
 * reads the first stored session to get a login id, then reads that login's activation widget rows
 * from the local database on an IO coroutine. It keeps only rows with showOnWidget set and swaps
 * them into activationList on the main thread. dataLoaded is the deferred that getCount blocks on,
 * so the host never counts rows before a load ends; onDataSetChanged replaces it before each
 * reload. getViewAt maps each row to a text colour, a set of visible buttons and fill-in intents
 * that carry the row's keys and an optional action code.
 */
package com.dorreto.monimobile.widget.activation

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import com.dorreto.monimobile.R
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.alarm.Activation
import com.dorreto.monimobile.model.alarm.ActivationWidgetModel
import com.dorreto.monimobile.model.session.SessionAndPermissions

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class ActivationWidgetListService : RemoteViewsService() {

    companion object {
        const val TAG = "ActivationWidget"
    }

    /**
     * Every call builds a new factory bound to the application context, so each factory keeps its
     * own list and load signal.
     */
    override fun onGetViewFactory(intent: Intent): RemoteViewsService.RemoteViewsFactory {
        return WidgetItemFactory(applicationContext);
    }

    inner class WidgetItemFactory(private val context: Context) : RemoteViewsService.RemoteViewsFactory {
        /**
         * Stays 0 when no session is stored, and the DAO query then runs with 0.
         */
        var idLogin : Long = 0
        private var sessionAndPermissions : SessionAndPermissions? = null
        var activationList: MutableList<ActivationWidgetModel> = mutableListOf()
        val appDataBase = AppDataBase.getInstance(context)
        /**
         * getCount waits on whichever instance this field holds when it is called, so replacing it
         * makes later counts wait for the newer load.
         */
        var dataLoaded = CompletableDeferred<Unit>() // Signal for data load completion

        override fun onCreate() {

            // onCreate returns before this load ends; only getCount waits for it, through
            // dataLoaded.
            val loadSignal = dataLoaded
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    getAllData()
                    // Fetch data from the database
                    val items = appDataBase.activationWidgetDao().getAllByIdLogin(idLogin)

                    // Filter items based on the showOnWidget field
                    val filteredItems = items.filter { it.showOnWidget }

                    // Update the UI elements back on the main thread
                    withContext(Dispatchers.Main) {
                        // An empty filter result still clears the list, so rows from an earlier
                        // load do not stay on the widget.
                        if (filteredItems.isNotEmpty()) {
                            updateList(filteredItems)
                        } else {
                            synchronized(activationList) { activationList.clear() }
                        }

                        // Mark data as loaded even if list is empty
                        loadSignal.complete(Unit)
                    }

                } catch (e: Exception) {
                    // Complete loading with exception
                    loadSignal.completeExceptionally(e)
                    // The deferred has already completed with this exception, so the await in
                    // getCount rethrows it instead of waiting forever.
                    Log.e(TAG, "Error in onCreate: ", e)
                }
            }
        }

        override fun onDataSetChanged() {

            // The new deferred must be set before the coroutine starts. Otherwise a getCount call
            // made after this point could see the previous completed signal and count the old
            // list.
            dataLoaded = CompletableDeferred() // Reset the CompletableDeferred

            // Same load path as onCreate: session, then login id, then filtered rows. The list
            // changes only inside the main-thread block.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    getAllData()
                    // Fetch data from the database
                    val items = appDataBase.activationWidgetDao().getAllByIdLogin(idLogin)

                    // Filter items based on the showOnWidget field
                    val filteredItems = items.filter { it.showOnWidget }

                    // Update the UI elements back on the main thread
                    withContext(Dispatchers.Main) {
                        if (filteredItems.isNotEmpty()) {
                            updateList(filteredItems)
                        } else {
                            synchronized(activationList) { activationList.clear() }
                        }

                        // Mark data as loaded even if list is empty
                        dataLoaded.complete(Unit)
                    }

                } catch (e: Exception) {
                    // Complete loading with exception
                    dataLoaded.completeExceptionally(e)
                    Log.e(TAG, "Error updating widget data: ", e)
                }
            }
        }

        override fun onDestroy() {
            // Clear any resources or state associated with the factory
            activationList.clear()
        }

        /**
         * isCompleted is true after both success and failure, so a finished load, even a failed
         * one, returns the current size at once.
         */
        override fun getCount(): Int {
            // Make sure data is loaded before returning a count
            if (!dataLoaded.isCompleted) {
                // Blocks the calling thread until the coroutine has run its main-thread block and
                // completed the deferred.
                runBlocking {
                    // Wait for the data load to complete
                    try {
                        dataLoaded.await()
                    } catch (e: Exception) {
                        Log.e(TAG, "getCount: load failed", e)
                    }
                }
            }
            return activationList.size
        }

        /**
         * A position outside the list returns the placeholder row with the empty-widget text
         * instead of throwing.
         */
        override fun getViewAt(position: Int): RemoteViews {
            val remoteViews = RemoteViews(context.packageName, R.layout.activation_widget_list_item)

            // Check if the position is valid before accessing the list
            val currentItem = synchronized(activationList) { activationList.getOrNull(position) }
            if (currentItem != null) {

                // The text colour follows the last command result: Success uses armedColor, Fail
                // uses dangerColor, and any other status uses onSurfaceVariantColor.
                remoteViews.setTextViewText(R.id.tvItemDescription, currentItem.description)

                // set color
                remoteViews.setTextColor(R.id.tvItemDescription, this@ActivationWidgetListService.resources.getColor(
                    getColorResourceByExecutingStatus(currentItem)))

                // Show/hide buttons based on their conditions
                remoteViews.setViewVisibility(R.id.ibStatus, if (checkIsStatus(currentItem)) View.VISIBLE else View.GONE)
                // At most one kind of control shows per row. For example, an OnOff row with
                // hasStatus and status On shows only ibToggleOn. While executingCommand is true,
                // every button is hidden and only the progress bar shows.
                remoteViews.setViewVisibility(R.id.ibAction, if (checkIsPulse(currentItem)) View.VISIBLE else View.GONE)

                remoteViews.setViewVisibility(R.id.ibToggleOn,
                    if (checkIsToggleOn(currentItem)) View.VISIBLE else View.GONE)

                remoteViews.setViewVisibility(R.id.ibToggleOff,
                    if (checkIsToggleOff(currentItem)) View.VISIBLE else View.GONE)

                // Show/hide progress bar based on executing status
                remoteViews.setViewVisibility(R.id.pbActivation,
                    if (currentItem.executingCommand) View.VISIBLE else View.GONE)

                // ibOn and ibOff appear together for OnOff rows without a known status, so the
                // user chooses the state explicitly.
                remoteViews.setViewVisibility(R.id.ibOn,
                    if (checkIsOnOff(currentItem)) View.VISIBLE else View.GONE)
                remoteViews.setViewVisibility(R.id.ibOff,
                    if (checkIsOnOff(currentItem)) View.VISIBLE else View.GONE)

                // Set click handlers
                val clickHandler = createPendingIntent(currentItem)
                // Fill-in intents are merged by the widget framework into the collection's click
                // template, so these only add extras. ibAction and ibStatus send no Action extra.
                remoteViews.setOnClickFillInIntent(R.id.ibAction, clickHandler)
                remoteViews.setOnClickFillInIntent(R.id.ibStatus, clickHandler)
                // Action 0 stands for switching on and 1 for switching off, and the toggle buttons
                // below use the same codes.
                remoteViews.setOnClickFillInIntent(R.id.ibOn, createPendingIntent(currentItem, 0))
                remoteViews.setOnClickFillInIntent(R.id.ibOff, createPendingIntent(currentItem, 1))
                remoteViews.setOnClickFillInIntent(R.id.ibToggleOn, createPendingIntent(currentItem, 0))
                remoteViews.setOnClickFillInIntent(R.id.ibToggleOff, createPendingIntent(currentItem, 1))

            } else { //handle empty state
                remoteViews.setTextViewText(R.id.tvItemDescription, context.getString(R.string.ph_activations_widget_empty))
                remoteViews.setViewVisibility(R.id.ibStatus, View.GONE)
                remoteViews.setViewVisibility(R.id.ibAction, View.GONE)
                remoteViews.setViewVisibility(R.id.ibOn, View.GONE)
                remoteViews.setViewVisibility(R.id.ibOff, View.GONE)
            }

            return remoteViews
        }

        private fun checkIsPulse(activation: ActivationWidgetModel) : Boolean{
            // True for Execute or Pulse actions when no command is running.
            return (listOf(Activation.APgmAction.Execute, Activation.APgmAction.Pulse).contains(activation.action))
                    && !activation.executingCommand
        }

        /**
         * Shown for OnOff rows that report status but whose current state is Unknown.
         */
        private fun checkIsStatus(activation: ActivationWidgetModel) : Boolean{
            return (activation.action == Activation.APgmAction.OnOff
                    && activation.hasStatus && (activation.onOffStatus == ActivationWidgetModel.OnOffStatus.Unknown))
                    && !activation.executingCommand
        }

        /**
         * OnOff rows without status reporting fall here, never into the toggle or status checks,
         * which all require hasStatus.
         */
        private fun checkIsOnOff(activation: ActivationWidgetModel) : Boolean {
            return (activation.action == Activation.APgmAction.OnOff && !activation.hasStatus)
                    && !activation.executingCommand
        }

        private fun checkIsToggleOn(activation: ActivationWidgetModel) : Boolean {
            return (activation.action == Activation.APgmAction.OnOff
                    && activation.hasStatus && (activation.onOffStatus == ActivationWidgetModel.OnOffStatus.On))
                    && !activation.executingCommand
        }

        private fun checkIsToggleOff(activation: ActivationWidgetModel) : Boolean {
            return (activation.action == Activation.APgmAction.OnOff
                    && activation.hasStatus && (activation.onOffStatus == ActivationWidgetModel.OnOffStatus.Off))
                    && !activation.executingCommand
        }

        private fun getColorResourceByExecutingStatus(activation: ActivationWidgetModel) : Int{
            return when(activation.executingStatus){
                ActivationWidgetModel.ExecutingStatus.Success -> R.color.armedColor
                ActivationWidgetModel.ExecutingStatus.Fail -> R.color.dangerColor
                else -> R.color.onSurfaceVariantColor
            }
        }

        override fun getLoadingView(): RemoteViews? {
            return null // Let the system use the default loading view
        }

        override fun getViewTypeCount(): Int {
             return 1 // Assuming only one view type
        }


        /**
         * The id is the position, so a row's id follows its place in the filtered list, not the
         * activation itself.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun hasStableIds(): Boolean {
            return true // Assuming stable IDs based on position
        }

        /**
         * Returns a bare Intent with no action or component, used only as fill-in data. The
         * receiver identifies the activation by login, customer code and activation code.
         */
        private fun createPendingIntent(item: ActivationWidgetModel, extraAction: Int? = null) : Intent {
            val intent = Intent()
            intent.putExtra("ActivationWidgetItemActivationLogin", item.login)
            intent.putExtra("ActivationWidgetItemCustomerCode", item.customerCode)
            intent.putExtra("ActivationWidgetItemActivationCode", item.activationCode)

            // A null extraAction leaves the Action extra absent, which separates a plain tap from
            // an explicit on or off.
            if (extraAction != null) {
                intent.putExtra("Action", extraAction)
            }

            return intent
        }

        /**
         * Clears the list and then adds all items, keeping the same list object rather than
         * assigning a new one.
         */
        fun updateList(activationItems: List<ActivationWidgetModel>) {
            synchronized(activationList) {
                activationList.clear()
                activationList.addAll(activationItems)
            }
        }

        /**
         * Runs inside the IO coroutines because it queries the database. A missing session or
         * login id leaves idLogin at 0.
         */
        fun getAllData() {
            sessionAndPermissions = appDataBase.sessionDao().getFirstSessionAndPermissions()
            idLogin = sessionAndPermissions?.session?.idLogin ?: 0
        }
    }
}
