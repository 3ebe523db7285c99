package com.welrora.orca.internal

import com.welrora.sdk.R

/**
 * Popup for an unrecoverable error; handling it ends the flow with a failure
 * that carries the error's message.
 */
internal class ErrorPopupPresenter(
    private val dataBundle: Input2,
    private val orcaDestroyer: OrcaDestroyer,
) : PresentationScreen.PopupScreen {

    /**
     * Fixed value. showPopup takes the error from the popup type instead.
     */
    override val input: RetryableThrowable = UploadError.NonRetryable("not_set")

    override val state: ErrorPresentation = ErrorPresentationFactory.create(
        TextResource.StringRef(R.string.D8),
        UxIntent.Exit(),
    )

    override fun showPopup(popupType: PopupInfo.PopupType) {
        // Only a NonRetryable error supplies its message. Other errors, or a null message, get the
        // generic text.
        val message = (popupType.error as? UploadError.NonRetryable)?.message
            ?: "An unrecoverable error occurred."
        val error = OrcaError.Unrecoverable.create(message, dataBundle.response())
        // Resuming with a failure ends the flow.
        orcaDestroyer.finish(Result.failure(error))
    }
}
