package com.welrora.orca.internal

import com.welrora.sdk.R

internal class NavigationPopupHandler(private val viewNavigator: Observer2) : PresentationScreen.PopupScreen {
    override val input: RetryableThrowable = PopupError.NotSet("not_set")

    override val state: ErrorPresentation = ErrorPresentationFactory.create(
        TextResource.StringRef(R.string.v8),
        UxIntent.Exit()
    )

    /**
     * Only popupType.error reaches the navigator. Input and state stay fixed no matter which popup
     * is shown.
     */
    override fun showPopup(popupType: PopupInfo.PopupType) {
        viewNavigator.register(PopupNavigationEvent(popupType.error))
    }
}
