/*
 * Presents a fixed popup for an expired document, with input always DocumentExpired. showPopup
 * logs a Shown event and registers the matching PopupEvents on viewNavigator. dismissPopup does
 * both for Dismissed only when popupEnabled is true.
 */
package com.welrora.orca.internal

import com.welrora.sdk.R

internal class PopupStatePresenter2(
    private val analytics: ScreenStateHolder,
    private val viewNavigator: Observer2,
    private val popupEnabled: Boolean = false
) : PresentationScreen.PopupScreen {

    override val input: DocumentErrorType = DocumentErrorType.DocumentExpired

    /**
     * Built once at construction. With the default popupEnabled of false there is no secondary
     * Exit action, only Resolve.
     */
    override val state: ErrorPresentation = run {
        ErrorPresentationFactory.create(
            title = TextResource.StringRef(R.string.f8),
            primary = UxIntent.Resolve(TextResource.StringRef(R.string.h7)),
            secondary = if (popupEnabled) UxIntent.Exit() else null
        )
    }

    override fun showPopup(popupType: PopupInfo.PopupType) {
        analytics.log(ScreenStateHolder.Event.Shown(input))
        viewNavigator.register(PopupEvents.Shown(input))
    }

    override fun dismissPopup(popupType: PopupInfo.PopupType) {
        if (popupEnabled) {
            analytics.log(ScreenStateHolder.Event.Dismissed(input))
            viewNavigator.register(PopupEvents.Dismissed(input))
        }
    }
}
