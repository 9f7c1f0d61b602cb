/*
 * Encodes primitives, strings, dates and doubles into a growable byte array and decodes them
 * again, through one shared cursor. Each write method builds a small temporary array and hands it
 * to write, which overwrites at position, appends any overflow and advances the cursor. Each read
 * method takes bytes from the cursor through read. Because reading and writing share position,
 * data must be read back after resetting position, in the same order and with the same widths it
 * was written. Strings and doubles store their own width bytes so a reader can find where they
 * end.
 */
package com.dorreto.monimobile.utils

import java.math.BigDecimal
import java.util.Date

class MemoryStream {
    /**
     * Date-time field widths in bytes, in storage order, adding up to a DATETIME_SIZE of 9: year
     * at offset 0, month 2, day 3, hour 4, minute 5, second 6, millisecond 8.
     */
    private val YEAR_SIZE = 2
    private val MONTH_SIZE = 1
    private val DAY_SIZE = 1
    private val HOUR_SIZE = 1
    private val MINUTE_SIZE = 1
    private val SECOND_SIZE = 2
    private val MILLISECOND_SIZE = 2
    private val DATETIME_SIZE = YEAR_SIZE + MONTH_SIZE + DAY_SIZE + HOUR_SIZE + MINUTE_SIZE + SECOND_SIZE + MILLISECOND_SIZE
    private var bytes = ByteArray(0)

    constructor()
    constructor(bytes: ByteArray){
        this.bytes = bytes
        position = 0
    }

    var position: Int = 0

    // Overwrites from the current position and grows the buffer when the data runs past its end
    protected fun write(buffer: ByteArray, count: Int){
        if (position + count <= size)
            bytes = buffer.copyInto(bytes, position, 0, count)
        else {
            // Only the part past the end needs a new array: with size 10, position 8 and count 5,
            // currentPositionSize is 3 and start is 2, so buffer[0..2) fills indices 8-9 and
            // buffer[2..5) is appended, giving size 13 and position 13. Position must not be
            // beyond size, or start goes negative.
            val currentPositionSize = position + count - size
            val currentPositionBytes = ByteArray(currentPositionSize)
            val start =  count - currentPositionSize
            val end =  count
            val currentPosition = buffer.copyInto(currentPositionBytes, 0, start, end)
            bytes = buffer.copyInto(bytes, position, 0, start) + currentPosition
        }
        position += count
    }

    protected fun read(count: Int): ByteArray{
        val result = ByteArray(count)
        // copyInto throws IndexOutOfBoundsException when fewer than count bytes remain, before
        // position moves.
        bytes.copyInto(result, 0, position, position + count)
        position += count
        return result
    }

    val size: Int
        get() = bytes.size

    fun writeLong(value: Long, size: Int){
        val intByteArray = ByteArray(size)
        intByteArray.setLongValue(value, 0, size)
        write(intByteArray, size)
    }

    /**
     * Size must match the width used by the matching write; the defaults read 8 bytes for Long, 4
     * for Int and 2 for Short.
     */
    fun readLong(size: Int = 8): Long{
        return read(size).getLongValue(0, size)
    }

    fun writeInt(value: Int, size: Int) = writeLong(value.toLong(), size)

    fun readInt(size: Int = 4) = readLong(size).toInt()

    fun readShort() = readInt(2).toShort()

    /**
     * No length is stored, so the reader must pass the same size to readFixedString; the buffer
     * has one byte per character.
     */
    fun writeFixedString(value: String) {
        if (value.isEmpty())
            throw EmptyStringException("The value can't be empty")
        val byteArray = ByteArray(value.length)
        byteArray.setFixedStringValue(value, 0)
        write(byteArray, value.length)
    }
    fun readFixedString(size: Int): String = read(size).getFixedStringValue(0, size)

