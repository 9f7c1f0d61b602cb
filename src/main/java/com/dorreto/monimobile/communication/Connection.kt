/*
 * Frames, encrypts and exchanges request and reply packets over a TCPCommunication link. Each
 * packet's plaintext is laid out as payload, then a 2-byte version, then an optional 2-byte token.
 * prepareWriteBuffer builds that layout in writeBuffer, write encrypts and sends it, and read
 * fills readBuffer with the decrypted reply. Packets longer than maxPacketLength are split into
 * chunks, and the receiver sends a 1-byte acknowledgement after each full chunk. Because of this,
 * read and write call each other, and each such exchange overwrites both buffers. The token is
 * either generated locally or adopted from the first nonzero token received.
 */
package com.dorreto.monimobile.communication

import android.content.ContentValues
import android.util.Log

import com.dorreto.monimobile.utils.AESCryptography
import com.dorreto.monimobile.utils.getLongValue
import com.dorreto.monimobile.utils.incLength
import com.dorreto.monimobile.utils.setIntValue
import com.dorreto.monimobile.utils.setLongValue

import java.security.SecureRandom

abstract class Connection {
    /**
     * Floor for maxPacketLength; the setter rejects anything smaller.
     */
    private val MAX_PACKET_LENGTH = 256

    private val encryption = AESCryptography()
    private val tokenRandom = SecureRandom()
    protected var version = 0
    /**
     * When it returns true, the chunked read and write loops stop early without raising an error.
     */
    private var finalizingListener: (() -> Boolean)? = null
    private var versionReadError: ((Int, ByteArray) -> Unit)? = null
    /**
     * 0 means no token has been set yet; read then adopts the first nonzero token it decrypts.
     */
    private var token = 0
    private var _versionRead = 0
    val versionRead: Int
        get() = _versionRead

    var tcpCommunication: TCPCommunication? = null

    val VERSION_LENGTH = 2
    val TOKEN_LENGTH = 2

    private var _maxPacketLength = MAX_PACKET_LENGTH

    var maxPacketLength: Int
        get() = _maxPacketLength
        set(value) {
            if (_maxPacketLength != value)
                // Values under 256, and odd values, are silently ignored and the previous length
                // is kept.
                if (value >= MAX_PACKET_LENGTH && value % 2 == 0)
                    _maxPacketLength = value
        }

    val isConnected: Boolean
        get() = tcpCommunication?.isConnected() ?: false

    var readBuffer = byteArrayOf()
    var writeBuffer = byteArrayOf()

    init {
        // This runs in the base constructor, before a subclass's own initializers, so getKey must
        // not depend on subclass fields.
        encryption.key = getKey()
    }

    @Throws(Exception::class)
    abstract fun getKey(): ByteArray

    open class ConnectionIOException(message: String?) : Exception(message)

    class ConnectionWriteException(message: String?) : ConnectionIOException(message)

    class ConnectionReadException(message: String?) : ConnectionIOException(message)

    private fun checkFinalizing() = finalizingListener?.invoke() ?: false

    /**
     * Sends an acknowledgement packet (payload byte 1 plus version and token); doing so replaces
     * writeBuffer.
     */
    fun answerOk() {
        write(1)
    }

