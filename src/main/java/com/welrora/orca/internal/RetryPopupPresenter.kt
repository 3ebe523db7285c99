/*
 * Describes an exit-only error popup whose input is the dismiss action. Dismissing it registers a
 * navigation effect that carries that same action on the navigator.
 */
package com.welrora.orca.internal

import com.welrora.sdk.R

class RetryPopupPresenter(
    private val viewNavigator: Observer2,
) : PresentationScreen.PopupScreen {

    override val state = ErrorPresentationFactory.create(
        title = TextResource.StringRef(R.string.D8),
        primary = UxIntent.Exit())

    override val input  = ReviewFailure.PopupDismissAction

    override fun dismissPopup(popupType: PopupInfo.PopupType) {
        viewNavigator.register(NavigationActionEffect(ReviewFailure.PopupDismissAction))
    }
}
