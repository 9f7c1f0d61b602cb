/*
 * Reads and writes big-endian numbers and strings at byte offsets in a ByteArray by going through
 * hex text. Getters format each byte as two hex digits and parse the joined text. Setters return a
 * new array grown to fit the write, and also write into the receiver wherever the write falls
 * inside it. setStringValue lays out a one-byte size of the length field, then the length, then
 * the text, which getStringValue reads back.
 */
package com.dorreto.monimobile.utils

/**
 * Bytes are formatted unsigned, so [0x01, 0xA0] with offset 0 and count 2 gives "01a0". A range
 * past the end throws.
 */
fun ByteArray.getHexValue(offset: Int, count: Int): String {
    var index = offset
    var value = ""

    while (index < offset + count) {
        value += "%02x".format(this[index])

        index++
    }

    return value
}

fun ByteArray.getLongValue(offset: Int, count: Int): Long {
    // Parsing as unsigned lets 8 bytes with the top bit set through: "ffffffffffffffff" gives -1L.
    // More than 8 bytes throws NumberFormatException.
    return getHexValue(offset, count).toULong(16).toLong()
}

fun ByteArray.getIntValue(offset: Int, count: Int): Int {
    // Keeps the low 32 bits, so four 0xff bytes give -1.
    return getHexValue(offset, count).toLong(16).toInt()
}

fun ByteArray.getShortValue(offset: Int, count: Int): Short {
    return getHexValue(offset, count).toInt(16).toShort()
}

fun ByteArray.getByteValue(offset: Int, count: Int): Byte {
    return getHexValue(offset, count).toInt(16).toByte()
}

/**
 * Pads with zero bytes or truncates. When the length already matches, the receiver itself is
 * returned.
 */
fun ByteArray.setLength(length: Int): ByteArray {
    var result = this

    if (length > result.size) {
        val missingCount = length - result.size

        val padding = ByteArray(missingCount)
        for (i in 0..missingCount - 1) {
            padding[i] = 0x00.toByte()
        }

        result += padding
    } else if (length < result.size) {
        result = result.copyOf(length)
    }

    return result
}

/**
 * A negative incAmount shrinks the array.
 */
fun ByteArray.incLength(incAmount: Int): ByteArray {
    val current = this.size
    val newLength = current + incAmount

    return this.setLength(newLength)
}

/**
 * For example, value 0x1234 at offset 0 with size 4 writes 00 00 12 34. A value with more hex
 * digits than size keeps only its low bytes. A negative value is formatted in two's complement, so
 * -1 fills every byte with ff.
 */
fun ByteArray.setLongValue(value: Long, offset: Int, size: Int): ByteArray {
    val endOffset = offset + size

    var increaseAmount = if (endOffset > this.size) endOffset - this.size else 0

    var newData = this.copyInto(ByteArray(this.size + increaseAmount), 0, 0, this.size)

    if (size == 0) {
        throw Exception("The size must be greater than 0 (zero)")
    }

    // Sizes must be 1 or even, so a size of 3 throws.
    if (size > 1 && size % 2 != 0) {
        throw Exception("The size must be 1 or pair")
    }

    // An odd digit count is padded so the digits split into byte pairs; for example, 0x123 becomes
    // "0123".
    var s = "%02x".format(value)
    if (s.length % 2 == 1) {
        s = "0" + s
    }

    // Write the hex digits pairwise from the last byte backwards, padding with zeros
    var index = s.length - 2
    var i = size - 1
    var counter = 0

    while (counter < size) {
        if (index >= 0) {
            val hex = s.substring(index, index + 2)
            val b = hex.toInt(16).toByte()

            // The receiver is updated only within its bounds, while newData always gets the byte.
            if (i + offset < this.size) {
                this[i + offset] = b
            }

            newData[i + offset] = b
        } else {
            if (i + offset < this.size) {
                this[i + offset] = 0x00.toByte()
            }

            newData[i + offset] = 0x00.toByte()
        }

        index -= 2
        i--
        counter++
    }

    return newData
}

