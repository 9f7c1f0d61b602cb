/*
 * Stateless helpers that wrap path strings in File objects to create, write, delete, list or
 * locate files, making missing parent folders before writes; a top-level function packs files into
 * a zip.
 */
package com.dorreto.monimobile.utils

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class FileUtils {
    companion object {
        fun saveFile(path: String, source: ByteArray): File {
            var fileExists = true

            val file = File(path)

            if (!file.exists()) {
                file.parentFile?.mkdirs()
                // If createNewFile returns false, the write below is skipped but the File is still
                // returned.
                fileExists = file.createNewFile()
            }

            if (fileExists)
                file.writeBytes(source)

            return file
        }

        fun saveFile(path: String, bitmap: Bitmap) {
            var fileExists = true

            val file = File(path)

            if (!file.exists()) {
                file.parentFile?.mkdirs()
                fileExists = file.createNewFile()
            }

            FileOutputStream(file).use { fout ->
                if (fileExists)
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout)
            }
        }

        fun deleteFile(path: String): Boolean {
            val file = File(path)

            // `or` evaluates both sides, so delete is tried even for a missing path; the result is
            // true when the path was absent or deletion succeeded.
            return !file.exists() or file.delete()
        }

        fun deleteDirectory(path: String): Boolean {
            val file = File(path)

            return !file.exists() or file.deleteRecursively()
        }

        fun getDirectoryFiles(path: String): Array<File>? {
            val file = File(path)

            // listFiles gives null when the path is not a directory or cannot be read.
            return file.listFiles()
        }

        fun fileExists(path: String): Boolean {
            val file = File(path)

            return file.exists()
        }

        fun getFile(path: String): File? {
            val file = File(path)

            return if (!file.exists())
                null
            else
                file
        }

        fun getDirectoryFile(path: String): String {
            // Keeps everything up to and including the last separator: "/a/b/c.png" gives "/a/b/",
            // and a path without one gives "".
            return path.substring(0, path.lastIndexOf(File.separator) + 1)
        }

        fun createFile(path: File, name: String): File {
            return File(path, name)
        }
    }
}

/**
 * Writes the files into one zip archive, each under its own name.
 */
fun zipArchive(files: List<File>, zipFile: File) {
    ZipOutputStream(FileOutputStream(zipFile)).use { zip ->
        files.forEach { file ->
            zip.putNextEntry(ZipEntry(file.name))
            // Entries are named by file name only, so two files sharing a name in different
            // folders give duplicate entry names.
            file.inputStream().use { it.copyTo(zip) }
            zip.closeEntry()
        }
    }
}
