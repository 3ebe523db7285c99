package com.welrora.orca.internal

import com.welrora.sdk.R

class PopupResultHandler(
    private val orcaDestroyer: OrcaDestroyer,
) : PresentationScreen.PopupScreen {

    private val notSetValue = ErrorKind.Custom.create("not_set", "not_set")

    override val state: ErrorPresentation = ErrorPresentationFactory.dialog(
        TextResource.fromStringRes(R.string.D8),
        UxIntent.ExitIntent()
    )

    /**
     * Always returns the same placeholder, which is created once per handler.
     */
    override val input: RetryableThrowable
        get() = notSetValue

    override fun showPopup(popupType: Dialogs.PopupType) {
        // Any popup ends the flow: the destroyer receives a failure built from the popup type.
        orcaDestroyer.destroy(Result.failure(popupType.toException()))
    }
}
