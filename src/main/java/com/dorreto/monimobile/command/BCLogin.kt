/*
 * Builds a login command either from an existing idLogin or from credentials, and hands the field
 * array to writeData. The secondary constructor used fixes loginType, and its ordinal goes first
 * as a byte. On version 16 and up, both forms add isCustom and codeAppCustom. On versions 11 to
 * 15, the credential form adds only isCustom.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection

class BCLogin : BackendCommand {
    private var loginType: LoginType
    var login: String
    var password: String
    var identification: String
    var serial: String
    var description: String
    var isCustom: Boolean = false
    var codeAppCustom: Short = 0

    /**
     * With no primary constructor, each secondary constructor must itself give every non-null
     * property a value. That is why the strings start empty, and why loginType is set twice before
     * it ends as IdLogin.
     */
    constructor(idLogin: Long) : super() {
        code = LOGIN
        loginType = LoginType.LoginPassword
        login = ""
        password = ""
        identification = ""
        serial = ""
        description = ""
        loginType = LoginType.IdLogin
        this.idLogin = idLogin
    }

    constructor(
        login: String,
        password: String,
        identification: String,
        serial: String,
        description: String,
        isCustom: Boolean,
        codeAppCustom: Short
    ) : super() {
        code = LOGIN
        loginType = LoginType.LoginPassword
        this.login = ""
        this.password = ""
        this.identification = ""
        this.serial = ""
        this.description = ""
        loginType = LoginType.LoginPassword
        this.login = login
        this.password = password
        this.identification = identification
        this.serial = serial
        this.description = description
        this.isCustom = isCustom
        this.codeAppCustom = codeAppCustom
    }

    override fun prepare(connection: MoniMobileConnection): Int {
        val dataArray: Array<Any>

        // The first element is the LoginType ordinal as a byte, 0 for LoginPassword and 1 for
        // IdLogin by declaration order.
        if (loginType == LoginType.IdLogin)
            dataArray = if (protocolVersion >= 16)
                arrayOf(loginType.ordinal.toByte(), idLogin, isCustom, codeAppCustom)
            else
                arrayOf(loginType.ordinal.toByte(), idLogin)
        else
            dataArray = if (protocolVersion >= 16)
                arrayOf(
                    loginType.ordinal.toByte(),
                    login,
                    password,
                    identification,
                    serial,
                    description,
                    isCustom,
                    codeAppCustom
                )
            else
                if (protocolVersion >= 11)
                    // Versions 11 to 15 send isCustom but not codeAppCustom. Below 11, neither
                    // flag is sent, even when the constructor received them.
                    arrayOf(
                        loginType.ordinal.toByte(),
                        login,
                        password,
                        identification,
                        serial,
                        description,
                        isCustom
                    )
                else
                    arrayOf(
                        loginType.ordinal.toByte(),
                        login,
                        password,
                        identification,
                        serial,
                        description
                    )

        // The returned length is whatever writeData reports for the chosen array.
        return writeData(dataArray, connection)
    }

    /**
     * The order of these entries is part of the wire format, since prepare sends the ordinal.
     */
    internal enum class LoginType {
        LoginPassword,
        IdLogin
    }

    sealed class Parameters {
        class LoginPassword(val login:String, val password:String, val identification:String, val serial:String, val description:String, val isCustom : Boolean, val codeAppCustom : Short) : Parameters()
        class AutoLogin(val idLogin : Long) : Parameters()
    }
}
