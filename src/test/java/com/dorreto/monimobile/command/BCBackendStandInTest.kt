/*
 * Runs the session commands end to end against a BackendServer on loopback that holds the same AES
 * key as the client. setUp starts local Firebase and Settings, starts the server, loads its
 * address into the global address list and resets the protocol version. It then runs a test
 * connection so that later commands are built for the server's version. tearDown closes the server
 * and clears the addresses. The tests decode the returned bytes with the marshallers and check
 * stored users, a password change, a request longer than one packet and the pending-message
 * sequence.
 */
package com.dorreto.monimobile.command

import android.app.Application
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.command.base.BackendCommand.Result.Completed
import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.communication.MoniMobileConnection
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.model.permission.Permission
import com.dorreto.monimobile.serialization.LoginMarshaller
import com.dorreto.monimobile.serialization.PendingMessageMarshaller
import com.dorreto.monimobile.settings.Settings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/**
 * The session commands through the real Connection over a loopback socket, with the backend
 * stand-in (stubs/backend, its store from data.txt) as their server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BCBackendStandInTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // The commands report to Crashlytics, which wants the default FirebaseApp.
        com.dorreto.monimobile.view.startLocalFirebase(org.robolectric.RuntimeEnvironment.getApplication())
        Settings.initialize(RuntimeEnvironment.getApplication())
        // The server gets the key MoniMobileConnection gives the client, so each side can read the
        // other's packets.
        server = BackendServer(MoniMobileConnection().getKey()).start()
        // A single, not yet checked address, so the commands are sent to this server.
        BackendCommunication.globalAddress.loadAddresses(
            listOf(BackendAddress(1, server.address, server.port, BackendAddress.Status.NotChecked))
        )
        // As the app does before it logs in: the test connection adopts the backend's version, and
        // the commands after it are built for that version.
        resetProtocolVersion()
        // A failed probe stops each test here, with the result in the assertion message.
        val probe = BCTestConnection().runCommand()
        assertTrue("$probe", probe is Completed.Success)
    }

    @After
    fun tearDown() {
        server.close()
        BackendCommunication.globalAddress.clearAddress()
    }

    /**
     * The fixed token, serial and trailing arguments keep every login alike apart from user,
     * password and description.
     */
    private fun login(user: String, password: String, description: String = "Robolectric") =
        BCLogin(user, password, "token-firebase", "serial-1", description, false, 0).runCommand()

    @Test
    fun testConnectionAdoptsTheStandInVersion() {
        // setUp's probe has already set the shared protocol version to the server's default.
        assertEquals(BackendServer.DEFAULT_VERSION, BackendCommand.protocolVersion)
        val result = BCTestConnection().runCommand() as Completed.Success
        assertEquals(BackendServer.DEFAULT_VERSION, result.versionRead)
        assertEquals(BackendAddress.Status.Success, BackendCommunication.globalAddress.status)
    }

    @Test
    fun loginWithTheRightPasswordGivesTheStoredUser() {
        val result = login("cliente", "abcd")

        assertTrue("$result", result is Completed.Success)
        result as Completed.Success
        assertEquals(Completed.Success.Type.Normal, result.response)
        // The answer is decoded with the version this command read from it.
        val login = LoginMarshaller().marshal(result.bytes, result.versionRead)
        assertEquals(1002L, login.idLogin)
        assertEquals("Maria Souza", login.userName)
        assertEquals(
            setOf(Permission.Type.ArmDisarmAlarm, Permission.Type.ViewCameras, Permission.Type.BankSlip, Permission.Type.EventSendPanic),
            login.permissions
        )
        assertEquals("60", login.settings["intervalocoordenadasusuario"])
    }

    @Test
    fun loginWithAWrongPasswordIsUserNotFound() {
        assertTrue(login("cliente", "errada") is Completed.Fail.UserNotFound)
    }

    @Test
    fun longLoginRequestGoesInAcknowledgedChunks() {
        // A 600-character description makes the request longer than the 256-byte packets.
        val result = login("admin", "1234", "x".repeat(600))
        assertTrue("$result", result is Completed.Success)
        // 1001 is the admin's login id, the one the password and message commands below use.
        assertEquals(1001L, LoginMarshaller().marshal((result as Completed.Success).bytes, result.versionRead).idLogin)
    }

    @Test
    fun changePasswordReplacesTheStoredOneAndRefusesAWrongCurrentOne() {
        assertTrue(login("admin", "1234") is Completed.Success)

        // A wrong current password comes back as a command failure carrying the server's text.
        val wrong = BCChangePassword(1001, "0000", "nova").runCommand()
        assertTrue("$wrong", wrong is Completed.Fail.FailWithMessage.Command)
        assertEquals("Senha atual incorreta", (wrong as Completed.Fail.FailWithMessage.Command).message)

        assertTrue(BCChangePassword(1001, "1234", "nova").runCommand() is Completed.Success)
        // After the change, the old password no longer finds the user.
        assertTrue(login("admin", "1234") is Completed.Fail.UserNotFound)
        assertTrue(login("admin", "nova") is Completed.Success)
    }

    @Test
    fun pendingMessagesComeOneByOneThenNone() {
        assertTrue(login("admin", "1234") is Completed.Success)

        val first = BCGetPendingMessages(1001).runCommand() as Completed.Success
        assertTrue(first.hasContent)
        val message = PendingMessageMarshaller().marshal(first.bytes, first.versionRead)
        assertEquals(501, message.messageId)
        assertEquals("Manutencao programada para amanha as 9h.", message.text)
        assertTrue(message.hasMoreMessages)

        var last = message
        val ids = mutableListOf(last.messageId)
        // Follows hasMoreMessages to the end, collecting each id, and stops at the message that
        // says none remain.
        while (last.hasMoreMessages) {
            val next = BCGetPendingMessages(1001).runCommand() as Completed.Success
            last = PendingMessageMarshaller().marshal(next.bytes, next.versionRead)
            ids += last.messageId
        }
        assertEquals(502, ids[1])
        // Comparing with the distinct list fails if any message is handed out twice.
        assertEquals(ids.distinct(), ids)

        val none = BCGetPendingMessages(1001).runCommand() as Completed.Success
        // After the last message the command still succeeds, but with no content.
        assertFalse(none.hasContent)
    }
}
