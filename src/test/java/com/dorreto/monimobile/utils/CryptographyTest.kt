/*
 * Checks that Cryptography.encrypt changes a log line but keeps its length and uses only
 * characters up to 0xFF, and that encrypting the result again gives back the text.
 */
package com.dorreto.monimobile.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CryptographyTest {

    @Test
    fun keepsLengthAndOneBytePerCharacterAndComesBack() {
        val text = "15/03/2024 09:30:05.123   Conexão com 127.0.0.1:8080 falhou"
        val encrypted = Cryptography().encrypt(text)

        assertNotEquals(text, encrypted)
        // LogInFile prefixes the record with this length and writes it as ISO-8859-1.
        assertEquals(text.length, encrypted.length)
        assertTrue(encrypted.all { it.code <= 0xFF })
        // The same call undoes itself, so one method both hides and restores a record.
        assertEquals(text, Cryptography().encrypt(encrypted))
    }
}
