/*
 * Presents the unreadable-document popup and reports when it is shown or dismissed.
 */
package com.welrora.orca.internal

import com.welrora.sdk.R

/**
 * Popup whose exit button and dismiss handling are enabled only when [consentRequired] is set.
 */
internal class PopupStatePresenter(
    private val analytics: ScreenStateHolder,
    private val viewNavigator: Observer2,
    private val consentRequired: Boolean = false,
) : PresentationScreen.PopupScreen {

    override val input: DocumentErrorType = DocumentErrorType.DocumentUnreadable

    /**
     * The state is built once at construction. With consentRequired false, there is no secondary
     * exit button.
     */
    override val state: ErrorPresentation = ErrorPresentationFactory.create(
        title = TextResource.StringRef(R.string.a8),
        primary = UxIntent.Resolve(TextResource.StringRef(R.string.h7)),
        secondary = if (consentRequired) UxIntent.Exit() else null,
    )

    /**
     * popupType is not used. Every show is logged to analytics and also sent to the navigator.
     */
    override fun showPopup(popupType: PopupInfo.PopupType) {
        analytics.log(ScreenStateHolder.Event.Shown(input))
        viewNavigator.register(PopupEvents.Shown(input))
    }

    override fun dismissPopup(popupType: PopupInfo.PopupType) {
        // When consentRequired is false, dismissal does nothing, so neither analytics nor the
        // navigator hears of it.
        if (consentRequired) {
            analytics.log(ScreenStateHolder.Event.Dismissed(input))
            viewNavigator.register(PopupEvents.Dismissed(input))
        }
    }
}
