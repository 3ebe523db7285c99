/*
 * Fetches the allowed languages and reads or sets the person's language over the central language
 * gRPC service. Each method builds a request, which is empty except for the language when setting.
 * It passes a stub method reference and that request to the service provider's authorized unary
 * wrapper. It then branches on the response's oneof case. A success yields data, an error code is
 * turned into a domain exception by the matching mapper and thrown, and a null or unset case
 * throws a CentralLanguageError.
 */
package com.pelvonex.centralLanguage.data.provider

import com.pelvonex.centralLanguage.data.mapper.MapGetPersonLanguageError
import com.pelvonex.centralLanguage.data.mapper.MapSetPersonLanguageError
import com.pelvonex.centralLanguage.data.service.ICentralLanguageServiceProvider
import com.pelvonex.centralLanguage.domain.error.CentralLanguageError
import pl.pelvonex.ipax.pub.grpc.centrallanguage.v1.CentralLanguageServiceGrpcKt.CentralLanguageServiceCoroutineStub
import pl.pelvonex.ipax.pub.grpc.centrallanguage.v1.GetAllowedLanguagesRequest
import pl.pelvonex.ipax.pub.grpc.centrallanguage.v1.GetPersonLanguageRequest
import pl.pelvonex.ipax.pub.grpc.centrallanguage.v1.GetPersonLanguageResponse
import pl.pelvonex.ipax.pub.grpc.centrallanguage.v1.GetPersonLanguageSuccessResponse
import pl.pelvonex.ipax.pub.grpc.centrallanguage.v1.SetPersonLanguageRequest
import pl.pelvonex.ipax.pub.grpc.centrallanguage.v1.SetPersonLanguageResponse
import javax.inject.Inject

internal class CentralLanguageDataProvider @Inject constructor(
    private val serviceProvider: ICentralLanguageServiceProvider,
    private val getLanguageErrorMapper: MapGetPersonLanguageError,
    private val setLanguageErrorMapper: MapSetPersonLanguageError
) :
    ICentralLanguageDataProvider {
    override suspend fun getSupportedLanguages(): List<String> {
        val request = GetAllowedLanguagesRequest.newBuilder().build()
        val response = serviceProvider.withAuthorizedUnaryService(CentralLanguageServiceCoroutineStub::getAllowedLanguages, request)
        // Takes the languages straight from the success branch, and toList copies the protobuf
        // list into a Kotlin List for callers.
        return response.successResponse.languagesList.toList()
    }

    override suspend fun getLanguage(): GetPersonLanguageSuccessResponse {
        val request = GetPersonLanguageRequest.newBuilder().build()
        val response = serviceProvider.withAuthorizedUnaryService(CentralLanguageServiceCoroutineStub::getPersonLanguage, request)
        // The elvis guard covers a null case from the Java getter. The when lists all three enum
        // cases, so it is exhaustive and returns a value without an else branch.
        return when (response.responseCase ?: throw CentralLanguageError.ResponseNull()) {
            GetPersonLanguageResponse.ResponseCase.SUCCESS_RESPONSE -> response.successResponse
            // Only the get mapper is used here; the get and set calls each have their own
            // error-code mapper.
            GetPersonLanguageResponse.ResponseCase.ERROR_RESPONSE -> throw getLanguageErrorMapper.map(
                response.errorResponse.errorCode
            )
            GetPersonLanguageResponse.ResponseCase.RESPONSE_NOT_SET -> throw CentralLanguageError.ResponseNotSet()
        }
    }

    override suspend fun setLanguage(language: String) {
        val request = SetPersonLanguageRequest.newBuilder().setLanguage(language).build()
        val response = serviceProvider.withAuthorizedUnaryService(CentralLanguageServiceCoroutineStub::setPersonLanguage, request)
        // This when is used as a statement, so success simply returns Unit. The caller learns of
        // failure only through the exceptions thrown in the other branches.
        when (response.responseCase ?: throw CentralLanguageError.ResponseNull()) {
            SetPersonLanguageResponse.ResponseCase.SUCCESS_RESPONSE -> Unit

            SetPersonLanguageResponse.ResponseCase.ERROR_RESPONSE -> throw setLanguageErrorMapper.map(
                response.errorResponse.errorCode
            )

            SetPersonLanguageResponse.ResponseCase.RESPONSE_NOT_SET -> throw CentralLanguageError.ResponseNotSet()
        }
    }
}
