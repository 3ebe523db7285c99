package com.welrora.orca.internal

import com.welrora.sdk.R

class FailurePopupPresenter(
    private val viewNavigator: Observer2,
) : PopupScreen {

    override val state = ErrorPresentationFactory.create(
        message = TextResource.MessageFactory.fromResource(R.string.w8),
        primaryUxIntent = UxIntent.RetryIntent(),
        secondaryUxIntent = UxIntent.ExitIntent(),
    )

    override val input  = NetworkError.ConnectionLost

    /**
     * Navigates with PopupConfirmAction whatever popupType is given.
     */
    override fun showPopup(popupType: PopupType) {
        viewNavigator.register(NavigateAction(ReviewFailure.PopupConfirmAction))
    }

    /**
     * Dismissal runs the popup type's own action instead of navigating.
     */
    override fun dismissPopup(popupType: PopupType) {
        popupType.action()
    }
}
