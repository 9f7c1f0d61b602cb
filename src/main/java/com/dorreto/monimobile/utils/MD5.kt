/*
 * Computes MD5 digests as 32-character uppercase hex, either of a string's bytes or of a file's
 * contents read in 4096-byte chunks. The string path formats the digest through BigInteger and
 * left-pads it with zeros. The stream path maps each byte's two nibbles through a lowercase table,
 * and hashFile uppercases the result.
 */
package com.dorreto.monimobile.utils

import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStream
import java.math.BigInteger
import java.security.MessageDigest

class MD5 {

    companion object {
        private fun times(value: String, count: Int): String {
            var result = ""
            for (i in 0 until count) {
                result += value
            }
            return result
        }

        private fun getMd5Digest(text: String): ByteArray {
            val md = MessageDigest.getInstance("MD5")
            // Kotlin's toByteArray encodes as UTF-8.
            return md.digest(text.toByteArray())
        }

        private fun hash(`is`: InputStream): String {
            val hexChar = "0123456789abcdef".toCharArray()
            val buffer = ByteArray(4096)
            var count: Int
            val md5 = MessageDigest.getInstance("MD5")
            while (true) {
                // read returns -1 at end of stream. Otherwise only the first count bytes of the
                // buffer are fed to the digest.
                count = `is`.read(buffer)
                if (count == -1) {
                    break
                }
                md5.update(buffer, 0, count)
            }
            `is`.close()

            val hash = md5.digest()
            val hashHex = StringBuilder(32)
            for (b in hash) {
                // High nibble first: byte 0xA5 gives "a5". Masking with 0x0F discards the sign
                // extension of negative bytes.
                hashHex.append(hexChar[(b.toInt() shr 4) and 0x0F]).append(hexChar[b.toInt() and 0x0F])
            }

            return hashHex.toString()
        }

        fun hash(text: String): String {
            val digest = getMd5Digest(text)
            val number = BigInteger(1, digest)
            val hash = number.toString(16)
            // BigInteger drops leading zeros, so a digest starting with byte 0x0F prints 31
            // characters, and one "0" restores the length to 32.
            val upperHash = (times("0", 32 - hash.length) + hash).uppercase()
            return upperHash
        }

        fun hashFile(fileName: String): String {
            val hash: String
            try {
                hash = hash(FileInputStream(fileName))
            } catch (e: FileNotFoundException) {
                // The new exception carries no message or cause from the original.
                throw FileNotFoundException()
            }
            val upperHash = hash.uppercase()
            return upperHash
        }
    }

}
