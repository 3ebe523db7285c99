package com.welrora.orca.internal

import com.welrora.sdk.R

/**
 * Each presentation is built on first use, and this mapper then returns that same instance for
 * every later error of that kind.
 */
internal class ErrorMessageMapper : ErrorMapper<SelectionError> {

    /**
     * A when expression with no else branch needs a branch for every SelectionError subtype, so
     * adding one breaks compilation until it is mapped here.
     */
    override fun mapError(error: SelectionError): ErrorPresentation =
        when (error) {
            is SelectionError.SelectionUnsupported -> if (error.error == DocumentNationalityNotValid) {
                // Only DocumentNationalityNotValid gets the no-identity-document title; every
                // other cause gets the general retry message.
                timeoutError()
            } else {
                unknownError()
            }
        }

    private val unknownErrorLazy = lazy {
        ErrorPresentationFactory.create(
            title = TextResource.catalog.resolve(R.string.orca_error_general_try_again),
            primaryAction = UxIntent.ResolveIntent(TextResource.catalog.resolve(R.string.orca_try_again)),
            secondaryAction = UxIntent.ExitIntent()
        )
    }


    private fun unknownError() = unknownErrorLazy.value

    private val timeoutErrorLazy = lazy {
        ErrorPresentationFactory.create(
            title = TextResource.catalog.resolve(R.string.orca_no_identity_document),
            primaryAction = UxIntent.ResolveIntent(TextResource.catalog.resolve(R.string.orca_try_again)),
            secondaryAction = UxIntent.ExitIntent()
        )
    }

    private fun timeoutError() = timeoutErrorLazy.value
}