fun ByteArray.setIntValue(value: Int, offset: Int, size: Int): ByteArray {
    return setLongValue(value.toLong(), offset, size)
}

fun ByteArray.setByteValue(value: Byte, offset: Int, size: Int): ByteArray {
    return setLongValue(value.toLong(), offset, size)
}

fun ByteArray.getFixedStringValue(offset: Int, size: Int): String {
    if (size == 0) {
        throw Exception("The count must be greater than 0 (zero)")
    }

    // Copies exactly size bytes. ISO-8859-1 maps each byte to one char.
    val data = this.copyInto(ByteArray(size), 0, offset, offset + size)

    return String(data, Charsets.ISO_8859_1)
}

/**
 * Each char is narrowed to its low 8 bits. The receiver is never grown, only overwritten where the
 * text overlaps it.
 */
fun ByteArray.setFixedStringValue(value: String, offset: Int): ByteArray {
    val endOffset = offset + value.length

    var increaseAmount = if (endOffset > this.size) endOffset - this.size else 0

    var newData = this.copyInto(ByteArray(this.size + increaseAmount), 0, 0, this.size)

    for (i in 0..value.length-1) {
        if (i + offset < this.size) {
            this[i + offset] = value[i].toByte()
        }

        newData[i + offset] = value[i].toByte()
    }

    return newData
}

fun ByteArray.getSizedStringValue(offset: Int, size: Int): String {
    // Here size is the text length itself, not the width of a length field.
    return getFixedStringValue(offset, size)
}

fun ByteArray.setSizedStringValue(value: String, offset: Int, lengthSize: Int): ByteArray {
    if (lengthSize == 0) {
        throw Exception("The count must be greater than 0 (zero)")
    }

    if (value.length == 0) {
        throw Exception("The value can't be empty")
    }

    // The text length is written big-endian in lengthSize bytes, so lengthSize follows the
    // 1-or-even rule of setLongValue.
    val newData = this.setLongValue(value.length.toLong(), offset, lengthSize)

    // The text is also written into this array where it fits, as the length is, for callers that
    // keep this array.
    this.setFixedStringValue(value, offset + lengthSize)
    return newData.setFixedStringValue(value, offset + lengthSize)
}

/**
 * For example, the bytes 01 03 'a' 'b' 'c' give a length-field size of 1, a length of 3 and "abc".
 */
fun ByteArray.getStringValue(offset: Int): String {
    // One byte holds the size of the length field, followed by the length and the string
    val lengthSize = this.getLongValue(offset, 1).toInt()
    val length = this.getLongValue(offset + 1, lengthSize).toInt()

    return this.getFixedStringValue(offset + 1 + lengthSize, length)
}

@Throws(Exception::class)
fun ByteArray.setStringValue(value: String, offset: Int): ByteArray {
    if (value.length == 0) {
        throw Exception("The value can't be empty")
    }

    var newData = this

    // The width of the length field comes from lengthInBytes on the text length and is stored in
    // the first byte at offset.
    var length = value.length.lengthInBytes()

    newData = newData.setLongValue(length.toLong(), offset, 1)

    // If writing that byte grew the array, the rest goes onto the grown copy. Otherwise it goes
    // onto the receiver, which setLongValue already updated in place.
    if (newData.size > this.size) {
        newData = newData.setSizedStringValue(value, offset + 1, length)
    } else {
        newData = this.setSizedStringValue(value, offset + 1, length)
    }

    return newData
}

/**
 * Gives lowercase two-digit hex joined by commas, so [0x0A, 0xFF] gives "0a,ff". A limit of -1
 * keeps every byte; a positive limit cuts the list and appends "...".
 */
fun ByteArray.toHex(limit: Int = -1) =
    asUByteArray().joinToString(limit = limit, separator = ",") { it.toString(16).padStart(2, '0');  }

/**
 * Each Int is narrowed to its low 8 bits, so 0xFF becomes -1.
 */
fun byteArrayOfInts(vararg ints: Int) = ByteArray(ints.size) { pos -> ints[pos].toByte() }

fun ByteArray.toMemoryStream() = MemoryStream(this)
