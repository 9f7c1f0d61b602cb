package com.dorreto.monimobile.serialization

import com.dorreto.monimobile.model.alarm.Sector
import com.dorreto.monimobile.utils.MemoryStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The sectors of a central on protocol 15: count (2), then per sector code (2), isolated,
 * description (1-byte length), status as ordinal + 1 (0 = none) and the problem codes; the
 * password closes the list.
 */
class SectorsMarshallerTest {

    private val bytes = byteArrayOf(
        0, 2,
        0, 3, 1, 4, 'S'.code.toByte(), 'a'.code.toByte(), 'l'.code.toByte(), 'a'.code.toByte(), 5, 2, 7, 9,
        0, 12, 0, 0, 0, 0,
        4, '1'.code.toByte(), '2'.code.toByte(), '3'.code.toByte(), '4'.code.toByte()
    )

    @Test
    fun readsSectorsStatusAndPassword() {
        val sectors = SectorsMarshaller().marshal(MemoryStream(bytes), 15)

        assertEquals(2, sectors.list.size)
        with(sectors.list[0]) {
            assertEquals(3, code)
            assertEquals(true, isolated)
            assertEquals("Sala", description)
            // 5 is the fifth status, the one the sector_status array labels "Inibido".
            assertEquals(Sector.Status.Isolated, status)
            assertEquals(listOf(7, 9), problems)
        }
        with(sectors.list[1]) {
            assertEquals(12, code)
            assertNull(status)
            assertEquals(emptyList<Int>(), problems)
        }
        assertEquals("1234", sectors.password)
    }

    @Test
    fun writesBackTheSameBytes() {
        val sectors = SectorsMarshaller().marshal(MemoryStream(bytes), 15)
        assertArrayEquals(bytes, SectorsMarshaller().unmarshal(sectors, 15))
    }

    @Test
    fun copiesAreIndependent() {
        val sectors = SectorsMarshaller().marshal(MemoryStream(bytes), 15)
        val copy = Sector().apply { assign(sectors.list[0]) }
        copy.isolated = false

        assertEquals(sectors.list[0].copy(isolated = false), copy)
        assertEquals(true, sectors.list[0].isolated)
    }
}
