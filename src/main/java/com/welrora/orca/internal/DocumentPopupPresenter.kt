/*
 * Shows a popup whose content is fixed: the same title and Resolve/Skip intents every time, for
 * the DocumentBlurred error. When shown, it first logs a Shown analytics event and then registers
 * a Selected event with the navigator.
 */
package com.welrora.orca.internal

import com.welrora.sdk.R

class DocumentPopupPresenter(
    private val analytics: ScreenStateHolder,
    private val viewNavigator: Observer2,
) : PresentationScreen.PopupScreen {

    private val errorPresentation: ErrorPresentation
    /**
     * Never reassigned, so input always reports DocumentBlurred.
     */
    private val selectedPopupType: DocumentErrorType = DocumentErrorType.DocumentBlurred

    /**
     * Built once, so state always returns this same instance.
     */
    init {
        errorPresentation = ErrorPresentationFactory.create(
            title = TextResource.StringRef(R.string.c8),
            primary = UxIntent.Resolve(TextResource.StringRef(R.string.h7)),
            secondary = UxIntent.Skip(TextResource.StringRef(R.string.n7))
        )
    }

    override val state: ErrorPresentation get() = errorPresentation

    override fun dismissPopup(popupType: PopupInfo.PopupType) {

    }

    override val input: DocumentErrorType get() = selectedPopupType

    /**
     * Both events carry input, which is DocumentBlurred, whatever popupType is passed.
     */
    override fun showPopup(popupType: PopupInfo.PopupType) {
        analytics.log(
            ScreenStateHolder.Event.Shown(input)
        )
        viewNavigator.register(
            PopupEvents.Selected(input)
        )
    }

}
