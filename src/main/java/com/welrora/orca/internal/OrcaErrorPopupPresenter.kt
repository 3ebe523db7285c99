/*
 * Popup screen that ends the flow instead of navigating: showPopup passes the popup's error to
 * OrcaDestroyer as a failed Result. Its state shows a title resource with an Exit primary action.
 */
package com.welrora.orca.internal

import com.welrora.sdk.R

internal class OrcaErrorPopupPresenter(
    private val orcaDestroyer: OrcaDestroyer
) : PresentationScreen.PopupScreen {
    override val input: RetryableThrowable = ErrorKind.Unknown

    override val state: ErrorPresentation = ErrorPresentationFactory.create(
        title = TextResource.StringRef(R.string.B8),
        primary = UxIntent.Exit(),
    )

    override fun showPopup(popupType: PopupInfo.PopupType) {
        orcaDestroyer.finish(result = Result.failure(popupType.error))
    }
}
