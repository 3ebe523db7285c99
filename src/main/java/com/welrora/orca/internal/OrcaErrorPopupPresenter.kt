package com.welrora.orca.internal

import com.welrora.sdk.R

internal class OrcaErrorPopupPresenter(
    private val orcaDestroyer: OrcaDestroyer
) : PopupScreen {
    override val input: RetryableThrowable = ErrorKind.Unknown

    override val state: UxErrorMessage = ErrorPresentationFactory.create(
        message = MessageFactory.fromResource(R.string.B8),
        intent = UxIntent.ExitIntent(),
    )

    /**
     * Shows nothing; it ends the flow by delivering the popup's error as a failure.
     */
    override fun showPopup(popupType: Dialogs.PopupType) {
        orcaDestroyer.deliver(result = Result.failure(popupType.error))
    }
}
