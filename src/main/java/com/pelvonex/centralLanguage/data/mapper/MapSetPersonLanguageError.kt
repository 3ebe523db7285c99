/*
 * Translates each set-language error from the gRPC enum into a new domain CentralLanguageError
 * instance. Unknown wire values arrive as UNRECOGNIZED and map to the same Unrecognized error that
 * the get-language mapper uses.
 */
package com.pelvonex.centralLanguage.data.mapper

import com.pelvonex.centralLanguage.domain.error.CentralLanguageError
import pl.pelvonex.ipax.pub.grpc.centrallanguage.v1.SetPersonLanguageError
import javax.inject.Inject

class MapSetPersonLanguageError @Inject constructor() {
    fun map(error: SetPersonLanguageError): CentralLanguageError = when (error) {
        SetPersonLanguageError.SET_LANGUAGE_NOT_SET -> CentralLanguageError.SetLanguageNotSet()
        SetPersonLanguageError.SET_LANGUAGE_INVALID_FORMAT -> CentralLanguageError.SetLanguageInvalidFormat()
        SetPersonLanguageError.SET_LANGUAGE_EMPTY -> CentralLanguageError.SetLanguageEmpty()
        SetPersonLanguageError.SET_LANGUAGE_NOT_ALLOWED_FOR_BRANCH ->
            CentralLanguageError.SetLanguageNotAllowedForBranch()
        SetPersonLanguageError.UNRECOGNIZED -> CentralLanguageError.Unrecognized()
    }
}
