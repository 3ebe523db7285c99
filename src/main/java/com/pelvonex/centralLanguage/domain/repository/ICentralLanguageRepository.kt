/*
 * Suspending data-access contract that lists supported language ids, reads the central language,
 * and stores a new language.
 */
package com.pelvonex.centralLanguage.domain.repository

import com.pelvonex.centralLanguage.domain.model.CentralLanguage

interface ICentralLanguageRepository {
    suspend fun getSupportedLanguages(): Set<String>
    suspend fun getCentralLanguage(): CentralLanguage
    suspend fun setLanguage(language: String)
}
