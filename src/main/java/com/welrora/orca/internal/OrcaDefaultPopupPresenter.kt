/*
 * Popup screen whose showPopup does not end the flow. Instead it registers a PopupNavigationEvent
 * carrying the popup's error with the view navigator, while input and state stay fixed from
 * construction.
 */
package com.welrora.orca.internal

import com.welrora.sdk.R

internal class OrcaDefaultPopupPresenter(
    private val viewNavigator: Observer2
) : PresentationScreen.PopupScreen {
    override val input: RetryableThrowable = WorkflowError2.Unexpected("")

    override val state: ErrorPresentation = ErrorPresentationFactory.create(
        title = TextResource.StringRef(R.string.D8),
        primary = UxIntent.Exit(),
    )

    override fun showPopup(popupType: PopupInfo.PopupType) {
        viewNavigator.register(PopupNavigationEvent(error = popupType.error))
    }
}
