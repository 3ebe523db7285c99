/*
 * Sealed set of exceptions with no message, one subclass per failure case: failures in setting a
 * language, a missing or null response, a language not found or not set, and a catch-all
 * Unrecognized.
 */
package com.pelvonex.centralLanguage.domain.error

sealed class CentralLanguageError : Exception() {
    class SetLanguageInvalidFormat : CentralLanguageError()
    class SetLanguageEmpty : CentralLanguageError()
    class SetLanguageNotAllowedForBranch : CentralLanguageError()
    class SetLanguageNotSet : CentralLanguageError()
    class ResponseNotSet : CentralLanguageError()
    class ResponseNull : CentralLanguageError()
    class GetLanguageNotFound : CentralLanguageError()
    class GetLanguageNotSet : CentralLanguageError()
    class Unrecognized : CentralLanguageError()
}
