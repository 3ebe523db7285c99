/*
 * Contract for listing supported languages and reading or writing the person's language as suspend
 * calls.
 */
package com.pelvonex.centralLanguage.data.provider

import pl.pelvonex.ipax.pub.grpc.centrallanguage.v1.GetPersonLanguageSuccessResponse

interface ICentralLanguageDataProvider {
    suspend fun getSupportedLanguages(): List<String>
    suspend fun getLanguage(): GetPersonLanguageSuccessResponse
    suspend fun setLanguage(language: String)
}
