/*
 * Maps a thrown error to a prepared error presentation with a title, a retry action and an exit
 * action. A SelectionUnsupported error whose inner error equals
 * DocumentNationalityNotValid.INSTANCE gets the no-identity-document title. Any other error,
 * including other SelectionUnsupported causes, gets the general try-again title. Each presentation
 * is built on first use and then reused for this mapper's lifetime.
 */
package com.welrora.orca.internal

import com.welrora.sdk.R

internal class ErrorMessageMapper : ErrorMapper2 {

    override fun mapError(error: Throwable): ErrorPresentation =
        when (error) {
            is SelectionError.SelectionUnsupported -> if (error.error == DocumentNationalityNotValid.INSTANCE) {
                timeoutError()
            } else {
                unknownError()
            }

            else -> unknownError()
        }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build this only once.
     */
    private val unknownErrorLazy = lazy {
        ErrorPresentationFactory.create(
            title = TextResource.StringRef(R.string.orca_error_general_try_again),
            primary = UxIntent.Resolve(TextResource.StringRef(R.string.orca_try_again)),
            secondary = UxIntent.Exit()
        )
    }


    private fun unknownError() = unknownErrorLazy.value

    private val timeoutErrorLazy = lazy {
        ErrorPresentationFactory.create(
            title = TextResource.StringRef(R.string.orca_no_identity_document),
            primary = UxIntent.Resolve(TextResource.StringRef(R.string.orca_try_again)),
            secondary = UxIntent.Exit()
        )
    }

    private fun timeoutError() = timeoutErrorLazy.value
}
