/*
 * Describes an error popup for a lost connection, with a retry primary and an exit secondary
 * intent. Showing it registers a navigation effect that carries the confirm action.
 */
package com.welrora.orca.internal

import com.welrora.sdk.R

class FailurePopupPresenter(
    private val viewNavigator: Observer2,
) : PresentationScreen.PopupScreen {

    override val state = ErrorPresentationFactory.create(
        title = TextResource.StringRef(R.string.w8),
        primary = UxIntent.Retry(),
        secondary = UxIntent.Exit(),
    )

    override val input  = NetworkError.ConnectionLost

    override fun showPopup(popupType: PopupInfo.PopupType) {
        viewNavigator.register(NavigationActionEffect(ReviewFailure.PopupConfirmAction))
    }

    override fun dismissPopup(popupType: PopupInfo.PopupType) {
        // Dismissal runs the action carried by the popup type.
        popupType.action()
    }
}
