/*
 * Tests MemoryStream's big-endian readers and writers over one byte array with a shared position.
 * It covers fixed-width integers, strings with a width-prefixed length, a ten-byte date and time,
 * doubles, and writes that overwrite and then extend the buffer.
 */
package com.dorreto.monimobile.utils

import java.util.Calendar
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class MemoryStreamTest {

    @Test
    fun readsBigEndianNumbersAndStrings() {
        // int(2) 258, readString "Oi" (width 1, length 2), readSizedString(2) "abc", bool
        val bytes = byteArrayOf(1, 2, 1, 2, 'O'.code.toByte(), 'i'.code.toByte(), 0, 3, 'a'.code.toByte(),
            'b'.code.toByte(), 'c'.code.toByte(), 2)
        val stream = MemoryStream(bytes)

        // 1 * 256 + 2 = 258.
        assertEquals(258, stream.readInt(2))
        assertEquals("Oi", stream.readString())
        assertEquals("abc", stream.readSizedString(2))
        // Only 1 reads as true.
        assertFalse(stream.readBoolean())
        // Position 12 equals the array size, so each read consumed exactly its own bytes.
        assertEquals(bytes.size, stream.position)
    }

    @Test
    fun longStringsTakeATwoByteLength() {
        val text = "x".repeat(300)
        val stream = MemoryStream().apply { writeString(text) }

        stream.position = 0
        // The width byte is 2, then the length is 1 * 256 + 44 = 300.
        assertArrayEquals(byteArrayOf(2, 1, 44), stream.readBuffer(3))
        stream.position = 0
        assertEquals(text, stream.readString())
    }

    @Test
    fun dateTimeTakesTenBytes() {
        // Year 0x07E8 = 2024, month 2, day 29, hour 23, minute 59, seconds 0,58 in two bytes, and
        // milliseconds 0x01F4 = 500.
        val stream = MemoryStream(byteArrayOf(0x07, 0xE8.toByte(), 2, 29, 23, 59, 0, 58, 0x01, 0xF4.toByte()))
        val date = Calendar.getInstance().apply { time = stream.readDateTime() }

        assertEquals(2024, date.get(Calendar.YEAR))
        // The stored month 2 reads as Calendar.FEBRUARY, so the month on the wire counts from 1.
        assertEquals(Calendar.FEBRUARY, date.get(Calendar.MONTH))
        assertEquals(29, date.get(Calendar.DAY_OF_MONTH))
        assertEquals(23, date.get(Calendar.HOUR_OF_DAY))
        assertEquals(59, date.get(Calendar.MINUTE))
        assertEquals(58, date.get(Calendar.SECOND))
        assertEquals(500, date.get(Calendar.MILLISECOND))
    }

    @Test
    fun doublesKeepLeadingZerosOfTheFractionAndTheSign() {
        val stream = MemoryStream().apply {
            writeDouble(2.05)
            writeDouble(-12.5)
        }
        stream.position = 0

        // A delta of 0.0 demands exactly the same double back.
        assertEquals(2.05, stream.readDouble(), 0.0)
        assertEquals(-12.5, stream.readDouble(), 0.0)
    }

    @Test
    fun writingInTheMiddleOverwritesAndGrows() {
        val stream = MemoryStream(byteArrayOf(1, 2, 3))
        stream.position = 2
        // Position 2 overwrites the byte 3 and appends 5, growing the size from 3 to 4.
        stream.writeInt(0x0405, 2)

        stream.position = 0
        assertArrayEquals(byteArrayOf(1, 2, 4, 5), stream.readBuffer(stream.size))
    }
}
