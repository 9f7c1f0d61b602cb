/*
 * Decides whether the signed-in user may see a shortcut, from its type and the permissions held by
 * the current session. Shortcut.isAuthorized delegates to the type check, which reads
 * CurrentSession at call time, so the result can change as the session changes.
 */
package com.dorreto.monimobile.utils

import com.dorreto.monimobile.model.permission.Permission
import com.dorreto.monimobile.model.shortcut.Shortcut
import com.dorreto.monimobile.session.CurrentSession

/**
 * With no session loaded, the result is false for every type, including HOME. The when has no
 * else, so a new type will not compile until it is given a rule here.
 */
fun Shortcut.Type.isAuthorized(): Boolean = CurrentSession.instance.sessionAndPermissions.value?.let { sessionAndPermissions ->
    when (this) {
        // These four are shown to any session.
        Shortcut.Type.HOME,
        Shortcut.Type.MESSAGES,
        Shortcut.Type.MY_AREA,
        Shortcut.Type.ABOUT -> true
        Shortcut.Type.ALARMS -> sessionAndPermissions.hasPermission(
            Permission.Type.ArmDisarmAlarm
        )
        Shortcut.Type.ACTIVATIONS -> sessionAndPermissions.hasPermission(
            Permission.Type.ExecuteActivations
        )
        Shortcut.Type.DIGITALKEYS -> sessionAndPermissions.hasPermission(
            Permission.Type.UseDigitalKeys
        )
        Shortcut.Type.CAMERAS -> sessionAndPermissions.hasPermission(
            Permission.Type.ViewCameras
        )
        // Any one of the three service-order permissions is enough.
        Shortcut.Type.SERVICE_ORDER -> sessionAndPermissions.hasPermission(
            Permission.Type.ServiceOrders
        ) ||
                sessionAndPermissions.hasPermission(
                    Permission.Type.ViewServiceOrder
                ) || sessionAndPermissions.hasPermission(
            Permission.Type.AuthorizeServiceOrder
        )
        Shortcut.Type.BANKSSLIPS -> sessionAndPermissions.hasPermission(
            Permission.Type.BankSlip
        )
        // Either realty access or QR code generation is enough.
        Shortcut.Type.REALTIES -> sessionAndPermissions.hasPermission(
            Permission.Type.RealtyAccess
        ) || sessionAndPermissions.hasPermission(
            Permission.Type.GenerateQrCode
        )
        // Events use their own check on the session instead of a single permission type.
        Shortcut.Type.EVENTS -> sessionAndPermissions.hasPermissionForEvent()
        Shortcut.Type.SURVEYS -> sessionAndPermissions.hasPermission(
            Permission.Type.SurveyControl
        )
    }
} ?: false

fun Shortcut.isAuthorized() = this.type.isAuthorized()
