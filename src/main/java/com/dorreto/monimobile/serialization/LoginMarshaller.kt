/*
 * Decodes a login: an id, then a sequence of one-width permission flags where a value of 1 adds a
 * permission, then the user name and, from version 14, a settings map. Each flag is gated by the
 * version that introduced it and must be read in exactly this order, because a skipped or extra
 * read shifts every later field. For example, version 1 reads two flags, version 5 reads six and
 * version 17 reads nineteen.
 */
package com.dorreto.monimobile.serialization

import com.dorreto.monimobile.model.login.Login
import com.dorreto.monimobile.model.permission.Permission
import com.dorreto.monimobile.serialization.Marshaller.Marshal
import com.dorreto.monimobile.utils.MemoryStream

class LoginMarshaller : Marshal<Login, ByteArray> {
    override fun marshal(data: ByteArray, version: Int): Login {
        return MemoryStream(data).let {
            Login().apply {
                idLogin = it.readLong(8)
                // Any value other than 1 leaves the permission out.
                if (it.readInt(1) == 1) {
                    permissions += Permission.Type.SendMessageToUser
                }
                if (it.readInt(1) == 1) {
                    permissions += Permission.Type.ModifyTestMode
                }
                if (version > 1) {
                    if (it.readInt(1) == 1) {
                        permissions += Permission.Type.ArmDisarmAlarm
                    }
                    if (it.readInt(1) == 1) {
                        permissions += Permission.Type.ExecuteActivations
                    }
                    if (it.readInt(1) == 1) {
                        permissions += Permission.Type.ViewCameras
                    }
                }
                // The version test comes first, so && skips the read entirely for older versions
                // and no byte is consumed.
                if (version >= 5 && it.readInt(1) == 1) {
                    permissions += Permission.Type.BankSlip
                }
                if (version >= 6 && it.readInt(1) == 1) {
                    permissions += Permission.Type.GenerateQrCode
                }
                if (version >= 8 && it.readInt(1) == 1) {
                    permissions += Permission.Type.RealtyAccess
                }
                if (version >= 12 && it.readInt(1) == 1) {
                    permissions += Permission.Type.ServiceOrders
                }
                if (version >= 15 && it.readInt(1) == 1) {
                    permissions += Permission.Type.UseDigitalKeys
                }
                if (version >= 16 && it.readInt(1) == 1) {
                    permissions += Permission.Type.BlockMessageExclusion
                }
                if (version >= 17) {
                    if (it.readInt(1) == 1) {
                        permissions += Permission.Type.ViewParties
                    }
                    if (it.readInt(1) == 1) {
                        permissions += Permission.Type.SurveyControl
                    }
                    if (it.readInt(1) == 1) {
                        permissions += Permission.Type.EventSendPanic
                    }
                    if (it.readInt(1) == 1) {
                        permissions += Permission.Type.EventSendPanicTemp
                    }
                    if (it.readInt(1) == 1) {
                        permissions += Permission.Type.EventAssistedEntry
                    }
                    if (it.readInt(1) == 1) {
                        permissions += Permission.Type.EventCustom
                    }
                    if (it.readInt(1) == 1) {
                        permissions += Permission.Type.ViewServiceOrder
                    }
                    if (it.readInt(1) == 1) {
                        permissions += Permission.Type.AuthorizeServiceOrder
                    }
                }
                // From version 8 the name is read with readString. Older versions size it with a
                // two-width length.
                if (version >= 8) {
                    userName = it.readString()
                } else {
                    userName = it.readSizedString(2)
                }
                if (version >= 14) {
                    // Settings are semicolon-separated key:value pairs, and entries without a
                    // colon are dropped. For example, "a:1;b:2;x" gives {a=1, b=2}. "k:v:w" keeps
                    // only k to v, and a repeated key keeps its last value.
                    settings = it.readString().split(';').filter { ':' in it }.associate {
                        it.split(':').let { keys ->
                            keys[0] to keys[1]
                        }
                    }
                }
            }
        }
    }
}