    @Throws(ConnectionReadException::class)
    fun read(
            byteCount: Int,
            checkToken: Boolean = true
    ) {
        if (!isConnected)
            throw ConnectionReadException("Connection is not active when try to executeAsync read")

        try {
            // The expected ciphertext size is the plaintext size rounded up to a multiple of 16,
            // with an extra block when it is already a multiple: 1 payload byte plus version and
            // token is 5 and reads 16, while 12 bytes plus 4 is 16 and reads 32.
            var remainingLength = (byteCount
                    + VERSION_LENGTH + if (checkToken) TOKEN_LENGTH else 0).let { l ->
                (l / 16 + 1) * 16
            }

            var multiple = false

            readBuffer = byteArrayOf()

            while (remainingLength > 0) {
                if (checkFinalizing()) break

                // With maxPacketLength 256 and 320 expected bytes, 256 bytes are read and
                // acknowledged, then the last 64 are read without an acknowledgement.
                val realLength = remainingLength.coerceAtMost(maxPacketLength)

                val tempReadBuffer = ByteArray(realLength)
                tcpCommunication?.readBytes(tempReadBuffer, realLength)

                if (remainingLength > maxPacketLength) {
                    remainingLength -= maxPacketLength
                    if (!multiple)
                        multiple = true
                    Log.d(
                            ContentValues.TAG, "Recebido: ${maxPacketLength} bytes"
                    )
                    answerOk()
                } else {
                    if (multiple)
                        Log.d(
                                ContentValues.TAG, "Recebido: ${remainingLength} bytes"
                        )
                    remainingLength = 0
                }

                readBuffer += tempReadBuffer
            }

            // The concatenated ciphertext is decrypted in one step, so readBuffer holds plaintext
            // only from here on.
            encryption.plainText = readBuffer
            readBuffer = encryption.decrypt()

            var tokenLength = 0

            if (checkToken) {
                tokenLength = TOKEN_LENGTH

                // The token is the last 2 plaintext bytes. A mismatch throws a plain Exception,
                // which the catch below does not convert into ConnectionReadException.
                val connectionToken = readBuffer.getLongValue(
                        readBuffer.size - tokenLength,
                        tokenLength
                ).toInt()

                if (token == 0 && connectionToken > 0) token = connectionToken

                if (connectionToken != token)
                    throw Exception("Token inválido: ${connectionToken} . Esperado: ${token}")
            }

            // The version sits just before the token, or at the very end when no token was
            // checked.
            var versionRead = readBuffer.getLongValue(
                    readBuffer.size - tokenLength - VERSION_LENGTH,
                    VERSION_LENGTH
            ).toInt()

            this._versionRead = versionRead

            // Versão inválida
            if (versionRead in 0x107..0x110) {
                // For versions in this range, the listener sees the buffer before it changes. The
                // buffer then grows by one byte, the version and token bytes shift one place
                // right, and the first version byte is zeroed. The old first version byte thus
                // becomes the last payload byte, and versionRead is re-read from the rewritten
                // field.
                versionReadError?.invoke(versionRead, readBuffer)

                readBuffer = readBuffer.incLength(1)
                val lastPos = readBuffer.lastIndex

                // With a token this moves the last four bytes; without one it moves the last two.
                for (counter in lastPos downTo lastPos - tokenLength - 1)
                    readBuffer[counter] = readBuffer[counter - 1]

                readBuffer.setIntValue(
                        0,
                        readBuffer.size - tokenLength - VERSION_LENGTH,
                        1
                )

                versionRead = readBuffer.getLongValue(
                        readBuffer.size - tokenLength - VERSION_LENGTH,
                        VERSION_LENGTH
                ).toInt()

                this._versionRead = versionRead
            }

        } catch (ex: TCPCommunication.TCPCommunicationException) {
            // Only transport failures are wrapped here; decryption and token errors propagate
            // unchanged.
            throw ConnectionReadException(ex.message)
        }
    }

    fun setOnFinalizing(listener: () -> Boolean) {
        this.finalizingListener = listener
    }

    fun onVersionReadError(listener: (version: Int, data: ByteArray) -> Unit) {
        this.versionReadError = listener
    }

    @Throws(ConnectionWriteException::class)
    fun write() {
        if (!isConnected)
            throw ConnectionWriteException("Connection is not active when try to executeAsync write")

        try {
            encryption.plainText = writeBuffer
            // writeBuffer holds the ciphertext afterwards, so a fresh buffer must be prepared
            // before the next write.
            writeBuffer = encryption.crypt()

            val dataLength = writeBuffer.size

            if (dataLength <= maxPacketLength)
                tcpCommunication?.writeBytes(writeBuffer)
            else {
                var final = false
                // Chunk indices run from 0 to (size-1)/maxPacketLength, so 600 bytes at 256 give
                // chunks of 256, 256 and 88.
                for (it in 0..(dataLength - 1) / maxPacketLength) {
                    if (checkFinalizing()) break

                    val start = it * maxPacketLength
                    val length = if ((it + 1) * maxPacketLength < dataLength) maxPacketLength
                    else {
                        final = true
                        dataLength - start
                    }

                    val tempArray = writeBuffer.copyOfRange(start, start + length)

                    tcpCommunication?.writeBytes(tempArray)
                    Log.d(ContentValues.TAG, "Enviado: $length bytes")

                    if (!final)
                        // Waits for the peer's 1-byte acknowledgement after every chunk except the
                        // last; this overwrites readBuffer.
                        read(1)
                }
            }

        } catch (ex: TCPCommunication.TCPCommunicationException) {
            throw ConnectionWriteException(ex.message)
        }
    }

    fun write(value: Byte) {
        prepareWriteBuffer(1)
        writeBuffer[0] = value
        write()
    }

    @Throws(ConnectionWriteException::class)
    fun prepareWriteBuffer(size: Int, includeToken: Boolean = true) {
        // The plaintext holds size payload bytes, then the version at offset size, then the token
        // in the last two bytes when it is included.
        writeBuffer = if (includeToken)
            ByteArray(VERSION_LENGTH + size + TOKEN_LENGTH)
        else
            ByteArray(VERSION_LENGTH + size)

        writeBuffer.setLongValue(version.toLong(), size, VERSION_LENGTH)

        if (includeToken) writeToken()
    }

    fun generateToken() {
        // The range 1..65534 keeps the token nonzero, so it is never mistaken for the unset state,
        // and keeps it within 2 bytes.
        token = tokenRandom.nextInt(65534) + 1
    }

    fun writeToken() {
        writeBuffer.setLongValue(token.toLong(), writeBuffer.size - TOKEN_LENGTH, TOKEN_LENGTH)
    }
}
