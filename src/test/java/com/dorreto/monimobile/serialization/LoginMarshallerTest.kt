/*
 * Feeds hand-built login answers to LoginMarshaller and checks the parsed Login. The answer helper
 * writes the protocol-17 layout with one byte per permission flag. The settings text
 * "key:value;..." must become a map that skips malformed entries and survives a round trip through
 * Session. Protocol 12 stops after the name, so it keeps a fresh Login's settings.
 */
package com.dorreto.monimobile.serialization

import com.dorreto.monimobile.model.login.Login
import com.dorreto.monimobile.model.permission.Permission
import com.dorreto.monimobile.model.session.Session
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * BCLogin's answer body (after the type byte) on protocol 17: idLogin (8), 19 permission flags,
 * the user name and the settings, both as readString (width byte, length, ISO-8859-1 text).
 */
class LoginMarshallerTest {

    /**
     * Both strings use a width byte of 1 and one length byte, so settings longer than 255
     * characters would wrap; 19 zero flags mean no permissions.
     */
    private fun answer(settings: String, flags: IntArray = IntArray(19)): ByteArray =
        ByteArrayOutputStream().apply {
            write(byteArrayOf(0, 0, 0, 0, 0, 0, 0x30, 0x39))   // idLogin 12345
            flags.forEach { write(it) }
            write(byteArrayOf(1, 5)); write("Maria".toByteArray(Charsets.ISO_8859_1))
            write(byteArrayOf(1, settings.length.toByte())); write(settings.toByteArray(Charsets.ISO_8859_1))
        }.toByteArray()

    @Test
    fun readsIdPermissionsNameAndSettings() {
        val flags = IntArray(19).also { it[2] = 1; it[18] = 1 }   // ArmDisarmAlarm, AuthorizeServiceOrder
        val login = LoginMarshaller().marshal(answer("intervalocoordenadasusuario:30;raio:500", flags), 17)

        assertEquals(12345L, login.idLogin)
        assertEquals(setOf(Permission.Type.ArmDisarmAlarm, Permission.Type.AuthorizeServiceOrder), login.permissions)
        assertEquals("Maria", login.userName)
        // The settings are split on ";" into pairs and on ":" into key and value.
        assertEquals(mapOf("intervalocoordenadasusuario" to "30", "raio" to "500"), login.settings)
    }

    @Test
    fun emptySettingsGiveNoSettings() {
        // An empty settings string gives an empty map, not one entry with an empty key.
        assertTrue(LoginMarshaller().marshal(answer(""), 17).settings.isEmpty())
    }

    @Test
    fun oddSettingsKeepTheWellFormedPairs() {
        // The empty entry between ";;", the entry with no colon and the trailing ";" are all
        // dropped, leaving only a and b.
        val login = LoginMarshaller().marshal(answer("a:1;;semvalor;b:2;"), 17)
        assertEquals(mapOf("a" to "1", "b" to "2"), login.settings)
    }

    @Test
    fun storedSettingsReadBackInTheSession() {
        val login = LoginMarshaller().marshal(answer("intervalocoordenadastecnico:15;raio:500"), 17)
        // getSettingsString gives back a text that Session parses into the same pairs.
        val session = Session(settings = login.getSettingsString())

        assertEquals("15", session.settingsMaps["intervalocoordenadastecnico"])
        assertEquals("500", session.settingsMaps["raio"])
    }

    @Test
    fun beforeVersion14ThereAreNoSettings() {
        // Protocol 12: 9 flags, the name as readString, nothing after it.
        val bytes = ByteArrayOutputStream().apply {
            write(byteArrayOf(0, 0, 0, 0, 0, 0, 0, 7))
            // Nine flags, all set, give nine permissions.
            repeat(9) { write(1) }
            // "Ana" is ASCII, so the default charset's bytes match ISO-8859-1.
            write(byteArrayOf(1, 3)); write("Ana".toByteArray())
        }.toByteArray()
        val login = LoginMarshaller().marshal(bytes, 12)

        assertEquals(7L, login.idLogin)
        assertEquals(9, login.permissions.size)
        assertEquals("Ana", login.userName)
        assertEquals(Login().settings, login.settings)
    }
}
