package com.welrora.orca.internal

interface DataSender {
    /**
     * Writes the bytes to a file of the given name and returns the file's path.
     */
    suspend fun send(fileName: String, bytes: ByteArray): String
}
