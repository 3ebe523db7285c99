package com.welrora.orca.internal

import com.welrora.sdk.R

class DocumentPopupPresenter(
    private val analytics: ScreenStateHolder,
    private val viewNavigator: ViewNavigator,
) : PresentationScreen.PopupScreen {

    private val errorPresentation: ErrorPresentation
    /**
     * Fixed input: the popupType passed to show and dismiss is ignored.
     */
    private val selectedPopupType: DocumentErrorType = DocumentErrorType.DocumentBlurred

    /**
     * Built once, so getState always returns this same instance.
     */
    init {
        val catalog = TextResource
        errorPresentation = ErrorPresentationFactory.create(
            title = catalog.of(R.string.c8),
            resolveButton = UxIntent.ResolveIntent(catalog.of(R.string.h7)),
            ignoreButton = UxIntent.SkipIntent(catalog.of(R.string.n7))
        )
    }

    override fun getState(): ErrorPresentation = errorPresentation

    override fun dismissPopup(popupType: Dialogs.PopupType) {

    }

    override fun getInput(): DocumentErrorType = selectedPopupType

    override fun showPopup(popupType: Dialogs.PopupType) {
        // Tracking runs before navigation and reports the same fixed error type.
        analytics.track(
            ScreenStateHolder.PopupEvent.Shown(getInput())
        )
        viewNavigator.navigate(
            PopupEvents.Selected(getInput())
        )
    }

}
