package com.welrora.orca.internal

import com.welrora.sdk.R

/**
 * Every OrcaError subtype except Canceled maps to one presentation. Each presentation is built on
 * first use, and the same instance is returned after that.
 */
class ErrorStateMapper : ErrorMapper<OrcaError> {

    private val connectionErrorState: ErrorPresentation by lazy {
        ErrorPresentationFactory.dialog(
            TextResource.fromStringRes(R.string.o8),
            UxIntent.RetryIntent(),
            UxIntent.CancelIntent()
        )
    }

    /**
     * This is the only illustrated state. It offers a resolve action with its own label instead of
     * retry.
     */
    private val cardErrorState: ErrorPresentation by lazy {
        ErrorPresentationFactory.illustrated(
            R.raw.C,
            TextResource.fromStringRes(R.string.T8),
            TextResource.fromStringRes(R.string.U8),
            UxIntent.ResolveIntent(TextResource.fromStringRes(R.string.z7)),
            UxIntent.CancelIntent()
        )
    }

    private val genericErrorState: ErrorPresentation by lazy {
        ErrorPresentationFactory.dialog(
            TextResource.fromStringRes(R.string.r8),
            UxIntent.CancelIntent()
        )
    }

    private val timeoutErrorState: ErrorPresentation by lazy {
        ErrorPresentationFactory.dialog(
            TextResource.fromStringRes(R.string.q8),
            UxIntent.CancelIntent()
        )
    }

    private val retryErrorState: ErrorPresentation by lazy {
        ErrorPresentationFactory.dialog(
            TextResource.fromStringRes(R.string.t8),
            UxIntent.RetryIntent(),
            UxIntent.CancelIntent()
        )
    }

    override fun mapError(input: OrcaError): ErrorPresentation {
        // Canceled has no presentation and throws IllegalStateException, so callers must handle
        // cancellation before mapping.
        return when (input) {
            is OrcaError.Connection -> connectionErrorState
            is OrcaError.Card -> cardErrorState
            is OrcaError.Timeout -> timeoutErrorState
            is OrcaError.Generic -> genericErrorState
            is OrcaError.Retry -> retryErrorState
            is OrcaError.Canceled -> throw IllegalStateException("NFC Product doesn't have state for Canceled")
        }
    }
}
