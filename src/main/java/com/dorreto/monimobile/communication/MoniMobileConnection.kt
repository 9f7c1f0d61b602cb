/*
 * Concrete Connection that stamps outgoing packets with protocol version 17 and returns the AES
 * key that the base constructor installs.
 */
package com.dorreto.monimobile.communication

import com.dorreto.monimobile.utils.byteArrayOfInts

class MoniMobileConnection : Connection() {
    companion object {
        const val CURRENT_VERSION = 17
    }

    init {
        // Set after the base constructor has already fetched the key; every buffer prepared later
        // carries this version.
        version = CURRENT_VERSION
    }

    @Throws(Exception::class)
    override fun getKey(): ByteArray {
        return byteArrayOfInts(
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0)
    }


}
