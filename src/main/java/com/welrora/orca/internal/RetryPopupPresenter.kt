package com.welrora.orca.internal

import com.welrora.sdk.R

class RetryPopupPresenter(
    private val viewNavigator: Observer2,
) : PopupScreen {

    override val state = ErrorPresentationFactory.create(
        message = TextResource.MessageFactory.fromResource(R.string.D8),
        primaryUxIntent = UxIntent.ExitIntent())

    override val input  = ReviewFailure.PopupDismissAction

    /**
     * popupType is ignored; dismissing always navigates with PopupDismissAction.
     */
    override fun dismissPopup(popupType: PopupType) {
        viewNavigator.register(NavigateAction(ReviewFailure.PopupDismissAction))
    }
}
