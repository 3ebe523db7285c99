package com.welrora.orca.internal

import com.welrora.sdk.R

/**
 * Maps document post-processing failures to a dialog with a message, a primary action and an
 * optional exit.
 */
internal class DocumentErrorMapper(
    private val showAdditionalAction: Boolean,
    private val minPersonAgeFactory: () -> Number
) : ErrorMapper2 {

    /**
     * Any throwable other than PostProcessingFailure throws ClassCastException here.
     */
    override fun mapError(e: Throwable): ErrorPresentation = mapDocumentError(e as PostProcessingFailure)

    fun mapDocumentError(error: PostProcessingFailure): ErrorPresentation.ErrorDialog {
        val message = when (error.validationError) {
            DocumentErrorType.DocumentBlurred -> {
                TextResource.MessageFactory.fromResource(R.string.c8)
            }

            DocumentErrorType.DocumentExpired -> {
                TextResource.MessageFactory.fromResource(R.string.f8)
            }

            DocumentErrorType.DocumentWrongType -> {
                TextResource.MessageFactory.fromResource(R.string.X7)
            }

            DocumentErrorType.DocumentTooLarge -> {
                TextResource.MessageFactory.fromResource(R.string.Y7)
            }

            DocumentErrorType.PersonTooYoung -> {
                TextResource.MessageFactory.fromResource(
                    R.string.C8,
                    minPersonAgeFactory().toInt().toString()
                )
            }

            DocumentErrorType.DocumentUnreadable -> {
                TextResource.MessageFactory.fromResource(R.string.a8)
            }

            // These three types are outside post-processing; reaching them throws
            // IllegalStateException.
            DocumentErrorType.DocumentUnsupported,
            DocumentErrorType.DocumentRejected,
            DocumentErrorType.DocumentInternalError -> {
                kotlin.error("Document PostProcessing doesn't handle this error: $error")
            }
        }
        val intent = when (error.validationError) {
            DocumentErrorType.DocumentTooLarge -> {
                ResolveIntent(TextResource.MessageFactory.fromResource(R.string.i7))
            }

            DocumentErrorType.DocumentBlurred,
            DocumentErrorType.DocumentWrongType,
            DocumentErrorType.DocumentUnreadable -> {
                ResolveIntent(TextResource.MessageFactory.fromResource(R.string.h7))
            }

            DocumentErrorType.DocumentExpired -> {
                ResolveIntent(TextResource.MessageFactory.fromResource(R.string.J7))
            }

            // Only PersonTooYoung gets exit as the primary action instead of a resolve option.
            DocumentErrorType.PersonTooYoung -> {
                ExitIntent()
            }

            DocumentErrorType.DocumentUnsupported,
            DocumentErrorType.DocumentRejected,
            DocumentErrorType.DocumentInternalError -> {
                kotlin.error("Document PostProcessing doesn't handle this error: $error")
            }
        }
        // The extra exit appears only when enabled, and never for PersonTooYoung or
        // DocumentWrongType.
        val additional = when {
            !showAdditionalAction -> {
                null
            }

            error.validationError != DocumentErrorType.PersonTooYoung &&
                    error.validationError != DocumentErrorType.DocumentWrongType -> {
                ExitIntent()
            }

            else -> {
                null
            }
        }
        return ErrorPresentationFactory.create(message, intent, additional)
    }

}
