/*
 * Appends timestamped, optionally encrypted records to one log file and renames it to a
 * timestamped copy once it reaches a size limit. The companion holds a shared instance, created by
 * initialize only when isActive is true, and clearOldLogFiles prunes rotated copies. The
 * instance's execute splits text into chunks and sends each through internalExecute.
 * internalExecute formats, encrypts, appends and rotates while holding a mutex.
 */
package com.dorreto.monimobile.log

import android.content.Context
import android.util.Log
import com.dorreto.monimobile.utils.Cryptography
import com.dorreto.monimobile.utils.DateTimeUtils
import java.io.File
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * finalizer is appended only after a message's last chunk, and a maxSize of zero or less turns
 * rotation off.
 */
class LogInFile(
    private var fileName: String,
    private var addData: Boolean = true,
    private var finalizer: String = "",
    private var maxSize: Int = 0
) {
    companion object {
        private const val LOG_DIRECTORY = "logs"
        const val LOG_FILE_EXT = "gpr"
        const val LOG_FILE_NAME = "moniMobileApp"

        /**
         * Set this before initialize; otherwise instance stays null and the companion execute does
         * nothing.
         */
        var isActive: Boolean = false

        var instance: LogInFile? = null
        lateinit var logsPath: String
            private set

        fun execute(text: String) {
            // Blocks the calling thread until the write, including any retry delays, finishes.
            runBlocking {
                instance?.execute(text)
            }
        }

        fun initialize(context: Context) {
            if (isActive) {
                logsPath = "${context.filesDir.path}/$LOG_DIRECTORY"
                instance = LogInFile("$logsPath/$LOG_FILE_NAME.$LOG_FILE_EXT", maxSize = 1024 * 1024)
            }
        }

        /**
         * Deletes rotated files dated 30 or more days ago and keeps at most 101 log files, newest
         * first.
         */
        fun clearOldLogFiles(context: Context) {
            logsPath = "${context.filesDir.path}/$LOG_DIRECTORY"
            val dir = File(logsPath)
            val files = dir.listFiles()
            if (files == null) return

            val logFileList = files
                .filter { it.extension == LOG_FILE_EXT }
                .toMutableList()
            if (logFileList.isEmpty()) return

            // Rotated files carry their timestamp right after the base name
            val getDateByFileName = { file: File ->
                val fileDate = file.name.substring(13, file.name.lastIndexOf("."))
                val arq = if (fileDate.isEmpty()) {
                    // A name with nothing between the base name and the extension, such as the
                    // active log, gets no date.
                    null
                } else {
                    val date = DateTimeUtils.toDate(fileDate, "ddMMyyyyHHmmss")
                    println(date)
                    date
                }
                arq
            }

            // The first undated file goes back at index 0, so it counts toward the limit but is
            // never aged out.
            val withoutName = logFileList.find { getDateByFileName(it) == null }
            if (withoutName != null) logFileList.remove(withoutName)

            if (logFileList.size > 1) {
                logFileList.sortByDescending { getDateByFileName(it) }
            }

            if (withoutName != null) logFileList.add(0, withoutName)

            var index = 0
            // The index stays put after a removal because the next file shifts into the current
            // slot; with 103 files, indexes 101 and 102 are both deleted, leaving 101.
            while (index < logFileList.size) {
                val file = logFileList[index]
                if (index > 100) {
                    try { file.delete() } catch (_: Exception) {}
                    logFileList.remove(file)
                    continue
                } else {
                    val fileDate = getDateByFileName(file)

                    if (fileDate != null) {
                        val diff = DateTimeUtils.daysBetween(fileDate, Date())
                        if (diff >= 30) {
                            try { file.delete() } catch (_: Exception) {}
                            logFileList.remove(file)
                            continue
                        }
                    }
                }
                index++
            }
        }
    }

    /**
     * Enabling always creates a new Cryptography; disabling drops it so records are written as
     * plain text.
     */
    var isEncrypted: Boolean
        get() = (cryptography != null)
        set(value) {
            if (value) {
                cryptography = Cryptography()
            } else {
                cryptography = null
            }
        }

    private var cryptography: Cryptography? = Cryptography()

    /**
     * Keeps each append and its following size check and rename together, so concurrent writers
     * never interleave.
     */
    private val section = Mutex()

    private suspend fun internalExecute(text: String, addData: Boolean, addFinalizer: Boolean) {
        section.withLock {
            // fileSize is the length before this append and qtdSave the record's length, so their
            // sum estimates the size afterwards.
            var fileSize = 0L
            var qtdSave = 0
            try {
                var textResult = text

                // Caps qtdSave at 999 so the length fits the three-digit prefix.
                fun cryptographyValidate() {
                    qtdSave = textResult.length
                    if (qtdSave > 999) {
                        textResult = textResult.substring(0, 999)
                        qtdSave = 999
                    }
                }

                if (addData) {
                    val dateStr = DateTimeUtils.fromDate(Date(), "dd/MM/yyyy HH:mm:ss.SSS")
                    textResult = "$dateStr   $textResult"
                }

                if (addFinalizer) {
                    textResult += finalizer
                }

                // The date and finalizer are added first, so both end up inside the ciphertext; a
                // 45-character result gets the prefix "045", and qtdSave becomes 48.
                if (isEncrypted) {
                    if (cryptography != null) {
                        textResult = cryptography!!.encrypt(textResult)
                        cryptographyValidate()
                        // Encrypted records are prefixed with their 3-digit length
                        val lengthPrefix = qtdSave.toString().padStart(3, '0')
                        textResult = "$lengthPrefix$textResult"
                        qtdSave += 3
                    }
                } else {
                    cryptographyValidate()
                }

                // Five attempts, 200 ms apart; if all fail, the outer catch drops the record and
                // skips rotation.
                var retryCount = 1
                while (retryCount <= 5) {
                    try {
                        val logFile = File(fileName)
                        fileSize = logFile.length()

                        if (!logFile.exists()) {
                            val posFinalPath = logFile.absolutePath.lastIndexOf(File.separator)
                            val caminhoArquivo = logFile.absolutePath.substring(0, posFinalPath)
                            val diretorio = File(caminhoArquivo)
                            if (!diretorio.exists()) diretorio.mkdirs()
                            logFile.createNewFile()
                        }

                        // ISO-8859-1 writes one byte per character, so character counts match the
                        // file sizes used for rotation.
                        logFile.appendText("$textResult", Charsets.ISO_8859_1)
                        break
                    } catch (ex: Exception) {
                        if (retryCount == 5) {
                            throw ex
                        } else {
                            retryCount++
                            delay(200L)
                        }
                    }
                }
            } catch (_: Exception) {
                return@withLock
            }

            // With maxSize 1048576, a 1048000-byte file and a 600-character record give 1048600,
            // so the file is renamed with a ddMMyyyyHHmmss suffix and the next write creates a
            // fresh file.
            try {
                // Rotate the log once it reaches the maximum size
                if ((maxSize > 0) && ((fileSize + qtdSave) >= maxSize)) {
                    val arquivo = File(fileName)
                    val dir = "${arquivo.absolutePath.substring(0, arquivo.absolutePath.lastIndexOf(File.separator))}${File.separator}"
                    val nome = arquivo.nameWithoutExtension
                    val ext = arquivo.extension
                    val pendDate = DateTimeUtils.fromDate(Date(), "ddMMyyyyHHmmss")
                    val newFile = "$dir$nome$pendDate.$ext"
                    arquivo.renameTo(File(newFile))
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * While more than 899 characters remain, 898 are cut off per record; 2000 characters become
     * 898, 898 and 204, and only the last gets the finalizer.
     */
    suspend fun execute(text: String) {
        var textPart = text
        while (textPart.isNotEmpty()) {
            val endPosCrypt = if (textPart.length > (1000 - 101)) (1000 - 102) else textPart.length
            val partCrypt = textPart.substring(0, endPosCrypt)
            val remainingText = textPart.substring(endPosCrypt)

            // Only the last chunk of a message gets the finalizer
            when (textPart.length > (1000 - 101)) {
                true -> internalExecute(partCrypt, addData, false)
                else -> internalExecute(partCrypt, addData, true)
            }

            textPart = remainingText
        }

        val nameLog = fileName.substring(fileName.lastIndexOf(File.separator) + 1)
        // The whole unsplit text also goes to logcat, tagged with the file's name.
        Log.d(nameLog, text)
    }
}
