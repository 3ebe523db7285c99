package com.pelvonex.centralLanguage

import arrow.core.Either
import com.pelvonex.centralLanguage.domain.error.CentralLanguageError
import com.pelvonex.centralLanguage.domain.model.CentralLanguage

/**
 * Every operation returns the resulting language on success, including setLanguage and reset.
 */
interface ICentralLanguageUseCase {
    suspend fun getLanguage(): Either<CentralLanguageError, CentralLanguage>

    suspend fun setLanguage(language: String): Either<CentralLanguageError, CentralLanguage>

    suspend fun reset(): Either<CentralLanguageError, CentralLanguage>
}
