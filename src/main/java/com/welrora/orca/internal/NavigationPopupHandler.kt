package com.welrora.orca.internal

import com.welrora.sdk.R

internal class NavigationPopupHandler(private val viewNavigator: ViewNavigator) : PresentationScreen.PopupScreen {
    override val input: RetryableThrowable = PopupError.NotSet("not_set")

    override val state: ErrorPresentation = ErrorPresentationFactory.create(
        TextResource.MessageFactory.fromResource(R.string.v8),
        PopupAction.Exit()
    )

    /**
     * Only popupType.type reaches the navigator. Input and state stay fixed no matter which popup
     * is shown.
     */
    override fun showPopup(popupType: Dialogs.PopupType) {
        viewNavigator.navigate(PopupNavigationEvent(popupType.type))
    }
}
