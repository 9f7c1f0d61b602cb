/*
 * Tests the command layer against TCPCommunicationFake by setting the fake's expectedAnswer, and
 * in some cases its processResult or readBytes. Each command is run through runAgainst, which
 * swaps the command's transport for the fake. Every answer ends with versionAndToken, so protocol
 * 12 is what the commands read. setUp clears the global addresses and resets the shared protocol
 * version, so version adoption is seen from a known start. The tests check the response type, the
 * decoded login, the backend's failure text and the failure that a refused first packet gives.
 */
package com.dorreto.monimobile.command

import android.app.Application
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.command.base.BackendCommand.Result.Completed
import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.communication.MoniMobileConnection
import com.dorreto.monimobile.communication.TCPCommunicationFake
import com.dorreto.monimobile.model.permission.Permission
import com.dorreto.monimobile.serialization.LoginMarshaller
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.utils.AESCryptography
import com.dorreto.monimobile.utils.MemoryStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The command layer through the client's own Connection framing (AES, version and token, status
 * header, acknowledgements) against the project's TCPCommunicationFake, which answers as a backend
 * on protocol 12.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BCFakeConnectionTest {

    /** The fake's answers end with the version (0, 12) and two bytes it replaces by its token. */
    private val versionAndToken = byteArrayOf(0, 12, 0, 0)

    @Before
    fun setUp() {
        // The commands report to Crashlytics, which wants the default FirebaseApp.
        com.dorreto.monimobile.view.startLocalFirebase(org.robolectric.RuntimeEnvironment.getApplication())
        Settings.initialize(RuntimeEnvironment.getApplication())
        BackendCommunication.globalAddress.clearAddress()
        // Reset so that the version 12 the fake reports is seen being adopted, not left over from
        // another test.
        resetProtocolVersion()
    }

    private fun BackendCommand.runAgainst(fake: TCPCommunicationFake): BackendCommand.Result {
        // The command is sent over the fake instead of a network transport.
        tcpCommunication = fake
        return runCommand()
    }

    @Test
    fun testConnectionSucceedsAndAdoptsTheBackendVersion() {
        // Status byte 0 followed by version and token: an answer with no body.
        val fake = TCPCommunicationFake().apply { expectedAnswer = byteArrayOf(0) + versionAndToken }

        val result = BCTestConnection().runAgainst(fake)

        assertTrue("$result", result is Completed.Success)
        result as Completed.Success
        assertEquals(Completed.Success.Type.Normal, result.response)
        assertEquals(12, result.versionRead)
        assertFalse(result.hasContent)
        assertEquals(12, BackendCommand.protocolVersion)
    }

    @Test
    fun loginAnswerReachesTheMarshallerWithoutTypeVersionAndToken() {
        // The body follows the layout the login marshaller reads for protocol 12, and is then read
        // back as bytes for the fake.
        val body = MemoryStream().apply {
            writeByte(2)                                   // ChangePassword
            writeLong(4321, 8)                             // idLogin
            repeat(9) { writeBoolean(it == 2) }            // the flags of protocol 12; only ArmDisarmAlarm
            writeString("Ana Lima")
            writeBuffer(versionAndToken)
        }.let { it.position = 0; it.readBuffer(it.size) }
        val fake = TCPCommunicationFake().apply { expectedAnswer = body }

        val result = BCLogin("ana", "segredo", "token", "serial", "aparelho", false, 0).runAgainst(fake)

        assertTrue("$result", result is Completed.Success)
        result as Completed.Success
        // The leading byte 2 comes back as the ChangePassword response type, and the marshaller
        // receives the bytes after it.
        assertEquals(Completed.Success.Type.ChangePassword, result.response)
        val login = LoginMarshaller().marshal(result.bytes, result.versionRead)
        assertEquals(4321L, login.idLogin)
        assertEquals(setOf(Permission.Type.ArmDisarmAlarm), login.permissions)
        assertEquals("Ana Lima", login.userName)
    }

    @Test
    fun userNotFoundAnswerIsAFailure() {
        // Status byte 1 is the login answer for a user that was not found.
        val fake = TCPCommunicationFake().apply { expectedAnswer = byteArrayOf(1) + versionAndToken }

        val result = BCLogin("ana", "errada", "token", "serial", "aparelho", false, 0).runAgainst(fake)

        assertTrue("$result", result is Completed.Fail.UserNotFound)
    }

    @Test
    fun failStatusCarriesTheBackendMessage() {
        val fake = TCPCommunicationFake().apply {
            // With processResult Fail, the answer text is expected to come back as the failure's
            // message.
            processResult = TCPCommunicationFake.processType.Fail
            // ISO-8859-1 maps each character to one byte, so this ASCII text decodes back
            // unchanged.
            expectedAnswer = "Login bloqueado".toByteArray(Charsets.ISO_8859_1) + versionAndToken
        }

        val result = BCLogin("ana", "segredo", "token", "serial", "aparelho", false, 0).runAgainst(fake)

        assertTrue("$result", result is Completed.Fail.FailWithMessage.Command)
        assertEquals("Login bloqueado", (result as Completed.Fail.FailWithMessage.Command).message)
    }

    @Test
    fun refusedInitialPackageIsAFailure() {
        // The backend answers the command code with status 0 instead of 1.
        val refusal = AESCryptography().run {
            key = MoniMobileConnection().getKey()
            plainText = byteArrayOf(0) + versionAndToken
            crypt()
        }
        val fake = object : TCPCommunicationFake() {
            // readBytes ignores length and copies the whole refusal into the buffer, so every read
            // returns it.
            override fun readBytes(buffer: ByteArray, length: Int) { refusal.copyInto(buffer) }
        }

        val result = BCTestConnection().runAgainst(fake)

        // A refused first packet is reported as a communication failure, not as a command failure.
        assertTrue("$result", result is Completed.Fail.FailWithMessage.Communication)
    }
}
