/*
 * Shows the document-too-large popup. Its title and buttons come from string resources, with
 * Resolve as the primary intent and Skip as the secondary. The input is fixed at
 * DocumentErrorType.DocumentTooLarge.
 */
package com.welrora.orca.internal

import com.welrora.sdk.R

class DocumentTooLargePopupPresenter(
    private val analytics: ScreenStateHolder,
    private val viewNavigator: Observer2,
) : PresentationScreen.PopupScreen {

    override val input: DocumentErrorType = DocumentErrorType.DocumentTooLarge
    override val state = ErrorPresentationFactory.create(
            title = TextResource.StringRef(R.string.document_too_large_message),
            primary = UxIntent.Resolve(TextResource.StringRef(R.string.document_too_large_resolve)),
            secondary = UxIntent.Skip(TextResource.StringRef(R.string.document_too_large_skip))
        )


    /**
     * Logs Shown for this error, then registers Selected with the navigator, in that order.
     */
    override fun showPopup(popupType: PopupInfo.PopupType) {
        analytics.log(ScreenStateHolder.Event.Shown(input))
        viewNavigator.register(PopupEvents.Selected(input))
    }

    override fun dismissPopup(popupType: PopupInfo.PopupType) {
    }
}
