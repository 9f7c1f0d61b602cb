/*
 * Copies a stream into the file at the given path and closes both; the parent folder must already
 * exist.
 */
package com.dorreto.monimobile.utils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

@Throws(IOException::class)
fun InputStream.saveToFile(file: String) = use { input ->
    FileOutputStream(File(file)).use { output ->
        input.copyTo(output)
    }
}
