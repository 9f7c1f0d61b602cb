/*
 * Encrypts or decrypts the bytes in plainText with key, using the platform's default
 * transformation for the "AES" algorithm name. Both fields must be set before crypt or decrypt
 * runs.
 */
package com.dorreto.monimobile.utils

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class AESCryptography {

    var plainText: ByteArray? = null
    var key: ByteArray? = null

    fun crypt(): ByteArray {
        val keySpec = SecretKeySpec(key, "AES")

        val cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.ENCRYPT_MODE, keySpec)
        val encryptedBytes = cipher.doFinal(plainText)

        return encryptedBytes
    }

    /**
     * Also reads its input from plainText, so the ciphertext must be stored there before calling.
     */
    fun decrypt(): ByteArray {
        val keySpec = SecretKeySpec(key, "AES")

        val cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.DECRYPT_MODE, keySpec)
        val decryptedBytes = cipher.doFinal(plainText)

        return decryptedBytes
    }
}
