/*
 * On boot, loads Settings, starts BluetoothMonitoringService when bluetooth devices are enabled
 * there, and refreshes any placed home-screen widgets of three providers. The intent is never
 * inspected, so any broadcast delivered here does the same work. A null context makes it do
 * nothing.
 */
package com.dorreto.monimobile.receiver

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.dorreto.monimobile.bluetooth.BluetoothMonitoringService
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.widget.activation.ActivationWidget
import com.dorreto.monimobile.widget.alarm.AlarmWidget
import com.dorreto.monimobile.widget.digitalkey.DigitalKeyWidget

/**
 * BroadcastReceiver that receive the message for boot complete. Restarts the bluetooth monitoring
 * service, when enabled, and updates the widgets.
 */
class BootCompleteReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

        val listOfWidget = listOf(ActivationWidget::class.java, AlarmWidget::class.java, DigitalKeyWidget::class.java)

        if (context != null) {
            Settings.initialize(context)
            // The service start runs inside the Settings.get callback, and startWidgets is called
            // without waiting for that callback.
            Settings.get { reader ->
                if (reader.isBluetoothDevicesEnabled) {
                    BluetoothMonitoringService.start(context)
                }
            }
            startWidgets(context, listOfWidget)
        }

    }

    /**
     * For each provider class, asks AppWidgetManager for the ids of its placed widgets and skips
     * classes with none. Otherwise it builds a fresh provider through its no-argument constructor
     * and calls onUpdate directly with all those ids, rather than sending an update broadcast. A
     * class without such a constructor makes newInstance throw.
     */
    private fun <T: AppWidgetProvider?>startWidgets(context: Context, widgetList: List<Class<out T?>>) {
        val widgetManager = AppWidgetManager.getInstance(context)
        widgetList.forEach {
            val ids = widgetManager.getAppWidgetIds(ComponentName(context, it))
            if (ids.isNotEmpty()) {
                val instance = it.getDeclaredConstructor().newInstance() as AppWidgetProvider
                instance.onUpdate(context, widgetManager, ids)
            }
        }

    }

}
