/*
 * Translates each get-language error from the gRPC enum into a new domain CentralLanguageError
 * instance. UNRECOGNIZED must be listed because the when is an expression.
 */
package com.pelvonex.centralLanguage.data.mapper

import com.pelvonex.centralLanguage.domain.error.CentralLanguageError
import pl.pelvonex.ipax.pub.grpc.centrallanguage.v1.GetPersonLanguageError
import javax.inject.Inject

class MapGetPersonLanguageError @Inject constructor() {
    fun map(error: GetPersonLanguageError): CentralLanguageError = when (error) {
        GetPersonLanguageError.GET_LANGUAGE_NOT_SET -> CentralLanguageError.GetLanguageNotSet()
        GetPersonLanguageError.GET_LANGUAGE_NOT_FOUND -> CentralLanguageError.GetLanguageNotFound()
        GetPersonLanguageError.UNRECOGNIZED -> CentralLanguageError.Unrecognized()
    }
}
