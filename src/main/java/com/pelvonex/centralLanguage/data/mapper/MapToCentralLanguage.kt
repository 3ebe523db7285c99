/*
 * Builds a CentralLanguage from a language code and a fallback code. Both codes are converted by
 * the ISO mapper concurrently, and fallbackIfNeeded may then swap the language for the fallback.
 */
package com.pelvonex.centralLanguage.data.mapper

import com.pelvonex.centralLanguage.domain.model.CentralLanguage
import com.pelvonex.utils.android.IIsoCodeMapper
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import javax.inject.Inject

class MapToCentralLanguage @Inject constructor(
    private val isoCodeMapper: IIsoCodeMapper,
) {
    // For Arabic ("ar") the fallback language is used as the language.
    private fun fallbackIfNeeded(languageAndFallback: Pair<String, String>): Pair<String, String> {
        val (language, fallbackLanguage) = languageAndFallback
        return (
            if (language == "ar") {
                fallbackLanguage
            } else {
                language
            }
        ) to fallbackLanguage
    }

    suspend operator fun invoke(language: String, fallback: String): CentralLanguage {
        // awaitAll keeps list order, so the first value is the mapped language and the second the
        // mapped fallback. A failure in either call cancels the other and is rethrown.
        val (rawLanguage, rawFallbackLanguage) = coroutineScope {
            listOf(
                async {
                    isoCodeMapper.toDomainCode(language)
                },
                async {
                    isoCodeMapper.toDomainCode(fallback)
                },
            ).awaitAll()
        }

        val (resolvedLanguage, resolvedFallbackLanguage) = fallbackIfNeeded(
            (rawLanguage to rawFallbackLanguage),
        )

        return CentralLanguage(
            id = resolvedLanguage,
            fallback = resolvedFallbackLanguage
        )
    }
}
