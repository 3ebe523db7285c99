/*
 * Reads and writes the user's language through a data provider and converts codes between domain
 * and data form with the ISO code mapper. Only the supported-language set goes through the session
 * cache base class, which gets its key from the last login. The current language and language
 * changes always go straight to the provider.
 */
package com.pelvonex.centralLanguage.data.repository

import com.pelvonex.centralLanguage.data.mapper.MapToCentralLanguage
import com.pelvonex.centralLanguage.data.provider.ICentralLanguageDataProvider
import com.pelvonex.centralLanguage.domain.model.CentralLanguage
import com.pelvonex.centralLanguage.domain.repository.ICentralLanguageRepository
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.utils.android.IIsoCodeMapper
import com.pelvonex.utils.coroutines.cache.SessionCacheCoroutine
import javax.inject.Singleton
import kotlinx.coroutines.rx3.await
import javax.inject.Inject

@Singleton
internal class CentralLanguageRepository @Inject constructor(
    private val centralLanguageDataProvider: ICentralLanguageDataProvider,
    private val mapToCentralLanguage: MapToCentralLanguage,
    private val isoCodeMapper: IIsoCodeMapper,
    private val loginDataUseCase: ILoginDataUseCase,
) : SessionCacheCoroutine<Set<String>>(), ICentralLanguageRepository {

    /**
     * Each code is mapped before toSet, so two provider codes that map to the same domain code
     * become one entry.
     */
    override suspend fun getSupportedLanguages(): Set<String> = getFromCacheOrRequest {
        centralLanguageDataProvider.getSupportedLanguages().map { isoCodeMapper.toDomainCode(it) }.toSet()
    }

    override suspend fun getCentralLanguage(): CentralLanguage {
        // The mapper builds the domain model from both the language and its fallback.
        return centralLanguageDataProvider.getLanguage().let {
            mapToCentralLanguage(
                language = it.language,
                fallback = it.fallbackLanguage
            )
        }
    }

    override suspend fun setLanguage(language: String) {
        // Converts the domain code back to the provider's form, the reverse of the mapping in
        // getSupportedLanguages.
        centralLanguageDataProvider.setLanguage(isoCodeMapper.toDataCode(language))
    }

    /**
     * await suspends until the Rx result of getLastLogin arrives.
     */
    override suspend fun getCacheKey() = loginDataUseCase.getLastLogin().await()
}
