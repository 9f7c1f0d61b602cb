/*
 * Backend command that changes the login password. It sends the login id, then the old password,
 * then the new password.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection
import com.dorreto.monimobile.utils.EmptyStringException

class BCChangePassword(
    idLogin: Long,
    private val oldPassword: String, private val newPassword: String
) : BackendCommand() {

    init {
        // constructor
        this.code = CHANGE_PASSWORD
        this.idLogin = idLogin
    }

    /**
     * The old password must come before the new one; swapping them reverses the request.
     */
    @Throws(EmptyStringException::class)
    override fun prepare(connection: MoniMobileConnection): Int {

        // escrever os dados atraves da super mondes
        return super.writeData(arrayOf(this.idLogin, this.oldPassword, this.newPassword), connection)
    }
}
