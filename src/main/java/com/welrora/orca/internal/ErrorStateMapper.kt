/*
 * Maps a thrown error to one of five error presentations, each built once on first use and then
 * reused for every later call. Connection and Retry errors offer retry and cancel. Card errors
 * offer a resolve action plus a message and illustration. Timeout and Generic errors offer only
 * cancel, and any throwable that is not a listed OrcaError falls back to the generic presentation.
 */
package com.welrora.orca.internal

import com.welrora.sdk.R

class ErrorStateMapper : ErrorMapper2 {

    /**
     * The lazy delegate builds this presentation only when a connection error is first mapped, and
     * later mappings return that same instance.
     */
    private val connectionErrorState: ErrorPresentation by lazy {
        ErrorPresentationFactory.create(
            TextResource.StringRef(R.string.o8),
            UxIntent.Retry(),
            UxIntent.Cancel()
        )
    }

    private val cardErrorState: ErrorPresentation by lazy {
        ErrorPresentationFactory.create(
            TextResource.StringRef(R.string.T8),
            UxIntent.Resolve(TextResource.StringRef(R.string.z7)),
            UxIntent.Cancel(),
            message = TextResource.StringRef(R.string.U8),
            illustration = R.raw.C,
        )
    }

    private val genericErrorState: ErrorPresentation by lazy {
        ErrorPresentationFactory.create(
            TextResource.StringRef(R.string.r8),
            UxIntent.Cancel()
        )
    }

    private val timeoutErrorState: ErrorPresentation by lazy {
        ErrorPresentationFactory.create(
            TextResource.StringRef(R.string.q8),
            UxIntent.Cancel()
        )
    }

    private val retryErrorState: ErrorPresentation by lazy {
        ErrorPresentationFactory.create(
            TextResource.StringRef(R.string.t8),
            UxIntent.Retry(),
            UxIntent.Cancel()
        )
    }

    /**
     * Callers must keep OrcaError.Canceled away from this method, because that case throws
     * IllegalStateException instead of returning a presentation.
     */
    override fun mapError(input: Throwable): ErrorPresentation {
        return when (input) {
            is OrcaError.Connection -> connectionErrorState
            is OrcaError.Card -> cardErrorState
            is OrcaError.Timeout -> timeoutErrorState
            is OrcaError.Generic -> genericErrorState
            is OrcaError.Retry -> retryErrorState
            is OrcaError.Canceled -> throw IllegalStateException("NFC Product doesn't have state for Canceled")
            else -> genericErrorState
        }
    }
}
