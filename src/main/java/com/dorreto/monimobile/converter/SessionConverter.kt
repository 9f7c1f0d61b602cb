/*
 * Moves legacy login profiles from PERFIL into the session DAO and legacy rows from PERMISSOES
 * into the permission DAO, deleting each legacy row once it is handled. execute opens both cursors
 * up front so that one progress total covers both phases. It handles all profiles first and then
 * all permissions. Each session takes its automatic-login flag from the first row of
 * CONFIGURACOES. Permission names are mapped to Permission.Type by translatePermissionType.
 */
package com.dorreto.monimobile.converter

import android.database.Cursor
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.database.DirectAccess
import com.dorreto.monimobile.model.permission.Permission
import com.dorreto.monimobile.model.session.Session
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.getIntByName
import com.dorreto.monimobile.utils.getLongByName
import com.dorreto.monimobile.utils.getStringByName

class SessionConverter(access: DirectAccess, filesPath: String) : ConverterBase(access, filesPath) {

    /**
     * Depends only on PERFIL having rows, so leftover PERMISSOES rows alone do not trigger a
     * conversion. Any query exception, or a null database, gives false.
     */
    override val hasConversion: Boolean
        get() {
            return try {
                val cursor = this.getAllProfile() ?: return false
                cursor.use { it.count > 0 }
            } catch (e: Exception) {
                false
            }
        }

    private fun getAllProfile(): Cursor? {
        return this.getDb()?.query(
            "PERFIL",
            arrayOf("CODIGO", "IDLOGIN", "NOME", "LOGIN", "SENHA", "ULTIMOACESSO"),
            null,
            null,
            null,
            null,
            null
        )
    }

    private fun getAllPermissions(): Cursor? {
        return this.getDb()?.query(
            "PERMISSOES",
            arrayOf("CODIGO", "PERFIL", "NOME"),
            null,
            null,
            null,
            null,
            null
        )
    }

    /**
     * Reads MANTERCONECTADO from the first configuration row only: 1 gives true, while any other
     * value, null, no row, no database or an exception gives false. It is queried again for every
     * profile, and every session gets the same value.
     */
    private fun getAutomaticLogin(): Boolean {
        try {
            val cursor = this.getDb()?.query(
                "CONFIGURACOES",
                arrayOf("MANTERCONECTADO"),
                null,
                null,
                null,
                null,
                null
            )

            return cursor?.use {
                if (it.moveToNext()) {
                    it.getIntByName("MANTERCONECTADO") == 1
                } else {
                    false
                }
            } ?: false

        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Unlisted names and null return null, which makes execute skip that permission while still
     * deleting its legacy row.
     */
    private fun translatePermissionType(permissionName: String?): Permission.Type? {
        return when (permissionName) {
            "prmServiceOrders" -> Permission.Type.ServiceOrders
            "prmModifyTestMode" -> Permission.Type.ModifyTestMode
            "prmViewServiceOrder" -> Permission.Type.ViewServiceOrder
            "prmBankSlip" -> Permission.Type.BankSlip
            "prmSendCustomEvent" -> Permission.Type.EventCustom
            "prmSendPanicTemp" -> Permission.Type.EventSendPanicTemp
            "prmAuthorizeServiceOrder" -> Permission.Type.AuthorizeServiceOrder
            "prmViewCameras" -> Permission.Type.ViewCameras
            "prmSendAssistedEntry" -> Permission.Type.EventAssistedEntry
            "prmDigitalKeys" -> Permission.Type.UseDigitalKeys
            "prmArmDesarmAlarm" -> Permission.Type.ArmDisarmAlarm
            "prmSendPanic" -> Permission.Type.EventSendPanic
            "prmExecuteActivations" -> Permission.Type.ExecuteActivations
            "prmGenerateQrCode" -> Permission.Type.GenerateQrCode
            "prmRealtyAccess" -> Permission.Type.RealtyAccess
            "prmBlockMessageExclusion" -> Permission.Type.BlockMessageExclusion
            "prmSendMessageToUser" -> Permission.Type.SendMessageToUser
            else -> null
        }
    }

    override fun execute() {
        val cursor = this.getAllProfile()

        val allPermissions = this.getAllPermissions()

        // One total covers both tables: 2 profiles and 5 permissions give 7, so progress runs 1 to
        // 2 over profiles and 3 to 7 over permissions.
        val total = (cursor?.count ?: 0) + (allPermissions?.count ?: 0)
        var idx = 0

        cursor?.use {
            if (it.count > 0) {
                while (it.moveToNext()) {
                    val session: Session =
                        Session().apply {
                            val lastAccess = it.getStringByName("ULTIMOACESSO")
                            this.id = it.getIntByName("CODIGO")
                            this.idLogin = it.getLongByName("IDLOGIN")
                            this.name = it.getStringByName("NOME") ?: ""
                            this.login = it.getStringByName("LOGIN") ?: ""

                            // Parsed with DateTimeUtils.toDate alone, with none of the fallback
                            // patterns that MessageConverter applies.
                            this.lastAccess = DateTimeUtils.toDate(it.getStringByName("ULTIMOACESSO"))

                            this.automaticLogin = this@SessionConverter.getAutomaticLogin()
                        }

                    val dao = AppDataBase.getInstance().sessionDao()

                    val id = session.id
                    // A session whose id already exists is kept unchanged, and the PERFIL row is
                    // deleted either way.
                    if (id != null && dao.getById(id) == null) {
                        dao.insert(session)
                    }

                    this.getDb()?.delete(
                        "PERFIL",
                        "CODIGO = ?",
                        arrayOf(session.id.toString())
                    )

                    idx++
                    this.doOnProgressListener(idx, total)
                }
            }
        }

        allPermissions?.use {
            if (it.count > 0) {
                while (it.moveToNext()) {
                    val code = it.getIntByName("CODIGO")
                    val permissionName = it.getStringByName("NOME")

                    val permissionType = this.translatePermissionType(permissionName)

                    // Permissions whose name has no mapped type are not inserted, but their rows
                    // are still removed below.
                    if (permissionType != null) {
                        val permission = Permission(
                            code,
                            it.getIntByName("PERFIL"),
                            permissionType
                        )

                        val dao = AppDataBase.getInstance().permissionDao()

                        val id = permission.id
                        if (id != null && dao.get(id) == null) {
                            dao.insert(permission)
                        }
                    }


                    this.getDb()?.delete(
                        "PERMISSOES",
                        "CODIGO = ?",
                        arrayOf(code.toString())
                    )

                    idx++
                    this.doOnProgressListener(idx, total)
                }
            }
        }
    }

}
