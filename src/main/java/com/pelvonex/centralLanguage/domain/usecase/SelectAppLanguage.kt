/*
 * Applies a CentralLanguage to the app. It uses the id if the repository lists it as supported,
 * otherwise the fallback, otherwise it logs a warning and changes nothing. For example, id "fr-CA"
 * unsupported with fallback "fr" supported sets "fr". The chosen id goes to SetAppLocales, then
 * the string memoizer is refreshed.
 */
package com.pelvonex.centralLanguage.domain.usecase

import com.pelvonex.centralLanguage.domain.error.CentralLanguageNotSupported
import com.pelvonex.centralLanguage.domain.model.CentralLanguage
import com.pelvonex.centralLanguage.domain.repository.ICentralLanguageRepository
import com.pelvonex.localizations.IStringMemoizer
import com.pelvonex.monitoring.logger.ILogger
import javax.inject.Inject

class SelectAppLanguage @Inject constructor(
    private val setAppLocales: SetAppLocales,
    private val stringMemoizer: IStringMemoizer,
    private val centralLanguageRepository: ICentralLanguageRepository,
    private val logger: ILogger
) {
    suspend operator fun invoke(language: CentralLanguage) {
        val supportedLanguages = centralLanguageRepository.getSupportedLanguages()
        (
                language.id
                    .takeIf { supportedLanguages.contains(it) }
                    ?: language.fallback
                        .takeIf { supportedLanguages.contains(it) }
                    ?: run {
                        logger.logWarningException(CentralLanguageNotSupported(language))
                        // Non-local return exits invoke, so neither the locales nor the memoizer
                        // are touched.
                        return
                    }
                ).also {
                    setAppLocales(it)
                    stringMemoizer.refresh()
                }
    }
}
