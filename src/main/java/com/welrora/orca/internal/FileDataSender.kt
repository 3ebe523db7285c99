package com.welrora.orca.internal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Writes each file into [directory], creating the directory when it is missing; a file of the
 * same name is replaced.
 */
internal class FileDataSender(private val directory: File) : DataSender {
    override suspend fun send(fileName: String, bytes: ByteArray): String = withContext(Dispatchers.IO) {
        directory.mkdirs()
        File(directory, fileName).apply { writeBytes(bytes) }.path
    }
}
