/*
 * Pairs a Session with the permissions granted to it and answers permission queries by scanning
 * that list on each call. The secondary constructor starts from a Session with a null id and an
 * empty permission list, so every check returns false until permissions are added.
 */
package com.dorreto.monimobile.model.session

import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.permission.Permission

import java.util.Date

data class SessionAndPermissions(

    val session: Session,

    val permissions: MutableList<Permission>,

    ) : Model() {

    /**
     * Only the primary-constructor fields of Session are passed here; identification,
     * mobileUserCode and biometricLogin keep their defaults.
     */
    constructor(
        idLogin: Long? = null,
        name: String = "",
        login: String = "",
        lastAccess: Date? = null,
        automaticLogin: Boolean = false,
        customerPrimaryKey: Int? = null,
        customerType: Int? = null,
        settings: String = ""
    ) : this(
        Session(
            id = null,
            idLogin = idLogin,
            name = name,
            login = login,
            lastAccess = lastAccess,
            automaticLogin = automaticLogin,
            customerPrimaryKey = customerPrimaryKey,
            customerType = customerType,
            settings = settings
        ),
        ArrayList()
    )

    fun hasPermission(type: Permission.Type) = permissions.any { it.type == type }

    /**
     * True when any held permission is one of the four event types; the type list is rebuilt for
     * every permission checked.
     */
    fun hasPermissionForEvent() = permissions.any {
        listOf(
            Permission.Type.EventSendPanic,
            Permission.Type.EventSendPanicTemp,
            Permission.Type.EventAssistedEntry,
            Permission.Type.EventCustom,
        ).contains(it.type)
    }

    /**
     * All four event types are in this list, so hasPermissionForEvent being true implies this is
     * true; each hasPermission call rescans the whole permission list.
     */
    fun isCommonUser(): Boolean {
        return arrayListOf(
            Permission.Type.ArmDisarmAlarm,
            Permission.Type.ExecuteActivations,
            Permission.Type.ViewCameras,
            Permission.Type.BankSlip,
            Permission.Type.GenerateQrCode,
            Permission.Type.RealtyAccess,
            Permission.Type.UseDigitalKeys,
            Permission.Type.ViewParties,
            Permission.Type.EventSendPanic,
            Permission.Type.EventSendPanicTemp,
            Permission.Type.EventAssistedEntry,
            Permission.Type.EventCustom
        ).any { hasPermission(it) }
    }

}
