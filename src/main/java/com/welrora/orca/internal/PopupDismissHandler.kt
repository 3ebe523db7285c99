/*
 * A popup screen that offers retry and exit, and that finishes through orcaDestroyer with a
 * PopupError.Invalid failure on dismissal.
 */
package com.welrora.orca.internal

import com.welrora.sdk.R

public class PopupDismissHandler(private val orcaDestroyer: OrcaDestroyer) :
    PresentationScreen.PopupScreen {

    override val input: RetryableThrowable = PopupError.Idle

    override val state: ErrorPresentation = ErrorPresentationFactory.create(
        title = TextResource.StringRef(R.string.w8),
        primary = UxIntent.Retry(),
        secondary = UxIntent.Exit()
    )

    override fun dismissPopup(popupType: PopupInfo.PopupType) {
        // popupType is ignored, so every dismissal ends this way.
        orcaDestroyer.finish(Result.failure(PopupError.Invalid))
    }
}