    fun writeSizedString(value: String, lengthSize: Int){
        // Buffer is lengthSize prefix bytes plus one byte per character; an empty string writes
        // only a zero prefix.
        val valueByteArray = ByteArray(value.length + lengthSize)
        if (value.isNotEmpty())
            valueByteArray.setSizedStringValue(value, 0, lengthSize)
        else
            valueByteArray.setLongValue(value.length.toLong(), 0, lengthSize)
        write(valueByteArray, valueByteArray.size)
    }

    /**
     * A leading byte gives the prefix width, so readString needs no width argument.
     */
    fun writeString(value: String){
        val lengthInBytes = value.length.lengthInBytes()
        writeByte(lengthInBytes.toByte())
        writeSizedString(value, lengthInBytes)
    }

    fun readSizedString(lengthSize: Int): String{
        val length = read(lengthSize).getLongValue(0, lengthSize).toInt()
        // A zero length returns an empty string without reading further bytes.
        return if (length > 0)
            read(length).getSizedStringValue(0, length)
        else ""
    }

    fun readString(): String{
        val lengthSize= read(1).getLongValue(0, 1).toInt()
        return readSizedString(lengthSize)
    }

    /**
     * Always writes DATETIME_SIZE bytes; readDateTime reads the same offsets back.
     */
    fun writeDateTime(value: Date){
        val dateTimeBytes = ByteArray(DATETIME_SIZE)
        val date = DateTimeUtils.parse(value)
        dateTimeBytes.setLongValue(date.year.toLong(), 0, YEAR_SIZE)
        dateTimeBytes.setLongValue(date.month.toLong(), 0+YEAR_SIZE, MONTH_SIZE)
        dateTimeBytes.setLongValue(date.day.toLong(), 0+YEAR_SIZE+MONTH_SIZE, DAY_SIZE)
        dateTimeBytes.setLongValue(date.hour.toLong(), 0+YEAR_SIZE+MONTH_SIZE+DAY_SIZE, HOUR_SIZE)
        dateTimeBytes.setLongValue(date.minute.toLong(), 0+YEAR_SIZE+MONTH_SIZE+DAY_SIZE+HOUR_SIZE, MINUTE_SIZE)
        dateTimeBytes.setLongValue(date.second.toLong(), 0+YEAR_SIZE+MONTH_SIZE+DAY_SIZE+HOUR_SIZE+MINUTE_SIZE, SECOND_SIZE)
        dateTimeBytes.setLongValue(date.millisecond.toLong(), 0+YEAR_SIZE+MONTH_SIZE+DAY_SIZE+HOUR_SIZE+MINUTE_SIZE+SECOND_SIZE, MILLISECOND_SIZE)
        write(dateTimeBytes, DATETIME_SIZE)
    }

    fun readDateTime(): Date{
        val dateTimeBytes = read(DATETIME_SIZE)
        val date = DateTimeUtils.DateTimeValues()
        date.year = dateTimeBytes.getLongValue(0, YEAR_SIZE).toInt()
        date.month = dateTimeBytes.getLongValue(0+YEAR_SIZE, MONTH_SIZE).toInt()
        date.day = dateTimeBytes.getLongValue(0+YEAR_SIZE+MONTH_SIZE, DAY_SIZE).toInt()
        date.hour = dateTimeBytes.getLongValue(0+YEAR_SIZE+MONTH_SIZE+DAY_SIZE, HOUR_SIZE).toInt()
        date.minute = dateTimeBytes.getLongValue(0+YEAR_SIZE+MONTH_SIZE+DAY_SIZE+HOUR_SIZE, MINUTE_SIZE).toInt()
        date.second = dateTimeBytes.getLongValue(0+YEAR_SIZE+MONTH_SIZE+DAY_SIZE+HOUR_SIZE+MINUTE_SIZE, SECOND_SIZE).toInt()
        date.millisecond = dateTimeBytes.getLongValue(0+YEAR_SIZE+MONTH_SIZE+DAY_SIZE+HOUR_SIZE+MINUTE_SIZE+SECOND_SIZE, MILLISECOND_SIZE).toInt()
        return DateTimeUtils.fromValues(date)
    }

