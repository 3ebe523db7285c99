package com.welrora.orca.internal

import com.welrora.sdk.R

internal class PopupPresenter2(

    private val viewNavigator: Observer2,

) : PresentationScreen.PopupScreen {

    override val input: Popup = WorkflowError2.create()

    override fun showPopup(popupType: PopupInfo.PopupType) {
        // Only the popup type's config is passed on to navigation.
        viewNavigator.register(PopupNavigationEvent(popupType.config))
    }

    /**
     * This error state's only intent is to exit.
     */
    override val state: ViewState = createErrorState(
        header = TextResource.StringRef(R.string.D8),
        intent = UxIntent.Exit(),
    )
}
