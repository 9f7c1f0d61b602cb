/*
 * Thin wrapper over a blocking java.net.Socket that Connection uses as its transport. connect must
 * run before readBytes or writeBytes, since those act on the socket it creates. The connected flag
 * reflects only these connect and disconnect calls, not whether the peer has closed the link.
 * Every I/O failure is rethrown as a TCPCommunicationException subclass, which Connection turns
 * into its own exceptions.
 */
package com.dorreto.monimobile.communication

import java.net.InetSocketAddress
import java.net.Socket

open class TCPCommunication {
    private var socket: Socket? = null
    var address: String = ""
    var port: Int = 0
    var connectTimeOut: Int = 0
    var readTimeOut: Int = 0
    var writeTimeOut: Int = 0
    protected var connected = false

    fun isConnected() = connected

    open fun connect() {
        if (!connected) {
            // Any earlier socket is closed before a new one is made; a connect timeout of 0 waits
            // indefinitely.
            socket?.close()
            socket = Socket()
            val remota = InetSocketAddress(address, port)
            socket?.connect(remota, connectTimeOut)
            connected = true
        }
    }

    open fun disconnect() {
        if (connected) {
            socket?.close()
            connected = false
        }
    }

    @Throws(TCPCommunicationReadException::class)
    open fun readBytes(buffer: ByteArray, length: Int) {
        try {
            var position = 0
            var readLength = 1
            socket?.soTimeout = readTimeOut
            val stream = socket?.getInputStream()
            // A single stream read may return fewer bytes than asked for, so this loops until
            // length bytes have arrived or the stream reports end of data.
            while ((position < length) && readLength > 0) {
                readLength = stream?.read(buffer, position, length - position) ?: 0
                position += readLength
            }
            if (position < length) throw TCPCommunicationReadException("Connection closed before all bytes were read")
        } catch (e: Exception) {
            // This also rewraps the short-read exception above, so callers only ever see
            // TCPCommunicationReadException.
            throw TCPCommunicationReadException(e.message)
        }
    }

    @Throws(TCPCommunicationWriteException::class)
    open fun writeBytes(buffer: ByteArray) {
        try {
            socket?.soTimeout = writeTimeOut
            val stream = socket?.getOutputStream()
            // If no socket has been created, nothing is written and no error is raised.
            stream?.write(buffer)
        } catch (e: Exception) {
            throw TCPCommunicationWriteException(e.message)
        }

    }

    open class TCPCommunicationException(message: String?) : Exception(message)

    class TCPCommunicationWriteException(message: String?) : TCPCommunicationException(message)

    class TCPCommunicationReadException(message: String?) : TCPCommunicationException(message)
}
