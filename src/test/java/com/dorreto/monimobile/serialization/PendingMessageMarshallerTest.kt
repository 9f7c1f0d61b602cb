/*
 * Builds pending-message answers byte by byte and checks what PendingMessageMarshaller reads, then
 * how Message maps the result. Three writers frame the values: u writes a number on a fixed byte
 * count, text adds a width byte and a length, and sized only a length. One test fills every
 * optional block (customer, params, event, more messages); the other leaves each one out with a
 * zero flag or an empty text.
 */
package com.dorreto.monimobile.serialization

import com.dorreto.monimobile.model.message.Message
import java.io.ByteArrayOutputStream
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * BCGetPendingMessages' answer body (after the type byte), in the layout the backend stand-in
 * (stubs/backend/SessionCommands.java) writes.
 */
class PendingMessageMarshallerTest {

    /**
     * Big-endian: the highest byte comes first. For example, u(2024, 2) writes 2024 shr 8 = 7,
     * then 2024 and 0xFF = 232.
     */
    private fun ByteArrayOutputStream.u(value: Long, size: Int) {
        for (i in size - 1 downTo 0) write((value shr (8 * i)).toInt() and 0xFF)
    }

    /**
     * The same framing as readString in the login answer: width byte 1, one length byte, then the
     * ISO-8859-1 text.
     */
    private fun ByteArrayOutputStream.text(value: String) {
        u(1, 1); u(value.length.toLong(), 1); write(value.toByteArray(Charsets.ISO_8859_1))
    }

    /**
     * A length byte with no width byte in front of it.
     */
    private fun ByteArrayOutputStream.sized(value: String) {
        u(value.length.toLong(), 1); write(value.toByteArray(Charsets.ISO_8859_1))
    }

    @Test
    fun readsMessageWithCustomerAndEvent() {
        val bytes = ByteArrayOutputStream().apply {
            u(4321, 4)                 // messageId
            u(7, 2)                    // command code
            // Read so that year 2024, March, hour 9 and second 5 come out, as asserted below.
            text("20240315093005")     // date and time
            u(1, 1)                    // has customer
            // Customer block: second code as sized, partition as two raw bytes with no length,
            // company code on two bytes, then the name as sized.
            sized("1001"); write("01".toByteArray()); u(3, 2); sized("Padaria Sol")
            text("Alarme disparado")
            u(1, 1)                    // canInteract
            text("{\"opcoes\":[\"Sim\",\"Nao\"]}")
            u(1, 1)                    // has event
            // The event date is given in separate fields: the year on two bytes, then month, day,
            // hour and minute on one byte each, and a two-byte 40 that the test reads back as
            // second 40.
            u(2024, 2); u(3, 1); u(15, 1); u(9, 1); u(29, 1); u(40, 2); u(0, 2)
            // Customer code on four bytes, then the event set and event code on two bytes each,
            // read back as 88, 2 and 130.
            u(88, 4); u(2, 2); u(130, 2)
            text("E130")
            u(1, 1)                    // more messages
        }.toByteArray()

        val pending = PendingMessageMarshaller().marshal(bytes, 17)

        assertEquals(4321, pending.messageId)
        assertEquals(7, pending.commandCode)
        val date = Calendar.getInstance().apply { time = pending.dateTime }
        assertEquals(2024, date.get(Calendar.YEAR))
        assertEquals(Calendar.MARCH, date.get(Calendar.MONTH))
        assertEquals(9, date.get(Calendar.HOUR_OF_DAY))
        assertEquals(5, date.get(Calendar.SECOND))
        assertEquals("1001", pending.customer?.secondCode)
        assertEquals("01", pending.customer?.partition)
        assertEquals(3, pending.customer?.companyCode)
        assertEquals("Padaria Sol", pending.customer?.name)
        assertEquals("Alarme disparado", pending.text)
        assertTrue(pending.canInteract)
        assertEquals("Nao", pending.params!!.getJSONArray("opcoes").getString(1))
        val event = Calendar.getInstance().apply { time = pending.eventDateTime!! }
        assertEquals(29, event.get(Calendar.MINUTE))
        assertEquals(40, event.get(Calendar.SECOND))
        assertEquals(88, pending.customerCode)
        assertEquals(2.toShort(), pending.setOfEventCode)
        assertEquals(130.toShort(), pending.eventCode)
        assertEquals("E130", pending.eventIdentOcor)
        assertTrue(pending.hasMoreMessages)

        // Message takes messageId as remoteId, commandCode as type and the customer's companyCode
        // as customerCompany, and a new message starts as NotReaded.
        val message = Message(pending)
        assertEquals(4321, message.remoteId)
        assertEquals(7, message.type)
        assertEquals(3, message.customerCompany)
        assertEquals(Message.Status.NotReaded, message.status)
    }

    @Test
    fun readsPlainMessageWithoutCustomerParamsOrEvent() {
        val bytes = ByteArrayOutputStream().apply {
            u(1, 4); u(2, 2); text("20231231235959")
            u(0, 1)                    // no customer
            text("Bom dia")
            u(0, 1)                    // cannot interact
            // An empty params text gives null params rather than an empty JSON object.
            text("")                   // no params
            u(0, 1)                    // no event
            // A zero flag marks the last message, so hasMoreMessages is false.
            u(0, 1)                    // last message
        }.toByteArray()

        val pending = PendingMessageMarshaller().marshal(bytes, 17)

        assertNull(pending.customer)
        assertEquals("Bom dia", pending.text)
        assertFalse(pending.canInteract)
        assertNull(pending.params)
        assertNull(pending.eventDateTime)
        assertNull(pending.eventCode)
        assertFalse(pending.hasMoreMessages)
    }
}