    fun writeBoolean(value: Boolean){
        if (value)
            writeByte(1)
        else
            writeByte(0)
    }

    /**
     * Only byte 1 reads as true; any other byte reads as false.
     */
    fun readBoolean() = (readByte() == 1.toByte())

    fun writeByte(value: Byte){
        val byteArray = ByteArray(1)
        byteArray.setLongValue(value.toLong(), 0, 1)
        write(byteArray, byteArray.size)
    }

    fun readByte() = read(1).getLongValue(0, 1).toByte()

    /**
     * An index outside the array throws ArrayIndexOutOfBoundsException.
     */
    fun <T> readArrayIndex(array: Array<T>, size: Int): T{
        val index = read(size).getLongValue(0, size).toInt()
        return array[index]
    }

    /**
     * Copies only the other stream's bytes from its position onward and leaves that stream's
     * position at its end.
     */
    fun writeStream(stream: MemoryStream){
        val byteArray = ByteArray(stream.size - stream.position)
        stream.copyInto(byteArray,0)
        write(byteArray, byteArray.size)
    }

    fun writeBuffer(buffer: ByteArray) = write(buffer, buffer.size)

    fun readBuffer(size: Int) = read(size)

    /**
     * Moves each remaining byte into buffer from destinationOffset and leaves position at size;
     * buffer needs room for size - position bytes.
     */
    fun copyInto(buffer: ByteArray, destinationOffset: Int){
        var offset = destinationOffset
        for (i in position until size){
            buffer[offset] = bytes[position]
            position++
            offset++
        }
    }

    // Layout: sign byte, then length-prefixed integer part, leading zero count of the fraction and fraction digits
    fun writeDouble(value: Double) {
        // The sign is stored apart because value.toInt() loses it for values between -1 and 0,
        // such as -0.5.
        val isNegative: Byte = if (value < 0) 1 else 0
        writeByte(isNegative)
        var integerPart = value.toInt()
        if (integerPart < 0) integerPart *= -1
        val integerLength = integerPart.lengthInBytes()
        writeByte(integerLength.toByte())
        writeInt(integerPart, integerLength)
        val valueString = BigDecimal(value.toString()).toPlainString()
        // For -3.05 the plain string is -3.05, so integerPart is 3, the fraction text is 05 and
        // floatingPart is 5; with no point the default 0 is used.
        var floatingPart = valueString.substringAfter('.', "0").toLong()
        // Counts fraction zeros lost by the integer parse: "05" has length 2 and 5 has length 1, so
        // one leading zero is stored.
        val leadingZeros = (valueString.substringAfter('.', "0").length - floatingPart.toString().length)
        var floatingLength = leadingZeros.lengthInBytes()
        writeByte(floatingLength.toByte())
        writeLong(leadingZeros.toLong(), floatingLength)
        floatingLength = if (floatingPart <= Int.MAX_VALUE) floatingPart.toInt().lengthInBytes() else 8
        writeByte(floatingLength.toByte())
        writeLong(floatingPart, floatingLength)
    }

    /**
     * For -3.05 it reads sign 1, integer 3, one leading zero and fraction 5, pads 5 to 05, parses
     * 3.05 and negates.
     */
    fun readDouble(): Double {
        var isNegative = readByte()
        val integerLength = readByte()
        var integerPart = readLong(integerLength.toInt())
        var floatingLength = readByte()
        val leadingZeros = readLong(floatingLength.toInt())
        floatingLength = readByte()
        var floatingString = readLong(floatingLength.toInt()).toString()
        floatingString = floatingString.padStart(leadingZeros.toInt() + floatingString.length, '0')
        return "$integerPart.$floatingString".toDouble() * if (isNegative > 0) -1 else 1
    }
}
