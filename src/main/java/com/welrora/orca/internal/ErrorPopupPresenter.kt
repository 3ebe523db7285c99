package com.welrora.orca.internal

import com.welrora.sdk.R

/**
 * Popup for an unrecoverable error; handling it ends the flow with a failure
 * that carries the error's message.
 */
internal class ErrorPopupPresenter(
    private val dataBundle: Input2,
    private val orcaDestroyer: OrcaDestroyer,
) : PopupScreen {

    /**
     * Fixed value. showPopup takes the error from the popup type instead.
     */
    override val input: RetryableThrowable = UploadError.NonRetryable("not_set")

    override val state: ErrorPresentation = createPopupState(
        UiText.fromResource(R.string.D8),
        UxIntent.ExitIntent(),
    )

    override fun showPopup(popupType: PopupType) {
        // Only a NonRetryable error supplies its message. Other errors, or a null message, get the
        // generic text.
        val message = (popupType.error as? UploadError.NonRetryable)?.message
            ?: "An unrecoverable error occurred."
        val error = OrcaError.Unrecoverable.create(message, dataBundle.response())
        // Resuming with a failure ends the flow.
        orcaDestroyer.resume(Result.failure(error))
    }
}
