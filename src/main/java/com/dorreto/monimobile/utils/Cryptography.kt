package com.dorreto.monimobile.utils

/**
 * Scrambles log records before they are written (LogInFile). Each character is mixed with the
 * key, so the result keeps the text's length and, for ISO-8859-1 text, one byte per character;
 * encrypting the result again gives the text back.
 */
class Cryptography {

    private val key = "M0n1M0b1l3".toCharArray()

    fun encrypt(text: String): String {
        val result = CharArray(text.length)
        for (i in text.indices) {
            result[i] = (text[i].code xor (key[i % key.size].code and 0xFF)).toChar()
        }
        return String(result)
    }
}
