/*
 * Decides whether the current session may use each widget type, and asks the system to redraw a
 * widget provider's placed instances. Authorization reads the session's permissions when called,
 * so the result follows the latest session value; refreshing sends an update broadcast that the
 * provider itself receives.
 */
package com.dorreto.monimobile.utils

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.dorreto.monimobile.model.permission.Permission
import com.dorreto.monimobile.model.widget.Widget
import com.dorreto.monimobile.session.CurrentSession

fun Widget.isAuthorized(): Boolean = type.isAuthorized()

fun Widget.Type.isAuthorized(): Boolean
{
    // While no session value is present, every type except LAST_MESSAGES is refused, since each
    // check below falls back to false.
    val session = CurrentSession.instance.sessionAndPermissions.value

    return when(this)
    {
        // Shown without any permission check.
        Widget.Type.LAST_MESSAGES -> true
        Widget.Type.ARM_DISARM -> session?.hasPermission(Permission.Type.ArmDisarmAlarm) ?: false
        Widget.Type.CAMERAS -> session?.hasPermission(Permission.Type.ViewCameras) ?: false
        Widget.Type.ACTIVATIONS -> session?.hasPermission(Permission.Type.ExecuteActivations) ?: false
        // Events use their own session check instead of a single permission type.
        Widget.Type.EVENTS -> session?.hasPermissionForEvent() ?: false
    }
}

/**
 * Asks every placed widget of the provider to redraw (ACTION_APPWIDGET_UPDATE with all its ids).
 */
fun refreshWidget(provider: Class<out AppWidgetProvider>, context: Context) {
    val ids = AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, provider))
    val intent = Intent(context, provider).apply {
        action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
    }
    context.sendBroadcast(intent)
}
