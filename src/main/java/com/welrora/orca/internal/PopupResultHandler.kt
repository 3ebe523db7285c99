/*
 * Popup screen with a fixed exit-only error presentation. Showing any popup finishes the flow with
 * a failure built from the popup type's content, and input always returns the same not_set custom
 * error.
 */
package com.welrora.orca.internal

import com.welrora.sdk.R

class PopupResultHandler(
    private val orcaDestroyer: OrcaDestroyer,
) : PresentationScreen.PopupScreen {

    private val notSetValue = ErrorKind.Custom.create("not_set", "not_set")

    override val state: ErrorPresentation = ErrorPresentationFactory.create(
        TextResource.StringRef(R.string.D8),
        UxIntent.Exit()
    )

    override val input: RetryableThrowable
        get() = notSetValue

    override fun showPopup(popupType: PopupInfo.PopupType) {
        orcaDestroyer.finish(Result.failure(popupType.content()))
    }
}
