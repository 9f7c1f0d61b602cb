/*
 * Holds one permission grant, which is a nullable id and session id paired with a Type naming the
 * permitted action. The secondary constructors leave id null, and the one-argument form also
 * leaves the session id null.
 */
package com.dorreto.monimobile.model.permission

import com.dorreto.monimobile.model.base.Model

data class Permission(
    var id: Int?,
    var sessionId: Int?,
    var type: Type)
    : Model()
{
    constructor(sessionId: Int, type: Type) : this(null, sessionId, type)
    constructor(type: Type) : this(null, null, type)

    enum class Type {
        SendMessageToUser,
        ModifyTestMode,
        ArmDisarmAlarm,
        ExecuteActivations,
        ViewCameras,
        BankSlip,
        GenerateQrCode,
        RealtyAccess,
        ServiceOrders,
        UseDigitalKeys,
        BlockMessageExclusion,
        ViewParties,
        SurveyControl,
        EventSendPanic,
        EventSendPanicTemp,
        EventAssistedEntry,
        EventCustom,
        ViewServiceOrder,
        AuthorizeServiceOrder,
    }
}
