/*
 * Turns a document post-processing failure into an error presentation. The presentation has a
 * message, a primary intent and an optional second intent, each picked from the failure's
 * validation error type. mapError is the generic entry point and forwards to mapDocumentError.
 * mapDocumentError runs three independent when blocks and passes their results to
 * ErrorPresentationFactory. The age shown for an underage person comes from the factory lambda at
 * mapping time, not at construction.
 */
package com.welrora.orca.internal

import com.welrora.sdk.R

internal class DocumentErrorMapper(
    private val showAdditionalAction: Boolean,
    private val minPersonAgeFactory: () -> Number
) : ErrorMapper2 {

    /**
     * Any throwable other than ScanException.PostProcessingFailure fails this cast with a
     * ClassCastException.
     */
    override fun mapError(e: Throwable): ErrorPresentation = mapDocumentError(e as ScanException.PostProcessingFailure)

    fun mapDocumentError(error: ScanException.PostProcessingFailure): ErrorPresentation {
        val message = when (error.documentValidationError) {
            DocumentErrorType.DocumentBlurred -> {
                TextResource.StringRef(R.string.c8)
            }

            DocumentErrorType.DocumentExpired -> {
                TextResource.StringRef(R.string.f8)
            }

            DocumentErrorType.DocumentWrongType -> {
                TextResource.StringRef(R.string.X7)
            }

            DocumentErrorType.DocumentTooLarge -> {
                TextResource.StringRef(R.string.Y7)
            }

            DocumentErrorType.PersonTooYoung -> {
                TextResource.StringRef(
                    R.string.C8,
                    listOf(minPersonAgeFactory().toInt().toString())
                )
            }

            DocumentErrorType.DocumentUnreadable -> {
                TextResource.StringRef(R.string.a8)
            }

            // These three types have no presentation here. kotlin.error throws an
            // IllegalStateException, so the intent and second-action blocks are never reached for
            // them.
            DocumentErrorType.DocumentUnsupported,
            DocumentErrorType.DocumentRejected,
            DocumentErrorType.DocumentInternalError -> {
                kotlin.error("Document PostProcessing doesn't handle this error: $error")
            }
        }
        val intent = when (error.documentValidationError) {
            DocumentErrorType.DocumentTooLarge -> {
                UxIntent.Resolve(TextResource.StringRef(R.string.i7))
            }

            DocumentErrorType.DocumentBlurred,
            DocumentErrorType.DocumentWrongType,
            DocumentErrorType.DocumentUnreadable -> {
                UxIntent.Resolve(TextResource.StringRef(R.string.h7))
            }

            DocumentErrorType.DocumentExpired -> {
                UxIntent.Resolve(TextResource.StringRef(R.string.J7))
            }

            DocumentErrorType.PersonTooYoung -> {
                UxIntent.Exit()
            }

            DocumentErrorType.DocumentUnsupported,
            DocumentErrorType.DocumentRejected,
            DocumentErrorType.DocumentInternalError -> {
                kotlin.error("Document PostProcessing doesn't handle this error: $error")
            }
        }
        // For example, DocumentExpired with the flag on gets an Exit second action. PersonTooYoung
        // and DocumentWrongType get none, and a false flag removes the second action for every
        // type.
        val additional = when {
            !showAdditionalAction -> {
                null
            }

            error.documentValidationError != DocumentErrorType.PersonTooYoung &&
                    error.documentValidationError != DocumentErrorType.DocumentWrongType -> {
                UxIntent.Exit()
            }

            else -> {
                null
            }
        }
        return ErrorPresentationFactory.create(message, intent, additional)
    }

}
