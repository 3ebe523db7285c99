package com.welrora.core

import android.content.Context
import java.io.File

/**
 * The folder under the app's files that holds what the SDK captures (images, videos, upload
 * archives), and its removal once the host app is done with a verification.
 */
object FourthlineFileManager {
    private const val DIRECTORY = "fourthline"

    @JvmStatic
    fun directory(context: Context): File = File(context.filesDir, DIRECTORY).apply { mkdirs() }

    /**
     * Deletes every file the SDK has stored; a later capture starts from an empty folder.
     */
    @JvmStatic
    fun unload(context: Context) {
        File(context.filesDir, DIRECTORY).deleteRecursively()
    }
}
