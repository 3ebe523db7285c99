package com.pelvonex.centralLanguage

/**
 * getLanguage lists the supported language codes; a selection is sent to the server and restarts
 * the app, and synchronization applies the server's language to the app.
 */
interface ICentralLanguageUseCase {
    suspend fun getLanguage(): Set<String>

    suspend fun selectLanguageWithTimeout(language: String)

    suspend fun synchronizeLanguageWithTimeout()
}
