/*
 * Deletes files and directories under filesPath whose path ends with one of the names in
 * delphiFiles. getFilesList walks the tree once and caches the matches, which hasConversion and
 * execute then share. execute closes the database connections before deleting anything and reports
 * progress after each path.
 */
package com.dorreto.monimobile.converter

import com.dorreto.monimobile.database.DirectAccess

import java.io.File

class FilesConverter(private val access: DirectAccess, private val filesPath: String): ConverterBase(access, filesPath) {
    private var filesListCache: List<String>? = null

    // Paths under filesPath whose name ends with one of delphiFiles (case-insensitive)
    private val getFilesList: List<String>
        get() {
            // The walk runs only on first access. Later calls, including those after deletion,
            // return the same cached list.
            if (filesListCache == null) {
                val list = mutableListOf<String>()

                File(filesPath).walkTopDown().forEach { file ->
                    var completed = false
                    var index = 0

                    // The loop stops at the first matching name. The comparison ignores case, so a
                    // path ending in MONI.DB3-WAL matches moni.db3-wal.
                    while(!completed && index < delphiFiles.size) {
                        completed = file.absolutePath.endsWith(delphiFiles[index++], true)
                    }

                    if (completed) {
                        list.add(file.absolutePath)
                    }
                }

                filesListCache = list
            }

            return filesListCache!!
        }

    private val delphiFiles = listOf(
        "armeabi-v7a",
        "libavcodec.so",
        "libavutil.so",
        "libswscale.so",
        "libavformat.so",
        "arm64-v8a",
        "moni.db3",
        "moni.db3-journal",
        "moni.db3-shm",
        "moni.db3-wal"
    )

    override val hasConversion: Boolean get() {
        return getFilesList.isNotEmpty()
    }

    override fun execute() {
        if (getFilesList.isNotEmpty()) {
            var current = 0

            // Both the converter's handle and access are closed first, so the database files are
            // not held open while being removed. getDb opens the database here if it was not
            // already open.
            getDb()?.close()
            access.close()

            getFilesList.forEach { path ->
                File(path).let { file ->
                    if (file.exists()) {
                        file.delete()
                    }
                    doOnProgressListener(++current, getFilesList.size)
                }
            }
        }
    }
}
