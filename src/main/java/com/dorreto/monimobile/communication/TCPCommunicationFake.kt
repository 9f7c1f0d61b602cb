/*
 * Replaces the socket transport with canned replies so Connection can be driven without a network.
 * connect succeeds or throws according to connectSuccess, and writes are discarded. Each readBytes
 * call returns the next scripted answer: first a status reply carrying protocolVersion, then a
 * reply with processResult and a data size, then expectedAnswer on every later call. Every answer
 * gets this instance's two token bytes in its last positions and is encrypted with the key
 * Connection decrypts with. Connection's acknowledgement reads also call readBytes, so chunked
 * exchanges use up script steps too.
 */
package com.dorreto.monimobile.communication

import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.utils.AESCryptography
import com.dorreto.monimobile.utils.setIntValue

import kotlin.random.Random

open class TCPCommunicationFake : TCPCommunication() {
    var expectedAnswer: ByteArray
        get() = addToken(_expectedAnswer)
        set(value) {
            _expectedAnswer = value
            // This is encrypted before the token is stamped, so these bytes keep whatever the last
            // two positions held.
            this.expectedAnswerEncrypted = encryptAnswer(value)
        }
    lateinit var expectedAnswerEncrypted: ByteArray
    private var _expectedAnswer = byteArrayOf()

    private val connection = MoniMobileConnection()
    var processResult = processType.Success
    enum class processType {
        Fail,
        Success
    }

    var protocolVersion = 12
    private var dataSize = byteArrayOf(0)
    var lengthDataSize = 2
    private var currentAnswer = 0
    /**
     * Each byte is a random int cut to its low 8 bits, so either byte may be 0.
     */
    private val token: ByteArray = byteArrayOf(Random.nextInt(1, 0xFFFF).toByte(), Random.nextInt(1, 0xFFFF).toByte())

    /**
     * Overwrites the last two bytes of its argument instead of appending, so every answer must
     * reserve two trailing bytes for the token.
     */
    private fun addToken(ints: ByteArray): ByteArray {
        ints[ints.size - 2] = token[0]
        ints[ints.size - 1] = token[1]
        return ints
    }

    private fun encryptAnswer(bytes: ByteArray): ByteArray = AESCryptography().run {
        key = connection.getKey()
        plainText = bytes

        crypt()
    }

    init {
        // Each construction calls addAddress on the shared global address list with a loopback
        // entry.
        BackendCommunication.globalAddress.addAddress(BackendAddress(1, "127.0.0.1", 1, BackendAddress.Status.Success))


    }

    private fun setDataSize(value: Int) {
        // Writes the payload length of expectedAnswer (its size minus version and token) into
        // dataSize, using lengthDataSize bytes.
        dataSize = dataSize.setIntValue(expectedAnswer.size - 4, 0, value)
    }

    private fun defaultAnswerOk(): ByteArray {
        return when (currentAnswer) {
            0 -> {
                // First reply: payload byte 1, version bytes 0 and protocolVersion, then two bytes
                // that the token overwrites.
                byteArrayOf(1, 0, protocolVersion.toByte(), 0, 0)
            }
            1 -> {
                setDataSize(lengthDataSize)
                // The ordinal is 0 for Fail and 1 for Success.
                var result = byteArrayOf(processResult.ordinal.toByte())
                if (dataSize.isNotEmpty()) {
                    result += dataSize
                }

                result + byteArrayOf(0, protocolVersion.toByte(), 0, 0)
            }
            else -> {
                expectedAnswer
            }
        }
    }

    override fun connect() {
        connected = connectSuccess
        if (!connected) {
            throw Exception("connection timeout exceeded")
        }
    }

    override fun disconnect() {
        connected = false
    }

    var connectSuccess = true

    override fun readBytes(buffer: ByteArray, length: Int) {

        // Ignores length and copies the whole encrypted answer into the start of buffer, so buffer
        // must be at least that large.
        val defaultAnswer=encryptAnswer(addToken(defaultAnswerOk()))

        for (i in defaultAnswer.indices) {
            buffer[i] = defaultAnswer[i]
        }
        currentAnswer++
    }

    override fun writeBytes(buffer: ByteArray) {
    }
}
