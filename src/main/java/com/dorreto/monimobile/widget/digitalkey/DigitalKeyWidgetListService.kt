/*
 * Supplies the rows of a home-screen collection widget that lists digital key activations for the
 * login taken from the session returned by getFirstSessionAndPermissions. The factory loads rows
 * from the app database on an IO coroutine, both in onCreate and in onDataSetChanged. It then
 * swaps them into activationList on the main thread and completes the shared dataLoaded deferred.
 * getCount blocks on that deferred, so the host reads rows only after a load has settled.
 * getViewAt turns each row into a list item, coloured by execution status, with a fill-in intent
 * that carries the activation's identifiers.
 */
package com.dorreto.monimobile.widget.digitalkey

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import androidx.core.content.res.ResourcesCompat
import com.dorreto.monimobile.R
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.digitalkey.DigitalKeyActivationWidgetModel
import com.dorreto.monimobile.model.session.SessionAndPermissions
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class DigitalKeyWidgetListService : RemoteViewsService() {

    companion object {
        const val TAG = "DgtKeyWidgetListService"
    }

    private var sessionAndPermissions: SessionAndPermissions? = null
    internal var idLogin : Long = 0

    /**
     * Created on first access, which happens on the IO coroutine through getAllData.
     */
    private val appDataBase by lazy {
        AppDataBase.createAnInstance(applicationContext)
    }

    /**
     * Gate between the background load and getCount; onDataSetChanged replaces it so a later
     * getCount waits for the new load instead of passing the old, already completed one.
     */
    @Volatile
    private var dataLoaded = CompletableDeferred<Unit>()

    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        return WidgetItemFactory(applicationContext)
    }

    /**
     * Overwrites both fields on every load; when there is no session or login, idLogin becomes 0
     * and the widget query runs with 0.
     */
    private fun getAllData() {
        sessionAndPermissions = appDataBase.sessionDao().getFirstSessionAndPermissions()
        idLogin = sessionAndPermissions?.session?.idLogin ?: 0
    }

    inner class WidgetItemFactory(private val context: Context) : RemoteViewsFactory {
        /**
         * Written only on Dispatchers.Main by the loaders and cleared in onDestroy; getCount and
         * getViewAt read it.
         */
        private val activationList = mutableListOf<DigitalKeyActivationWidgetModel>()

        override fun onCreate() {
            Log.d(TAG, "onCreate: WidgetItemFactory")
            val gate = dataLoaded
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    getAllData()
                    val digitalKeyWidgets = appDataBase.digitalKeyWidgetDao().getAllByIdLogin(idLogin)

                    // Keeps only rows with showOnWidget set, in the order the DAO returned them;
                    // nothing is sorted.
                    val orderedList = digitalKeyWidgets
                        .filter { it.showOnWidget }

                    // Update UI on Main thread
                    withContext(Dispatchers.Main) {
                        // The empty branch still clears the list, so rows from an earlier load do
                        // not linger.
                        if (orderedList.isNotEmpty()) {
                            updateList(orderedList)
                        } else {
                            activationList.clear()
                        }
                        gate.complete(Unit)
                    }

                } catch (e: Exception) {
                    // With exceptional completion, the await in getCount throws this exception
                    // rather than waiting forever.
                    gate.completeExceptionally(e)
                    Log.e(TAG, "Error in onCreate: ", e)
                }
            }
        }

        override fun onDataSetChanged() {
            // Use a fresh deferred each time data changes
            val gate = CompletableDeferred<Unit>()
            dataLoaded = gate
            // launch returns at once, so this method ends before the reload runs; the following
            // getCount is what waits for it.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // Reload sessionAndPermissions
                    getAllData()

                    // Fetch latest data for the updated list
                    val digitalKeyWidgets = appDataBase.digitalKeyWidgetDao().getAllByIdLogin(idLogin)

                    val orderedList = digitalKeyWidgets
                        .filter { it.showOnWidget }

                    // Now switch to Main to update UI
                    withContext(Dispatchers.Main) {
                        if(orderedList.isNotEmpty()) {
                            updateList(orderedList)
                        }
                        else {
                            activationList.clear()
                        }

                        gate.complete(Unit)
                    }

                } catch(e: Exception) {
                    gate.completeExceptionally(e)
                    Log.e(TAG, "Error updating widget data: ", e)
                }
            }
        }

        override fun onDestroy() {
            activationList.clear()
        }

        override fun getCount(): Int {
            // Blocks the calling thread until the current load finishes; for example, after
            // onDataSetChanged this waits for the fresh query before the size is read.
            if(!dataLoaded.isCompleted) {
                runBlocking {
                    try {
                        dataLoaded.await()
                    } catch (e: Exception) {
                        Log.e(TAG, "getCount: load failed", e)
                    }
                }
            }
            return activationList.size
        }

        override fun getViewAt(position: Int): RemoteViews {
            val itemView = RemoteViews(context.packageName, R.layout.digital_key_activation_widget_item)

            // Positions outside the list, for example after a reload shrank it, get the not-found
            // text and no click intent.
            if(position in activationList.indices) {
                val item = activationList[position]

                // A running command replaces the description; otherwise description!! throws if
                // activationDescription is null.
                val description = if(item.executingCommand)
                    context.getString(R.string.wd_digital_keys_widget_executing_command)
                else
                    item.activationDescription

                itemView.setTextViewText(R.id.tvItemDescription, description!!)

                val executingStatus = item.executingStatus

                // Success overwrites the text just set with the success string in green, Fail
                // keeps the description in red, and every other status uses the neutral colour.
                when (executingStatus) {
                    DigitalKeyActivationWidgetModel.ExecutingStatus.Success -> {
                        itemView.setTextColor(R.id.tvItemDescription, ResourcesCompat.getColor(resources, R.color.green, null))
                        itemView.setTextViewText(R.id.tvItemDescription, context.getString(R.string.ph_digital_keys_widget_executing_success))
                    }
                    DigitalKeyActivationWidgetModel.ExecutingStatus.Fail -> {
                        itemView.setTextColor(R.id.tvItemDescription, ResourcesCompat.getColor(resources, R.color.red, null))
                    }
                    else -> {
                        itemView.setTextColor(R.id.tvItemDescription, ResourcesCompat.getColor(resources, R.color.onSurfaceVariantColor, null))
                    }
                }

                val clickIntent = createPendingIntent(item)
                // The host merges this fill-in intent into the collection's pending intent
                // template when the row is tapped.
                itemView.setOnClickFillInIntent(R.id.llItemDescription, clickIntent)
            } else {
                itemView.setTextViewText(R.id.tvItemDescription, context.getString(R.string.ph_digital_keys_activations_not_found))
            }

            return itemView
        }

        /**
         * Builds a plain Intent, not a PendingIntent, with the item's login, customer, activation
         * and digital key codes; "Action" is added only when extraAction is non-null.
         */
        private fun createPendingIntent(item: DigitalKeyActivationWidgetModel, extraAction: Int? = null): Intent {
            val intent = Intent()
            intent.putExtra("DigitalKeyWidgetItemActivationLogin", item.login)
            intent.putExtra("DigitalKeyWidgetItemCustomerCode", item.customerCode)
            intent.putExtra("DigitalKeyWidgetItemActivationCode", item.activationCode)
            intent.putExtra("DigitalKeyWidgetItemDigitalKeyCode", item.digitalKeyCode)

            if (extraAction != null) {
                intent.putExtra("Action", extraAction)
            }

            return intent
        }

        /**
         * Refills the same list instance instead of reassigning it, so readers always see
         * activationList.
         */
        internal fun updateList(activationItems: List<DigitalKeyActivationWidgetModel>) {
            activationList.clear()
            activationList.addAll(activationItems)
        }

        /**
         * Ids equal positions, so with hasStableIds true an id follows the row's position, not a
         * particular activation.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Returning null lets the host show its default loading view.
         */
        override fun getLoadingView(): RemoteViews? {
            return null
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        override fun hasStableIds(): Boolean {
            return true
        }
    }
}
