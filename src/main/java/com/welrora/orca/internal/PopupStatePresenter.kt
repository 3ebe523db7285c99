package com.welrora.orca.internal

import com.welrora.sdk.R

/**
 * Popup whose exit button and dismiss handling are enabled only when [consentRequired] is set.
 */
internal class PopupStatePresenter(
    private val analytics: ScreenStateHolder,
    private val viewNavigator: ViewNavigator,
    private val consentRequired: Boolean = false,
) : PresentationScreen.PopupScreen {

    /**
     * Fixed input, so every event reports an unreadable document.
     */
    override val input: DocumentErrorType = DocumentErrorType.DocumentUnreadable

    /**
     * The exit button exists only when consentRequired; the resolve button is always shown.
     */
    override val state: ErrorPresentation = errorPresentation(
        title = TextResource.MessageFactory.string(R.string.a8),
        primaryButton = ResolveIntent(TextResource.MessageFactory.string(R.string.h7)),
        secondaryButton = if (consentRequired) ExitIntent() else null,
    )

    /**
     * popupType is ignored; showing always logs and navigates.
     */
    override fun showPopup(popupType: PopupType) {
        analytics.log(ScreenStateHolder.Event.Shown(input))
        viewNavigator.navigate(ScreenEvent.Shown(input))
    }

    override fun dismissPopup(popupType: PopupType) {
        // Without consentRequired, dismissing neither logs nor navigates.
        if (consentRequired) {
            analytics.log(ScreenStateHolder.Event.Dismissed(input))
            viewNavigator.navigate(ScreenEvent.Dismissed(input))
        }
    }
}
